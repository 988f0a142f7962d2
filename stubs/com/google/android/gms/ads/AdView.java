/*
 * Stand-in for the ad service's banner view. There is no ad server here: a request loads
 * nothing and the banner stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing, unlike the real AdView, which fetches and shows a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
