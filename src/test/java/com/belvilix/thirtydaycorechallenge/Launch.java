/*
 * One helper, startActivity, starts both the launcher intent and the intent the splash records,
 * and LaunchTest reuses it. The opened screen's views are walked depth first, so the text of each
 * button prints on its own line in layout order, after the screen's class name.
 */
package com.belvilix.thirtydaycorechallenge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, run by the README's start command (not part of the suite): starts the package's
 * launcher activity as Android would, lets the splash pass and prints the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity splash = startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Three seconds is just enough, because LaunchTest pins the splash's hand-off between 2.9
		// and 3.0 seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Robolectric only records the intent the splash started, so the next screen has to be
		// built here from that intent.
		Activity next = startActivity(shadowOf(splash).getNextStartedActivity());
		System.out.println(next.getClass().getName());
		printButtons(next.getWindow().getDecorView());
	}

	static Activity startActivity(Intent intent) throws Exception {
		// The intent must name a component. A null component, or a class that is not an Activity,
		// throws here.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start and resume, so the view tree is in place before it is printed.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void printButtons(View view) {
		// Views that are neither a Button nor a ViewGroup print nothing, and a button's own
		// children are not visited.
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printButtons(group.getChildAt(i));
			}
		}
	}
}
