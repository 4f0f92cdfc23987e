/*
 * Subclass of AddressEditActivity that copies intent extras into its fields, inflates the
 * data-binding layout, hands the binding to the parent before afterViews() runs, and builds launch
 * intents. In onCreate the activity's own notifier is made current, extras are injected and this
 * activity is registered as a view-changed listener. The parent's onCreate then runs and the
 * previous notifier is restored. Setting the content view afterwards fires onViewChanged, which
 * assigns binding and calls afterViews(). Results from the drop-down picker come back through
 * onActivityResult.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ActivityAddressEditBinding;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.items.checkout.FieldOptionsValueItem;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressEditActivity_
  extends AddressEditActivity
  implements BeanHolder, HasViews, OnViewChangedListener
{
  /**
   * Extra keys read by injectExtras_ and written by the matching IntentBuilder_ setters; the two
   * drop-down keys are read only from results in onActivityResult.
   */
  public static final String ADDRESS_EXTRA = "address";
  public static final String ADDRESS_ID_EXTRA = "addressId";
  public static final String ADDRESS_TYPE_EXTRA = "addressType";
  public static final String DEFAULT_COUNTRY_EXTRA = "defaultCountry";
  public static final String KEYDROPDOWNRESULTITEM_EXTRA = "KEY_DROP_DOWN_RESULT_ITEM";
  public static final String KEYDROPDOWNRESULTMAPPEDID_EXTRA = "KEY_DROP_DOWN_RESULT_MAPPED_ID";
  public static final String MODE_EXTRA = "mode";
  public static final String NEW_ID_EXTRA = "newId";

  /**
   * Notifier that every setContentView override fires; onViewChanged is registered on it during
   * init_.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Per-activity bean store keyed by class; getBean returns null for a class never put.
   */
  private Map<Class<?>, Object> beans_ = new HashMap<>();
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier makes this activity's notifier current and returns the old one, so the
    // registration in init_ lands here and the old one is restored after the parent's onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup contentView =((ViewGroup) findViewById(android.R.id.content));
    // Inflated with attachToParent false, then set as content with its own layout params; that
    // setContentView call is what triggers onViewChanged.
    viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_address_edit, contentView, false);
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View > T internalFindViewById(int id) {
    // Unchecked cast: the caller's type must match the view with that id.
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    injectExtras_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static AddressEditActivity_.IntentBuilder_ intent(Context context) {
    return new AddressEditActivity_.IntentBuilder_(context);
  }

  public static AddressEditActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new AddressEditActivity_.IntentBuilder_(fragment);
  }

  public static AddressEditActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
    return new AddressEditActivity_.IntentBuilder_(fragment);
  }

  @Override
  @SuppressWarnings(value = { "unchecked"})
  public <T> T getBean(Class<T> beanClass) {
    return ((T) beans_.get(beanClass));
  }

  @Override
  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onDestroy() {
    // Unbinds before the parent's onDestroy; viewDataBinding_ is only set at the end of onCreate.
    viewDataBinding_.unbind();
    super.onDestroy();
  }

  private void injectExtras_() {
    Bundle extras_ = getIntent().getExtras();
    // Only keys present overwrite fields, so absent extras leave the fields at their defaults; the
    // Bundle is null when the intent carries no extras.
    if (extras_!= null) {
      if (extras_.containsKey(ADDRESS_EXTRA)) {
        address = ((CheckoutAddressListItem) extras_.getSerializable(ADDRESS_EXTRA));
      }
      if (extras_.containsKey(ADDRESS_TYPE_EXTRA)) {
        addressType = extras_.getInt(ADDRESS_TYPE_EXTRA);
      }
      if (extras_.containsKey(MODE_EXTRA)) {
        mode = extras_.getInt(MODE_EXTRA);
      }
      if (extras_.containsKey(NEW_ID_EXTRA)) {
        newId = extras_.getString(NEW_ID_EXTRA);
      }
      if (extras_.containsKey(DEFAULT_COUNTRY_EXTRA)) {
        defaultCountry = extras_.getString(DEFAULT_COUNTRY_EXTRA);
      }
      if (extras_.containsKey(ADDRESS_ID_EXTRA)) {
        addressId = extras_.getString(ADDRESS_ID_EXTRA);
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reads extras so the fields follow a replaced intent.
    injectExtras_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Runs after each setContentView override notifies; the cast matches the layout inflated in
    // onCreate.
    binding = ((ActivityAddressEditBinding) viewDataBinding_);
    afterViews();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // drop-down value selection result
      case 3:
        // Missing data or extras fall back to an empty Bundle, so onDropDownValueSelected then
        // receives null for both the item and the mapped id instead of a NullPointerException
        // being thrown here.
        Bundle args = ((data!= null)&&(data.getExtras()!= null))?data.getExtras(): new Bundle();
        onDropDownValueSelected(((FieldOptionsValueItem) args.getSerializable(KEYDROPDOWNRESULTITEM_EXTRA)), args.getString(KEYDROPDOWNRESULTMAPPEDID_EXTRA));
        break;
    }
  }

  public static class IntentBuilder_
    extends ActivityIntentBuilder<AddressEditActivity_.IntentBuilder_>
  {

    /**
     * At most one of these is set, by whichever constructor was used; startForResult checks the
     * support fragment first.
     */
    private Fragment fragment_;
    private androidx.fragment.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, AddressEditActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The fragment's current activity becomes the builder's context, which is null if the
      // fragment is not attached.
      super(fragment.getActivity(), AddressEditActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), AddressEditActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Launch order is support fragment, then platform fragment, then an Activity context; any
      // other context, such as an application context, just starts the activity, so requestCode is
      // ignored and no result comes back.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_!= null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

    /**
     * Each setter stores one extra under the key injectExtras_ reads and returns the builder for
     * chaining, as in intent(ctx).mode(m).startForResult(code).
     */
    public AddressEditActivity_.IntentBuilder_ address(CheckoutAddressListItem address) {
      return super.extra(ADDRESS_EXTRA, address);
    }

    public AddressEditActivity_.IntentBuilder_ addressType(int addressType) {
      return super.extra(ADDRESS_TYPE_EXTRA, addressType);
    }

    public AddressEditActivity_.IntentBuilder_ mode(int mode) {
      return super.extra(MODE_EXTRA, mode);
    }

    public AddressEditActivity_.IntentBuilder_ newId(String newId) {
      return super.extra(NEW_ID_EXTRA, newId);
    }

    public AddressEditActivity_.IntentBuilder_ defaultCountry(String defaultCountry) {
      return super.extra(DEFAULT_COUNTRY_EXTRA, defaultCountry);
    }

    public AddressEditActivity_.IntentBuilder_ addressId(String addressId) {
      return super.extra(ADDRESS_ID_EXTRA, addressId);
    }

  }
}
