/*
 * Drives the get-ready countdown before the first exercise. Each tick writes the remaining whole
 * seconds into the activity's views. When time runs out, it shows the current exercise name and
 * the image for the day type, starts the activity's exercise timer with the first duration and
 * plays the start sound.
 */
package com.belvilix.thirtydaycorechallenge;

import android.os.CountDownTimer;

class StartCountdownTimer extends CountDownTimer {
	final TimerActivity activity;
	private int exerciseType;
	private int secondSeconds;
	private int thirdSeconds;
	
	/**
	 * Copies the type and durations from the activity, so the activity must have read its intent
	 * first.
	 */
	StartCountdownTimer(TimerActivity a, long startCountdownMilis, long intervalMilis) {
		super(startCountdownMilis, intervalMilis);
		activity = a;
		exerciseType = a.exerciseType;
		secondSeconds = a.secondExerciseSeconds;
		thirdSeconds = a.thirdExerciseSeconds;
	}

	@Override
	public void onFinish() {
		activity.exerciseText.setText(activity.exerciseNames.get(activity.exerciseIndex));
		
		if (exerciseType == 1 || exerciseType == 2 || exerciseType == 3
				|| exerciseType == 5 || exerciseType == 6 || exerciseType == 7
				|| exerciseType == 9 || exerciseType == 10 || exerciseType == 11
				|| exerciseType == 13 || exerciseType == 14 || exerciseType == 15
				|| exerciseType == 17 || exerciseType == 18 || exerciseType == 19
				|| exerciseType == 21 || exerciseType == 22 || exerciseType == 23
				|| exerciseType == 25 || exerciseType == 26 || exerciseType == 27
				|| exerciseType == 29 || exerciseType == 30) {
			activity.exerciseImage.setImageResource(Constants.FULL_EXERCISE_IMAGES[0]);
		} else if (exerciseType == 4 || exerciseType == 8
				|| exerciseType == 12 || exerciseType == 16 || exerciseType == 20
				|| exerciseType == 24 || exerciseType == 28) {
			activity.exerciseImage.setImageResource(Constants.PLANK_EXERCISE_IMAGES[0]);
		} 
		// Hands over to the exercise timer; this countdown does nothing further.
		activity.startExerciseTimer(activity.firstExerciseSeconds);
		activity.playSound(activity.startSoundId);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division floors, so 9,400 ms left shows 9.
		int sec = (int) (millisUntilFinished / 1000);
		activity.exerciseText.setText("Start in " + sec + " seconds.");
		activity.readyText.setText("");
		activity.countText.setText(String.valueOf(sec));
	}
	
}
