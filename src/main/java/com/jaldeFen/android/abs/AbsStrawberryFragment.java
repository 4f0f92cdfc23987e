/*
 * Base fragment that mirrors the activity base. onAttach opens the private preferences file and
 * points the API error observer at the logging callbacks here. onViewStateRestored calls
 * setupObserver for each new view. onResume and onPause register and unregister the fragment on
 * the event bus, and onDestroy clears the dispose bag. Helpers turn a list's scrolling into an
 * at-top stream, report page views under a stored name and check required text fields with a
 * dialog.
 */
package com.jaldeFen.android.abs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.App;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.abs.fragment.AbsFragment;
import com.jaldeFen.android.rxjava.APIOnErrorObserver;
import com.jaldeFen.android.util.AppPref_;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

abstract public class AbsStrawberryFragment extends AbsFragment implements APIOnErrorObserver.onErrorListener {

    protected SharedPreferences sharedPreferences;
    private CompositeDisposable disposeBag = new CompositeDisposable();
    private APIOnErrorObserver errorObserver = new APIOnErrorObserver();
    private String pageName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Opens the file named SharedPreferences in private mode on each attach. The field is null
        // until the fragment is attached.
        sharedPreferences = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        errorObserver.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes everything added through addToDisposeBag once the fragment itself is destroyed.
        // clear keeps the bag usable for later additions.
        disposeBag.clear();
    }

    /**
     * Runs once each time the view is made, after onActivityCreated: subclasses subscribe to
     * their views and data here.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        setupObserver();
    }

    public void setupObserver() {
    }

    /**
     * Emits, on each scroll, whether the list shows its first row at the top.
     */
    public Observable<Boolean> getRecyclerViewAtTopObservable(RecyclerView recyclerView) {
        // Nothing is emitted until the list scrolls, so subscribers get no initial value.
        // canScrollVertically(-1) is false when there is no room to scroll up, so a list resting
        // at its top emits true.
        return Observable.create(emitter -> {
            RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    emitter.onNext(!view.canScrollVertically(-1));
                }
            };
            recyclerView.addOnScrollListener(listener);
            // Removes the scroll listener when the subscriber disposes, so the list no longer
            // calls into a finished emitter.
            emitter.setCancellable(() -> recyclerView.removeOnScrollListener(listener));
        });
    }

    public APIOnErrorObserver getErrorObserver() {
        return errorObserver;
    }

    public void addToDisposeBag(Disposable disposable) {
        disposeBag.add(disposable);
    }

    public CompositeDisposable getDisposeBag() {
        return disposeBag;
    }

    @Override
    public void onNoNetwork() {
        DLog.d(this.getClass().getSimpleName(), "onNoNetwork");
    }

    @Override
    public void onTimeout() {
        DLog.d(this.getClass().getSimpleName(), "onTimeout");
    }

    @Override
    public void onOtherError(String message) {
        DLog.d(this.getClass().getSimpleName(), "onOtherError: " + message);
    }

    @Override
    public void onApiParseError(String message) {
        DLog.d(this.getClass().getSimpleName(), "onApiParseError: " + message);
    }

    @Override
    public void onConnectionError(String code) {
        DLog.d(this.getClass().getSimpleName(), "onConnectionError: " + code);
    }

    /**
     * The page name that track() reports as viewed.
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void track() {
        // Reports the name that setPageName stored last. Before any call to setPageName, the name
        // is null.
        FirebaseAnalyticsUtil.shared.trackPageViewed(pageName);
    }

    public App getApp() {
        // Falls back to App_ because getActivity returns null while the fragment is detached.
        return getActivity() == null ? App_.getInstance() : (App) getActivity().getApplication();
    }

    public AppPref_ getAppPreference() {
        // Unlike getApp, this always reads through App_, so it also works while the fragment is
        // detached.
        return App_.getInstance().getAppPreference();
    }

    public boolean isEditTextEmpty(EditText editText) {
        // With no message, the dialog is built from the EditText itself.
        return isEditTextEmpty(editText, null);
    }

    public boolean isEditTextEmpty(EditText editText, String errorMessage) {
        // Returns true and shows a required-field dialog when the field has no text. An empty or
        // null message selects the EditText overload. Spaces count as text, so "" returns true and
        // "  " returns false.
        if (TextUtils.isEmpty(editText.getText())) {
            if (TextUtils.isEmpty(errorMessage))
                DialogUtil.showIsRequiredFieldDialog(getActivity(), editText);
            else
                DialogUtil.showIsRequiredFieldDialog(getActivity(), errorMessage);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so bus events arrive only while the fragment
        // is resumed.
        App_.getInstance().getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        App_.getInstance().getBus().register(this);
    }
}
