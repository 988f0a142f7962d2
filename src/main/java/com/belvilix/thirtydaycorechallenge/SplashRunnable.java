/*
 * Opens MainActivity from the given splash screen, then finishes the splash so Back skips it.
 */
package com.belvilix.thirtydaycorechallenge;

import android.content.Intent;

class SplashRunnable implements Runnable {
		final SplashScreen screen;
		SplashRunnable(SplashScreen s) {
			screen = s;
		}
		public void run() {
			Intent intent = new Intent(screen,MainActivity.class);
			screen.startActivity(intent);
			screen.finish();
		}
	}
