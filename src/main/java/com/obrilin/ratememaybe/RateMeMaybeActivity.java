/*
 * Wraps a host activity to set up and immediately launch a RateMeMaybe rating prompt, registering
 * itself to receive the user's negative, neutral or positive choice.
 */
package com.obrilin.ratememaybe;

import android.app.Activity;
import android.os.Bundle;

public class RateMeMaybeActivity extends Activity implements RateMeMaybe.OnRMMUserChoiceListener {
	private static final String TAG = "RateMeMaybeActivity";
	private Activity mActivity;
	
	public RateMeMaybeActivity(){}
	/**
	 * Only this constructor starts the prompt; the no-argument one and onCreate leave mActivity
	 * null and show nothing.
	 */
	public RateMeMaybeActivity(Activity activity){
		mActivity = activity;
		RateMeMaybe rmm = new RateMeMaybe(mActivity);
		rmm.setPromptMinimums(7, 3, 7, 3);
		rmm.setOnRMMUserChoiceListener(this);
		// run() comes last so the minimums and the listener are already set when the prompt logic
		// starts.
		rmm.run();
	}
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void handleNegative() {
        //Handle NEGATIVE Button
		
	}

	@Override
	public void handleNeutral() {
		//Handle NEUTRAL Button
		
	}

	@Override
	public void handlePositive() {
		// Handle POSITIVE Button
	}

}
