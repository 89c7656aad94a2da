package com.welnedex.bridgekit;

import android.app.Activity;

import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

/**
 * Thin wrapper over the shared GoogleAnalytics instance; every send is silently dropped until
 * setTrackerId has supplied a tracker.
 */
public class DAGoogleAnalytics {

	private Tracker tracker;
	private GoogleAnalytics sharedGA;
	
    public 	DAGoogleAnalytics(Activity activity) {
		sharedGA = GoogleAnalytics.getInstance(activity);
	}
	
    /**
     * Each call replaces the tracker, so later sends use the most recent id.
     */
    public void setTrackerId(String id) {
    	tracker = sharedGA.getTracker(id);
    }
    public void sendAppView(String screenName) {
    	// Tracker stays null until setTrackerId has been called.
    	if (tracker != null) {
    		// Send a screen view.
    		tracker.send(MapBuilder
    				.createAppView()
    				.set(Fields.SCREEN_NAME, screenName)
    				.build());
    	}
    }
    
    /**
     * Same as the overload below but sends the event with no value.
     */
    public void sendEvent(String category, String action, String label) {
    	if (tracker != null) {
    		tracker.send(MapBuilder
    				.createEvent(category,  // Event category (required)
    						action,  // Event action (required)
    						label,   // Event label
    						null)            // Event value
    						.build());
    	}
    }
    
    public void sendEvent(String category, String action, String label, long value) {
    	if (tracker != null) {
    		tracker.send(MapBuilder
    				.createEvent(category,  // Event category (required)
    						action,  // Event action (required)
    						label,   // Event label
    						value)   // Event value
    						.build());
    	}
    }
}
