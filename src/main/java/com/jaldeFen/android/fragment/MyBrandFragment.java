/*
 * Shows the signed-in user's brand products as a paged list in an EmptyRecyclerView, with an
 * edit-brand header item. onResume picks between the sign-in layout and the list. It loads page
 * one when the adapter is empty or when the edit screen has returned OK. callApi requests a page,
 * and getConsumer either replaces or appends the items depending on the list's current page, then
 * advances the page or marks that no pages remain. Further pages arrive through onLoadNextPage
 * from the endless scroller, and taps on items either toggle the wishlist or open product details.
 */
package com.jaldeFen.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.activity.EditBrandActivity;
import com.jaldeFen.android.activity.EditBrandActivity_;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.adapter.WishlistViewAdapter;
import com.jaldeFen.android.customviews.EmptyRecyclerView;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.WishlistViewedItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.WishlistViewedResponse;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.WishlistUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The view fields are assigned by MyBrandFragment_ before afterViews runs; btnEditBrand is found
 * in the header view instead.
 */
public class MyBrandFragment
    extends AbsStrawberryFragment
    implements EmptyRecyclerView.EmptyRecyclerViewDelegate, EmptyRecyclerView.OnLoadNextPageListener
{

    protected View layoutBrand;
    private WishlistViewAdapter mAdapter;
    private OnRecycleItemClickListener ocl;
    protected View btnAddBrand;
    protected Button btnEditBrand;
    protected View layoutLoading;
    protected View layoutSignIn;
    protected EmptyRecyclerView rvProduct;
    protected View empty;
    private GridLayoutManager glm;
    /**
     * Page value that means nothing has loaded yet; the first request asks for PAGE_BEFORE_START +
     * 1, which is page 1.
     */
    private int PAGE_BEFORE_START = 0;
    /**
     * Set when the edit screen returns OK and cleared only when a response carries a non-null
     * list, so one failed load leaves the forced reload pending.
     */
    private boolean isForceRefresh = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPageName("MY BRAND");
        track();
    }

    protected void afterViews() {
        // The header is inflated without a parent and handed to the adapter as its header view, so
        // the edit button lives outside the fragment's own layout.
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_brand_edit, null, false);
        btnEditBrand = v.findViewById(R.id.btn_edit_brand);
        // Each tap builds its own one-item stream; the filters drop taps when the adapter is null,
        // the position is out of range, or the item has no product.
        ocl = (clickedView, position) -> Observable.just(mAdapter)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .filter(adapter -> adapter != null && position < adapter.getItemCount() && position >= 0)
                .map(adapter -> adapter.getItem(position))
                .filter(item -> item.getProduct() != null)
                .subscribe(item -> {
                    final String productId = item.getProduct().getProdID();
                    if (clickedView.getId() == R.id.btn_wishlist) {
                        // value is the new selection state, worked out before either call changes
                        // the view.
                        final boolean value = !clickedView.isSelected();
                        if (clickedView.isSelected()) {
                            // A removal passes an empty callback, while an addition marks the
                            // heart selected in its callback; either way, the adapter below is
                            // updated straight away.
                            WishlistUtil.shared.removeFromWishlist(getContext(), productId, () -> {
                            });
                        } else {
                            WishlistUtil.shared.addToWishlist(getContext(), productId,
                                    item.getProduct().getProdLangName(), item.getProduct().getProdCatgID(),
                                    () -> clickedView.setSelected(true));
                        }
                        mAdapter.updateItemInWishlist(position, value);

                    } else {
                        // Any view other than the wishlist button opens product details with
                        // request code 3063; this class's onActivityResult checks only the
                        // edit-brand code.
                        ProductDetailRenewActivity_
                                .intent(getContext())
                                .mProductId(productId)
                                .startForResult(3063);
                    }
                }).dispose();

        // Span count 1 makes the grid a single vertical column.
        glm = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        rvProduct.setLayoutManager(glm);
        // The list gets its empty view and header check from this fragment through getEmptyView,
        // hasHeaderView and shouldShowEmptyView.
        rvProduct.setDelegate(this);
        rvProduct.setEndlessScroller(50, this);
        mAdapter = new WishlistViewAdapter(getActivity(), new ArrayList<>(), ocl);
        // The header is attached before the adapter is set, so hasHeaderView is already correct
        // when the list first lays out.
        mAdapter.setHeaderView(v);
        rvProduct.setAdapter(mAdapter);
    }

    private void initPagination() {
        DLog.i("MyBrandFragment", "initPagination");
        // Going back to the start page makes getConsumer replace the adapter's items instead of
        // appending, and clearing no-more-page lets scrolling request pages again.
        rvProduct.setCurrentPage(PAGE_BEFORE_START);
        rvProduct.setNoMorePage(false);
        callApi(PAGE_BEFORE_START + 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        DLog.i("MyBrandFragment", "onResume");
        if (SettingUtil.shared.isLoggedIn()) {
            layoutSignIn.setVisibility(View.GONE);
            layoutBrand.setVisibility(View.VISIBLE);
            // A reload happens only if the list is empty or forced, so coming back from product
            // details keeps the loaded pages and scroll position.
            if (mAdapter.isEmpty() || isForceRefresh) {
                DLog.i("MyBrandFragment", "empty item, call api | force refresh = " + isForceRefresh);
                initPagination();
            }
        } else {
            prepareAndShowSignIn();
        }
    }

    /**
     * Resets the page counter and the no-more-page flag but leaves the adapter's items in place.
     */
    private void prepareAndShowSignIn() {
        rvProduct.setCurrentPage(PAGE_BEFORE_START);
        rvProduct.setNoMorePage(false);
        layoutSignIn.setVisibility(View.VISIBLE);
        layoutBrand.setVisibility(View.GONE);
    }

    @Override
    public void setupObserver() {
        // Both buttons open the edit screen; its OK result forces a reload on the next onResume.
        Consumer<Object> editBrandConsumer = o -> EditBrandActivity_.intent(MyBrandFragment.this)
                .startForResult(EditBrandActivity.REQUEST_EDIT_BRAND);
        // btnEditBrand and btnAddBrand must already be set by afterViews, because RxView.clicks
        // needs a non-null view.
        addToDisposeBag(RxView
                .clicks(btnEditBrand)
                .subscribe(editBrandConsumer));
        addToDisposeBag(RxView
                .clicks(btnAddBrand)
                .subscribe(editBrandConsumer));
    }

    private void showLoading(){
        // The full-screen loader is shown only while no page has loaded; later pages load without
        // it.
        if(rvProduct.getCurrentPage() <= PAGE_BEFORE_START) {
            layoutLoading.setVisibility(View.VISIBLE);
        }
    }
    private void hideLoading(){
        // Null-checked because a failed request can finish after onDestroyView has cleared the
        // field.
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
        }
    }

    private void callApi(int page) {
        Log.i("MyBrand", "callApi - page: " + page );
        // Marks the list as loading for the whole request; both the success path and the error
        // path clear it again.
        rvProduct.setLoading(true);
        showLoading();
        WebServiceModel
                .getInstance(getContext())
                .callGetMyBrandProducts(page)
                .subscribe(getConsumer(), throwable -> {
                    Log.i("MyBrand", "api error" );
                    hideLoading();
                    if (rvProduct != null) {
                        rvProduct.setLoading(false);
                    }
                });
    }

    private Consumer<WishlistViewedResponse> getConsumer() {
        return response -> {
            Log.i("MyBrand", "receive response code:" + response.getResponseCode() );
            // A response that arrives after the view is destroyed is ignored entirely, loader
            // included.
            if (rvProduct != null) {
                rvProduct.setLoading(false);
                hideLoading();
                List<WishlistViewedItem> data = response.getProductList();
                // A null product list is treated as not signed in and shows the sign-in layout;
                // only a non-null list clears the forced-refresh flag.
                if (data != null) {
                    isForceRefresh = false;
                    // Null entries are removed and the rest copied into a new ArrayList before
                    // being handed to the adapter.
                    Observable
                        .fromIterable(data)
                        .filter(e -> e != null)
                        .toList()
                        .map(ArrayList::new)
                        .subscribe(listItem -> {
                            // An empty page stops paging in every case, but it clears the adapter
                            // only when it is the first page, so earlier pages stay visible.
                            if (listItem.isEmpty()) {
                                if(rvProduct.getCurrentPage() <= PAGE_BEFORE_START) {
                                    mAdapter.resetItems(listItem);
                                }
                                rvProduct.setNoMorePage(true);
                            } else {
                                // For example, straight after initPagination the current page is
                                // 0, so page 1 replaces the old items; later pages are appended,
                                // and nextPage is called only for non-empty pages.
                                if (rvProduct.getCurrentPage() <= PAGE_BEFORE_START) {
                                    mAdapter.resetItems(listItem);
                                } else {
                                    mAdapter.addItems(listItem);
                                }
                                rvProduct.nextPage();
                            }
                        }).dispose();
                } else {
                    prepareAndShowSignIn();
                }
            }
        };
    }

    @Override
    public View getEmptyView() {
        return empty;
    }

    @Override
    public boolean hasHeaderView() {
        return mAdapter.hasHeaderView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent Data) {
        super.onActivityResult(requestCode, resultCode, Data);
        // Only an OK result from the edit screen counts; the flag makes the following onResume
        // reload from page 1, and the scroll shows the top once that happens.
        if (requestCode == EditBrandActivity.REQUEST_EDIT_BRAND && resultCode == Activity.RESULT_OK) {
            DLog.i("MyBrandFragment", "onActivityResult");
            isForceRefresh = true;
            rvProduct.scrollToPosition(0);
        }
    }

    @Override
    public boolean shouldShowEmptyView() {
        // The empty view is always allowed when the list has no items.
        return true;
    }

    @Override
    public void onLoadNextPage(int page) {
        DLog.i("MyBrandFragment", "onLoadNextPage: " + page);
        // The page number comes from the endless scroller and goes straight to the request.
        callApi(page);
    }

}
