/*
 * Runs TimerActivity with hand-built plans and checks which exercise or rest it shows, and when.
 * It also checks the image and sounds that go with each step and how the run ends. start, at and
 * assertFinishedOk share the timer and startedAt fields, so start must come first in each test.
 * The last test drives FirstDayActivity and checks what an OK or a cancelled timer result does to
 * it.
 */
package com.belvilix.thirtydaycorechallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

	/**
	 * Arguments run in extra order: day type, the three exercise lengths, rest, repeat. In these
	 * tests day type 4 gives the two-plank routine and day type 1 gives all three exercises.
	 */
	private static Intent day(int dayType, int first, int second, int third, int rest, int repeat) {
		return new Intent().putExtra(Constants.DAY_TYPE_EXTRA_NAME, dayType)
				.putExtra(Constants.FIRST_EXERCISE_SECONDS_EXTRA_NAME, first)
				.putExtra(Constants.SECOND_EXERCISE_SECONDS_EXTRA_NAME, second)
				.putExtra(Constants.THIRD_EXERCISE_SECONDS_EXTRA_NAME, third)
				.putExtra(Constants.REST_SECONDS_EXTRA_NAME, rest)
				.putExtra(Constants.REPEAT_EXTRA_NAME, repeat);
	}

	private TimerActivity timer;
	private long startedAt;

	private ActivityController<TimerActivity> start(Intent day) {
		// Read before setup, so times passed to at count from the moment the activity starts its
		// countdown.
		startedAt = SystemClock.uptimeMillis();
		ActivityController<TimerActivity> controller = Robolectric.buildActivity(TimerActivity.class, day).setup();
		timer = controller.get();
		return controller;
	}

	/**
	 * Advances the clock to the given second of the run and checks what the screen shows; each
	 * CountDownTimer ends a few milliseconds late, so the checks keep half a second clear of the
	 * changes.
	 */
	private void at(double seconds, String exercise, int image) {
		// Idles from now to the given absolute time. For example, with startedAt at 1000 and now
		// at 11000, at(10.5) idles 500 ms more.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(startedAt + (long) (seconds * 1000) - SystemClock.uptimeMillis()));
		assertEquals("at " + seconds + " s", exercise, timer.exerciseText.getText().toString());
		// An image of 0 skips the image check. It is used for rest and where the image is not
		// re-checked.
		if (image != 0) {
			assertEquals(image, shadowOf(timer.exerciseImage.getDrawable()).getCreatedFromResId());
		}
		assertFalse(timer.isFinishing());
	}

	private void assertFinishedOk() {
		assertTrue(timer.isFinished);
		assertTrue(timer.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());
		assertNotNull(shadowOf(timer).getResultIntent());
	}

	@Test
	public void plankDayRunsBothPlanksWithRestAndReturnsOk() {
		start(day(4, 3, 2, 9, 1, 1));
		// The lead-in shows the start message with 9 on the counter, and the first exercise begins
		// about ten seconds into the run.
		at(0.5, "Start in 9 seconds.", R.drawable.mini_exercise);
		assertEquals("9", timer.countText.getText().toString());
		// Elbow planks take the first length, 3 s, from about 10 to 13 s. At 10.5 s, 2.5 s remain,
		// which rounds up to 3; at 12.9 s, 0.1 s rounds up to 1.
		at(10.5, "Elbow Planks", R.drawable.elbow_planks);
		assertEquals("3", timer.countText.getText().toString());
		// The start click has played by now, but the tick only plays once the exercise ends.
		assertTrue(shadowOf(timer.soundPool).wasResourcePlayed(R.raw.soundclick));
		assertFalse(shadowOf(timer.soundPool).wasResourcePlayed(R.raw.ticktick));
		at(12.9, "Elbow Planks", 0);
		assertEquals("1", timer.countText.getText().toString());
		at(13.5, "Rest", 0);
		assertTrue(shadowOf(timer.soundPool).wasResourcePlayed(R.raw.ticktick));
		// After 1 s of rest from 13 s, plank reaches run for the second length, 2 s, to about 16
		// s. With one round, the run then finishes, which the 2 s idle covers.
		at(14.5, "Plank Reaches", R.drawable.plank_reaches);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFinishedOk();
	}

	@Test
	public void threeExerciseDayRunsEveryRoundThatRepeatAsks() {
		// One round is 2 + 1 + 3 + 1 + 4 = 11 s, plus 1 s of rest before the next round. Rounds
		// therefore start at 10 and 22 s, and the run ends near 33 s.
		start(day(1, 2, 3, 4, 1, 2));
		for (int round = 0; round < 2; round++) {
			double start = 10 + round * 12;
			at(start + 0.5, "Push Ups", R.drawable.push_ups);
			at(start + 2.5, "Rest", 0);
			at(start + 3.5, "Elbow Planks", R.drawable.elbow_planks);
			at(start + 6.5, "Rest", 0);
			at(start + 7.5, "Plank Reaches", R.drawable.plank_reaches);
			at(start + 10.5, "Plank Reaches", 0);
			// Only the first round rests after plank reaches; the last round finishes instead.
			if (round == 0) {
				at(start + 11.5, "Rest", 0);
			}
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFinishedOk();
	}

	@Test
	public void leavingTheScreenCancelsTheRunWithoutAResult() {
		ActivityController<TimerActivity> controller = start(day(4, 3, 2, 9, 1, 1));
		at(10.5, "Elbow Planks", R.drawable.elbow_planks);
		// Pausing the activity must stop the run: the cancel text stays through 30 more seconds
		// and no OK result is set.
		controller.pause();
		assertEquals("Timer was cancel", timer.exerciseText.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals("Timer was cancel", timer.exerciseText.getText().toString());
		assertFalse(timer.isFinished);
		assertNotEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());
	}

	@Test
	public void finishedRunMarksTheDayDoneAndACancelSavesNothing() {
		FirstDayActivity cancelled = Robolectric.buildActivity(FirstDayActivity.class,
				new Intent().putExtra(Constants.DAY_EXTRA_NAME, 5)).setup().get();
		cancelled.findViewById(R.id.first_day_btn_challenge).performClick();
		IntentForResult run = shadowOf(cancelled).getNextStartedActivityForResult();
		// A cancelled result keeps the day title and stores no DAY_5 key.
		shadowOf(cancelled).receiveResult(run.intent, Activity.RESULT_CANCELED, null);
		assertEquals("DAY 5", ((TextView) cancelled.findViewById(R.id.first_day_text_title)).getText().toString());
		assertFalse(cancelled.getSharedPreferences("util", 0).contains("DAY_5"));

		FirstDayActivity done = Robolectric.buildActivity(FirstDayActivity.class,
				new Intent().putExtra(Constants.DAY_EXTRA_NAME, 5)).setup().get();
		done.findViewById(R.id.first_day_btn_challenge).performClick();
		run = shadowOf(done).getNextStartedActivityForResult();
		// An OK result turns the title into the congratulations text and stores DAY_5 as true, the
		// key the day grid reads to mark a day done.
		shadowOf(done).receiveResult(run.intent, Activity.RESULT_OK, new Intent());
		assertEquals("Congratulations!", ((TextView) done.findViewById(R.id.first_day_text_title)).getText().toString());
		assertTrue(done.getSharedPreferences("util", 0).getBoolean("DAY_5", false));
	}
}
