/*
 * Stand-in for the ad service's interstitial ad. There is no ad server here: nothing ever loads,
 * isLoaded() answers false and show() shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/** Sets the listener told when an ad loads. */
	public void setAdListener(AdListener listener) {
	}

	/**
	 * The real interstitial answers true once an ad has loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
