/*
 * Runtime wiring for SigninFragment. It binds the email, password and stay-signed-in fields and
 * sends clicks on the sign-in button, forgot-password block and register block to the matching
 * base methods. It also redeclares the two bus handlers so login and forgot-password responses
 * reach the base class. The call order is onCreate, which registers this instance with its own
 * notifier, then onCreateView, which inflates fragment_signin, then onViewCreated, which fires
 * onViewChanged. onViewChanged binds the fields and listeners, then calls afterViews.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.ToggleableRadioButton;
import com.jaldeFen.android.modules.webservice.busevent.ForgotPasswordResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.LoginResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SigninFragment_
    extends SigninFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public SigninFragment_() {
    }

    /**
     * There are no fragment arguments to copy, so registration is the only setup done before
     * super.onCreate.
     */
    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static SigninFragment_.FragmentBuilder_ builder() {
        return new SigninFragment_.FragmentBuilder_();
    }

    @Override
    @Subscribe
    public void ForgotPasswordResponseEventSubscriber(ForgotPasswordResponseEvent event) {
        super.ForgotPasswordResponseEventSubscriber(event);
    }

    @Override
    @Subscribe
    public void LoginResponseEventSubscriber(LoginResponseEvent event) {
        super.LoginResponseEventSubscriber(event);
    }

    /**
     * Before onCreateView or after onDestroyView there is no root, so every lookup returns null
     * and the fields bound from it are null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate and registration, then the
        // previous one is restored for whatever else uses the shared slot.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the superclass supplies a view it is kept, otherwise the sign-in layout is inflated
        // without attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_signin, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so no lookup during teardown reaches the old view
        // tree.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The three input fields are assigned without null checks, so a layout missing one leaves
        // that field null for the base class.
        email = ((EditText) hasViews.internalFindViewById(R.id.email_address));
        password = ((EditText) hasViews.internalFindViewById(R.id.password));
        staySignedInButton = ((ToggleableRadioButton) hasViews.internalFindViewById(R.id.stay_signed_in_radio_button));
        // Each click target is checked for null: if the layout lacks it, no listener is set and
        // that action cannot be triggered.
        View view_sign_in_button = hasViews.internalFindViewById(R.id.sign_in_button);
        if (view_sign_in_button!= null) {
            view_sign_in_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    clickSignInButton();
                }

            });
        }
        View view_forgot_password_block = hasViews.internalFindViewById(R.id.forgot_password_block);
        if (view_forgot_password_block!= null) {
            view_forgot_password_block.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickForgotPassword();
                }

            });
        }
        View view_register_block = hasViews.internalFindViewById(R.id.register_block);
        if (view_register_block!= null) {
            view_register_block.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickRegisterBlock();
                }

            });
        }
        // Called last, so afterViews sees the bound fields and the click listeners already
        // attached.
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after every view creation, so a recreated view gets fresh bindings and listeners.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SigninFragment_.FragmentBuilder_, SigninFragment>
    {


        @Override
        public SigninFragment build() {
            // Builds this subclass; there are no argument setters, so the bundle holds only what
            // the base builder puts in it.
            SigninFragment_ fragment_ = new SigninFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
