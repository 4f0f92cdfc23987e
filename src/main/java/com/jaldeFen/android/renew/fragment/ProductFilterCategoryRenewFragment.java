/*
 * Shows one level of a category drill-down inside a product filter and acts on the user's choice.
 * onCreate reads the arguments: with no parent "menu" it lists the top-level "menuList", otherwise
 * it lists the parent's subcategories and uses the parent's name as the toolbar title. Clicking a
 * row that has subcategories adds another instance of this fragment one level deeper. A leaf row,
 * or the first row that stands for the parent itself, applies the choice. Under
 * ShopCategoryActivity the choice is returned as an activity result; otherwise the fragment pops
 * back to a product-list or promotion fragment and passes it the menu and the price bounds. The
 * previous toolbar title is restored when the fragment is destroyed.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.jaldeFen.android.renew.activity.ShopCategoryActivity;
import com.jaldeFen.android.renew.adapter.decoration.ProductFilterDividerDecoration;
import com.jaldeFen.android.renew.datastructure.Menu;

import java.util.List;

public class ProductFilterCategoryRenewFragment extends RevampStrawberryFragment {
    public static final String TAG = "ProductFilterCategoryRenewFragment";
    private List<Menu> menuList;
    /**
     * Null at the top level, which also selects the top-level title and the notification sent in
     * onDestroy.
     */
    private Menu upperLevelMenu;
    private FragmentProductFilterRenewBinding viewBinding;
    private Menu selectedCatg;
    /**
     * The part of the selected path that remains below this level, handed down by the previous
     * level's adapter.
     */
    private String catgLevelString;
    /**
     * Depth of this level, 0 at the top, raised by one for each drill-down. It also drives the
     * fragment lookup when a choice is applied.
     */
    private int catgLevel;
    private String title;
    /**
     * Captured in onCreate, before onResume replaces the toolbar text, and written back in
     * onDestroy.
     */
    private String previousTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the toolbar text before this fragment sets its own title, so onDestroy can restore
        // it; this needs mActivity to be set before onCreate runs.
        previousTitle = ((TextView) mActivity.findViewById(R.id.tvToolbarTitle)).getText().toString();

        selectedCatg = getArguments().getParcelable("selectedCatg");
        upperLevelMenu = getArguments().getParcelable("menu");
        // The top level takes its rows from the arguments; deeper levels list the subcategories of
        // the menu clicked one level up.
        menuList = upperLevelMenu == null ? getArguments().getParcelableArrayList("menuList") : upperLevelMenu.getSubCategories();
        title = upperLevelMenu != null ? upperLevelMenu.getContent() : null;
        // Replaces the value from the line above: the top level uses a string resource, deeper
        // levels the parent's content, and both are upper-cased.
        title = (upperLevelMenu == null ? getString(R.string.arr180) : upperLevelMenu.getContent()).toUpperCase();
        catgLevelString = getArguments().getString("catgLevelString");
        catgLevel = getArguments().getInt("catgLevel");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentProductFilterRenewBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void updateActivityFrame() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mActivity instanceof MainRenewActivity)
            ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
        if (mActivity instanceof ProductListRenewActivity)
            ((ProductListRenewActivity) mActivity).showMenuSingleItem(0, null);

        // The results bar starts hidden in this view.
        viewBinding.llViewResult.setVisibility(View.GONE);

        // Pops back to whichever target tag is on the back stack. With flag 0 the named entry
        // itself stays, so the list or promotion screen becomes visible again.
        viewBinding.tvViewResult.setOnClickListener(v -> {
            if (getParentFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG) != null)
                mActivity.getSupportFragmentManager().popBackStack(ProductListRenewFragment.TAG, 0);
            if (getParentFragmentManager().findFragmentByTag("PromotionLandingRenewFragment") != null)
                mActivity.getSupportFragmentManager().popBackStack("PromotionLandingRenewFragment", 0);
        });

        // Passes the same level read in onCreate, so the adapter compares ids at this depth.
        ProductFilterCategoryRenewAdapter adapter = new ProductFilterCategoryRenewAdapter(menuList, selectedCatg, catgLevelString, getArguments().getInt("catgLevel"));
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.rvList.setAdapter(adapter);
        viewBinding.rvList.addItemDecoration(new ProductFilterDividerDecoration());

        // Position 0 is the adapter's fixed row; every other position is shifted down by one
        // before indexing menuList.
        adapter.setOnItemClickListener((v, position) -> {
            if (position == 0) {
                if (mActivity instanceof ShopCategoryActivity) {
                    // At the top level there is no parent menu, so a click on the fixed row under
                    // ShopCategoryActivity does nothing.
                    if (upperLevelMenu != null) {
                        Intent data = new Intent();
                        data.putExtra("catgId", upperLevelMenu.getProdCatgId());
                        data.putExtra("groupId", upperLevelMenu.getProdGroupId());
                        data.putExtra("typeId", upperLevelMenu.getProdTypeId());
                        data.putExtra("requestType", upperLevelMenu.getTargetUrl().getType());
                        mActivity.setResult(Activity.RESULT_OK, data);
                        mActivity.finish();
                    }
                } else {
                    // Finds the target fragment by counting back from the end of the fragment
                    // list. At level 0 it takes the third from last, and each deeper level reaches
                    // one further back, matching the one fragment each drill-down adds. For
                    // example, 6 fragments at catgLevel 1 gives index 6 - 4 = 2.
                    Fragment fragment = mActivity.getSupportFragmentManager().getFragments().get(mActivity.getSupportFragmentManager().getFragments().size() - (getArguments().getInt("catgLevel") + 3));
                    if (fragment instanceof ProductListRenewFragment) {
                        ProductListRenewFragment fragment1 = (ProductListRenewFragment) fragment;
                        // The back stack is popped before the update is called, and the reference
                        // was taken beforehand, so the target still receives the parent menu and
                        // the stored min and max prices.
                        getParentFragmentManager().popBackStack(ProductListRenewFragment.TAG, 0);
                        fragment1.updateFilterProductList(upperLevelMenu, getArguments().getFloat("minPrice"), getArguments().getFloat("maxPrice"));
                    }
                    if (fragment instanceof PromotionLandingRenewFragment) {
                        PromotionLandingRenewFragment fragment2 = (PromotionLandingRenewFragment) fragment;
                        getParentFragmentManager().popBackStack("PromotionLandingRenewFragment", 0);
                        fragment2.updateFilterProductList(upperLevelMenu, getArguments().getFloat("minPrice"), getArguments().getFloat("maxPrice"));
                    }
                }
            } else {
                adapterItemClickControl(position - 1, adapter);
            }
        });
    }

    /**
     * Takes a menuList index, already shifted past the fixed row; rows with null content ignore
     * the click.
     */
    private void adapterItemClickControl(int position, ProductFilterCategoryRenewAdapter adapter) {
        if (menuList.get(position).getContent() != null) {
            if (menuList.get(position).getSubCategories() != null && menuList.get(position).getSubCategories().size() > 0) {
                Bundle args = new Bundle();
                ProductFilterCategoryRenewFragment fragment = new ProductFilterCategoryRenewFragment();
                // The remainder the adapter computed while binding is passed down, so the next
                // level can mark its matching row and trim the path again.
                args.putString("catgLevelString", adapter.catgLevelString);
                args.putInt("catgLevel", getArguments().getInt("catgLevel") + 1);
                args.putParcelable("menu", menuList.get(position));
                // The selection is passed on unchanged, so every level compares against the same
                // ids.
                args.putParcelable("selectedCatg", selectedCatg);
                args.putFloat("maxPrice", getArguments().getFloat("maxPrice"));
                args.putFloat("minPrice", getArguments().getFloat("minPrice"));
                fragment.setArguments(args);
                // Uses add rather than replace, so this level stays underneath and back returns to
                // it. This also grows the fragment list that the index arithmetic counts back
                // through.
                getParentFragmentManager()
                        .beginTransaction()
                        .addToBackStack(ProductFilterCategoryRenewFragment.TAG)
                        .add(R.id.fragment_container, fragment).commit();
            } else {
                // A leaf row with no subcategories is applied directly. Under ShopCategoryActivity
                // the three ids and the target type go back as the result, and the activity
                // finishes.
                if (mActivity instanceof ShopCategoryActivity) {
                    Intent data = new Intent();
                    data.putExtra("catgId", menuList.get(position).getProdCatgId());
                    data.putExtra("groupId", menuList.get(position).getProdGroupId());
                    data.putExtra("typeId", menuList.get(position).getProdTypeId());
                    data.putExtra("requestType", menuList.get(position).getTargetUrl().getType());
                    mActivity.setResult(Activity.RESULT_OK, data);
                    mActivity.finish();
                } else {
                    // Same lookup as for the fixed row, using this level's catgLevel.
                    Fragment fragment = mActivity.getSupportFragmentManager().getFragments().get(mActivity.getSupportFragmentManager().getFragments().size() - (getArguments().getInt("catgLevel") + 3));

                    if (fragment instanceof ProductListRenewFragment) {
                        ProductListRenewFragment fragment1 = (ProductListRenewFragment) fragment;
                        getParentFragmentManager().popBackStack(ProductListRenewFragment.TAG, 0);
                        fragment1.updateFilterProductList(menuList.get(position), getArguments().getFloat("minPrice"), getArguments().getFloat("maxPrice"));
                    }
                    if (fragment instanceof PromotionLandingRenewFragment) {
                        PromotionLandingRenewFragment fragment2 = (PromotionLandingRenewFragment) fragment;
                        getParentFragmentManager().popBackStack("PromotionLandingRenewFragment", 0);
                        fragment2.updateFilterProductList(menuList.get(position), getArguments().getFloat("minPrice"), getArguments().getFloat("maxPrice"));
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivity instanceof MainRenewActivity)
            ((MainRenewActivity) mActivity).showTabFragment(false);
        // Requires the activity to have a support action bar, since the result is used without a
        // check.
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
    }

    /**
     * A null title hides the toolbar title view instead of clearing its text.
     */
    private void setTitle(String title) {
        TextView tv = (TextView) mActivity.findViewById(R.id.tvToolbarTitle);
        if (title != null) {
            tv.setText(title);
            tv.setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.tvToolbarTitle).setVisibility(View.VISIBLE);
        } else {
            mActivity.findViewById(R.id.tvToolbarTitle).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Restores the title captured in onCreate before the fragment is torn down.
        setTitle(previousTitle);
        super.onDestroy();
        // Only the top level tells the filter fragment to refresh its adapter, so the summary rows
        // are rebound after the drill-down closes.
        if (upperLevelMenu == null) {
            ProductFilterRenewFragment fragment = (ProductFilterRenewFragment) getParentFragmentManager().findFragmentByTag("ProductFilterRenewFragment");
            if (fragment != null)
                fragment.notifyAdapter();
        }
    }
}
