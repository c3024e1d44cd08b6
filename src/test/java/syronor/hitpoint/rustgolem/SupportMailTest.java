/*
 * Opens the support dialog through SendMail.otoiawase on a plain Robolectric activity, presses its
 * positive button, and checks the mail intent the activity then started.
 */
package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import jp.syronor.sendmail.SendMail;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The support dialog's inquiry button sends a mail intent that carries the user ID. */
@RunWith(RobolectricTestRunner.class)
public class SupportMailTest {
    @Test
    public void inquirySendsMailWithUid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SendMail.otoiawase(activity, "YOUR_APP_CODE", "uid123");

        // The dialog is found as Robolectric's most recent AlertDialog. Idling the main looper
        // after the click runs any work posted by it before the started intent is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The user ID given to otoiawase must appear in the mail's body text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("uid123"));
    }
}
