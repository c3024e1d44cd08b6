// Stand-in for the maker's signature check (kmLib_CheckLicence), which no registry serves.
// It never verifies a copy, so the game runs as it does for an unverified one (isIya).
package syronor.hitpoint.rustgolem;

import android.content.Context;

public class kmLib_CheckLicence {
    public boolean checkSign(Context context) {
        return false;
    }
}
