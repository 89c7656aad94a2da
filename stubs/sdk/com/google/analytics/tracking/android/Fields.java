// Stand-in for the Google Analytics v3 SDK's Fields: only the member BridgeKit uses.
package com.google.analytics.tracking.android;

public final class Fields {
	/** Measurement-protocol parameter of the screen name. */
	public static final String SCREEN_NAME = "&cd";
}
