// Stand-in for the maker's support-mail library (jp.syronor.sendmail), which no registry serves.
// Shows a contact dialog: inquiry opens an e-mail with the app code and user ID, FAQ opens the
// FAQ page, cancel closes it.
package jp.syronor.sendmail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class SendMail {
    public static void otoiawase(final Activity act, final String appCode, final String uid) {
        new AlertDialog.Builder(act)
                .setTitle(R.string.sm_dialog_title)
                .setMessage(R.string.sm_dialog_body)
                .setPositiveButton(R.string.sm_button_inquiry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                        mail.putExtra(Intent.EXTRA_TEXT,
                                act.getString(R.string.sm_mail_body, appCode, uid));
                        act.startActivity(mail);
                    }
                })
                .setNeutralButton(R.string.sm_button_faq, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        act.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(act.getString(R.string.sm_faq_url))));
                    }
                })
                .setNegativeButton(R.string.sm_button_cancel, null)
                .show();
    }
}
