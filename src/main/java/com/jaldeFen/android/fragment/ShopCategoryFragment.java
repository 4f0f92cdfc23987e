/*
 * Shows categoryList in rvCategory through a ShopCategoryAdapter, and builds a new adapter and
 * layout manager each time show runs. show is reached from setUpCategoryList and after the views
 * are bound.
 */
package com.jaldeFen.android.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.ShopCategoryAdapter;
import com.jaldeFen.android.items.ProductCategory;
import com.jaldeFen.android.util.APITypeUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * The shop's categories tab: each category is a link (its type and ids) that APITypeUtil opens.
 */
@EFragment(R.layout.fragment_shop_category)
public class ShopCategoryFragment extends AbsStrawberryFragment {

    private List<ProductCategory> categoryList;

    @ViewById(R.id.rvCategory)
    protected RecyclerView rvCategory;

    /**
     * The list may come before the tab's view exists; it is shown once the view is there.
     */
    public void setUpCategoryList(List<ProductCategory> categoryList) {
        this.categoryList = categoryList;
        show();
    }

    @AfterViews
    protected void show() {
        // Returns while the view is not bound or while no list has arrived.
        if (rvCategory == null || categoryList == null) {
            return;
        }
        ShopCategoryAdapter adapter = new ShopCategoryAdapter(getContext(), categoryList);
        adapter.setOnItemClickListener(pos -> {
            // The click reads the categoryList field at tap time. The adapter was given that same
            // unfiltered list, so pos maps straight onto it.
            ProductCategory category = categoryList.get(pos);
            // The last two link arguments are always empty here.
            APITypeUtil.callRequiredAPI(getActivity(), getContext(), category.getType(), category.getTitle(),
                    category.getBrandId(), category.getCatgId(), category.getOthCatgId(), category.getPromoID(),
                    category.getURL(), "", "");
        });
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCategory.setAdapter(adapter);
    }
}
