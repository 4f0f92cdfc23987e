/*
 * Shows one promotion's products as tabbed pages. Once views are bound it sets the activity title
 * and, when a category id argument is present, requests the promotion product list and shows a
 * loading dialog. The bus response tagged with this class's TAG dismisses the dialog, builds a
 * pager adapter from the response and wires it to the tab strip.
 */
package com.jaldeFen.android.fragment;

import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;

import com.astuetz.PagerSlidingTabStrip;
import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.ProductPagerAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_promotion)
public class PromotionFragment extends AbsStrawberryFragment {
    public static final String TAG = "PromotionFragment";

    @ViewById(R.id.view_pager)
    protected ViewPager viewPager;

    @ViewById(R.id.pager_sliding_tab_strip)
    protected PagerSlidingTabStrip pagerSlidingTabStrip;

    protected ProductPagerAdapter adapter;

    @FragmentArg
    protected String mOthCagtId;
    @FragmentArg
    protected String mPromotionName;

    @AfterViews
    protected void afterViews() {
        // An empty or missing name leaves the activity title unchanged.
        if (!TextUtils.isEmpty(mPromotionName)) {
            getActivity().setTitle(mPromotionName);
        }

        // Without an id no request is sent and no loading dialog appears, so the pager is never
        // given an adapter.
        if (!TextUtils.isEmpty(mOthCagtId)) {
            WebServiceModel.getInstance(getActivity()).callPromotionProductList("", mOthCagtId, "", "", TAG);
            getApp().showLoadingDialog(getActivity(), true);
        }
    }

    @Subscribe
    public void ProductListResponseSubscriber(ProductListResponseEvent busEvent) {
        // Responses for other requesters arrive as the same event type; the tag check keeps this
        // fragment from reacting to them.
        if (busEvent.isSameTag(TAG)) {
            getApp().dismissLoadingDialog();
            DLog.d("", "ProductListResponseSubscriber got event");

            ProductListResponse productListResponse = busEvent.getProductListResponse();

            adapter = new ProductPagerAdapter(getChildFragmentManager(), productListResponse, mOthCagtId, true);
            viewPager.setAdapter(adapter);
            // Keeps up to five pages on each side of the current one alive instead of recreating
            // them on swipe.
            viewPager.setOffscreenPageLimit(5);
            pagerSlidingTabStrip.setViewPager(viewPager);

            pagerSlidingTabStrip.setIndicatorColor(getResources().getColor(R.color.light_purple));
            pagerSlidingTabStrip.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            pagerSlidingTabStrip.setDividerColor(getResources().getColor(R.color.colorPrimary));

            // Starts the strip one screen width to the left and slides it to x = 0, e.g. from
            // -1080 to 0 on a screen 1080 pixels wide.
            pagerSlidingTabStrip.setX(-DeviceInfo.getScreenWidth(getActivity()));
            pagerSlidingTabStrip.animate().x(0.0F);
        }
    }
}
