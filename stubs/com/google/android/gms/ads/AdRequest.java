/*
 * Stand-in for the ad service's ad request. There is no ad server here.
 */
package com.google.android.gms.ads;

public class AdRequest {

	/** Builds requests. */
	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
