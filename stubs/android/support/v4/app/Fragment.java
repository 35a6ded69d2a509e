/*
 * Stand-in for the support library's Fragment (Google's Maven only, not served here): the
 * platform's android.app.Fragment does the work.
 */
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this extends the platform Fragment.
 */
public class Fragment extends android.app.Fragment {
}
