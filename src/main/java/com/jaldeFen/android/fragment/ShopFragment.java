/*
 * Hosts a two-tab shop screen: a category tab and a brand tab in a ViewPager2, with labels set
 * through a TabLayoutMediator. Setup runs in onActivityCreated, after the views are bound. One web
 * call supplies both tabs: brands go to the brand fragment and the menu list goes to the category
 * fragment. search passes a keyword only to the brand fragment.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaldeFen.android.R;
import com.jaldeFen.android.ViewModel.ShopByBrandViewModel;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.TabLayoutViewPagerAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.renew.activity.MainRenewActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends AbsStrawberryFragment {

    public static final String TAG = "ShopFragment";

    protected TabLayout tbCatBrand;

    protected ViewPager2 vpCatBrand;

    protected ShopCategoryFragment shopCategoryFragment = ShopCategoryFragment_.builder().build();
    protected ShopBrandFragment shopBrandFragment = ShopBrandFragment_.builder().build();

    protected TabLayoutViewPagerAdapter categoryBrandAdapter;

    protected ShopByBrandViewModel viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are already bound here because the generated subclass binds them in onViewCreated,
        // which runs first. Assumes a MainRenewActivity host.
        super.onActivityCreated(savedInstanceState);
        ((MainRenewActivity) getActivity()).setCurrentTab(1);

        tbCatBrand.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorBlack));

        // When the child fragment manager already holds a category or brand fragment, for example
        // after the fragment is recreated, that instance replaces the newly built one, so the
        // pager and the web callback both reach the fragment on screen.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof ShopCategoryFragment) {
                shopCategoryFragment = (ShopCategoryFragment) child;
            } else if (child instanceof ShopBrandFragment) {
                shopBrandFragment = (ShopBrandFragment) child;
            }
        }

        //Set up ViewPager adapter
        List<Fragment> fragments = new ArrayList<>();
        // The order fixes the tab positions: 0 is category and 1 is brand, which matches the label
        // choice in the mediator below.
        fragments.add(shopCategoryFragment);
        fragments.add(shopBrandFragment);
        categoryBrandAdapter = new TabLayoutViewPagerAdapter(this, fragments);
        vpCatBrand.setAdapter(categoryBrandAdapter);

        //Set up TabLayout
        new TabLayoutMediator(tbCatBrand, vpCatBrand, (tab, position) -> {
            tab.setCustomView(R.layout.custom_shop_tab_item);
            tab.setText(getString(position == 0 ? R.string.arr180 : R.string.arr181));
        }).attach();

        // The map step hands the brand index list to the brand fragment as a side effect and
        // forwards only the menu list, which the subscriber gives to the category fragment.
        addToDisposeBag(WebServiceModel.getInstance(getContext()).callShopByBrandAndCategory()
                .map(response -> {
                    shopBrandFragment.setUpBrand(response.getBrandIndexList());
                    return response.getMenuList();
                })
                .subscribe(categoryList -> shopCategoryFragment.setUpCategoryList(categoryList), getErrorObserver()));
    }

    public final void search(String keyword) {
        shopBrandFragment.searchKeyword.onNext(keyword);
    }


}
