/*
 * Runs one day's timed workout. onCreate reads the type and durations from the intent and prepares
 * the sound, the views and the list of exercise names for the type. It then starts a 10-second
 * countdown. StartCountdownTimer reads these package-private fields and, when it ends, calls
 * startExerciseTimer and playSound. onPause cancels whichever timers exist, and onDestroy releases
 * the sound pool.
 */
package com.belvilix.thirtydaycorechallenge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class TimerActivity extends AppCompatActivity {
	
	/**
	 * Holds three names for types 1 to 30 not divisible by 4, the first two plank names for
	 * multiples of 4, and nothing for other types. StartCountdownTimer reads entry exerciseIndex.
	 */
	ArrayList<String> exerciseNames = new ArrayList<>();
	Intent launchIntent;
	TextView exerciseText;
	ImageView exerciseImage;
	TextView countText;
	TextView readyText;
	
	CountDownTimer startTimer;
	CountDownTimer exerciseTimer;
	
	Animation outAnimation;
	Animation inAnimation;
	
	AudioManager audioManager;
	SoundPool soundPool;
	float currentVolume;
	float maxVolume;
	float normalizedVolume;
	
	private void startCountdown(int seconds) {
		exerciseText.setText("Start in " + seconds + " seconds.");
		readyText.setText("Get Ready");
		// 10 seconds gives a 10,000 ms timer ticking every 1,000 ms.
		startTimer = new StartCountdownTimer(this, seconds*1000, 1000).start();
	}
	
	final void startExerciseTimer(int seconds) {
		// Ticks every 500 ms, twice the countdown rate; 12 seconds gives a 12,000 ms timer.
		exerciseTimer = new ExerciseTimer(this, seconds*1000, 500).start();
	}
	
	/**
	 * initialize sound controls
	 */
	private void initSound() {
		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	    currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	    maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    // Ratio of the music stream's current volume to its maximum; 6 of 15 gives 0.4. playSound
	    // uses it for both channels, so sounds follow the user's volume.
	    normalizedVolume = currentVolume / maxVolume;
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    // Up to 10 sounds can play at once on the music stream.
	    soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	    startSoundId = soundPool.load(this, R.raw.soundclick, 1);
	    endSoundId = soundPool.load(this, R.raw.ticktick, 1);
	}
	
	/**
	 * play the selected sound
	 * @param soundId
	 */
	void playSound(int soundId) {
	   // Priority 1, no loop, normal rate.
	   soundPool.play(soundId, normalizedVolume, normalizedVolume, 1, 0, 1f);
	}
	
	boolean isPaused = false;
	boolean isFinished = false;
	int startSoundId;
	int endSoundId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.timer_activity);
		
		// Screen would be awake till exercise finished
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// change screen brightness
		WindowManager.LayoutParams layout = getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE leaves brightness to the system setting.
        layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(layout);
		
		launchIntent = getIntent();
		if (launchIntent != null) {
			// Each missing extra keeps its field initializer. The initializers ran at
			// construction, although the fields are declared below.
			exerciseType = launchIntent.getIntExtra(Constants.DAY_TYPE_EXTRA_NAME, exerciseType);
			firstExerciseSeconds = launchIntent.getIntExtra(Constants.FIRST_EXERCISE_SECONDS_EXTRA_NAME, firstExerciseSeconds);
			secondExerciseSeconds = launchIntent.getIntExtra(Constants.SECOND_EXERCISE_SECONDS_EXTRA_NAME, secondExerciseSeconds);
			thirdExerciseSeconds = launchIntent.getIntExtra(Constants.THIRD_EXERCISE_SECONDS_EXTRA_NAME, thirdExerciseSeconds);
			restSeconds = launchIntent.getIntExtra(Constants.REST_SECONDS_EXTRA_NAME, restSeconds);
			repeatCount = launchIntent.getIntExtra(Constants.REPEAT_EXTRA_NAME, repeatCount);
		}
		
		// Runs before the countdown starts, so the sound ids exist when StartCountdownTimer plays
		// the start sound.
		initSound();
		
		exerciseText = findViewById(R.id.timer_text_exercise);
		readyText = findViewById(R.id.timer_text_ready);
		countText = findViewById(R.id.timer_text_count);
		exerciseImage = findViewById(R.id.timer_image_exercise);
		
		
		exerciseImage.setImageResource(R.drawable.mini_exercise);
		for (int i = 0 ; i < Constants.FULL_EXERCISE_NAMES.length; i++) {
			if (exerciseType == 1 || exerciseType == 2 || exerciseType == 3
					|| exerciseType == 5 || exerciseType == 6 || exerciseType == 7
					|| exerciseType == 9 || exerciseType == 10 || exerciseType == 11
					|| exerciseType == 13 || exerciseType == 14 || exerciseType == 15
					|| exerciseType == 17 || exerciseType == 18 || exerciseType == 19
					|| exerciseType == 21 || exerciseType == 22 || exerciseType == 23
					|| exerciseType == 25 || exerciseType == 26 || exerciseType == 27
					|| exerciseType == 29 || exerciseType == 30) {
				exerciseNames.add(Constants.FULL_EXERCISE_NAMES[i]);
			} else if (exerciseType == 4 || exerciseType == 8
					|| exerciseType == 12 || exerciseType == 16 || exerciseType == 20
					|| exerciseType == 24 || exerciseType == 28) {
				// Plank days take only the first two plank names, so PLANK_EXERCISE_NAMES needs at
				// least two entries.
				if (i < 2) {
					exerciseNames.add(Constants.PLANK_EXERCISE_NAMES[i]);
				}
			}
		}
		
		
		
		
		
		inAnimation = AnimationUtils.loadAnimation(this,R.anim.exercise_in);
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.exercise_out);
        
        // Started last, after the views, names and sound exist, because the countdown's callbacks
        // use all of them.
        startCountdown(startCountdownSeconds);
	}
	
	
	
	int startCountdownSeconds = 10;
	int exerciseType = 1;
	boolean isCancelled = false;
	/**
	 * Default for a missing extra; DayActivity always sends 1.
	 */
	int repeatCount = 2;
	int restSeconds = 20;
	int firstExerciseSeconds = 20;
	int secondExerciseSeconds = 20;
	int thirdExerciseSeconds = 20;
	int dayNumber = 1;
	/**
	 * Position in exerciseNames that StartCountdownTimer shows when the countdown ends; 0 picks
	 * the first exercise.
	 */
	int exerciseIndex = 0;
	int roundIndex = 0;
	
	
	
	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen lets it sleep again and cancels whichever timers were created.
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (startTimer != null) {
			startTimer.cancel();
		}
		if (exerciseTimer != null) {
			exerciseTimer.cancel();
		}
		exerciseText.setText("Timer was cancel");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the sound pool's loaded sounds; playSound must not run after this.
		soundPool.release();
	}
	
}
