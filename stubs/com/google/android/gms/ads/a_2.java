/*
 * Stand-in for the ad service's ad listener (obfuscated name kept).
 */
package com.google.android.gms.ads;

public abstract class a_2 {

	public void onAdLoaded() {
	}
}
