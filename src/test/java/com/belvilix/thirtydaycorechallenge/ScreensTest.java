/*
 * Drives the home, tutorial, about, day grid and day plan screens, and checks the intents their
 * clicks record, the text the plan screen builds, and the preferences they read or write. dayPlan
 * clicks one day in a fresh grid and returns the intent it recorded. The plan tests start
 * FirstDayActivity with that intent, so the plan screen gets exactly the extras the grid sends.
 */
package com.belvilix.thirtydaycorechallenge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * setup takes the activity through create, start and resume, so its views and click listeners
	 * exist before the test clicks anything.
	 */
	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * The options menu must report that it was created and must hold an item with the id
	 * action_settings.
	 */
	private static void assertHasSettingsMenu(Activity activity) {
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	/**
	 * day is 1-based and becomes index day - 1, so only 1 to 30 are valid; 0 or 31 would throw.
	 */
	private static Intent dayPlan(int day) {
		DayActivity grid = start(DayActivity.class, null);
		grid.findViewById(Constants.DAY_BUTTON_IDS[day - 1]).performClick();
		return shadowOf(grid).getNextStartedActivity();
	}

	@Test
	public void homeOpensTheThreeScreensMarksFirstRunAndHasItsMenu() {
		MainActivity home = start(MainActivity.class, null);
		// The home buttons are taken as the first three children of the ad view's parent, in
		// layout order: tutorial, days, about.
		ViewGroup buttons = (ViewGroup) home.findViewById(R.id.adView).getParent();
		String[] opened = new String[3];
		for (int i = 0; i < 3; i++) {
			buttons.getChildAt(i).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads the intent
			// of its own click.
			opened[i] = shadowOf(home).getNextStartedActivity().getComponent().getClassName();
		}
		assertArrayEquals(new String[] { TutorialActivity.class.getName(), DayActivity.class.getName(),
				AboutActivity.class.getName() }, opened);
		// Opening the home screen must store 1 under "fRun" in the "util" preferences. The default
		// of 0 would show nothing was written.
		assertEquals(1, home.getSharedPreferences("util", 0).getInt("fRun", 0));
		assertHasSettingsMenu(home);
	}

	@Test
	public void tutorialButtonsOpenTheirVideos() {
		TutorialActivity tutorial = start(TutorialActivity.class, null);
		int[] buttons = { R.id.tutorial_btn_pushups, R.id.tutorial_btn_elbow_planks, R.id.tutorial_btn_plank_reaches };
		// Each id is paired by position with the button at the same index.
		String[] videos = { "Eh00_rniF8E", "K-DBIY19KW8", "fxcP_jVuBog" };
		for (int i = 0; i < buttons.length; i++) {
			tutorial.findViewById(buttons[i]).performClick();
			Intent intent = shadowOf(tutorial).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(Uri.parse("https://www.youtube.com/watch?v=" + videos[i]), intent.getData());
		}
	}

	@Test
	public void emailButtonOpensAChooserOrToastsWithoutAnEmailApp() {
		AboutActivity about = start(AboutActivity.class, null);
		// The email button is taken as the first child of the ad view's parent.
		Button email = (Button) ((ViewGroup) about.findViewById(R.id.adView).getParent()).getChildAt(0);
		email.performClick();
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent travels inside the chooser under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("message/rfc822", send.getType());
		assertArrayEquals(new String[] { "support@app.example" }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

		// With activity checking on, an intent that no installed activity can handle throws
		// instead of being recorded. The second click must therefore start nothing and show the
		// toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		email.performClick();
		assertNull(shadowOf(about).getNextStartedActivity());
		assertEquals("No email client installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dayButtonSendsThatDaysPlanAndDoneDaysShowTheIcon() {
		Intent plan = dayPlan(30);
		assertEquals(FirstDayActivity.class.getName(), plan.getComponent().getClassName());
		assertEquals(30, plan.getIntExtra(Constants.DAY_EXTRA_NAME, 0));
		assertEquals(120, plan.getIntExtra(Constants.FIRST_EXERCISE_SECONDS_EXTRA_NAME, 0));
		assertEquals(45, plan.getIntExtra(Constants.SECOND_EXERCISE_SECONDS_EXTRA_NAME, 0));
		assertEquals(180, plan.getIntExtra(Constants.THIRD_EXERCISE_SECONDS_EXTRA_NAME, 0));
		assertEquals(30, plan.getIntExtra(Constants.REST_SECONDS_EXTRA_NAME, 0));
		assertEquals(1, plan.getIntExtra(Constants.REPEAT_EXTRA_NAME, 0));

		// Writing DAY_7 before a fresh grid opens makes day 7 show a drawable in its left slot,
		// index 0, while day 8 stays without one.
		RuntimeEnvironment.getApplication().getSharedPreferences("util", 0).edit().putBoolean("DAY_7", true).commit();
		DayActivity grid = start(DayActivity.class, null);
		assertNotNull(((Button) grid.findViewById(R.id.btnDay7)).getCompoundDrawables()[0]);
		assertNull(((Button) grid.findViewById(R.id.btnDay8)).getCompoundDrawables()[0]);
		assertHasSettingsMenu(grid);
	}

	@Test
	public void plankDayPlanShowsThePlankRoutineAndStartsTheTimer() {
		// Day 8 is a plank day, so the plan lists only the two plank exercises.
		FirstDayActivity day = start(FirstDayActivity.class, dayPlan(8));
		assertEquals("DAY 8", ((TextView) day.findViewById(R.id.first_day_text_title)).getText().toString());
		// One "Name for N seconds." line per exercise, then a blank line and a sentence with the
		// rest and repeat values. Day 8 gives 60 and 30 seconds, 15 seconds of rest and 1 time.
		assertEquals("Elbow Planks for 60 seconds.\nPlank Reaches for 30 seconds.\n\n"
				+ "You will have 15 seconds rest in-between each exercise. Do all exercises for 1 time.",
				((TextView) day.findViewById(R.id.first_day_text_description)).getText().toString());

		day.findViewById(R.id.first_day_btn_tutorial).performClick();
		assertEquals(TutorialActivity.class.getName(), shadowOf(day).getNextStartedActivity().getComponent().getClassName());

		day.findViewById(R.id.first_day_btn_challenge).performClick();
		IntentForResult timer = shadowOf(day).getNextStartedActivityForResult();
		assertEquals(TimerActivity.class.getName(), timer.intent.getComponent().getClassName());
		// The timer is started for a result under request code 99, and the day number goes with it
		// as the day type.
		assertEquals(99, timer.requestCode);
		assertEquals(8, timer.intent.getIntExtra(Constants.DAY_TYPE_EXTRA_NAME, 0));
		assertEquals(60, timer.intent.getIntExtra(Constants.FIRST_EXERCISE_SECONDS_EXTRA_NAME, 0));
		assertEquals(15, timer.intent.getIntExtra(Constants.REST_SECONDS_EXTRA_NAME, 0));
	}

	@Test
	public void threeExerciseDayPlanListsAllThree() {
		FirstDayActivity day = start(FirstDayActivity.class, dayPlan(1));
		// Day 1 gives push ups 12, elbow planks 15 and plank reaches 30 seconds, with 5 seconds of
		// rest.
		assertEquals("Push Ups for 12 seconds.\nElbow Planks for 15 seconds.\nPlank Reaches for 30 seconds.\n\n"
				+ "You will have 5 seconds rest in-between each exercise. Do all exercises for 1 time.",
				((TextView) day.findViewById(R.id.first_day_text_description)).getText().toString());
	}
}
