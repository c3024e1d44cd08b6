/*
 * Launches the app's auth activity under Robolectric and lets two seconds of main-looper time pass
 * for the licence check to finish. It expects the failure dialog with the library's failure
 * message and no activity started. Clicking the dialog's positive button must finish the activity,
 * still without starting another.
 */
package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starting the app as a user does ends in the licence failure dialog, never in the game. */
@RunWith(RobolectricTestRunner.class)
public class LicenceGateTest {
    @Test
    public void startEndsInLicenceFailureAndQuitCloses() {
        SyronorAuthActivity activity =
                Robolectric.buildActivity(SyronorAuthActivity.class).setup().get();
        // Runs the queued and delayed main-thread work so the check can reach its result and show
        // the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(jp.syronor.activation.R.string.ka_failed_message),
                shadowOf(dialog).getMessage().toString());
        // Null means the game activity was never started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The positive button is the one the test name calls quit.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
