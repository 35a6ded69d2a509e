/*
 * Launcher activity that puts EnableFragment in the fragment container and hands the Next button
 * to FirstScreenClickListener, which receives this activity.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ProgressBar;

/**
 * Launcher screen: shows the first setup step, with a button that moves on to the second.
 */
public class First_screen extends FragmentActivity {

    /**
     * Package-visible; the setup tests read it to check that it turns visible after Next.
     */
    ProgressBar loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        loadingView = (ProgressBar) findViewById(R.id.loading_view);
        findViewById(R.id.btn_next).setOnClickListener(new FirstScreenClickListener(this));
        // Skipped on recreation, when the restored EnableFragment is already in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, EnableFragment.newInstance()).commit();
        }
    }
}
