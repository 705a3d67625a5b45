/*
 * Robolectric tests that start each drawing activity directly with the extras its grid would send.
 * They check the step counter, the shown drawable and the toasts as the previous and next buttons
 * are pressed. The hard test also checks that back waits for the interstitial's close callback,
 * which is posted to the main looper, before finishing.
 */
package com.Solremex.draw.princess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawImageTest {

    /** Starts a drawing screen with the extras that its grid's adapter puts in. */
    private static <T extends Activity> T open(Class<T> screen, int position, int image) {
        // The extra names and types match MediumImageAdapter's click listener, so the activity
        // reads them as it does in the app.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("Position", position).putExtra("image", image);
        // setup() drives create, start and resume, so views and initial state are in place before
        // any assertion.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mediumDrawingStepsThroughItsFolder() {
        // Position 18 with p36 is the medium grid's last thumbnail, the same one MainActivityTest
        // taps.
        DrawMediumImage activity = open(DrawMediumImage.class, 18, R.drawable.p36);
        ImageView picture = activity.findViewById(R.id.image11);
        assertEquals("1", text(activity, R.id.number1));
        assertEquals("3", text(activity, R.id.number12));
        assertNotNull(activity.drawables[0]);
        assertSame(activity.drawables[0], picture.getDrawable());

        // Pressing previous at step 1 leaves the counter at 1 and toasts Restart instead of going
        // below the first step.
        activity.findViewById(R.id.pre1).performClick();
        assertEquals("Restart", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(activity, R.id.number1));

        activity.findViewById(R.id.next1).performClick();
        assertEquals("2", text(activity, R.id.number1));
        assertSame(activity.drawables[1], picture.getDrawable());
        // After two more presses of next the counter stops at the total of 3, and the completion
        // toast has been shown.
        activity.findViewById(R.id.next1).performClick();
        activity.findViewById(R.id.next1).performClick();
        assertEquals("Your Task is Completed!!...", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(activity, R.id.number1));
        assertSame(activity.drawables[2], picture.getDrawable());
    }

    @Test
    public void hardDrawingLoadsItsFolderAndLeavesAfterInterstitial() {
        DrawHardImage activity = open(DrawHardImage.class, 9, R.drawable.p13);
        assertEquals("1", text(activity, R.id.number111));
        assertEquals("3", text(activity, R.id.number1111));
        activity.findViewById(R.id.next111).performClick();
        assertEquals("2", text(activity, R.id.number111));

        // Back only shows the interstitial, and the activity finishes when the posted onAdClosed
        // runs as the looper idles.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
