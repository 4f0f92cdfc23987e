/*
 * Subclasses ActivityFragmentContainerBinding without adding fields, flags or overrides; its one
 * constructor forwards both arguments unchanged.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ActivityFragmentContainerBinding is in the older form that maps, binds and rebinds by itself;
 * this is the class the mapper creates for layout/activity_fragment_container_0.
 */
public class ActivityFragmentContainerBindingImpl extends ActivityFragmentContainerBinding  {

    /**
     * root is passed through untouched; whatever the superclass constructor does with it is all
     * that happens.
     */
    public ActivityFragmentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
