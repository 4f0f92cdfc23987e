/*
 * Holds the brand list state for a shop-by-brand screen: the full and filtered brand lists, an
 * index list and a filter keyword, with the last two as BehaviorSubjects. The plain lists are
 * returned live for callers to fill and read. The public fields keep a pending keyword, the chosen
 * index and a pausing flag between calls.
 */
package com.jaldeFen.android.ViewModel;

import android.content.Context;

import com.jaldeFen.android.ViewModel.base.BaseViewModel;
import com.jaldeFen.android.items.BrandIndexItem;
import com.jaldeFen.android.items.BrandItem;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class ShopByBrandViewModel extends BaseViewModel {

    private BehaviorSubject<ArrayList<BrandIndexItem>> brandIndexList = BehaviorSubject.create();
    private BehaviorSubject<String> filterKeyword = BehaviorSubject.create();
    private ArrayList<BrandItem> brandItemList = new ArrayList<>();
    private ArrayList<BrandItem> filteredBrandItemList = new ArrayList<>();
    public String tempFilterKeyword = "";
    public int chosenIndex = 0;
    public boolean isPausing = false;

    public ShopByBrandViewModel(Context application) {
        // Seeding an empty keyword and an empty index list gives new subscribers a value at once.
        super(application);
        filterKeyword.onNext("");
        brandIndexList.onNext(new ArrayList<>());
    }

    public ArrayList<BrandItem> getBrandItemList() {
        return brandItemList;
    }

    public BehaviorSubject<ArrayList<BrandIndexItem>> getBrandIndexList() {
        return brandIndexList;
    }

    public ArrayList<BrandItem> getFilteredBrandItemList() {
        return filteredBrandItemList;
    }

    public BehaviorSubject<String> getFilterKeyword() {
        return filterKeyword;
    }


    /**
     * Pairs an index string with the brands listed under it.
     */
    public static class FilterBrandIndex {
        public String index;
        public List<BrandItem> list;

        public FilterBrandIndex(String index, List<BrandItem> list) {
            this.index = index;
            this.list = list;
        }
    }
}
