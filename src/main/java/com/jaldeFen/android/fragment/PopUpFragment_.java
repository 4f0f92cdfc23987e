/*
 * Builds PopUpFragment_ instances and passes the builder's args on as their fragment arguments.
 */
package com.jaldeFen.android.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class PopUpFragment_ extends PopUpFragment {

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, PopUpFragment> {

        @Override
        public PopUpFragment build() {
            PopUpFragment_ fragment_ = new PopUpFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
