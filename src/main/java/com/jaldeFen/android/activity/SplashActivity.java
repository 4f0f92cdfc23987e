/*
 * Sets the fragment container layout and adds a SplashFragment only on a fresh start.
 */
package com.jaldeFen.android.activity;

import android.os.Bundle;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.SplashFragment_;

/**
 * Hosts SplashFragment, the older start screen: its version gate leads on to the main screen or
 * to the update dialog.
 */
public class SplashActivity extends AbsStrawberryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // On recreation savedInstanceState is non-null and the fragment manager restores the
        // earlier SplashFragment, so adding another would make a second copy.
        if (savedInstanceState == null) {
            addFragmentToContainer(R.id.fragment_container, SplashFragment_.builder().build());
        }
    }
}
