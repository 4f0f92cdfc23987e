/*
 * Shows a list of sort options as a full-screen step and sends the chosen sort id back to the
 * screen that opened it. onCreate reads the title, options and caller tag from the arguments and
 * saves the toolbar's current title. initView checks the option whose id matches the "sortId"
 * argument and wires the click handler. A click hands the id to a product list or promo landing
 * fragment, found by tag, and then pops the back stack. onResume puts up this screen's title, and
 * onDestroy puts the saved title back.
 */
package com.jaldeFen.android.renew.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentProductFilterRenewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductListRenewActivity;
import com.jaldeFen.android.renew.adapter.decoration.ProductFilterDividerDecoration;
import com.jaldeFen.android.renew.datastructure.GetPagedProductFilterResponse;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;

import java.util.List;

public class ProductSortRenewFragment extends RevampStrawberryFragment {

    public final static String TAG = "ProductSortRenewFragment";

    private SortingProductAdapter sortAdapter;
    /**
     * Option list taken from the "sortingList" argument; it holds the check state the adapter
     * draws.
     */
    private List<GetPagedProductFilterResponse.Sort> sortList;
    private List<ProductListResponse.SortingListItem> sortingList;

    private FragmentProductFilterRenewBinding viewBinding;
    private String title;
    /**
     * Caller tag: "productlist" or "promolanding", matched ignoring case, chooses which fragment
     * receives the chosen sort id.
     */
    private String from;

    //header
    private String previousTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar title is read before onResume calls setTitle, so it still holds the previous
        // screen's text; arguments must be present, or getArguments() returns null and the calls
        // below throw.
        TextView tvToolbarTitle = mActivity.findViewById(R.id.tvToolbarTitle);
        previousTitle = tvToolbarTitle.getText().toString();
        title = this.getArguments().getString("title");
        sortList = this.getArguments().getParcelableArrayList("sortingList");
        from = this.getArguments().getString("from");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewBinding = FragmentProductFilterRenewBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initView() {
        // A missing "sortId" argument reads as 0, and then only an option whose id is 0 gets
        // checked.
        int sortId = this.getArguments().getInt("sortId", 0);

        // Without options no adapter or click handler is set, and the list stays empty.
        if (sortList == null) {
            return;
        }

        // Each option whose id equals sortId is checked and all others are cleared, so any stale
        // check from an earlier visit is dropped.
        for (GetPagedProductFilterResponse.Sort item : sortList) {
            if (item.getSortId() == sortId) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
        }

        sortAdapter = new SortingProductAdapter(sortList,true);
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewBinding.rvList.setAdapter(sortAdapter);
        viewBinding.rvList.addItemDecoration(new ProductFilterDividerDecoration());
        // On a click every option is cleared first, then the clicked one is checked, so exactly
        // one stays selected before the list redraws.
        sortAdapter.setOnItemClickListener((view, position) -> {
            for (GetPagedProductFilterResponse.Sort item : sortList) {
                item.setCheck(false);
            }
            sortList.get(position).setCheck(true);
            sortAdapter.notifyDataSetChanged();
            // from must not be null here; a value that matches neither tag still pops the screen
            // but reports nothing.
            if (from.equalsIgnoreCase("productlist")){
                // The tag lookup plus instanceof check makes sure the receiving fragment exists
                // and has the right type before the cast.
                if(mActivity.getSupportFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG) instanceof ProductListRenewFragment){
                    ((ProductListRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG)).updateSortingProductList(sortList.get(position).getSortId());
                }
            }
            if (from.equalsIgnoreCase("promolanding")){
                if(mActivity.getSupportFragmentManager().findFragmentByTag("PromotionLandingRenewFragment") instanceof PromotionLandingRenewFragment){
                    ((PromotionLandingRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("PromotionLandingRenewFragment")).updateSortingProductList(sortList.get(position).getSortId());
                }
            }
            // Returning to the caller removes this fragment, and its onDestroy then restores the
            // caller's title.
            mActivity.getSupportFragmentManager().popBackStack();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab bar is hidden only when the host is MainRenewActivity.
        if(mActivity instanceof MainRenewActivity){
            ((MainRenewActivity) mActivity).showTabFragment(false);
        }
        setTitle(title);
    }

    /**
     * Overridden with an empty body, so this fragment makes no frame changes of its own.
     */
    @Override
    public void updateActivityFrame() {
    }

    /**
     * Both host types get the same two calls: the single menu slot is set with 0 and null, then
     * the title is shown; a null title shows as an empty string.
     */
    private void setTitle(String title) {
        if(mActivity instanceof MainRenewActivity){
            ((MainRenewActivity) mActivity).showMenuSingleItem(0,null);

        }
        if(mActivity instanceof ProductListRenewActivity){
            ((ProductListRenewActivity) mActivity).showMenuSingleItem(0,null);

        }
        if (title != null) {
            if(mActivity instanceof MainRenewActivity){
                ((MainRenewActivity) mActivity).showTitleMessage(title,true);

            }
            if(mActivity instanceof ProductListRenewActivity){
                ((ProductListRenewActivity) mActivity).showTitleMessage(title,true);

            }
        } else {
            if(mActivity instanceof MainRenewActivity){
                ((MainRenewActivity) mActivity).showTitleMessage("",true);

            }
            if(mActivity instanceof ProductListRenewActivity){
                ((ProductListRenewActivity) mActivity).showTitleMessage("",true);

            }
        }
    }

    @Override
    public void onDestroy() {
        // The saved title is put back before the fragment goes away, so the caller's toolbar text
        // returns.
        setTitle(previousTitle);
        super.onDestroy();
    }
}
