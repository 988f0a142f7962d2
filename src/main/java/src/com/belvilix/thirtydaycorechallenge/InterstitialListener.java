package com.belvilix.thirtydaycorechallenge;

import com.google.android.gms.ads.a_2;

/**
 * Shows the FirstDayActivity interstitial as soon as a delayed load completes.
 */
class InterstitialListener extends a_2 {
	final FirstDayActivity activity;
	InterstitialListener(FirstDayActivity a) {
		super();
		activity = a;
	}
	@Override
	public void onAdLoaded() {
		activity.interstitialAd.b();
	}
}
