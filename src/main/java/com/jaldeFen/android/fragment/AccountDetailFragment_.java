/*
 * Subclass of AccountDetailFragment that supplies the account-detail layout when the parent
 * returns no view, assigns each widget field by id, and then calls afterViews. During onCreate it
 * briefly installs its own OnViewChangedNotifier so that init_ registers this instance with it,
 * then restores the previous notifier. onViewCreated fires that notifier, which calls
 * onViewChanged with this instance as the HasViews source. onDestroyView drops the root view and
 * each widget field that onViewChanged assigns, and FragmentBuilder_ creates instances with the
 * builder's argument bundle attached.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountDetailFragment_ extends AccountDetailFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * Root view returned by onCreateView; it is null before creation and after onDestroyView, and
   * while null every id lookup yields null.
   */
  private View contentView_;
  /**
   * Per-instance notifier; it collects the listeners registered while it is the current notifier
   * during onCreate.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Beans keyed by their class, one per class; a second putBean for the same class replaces the
   * first.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier makes this notifier the current one and returns the one it replaced, so the
    // registration in init_ goes to onViewChangedNotifier_.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Registration must happen while this notifier is installed, so it runs before super.onCreate
    // and before the restore below.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Reinstating the previous notifier keeps later registrations elsewhere from landing in this
    // fragment's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked, so a field of the wrong view type fails with ClassCastException at
    // the assignment in onViewChanged.
    return contentView_ == null ? null : (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // The layout is inflated only when the parent returned null; attachToRoot is false because
      // the fragment framework attaches the returned view to the container.
      contentView_ = inflater.inflate(R.layout.fragment_account_detail, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the fragment no longer holds any view of the destroyed hierarchy.
    contentView_ = null;
    rlBase = null;
    rlFirstName = null;
    rlLastName = null;
    rlNickName = null;
    rlCountryCode = null;
    rlPhoneNumber = null;
    rlGender = null;
    rlBirthday = null;
    rlPassword = null;
    rlRePassword = null;
    rlLocation = null;
    rlDefaultAddress = null;
    rlNewsletter = null;
    tvTagFirstName = null;
    tvTagLastName = null;
    tvTagPhoneNumber = null;
    etFirstName = null;
    etLastName = null;
    etNickName = null;
    tvCountryCode = null;
    etPhoneNumber = null;
    tvGender = null;
    tvBirthday = null;
    etPassword = null;
    tvEditPassword = null;
    etRePassword = null;
    tvLocation = null;
    tvDefaultAddress = null;
    tvNewsletter = null;
    pbLoading = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Firing after super.onViewCreated means onViewChanged assigns the fields, and afterViews
    // runs, only once the parent's own view setup is done.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public <T> T getBean(final Class<T> beanClazz) {
    // Returns null for a class that was never stored.
    return (T) beans_.get(beanClazz);
  }

  @Override
  public <T> void putBean(final Class<T> beanClazz, final T bean) {
    beans_.put(beanClazz, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup goes through internalFindViewById, so an id missing from the inflated layout
    // leaves its field null.
    rlBase = hasViews.internalFindViewById(R.id.rlBase);
    rlFirstName = hasViews.internalFindViewById(R.id.rlFirstName);
    rlLastName = hasViews.internalFindViewById(R.id.rlLastName);
    rlNickName = hasViews.internalFindViewById(R.id.rlNickName);
    rlCountryCode = hasViews.internalFindViewById(R.id.rlCountryCode);
    rlPhoneNumber = hasViews.internalFindViewById(R.id.rlPhoneNumber);
    rlGender = hasViews.internalFindViewById(R.id.rlGender);
    rlBirthday = hasViews.internalFindViewById(R.id.rlBirthday);
    rlPassword = hasViews.internalFindViewById(R.id.rlPassword);
    rlRePassword = hasViews.internalFindViewById(R.id.rlRePassword);
    rlLocation = hasViews.internalFindViewById(R.id.rlLocation);
    rlDefaultAddress = hasViews.internalFindViewById(R.id.rlDefaultAddress);
    rlNewsletter = hasViews.internalFindViewById(R.id.rlNewsletter);
    tvTagFirstName = hasViews.internalFindViewById(R.id.tvTagFirstName);
    tvTagLastName = hasViews.internalFindViewById(R.id.tvTagLastName);
    tvTagPhoneNumber = hasViews.internalFindViewById(R.id.tvTagPhoneNumber);
    etFirstName = hasViews.internalFindViewById(R.id.etFirstName);
    etLastName = hasViews.internalFindViewById(R.id.etLastName);
    etNickName = hasViews.internalFindViewById(R.id.etNickName);
    tvCountryCode = hasViews.internalFindViewById(R.id.tvCountryCode);
    etPhoneNumber = hasViews.internalFindViewById(R.id.etPhoneNumber);
    tvGender = hasViews.internalFindViewById(R.id.tvGender);
    tvBirthday = hasViews.internalFindViewById(R.id.tvBirthday);
    etPassword = hasViews.internalFindViewById(R.id.etPassword);
    tvEditPassword = hasViews.internalFindViewById(R.id.tvEditPassword);
    etRePassword = hasViews.internalFindViewById(R.id.etRePassword);
    tvLocation = hasViews.internalFindViewById(R.id.tvLocation);
    tvDefaultAddress = hasViews.internalFindViewById(R.id.tvDefaultAddress);
    tvNewsletter = hasViews.internalFindViewById(R.id.tvNewsletter);
    pbLoading = hasViews.internalFindViewById(R.id.pbLoading);
    // afterViews runs only after every field above is assigned, so it can use any of them.
    afterViews();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountDetailFragment> {

    @Override
    public AccountDetailFragment build() {
      AccountDetailFragment_ fragment_ = new AccountDetailFragment_();
      // args is the bundle collected by the FragmentBuilder base class; the fragment can read it
      // later through getArguments.
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
