/*
 * Shows one day's schedule and runs its challenge. onCreate reads the day and durations from the
 * launching intent, builds a three- or two-exercise description from the day type, and loads an
 * interstitial ad. onChallengeClick starts TimerActivity for a result with the same durations.
 * onActivityResult marks the day complete in the "util" preferences on a matching OK result, then
 * shows the interstitial whatever the result was.
 */
package com.belvilix.thirtydaycorechallenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FirstDayActivity extends AppCompatActivity {

	int day = 1;
	TextView titleView;
	TextView descriptionView;
	Button tutorialButton;
	Button challengeButton;
	InterstitialAd interstitialAd;
	
	/**
	 * Creates a new interstitial and keeps the request in the adRequest field, which
	 * showInterstitial reuses to reload. It must run before showInterstitial, which reads both
	 * fields.
	 */
	private void loadInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Shows the ad if it has loaded. Otherwise it starts another load and attaches an
	 * InterstitialListener, which shows the ad as soon as that load finishes.
	 */
	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new InterstitialListener(this));
		}
	}
	
	/**
	 * Tags the TimerActivity launch so onActivityResult can tell its result apart.
	 */
	int requestCode = 99;
	/**
	 * on challenge activity result
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result with this request code, RESULT_OK and a non-null intent counts as
		// completion. commit writes DAY_n synchronously, so the grid sees it as soon as it
		// resumes.
		if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
			titleView.setText("Congratulations!");
			descriptionView.setText("Your exercises are completed");
			SharedPreferences prefs = getSharedPreferences("util", MODE_PRIVATE);
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean("DAY_" + day, true);
			edit.commit();
		}
		this.showInterstitial();
	}
	
	int restSeconds = 20;
	int repeatCount = 1;
	int firstExerciseSeconds = 20;
	int secondExerciseSeconds = 20;
	int thirdExerciseSeconds = 20;
	int dayType = 1;
	/**
	 * Shown unchanged when the day type is outside 1 to 30.
	 */
	String descriptionText = "20 seconds each exercise with taking 20 seconds rest in-between each exercise. Do all exercises for one time.";
	
	AdRequest adRequest;
	public void onChallengeClick(View v) {
		Intent intent = new Intent(FirstDayActivity.this, TimerActivity.class);
		intent.putExtra(Constants.DAY_EXTRA_NAME, day);
		intent.putExtra(Constants.DAY_TYPE_EXTRA_NAME, dayType);
		intent.putExtra(Constants.FIRST_EXERCISE_SECONDS_EXTRA_NAME, firstExerciseSeconds);
		intent.putExtra(Constants.SECOND_EXERCISE_SECONDS_EXTRA_NAME, secondExerciseSeconds);
		intent.putExtra(Constants.THIRD_EXERCISE_SECONDS_EXTRA_NAME, thirdExerciseSeconds);
		intent.putExtra(Constants.REST_SECONDS_EXTRA_NAME, restSeconds);
		intent.putExtra(Constants.REPEAT_EXTRA_NAME, repeatCount);
		startActivityForResult(intent, requestCode);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.first_day_activity);
		// Load ADs
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
		
		Intent intent = getIntent();
		if (intent != null) {
			day = intent.getIntExtra(Constants.DAY_EXTRA_NAME, day);
			// DayActivity sends no day type, so the type defaults to the day number just read; day
			// 4 gives type 4.
			dayType = intent.getIntExtra(Constants.DAY_TYPE_EXTRA_NAME, day);
			firstExerciseSeconds = intent.getIntExtra(Constants.FIRST_EXERCISE_SECONDS_EXTRA_NAME, firstExerciseSeconds);
			secondExerciseSeconds = intent.getIntExtra(Constants.SECOND_EXERCISE_SECONDS_EXTRA_NAME, secondExerciseSeconds);
			thirdExerciseSeconds = intent.getIntExtra(Constants.THIRD_EXERCISE_SECONDS_EXTRA_NAME, thirdExerciseSeconds);
			restSeconds = intent.getIntExtra(Constants.REST_SECONDS_EXTRA_NAME, restSeconds);
			repeatCount = intent.getIntExtra(Constants.REPEAT_EXTRA_NAME, repeatCount);
		}
		
		// Types not divisible by 4 list three exercises. For example, day 1 reads push ups 12 s,
		// elbow planks 15 s and plank reaches 30 s, with 5 s rest.
		if (dayType == 1 || dayType == 2 || dayType == 3
				|| dayType == 5 || dayType == 6 || dayType == 7
				|| dayType == 9 || dayType == 10 || dayType == 11
				|| dayType == 13 || dayType == 14 || dayType == 15
				|| dayType == 17 || dayType == 18 || dayType == 19
				|| dayType == 21 || dayType == 22 || dayType == 23
				|| dayType == 25 || dayType == 26 || dayType == 27
				|| dayType == 29 || dayType == 30) {
			this.descriptionText = "Push Ups for " + firstExerciseSeconds + " seconds.\n" +
					"Elbow Planks for " + secondExerciseSeconds + " seconds.\n" +
					"Plank Reaches for " + thirdExerciseSeconds + " seconds." +
					"\n\n" +
					"You will have " + restSeconds + " seconds rest in-between each exercise. Do all exercises for " + repeatCount + " time.";
			
			
		} else if (dayType == 4 || dayType == 8
				 || dayType == 12 || dayType == 16 || dayType == 20
				 || dayType == 24 || dayType == 28) {
			// Multiples of 4 list only the first two durations, as planks and reaches; day 4 gives
			// 60 and 30 seconds with 15 seconds rest.
			this.descriptionText = "Elbow Planks for " + firstExerciseSeconds + " seconds.\n" +
"Plank Reaches for " + secondExerciseSeconds + " seconds." +
"\n\n" +
"You will have " + restSeconds + " seconds rest in-between each exercise. Do all exercises for " + repeatCount + " time.";
		}
		
		titleView = findViewById(R.id.first_day_text_title);
		titleView.setText("DAY " + day);
		
		descriptionView = findViewById(R.id.first_day_text_description);
		descriptionView.setText(descriptionText);
		
		
		tutorialButton = findViewById(R.id.first_day_btn_tutorial);
		
		
		challengeButton = findViewById(R.id.first_day_btn_challenge);
		
		loadInterstitial();
		
	}

	/**
	 * Shows or requests the interstitial, then opens the tutorial screen. If the ad has not loaded
	 * yet, the listener shows it when the load completes.
	 */
	public void ontutorialClick(View v) {
		this.showInterstitial();
		
		Intent intent = new Intent(FirstDayActivity.this, TutorialActivity.class);
		startActivity(intent);
	}
	
}
