/*
 * Stand-in for the ad service's request builder (obfuscated name kept).
 */
package com.google.android.gms.ads;

public class f {

	/** Builds a request. */
	public d_2 a() {
		return new d_2();
	}
}
