/*
 * Turns brandIndexList into one flat row list and gives it to ShopBrandAdapter together with the
 * section names and their positions. The list is a placeholder row, then for each index a letter
 * row followed by that index's brands. show is reached from setUpBrand and after the views are
 * bound, and it returns until both rvBrand and the list exist. Each keyword from searchKeyword
 * replaces shownBrands, which the click handler reads, so a tapped position refers to the rows
 * currently shown.
 */
package com.jaldeFen.android.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.ShopBrandAdapter;
import com.jaldeFen.android.items.ProductBrand;
import com.jaldeFen.android.modules.webservice.responses.ShopByBrandAndCategoryResponse.IndexAndBrand;
import com.jaldeFen.android.util.APITypeUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The shop's brands tab: the section letters on top, then each letter's brands; searchKeyword
 * narrows the brands to those whose name holds it. A brand opens its products through APITypeUtil.
 */
@EFragment(R.layout.fragment_shop_brand)
public class ShopBrandFragment extends AbsStrawberryFragment {

    /**
     * Starts with an empty keyword, so the subscription made in show filters at once with the
     * latest value.
     */
    public final BehaviorSubject<String> searchKeyword = BehaviorSubject.createDefault("");

    private List<IndexAndBrand> brandIndexList;

    @ViewById(R.id.rvBrand)
    protected RecyclerView rvBrand;

    private final List<ProductBrand> sectionedBrandList = new ArrayList<>();
    /**
     * Points at the full list until the first filter runs, so early clicks index the same rows the
     * adapter shows.
     */
    private List<ProductBrand> shownBrands = sectionedBrandList;
    private ShopBrandAdapter adapter;

    /**
     * The list may come before the tab's view exists; it is shown once the view is there.
     */
    public void setUpBrand(List<IndexAndBrand> brandIndexList) {
        this.brandIndexList = brandIndexList;
        show();
    }

    @AfterViews
    protected void show() {
        if (rvBrand == null || brandIndexList == null) {
            return;
        }
        // Row 0 is the adapter's letter header; section positions do not count it.
        sectionedBrandList.clear();
        sectionedBrandList.add(new ProductBrand(""));
        List<String> sectionList = new ArrayList<>();
        List<Integer> sectionPosList = new ArrayList<>();
        for (IndexAndBrand index : brandIndexList) {
            sectionList.add(index.getIndexName());
            // Example: index A holds two brands. A's letter row sits at index 1 and is recorded as
            // 0. B's row sits at index 4 and is recorded as 3.
            sectionPosList.add(sectionedBrandList.size() - 1);
            sectionedBrandList.add(new ProductBrand(index.getIndexName()));
            if (index.getBrandList() != null) {
                sectionedBrandList.addAll(index.getBrandList());
            }
        }
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        adapter = new ShopBrandAdapter(getContext(), sectionedBrandList, sectionList, sectionPosList);
        adapter.setLlm(llm);
        adapter.setOnItemClickListener(pos -> {
            ProductBrand brand = shownBrands.get(pos);
            APITypeUtil.callRequiredAPI(getActivity(), getContext(), brand.getType(), brand.getBrandName(),
                    brand.getBrandId(), brand.getCatgID(), "", "", brand.getBrandURL(), "", "");
        });
        rvBrand.setLayoutManager(llm);
        rvBrand.setAdapter(adapter);
        // BehaviorSubject replays its current keyword on subscribe, so filter runs right after the
        // adapter is set.
        addToDisposeBag(searchKeyword.subscribe(this::filter));
    }

    private void filter(String keyword) {
        List<ProductBrand> shown = new ArrayList<>();
        // Locale.ROOT keeps lower-casing independent of the device language, on both sides of the
        // comparison.
        String word = keyword.toLowerCase(Locale.ROOT);
        for (ProductBrand brand : sectionedBrandList) {
            // && binds before ||. The first row is always kept, and every row is kept while the
            // keyword is empty. Otherwise only rows with an empty getIndex whose name contains the
            // keyword stay, so the letter rows drop out. Example: keyword "ab" keeps a brand named
            // "Abbey".
            if (shown.isEmpty() || word.isEmpty() || TextUtils.isEmpty(brand.getIndex()) && brand.getBrandName() != null
                    && brand.getBrandName().toLowerCase(Locale.ROOT).contains(word)) {
                shown.add(brand);
            }
        }
        shownBrands = shown;
        // Shows the filtered rows and redraws the whole list.
        adapter.setFilteredList(shown);
        adapter.notifyDataSetChanged();
    }
}
