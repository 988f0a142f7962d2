/*
 * Stand-in for the support library's activity base (obfuscated name kept): a platform Activity
 * whose g() gives the screen's action bar.
 */
package android.support.v7.a;

import android.app.Activity;

public class e extends Activity {

	public a g() {
		return new a(getActionBar());
	}
}
