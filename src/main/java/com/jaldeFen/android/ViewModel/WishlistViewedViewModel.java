/*
 * Pages through two Realm result sets, recently viewed items and wishlist items, using the page
 * counter and page size from the paging base class. Each sublist method takes the slice for the
 * current page and sets the all-loaded flag once the page starts past the end. shouldLoadNextPage
 * adds extra limits for the recently viewed list. Two id lists are also kept for callers.
 */
package com.jaldeFen.android.ViewModel;

import android.content.Context;

import com.jaldeFen.android.ViewModel.base.BasePagingViewModel;
import com.jaldeFen.android.realmModel.RecentViewedRealmObject;
import com.jaldeFen.android.realmModel.WishlistRealmObject;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class WishlistViewedViewModel extends BasePagingViewModel {

    /**
     * Null until set; the sublist methods then return an empty list.
     */
    private RealmResults<RecentViewedRealmObject> recentViewed;
    private RealmResults<WishlistRealmObject> wishlist;
    private ArrayList<String> queriedProdId = new ArrayList<String>();
    private ArrayList<String> existProdId = new ArrayList<String>();

    public int lastViewPosition = -1;
    public boolean shouldReload = false;

    public WishlistViewedViewModel(Context context) {
        super(context);
    }

    public void setRecentViewed(RealmResults<RecentViewedRealmObject> recentViewed) {
        this.recentViewed = recentViewed;
    }

    public void setWishlist(RealmResults<WishlistRealmObject> wishlist) {
        this.wishlist = wishlist;
    }

    public RealmResults<RecentViewedRealmObject> getRecentViewed() {
        return recentViewed;
    }

    public RealmResults<WishlistRealmObject> getWishlist() {
        return wishlist;
    }

    public synchronized List<RecentViewedRealmObject> getRecentViewedSubList() {
        if (recentViewed == null)
            return new ArrayList<>();
        // With 10 items per page and 15 results, page 2 gives start 10 and end 15; page 3 gives
        // start 20 and end 15, so it sets the all-loaded flag. When end equals start, an empty
        // slice is returned without setting the flag.
        int start = (page - 1) * getItemPerPage();
        int end = Math.min(page * getItemPerPage(), recentViewed.size());
        if (end < start) {
            isAllLoaded = true;
            return new ArrayList<>();
        }
        return recentViewed.subList(start, end);
    }

    public synchronized List<WishlistRealmObject> getWishlistSubList() {
        if (wishlist == null)
            return new ArrayList<>();
        int start = (page - 1) * getItemPerPage();
        int end = Math.min(page * getItemPerPage(), wishlist.size());
        if (end < start) {
            isAllLoaded = true;
            return new ArrayList<>();
        }
        return wishlist.subList(start, end);
    }

    // Recently viewed items are paged only up to position 50
    @Override
    public boolean shouldLoadNextPage(int lastVisible) {
        // The extra checks apply only once a recently viewed list is set, and an empty list then
        // never loads more. The wishlist is not checked here.
        return (
                recentViewed != null ?
                recentViewed.size() > 0 && super.shouldLoadNextPage(lastVisible) && lastVisible < 50
                :
                super.shouldLoadNextPage(lastVisible)
        );
    }

    public ArrayList<String> getQueriedProdId() {
        return queriedProdId;
    }

    public ArrayList<String> getExistProdId() {
        return existProdId;
    }
}
