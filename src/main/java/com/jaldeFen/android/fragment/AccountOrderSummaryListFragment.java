/*
 * Lists the user's orders for a chosen year, loading them from WebServiceModel one page at a time
 * as the list scrolls down. callAPI fetches a page and appends to three parallel lists: the
 * orders, each order's product image URLs, and each order's index range of mart products.
 * AccountOrderSummaryListAdapter reads all three by the same position. Page 1 or a new year filter
 * replaces the lists and rebuilds the adapter through setView, while later pages are inserted into
 * the existing adapter. isLoadingAPI, currLoadPage and totalPage together keep one request in
 * flight and stop paging after an empty page.
 */
package com.jaldeFen.android.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.adapter.AccountOrderSummaryListAdapter;
import com.jaldeFen.android.adapter.DialogAdapter;
import com.jaldeFen.android.items.OrderFilterItem;
import com.jaldeFen.android.items.ProductOrderItem;
import com.jaldeFen.android.items.Store;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.OrderSummary;
import com.jaldeFen.android.util.BottomSheetDialogUtil;
import com.jaldeFen.android.util.UrlUtil;
import com.jaldeFen.android.util.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccountOrderSummaryListFragment extends AbsStrawberryFragment {

    protected List<OrderSummary> orderList = new ArrayList<>();
    /**
     * One entry per loaded order, in orderList order: the product image URLs followed by a
     * trailing "" entry.
     */
    protected List<List<String>> orderImgList = new ArrayList<>();
    /**
     * One pair per loaded order: the first and last index of mart products within that order's
     * image list, or -1 and -1 when the order has no mart store.
     */
    protected List<List<Integer>> orderImgMartIdxList = new ArrayList<>();
    /**
     * Year display names from the latest response. yearFilter holds the chosen name and
     * currYearFilterPos holds its index in this list.
     */
    protected List<String> yearFilterList = new ArrayList<>();
    protected int currYearFilterPos = 0;
    protected String yearFilter = "";

    protected RelativeLayout rlYearFilter;

    protected TextView tvYearFilter;

    protected RecyclerView rvAccountOrderList;

    // No Result
    protected RelativeLayout rlNoResult;

    protected ImageView ivNoResultIcon;

    protected TextView tvNoResult;

    protected TextView tvNoResultDesc;

    protected TextView tvBtn;

    protected ProgressBar pbLoading;

    protected ImageView ivBackToTop;

    protected AccountOrderSummaryListAdapter accountOrderSummaryListAdapter;
    protected LinearLayoutManager llm;

    // load on scroll vars
    protected boolean isLoadingAPI = false;
    /**
     * Number of the last requested page. It starts at 1 and is decremented again when that request
     * fails.
     */
    protected int currLoadPage = 1;
    /**
     * Unknown until a page comes back with no orders; it is then set to that page number, so
     * scrolling stops requesting more.
     */
    protected int totalPage = Integer.MAX_VALUE;

    protected void afterViews() {
        setHasOptionsMenu(true);
        MainRenewActivity.updateTitle(getString(R.string.arr211));
        Util.setTabOn(getActivity(), 4);
        llm = new LinearLayoutManager(getContext());
        rvAccountOrderList.setLayoutManager(llm);
        rvAccountOrderList.addItemDecoration(new DividerItemDecoration(getApp(), DividerItemDecoration.VERTICAL));
        rvAccountOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A new page is requested only when no request is running, pages remain, the user
                // scrolls downward, and the last fully visible row is within 10 rows of the end.
                // Example: with 20 rows loaded and row 10 fully visible, 20 <= 10 + 10 holds, so
                // page 2 is requested.
                if (!isLoadingAPI) {
                    if (currLoadPage < totalPage) {
                        if (dy > 0) {
                            int visibleItemCount = llm.findLastCompletelyVisibleItemPosition();
                            if (llm.getItemCount() <= (visibleItemCount + 10)) {
                                currLoadPage++;
                                callAPI();
                            }
                        }
                    }
                }
            }
        });
        // An empty yearFilter means no page has been loaded yet. Otherwise only the view was
        // recreated, and the lists still held in fields are shown again without a new request.
        tvYearFilter.setText(yearFilter);
        if (TextUtils.isEmpty(yearFilter))
            callAPI();
        else setView();
    }

    private void callAPI() {
        // Set before the request starts so the scroll listener cannot start a second one.
        isLoadingAPI = true;
        if (currLoadPage != 2) {
            pbLoading.setVisibility(View.VISIBLE);
        }
        addToDisposeBag(WebServiceModel.getInstance(getContext()).callOrderSummaryListResponse(yearFilter, currLoadPage).doOnError(throwable -> {
            // A page that failed is asked for again on the next scroll.
            if (currLoadPage > 1) currLoadPage--;
            isLoadingAPI = false;
            pbLoading.setVisibility(View.GONE);
        }).subscribe(orderSummaryListResponse -> {
            Util.checkTokenExpired(getContext(), orderSummaryListResponse.getResponseCode());
            // Page 1 starts new list instances, so any adapter built earlier keeps pointing at the
            // old lists until setView builds a new adapter.
            if (currLoadPage == 1) {
                orderList = new ArrayList<>();
                orderImgList = new ArrayList<>();
                orderImgMartIdxList = new ArrayList<>();
            }
            // Every response replaces the year list. If no year is chosen yet, the first name
            // becomes the filter, which matches the initial currYearFilterPos of 0.
            addToDisposeBag(Observable.fromIterable(orderSummaryListResponse.getFilterByYearList()).map(OrderFilterItem::getDisplayName).toList().subscribe(strings -> {
                yearFilterList.clear();
                yearFilterList.addAll(strings);
                if (tvYearFilter != null && !yearFilterList.isEmpty() && TextUtils.isEmpty(yearFilter)) {
                    tvYearFilter.setText(strings.get(0));
                    yearFilter = strings.get(0);
                }
            }));
            // Each order is reduced to its flattened product list and then to its image list. Both
            // mapping steps append one entry per order in sequence, which keeps orderImgList and
            // orderImgMartIdxList aligned with orderList.
            addToDisposeBag(Observable.fromIterable(orderSummaryListResponse.getOrders()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(OrderSummary::getStores).map(stores -> {
                        // Orders with several stores are flattened store by store. Example: a
                        // store with 3 products followed by a "StrawberryMart" store with 2 gives
                        // 5 products and mart indices 3 and 4.
                        if (stores.size() > 1) {
                            List<Integer> martIdx = new ArrayList<>();
                            List<ProductOrderItem> orderProductList = new ArrayList<>();
                            for (Store store : stores) {
                                if (store.getStoreTypeName() != null && store.getStoreTypeName().equalsIgnoreCase("StrawberryMart")) {
                                    martIdx.add(orderProductList.size());
                                    martIdx.add(orderProductList.size() + store.getProductList().size() - 1);
                                }
                                orderProductList.addAll(store.getProductList());
                            }
                            if (martIdx.size() == 0) {
                                martIdx.add(-1);
                                martIdx.add(-1);
                            }
                            orderImgMartIdxList.add(martIdx);
                            return orderProductList;
                        } else {
                            List<Integer> martIdx = new ArrayList<>();
                            // For a single store of the mart type, the range covers all of its
                            // products, from 0 to size - 1.
                            if (stores.get(0).getStoreTypeName() != null && stores.get(0).getStoreTypeName().equalsIgnoreCase("StrawberryMart")) {
                                martIdx.add(0);
                                martIdx.add(stores.get(0).getProductList().size() - 1);
                            } else {
                                martIdx.add(-1);
                                martIdx.add(-1);
                            }
                            orderImgMartIdxList.add(martIdx);
                            return stores.get(0).getProductList();
                        }
                    }).map(productOrderItems -> {
                        List<String> imgList = new ArrayList<>();
                        for (ProductOrderItem productOrderItem : productOrderItems) {
                            imgList.add(productOrderItem.getImg());
                        }
                        imgList.add("");
                        orderImgList.add(imgList);
                        // Each order maps to 0, so the size of the collected list equals the
                        // number of orders on this page.
                        return 0;
                    }).toList().doFinally(() -> {
                // Runs on success, error or disposal of the order stream, so the loading flag and
                // progress bar are reset in each of those cases.
                isLoadingAPI = false;
                pbLoading.setVisibility(View.GONE);
            }).subscribe(integers -> {
                // A page with no orders marks the last page.
                if (integers.size() == 0) totalPage = currLoadPage;
                if (currLoadPage == 1) {
                    orderList.addAll(orderSummaryListResponse.getOrders());
                    setView();
                } else {
                    // The old size is taken before appending, so the insertion is reported at the
                    // right start. Example: with 20 loaded and 20 new, rows 20 to 39 are reported
                    // as inserted.
                    int size = orderList.size();
                    orderList.addAll(orderSummaryListResponse.getOrders());
                    accountOrderSummaryListAdapter.notifyItemRangeInserted(size, orderSummaryListResponse.getOrders().size());
                }
            }));
        }, getErrorObserver()));
    }

    private void setView() {
        // With nothing loaded, the list and year filter are hidden and a no-result message is
        // shown instead; its button calls Util.showSpecialPurchase.
        if (orderList == null || orderList.isEmpty()) {
            // no result text
            rlNoResult.setVisibility(View.VISIBLE);
            rvAccountOrderList.setVisibility(View.GONE);
            rlYearFilter.setVisibility(View.GONE);
            // no result view
            ivNoResultIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_no_result_order, null));
            tvNoResult.setText(getString(R.string.arr285));
            tvNoResultDesc.setText(getString(R.string.arr286));
            tvBtn.setText(getString(R.string.arr287));
            tvBtn.setOnClickListener(view -> Util.showSpecialPurchase(getActivity(), getContext()));
        } else {
            rlNoResult.setVisibility(View.GONE);
            rvAccountOrderList.setVisibility(View.VISIBLE);
            rlYearFilter.setVisibility(View.VISIBLE);
            // A new adapter is built over the current lists. Later pages are added to these same
            // lists by callAPI, followed by a range-insert notification.
            accountOrderSummaryListAdapter = new AccountOrderSummaryListAdapter(getContext(), orderList, orderImgList, orderImgMartIdxList);
            accountOrderSummaryListAdapter.setOnItemClickListener((view, position) -> {
                if (view.getId() == R.id.rlViewOrder) {
                    // The order's currency is looked up first. Its format becomes the price
                    // template for AccountOrderSummaryFragment, and the order itself is passed
                    // along as JSON.
                    addToDisposeBag(WebServiceModel.getInstance(getContext()).callCurrency(orderList.get(position).getCurrency())
                            .subscribe(currencyResponse -> {
                                Util.replaceFragment(getActivity(), AccountOrderSummaryFragment_.builder().sOrder(new Gson().toJson(orderList.get(position))).currentFormat(currencyResponse.getFormat()).build());
                            }, getErrorObserver()));
                } else if (view.getId() == R.id.rlTrackOrder) {
                    Util.replaceFragment(getActivity(), WebViewFragment_.builder().mUrl(UrlUtil.shared.getAccountOrderTrackingUrl(orderList.get(position).getSOID())).pageTitle(getString(R.string.arr4)).build());
                }
            });
            rvAccountOrderList.setAdapter(accountOrderSummaryListAdapter);
            ivBackToTop.setOnClickListener(view -> rvAccountOrderList.scrollToPosition(0));
        }
    }

    private void showBottomSheetDialogFiltering() {
        // Wrapping the body in an Observable sends any exception, such as requireNonNull failing
        // on a missing context, to getErrorObserver.
        addToDisposeBag(Observable.just(yearFilterList).subscribe(__ -> {
            Context ctx = Objects.requireNonNull(getContext());
            BottomSheetDialog filterDialog = new BottomSheetDialog(ctx);
            DialogAdapter.OnDialogItemClickListener onDialogItemClickListener = position -> {
                // Picking the year that is already selected does nothing and leaves the dialog
                // open. Picking another year resets paging to page 1 with no known last page and
                // reloads the list.
                if (currYearFilterPos != position) {
                    currYearFilterPos = position;
                    tvYearFilter.setText(yearFilterList.get(position));
                    yearFilter = yearFilterList.get(position);
                    currLoadPage = 1;
                    totalPage = Integer.MAX_VALUE;
                    callAPI();
                    filterDialog.dismiss();
                }
            };
            BottomSheetDialogUtil.showBottomDialog(getContext(), yearFilterList, currYearFilterPos, filterDialog, onDialogItemClickListener);
        }, getErrorObserver()));
    }

    @Override
    public void setupObserver() {
        super.setupObserver();
        // Each click on the year row opens the filter dialog.
        addToDisposeBag(RxView.clicks(rlYearFilter).subscribe(__ -> showBottomSheetDialogFiltering()));
        // The back-to-top icon fades out over 100 ms while the list is at its top and fades back
        // in otherwise.
        addToDisposeBag(getRecyclerViewAtTopObservable(rvAccountOrderList).subscribe(atTop -> ivBackToTop.animate().setDuration(100).alpha(atTop ? 0.0f : 1.0f)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu may not contain a search item, so it is hidden only when found.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }
}
