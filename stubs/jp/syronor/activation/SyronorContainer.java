// Stand-in for the maker's licence library (jp.syronor.activation), which no registry serves.
// Its licence server always refuses: nothing is ever authorized, and authorize() shows the
// "checking" dialog, then the failure dialog whose quit button finishes the activity.
package jp.syronor.activation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class SyronorContainer {
    public enum Market { Android }

    private static final SyronorContainer instance = new SyronorContainer();

    private Activity activity;

    public static SyronorContainer getInstance() {
        return instance;
    }

    public void init(Activity activity, Market market) {
        this.activity = activity;
    }

    public boolean isAuthorized() {
        return false;
    }

    public void authorize() {
        final Activity act = activity;
        final AlertDialog checking = new AlertDialog.Builder(act)
                .setTitle(R.string.ka_licensing)
                .setMessage(R.string.ka_checking_license)
                .setCancelable(false)
                .show();
        // The server's answer is always a refusal.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                checking.dismiss();
                new AlertDialog.Builder(act)
                        .setTitle(R.string.ka_failed)
                        .setMessage(R.string.ka_failed_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ka_quit_button,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        act.finish();
                                    }
                                })
                        .show();
            }
        });
    }
}
