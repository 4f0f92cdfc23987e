/*
 * Lets the mapper obtain a FragmentShippingBinding for the fragment_shipping layout by forwarding
 * its constructor arguments unchanged.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FragmentShippingBinding is in the older form that maps, binds and rebinds by itself; this is the
 * class the mapper creates for layout/fragment_shipping_0.
 */
public class FragmentShippingBindingImpl extends FragmentShippingBinding  {

    public FragmentShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is added here, so any change to how views are found belongs in
        // FragmentShippingBinding.
        super(bindingComponent, root);
    }
}
