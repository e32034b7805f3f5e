/*
 * Checks the three-minute tick each of the three screens starts in onCreate. The ticks follow the
 * wall clock, so the test sleeps instead of idling the looper. Three screens destroyed at once
 * must log nothing and three kept ones must each tick; after the ticks, idling the main looper
 * lets their queued work run. Then one tick has shown the SHOW unit, one DARLINGTON, one has
 * logged "Interstitial not loaded", and the ticks have loaded one more SHOW-unit ad.
 */
package com.quadavio.israelanyanelemusicapp;

import static android.os.Looper.getMainLooper;
import static com.quadavio.israelanyanelemusicapp.ScreensTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Waits once for the real tick, 3 minutes after onCreate, of all three screens together. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    static final String DARLINGTON = "YOUR_ADMOB_DARLINGTON_INTERSTITIAL_AD_UNIT_ID";

    @Test
    public void eachTickShowsTheLoadedInterstitialElseLogsItThenLoadsAFreshOne() throws Exception {
        // Taken before any screen exists, so no tick can come earlier than created plus three
        // minutes.
        long created = System.currentTimeMillis();
        // Screens closed before their tick must not tick.
        Robolectric.buildActivity(Main3ActivityBISSYINVESTMENT.class).setup().destroy();
        Robolectric.buildActivity(Main4Activity.class).setup().destroy();
        Robolectric.buildActivity(Main5Activity.class).setup().destroy();
        Robolectric.buildActivity(Main3ActivityBISSYINVESTMENT.class).setup();
        Robolectric.buildActivity(Main4Activity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Main5Activity's interstitial is still loading when its tick comes.
        Robolectric.buildActivity(Main5Activity.class).setup();
        // Baseline for the final check, which expects exactly one more SHOW-unit load, from the
        // ticks.
        long loads = count("InterstitialAd", "loadAd YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

        // Polls once a second for three "hello" logs, one per live screen; the four-minute cap
        // makes a missing tick fail instead of hanging.
        while (ShadowLog.getLogsForTag("hello").size() < 3
                && System.currentTimeMillis() < created + Duration.ofMinutes(4).toMillis()) {
            Thread.sleep(1000);
        }
        // A tick earlier than three minutes after creation fails here.
        assertTrue(System.currentTimeMillis() - created >= Duration.ofMinutes(3).toMillis());
        // One more second lets a late extra tick, from a destroyed screen, show up, so exactly 3
        // proves those never ticked.
        Thread.sleep(1000);
        assertEquals(3, ShadowLog.getLogsForTag("hello").size());
        // Runs whatever the ticks posted to the main looper before the ad counts are read.
        shadowOf(getMainLooper()).idle();

        assertEquals(1, count("InterstitialAd", ScreensTest.SHOW));
        assertEquals(1, count("InterstitialAd", "show " + DARLINGTON));
        assertEquals(1, count("TAG", " Interstitial not loaded"));
        assertEquals(loads + 1, count("InterstitialAd", "loadAd YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));
        assertEquals(6, count("InterstitialAd", "loadAd " + DARLINGTON));
    }
}
