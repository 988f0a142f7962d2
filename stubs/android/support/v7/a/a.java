/*
 * Stand-in for the support library's action bar (obfuscated name kept): it wraps the platform
 * action bar, if the window has one.
 */
package android.support.v7.a;

import android.app.ActionBar;

public class a {
	private final ActionBar actionBar;

	a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Hides the action bar. */
	public void b() {
		if (actionBar != null) {
			actionBar.hide();
		}
	}
}
