// Stand-in for the Google Analytics v3 SDK's Tracker: the collection server can't be reached
// here, so each hit is logged under the tag "Analytics" instead of sent.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new LinkedHashMap<String, String>(params);
		hit.put("&tid", trackingId);
		Log.i("Analytics", hit.toString());
	}
}
