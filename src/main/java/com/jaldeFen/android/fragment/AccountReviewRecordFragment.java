/*
 * Shows one page of the review screen: a list of items to review (write mode), a list of past
 * reviews (history mode), or an empty-state panel when the list is null or empty. The parent
 * supplies data through setDataList, often before this page's view exists. afterViews then sets up
 * the RecyclerView and renders whatever list and mode were stored. setView chooses between the
 * panel and the list, and picks the adapter by isWrite.
 */
package com.jaldeFen.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.AccountReviewHistoryAdapter;
import com.jaldeFen.android.adapter.AccountReviewWriteAdapter;
import com.jaldeFen.android.items.ProductOrderItem;
import com.jaldeFen.android.items.ReviewItem;
import com.jaldeFen.android.util.Util;

import java.util.List;

public class AccountReviewRecordFragment extends AbsStrawberryFragment {

    protected NestedScrollView nsvReview;
    protected TextView tvDesc;
    protected RecyclerView rvReviewRecord;
    protected RelativeLayout rlNoResult;
    protected ImageView ivNoResultIcon;
    protected TextView tvNoResult;
    protected TextView tvNoResultDesc;
    protected TextView tvBtn;
    /**
     * Set only through setDataList; null is treated the same as an empty list.
     */
    protected List<ReviewItem> reviewList;
    /**
     * Selects the write layout and adapter; it defaults to true until setDataList says otherwise.
     */
    protected boolean isWrite = true;
    protected AccountReviewWriteAdapter accountReviewWriteAdapter;
    /**
     * Non-null only after a history list with items has been rendered; setDataList re-renders at
     * once only in that case.
     */
    protected AccountReviewHistoryAdapter accountReviewHistoryAdapter;
    /**
     * Set by the parent; it chooses between the two history empty messages.
     */
    protected boolean hasOrderRecord = false;

    protected void afterViews() {
        // Scrolling is left to the enclosing NestedScrollView.
        rvReviewRecord.setNestedScrollingEnabled(false);
        rvReviewRecord.addItemDecoration(new DividerItemDecoration(getApp(), DividerItemDecoration.VERTICAL));
        rvReviewRecord.setLayoutManager(new LinearLayoutManager(getContext()));

        setView();
    }

    private void setView() {
        // There are three empty cases. Write mode offers the special-purchase action. History mode
        // with hasOrderRecord true offers a button that selects the parent's first tab. History
        // mode without orders offers the special-purchase action again.
        if (reviewList == null || reviewList.isEmpty()) {
            rlNoResult.setVisibility(View.VISIBLE);
            nsvReview.setVisibility(View.GONE);

            if (isWrite) {
                ivNoResultIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_no_result_review_write, null));
                tvNoResult.setText(getString(R.string.arr288));
                tvNoResultDesc.setText(getString(R.string.arr289));
                tvBtn.setText(getString(R.string.arr290));
                tvBtn.setOnClickListener(v -> Util.showSpecialPurchase(getActivity(), getContext()));
            } else {
                if (hasOrderRecord) {
                    ivNoResultIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_no_result_review_his, null));
                    tvNoResult.setText(getString(R.string.arr291));
                    tvNoResultDesc.setText(getString(R.string.arr292));
                    tvBtn.setText(getString(R.string.arr196));
                    tvBtn.setOnClickListener(v -> {
                        // The button acts only when this page is hosted inside an
                        // AccountReviewFragment; elsewhere the click does nothing.
                        if (getParentFragment() instanceof AccountReviewFragment) {
                            ((AccountReviewFragment) getParentFragment()).setTab();
                        }
                    });
                } else {
                    ivNoResultIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_no_result_review_his, null));
                    tvNoResult.setText(getString(R.string.arr293));
                    tvNoResultDesc.setText(getString(R.string.arr294));
                    tvBtn.setText(getString(R.string.arr290));
                    tvBtn.setOnClickListener(v -> Util.showSpecialPurchase(getActivity(), getContext()));
                }
            }
        } else {
            rlNoResult.setVisibility(View.GONE);
            nsvReview.setVisibility(View.VISIBLE);
            if (isWrite) {
                tvDesc.setVisibility(View.VISIBLE);
                accountReviewWriteAdapter = new AccountReviewWriteAdapter(reviewList);
                accountReviewWriteAdapter.setOnItemClickListener((v1, position) -> {
                    // Only the write button opens the write screen. The tapped row's fields are
                    // copied into a ProductOrderItem, which is passed as JSON.
                    if (v1.getId() == R.id.tvWriteReview) {
                        ReviewItem item = reviewList.get(position);
                        ProductOrderItem sProduct = new ProductOrderItem();
                        sProduct.setProdId(item.getProdId());
                        sProduct.setImg(item.getImg350());
                        sProduct.setBrandName(item.getProdBrandLangName());
                        sProduct.setProdName(item.getProdLangName());
                        sProduct.setProdSize(item.getProdLangSize());
                        Util.replaceFragment(getActivity(), AccountWriteReviewFragment_.builder()
                                .sProduct(new Gson().toJson(sProduct))
                                .build());
                    }
                });
                rvReviewRecord.setAdapter(accountReviewWriteAdapter);
            } else {
                tvDesc.setVisibility(View.GONE);
                accountReviewHistoryAdapter = new AccountReviewHistoryAdapter(getContext(), reviewList);
                // Row clicks in history mode have no effect.
                accountReviewHistoryAdapter.setOnItemClickListener(position -> {
                });
                rvReviewRecord.setAdapter(accountReviewHistoryAdapter);
            }
        }
    }

    /**
     * Stores the list and mode. The view is rebuilt at once only when a history adapter exists;
     * otherwise the data appears when afterViews runs. For example, the parent's callAPI after a
     * year change redraws this page only if an earlier history list had items.
     */
    public void setDataList(List<ReviewItem> reviewList, boolean isWrite) {
        this.reviewList = reviewList;
        this.isWrite = isWrite;
        if (accountReviewHistoryAdapter != null) {
            setView();
        }
    }
}
