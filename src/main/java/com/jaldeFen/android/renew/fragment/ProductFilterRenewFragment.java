/*
 * Shows the first-level product filter screen: row 0 opens category selection, the middle rows
 * each open one filter group, and a last row opens the price filter when a price range was
 * supplied. Arguments supply the groups, category tree, prices and comma-separated preselected
 * ids. setDefaultSelect marks filters from those ids before the adapter is built, and
 * isShowClearAll then decides whether the toolbar shows a clear-all item. Child screens are added
 * on top with the current category and price range, and the group screen calls notifyAdapter when
 * it closes so rows and clear-all are rechecked. View Result pops back to the list or promotion
 * screen underneath and hands it the chosen category and price range.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentProductFilterRenewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductListRenewActivity;
import com.jaldeFen.android.renew.adapter.decoration.ProductFilterDividerDecoration;
import com.jaldeFen.android.renew.datastructure.GetPagedProductFilterResponse;
import com.jaldeFen.android.renew.datastructure.Menu;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterRenewFragment extends RevampStrawberryFragment {

    public static final String TAG = "ProductFilterRenewFragment";
    private FragmentProductFilterRenewBinding viewBinding;
    private List<GetPagedProductFilterResponse.FilterGroup> list;
    private ProductFilterRenewAdapter adpt;
    private ArrayList<Menu> menuList;
    /**
     * minPrice and maxPrice hold the currently chosen range and are what View Result sends back.
     * fromPrice and toPrice are only read from arguments and passed to the adapter. A bound of 0
     * counts as unset in isShowClearAll.
     */
    private float minPrice, maxPrice, fromPrice, toPrice;
    private Menu selectedCatg;
    private String title;
    private String previousTitle;

    /**
     * Comma-separated id lists from the arguments, one per filter type, read only by
     * setDefaultSelect.
     */
    private String brandIds,lineId,functionId,promoIds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the toolbar's single menu item in whichever host activity is present;
        // isShowClearAll may show it again once the view is built.
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showMenuSingleItem(0,null);
        }

        if (mActivity instanceof ProductListRenewActivity) {
            ((ProductListRenewActivity) mActivity).showMenuSingleItem(0,null);
        }

        // Captured before this screen changes the toolbar, so onDestroy can put the earlier title
        // back.
        previousTitle = ((TextView) mActivity.findViewById(R.id.tvToolbarTitle)).getText().toString();
        title = getArguments().getString("title");

        fromPrice = getArguments().getFloat("fromPrice");
        toPrice = getArguments().getFloat("toPrice");
        minPrice = getArguments().getFloat("minPrice");
        maxPrice = getArguments().getFloat("maxPrice");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentProductFilterRenewBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.llViewResult.setVisibility(View.VISIBLE);

        viewBinding.tvViewResult.setOnClickListener(v -> {
            // The second-to-last fragment in the manager's list is taken as the screen this filter
            // was opened from; with [list screen, this filter] that is index 0. If it is neither
            // expected type, the click does nothing.
            Fragment frag = mActivity.getSupportFragmentManager().getFragments().get(mActivity.getSupportFragmentManager().getFragments().size() - 2);
            if (frag instanceof ProductListRenewFragment) {
                ProductListRenewFragment fragment = (ProductListRenewFragment) frag;
                // Pops every back-stack entry added after the list screen's entry, leaving the
                // list screen on top, then reloads it with the current category and price range.
                getParentFragmentManager().popBackStack(ProductListRenewFragment.TAG, 0);
                fragment.updateFilterProductList(selectedCatg, minPrice, maxPrice);
            }

            if (frag instanceof PromotionLandingRenewFragment) {
                PromotionLandingRenewFragment fragment = (PromotionLandingRenewFragment) frag;
                getParentFragmentManager().popBackStack("PromotionLandingRenewFragment", 0);
                fragment.updateFilterProductList(selectedCatg, minPrice, maxPrice);
            }
        });

        mActivity.findViewById(R.id.tvFilterClearAll).setVisibility(View.GONE);

        selectedCatg = getArguments().getParcelable("selectedCatg");
        menuList = getArguments().getParcelableArrayList("menuList");
        list = getArguments().getParcelableArrayList("filterList");

        brandIds = getArguments().getString("brandIds");
        lineId = getArguments().getString("lineId");
        functionId = getArguments().getString("functionId");
        promoIds = getArguments().getString("promoIds");

        // setDefaultSelect must run before isShowClearAll, because the clear-all check counts the
        // selections it makes.
        setDefaultSelect();
        isShowClearAll();

        adpt = new ProductFilterRenewAdapter(list, selectedCatg, menuList, isShowPriceFilter(), minPrice, maxPrice, fromPrice, toPrice);
        adpt.setOnItemClickListener((v, position) -> {
            // Row 0 is always the category row.
            if (position == 0) {
                Bundle bundle = new Bundle();
                //PROC ProductFilterCategoryRenewFragment
                ProductFilterCategoryRenewFragment frag = new ProductFilterCategoryRenewFragment();

                bundle.putString("catgLevelString", adpt.catgLevelString);
                bundle.putInt("catgLevel", 0);
                // With a single top-level menu, its subcategories are passed instead, so the
                // category screen starts one level down.
                bundle.putParcelableArrayList("menuList", menuList.size() == 1 ? menuList.get(0).getSubCategories() : menuList);
                bundle.putParcelable("selectedCatg", selectedCatg);

                bundle.putFloat("maxPrice", maxPrice);
                bundle.putFloat("minPrice", minPrice);

                frag.setArguments(bundle);
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack("ProductFilterCategoryRenewFragment")
                        .add(R.id.fragment_container, frag)
                        .commit();
            } else {
                // The price row exists only when isShowPriceFilter holds, and it is then the last
                // row. When both price arguments are 0, every row after 0 maps to a filter group.
                if (isShowPriceFilter() && position == adpt.getItemCount() - 1) {
                    //[PROC ProductPriceFilterFragment]
                    ProductPriceFilterFragment priceFilterFragment = new ProductPriceFilterFragment();

                    Bundle _bundle = new Bundle();
                    _bundle.putParcelable("selectedCatg", selectedCatg);
                    _bundle.putFloat("fromPrice", getArguments().getFloat("fromPrice"));
                    _bundle.putFloat("toPrice", getArguments().getFloat("toPrice"));
                    _bundle.putFloat("maxPrice", maxPrice);
                    _bundle.putFloat("minPrice", minPrice);

                    priceFilterFragment.setArguments(_bundle);

                    mActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .addToBackStack(ProductPriceFilterFragment.TAG)
                            .add(R.id.fragment_container, priceFilterFragment)
                            .commit();
                } else {
                    // Rows after the category row map to filter groups shifted by one: row 2 opens
                    // list.get(1).
                    int posi = position - 1;

                    Bundle _bundle = new Bundle();
                    //[PROC ProductFilterSecondRenewFragment]
                    ProductFilterSecondRenewFragment frag = new ProductFilterSecondRenewFragment();

                    _bundle.putString("title", list.get(posi).getName());
                    _bundle.putParcelableArrayList("filterList", list.get(posi).getFilters());
                    _bundle.putParcelable("selectedCatg", selectedCatg);

                    _bundle.putFloat("maxPrice", maxPrice);
                    _bundle.putFloat("minPrice", minPrice);

                    frag.setArguments(_bundle);

                    mActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .addToBackStack("ProductFilterSecondRenewFragment")
                            .add(R.id.fragment_container, frag)
                            .commit();
                }
            }
        });

        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.rvList.setAdapter(adpt);
        viewBinding.rvList.addItemDecoration(new ProductFilterDividerDecoration());
    }

    /**
     * Reads the arguments rather than the fields, so setPriceRange or clear-all do not change
     * whether the price row is shown.
     */
    private boolean isShowPriceFilter() {
        return getArguments().getFloat("fromPrice") > 0 || getArguments().getFloat("toPrice") > 0;
    }

    /**
     * Only stores the range and redraws nothing. View Result and newly opened child screens
     * receive these values.
     */
    public void setPriceRange(float minPrice, float maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    /**
     * A null title hides the toolbar title instead of clearing its text.
     */
    private void setTitle(String _title) {
        TextView tvToolbarTitle = (TextView) mActivity.findViewById(R.id.tvToolbarTitle);
        if (_title != null) {
            tvToolbarTitle.setText(_title);
            tvToolbarTitle.setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.tvToolbarTitle).setVisibility(View.VISIBLE);
        } else {
            mActivity.findViewById(R.id.tvToolbarTitle).setVisibility(View.GONE);
        }
    }

    /**
     * Marks filters chosen in the id lists from the arguments. In a group with a non-empty id
     * list, each filter ends up selected exactly when its id equals one of the listed ids. For
     * "3,7", a filter with id 7 is set false at 3 and then true at 7, while id 5 is set false
     * twice. When the applicable list is null or empty, the group keeps its incoming selection.
     */
    private void setDefaultSelect() {
        // ids carry over to following groups whose type matches none of the known filter types
        String ids = null;
        for (GetPagedProductFilterResponse.FilterGroup groupFilter : list) {

            if(groupFilter.getFilterType() == GetPagedProductFilterResponse.FilterType.Brand.getType())
                ids = brandIds;

            if(groupFilter.getFilterType() == GetPagedProductFilterResponse.FilterType.Line.getType())
                ids = lineId;

            if(groupFilter.getFilterType() == GetPagedProductFilterResponse.FilterType.Function.getType())
                ids = functionId;

            if(groupFilter.getFilterType() == GetPagedProductFilterResponse.FilterType.Promo.getType())
                ids = promoIds;

            if(ids != null && ids.length() > 0){
                // Pieces are parsed with Integer.valueOf; a piece that is not a plain integer
                // throws NumberFormatException.
                String[] selectIds = ids.split(",");

                for (GetPagedProductFilterResponse.Filter filter : groupFilter.getFilters()) {
                    for(String id : selectIds){
                        if(filter.getId() == Integer.valueOf(id)){
                            filter.setSelect(true);
                            break;
                        }else{
                            filter.setSelect(false);
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the toolbar's clear-all item, wired to clearAllListener, when any filter is selected,
     * a category is chosen or either price bound is above 0. Otherwise it removes the toolbar
     * item.
     */
    private void isShowClearAll() {
        int count = 0;
        for (GetPagedProductFilterResponse.FilterGroup groupFilter : list) {
            for (GetPagedProductFilterResponse.Filter filter : groupFilter.getFilters()) {
                if (filter.isSelect()) {
                    count++;
                }
            }
        }

        if(count > 0 || selectedCatg != null || minPrice > 0 || maxPrice > 0)
        {
            if (mActivity instanceof MainRenewActivity) {
                ((MainRenewActivity) mActivity).showMenuSingleItem(R.id.tvFilterClearAll,v -> clearAllListener());
            }

            if (mActivity instanceof ProductListRenewActivity) {
                ((ProductListRenewActivity) mActivity).showMenuSingleItem(R.id.tvFilterClearAll,v -> clearAllListener());
            }
        }
        else
        {
            if (mActivity instanceof MainRenewActivity) {
                ((MainRenewActivity) mActivity).showMenuSingleItem(0,null);
            }

            if (mActivity instanceof ProductListRenewActivity) {
                ((ProductListRenewActivity) mActivity).showMenuSingleItem(0,null);
            }
        }



    }

    /**
     * Resets category, filter selections and price range in both the adapter and this fragment.
     */
    private void clearAllListener() {
        adpt.clearSelectedCatg();
        selectedCatg = null;

        // Removing it from the arguments keeps a later onViewCreated from restoring the cleared
        // category.
        getArguments().remove("selectedCatg");

        for (GetPagedProductFilterResponse.FilterGroup groupFilter : list) {
            for (GetPagedProductFilterResponse.Filter filter : groupFilter.getFilters()) {
                filter.setSelect(false);
            }
        }

        adpt.clearPriceFilter();
        minPrice = 0;
        maxPrice = 0;

        adpt.notifyDataSetChanged();
        // Hidden directly instead of through isShowClearAll, since every condition that check
        // tests is now false.
        mActivity.findViewById(R.id.tvFilterClearAll).setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Restores the title captured in onCreate before this screen changed it.
        setTitle(previousTitle);
        mActivity.findViewById(R.id.tvFilterClearAll).setVisibility(View.GONE);
        super.onDestroy();

        // If the product list screen is in the manager and its state is not yet saved, entries
        // above it are popped and it refreshes its own toolbar state.
        if (!getParentFragmentManager().isStateSaved() && getParentFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG) instanceof ProductListRenewFragment) {
            ProductListRenewFragment fragment = (ProductListRenewFragment) getParentFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG);
            getParentFragmentManager().popBackStack(ProductListRenewFragment.TAG, 0);
            fragment.updateActivityFrame();
        }
    }

    @Override
    public void updateActivityFrame() {
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showMenuSingleItem(0,null);
        }

        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showTabFragment(false);
        }

        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (mActivity instanceof ProductListRenewActivity) {
            ((ProductListRenewActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTitle(title);
    }

    /**
     * Called when a child filter screen closes. Redraws rows whose filter selections may have
     * changed and rechecks the clear-all item.
     */
    public void notifyAdapter() {
        adpt.notifyDataSetChanged();
        isShowClearAll();
    }

}
