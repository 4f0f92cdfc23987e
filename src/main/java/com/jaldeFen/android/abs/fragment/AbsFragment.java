package com.jaldeFen.android.abs.fragment;

import android.app.Fragment;

/**
 * Root Fragment of the app
 */
public abstract class AbsFragment extends Fragment {
}
