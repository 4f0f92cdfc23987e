/*
 * Shipping screen: after the base setup it enables the up button, sets the title from a string
 * resource, and binds the fragment-container layout, handing it a new ShippingFragment together
 * with the support fragment manager.
 */
package com.jaldeFen.android.activity.Payment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.databinding.ActivityFragmentContainerBinding;
import com.jaldeFen.android.fragment.Payment.ShippingFragment;

public class ShippingActivity extends AbsStrawberryActivity {

    private ActivityFragmentContainerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.arr135));
        // Inflates the layout, sets it as the content view and returns its binding in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_container);
        binding.setFragment(new ShippingFragment());
        // Both values go into the layout as binding variables.
        binding.setFragmentManager(getSupportFragmentManager());
    }
}
