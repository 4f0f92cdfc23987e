/*
 * Shows banner groups from the web service as tabs in a ViewPager with a sliding tab strip, one
 * PagerFragment per tab. afterViews fetches the groups only while titleList is empty, fills the
 * parallel titleList and fragments lists, and then calls setView; when the view is created again,
 * the stored lists are reused without a new request. setView builds the pager adapter from those
 * lists, styles the strip and colours the labels so the selected tab uses the primary colour.
 * pageTitle and isGiftAndSpecial need to be set before afterViews, which uses them for the title
 * and the request.
 */
package com.jaldeFen.android.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.GiftAndSpecialPagerAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.BannerGroupResponse;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.util.Util;

import java.util.ArrayList;
import java.util.List;

public class GiftAndSaleFragment extends AbsStrawberryFragment {
    protected ProgressBar pbLoading;
    protected ViewPager viewPager;
    protected PagerSlidingTabStrip pstsMenu;
    protected GiftAndSpecialPagerAdapter giftAndSpecialPagerAdapter;
    protected LinearLayout mTabsLinearLayout;

    protected String pageTitle;
    protected boolean isGiftAndSpecial;

    /**
     * fragments and titleList stay index-aligned, with entry i of each describing the same tab, so
     * they are always appended to and cleared together.
     */
    protected List<PagerFragment> fragments = new ArrayList<>();
    protected List<String> titleList = new ArrayList<>();

    protected void afterViews() {
        setHasOptionsMenu(true);
        MainRenewActivity.updateTitle(pageTitle);

        pbLoading.setVisibility(View.VISIBLE);

        // A non-empty titleList means tabs were already built for this instance, so the request is
        // skipped and the kept tabs are shown again.
        if (titleList.isEmpty()) {
            addToDisposeBag(WebServiceModel.getInstance(getContext())
                    .callBannerGroup(isGiftAndSpecial)
                    // clear data
                    .map(bannerGroupResponse -> {
                        // Both lists are cleared first so that a response never appends to tabs
                        // from an earlier load.
                        fragments.clear();
                        titleList.clear();
                        ArrayList<BannerGroupResponse.ProductCategoryBanner> allList = new ArrayList<>();
                        for (BannerGroupResponse.ProductCategoryBannerGroup group : bannerGroupResponse.getBannerGroup()) {
                            allList.addAll(group.getBanner());
                        }

                        // With two or more groups, an extra first tab holds every banner from all
                        // groups, concatenated in group order; groups of 3 and 2 banners give
                        // three tabs, the first with 5 banners. A single group gets only its own
                        // tab.
                        if (bannerGroupResponse.getBannerGroup().size() > 1) {
                            // add a combined tab of all groups first
                            String prefix = getString(R.string.arr193);
                            titleList.add(prefix);
                            PagerFragment fragment = PagerFragment_.builder().build();
                            fragment.setList(allList);
                            fragments.add(fragment);
                        }

                        return bannerGroupResponse;
                    })
                    .flatMapIterable(BannerGroupResponse::getBannerGroup)
                    .map(productCategoryBannerGroup -> {
                        titleList.add(productCategoryBannerGroup.getGroupName());
                        PagerFragment fragment = PagerFragment_.builder().build();
                        fragment.setList(productCategoryBannerGroup.getBanner());
                        fragments.add(fragment);
                        // The returned 0 is ignored; toList only waits until every group has been
                        // processed, so setView runs once with the complete lists.
                        return 0;
                    })
                    .toList()
                    .subscribe(integers -> setView(), getErrorObserver()));
        } else {
            setView();
        }
    }

    private void setView() {
        giftAndSpecialPagerAdapter = new GiftAndSpecialPagerAdapter(getChildFragmentManager(), fragments, titleList);

        // All pager and strip setup, including hiding the progress bar, is skipped when the pager
        // is not bound.
        if (viewPager != null) {
            viewPager.setAdapter(giftAndSpecialPagerAdapter);
            // Keeps up to five pages on each side of the current one alive, so switching among
            // nearby tabs does not recreate their fragments.
            viewPager.setOffscreenPageLimit(5);
            viewPager.setCurrentItem(0, true);

            pstsMenu.setAllCaps(false);
            pstsMenu.setViewPager(viewPager);
            pstsMenu.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
            pstsMenu.setIndicatorHeight((int)Util.convertDpToPixel(6, getContext()));
            pstsMenu.setTextColor(getResources().getColor(R.color.colorPrimary));
            pstsMenu.setDividerColor(getResources().getColor(R.color.transparent));
            pstsMenu.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    setSlideTabColor(position);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // The strip's first child is the row holding one label per tab; setSlideTabColor casts
            // each of its children to TextView and relies on this field being set here first.
            mTabsLinearLayout = (LinearLayout) pstsMenu.getChildAt(0);

            // 16 dp of horizontal padding goes on both sides of each tab, converted to pixels for
            // the screen's density.
            int paddingLeftPixel = (int) Util.convertDpToPixel(16, getContext());
            for(int j = 0; j < mTabsLinearLayout.getChildCount(); j++) {
                mTabsLinearLayout.getChildAt(j).setPadding(paddingLeftPixel, 0, paddingLeftPixel, 0);
            }

            setSlideTabColor(0);

            pbLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the tab at position with the primary colour and every other tab grey; it is called
     * for tab 0 during setup and again from onPageSelected on each page change.
     */
    private void setSlideTabColor(int position) {
        for(int j = 0; j < mTabsLinearLayout.getChildCount(); j++) {
            TextView tv = (TextView) mTabsLinearLayout.getChildAt(j);

            if (j == position) {
                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tv.setTextColor(getResources().getColor(R.color.tabGray));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search action is hidden only when the menu contains it, and the back action is shown
        // in its place.
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null) {
            item.setVisible(false);
        }
        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }
}
