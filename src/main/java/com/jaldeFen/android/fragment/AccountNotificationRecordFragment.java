/*
 * Lists pushed app messages in a RecyclerView, or shows an empty-state panel with a purchase
 * button when there are none. The message list arrives through setDataList.
 * AccountNotificationFragment calls it right after building this fragment, before its view exists.
 * afterViews then sets up both lists and calls setView, which reads the stored list. Tapping a
 * message sends its route through Util.formatUrl and on to the deep-link API.
 */
package com.jaldeFen.android.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.adapter.AccountNotificationRecordAdapter;
import com.jaldeFen.android.adapter.AccountPushedNotificationRecordAdapter;
import com.jaldeFen.android.renew.datastructure.GetAppMessagesResponse;
import com.jaldeFen.android.renew.fragment.RevampStrawberryFragment;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.util.Util;

import java.util.List;

public class AccountNotificationRecordFragment extends RevampStrawberryFragment {
    
    protected RecyclerView rvNotificationRecord;
    protected RecyclerView rvPushedNotificationRecord;
    protected RelativeLayout rlNoResult;
    protected ImageView ivNoResultIcon;
    protected TextView tvNoResult;
    protected TextView tvNoResultDesc;
    protected TextView tvBtn;

    protected AccountNotificationRecordAdapter accountNotificationRecordAdapter;
    protected AccountPushedNotificationRecordAdapter accountPushedNotificationRecordAdapter;
    /**
     * Set by setDataList; a null list and an empty one both lead to the empty-state panel.
     */
    protected List<GetAppMessagesResponse> appMessagesList;
    protected boolean isPushNoti;

    protected void afterViews(){

        // Each list gets a vertical divider and a vertical LinearLayoutManager before setView may
        // attach an adapter.
        rvNotificationRecord.addItemDecoration(new DividerItemDecoration(getApp(), DividerItemDecoration.VERTICAL));
        rvNotificationRecord.setLayoutManager(new LinearLayoutManager(getContext()));

        rvPushedNotificationRecord.addItemDecoration(new DividerItemDecoration(getApp(), DividerItemDecoration.VERTICAL));
        rvPushedNotificationRecord.setLayoutManager(new LinearLayoutManager(getContext()));

        setView();
    }

    @Override
    public void updateActivityFrame() {

    }

    private void setView(){
        if(appMessagesList != null && !appMessagesList.isEmpty()) {
            rlNoResult.setVisibility(View.GONE);
            rvPushedNotificationRecord.setVisibility(View.VISIBLE);

            accountPushedNotificationRecordAdapter = new AccountPushedNotificationRecordAdapter(appMessagesList);
            accountPushedNotificationRecordAdapter.setOnItemClickListener(position -> {
                // The position is the adapter's row index into appMessagesList, the same list the
                // adapter was built from.
                String deepLinkUrl = appMessagesList.get(position).getRoute();
                deepLinkUrl = Util.formatUrl(deepLinkUrl);
                // Null or empty results from formatUrl are dropped without a request.
                if (!TextUtils.isEmpty(deepLinkUrl)) {
                    DeepLinkAPIUtils.shared.callDeeplinkAPI(getDisposeBag(),mActivity,deepLinkUrl, null, getErrorObserver());
                }
            });

            rvPushedNotificationRecord.setAdapter(accountPushedNotificationRecordAdapter);
        } else {
            rlNoResult.setVisibility(View.VISIBLE);
            // Both lists are hidden so only the no-result panel shows.
            rvNotificationRecord.setVisibility(View.GONE);
            rvPushedNotificationRecord.setVisibility(View.GONE);
            ivNoResultIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_no_result_notification, null));
            tvNoResult.setText(getString(R.string.arr295));
            tvNoResultDesc.setText(getString(R.string.arr296));
            tvBtn.setText(getString(R.string.arr290));
            tvBtn.setOnClickListener(v -> Util.showSpecialPurchase(getActivity(),getContext()));
        }
    }

    /**
     * Stores the list and flag. setView runs here only when accountNotificationRecordAdapter is
     * set; otherwise the next afterViews shows the data.
     */
    public void setDataList(List<GetAppMessagesResponse> list,boolean isPushNoti){
        this.appMessagesList = list;
        this.isPushNoti = isPushNoti;
        if (accountNotificationRecordAdapter != null) {
            setView();
        }
    }
}
