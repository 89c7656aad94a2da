/*
 * Drives RateMeMaybeActivity against the preferences named by RateMeMaybe's constants, faking
 * elapsed days by moving the stored first-launch time back before each launch. It checks which
 * launches raise the dialog and what each button leaves behind. The expectations assume a minimum
 * of 7 launches and 3 days, both before the first prompt and after "Not now".
 */
package com.obrilin.ratememaybe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateMeMaybeActivityTest {
	private Activity activity;
	private SharedPreferences preferences;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		preferences = activity.getSharedPreferences(RateMeMaybe.PREFERENCES, Activity.MODE_PRIVATE);
	}

	/** Runs the given launches, each with the first-launch date set the given days back. */
	private AlertDialog launch(int launches, int daysAgo) {
		// Clears earlier dialogs so the result is null unless this batch showed one.
		ShadowAlertDialog.reset();
		for (int i = 0; i < launches; i++) {
			// Rewritten before every launch so the elapsed time seen is exactly daysAgo days,
			// whatever earlier launches or a "Not now" stored.
			preferences.edit().putLong(RateMeMaybe.PREF_FIRST_LAUNCH_DATE,
					System.currentTimeMillis() - daysAgo * RateMeMaybe.DAY_MILLIS).commit();
			new RateMeMaybeActivity(activity);
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void promptAndChoose(int button) {
		launch(7, 3).getButton(button).performClick();
		// Runs the click handling the dialog queues on the main looper, so the chosen button's
		// preference writes land before the next launches.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void promptsOnceSevenLaunchesAndThreeDaysAreReached() {
		// First the launch count reaches 6 of 7; then it reaches 7 at only 2 days; the 8th launch
		// at 3 days prompts.
		assertNull(launch(6, 3));
		assertNull(launch(1, 2));
		AlertDialog prompt = launch(1, 3);
		assertTrue(prompt.isShowing());
	}

	@Test
	public void rateNowOpensTheStorePageAndStopsPrompts() {
		promptAndChoose(AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
		assertNull(launch(8, 10));
	}

	@Test
	public void notNowWaitsForSevenMoreLaunchesAndThreeMoreDays() {
		promptAndChoose(AlertDialog.BUTTON_NEUTRAL);
		assertNull(launch(6, 3));
		assertNull(launch(1, 2));
		assertTrue(launch(1, 3).isShowing());
	}

	@Test
	public void neverStopsPrompts() {
		promptAndChoose(AlertDialog.BUTTON_NEGATIVE);
		assertNull(launch(8, 10));
	}
}
