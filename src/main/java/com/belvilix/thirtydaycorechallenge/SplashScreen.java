package com.belvilix.thirtydaycorechallenge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

/**
 * Launcher screen; after splashDelay milliseconds, 3000 = 3 s, it hands off to MainActivity.
 */
public class SplashScreen extends Activity {
	
	private static int splashDelay = 3000;
	private Handler handler = new Handler();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		// The Handler binds to the main looper, so SplashRunnable runs on the UI thread.
		handler.postDelayed(new SplashRunnable(this), splashDelay);
	}

	/** Leaving the splash before the delay ends drops the hand-off, so the main screen does not open. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
	}

}
