// Stand-in for the maker's ad popup (syronorAdvPop), which no registry serves.
// Shows a plain placeholder banner on the activity instead of an ad.
package syronor.hitpoint.rustgolem;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class syronorAdvPop {
    private final Activity activity;
    private final TextView banner;

    public syronorAdvPop(Activity activity, String lang) {
        this.activity = activity;
        banner = new TextView(activity);
        banner.setText("ja".equals(lang) ? "広告" : "Ad");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        banner.setPadding(16, 8, 16, 8);
    }

    /** Shows the banner with its top-left corner at (x, y). */
    public void adv_view(int x, int y) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.LEFT);
        lp.leftMargin = x;
        lp.topMargin = y;
        if (banner.getParent() == null) {
            activity.addContentView(banner, lp);
        } else {
            banner.setLayoutParams(lp);
        }
        banner.setVisibility(TextView.VISIBLE);
    }

    public void adv_view_off() {
        banner.setVisibility(TextView.GONE);
    }

    public void freeAdvView() {
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
