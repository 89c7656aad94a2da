// Stand-in for the Google Mobile Ads SDK's InterstitialAd: every request loads, and show()
// opens the same stand-in overlay as a tap on the banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private final Context context;
	private AdListener listener = new AdListener() {};
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.d(AdView.TAG, "InterstitialAd loadAd");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				listener.onAdLoaded();
			}
		});
	}

	/** Does nothing until an ad has loaded; each loaded ad shows once. */
	public void show() {
		if (loaded) {
			loaded = false;
			AdView.openOverlay(context, listener);
		}
	}
}
