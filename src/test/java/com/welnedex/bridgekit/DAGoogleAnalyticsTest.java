/*
 * Checks, through the log lines the Tracker used here writes under the tag "Analytics", which hits
 * DAGoogleAnalytics sends and to which tracker id.
 */
package com.welnedex.bridgekit;

import static com.welnedex.bridgekit.GADBannerTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DAGoogleAnalyticsTest {
	private DAGoogleAnalytics analytics;

	@Before
	public void setUp() {
		analytics = new DAGoogleAnalytics(Robolectric.buildActivity(Activity.class).setup().get());
	}

	@Test
	public void latestTrackerIdReceivesTheHits() {
		analytics.setTrackerId("UA-1");
		analytics.setTrackerId("UA-2");
		analytics.sendAppView("Menu");
		// Parameters keep insertion order: the hit type, then the screen name, then the tracking
		// id the Tracker appends last.
		assertEquals(List.of("{&t=appview, &cd=Menu, &tid=UA-2}"), logs("Analytics"));
	}

	@Test
	public void eventsCarryTheValueOnlyWhenGiven() {
		analytics.setTrackerId("UA-1");
		analytics.sendEvent("level", "won", "forest");
		analytics.sendEvent("level", "score", "forest", 42);
		// The three-argument call yields no &ev entry, and the value 42 appears as its decimal
		// text.
		assertEquals(List.of("{&t=event, &ec=level, &ea=won, &el=forest, &tid=UA-1}",
				"{&t=event, &ec=level, &ea=score, &el=forest, &ev=42, &tid=UA-1}"), logs("Analytics"));
	}

	@Test
	public void sendsBeforeSetTrackerIdAreDropped() {
		analytics.sendAppView("Menu");
		analytics.sendEvent("level", "won", "forest");
		analytics.sendEvent("level", "score", "forest", 42);
		// With no tracker id set, not one line is logged, for either hit type.
		assertTrue(logs("Analytics").isEmpty());
	}
}
