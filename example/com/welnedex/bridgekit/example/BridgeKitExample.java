/*
 * Runs the banner, interstitial, analytics and rating-prompt helpers in sequence on one
 * Robolectric Activity, with Log output echoed to standard out so the Ads, Native and Analytics
 * lines show. Order matters: the interstitial is loaded and the main looper idled before it is
 * displayed. After the interstitial is closed, the looper is idled 500 ms so queued banner work
 * can run before analytics starts.
 */
package com.welnedex.bridgekit.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obrilin.ratememaybe.RateMeMaybeActivity;
import com.welnedex.bridgekit.DAGoogleAnalytics;
import com.welnedex.bridgekit.GADBanner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Does the game's part: calls each BridgeKit helper on an Activity and prints what happened. */
@RunWith(RobolectricTestRunner.class)
public class BridgeKitExample {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();

		GADBanner banner = new GADBanner(game);
		banner.showAdAtTop();
		banner.hideAd();
		banner.showAdAtBottom();
		banner.loadInter();
		// Runs the posted load callback; displayInterstitial shows nothing until an ad has loaded.
		idle(0);
		banner.displayInterstitial();
		System.out.println("interstitial showing: " + ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().onBackPressed();
		idle(500);

		DAGoogleAnalytics analytics = new DAGoogleAnalytics(game);
		analytics.setTrackerId("UA-0000-1");
		analytics.sendAppView("Main menu");
		analytics.sendEvent("level", "completed", "forest", 3);

		// All seven launches fall within the same moment, so no day has passed since the first.
		for (int launch = 1; launch <= 7; launch++) {
			new RateMeMaybeActivity(game);
		}
		System.out.println("rating prompt after 7 launches on day one: "
				+ (ShadowAlertDialog.getLatestAlertDialog() == null ? "none, it waits for 3 days" : "shown"));
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
