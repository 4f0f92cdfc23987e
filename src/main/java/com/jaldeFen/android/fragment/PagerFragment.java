/*
 * Shows a vertical list of product-category banners and sends a tapped banner's type, ids, URL and
 * search field to APITypeUtil.callRequiredAPI. setList fills the banner list, and afterViews
 * attaches the adapter only when that list is not empty.
 */
package com.jaldeFen.android.fragment;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.SaleAdapter;
import com.jaldeFen.android.modules.webservice.responses.BannerGroupResponse;
import com.jaldeFen.android.util.APITypeUtil;

import java.util.ArrayList;
import java.util.List;

public class PagerFragment
    extends AbsStrawberryFragment
{

    protected RecyclerView rvList;
    protected ProgressBar pbLoading;
    /**
     * This fragment owns the list; setList copies entries into it instead of keeping the caller's
     * list.
     */
    protected List<BannerGroupResponse.ProductCategoryBanner> Banner = new ArrayList<>();

    protected void afterViews() {
        // setList has to be called before the views are bound; with an empty list, no layout
        // manager or adapter is set.
        if(!Banner.isEmpty()) {
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            SaleAdapter adapter = new SaleAdapter(Banner);
            adapter.setOnItemClickListener(position -> {
                // The adapter position indexes straight into Banner.
                BannerGroupResponse.ProductCategoryBanner pcb = Banner.get(position);
                APITypeUtil.callRequiredAPI(getActivity(), getContext(), pcb.getType(), pcb.getTitle(), pcb.getBrandId(), pcb.getCatgId(), pcb.getOthCatgId(), pcb.getPromoID(), pcb.getURL(), pcb.getProdId(), pcb.getSearchField());
            });
            rvList.setAdapter(adapter);
        }
    }

    public void setList(List<BannerGroupResponse.ProductCategoryBanner> mWeeklyOfferList) {
        // Clears the list and then copies every element; a null argument makes addAll throw
        // NullPointerException.
        this.Banner.clear();
        this.Banner.addAll(mWeeklyOfferList);
    }

}
