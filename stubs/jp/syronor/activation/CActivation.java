// Stand-in for the maker's licence library (jp.syronor.activation), which no registry serves.
// There is no activation here, so the Syronor ID is always empty.
package jp.syronor.activation;

import android.content.Context;

public class CActivation {
    public static String getSyronorID(Context context) {
        return "";
    }
}
