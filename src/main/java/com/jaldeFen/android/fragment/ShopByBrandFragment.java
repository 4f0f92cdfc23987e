/*
 * Lists brands, optionally within one category, in a pinned-header filter list and opens the
 * product screen for a tapped brand. After views are bound it requests the brand index for the
 * category id, or for all brands when there is none, and shows a loading dialog. The response
 * tagged with this class's TAG is flattened into brandItems and a matching list of display
 * strings, handed to createListViewFilter and slid in from the right; a scroll listener fades a
 * back-to-top button in and out.
 */
package com.jaldeFen.android.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.fragment.AbsListViewFilterFragment;
import com.jaldeFen.android.activity.ProductActivity_;
import com.jaldeFen.android.items.BrandIndexItem;
import com.jaldeFen.android.items.BrandItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.ShopByBrandResponseEvent;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;
import com.jaldeFen.listviewfilter.ui.PinnedHeaderListView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_shop_by_brand)
public class ShopByBrandFragment extends AbsListViewFilterFragment {
    public static final String TAG = "ShopByBrandFragment";
    @FragmentArg
    protected String categoryId;
    @FragmentArg
    protected String categoryName;

    @ViewById(R.id.list_view)
    protected PinnedHeaderListView mListView;
    @ViewById(R.id.back_to_top_btn)
    protected ImageView backToTopButton;

    @ViewById(R.id.subtitle)
    protected TextView subtitle;

    /**
     * Flattened brands in response order; the click handler reads it by the clicked position.
     */
    private ArrayList<BrandItem> brandItems;

    @AfterViews
    protected void afterViews() {
        // Hide the back-to-top button until the list is scrolled down
        backToTopButton.setAlpha(0);

        // A non-empty category narrows the request; otherwise the overload without an id is used.
        if (!TextUtils.isEmpty(categoryId)) {
            WebServiceModel.getInstance(getActivity()).callShopByBrand(categoryId, TAG);
        } else {
            WebServiceModel.getInstance(getActivity()).callShopByBrand(TAG);
        }
        getApp().showLoadingDialog(getActivity(), true);

        if (!TextUtils.isEmpty(categoryName)) {
            subtitle.setText(String.format(getString(R.string.arr11), categoryName));
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void ShopByBrandResponseSubscriber(ShopByBrandResponseEvent busEvent) {
        if (busEvent.isSameTag(TAG)) {
            if (busEvent != null && busEvent.getShopByBrandResponse() != null && busEvent.getShopByBrandResponse().getBrandIndexList() != null) {
                DLog.d("", "ShopByBrandResponseSubscriber got event");

                // Reused and cleared on a repeat response so earlier brands are not appended a
                // second time.
                if (brandItems != null) {
                    brandItems.clear();
                } else {
                    brandItems = new ArrayList<>();
                }

                ArrayList<BrandIndexItem> brandIndexItems = new ArrayList<>(busEvent.getShopByBrandResponse().getBrandIndexList());
                ArrayList<String> listBrandNames = new ArrayList<>();

                // Each display string starts with the index name, e.g. index "A" and brand "Alpha"
                // give "AAlpha"; when a localized name exists it is appended after
                // "@brandLangName:".
                for (BrandIndexItem brandIndexItem : brandIndexItems) {
                    String key = brandIndexItem.getIndexName();

                    for (BrandItem brandItem : brandIndexItem.getBrandList()) {
                        if (!TextUtils.isEmpty(brandItem.getBrandLangName())) {
                            listBrandNames.add(key + brandItem.getBrandName() + "@brandLangName:" + brandItem.getBrandLangName());
                        } else {
                            listBrandNames.add(key + brandItem.getBrandName());
                        }
                        brandItems.add(brandItem);
                    }
                }

                createListViewFilter(brandItems, listBrandNames, mListView);

                // Starts the list one screen width to the right and animates it to x = 0.
                mListView.setX(DeviceInfo.getScreenWidth(getActivity()));
                mListView.animate().x(0.0F);

                mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    // Tracks the button state so a fade starts only on a change, not on every
                    // scroll callback.
                    boolean backToTopVisible = false;

                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int i) {

                    }

                    @Override
                    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        DLog.d("", "", "backToTop onScroll");
                        // Compares the first visible position with the number of visible rows:
                        // with 8 rows visible, first item 9 shows the button, 7 hides it, and
                        // exactly 8 leaves it as it is.
                        if (firstVisibleItem > visibleItemCount && !backToTopVisible) {
                            DLog.d("", "", "backToTop AAAA");
                            backToTopVisible = true;
                            backToTopButton.animate().alpha(1);
                        } else if (firstVisibleItem < visibleItemCount && backToTopVisible) {
                            DLog.d("", "", "backToTop BBBB");
                            backToTopVisible = false;
                            backToTopButton.animate().alpha(0);
                        }
                    }

                });

                // Dismissed once the list and its scroll listener are in place.
                getApp().dismissLoadingDialog();
            }
        }
    }

    @Click(R.id.back_to_top_btn)
    protected void onClickBackToTopButton() {
        // Jumps to the first row without smooth scrolling.
        mListView.setSelection(0);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Passes the brand at the clicked position and the same category id used for the request
        // to the product screen.
        ProductActivity_.intent(getActivity()).mBrandItem(brandItems.get(i)).categoryId(categoryId).start();
    }
}
