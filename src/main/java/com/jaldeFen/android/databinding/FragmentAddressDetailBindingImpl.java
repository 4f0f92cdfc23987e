/*
 * Gives FragmentAddressDetailBinding a concrete class with the (component, root) constructor that
 * the mapper calls; all view lookup and rebinding stays in the parent.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FragmentAddressDetailBinding is in the older form that maps, binds and rebinds by itself; this
 * is the class the mapper creates for layout/fragment_address_detail_0.
 */
public class FragmentAddressDetailBindingImpl extends FragmentAddressDetailBinding  {

    /**
     * Passes both arguments through unchanged.
     */
    public FragmentAddressDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
