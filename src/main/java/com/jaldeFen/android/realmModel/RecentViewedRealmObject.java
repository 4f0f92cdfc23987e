/*
 * Records which products were viewed and when, one Realm row per product id, with a markDelete
 * flag that splits rows into visible history and rows waiting to be removed. Queries filter by
 * that flag or by a batch of ids.
 */
package com.jaldeFen.android.realmModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RecentViewedRealmObject extends RealmObject {
    @PrimaryKey
    private String ProdID;
    private Date viewDate;
    private boolean markDelete;

    /**
     * Query keys must spell the field names exactly, including the capitals in ProdID.
     */
    private static final String KEY_DATE = "viewDate";
    private static final String KEY_PROD_ID = "ProdID";
    private static final String KEY_MARK_DELETE = "markDelete";

    /**
     * A new object is stamped with the moment it is built and starts unflagged.
     */
    public RecentViewedRealmObject() {
        this.viewDate = new Date();
        this.markDelete = false;
    }
    public String getProdID() {
        return ProdID;
    }

    public void setProdID(String prodID) {
        ProdID = prodID;
    }

    public Date getViewDate() {
        return viewDate;
    }

    public void setViewDate(Date viewDate) {
        this.viewDate = viewDate;
    }

    public boolean isMarkDelete() {
        return markDelete;
    }

    public void setMarkDelete(boolean markDelete) {
        this.markDelete = markDelete;
    }

    /**
     * Matches rows whose ProdID is any entry of the array; ids with no row are simply absent from
     * the result.
     */
    public synchronized static RealmResults<RecentViewedRealmObject> findItemInList(Realm realm, String[] ProdIDs) {
        return realm.where(RecentViewedRealmObject.class)
                .in(KEY_PROD_ID, ProdIDs)
                .findAll();
    }

    /**
     * Flagged rows are left out; views at 10:00 and 11:00 come back with the 11:00 row first.
     */
    public synchronized static RealmResults<RecentViewedRealmObject> getAllValidItem(Realm realm) {
        return realm.where(RecentViewedRealmObject.class)
                .equalTo(KEY_MARK_DELETE, false)
                .findAll().sort(KEY_DATE, Sort.DESCENDING);
    }
    public synchronized static RealmResults<RecentViewedRealmObject> getAllDeletable(Realm realm) {
        return realm.where(RecentViewedRealmObject.class)
                .equalTo(KEY_MARK_DELETE, true)
                .findAll();
    }
}
