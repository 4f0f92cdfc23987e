/*
 * Holds the wishlist in Realm, one row per product id, with the date it was added, a synced flag
 * and a markDelete flag. Rows flagged markDelete drop out of findValidItem and getAllValidItem but
 * stay reachable through findItem and getAllDeletable, and getAllNotSynced picks rows with synced
 * false. Each query runs against a Realm the caller supplies.
 */
package com.jaldeFen.android.realmModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class WishlistRealmObject extends RealmObject {
    @PrimaryKey
    private String ProdID;
    private Date viewDate;
    /**
     * Starts false on a new object, so fresh rows appear in getAllNotSynced until it is set true.
     */
    private boolean synced;
    private boolean markDelete;

    private static final String KEY_PROD_ID = "ProdID";
    private static final String KEY_SYNCED = "synced";
    private static final String KEY_DATE = "viewDate";
    private static final String KEY_MARK_DELETE = "markDelete";

    /**
     * Only viewDate is set here; synced and markDelete keep the Java default of false.
     */
    public WishlistRealmObject() {
        this.viewDate = new Date();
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

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public boolean isMarkDelete() {
        return markDelete;
    }

    public void setMarkDelete(boolean markDelete) {
        this.markDelete = markDelete;
    }

    /**
     * Ignores markDelete, so a flagged row is still returned; null when no row has this id.
     */
    public synchronized static WishlistRealmObject findItem(Realm realm, String ProdID) {
        return realm.where(WishlistRealmObject.class)
                .equalTo(KEY_PROD_ID, ProdID)
                .findFirst();
    }
    public synchronized static WishlistRealmObject findValidItem(Realm realm, String ProdID) {
        return realm.where(WishlistRealmObject.class)
                .equalTo(KEY_PROD_ID, ProdID)
                .equalTo(KEY_MARK_DELETE, false)
                .findFirst();
    }

    public synchronized static RealmResults<WishlistRealmObject> findItemInList(Realm realm, String[] ProdIDs) {
        return realm.where(WishlistRealmObject.class)
                .in(KEY_PROD_ID, ProdIDs)
                .findAll();
    }

    /**
     * Newest viewDate first; flagged rows are left out.
     */
    public synchronized static RealmResults<WishlistRealmObject> getAllValidItem(Realm realm) {
        return realm.where(WishlistRealmObject.class)
                .equalTo(KEY_MARK_DELETE, false)
                .findAll().sort(KEY_DATE, Sort.DESCENDING);
    }
    public synchronized static RealmResults<WishlistRealmObject> getAllDeletable(Realm realm) {
        return realm.where(WishlistRealmObject.class)
                .equalTo(KEY_MARK_DELETE, true)
                .findAll();
    }
    /**
     * Selects by synced alone, so a row can be both flagged for deletion and listed here.
     */
    public synchronized static RealmResults<WishlistRealmObject> getAllNotSynced(Realm realm) {
        return realm.where(WishlistRealmObject.class)
                .equalTo(KEY_SYNCED, false)
                .findAll();
    }
}
