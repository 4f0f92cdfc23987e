/*
 * Builds the screen from a data-binding layout instead of a plain resource. onCreate inflates
 * ActivityLoyaltyUpgradeBinding and hands its root to setContentView, and the notifier callback
 * then finds the button and exposes the binding before afterViews. Extras are read before
 * super.onCreate and again whenever setIntent swaps the intent, and IntentBuilder_ writes them
 * under the same keys. onDestroy unbinds the binding kept in viewDataBinding_.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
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
import com.jaldeFen.android.modules.webservice.busevent.InvalidateOptionMenuEvent;
import com.squareup.otto.Subscribe;
import com.jaldeFen.android.databinding.ActivityLoyaltyUpgradeBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Reads the "bonusPointPercentage" and "toTermAndCondition" extras, inflates the data-binding
 * layout, wires the upgrade button to onLoyaltyUpgrade, assigns binding and then runs afterViews.
 */
public final class LoyaltyUpgradeActivity_
    extends LoyaltyUpgradeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys shared by injectExtras_ and the builder; changing only one side would lose the value.
     */
    public static final String BONUS_POINT_PERCENTAGE_EXTRA = "bonusPointPercentage";
    public static final String TO_TERM_AND_CONDITION_EXTRA = "toTermAndCondition";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set in onCreate before setContentView, because onViewChanged casts it into binding.
     */
    private ViewDataBinding viewDataBinding_;

    @Subscribe
    @Override
    public void InvalidateOptionMenuEventSubscriber(InvalidateOptionMenuEvent event) {
        super.InvalidateOptionMenuEventSubscriber(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier becomes current, so init_ registers the listener on it; the
        // earlier notifier returns after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before super.onCreate, so the fields are set before any base-class
        // setup runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);

        // The content frame is only the parent that supplies layout params; attachToRoot false
        // leaves the attaching to setContentView.
        ViewGroup contentView = internalFindViewById(android.R.id.content);
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_loyalty_upgrade,
                contentView, false);
        // Passing the root's own params keeps the layout's width and height. This call fires
        // onViewChanged.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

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

    public static LoyaltyUpgradeActivity_.IntentBuilder_ intent(Context context) {
        return new LoyaltyUpgradeActivity_.IntentBuilder_(context);
    }

    public static LoyaltyUpgradeActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new LoyaltyUpgradeActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding before the base class tears down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    private void injectExtras_() {
        // Null extras leave both fields as they were. Each key is copied only if present, so a
        // missing key keeps the earlier value and does not reset it to a default.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(BONUS_POINT_PERCENTAGE_EXTRA)) {
                bonusPointPercentage = extras_.getString(BONUS_POINT_PERCENTAGE_EXTRA);
            }
            if (extras_.containsKey(TO_TERM_AND_CONDITION_EXTRA)) {
                toTermAndCondition = extras_.getBoolean(TO_TERM_AND_CONDITION_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so a replaced intent updates the fields; afterViews is not run again
        // here.
        injectExtras_();
    }

    public void onViewChanged(HasViews hasViews) {
        View view_btnUpgrade = hasViews.internalFindViewById(R.id.btnUpgrade);
        // A layout without btnUpgrade gets no click handler; when the button exists, clicks on it
        // call onLoyaltyUpgrade.
        if (view_btnUpgrade != null) {
            view_btnUpgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLoyaltyUpgrade();
                }
            });
        }
        // The binding is set before afterViews so that method can use it.
        binding = (ActivityLoyaltyUpgradeBinding) viewDataBinding_;
        afterViews();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<LoyaltyUpgradeActivity_.IntentBuilder_> {

        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LoyaltyUpgradeActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), LoyaltyUpgradeActivity_.class);
            fragmentSupport_ = supportFragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment goes first, so the result returns to it. Otherwise an Activity
            // starts it via ActivityCompat with any options, and any other context only starts the
            // activity and ignores requestCode.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        /**
         * Stored under BONUS_POINT_PERCENTAGE_EXTRA and read back by injectExtras_ as a String.
         */
        public LoyaltyUpgradeActivity_.IntentBuilder_ bonusPointPercentage(String bonusPointPercentage) {
            return super.extra(BONUS_POINT_PERCENTAGE_EXTRA, bonusPointPercentage);
        }

        /**
         * Read back with getBoolean, which matches the type written here.
         */
        public LoyaltyUpgradeActivity_.IntentBuilder_ toTermAndCondition(boolean toTermAndCondition) {
            return super.extra(TO_TERM_AND_CONDITION_EXTRA, toTermAndCondition);
        }
    }
}
