// Stand-in for the game's native code behind GADBanner's native callbacks: a Robolectric shadow,
// named in robolectric.properties, that logs each call under the tag "Native".
package com.welnedex.bridgekit;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(GADBanner.class)
public class ShadowGADBanner extends ShadowActivity {
	@Implementation
	protected void onAdClosedCallback() {
		Log.d("Native", "onAdClosedCallback");
	}

	@Implementation
	protected void onAdLoadedCallback() {
		Log.d("Native", "onAdLoadedCallback");
	}

	@Implementation
	protected void HardwareButtonPressedCallback(int buttonNumber) {
		Log.d("Native", "HardwareButtonPressedCallback " + buttonNumber);
	}
}
