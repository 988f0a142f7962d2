/*
 * Shows the 30-day grid, marks each finished day, and turns a day click into a workout schedule.
 * Completion is read from the "util" preferences under keys DAY_1 to DAY_30, which
 * FirstDayActivity writes. onResume refreshes the marks whenever the grid comes back into view.
 * onDayButtonClick fills the schedule fields from a fixed table keyed by button id and passes them
 * as extras to FirstDayActivity, which shows the day and starts the timer.
 */
package com.belvilix.thirtydaycorechallenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class DayActivity extends AppCompatActivity {

	/**
	 * Schedule of the last clicked day. Each click overwrites these before they are sent, so the
	 * initial values only matter for a field that a case leaves unset.
	 */
	int selectedDay = 1;
	int restSeconds = 20;
	int repeatCount = 1;
	int firstExerciseSeconds = 20;
	int secondExerciseSeconds = 20;
	int thirdExerciseSeconds = 20;
	int dayType = 1;
	
	/**
	 * Indexed by day number, so slot 0 stays null and slots 1 to 30 hold the buttons found in
	 * onCreate.
	 */
	Button[] dayButtons = new Button[31];
	
	List dayList = new ArrayList();
	Drawable completedDrawable;
	
	/**
	 * Adds the completed icon to the left of every day button whose DAY_n flag is true. A false or
	 * missing flag leaves that button as it is, so a mark set earlier in this activity's life
	 * stays.
	 */
	private void markCompletedDays() {
		SharedPreferences prefs = getSharedPreferences("util", MODE_PRIVATE);
		for (int i = 1; i <= 30; i++) {
			boolean state = prefs.getBoolean("DAY_" + i, false);
			if (state) {
				dayButtons[i].setCompoundDrawablesWithIntrinsicBounds(completedDrawable, null, null, null); 
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.day_grid_activity);
		// Load ADs
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
		// Loaded once here and shared by every marked button.
		completedDrawable = getResources().getDrawable(R.drawable.ok);
		
		// Day i uses Constants.DAY_BUTTON_IDS[i-1], so day 1 takes entry 0 and day 30 takes entry
		// 29. That array must hold at least 30 ids in day order, and markCompletedDays relies on
		// all 30 slots being filled.
		for (int i = 1; i < dayButtons.length; i++) {
			dayButtons[i] = findViewById(Constants.DAY_BUTTON_IDS[i-1]);
			
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.day, menu);
		return true;
	}

	public void onDayButtonClick(View v) {
		
		// Three-exercise days set all three durations. The third grows by 6 seconds from one such
		// day to the next: 30, 36 and 42 on days 1 to 3, up to 156 on day 29, then 180 on day 30.
		// Rest is 5 seconds on days 1 to 3 and 30 from day 26, and repeatCount is always 1.
		switch (v.getId()) {
		case R.id.btnDay1:
			selectedDay = 1;
			dayType = 1;
			firstExerciseSeconds = 12;
			secondExerciseSeconds = 15;
			thirdExerciseSeconds = 30;
			restSeconds = 5;
			repeatCount = 1;
			break;
		case R.id.btnDay2:
			selectedDay = 2;
			dayType = 2;
			firstExerciseSeconds = 20;
			secondExerciseSeconds = 15;
			thirdExerciseSeconds = 36;
			restSeconds = 5;
			repeatCount = 1;
			break;
		case R.id.btnDay3:
			selectedDay = 3;
			dayType = 3;
			firstExerciseSeconds =24;
			secondExerciseSeconds = 15;
			thirdExerciseSeconds = 42;
			restSeconds = 5;
			repeatCount = 1;
			break;
		// Every fourth day (4, 8, ... 28) is a two-exercise day with 60 and 30 seconds and 15
		// seconds rest. thirdExerciseSeconds is not set, so the value from the previous click (or
		// 20 on the first click) is sent, and FirstDayActivity's two-exercise text does not use
		// it.
		case R.id.btnDay4:
			selectedDay = 4;
			dayType = 4;
			firstExerciseSeconds = 60;
			secondExerciseSeconds = 30;
			restSeconds = 15;
			repeatCount = 1;
			break;
		case R.id.btnDay5:
			selectedDay = 5;
			dayType = 5;
			firstExerciseSeconds = 28;
			secondExerciseSeconds = 15;
			thirdExerciseSeconds = 48;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btnDay6:
			selectedDay = 6;
			dayType = 6;
			firstExerciseSeconds = 32;
			secondExerciseSeconds = 20;
			thirdExerciseSeconds = 54;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btnDay7:
			selectedDay = 7;
			dayType = 7;
			firstExerciseSeconds = 40;
			secondExerciseSeconds = 20;
			thirdExerciseSeconds = 60;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btnDay8:
			selectedDay = 8;
			dayType = 8;
			firstExerciseSeconds = 60;
			secondExerciseSeconds = 30;
			restSeconds = 15;
			repeatCount = 1;
			break;
		case R.id.btnDay9:
			selectedDay = 9;
			dayType = 9;
			firstExerciseSeconds = 44;
			secondExerciseSeconds = 20;
			thirdExerciseSeconds = 66;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btnDay10:
			selectedDay = 10;
			dayType = 10;
			firstExerciseSeconds = 48;
			secondExerciseSeconds = 20;
			thirdExerciseSeconds = 72;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btnDay11:
			selectedDay = 11;
			dayType = 11;
			firstExerciseSeconds = 52;
			secondExerciseSeconds = 25;
			thirdExerciseSeconds = 78;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btnDay12:
			selectedDay = 12;
			dayType = 12;
			firstExerciseSeconds = 60;
			secondExerciseSeconds = 30;
			restSeconds = 15;
			repeatCount = 1;
			break;	
		case R.id.btnDay13:
			selectedDay = 13;
			dayType = 13;
			firstExerciseSeconds = 56;
			secondExerciseSeconds = 25;
			thirdExerciseSeconds = 84;
			restSeconds = 15;
			repeatCount = 1;
			break;	
		case R.id.btnDay14:
			selectedDay = 14;
			dayType = 14;
			firstExerciseSeconds = 60;
			secondExerciseSeconds = 25;
			thirdExerciseSeconds = 90;
			restSeconds = 15;
			repeatCount = 1;
			break;	
		case R.id.btnDay15:
			selectedDay = 15;
			dayType = 15;
			firstExerciseSeconds = 64;
			secondExerciseSeconds = 25;
			thirdExerciseSeconds = 96;
			restSeconds = 15;
			repeatCount = 1;
			break;	
		case R.id.btnDay16:
			selectedDay = 16;
			dayType = 16;
			firstExerciseSeconds = 60;
			secondExerciseSeconds = 30;
			restSeconds = 15;
			repeatCount = 1;
			break;	
		case R.id.btnDay17:
			selectedDay = 17;
			dayType = 17;
			firstExerciseSeconds = 68;
			secondExerciseSeconds = 30;
			thirdExerciseSeconds = 102;
			restSeconds = 15;
			repeatCount = 1;
			break;	
		case R.id.btnDay18:
			selectedDay = 18;
			dayType = 18;
			firstExerciseSeconds = 72;
			secondExerciseSeconds = 30;
			thirdExerciseSeconds = 108;
			restSeconds = 15;
			repeatCount = 1;
			break;	
		case R.id.btnDay19:
			selectedDay = 19;
			dayType = 19;
			firstExerciseSeconds = 76;
			secondExerciseSeconds = 30;
			thirdExerciseSeconds = 114;
			restSeconds = 15;
			repeatCount = 1;
			break;	
		case R.id.btnDay20:
			selectedDay = 20;
			dayType = 20;
			firstExerciseSeconds = 60;
			secondExerciseSeconds = 30;
			restSeconds = 15;
			repeatCount = 1;
			break;	
			
		case R.id.btnDay21:
			selectedDay = 21;
			dayType = 21;
			firstExerciseSeconds = 80;
			secondExerciseSeconds = 35;
			thirdExerciseSeconds = 120;
			restSeconds = 20;
			repeatCount = 1;
			break;	
		case R.id.btnDay22:
			selectedDay = 22;
			dayType = 22;
			firstExerciseSeconds = 84;
			secondExerciseSeconds = 35;
			thirdExerciseSeconds = 126;
			restSeconds = 20;
			repeatCount = 1;
			break;	
		case R.id.btnDay23:
			selectedDay = 23;
			dayType = 23;
			firstExerciseSeconds = 92;
			secondExerciseSeconds = 35;
			thirdExerciseSeconds = 132;
			restSeconds = 20;
			repeatCount = 1;
			break;	
		case R.id.btnDay24:
			selectedDay = 24;
			dayType = 24;
			firstExerciseSeconds = 60;
			secondExerciseSeconds = 30;
			restSeconds = 15;
			repeatCount = 1;
			break;	
			
		case R.id.btnDay25:
			selectedDay = 25;
			dayType = 25;
			firstExerciseSeconds = 96;
			secondExerciseSeconds = 35;
			thirdExerciseSeconds = 138;
			restSeconds = 20;
			repeatCount = 1;
			break;	
			
		case R.id.btnDay26:
			selectedDay = 26;
			dayType = 26;
			firstExerciseSeconds = 100;
			secondExerciseSeconds = 40;
			thirdExerciseSeconds = 144;
			restSeconds = 30;
			repeatCount = 1;
			break;	
			
		case R.id.btnDay27:
			selectedDay = 27;
			dayType = 27;
			firstExerciseSeconds = 104;
			secondExerciseSeconds = 40;
			thirdExerciseSeconds = 150;
			restSeconds = 30;
			repeatCount = 1;
			break;
		case R.id.btnDay28:
			selectedDay = 28;
			dayType = 28;
			firstExerciseSeconds = 60;
			secondExerciseSeconds = 30;
			restSeconds = 15;
			repeatCount = 1;
			break;
		case R.id.btnDay29:
			selectedDay = 29;
			dayType = 29;
			firstExerciseSeconds = 108;
			secondExerciseSeconds = 45;
			thirdExerciseSeconds = 156;
			restSeconds = 30;
			repeatCount = 1;
			break;
			
		case R.id.btnDay30:
			selectedDay = 30;
			dayType = 30;
			firstExerciseSeconds = 120;
			secondExerciseSeconds = 45;
			thirdExerciseSeconds = 180;
			restSeconds = 30;
			repeatCount = 1;
			break;
		// Taken for any view id not in the table. It matches day 1 except that rest is 15 seconds
		// instead of 5.
		default:
			selectedDay = 1;
			dayType = 1;
			firstExerciseSeconds = 12;
			secondExerciseSeconds = 15;
			thirdExerciseSeconds = 30;
			restSeconds = 15;
			repeatCount = 1;
			break;
		}
		
		// dayType is not put into the intent. FirstDayActivity falls back to the day number for
		// its type, which in every case here equals dayType.
		Intent intent = new Intent(DayActivity.this, FirstDayActivity.class);
		intent.putExtra(Constants.DAY_EXTRA_NAME, selectedDay);
		intent.putExtra(Constants.FIRST_EXERCISE_SECONDS_EXTRA_NAME, firstExerciseSeconds);
		intent.putExtra(Constants.SECOND_EXERCISE_SECONDS_EXTRA_NAME, secondExerciseSeconds);
		intent.putExtra(Constants.THIRD_EXERCISE_SECONDS_EXTRA_NAME, thirdExerciseSeconds);
		intent.putExtra(Constants.REST_SECONDS_EXTRA_NAME, restSeconds);
		intent.putExtra(Constants.REPEAT_EXTRA_NAME, repeatCount);
		
		
		startActivity(intent);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is consumed with no action, and other items go to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the grid, so a day marked complete in FirstDayActivity shows its
		// icon once the user comes back.
		markCompletedDays();
	}

}
