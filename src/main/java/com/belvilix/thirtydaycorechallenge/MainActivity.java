package com.belvilix.thirtydaycorechallenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

	AdRequest adRequest;
	private InterstitialAd interstitialAd;
	
	private void loadInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Sets the "fRun" flag to 1 on the first launch only.
	 */
	private void initPreferences() {
		SharedPreferences prefs = getSharedPreferences("util", MODE_PRIVATE);
		int firstRun = prefs.getInt("fRun", 0);
		if (firstRun == 0) {
			prefs.edit().putInt("fRun", 1).commit();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.main_activity);
		// Load ADs
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
		loadInterstitial();
		
		initPreferences();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void onTutorialClick(View v) {
		Intent intent = new Intent(MainActivity.this, TutorialActivity.class);
		startActivity(intent);
	}
	
	
	public void onAbsChallengeClick(View v) {
		Intent intent = new Intent(MainActivity.this, DayActivity.class);
		startActivity(intent);
	}

	public void onAboutClick(View v) {
		Intent intent = new Intent(MainActivity.this, AboutActivity.class);
		startActivity(intent);
	}
}
