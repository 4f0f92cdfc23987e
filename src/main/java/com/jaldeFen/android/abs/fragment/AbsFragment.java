package com.jaldeFen.android.abs.fragment;

import androidx.fragment.app.Fragment;

/**
 * Root Fragment of the app
 */
public abstract class AbsFragment extends Fragment {
}
