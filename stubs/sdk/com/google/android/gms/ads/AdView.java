// Stand-in for the Google Mobile Ads SDK's banner view: no ad server can be reached here, so
// the banner is a plain bar with the word "Ad", every request loads, and a tap opens a
// stand-in ad overlay. Calls are logged under the tag "Ads".
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
	static final String TAG = "Ads";
	private AdListener listener = new AdListener() {};

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x1a, 0x5f, 0xb4));
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openOverlay(getContext(), listener);
			}
		});
	}

	public void setAdSize(AdSize adSize) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void pause() {
		Log.d(TAG, "AdView pause");
	}

	public void resume() {
		Log.d(TAG, "AdView resume");
	}

	public void loadAd(AdRequest request) {
		Log.d(TAG, "AdView loadAd");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdLoaded();
			}
		});
	}

	/** A full-screen dialog standing for the ad; dismissing it (back key) reports onAdClosed. */
	static void openOverlay(Context context, final AdListener adListener) {
		Dialog overlay = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView ad = new TextView(context);
		ad.setText("Ad");
		ad.setGravity(Gravity.CENTER);
		ad.setTextColor(Color.BLACK);
		ad.setBackgroundColor(Color.rgb(0xf6, 0xd3, 0x2d));
		overlay.setContentView(ad);
		overlay.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				adListener.onAdClosed();
			}
		});
		overlay.show();
		adListener.onAdOpened();
	}
}
