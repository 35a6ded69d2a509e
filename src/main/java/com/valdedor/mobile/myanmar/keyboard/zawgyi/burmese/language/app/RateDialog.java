/*
 * Shows a dialog asking the user to rate the app, with the show decision made in the constructor.
 * The constructor reads the stored count from LaunchTracker and shows the dialog when that count
 * is a multiple of launchInterval and the app is not yet marked rated. It then increments the
 * count, so each construction counts as one launch. With an interval of 6, stored counts of 0, 6,
 * 12 and so on show the dialog, while 1 to 5 do not. Both setup fragments construct one each time
 * their view is created.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.rating.LaunchTracker;

import java.util.ArrayList;

public class RateDialog extends Dialog implements View.OnClickListener {
    private static String reviewTitle = "Enjoying Our Keyboard?";
    private static String reviewMessage = "Please Take a Moment To Rate Us On The Play Store";
    private static String TAG = "RateDialog";
    private static String rateNowText = "Rate Now";
    private static String notNowText = "Not Now";
    Button positiveButton;
    Button negativeButton;
    TextView titleView;
    TextView messageView;
    LaunchTracker tracker;
    Context context;
    ArrayList<String> items = new ArrayList<String>();

    /**
     * The context is kept for onClick, which casts it to Activity to start the store page.
     */
    public RateDialog(Context con, int launchInterval) {
        super(con);
        context = con;
        tracker = new LaunchTracker(con);

        int launchCount = tracker.getLaunchCount();

        // Ask every launchInterval launches until the user has gone to rate
        if (launchCount % launchInterval == 0 && !tracker.isRated()) {
			// A failure to show is only logged, and the launch count is still incremented below.
			try {
                this.show();
			} catch (Exception ex) {
				Log.e(TAG, ex.toString());
			}
		}

        tracker.incrementLaunchCount();
    }

    /**
     * A RuntimeException thrown while handling the click, such as a failed cast of the context to
     * Activity, is caught below and logged instead of crashing.
     */
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // The store page is opened by ACTION_VIEW for this app's package; if no app can
                // handle it, a toast is shown instead.
                case R.id.btn_positive:
                    try {
                        ((Activity) context)
                                .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                                        + context.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();

                    }
                    // The app is marked rated even when the store page could not be opened, so the
                    // constructor will not show the dialog again.
                    if (tracker != null)
                        tracker.setRated(true);
                    cancel();
                    break;
                case R.id.btn_negative:
                cancel();
                break;
        }
		}catch(RuntimeException ex){
			Log.d(TAG, ex.toString());
    }
	}

    /**
     * Runs on the first show(), so the views and button listeners exist only after the constructor
     * has decided to show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.khmerkeyboard_fragment_review_dialog);

        titleView = (TextView) findViewById(R.id.text_title);
        messageView = (TextView) findViewById(R.id.text_msg);
        positiveButton = (Button) findViewById(R.id.btn_positive);
        negativeButton = (Button) findViewById(R.id.btn_negative);

        titleView.setText(reviewTitle);
        messageView.setText(reviewMessage);
        positiveButton.setText(rateNowText);
        negativeButton.setText(notNowText);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

}
