/*
 * Forwards the binding component and root view to the parent constructor and adds no state or
 * binding logic.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewShippingMethodBindingImpl extends ViewShippingMethodBinding  {

    public ViewShippingMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
