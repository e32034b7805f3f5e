/*
 * Runs the app's screens under Robolectric with ad SDK classes that only log, and checks behaviour
 * by counting logged messages per tag. Interstitial and Appodeal loads complete one second after
 * they start, on the main looper, so tests idle the looper before clicking whenever an ad must be
 * ready; without that idle, show does nothing. Log counts add up within a test, so later asserts
 * include earlier calls. The launcher test also writes a screenshot.
 */
package com.quadavio.israelanyanelemusicapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Logged by InterstitialAd.show for this unit id, which Main5Activity's button interstitials
     * load; counting it tells how many of them appeared.
     */
    static final String SHOW = "show YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

    /** How often the ad stand-ins logged message under tag. */
    static long count(String tag, String message) {
        // Compares the whole message with equals, so a prefix does not match; the TimerTest count
        // for " Interstitial not loaded" needs its leading space.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }

    /** Each call, "Tag message", was logged once. */
    private static void assertLoggedOnce(String... calls) {
        for (String call : calls) {
            // Splits at the first space only: "StartAppSDK init YOUR_STARTAPP_APP_ID" gives tag
            // StartAppSDK and message "init YOUR_STARTAPP_APP_ID"; a call with no space leaves no
            // index 1 and throws.
            String[] tagAndMessage = call.split(" ", 2);
            // Exactly one, so a repeated load or init in the same test fails too; the call string
            // is the failure message.
            assertEquals(call, 1, count(tagAndMessage[0], tagAndMessage[1]));
        }
    }

    private static void assertAdsSetUp() {
        // The eight calls both Main4Activity and Main5Activity make during setup; "Appodeal
        // initialize 3" is INTERSTITIAL | BANNER, that is 1 | 2.
        assertLoggedOnce("AdView loadAd", "AppLovinAdView loadNextAd", "AppLovinSdk initializeSdk",
                "StartAppSDK init YOUR_STARTAPP_APP_ID", "StartAppAd loadAd AUTOMATIC",
                "InterstitialBuilder preload EXIT", "Appodeal initialize 3",
                "InterstitialAd loadAd YOUR_ADMOB_DARLINGTON_INTERSTITIAL_AD_UNIT_ID");
    }

    private static void assertOpensInRed(Activity list, int buttonId, Class<?> song) {
        Button button = list.findViewById(buttonId);
        // performClick runs the listener at once, so the colour and the started intent can be read
        // right after.
        button.performClick();
        // The cast means a background that is not a plain ColorDrawable throws rather than failing
        // the comparison.
        assertEquals(Color.RED, ((ColorDrawable) button.getBackground()).getColor());
        // getNextStartedActivity takes the oldest intent not yet read, so each call here must
        // follow exactly one started activity.
        assertEquals(song.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertUpGoesTo(Activity screen, Class<?> parent) {
        // clickMenuItem reports whether the home item was handled.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        // Reads the parent declared for the activity, not a started intent, so no navigation is
        // needed to check it.
        assertEquals(parent.getName(), ((AppCompatActivity) screen).getSupportParentActivityIntent()
                .getComponent().getClassName());
    }

    /** The README's start command: saves target/start.png of the launcher activity's screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherOpensTheThreeScreensAndUpOnEachReturnsToIt() throws Exception {
        // Resolves the launcher as a home screen would, so the test follows whichever activity of
        // this package claims MAIN with LAUNCHER.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A null result, when nothing matches, makes the next line throw.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        // setup takes the activity through create, start, resume and visible, so the decor view is
        // laid out and has a size to draw.
        Activity start = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();

        View screen = start.getWindow().getDecorView();
        // Sized to the decor view; NATIVE graphics mode is what makes the drawn pixels real.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory; without a target folder FileOutputStream
        // throws.
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        // buttons[n] must open screens[n]; both keep the order of MainActivity's open calls.
        int[] buttons = {R.id.but1, R.id.but2, R.id.but3};
        Class<?>[] screens = {Main3ActivityBISSYINVESTMENT.class, Main4Activity.class, Main5Activity.class};
        for (int n = 0; n < buttons.length; n++) {
            start.findViewById(buttons[n]).performClick();
            Intent opened = shadowOf(start).getNextStartedActivity();
            assertEquals(screens[n].getName(), opened.getComponent().getClassName());

            // Builds the opened screen from the intent the click produced, then expects Up to name
            // the launcher class.
            assertUpGoesTo(Robolectric.buildActivity(screens[n].asSubclass(Activity.class), opened)
                    .setup().get(), start.getClass());
        }
    }

    @Test
    public void main3LoadsStartAppAndInitialisesAppLovin() {
        // Only these two calls are checked for Main3ActivityBISSYINVESTMENT.
        Robolectric.buildActivity(Main3ActivityBISSYINVESTMENT.class).setup();
        assertLoggedOnce("StartAppAd loadAd AUTOMATIC", "AppLovinSdk initializeSdk");
    }

    @Test
    public void main4SetsUpItsAdsAndItsSongButtonsTurnRedAndOpenTheirSongs() {
        Main4Activity list = Robolectric.buildActivity(Main4Activity.class).setup().get();
        assertAdsSetUp();
        assertOpensInRed(list, R.id.but1, NuloNnamActivity.class);
        assertOpensInRed(list, R.id.but2, AkaJehovahActivity.class);
    }

    @Test
    public void main5SetsUpItsAdsAndLoadsItsButtonInterstitials() {
        Robolectric.buildActivity(Main5Activity.class).setup();
        assertAdsSetUp();
        // Two loads of the button interstitials' unit at setup, before any click.
        assertEquals(2, count("InterstitialAd", "loadAd YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));
    }

    @Test
    public void main5SongButtonsTurnRedOpenTheirSongsAndShowTheirInterstitials() {
        Main5Activity list = Robolectric.buildActivity(Main5Activity.class).setup().get();
        // Completes the one-second loads so the first clicks find their interstitials ready.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertOpensInRed(list, R.id.but1, NARAEKELEActivity.class);
        // but1 showed one interstitial and, per the next line, reloaded it: 2 setup loads + 1 = 3.
        assertEquals(1, count("InterstitialAd", SHOW));
        assertEquals(3, count("InterstitialAd", "loadAd YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));
        assertOpensInRed(list, R.id.but2, KAMKPERECHUKWUActivity.class);
        // Still 1: the looper has not idled since but1, so but2 finds nothing loaded to show.
        assertEquals(1, count("InterstitialAd", SHOW));

        // but3 uses up the shared interstitial 2; but4 right after finds it reloading.
        assertOpensInRed(list, R.id.but3, ANYIABIAWOActivity.class);
        assertEquals(2, count("InterstitialAd", SHOW));
        assertOpensInRed(list, R.id.but4, ONYEREMUDOActivity.class);
        assertEquals(2, count("InterstitialAd", SHOW));
        // A second of idling completes the reload but3 started, so a repeat click on but4 now
        // shows: 2 + 1 = 3.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewById(R.id.but4).performClick();
        assertEquals(3, count("InterstitialAd", SHOW));
    }

    @Test
    public void backShowsTheAppodealInterstitialOnlyOnceLoadedAndLeavesEitherWay() {
        // Idled one second, so Appodeal's INTERSTITIAL bit is set before Back.
        Activity loaded = Robolectric.buildActivity(Main5Activity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        loaded.onBackPressed();
        assertTrue(loaded.isFinishing());
        // Appodeal keeps one static loaded mask: the show above cleared INTERSTITIAL and this
        // screen's load has not run, so Back here finds nothing to show yet must still finish.
        Activity loading = Robolectric.buildActivity(Main4Activity.class).setup().get();
        loading.onBackPressed();
        assertTrue(loading.isFinishing());
        // Only the idled screen showed, so exactly one "show 1" across both.
        assertEquals(1, count("Appodeal", "show " + Appodeal.INTERSTITIAL));
    }

    @Test
    public void songScreensShowTheirNamesAndGoUpToTheirList() {
        // Each row: song class, expected action-bar title, expected Up parent.
        Object[][] songs = {
                {NuloNnamActivity.class, "Nulo Nnam", Main4Activity.class},
                {AkaJehovahActivity.class, "Aka Jehovah", Main4Activity.class},
                {NARAEKELEActivity.class, "NARAEKELE", Main5Activity.class},
                {KAMKPERECHUKWUActivity.class, "KAMKPERECHUKWU", Main5Activity.class},
                {ANYIABIAWOActivity.class, "ANYIABIAWO", Main5Activity.class},
                {ONYEREMUDOActivity.class, "ONYEREMUDO", Main5Activity.class},
        };
        for (Object[] song : songs) {
            AppCompatActivity screen = (AppCompatActivity) Robolectric
                    .buildActivity(((Class<?>) song[0]).asSubclass(Activity.class)).setup().get();
            // getTitle returns a CharSequence, so toString is needed for equals to match the
            // String.
            assertEquals(song[1], screen.getSupportActionBar().getTitle().toString());
            assertUpGoesTo(screen, (Class<?>) song[2]);
        }
    }
}
