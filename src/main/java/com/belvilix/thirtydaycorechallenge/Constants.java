/*
 * Shared, fixed tables for the screens and the timer. Each names array is parallel to the images
 * array of the same routine, so entry i of one pairs with entry i of the other. The plank tables
 * are the full tables without push ups, and ExerciseTimer tells the routines apart by the length
 * of the names list alone.
 */
package com.belvilix.thirtydaycorechallenge;

/**
 * Day button ids, intent extra names and the exercise tables that the screens share.
 */
final class Constants {

	/** Day N's button is entry N-1. */
	static final int[] DAY_BUTTON_IDS = {
		R.id.btnDay1, R.id.btnDay2, R.id.btnDay3, R.id.btnDay4, R.id.btnDay5,
		R.id.btnDay6, R.id.btnDay7, R.id.btnDay8, R.id.btnDay9, R.id.btnDay10,
		R.id.btnDay11, R.id.btnDay12, R.id.btnDay13, R.id.btnDay14, R.id.btnDay15,
		R.id.btnDay16, R.id.btnDay17, R.id.btnDay18, R.id.btnDay19, R.id.btnDay20,
		R.id.btnDay21, R.id.btnDay22, R.id.btnDay23, R.id.btnDay24, R.id.btnDay25,
		R.id.btnDay26, R.id.btnDay27, R.id.btnDay28, R.id.btnDay29, R.id.btnDay30 };

	/**
	 * Key for the 1-based day number that the day grid sends; FirstDayActivity shows it as the
	 * title, for example "DAY 5".
	 */
	static final String DAY_EXTRA_NAME = "day";
	static final String DAY_TYPE_EXTRA_NAME = "dayType";
	/**
	 * These five keys carry a day's plan. For day 30 they hold 120, 45 and 180 seconds of
	 * exercise, 30 seconds of rest and 1 repeat.
	 */
	static final String FIRST_EXERCISE_SECONDS_EXTRA_NAME = "firstExerciseSeconds";
	static final String SECOND_EXERCISE_SECONDS_EXTRA_NAME = "secondExerciseSeconds";
	static final String THIRD_EXERCISE_SECONDS_EXTRA_NAME = "thirdExerciseSeconds";
	static final String REST_SECONDS_EXTRA_NAME = "restSeconds";
	static final String REPEAT_EXTRA_NAME = "repeat";

	/**
	 * Keep these two lengths different. A plank names list of the same size as the full list would
	 * make ExerciseTimer pick the wrong images.
	 */
	static final String[] FULL_EXERCISE_NAMES = { "Push Ups", "Elbow Planks", "Plank Reaches" };
	static final String[] PLANK_EXERCISE_NAMES = { "Elbow Planks", "Plank Reaches" };

	static final int[] FULL_EXERCISE_IMAGES = { R.drawable.push_ups, R.drawable.elbow_planks, R.drawable.plank_reaches };
	static final int[] PLANK_EXERCISE_IMAGES = { R.drawable.elbow_planks, R.drawable.plank_reaches };
}
