/*
 * Shows a two-column grid of promotion products, fetched once the host activity is created, using
 * the title and filter IDs stored by init, which must therefore run first. callAPI requests the
 * list and turns failures into an empty response. setUpProductList then either fills the grid, the
 * result count and an optional HTML banner, or shows the no-result text. One shared click listener
 * handles both the wishlist toggle and opening a product's detail screen, and setupObserver fades
 * the back-to-top button and refreshes wishlist state for items already loaded.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.ProductRecycleAdapter;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.util.WishlistUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PromotionProductListFragment extends AbsStrawberryFragment {
    /**
     * Item type given to every adapter this class creates.
     */
    public static final int DISPLAY_MODE_GRID = 10;

    /**
     * Set only through init: pageTitle goes to the title bar and the IDs are sent with the
     * request.
     */
    protected String pageTitle, brandId, catgId, othcatgid, PromoId;
    /**
     * currLoadPage decides in callAPI whether a response replaces the list (page 1) or is
     * appended; totalPage records the server's page count.
     */
    protected int currLoadPage = 1;
    protected int totalPage = 1;
    /**
     * True from the start of callAPI until its response has been applied.
     */
    protected boolean isLoadingAPI = false;

    protected RecyclerView rvProduct;
    protected TextView tvResultTotal, tvNoResultFound;
    private List<ProductItem> productItemList = new ArrayList<>();
    protected ProgressBar pbLoading;

    protected ProductRecycleAdapter productRecycleAdapter;
    private OnRecycleItemClickListener ocl;

    protected WebView wvPromote;

    protected ImageView ivBackToTop;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainRenewActivity.updateTitle(pageTitle);
        tvNoResultFound.setVisibility(View.GONE);
        rvProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvProduct.setNestedScrollingEnabled(false);

        // Built before callAPI so every adapter made in setUpProductList receives it. A click is
        // ignored when there is no adapter, no items, or no item at the position.
        ocl = (view, position) -> {
            Observable.just(productRecycleAdapter)
                    .filter(adapter -> (adapter != null && adapter.getItemCount() > 0))
                    .map(adapter -> adapter.getItem(position))
                    .filter(item -> (item != null))
                    .subscribe(item -> {
                        final String prodID = item.getProdID();
                        // The wish button's selected state is the current wishlist state. The
                        // adapter gets the flipped value at once, while the button itself flips
                        // only in the wishlist callback.
                        if (view.getId() == R.id.rlWish) {
                            boolean selected = !view.isSelected();
                            if (view.isSelected()) {
                                WishlistUtil.shared.removeFromWishlist(getContext(), prodID, () -> {
                                    view.setSelected(false);
                                });
                            } else {
                                WishlistUtil.shared.addToWishlist(getContext(), prodID, item.getProdLangName(), "", () -> {
                                    view.setSelected(true);
                                });
                            }
                            productRecycleAdapter.updateItemInWishlist(position, selected);

                        } else {
                            ProductDetailRenewActivity_.intent(getContext()).mProductId(prodID).startForResult(3063);

                        }

                    })
                    .dispose();
        };

        if (ivBackToTop != null) {
            ivBackToTop.setOnClickListener(view -> {
                // Does nothing when the list is empty or has no adapter.
                if (rvProduct == null || rvProduct.getAdapter() == null || rvProduct.getAdapter().getItemCount() <= 0) {
                    return;
                }
                rvProduct.scrollToPosition(0);
            });
        }
        callAPI();
    }

    public void callAPI() {
        isLoadingAPI = true;
        pbLoading.setVisibility(View.VISIBLE);
        // An error becomes an empty ProductListResponse, so the subscriber still runs with it
        // instead of the error path.
        addToDisposeBag(WebServiceModel.getInstance(getContext())
                .callPromotionProductListV2(PromoId, "1", catgId, brandId, "", "", "", "", othcatgid, "", "", "")
                .onErrorReturnItem(new ProductListResponse())
                .subscribe(response -> {
                    // Page 1 rebuilds the whole list and adapter; later pages append to the
                    // adapter's list and notify the range starting at the old end.
                    if (currLoadPage == 1) {
                        setUpProductList(response);
                    } else {
                        int startIndex = productItemList.size();
                        productItemList.addAll(response.getProductList());
                        productRecycleAdapter.notifyItemRangeChanged(startIndex, response.getProductList().size());
                    }
                    isLoadingAPI = false;
                    pbLoading.setVisibility(View.GONE);
                }, getErrorObserver()));
    }

    private void setUpProductList(ProductListResponse response) {
        // A null or empty list hides the grid and count and shows the no-result text; the banner
        // and totalPage keep their previous values.
        if (response.getProductList() != null && !response.getProductList().isEmpty()) {
            rvProduct.setVisibility(View.VISIBLE);
            tvResultTotal.setVisibility(View.VISIBLE);
            tvNoResultFound.setVisibility(View.GONE);

            String html = response.getThemePromotion().getMobileContentHTML();

            // The banner loads only when there is HTML, and returning true from
            // shouldOverrideUrlLoading stops link taps from navigating the WebView.
            if (!TextUtils.isEmpty(html)) {
                wvPromote.getSettings().setDefaultTextEncodingName("UTF-8");
                wvPromote.getSettings().setLoadWithOverviewMode(true);
                wvPromote.setBackgroundColor(getResources().getColor(R.color.transparent));
                wvPromote.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return true;
                    }
                });
                wvPromote.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
            }

            totalPage = response.getPageTotal();

            tvResultTotal.setText(getString(R.string.arr191, response.getResultTotal()));
            // The response's own list becomes the backing list, so later pages append into the
            // same list the adapter holds.
            productItemList = response.getProductList();
            productRecycleAdapter = new ProductRecycleAdapter(getContext(), productItemList, ocl);
            productRecycleAdapter.setItemType(DISPLAY_MODE_GRID);
            rvProduct.setAdapter(productRecycleAdapter);

            isLoadingAPI = false;
            pbLoading.setVisibility(View.GONE);
        } else {
            rvProduct.setVisibility(View.GONE);
            tvResultTotal.setVisibility(View.GONE);
            tvNoResultFound.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupObserver() {
        super.setupObserver();
        // The back-to-top button is transparent while the list is at the top and fades in over 100
        // ms once it scrolls away.
        addToDisposeBag(
                getRecyclerViewAtTopObservable(rvProduct)
                        .subscribe(isAtTop -> {
                            ivBackToTop.animate()
                                    .setDuration(100)
                                    .alpha(isAtTop ? 0f : 1f);
                        })
        );

        // Runs only if an adapter exists when setupObserver is called. Items are emitted on an io
        // thread, and each checkIsInWishlist runs on the main thread.
        if (productRecycleAdapter != null) {
            addToDisposeBag(Observable.fromIterable(productRecycleAdapter.getProductItems())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> {
                        item.checkIsInWishlist();
                    }));
        }
    }

    /**
     * Must be called before the activity is created, because onActivityCreated and callAPI read
     * these fields.
     */
    public void init(String pageTitle, String brandId, String catgId, String othcatgid, String PromoId) {
        this.pageTitle = pageTitle;
        this.brandId = brandId;
        this.catgId = catgId;
        this.othcatgid = othcatgid;
        this.PromoId = PromoId;
    }
}
