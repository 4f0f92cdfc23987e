/*
 * Shows a set of product photos in a zoomable banner with a page indicator, starting at a given
 * position. The photo list and start index come from the "photo" and "index" arguments, read in
 * onViewCreated once the binding exists.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jaldeFen.android.abs.fragment.AbsRetryFragment;
import com.jaldeFen.android.databinding.FragmentProductPhotoViewRenewBinding;

public class ProductPhotoViewRenewFragment extends AbsRetryFragment {

    public static final String TAG = "ProductDetailImageRenewFragment";
    FragmentProductPhotoViewRenewBinding binding;

    /**
     * Returns the fragment already registered under TAG if there is one, keeping its existing
     * arguments; otherwise a new instance with no arguments set.
     */
    public static Fragment getInstance(AppCompatActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            return fragment;
        }
        return new ProductPhotoViewRenewFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductPhotoViewRenewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.banner.setFullDisplay(false);
        binding.banner.setZoomable(true);
        binding.banner.setShowIndicator(true);
        binding.banner.setSource(getArguments().getStringArrayList("photo"), getArguments().getInt("index"));
    }
}
