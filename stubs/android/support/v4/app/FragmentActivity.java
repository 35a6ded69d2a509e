/*
 * Stand-in for the support library's FragmentActivity (Google's Maven only, not served here):
 * a platform Activity whose support fragment manager is the platform's own.
 */
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;

public class FragmentActivity extends Activity {

    /**
     * Gives the platform manager, unlike the support library's own type.
     */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
