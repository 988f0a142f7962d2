/*
 * Shows the tutorial screen with a banner ad. It opens a video page for the exercise whose button
 * was clicked, through an ACTION_VIEW intent that any app able to view the link can handle.
 */
package com.belvilix.thirtydaycorechallenge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TutorialActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.tutorial_activity);
		// Load ADs
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
	}

	public void onTutorialClick(View v) {
		Intent youtubeIntent = new Intent(Intent.ACTION_VIEW);
		// The push-up video is the fallback for any view id other than the three buttons.
		Uri youtubeData = Uri.parse("https://www.youtube.com/watch?v=Eh00_rniF8E");
		switch (v.getId()) {
		case R.id.tutorial_btn_pushups:
			youtubeData = Uri.parse("https://www.youtube.com/watch?v=Eh00_rniF8E");
			break;
		case R.id.tutorial_btn_elbow_planks:
			youtubeData = Uri.parse("https://www.youtube.com/watch?v=K-DBIY19KW8");
			break;
		case R.id.tutorial_btn_plank_reaches:
			youtubeData = Uri.parse("https://www.youtube.com/watch?v=fxcP_jVuBog");
			break;
		}
		// An https link lets the system offer a browser or video app to open it.
		youtubeIntent.setData(youtubeData);
		startActivity(youtubeIntent);
	
	}
	
}
