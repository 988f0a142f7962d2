/*
 * Stand-in for the ad service's interstitial ad (obfuscated name kept). There is no ad server
 * here: nothing ever loads, a() answers false and b() shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class j {

	public j(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad with the request. */
	public void a(d_2 request) {
	}

	/** Sets the listener told when an ad loads. */
	public void a(a_2 listener) {
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return false;
	}

	/** Shows the loaded ad. */
	public void b() {
	}
}
