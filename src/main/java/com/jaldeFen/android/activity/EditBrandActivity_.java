/*
 * Subclass of EditBrandActivity that binds its views and builds intents to start it, in the
 * AndroidAnnotations style. onCreate installs its own OnViewChangedNotifier while init_ registers
 * this activity as a listener, then restores the previous notifier before the layout is set. Every
 * setContentView overload fires notifyViewChanged, which calls onViewChanged; that method looks up
 * the recycler view, save button and save layout through internalFindViewById and then runs
 * afterViews. The nested IntentBuilder_ chooses what to start from: a support fragment, a platform
 * fragment, an activity context or a plain context. getBean and putBean keep a per-instance map of
 * beans keyed by class.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.IndexedRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditBrandActivity_
        extends EditBrandActivity
        implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround init_, because registerOnViewChangedListener registers on
        // whichever notifier is current; restoring the previous one afterwards leaves the static
        // current notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate, so the view fields are still null while
        // super.onCreate runs; the setContentView override below then triggers onViewChanged.
        setContentView(R.layout.activity_edit_brand);
    }

    /**
     * Has to call {@link #setContentView(int)} or {@link #setContentView(android.view.View)} with the layout
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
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

    public static EditBrandActivity_.IntentBuilder_ intent(Context context) {
        return new EditBrandActivity_.IntentBuilder_(context);
    }

    public static EditBrandActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new EditBrandActivity_.IntentBuilder_(fragment);
    }

    public static EditBrandActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new EditBrandActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> key) {
        // Returns null for a class that was never put; the unchecked cast relies on putBean having
        // stored a value of the key's type.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume the layout declares these ids with these view types; a wrong type
        // throws ClassCastException, and a missing id leaves the field null.
        recyclerView = (IndexedRecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
        btnSave = (Button) hasViews.internalFindViewById(R.id.btn_save);
        layoutSave = hasViews.internalFindViewById(R.id.layout_save);
        // afterViews runs once per setContentView call, and only after all three fields are bound.
        afterViews();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<EditBrandActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EditBrandActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() becomes the context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), EditBrandActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), EditBrandActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment takes precedence over a platform fragment, which takes precedence
            // over an Activity context, so the result goes back to whoever built the intent. A
            // non-Activity context cannot receive a result, so it falls back to startActivity and
            // the request code is dropped.
            if (fragmentSupport_!= null) {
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

    }

}
