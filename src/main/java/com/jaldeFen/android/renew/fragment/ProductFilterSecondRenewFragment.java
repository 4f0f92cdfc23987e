/*
 * Shows one filter group's options as a checkable, searchable list. The search bar is added to the
 * layout in code. Each debounced query swaps the adapter to a filtered sublist of the same Filter
 * objects, so a toggle in the filtered view also changes the full list. The toolbar's Clear and
 * Select All buttons act on the full list, and only one of them is visible at a time, depending on
 * whether anything is selected. Closing the screen restores the previous title and asks the
 * first-level filter screen to refresh.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentProductFilterRenewBinding;
import com.jaldeFen.android.databinding.ViewItemSearchBarBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductListRenewActivity;
import com.jaldeFen.android.renew.adapter.decoration.ProductFilterDividerDecoration;
import com.jaldeFen.android.renew.datastructure.GetPagedProductFilterResponse;
import com.jaldeFen.android.renew.datastructure.Menu;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProductFilterSecondRenewFragment extends RevampStrawberryFragment {

    private String title;
    private String previousTitle;
    public static final String TAG = "ProductFilterSecondRenewFragment";
    private FragmentProductFilterRenewBinding viewBinding;
    List<GetPagedProductFilterResponse.Filter> list;
    ProductFilterSecondRenewStringAdapter adpt;
    View clearView;
    View selectAllView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showMenuSingleItem(0,null);
        }
        if (mActivity instanceof ProductListRenewActivity) {
            ((ProductListRenewActivity) mActivity).showMenuSingleItem(0,null);
        }

        previousTitle =  ((TextView)mActivity.findViewById(R.id.tvToolbarTitle)).getText().toString();
        // Requires a non-null title argument; the title is stored upper-cased and shown in
        // onResume.
        title =  getArguments().getString("title").toUpperCase();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentProductFilterRenewBinding.inflate(inflater, container, false);

        // Inflated without a parent, so layout params are set by hand: 20dp margins, with half
        // that at the bottom.
        ViewItemSearchBarBinding searchBarBinding = ViewItemSearchBarBinding.inflate(inflater);
        View view2 = searchBarBinding.getRoot();
        int margin = DensityUtil.dp2px(20f);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.setMargins(margin,margin,margin,margin/2);
        view2.setLayoutParams(rlp);
        ((RelativeLayout)viewBinding.getRoot()).addView(view2);

        ((RelativeLayout.LayoutParams)viewBinding.rvList.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.llSearchEdit);

        // Waits until typing pauses for 500 ms, then filters on the main thread. The query is
        // trimmed, lower-cased and matched as a substring of each lower-cased name, so " Ab "
        // keeps "Cabin"; an empty query keeps every filter. list itself is never replaced, only
        // the adapter's list.
        RxTextView.textChanges(searchBarBinding.etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    // Text events that arrive before onViewCreated has read the list and built the
                    // adapter are ignored.
                    if(adpt != null && list != null)
                    {
                        String searchStr = String.valueOf(s).trim().toLowerCase();
                        List<GetPagedProductFilterResponse.Filter> newSourceList = new ArrayList<>();
                        for(GetPagedProductFilterResponse.Filter cust : list) {
                            if (StringUtil.isEmpty(String.valueOf(searchStr)) || cust.getName().toLowerCase().contains(searchStr)) {
                                newSourceList.add(cust);
                            }
                        }
                        adpt.setList(newSourceList);
                        adpt.notifyDataSetChanged();
                    }
                });

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clear and Select All are toolbar views owned by the activity, so their click handlers
        // are replaced each time this screen's view is created.
        clearView = mActivity.findViewById(R.id.tvClear);
        selectAllView = mActivity.findViewById(R.id.tvSelectAll);

        clearView.setOnClickListener((v) -> clearAllListener(false));
        selectAllView.setOnClickListener((v) ->clearAllListener(true));

        clearView.setVisibility(View.GONE);

        viewBinding.llViewResult.setVisibility(View.VISIBLE);

        viewBinding.tvViewResult.setOnClickListener(v->
        {
            // Index size - 3 skips this screen and the first-level filter screen beneath it,
            // reaching the screen the filter flow started from.
            Fragment frag = mActivity.getSupportFragmentManager().getFragments().get(mActivity.getSupportFragmentManager().getFragments().size() - 3);

            if (frag instanceof ProductListRenewFragment) {
                ProductListRenewFragment fragment = (ProductListRenewFragment) frag;
                getParentFragmentManager().popBackStack(ProductListRenewFragment.TAG, 0);
                // Category and price come from this screen's own arguments, as the first-level
                // screen passed them when opening it.
                fragment.updateFilterProductList((Menu) getArguments().getParcelable("selectedCatg") , getArguments().getFloat("minPrice"), getArguments().getFloat("maxPrice"));
            }

            if (frag instanceof PromotionLandingRenewFragment) {
                PromotionLandingRenewFragment fragment = (PromotionLandingRenewFragment) frag;
                getParentFragmentManager().popBackStack("PromotionLandingRenewFragment", 0);
                fragment.updateFilterProductList((Menu) getArguments().getParcelable("selectedCatg") , getArguments().getFloat("minPrice"), getArguments().getFloat("maxPrice"));
            }
        });

        list = getArguments().getParcelableArrayList("filterList");

        // Needs list, clearView and selectAllView set first, and runs before the adapter exists.
        isShowClearAll();

        adpt = new ProductFilterSecondRenewStringAdapter(list);
        adpt.setOnItemClickListener((v, position) -> {
            // position indexes the adapter's current list, which may be a search result, so the
            // item is taken from getList() rather than list.
            GetPagedProductFilterResponse.Filter item = adpt.getList().get(position);
            item.setSelect(!item.isSelect());

            adpt.notifyItemChanged(position);
            isShowClearAll();
        });

        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.rvList.setAdapter(adpt);
        viewBinding.rvList.addItemDecoration(new ProductFilterDividerDecoration());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the toolbar each time the screen returns to the front: tabs hidden and up
        // arrow shown in the main activity, then this screen's title.
        if(mActivity instanceof MainRenewActivity)
        {
            ((MainRenewActivity)mActivity).showTabFragment(false);
        }


        if(mActivity instanceof MainRenewActivity)
        {
            ((MainRenewActivity)mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        setTitle(title);
    }


    @Override
    public void updateActivityFrame() {

    }

    private void setTitle(String _title) {
        TextView tvToolbarTitle = (TextView)mActivity.findViewById(R.id.tvToolbarTitle);
        if(_title != null) {
            tvToolbarTitle.setText(_title);
            tvToolbarTitle.setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.tvToolbarTitle).setVisibility(View.VISIBLE);
        }else{
            mActivity.findViewById(R.id.tvToolbarTitle).setVisibility(View.GONE);
        }
    }

    /**
     * Counts selections over the full list, including filters hidden by the current search.
     */
    private void isShowClearAll(){
        int count = 0;
        for(GetPagedProductFilterResponse.Filter filter : list)
        {
            if(filter.isSelect()){
                count++;
            }
        }

        if(count > 0){
            clearView.setVisibility(View.VISIBLE);
            selectAllView.setVisibility(View.GONE);
        }else{
            clearView.setVisibility(View.GONE);
            selectAllView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets every filter in the full list, whether hidden by search or not, to isSelectAll. Then
     * swaps the two toolbar buttons without recounting.
     */
    private void clearAllListener(boolean isSelectAll) {

        for(GetPagedProductFilterResponse.Filter filter : list)
        {
            filter.setSelect(isSelectAll);
        }

        if(adpt != null)
            adpt.notifyDataSetChanged();

        if(isSelectAll){
            clearView.setVisibility(View.VISIBLE);
            selectAllView.setVisibility(View.GONE);
        }else{
            clearView.setVisibility(View.GONE);
            selectAllView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Restores the title captured in onCreate.
        setTitle(previousTitle);
        super.onDestroy();

        // Looks up the first-level filter screen by tag. If it is found, it redraws its rows and
        // rechecks its clear-all item against the selections made here.
        ProductFilterRenewFragment fragment = (ProductFilterRenewFragment)getParentFragmentManager().findFragmentByTag(ProductFilterRenewFragment.TAG);
        if(fragment != null)
            fragment.notifyAdapter();
    }
}
