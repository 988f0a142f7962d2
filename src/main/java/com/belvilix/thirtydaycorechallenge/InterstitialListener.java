/*
 * Shows the FirstDayActivity's interstitial as soon as a requested ad finishes loading.
 */
package com.belvilix.thirtydaycorechallenge;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
	final FirstDayActivity activity;
	InterstitialListener(FirstDayActivity a) {
		super();
		activity = a;
	}
	@Override
	public void onAdLoaded() {
		activity.interstitialAd.show();
	}
}
