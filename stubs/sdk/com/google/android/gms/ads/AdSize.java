// Stand-in for the Google Mobile Ads SDK's AdSize: only the member BridgeKit uses.
package com.google.android.gms.ads;

public final class AdSize {
	/** Full width; height by the screen. */
	public static final AdSize SMART_BANNER = new AdSize();
}
