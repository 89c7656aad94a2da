/*
 * Decides on each launch whether to show a three-button rating dialog, keeping its state in a
 * private SharedPreferences file: a launch count, the first-launch time, a prompted-before flag
 * and a don't-show-again flag. run() updates the count and start time, then compares them with the
 * initial minimums, or with the next ones once "Not now" was chosen. setPromptMinimums and the
 * listener should be set before run(), and the button handlers write the flags that later runs
 * read.
 */
package com.obrilin.ratememaybe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the player to rate the app once enough launches and days have passed since the first
 * launch, or since the last "not now". Rate now and never stop the prompts for good.
 */
public class RateMeMaybe {
	/**
	 * The preference file name and keys are package-private so tests in this package can seed and
	 * read the same state.
	 */
	static final String PREFERENCES = "rate_me_maybe";
	static final String PREF_DONT_SHOW_AGAIN = "dont_show_again";
	static final String PREF_LAUNCH_COUNT = "launch_count";
	static final String PREF_FIRST_LAUNCH_DATE = "first_launch_date";
	static final String PREF_PROMPTED_BEFORE = "prompted_before";
	/**
	 * One day in milliseconds, 86,400,000; the long factor keeps minDays * DAY_MILLIS in long
	 * arithmetic.
	 */
	static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	private Activity mActivity;
	private SharedPreferences mPreferences;
	private OnRMMUserChoiceListener mListener;
	/**
	 * The four minimums stay 0 until setPromptMinimums is called, so without that call the first
	 * run already prompts.
	 */
	private int mMinLaunchesUntilInitialPrompt;
	private int mMinDaysUntilInitialPrompt;
	private int mMinLaunchesUntilNextPrompt;
	private int mMinDaysUntilNextPrompt;

	public interface OnRMMUserChoiceListener {
		void handlePositive();
		void handleNeutral();
		void handleNegative();
	}

	public RateMeMaybe(Activity activity) {
		mActivity = activity;
		mPreferences = activity.getSharedPreferences(PREFERENCES, Activity.MODE_PRIVATE);
	}

	public void setPromptMinimums(int minLaunchesUntilInitialPrompt, int minDaysUntilInitialPrompt,
			int minLaunchesUntilNextPrompt, int minDaysUntilNextPrompt) {
		mMinLaunchesUntilInitialPrompt = minLaunchesUntilInitialPrompt;
		mMinDaysUntilInitialPrompt = minDaysUntilInitialPrompt;
		mMinLaunchesUntilNextPrompt = minLaunchesUntilNextPrompt;
		mMinDaysUntilNextPrompt = minDaysUntilNextPrompt;
	}

	public void setOnRMMUserChoiceListener(OnRMMUserChoiceListener listener) {
		mListener = listener;
	}

	/**
	 * Called once a launch: counts it and shows the prompt once both minimums are reached.
	 */
	public void run() {
		// Set by "Rate now" or "Never"; after that, launches are no longer counted.
		if (mPreferences.getBoolean(PREF_DONT_SHOW_AGAIN, false)) {
			return;
		}
		long now = System.currentTimeMillis();
		int launches = mPreferences.getInt(PREF_LAUNCH_COUNT, 0) + 1;
		// 0 means no first launch is stored yet, and the first run records its own time.
		long firstLaunch = mPreferences.getLong(PREF_FIRST_LAUNCH_DATE, 0);
		SharedPreferences.Editor editor = mPreferences.edit().putInt(PREF_LAUNCH_COUNT, launches);
		if (firstLaunch == 0) {
			firstLaunch = now;
			editor.putLong(PREF_FIRST_LAUNCH_DATE, now);
		}
		// The count and start time are saved even when no prompt follows, so each run adds one.
		editor.commit();

		boolean promptedBefore = mPreferences.getBoolean(PREF_PROMPTED_BEFORE, false);
		// Once "Not now" was chosen, the next minimums apply, counted from the reset it made.
		int minLaunches = promptedBefore ? mMinLaunchesUntilNextPrompt : mMinLaunchesUntilInitialPrompt;
		int minDays = promptedBefore ? mMinDaysUntilNextPrompt : mMinDaysUntilInitialPrompt;
		// Example with 7 launches and 3 days: the 7th launch 2 days after the first gives
		// 172,800,000 < 259,200,000 ms, so no prompt; the 8th launch at 3 days passes both checks.
		// The prompt then appears on every run until a button is pressed, since closing it any
		// other way stores nothing.
		if (launches >= minLaunches && now - firstLaunch >= minDays * DAY_MILLIS) {
			showPrompt();
		}
	}

	private void showPrompt() {
		CharSequence appName = mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager());
		new AlertDialog.Builder(mActivity)
				.setTitle("Rate " + appName)
				.setMessage("If you enjoy playing " + appName + ", please take a moment to rate it.")
				.setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + mActivity.getPackageName())));
						// Only this flag is written, so run() returns at its first check on every
						// later launch.
						mPreferences.edit().putBoolean(PREF_DONT_SHOW_AGAIN, true).commit();
						if (mListener != null) mListener.handlePositive();
					}
				})
				.setNeutralButton("Not now", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Restarts both counts, so the next prompt needs the next minimums
						// measured from this moment.
						mPreferences.edit().putInt(PREF_LAUNCH_COUNT, 0)
								.putLong(PREF_FIRST_LAUNCH_DATE, System.currentTimeMillis())
								.putBoolean(PREF_PROMPTED_BEFORE, true).commit();
						if (mListener != null) mListener.handleNeutral();
					}
				})
				.setNegativeButton("Never", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mPreferences.edit().putBoolean(PREF_DONT_SHOW_AGAIN, true).commit();
						if (mListener != null) mListener.handleNegative();
					}
				})
				.show();
	}
}
