/*
 * Shows the about screen with a banner ad and, through onEmailClick, opens a chooser for sending
 * email to the support address. When no app can take the intent, a long toast reports that no
 * email client is installed.
 */
package com.belvilix.thirtydaycorechallenge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AboutActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.about_activity);
		// Load ADs
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
	}

	public void onEmailClick(View v) {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND, Uri.parse("mailto:"));
		// setType clears the mailto data set by the constructor, so the chooser lists apps that
		// accept the message/rfc822 type and read the recipients from EXTRA_EMAIL.
		emailIntent.setType("message/rfc822");
		String[] recipients = new String[] { "support@app.example" };
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
		try {
		    startActivity(Intent.createChooser(emailIntent, "Send Email"));
		} catch (ActivityNotFoundException ex) {
		    Toast.makeText(AboutActivity.this, "No email client installed.", Toast.LENGTH_LONG).show();
		}
	}
	
	
}
