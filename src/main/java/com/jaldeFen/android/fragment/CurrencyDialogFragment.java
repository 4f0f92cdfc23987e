/*
 * Shows a dialog listing currencies fetched from the web service and saves the one the user taps.
 * After views are bound, it requests the list under its TAG and shows a loading dialog. The bus
 * later hands the reply to the subscriber, which skips other tags, hides the loader and fills the
 * list through a bottom-swing animation adapter. The close button just dismisses the dialog.
 */
package com.jaldeFen.android.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryDialogFragment;
import com.jaldeFen.android.adapter.CurrencyAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.CurrencyListResponseEvent;
import com.jaldeFen.android.util.SettingUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.dialog_fragment_currency)
public class CurrencyDialogFragment extends AbsStrawberryDialogFragment {

    /**
     * Sent with each request and compared in the subscriber, so replies meant for other screens
     * are skipped.
     */
    public static final String TAG = "CurrencyDialogFragment";

    @ViewById(R.id.list_view)
    protected ListView mListView;

    protected CurrencyAdapter adapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @AfterViews
    protected void afterViews() {
        getDialog().setTitle(R.string.choose_your_currency);
        // The reply comes back later as a CurrencyListResponseEvent on the bus, not as a return
        // value.
        WebServiceModel.getInstance(getActivity()).callCurrencyList(TAG);
        getApp().showLoadingDialog(getActivity(),true);
    }

    @Subscribe
    public void CurrencyListResponseEventSubscriber(CurrencyListResponseEvent event) {
        if (!event.isSameTag(TAG)) {
            return;
        }
        getApp().dismissLoadingDialog();

        // A new adapter is built on every matching reply, replacing any earlier one.
        adapter = new CurrencyAdapter(getActivity(), event.getCurrencyListResponse().getCurrencyList());
        SwingBottomInAnimationAdapter animationAdapter = new SwingBottomInAnimationAdapter(adapter);
        // The list view must be attached to the wrapper before its view animator is read on the
        // next lines.
        animationAdapter.setAbsListView(mListView);
        assert animationAdapter.getViewAnimator() != null;
        // Rows start swinging in from the bottom after a 300 ms initial delay.
        animationAdapter.getViewAnimator().setInitialDelayMillis(300);
        mListView.setAdapter(animationAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saves the currency code of the tapped item rather than its position, then closes
                // the dialog.
                SettingUtil.getInstance().setCurrencyId(adapter.getItem(position).getCurrCode());
                dismiss();
            }
        });

    }

    @Click(R.id.close_btn)
    protected void onClickCloseButton() {
        dismiss();
    }

}
