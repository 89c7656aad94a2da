/*
 * Bridges AdMob banner and interstitial ads to native code. The constructor runs on the host
 * activity's UI thread: it builds a borderless dialog that holds a smart banner, shows it at the
 * bottom, and creates the interstitial. Each public show, hide, load and reseat method posts its
 * work to the UI thread through ThreadUtils and uses the shared dialog, banner and interstitial
 * fields, so it depends on the constructor's runnable having run first. Ad events and Back/Menu
 * key presses go back through the native callbacks. Closing either ad dismisses the dialog and
 * shows the banner again at the bottom after a delay.
 */
package com.welnedex.bridgekit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.apportable.utils.ThreadUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GADBanner extends Activity {
	private static final String TAG = "GADBanner";
	
	private static final String AdmobBanner_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	private static final String AdmobInters_UNIT_ID = "";
	
	private Dialog dialog;
	private AdView mAdView;
	private InterstitialAd interstitialAd;

	private Activity cactivity;
	private int screenWidth;
	
	public GADBanner() { }
	
	/**
	 * The fields are assigned only inside the posted runnable, so the other methods expect it to
	 * have run before theirs.
	 */
	public GADBanner(Activity activity)
	{
		cactivity = activity;
		
		// Setup the ad UI on the UI thread
		cactivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				// Dialog
				dialog = new Dialog(cactivity, R.style.MyDialogTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Returns true to consume Back and Menu key-down events, passing 0 for Back and 1
				// for Menu to native code; every other event returns false and gets default dialog
				// handling.
				dialog.setOnKeyListener(new Dialog.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						boolean ret = true;
						if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK ) {
							Log.d(TAG, "PRESSED BACK");
							GADBanner.this.HardwareButtonPressedCallback(0);
						} else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU ) {
							Log.d(TAG, "PRESSED MENU");
							GADBanner.this.HardwareButtonPressedCallback(1);
						}else{
							ret = false;
						} return ret;
						} });
				Window window = dialog.getWindow();
				window.setGravity(Gravity.BOTTOM);
				// Without the dim flag the screen behind the banner stays at full brightness.
				window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				// NOTE: this line lets touches outside the dialog pass through to the windows behind it
				window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
				// Keeps the status bar hidden while the dialog's window is in front.
				window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				
				// Create an ad
				mAdView = new AdView(cactivity);
				mAdView.setAdSize( AdSize.SMART_BANNER );
				mAdView.setAdUnitId(AdmobBanner_UNIT_ID);
				
				// THIS IS THE LISTENER FOR THE AD VIEW.
				mAdView.setAdListener( new AdListener() {
					@Override
					   public void onAdClosed() {
						 // Closing whatever the banner opened also goes through reseatDialog, the
						 // same as closing an interstitial.
						 reseatDialog();
					   }
				});
	    			
				AdRequest.Builder builder = new AdRequest.Builder();
				builder.addTestDevice("");
				AdRequest adRequest = builder.build();
				
				// Load the banner ad
				mAdView.loadAd(adRequest);
				
				// Create the interstitial.
				interstitialAd = new InterstitialAd(cactivity);
				interstitialAd.setAdUnitId(AdmobInters_UNIT_ID);
				
				interstitialAd.setAdListener( new AdListener() {
					@Override
					public void onAdLoaded() {
						// Load completion only notifies native code; the ad appears when
						// displayInterstitial is called.
						onAdLoadedCallback();
					}
					@Override
					public void onAdClosed() {
						Log.d(TAG, "onAdClosed");
						// The native callback fires before the banner is reseated.
						onAdClosedCallback();
						reseatDialog();
					}
					@Override
					public void onAdFailedToLoad(int errorCode) {
						// The log shows the numeric code followed by its text from getErrorReason;
						// failures are not reported to native code.
						Log.d(TAG, "onAdFailedToLoad ("+errorCode+") "+getErrorReason(errorCode));
					}
					@Override
					public void onAdLeftApplication() {
						Log.d(TAG, "onAdLeftApplication");
					}
					@Override
					public void onAdOpened() {
						Log.d(TAG, "onAdOpened");
					}
				});
				
				// Reads the full display width so the banner spans the screen instead of the
				// dialog theme's default width.
				WindowManager w = (WindowManager) cactivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
				Display d = w.getDefaultDisplay();
				
				Point size = new Point();
				d.getSize(size);
				screenWidth = size.x;
				
				FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
						screenWidth,
						FrameLayout.LayoutParams.WRAP_CONTENT);
				
				// FINALLY
				dialog.setContentView(mAdView, layout);
				dialog.show();
			}
		});
	}
	
	// Hide an show ad
	public void showAdAtTop()
	{
		Runnable run_showAd = new Runnable() {
			@Override
			public void run() {
				// hideAd pauses the banner only when the dialog is showing; the resume below pairs
				// with that pause.
				hideAd();
				dialog.getWindow().setGravity(Gravity.TOP);
				dialog.show();
				mAdView.resume();
				Log.d(TAG, "showAdAtTop mAdView resume");
			}
		};
		
		ThreadUtils.runOnUiThread(run_showAd);
	}
	
	// Hide an show ad
	public void showAdAtBottom()
	{
		Runnable run_showAd = new Runnable() {
			@Override
			public void run() {
				hideAd();
				dialog.getWindow().setGravity(Gravity.BOTTOM);
				dialog.show();
				mAdView.resume();
				Log.d(TAG, "showAdAtBottom mAdView resume");
			}
		};
		
		ThreadUtils.runOnUiThread(run_showAd);
	}
	
	// Hide an show ad
	public void hideAd()
	{
		Runnable run_hideAd = new Runnable() {
			@Override
			public void run() {
				// Acting only while showing means repeated hide calls do nothing after the first
				// one.
				if(dialog.isShowing()){
					// Pause the root ad view so it doesn't keep requesting, also will prevent the refresh while app is backgrounded
					mAdView.pause();
					
					dialog.dismiss();
					
					Log.d(TAG, "hideAd mAdView paused");
				}
			}
		};	
		
		ThreadUtils.runOnUiThread(run_hideAd);
	}

	/**
	 * Implemented on the native side; buttonNumber follows the key listener's mapping, 0 for Back
	 * and 1 for Menu.
	 */
	private native void onAdClosedCallback();
	private native void onAdLoadedCallback();
	private native void HardwareButtonPressedCallback(int buttonNumber);
	
	
	public void displayInterstitial(){
		Runnable run_inter = new Runnable() {
			@Override
			public void run() {
				// When the dialog is hidden the request is dropped, not queued.
				if(dialog.isShowing()){
					// If the dialog is visible, there is a banner on screen, the inter will cover everything
					interstitialAd.show();
				}

			}
		};
		
		ThreadUtils.runOnUiThread(run_inter);
	}
	
	
	/**
	 * Builds its request the same way as the constructor and loadRequest; completion arrives
	 * through the interstitial listener's onAdLoaded.
	 */
	public void loadInter() {
		Runnable run_loadInter = new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "loadInter started");
				AdRequest.Builder builder = new AdRequest.Builder();
				builder.addTestDevice("");
				AdRequest adRequest = builder.build();
				
				Log.d(TAG, "AdRequest complete");
				interstitialAd.loadAd(adRequest);
				Log.d(TAG, "loadAd complete");
			}
		};	
		
		ThreadUtils.runOnUiThread(run_loadInter);
	}
	
    /**
     * Requests a fresh banner into the existing view without changing the dialog's visibility or
     * position.
     */
    public void loadRequest() {
    	Runnable run_load = new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "loadRequest started");
				AdRequest.Builder builder = new AdRequest.Builder();
				builder.addTestDevice("");
				AdRequest adRequest = builder.build();
				
				Log.d(TAG, "AdRequest complete");
				mAdView.loadAd(adRequest);
				Log.d(TAG, "loadAd complete");
			}
    	};
    	
    	ThreadUtils.runOnUiThread(run_load);
    }
    
	/**
	 * Codes outside the four listed cases give an empty string.
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch(errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}
	
	public void reseatDialog()
	{
		Runnable run_reseat = new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "reseatDialog");
				// Hide the dialog first
				dialog.dismiss();
				// After a short delay, show the banner again at the bottom
				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						showAdAtBottom();
					}
				};
				 
				// The Handler binds to the looper of the thread running this runnable, here the UI
				// thread, so showAdAtBottom runs there 500 ms after the dismissal.
				Handler handler = new Handler();
				handler.postDelayed(runnable, 500);
			}
		};
		
		ThreadUtils.runOnUiThread(run_reseat);
	}
}
