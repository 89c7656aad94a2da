/*
 * Checks GADBanner on a Robolectric Activity through what it can observe: the banner dialog's
 * window, its Ads log lines, the Native lines logged by the shadow registered for GADBanner, and
 * the dialogs opened for ads. Ad loads and dialog dismissal callbacks arrive through the main
 * looper, so the tests advance it with idle before asserting on their effects.
 */
package com.welnedex.bridgekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GADBannerTest {
	private Activity activity;
	private GADBanner banner;
	private Dialog dialog;

	/**
	 * Returns the message texts logged under tag, in logging order; DAGoogleAnalyticsTest reuses
	 * it.
	 */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Advances the main looper clock by millis and runs what falls due; idle(0) runs only work
	 * already due, such as posted load callbacks.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		banner = new GADBanner(activity);
		// Taken right after construction, so this is the banner dialog the constructor showed.
		dialog = ShadowDialog.getLatestDialog();
		// Delivers the load callback the banner's ad posted, before each test starts.
		idle(0);
	}

	private int gravity() {
		return dialog.getWindow().getAttributes().gravity;
	}

	@Test
	public void constructorShowsBannerDialogAtBottomAndLoadsIt() {
		assertTrue(dialog.isShowing());
		assertEquals(Gravity.BOTTOM, gravity());
		assertEquals(R.style.MyDialogTheme, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
		Window window = dialog.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		int flags = window.getAttributes().flags;
		// The window has no dimming, touches outside the dialog go on to the window behind it, and
		// the window is full screen.
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		Point size = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(size);
		assertEquals(size.x, adView().getLayoutParams().width);
		assertEquals(List.of("AdView loadAd"), logs("Ads"));
	}

	private View adView() {
		// The ad view is the first child of the content frame.
		return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void showAdAtTopAndBottomMoveTheBanner() {
		banner.showAdAtTop();
		assertTrue(dialog.isShowing());
		assertEquals(Gravity.TOP, gravity());
		assertEquals(List.of("AdView loadAd", "AdView pause", "AdView resume"), logs("Ads"));
		banner.showAdAtBottom();
		assertTrue(dialog.isShowing());
		assertEquals(Gravity.BOTTOM, gravity());
		// Entries 0 to 2 come from setup and the move to the top, so index 4 is the second entry
		// logged by showAdAtBottom.
		assertEquals("AdView resume", logs("Ads").get(4));
	}

	@Test
	public void hideAdPausesAndDismissesOnlyWhenShowing() {
		banner.hideAd();
		assertFalse(dialog.isShowing());
		// The second call, on the hidden dialog, adds no pause entry.
		banner.hideAd();
		assertEquals(List.of("AdView loadAd", "AdView pause"), logs("Ads"));
	}

	@Test
	public void loadRequestLoadsTheBannerAgain() {
		banner.loadRequest();
		assertEquals(List.of("AdView loadAd", "AdView loadAd"), logs("Ads"));
	}

	@Test
	public void loadedInterstitialReachesNativeCode() {
		banner.loadInter();
		// Nothing is logged yet, because the interstitial's load callback is still queued.
		assertTrue(logs("Native").isEmpty());
		idle(0);
		assertEquals(List.of("onAdLoadedCallback"), logs("Native"));
	}

	@Test
	public void closingTheInterstitialTellsNativeCodeAndReseatsTheBanner() {
		banner.loadInter();
		idle(0);
		banner.showAdAtTop();
		banner.displayInterstitial();
		Dialog interstitial = ShadowDialog.getLatestDialog();
		assertNotSame(dialog, interstitial);
		assertTrue(interstitial.isShowing());

		// Back dismisses the ad dialog, and its dismiss listener reports onAdClosed once the
		// looper runs.
		interstitial.onBackPressed();
		idle(0);
		assertFalse(interstitial.isShowing());
		assertEquals(List.of("onAdLoadedCallback", "onAdClosedCallback"), logs("Native"));
		assertBannerReturnsToBottomAfter500ms();
	}

	@Test
	public void interstitialIsNotShownWhileTheBannerIsHidden() {
		banner.loadInter();
		idle(0);
		banner.hideAd();
		banner.displayInterstitial();
		// No new dialog was opened while the banner was hidden.
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void reseatDialogShowsTheBannerAtTheBottom500msLater() {
		banner.showAdAtTop();
		banner.reseatDialog();
		// At 499 ms the helper still finds the banner hidden; its idle(500) then reaches 999 ms
		// and the banner is back.
		idle(499);
		assertBannerReturnsToBottomAfter500ms();
	}

	/** The banner is hidden now and back at the bottom once 500 ms have passed. */
	private void assertBannerReturnsToBottomAfter500ms() {
		assertFalse(dialog.isShowing());
		idle(500);
		assertTrue(dialog.isShowing());
		assertEquals(Gravity.BOTTOM, gravity());
	}

	@Test
	public void closingTheBannersAdOverlayReseatsTheBanner() {
		banner.showAdAtTop();
		// A tap on the banner opens a new full-screen ad dialog whose dismissal reports
		// onAdClosed.
		adView().performClick();
		Dialog overlay = ShadowDialog.getLatestDialog();
		assertNotSame(dialog, overlay);
		overlay.dismiss();
		idle(0);
		assertBannerReturnsToBottomAfter500ms();
	}

	@Test
	public void backAndMenuKeysReachNativeCodeAndAreConsumed() {
		assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		// Other keys are not consumed, and back does not close the banner; the Native log shows 0
		// for back and 1 for menu.
		assertFalse(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertTrue(dialog.isShowing());
		assertEquals(List.of("HardwareButtonPressedCallback 0", "HardwareButtonPressedCallback 1"), logs("Native"));
	}
}
