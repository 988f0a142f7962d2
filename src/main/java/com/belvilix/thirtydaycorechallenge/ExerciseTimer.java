package com.belvilix.thirtydaycorechallenge;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

/**
 * Times one exercise, or the rest after it (TimerActivity.isPaused); when it ends, it starts the
 * next part of the day, or returns the result after the last exercise of the last round.
 */
class ExerciseTimer extends CountDownTimer {
	final TimerActivity activity;

	/**
	 * Callers pass milliseconds, seconds times 1000, with a 500 ms tick.
	 */
	ExerciseTimer(TimerActivity a, long exerciseMilis, long intervalMilis) {
		super(exerciseMilis, intervalMilis);
		activity = a;
	}

	@Override
	public void onFinish() {
		if (!activity.isPaused) {
			activity.playSound(activity.endSoundId);
			// With 3 names the last exercise is index 2; with the 2 plank names it is index 1.
			boolean lastExercise = activity.exerciseIndex == activity.exerciseNames.size() - 1;
			if (lastExercise && activity.roundIndex == activity.repeatCount - 1) {
				activity.isFinished = true;
				// The empty Intent matters: FirstDayActivity records the day only when data is
				// non-null.
				activity.setResult(Activity.RESULT_OK, new Intent());
				activity.finish();
				return;
			}
			// This is set before the rest timer starts, so that timer's finish takes the advance
			// branch below.
			activity.isPaused = true;
			activity.exerciseText.setText("Rest");
			activity.exerciseImage.startAnimation(activity.outAnimation);
			activity.startExerciseTimer(activity.restSeconds);
			return;
		}
		activity.isPaused = false;
		activity.exerciseIndex++;
		// Past the last name the index wraps to 0 and the next round begins.
		if (activity.exerciseIndex == activity.exerciseNames.size()) {
			activity.exerciseIndex = 0;
			activity.roundIndex++;
		}
		// The names list holds two entries only on plank days.
		int[] images = activity.exerciseNames.size() == Constants.PLANK_EXERCISE_NAMES.length
				? Constants.PLANK_EXERCISE_IMAGES : Constants.FULL_EXERCISE_IMAGES;
		activity.exerciseText.setText(activity.exerciseNames.get(activity.exerciseIndex));
		activity.exerciseImage.setImageResource(images[activity.exerciseIndex]);
		activity.exerciseImage.startAnimation(activity.inAnimation);
		// Plank days only reach indexes 0 and 1, so the third value is not read there.
		int[] seconds = { activity.firstExerciseSeconds, activity.secondExerciseSeconds, activity.thirdExerciseSeconds };
		activity.startExerciseTimer(seconds[activity.exerciseIndex]);
		activity.playSound(activity.startSoundId);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Rounded up, so the display starts at the full number of seconds and ends on 1.
		int sec = (int) ((millisUntilFinished + 999) / 1000);
		activity.countText.setText(String.valueOf(sec));
	}

}
