/*
 * Robolectric tests of the launch screen, reached through the package's launch intent so the
 * manifest's launcher entry is checked as well. They cover the start button, the banner, the
 * preloaded interstitial and the back-key dialog, whose cancel, rate and exit buttons must each
 * leave the activity in a known state.
 */
package com.Solremex.draw.princess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity activity;

    /** Starts the app as a launcher does, from the manifest's MAIN/LAUNCHER activity. */
    @Before
    public void launch() {
        // Resolving the launch intent from the package manager makes setup fail here, before the
        // activity is built, if StartActivity is not the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Solremex.draw.princess");
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    @Test
    public void startScreenShowsImagePrivacyAndBanner() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
        assertEquals("Privacy Policy", ((TextView) activity.findViewById(R.id.privacy)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ads).getVisibility());
        // The stub fills ad requests at once, so the interstitial is already loaded after setup.
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void tappingStartOpensDrawingList() {
        activity.findViewById(R.id.start).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Start opens the list without finishing, so going back from the list returns to this
        // screen.
        assertFalse(activity.isFinishing());
    }

    private AlertDialog backKeyDialog() {
        // Back opens a dialog instead of closing the activity. The helper checks this and returns
        // the dialog for a single button press.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        return dialog;
    }

    @Test
    public void backKeyAsksBeforeClosing() {
        backKeyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks are dispatched through posted messages, so the looper is idled
        // before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        backKeyDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.Solremex.draw.princess", rate.getDataString());
        assertFalse(activity.isFinishing());

        // No store app installed: rating must not crash the app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, the neutral button's startActivity throws. The test expects a
        // toast and a live activity instead of a crash.
        backKeyDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No store app found", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Exit shows the interstitial, which clears its loaded flag, and the activity finishes
        // only once the idled looper delivers onAdClosed.
        backKeyDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.interstitialAd.isLoaded());
        assertTrue(activity.isFinishing());
    }
}
