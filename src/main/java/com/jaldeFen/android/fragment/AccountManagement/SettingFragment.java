/*
 * Fragment bound to the fragment_setting layout that adds no fields, handlers or behaviour beyond
 * AbsStrawberryFragment.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_setting)
public class SettingFragment extends AbsStrawberryFragment {
}
