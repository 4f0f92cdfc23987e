/*
 * Data-binding adapters that place a fragment in a FrameLayout and turn clicks and check changes
 * into events on the application's Otto bus. Subscribers tell the source apart by view id. The two
 * listener adapters attach a listener only when the bound value is true; false leaves any earlier
 * listener in place.
 */
package com.jaldeFen.android;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.jaldeFen.android.customviews.ToggleableRadioButton;
import com.jaldeFen.android.modules.webservice.busevent.OnCheckedChangeEvent;
import com.jaldeFen.android.modules.webservice.busevent.OnClickEvent;
import com.jaldeFen.android.util.DLog;

public class BaseDatabindingComponent implements DataBindingComponent {

  public BaseDatabindingComponent() {

  }

  @BindingAdapter({ "setFragment", "setFragmentManager" })
  public static void setFragmentToFrameLayout(FrameLayout frameLayout, Fragment fragment,
      FragmentManager fragmentManager) {
    DLog.d("BaseDatabindingComponen",
        "BaseDatabindingComponen @BindingAdapter --- setFragmentToFrameLayout");

    // Both values must be non-null. The frame's id serves as the container and the fragment's
    // simple class name as the tag, and commit applies the change asynchronously.
    if ((fragment != null) && (fragmentManager != null)) {
      fragmentManager
          .beginTransaction()
          .replace(frameLayout.getId(), fragment, fragment.getClass().getSimpleName())
          .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
    }
  }

  @BindingAdapter("setOnCheckedChangeListener")
  public static void setOnCheckedChangeListener(ToggleableRadioButton toggleableRadioButton,
      boolean setOnCheckedChangeListener) {
    if (setOnCheckedChangeListener) {
      toggleableRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          OnCheckedChangeEvent onCheckedChangeEvent = new OnCheckedChangeEvent(buttonView.getId(),
              isChecked);
          // Reached through App_.getInstance(), so App_.onCreate must have run before any check
          // change or click is posted.
          App_.getInstance().getBus().post(onCheckedChangeEvent);
        }
      });
    }
  }

  @BindingAdapter("setOnClickListener")
  public static void setOnClickListener(View view, boolean setOnClickListener) {
    if (setOnClickListener) {
      view.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          OnClickEvent onClickEvent = new OnClickEvent(v.getId());
          App_.getInstance().getBus().post(onClickEvent);
        }
      });
    }
  }

}
