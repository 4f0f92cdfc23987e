/*
 * Subclass of RegistrationFragment that inflates fragment_registration when the superclass gives
 * no view. Once the view is created it binds the ten form fields, the two radio buttons and the
 * two hint views by id. It sends register-button taps to clickRegisterButton() and then runs
 * afterViews(), which attaches the password watchers. The event-bus subscriber is declared again
 * here and forwards to the superclass handler.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.ToggleableRadioButton;
import com.jaldeFen.android.modules.webservice.busevent.RegisterResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegistrationFragment_ extends RegistrationFragment implements HasViews, OnViewChangedListener {

  /**
   * Carries the listener that onCreate registers, and is fired from onViewCreated.
   */
  private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Root view between onCreateView and onDestroyView, null outside that span.
   */
  private View contentView_;

  private void registerViewChangedListener(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  @Subscribe
  public void RegisterResponseEventSubscriber(RegisterResponseEvent event) {
    super.RegisterResponseEventSubscriber(event);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null when there is no root view, so binding before creation or after destruction
    // leaves the fields null.
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The listener must be registered while this notifier is current; the old notifier is restored
    // once super.onCreate returns.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    registerViewChangedListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // Inflated only if the superclass returned null; attachToRoot is false because the container
      // is attached by the fragment manager.
      contentView_ = inflater.inflate(R.layout.fragment_registration, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Later id lookups then return null instead of reaching into the destroyed view.
    contentView_ = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    repassword = (EditText) hasViews.internalFindViewById(R.id.repassword);
    lastName = (EditText) hasViews.internalFindViewById(R.id.lastName);
    subscribeRadioButton = (ToggleableRadioButton) hasViews.internalFindViewById(R.id.subscribe_radio_button);
    passwordMsg = (TextView) hasViews.internalFindViewById(R.id.passwordMsg);
    password = (EditText) hasViews.internalFindViewById(R.id.password);
    firstName = (EditText) hasViews.internalFindViewById(R.id.firstName);
    registerButton = (Button) hasViews.internalFindViewById(R.id.button);
    tncRadioButton = (ToggleableRadioButton) hasViews.internalFindViewById(R.id.tnc_radio_button);
    email = (EditText) hasViews.internalFindViewById(R.id.email);
    repasswordMsg = (TextView) hasViews.internalFindViewById(R.id.repasswordMsg);
    // Only the register button gets a listener, and only if its id was found in the layout.
    if (registerButton != null) {
      registerButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          RegistrationFragment_.this.clickRegisterButton();
        }
      });
    }
    // Called after every field is assigned, because afterViews dereferences password and
    // repassword directly.
    afterViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged, so binding happens only after the view exists.
    viewChangedNotifier_.notifyViewChanged(this);
  }

  public static RegistrationFragment_.FragmentBuilder_ builder() {
    return new RegistrationFragment_.FragmentBuilder_();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<RegistrationFragment_.FragmentBuilder_, RegistrationFragment> {


    @Override
    public RegistrationFragment build() {
      // Builds the subclass so binding and the forwarded subscriber apply, passing the builder's
      // args.
      RegistrationFragment_ fragment_ = new RegistrationFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
