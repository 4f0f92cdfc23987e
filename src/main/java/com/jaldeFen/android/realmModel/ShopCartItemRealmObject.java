/*
 * Keeps the shopping cart in Realm as one row per product id with a quantity and insert date, and
 * sums the quantities for a cart total.
 */
package com.jaldeFen.android.realmModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ShopCartItemRealmObject extends RealmObject {
    @PrimaryKey
    private String ProdID;
    private int quantity;
    private Date insertDate;

    public static final String KEY_QUANTITY = "quantity";
    public static final String KEY_PROD_ID = "ProdID";

    public String getProdID() {
        return ProdID;
    }

    public int getQuantity() {
        return quantity;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setProdID(String prodID) {
        ProdID = prodID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }

    public static RealmResults<ShopCartItemRealmObject> getAll(Realm realm) {
        return realm.where(ShopCartItemRealmObject.class).findAll();
    }

    /**
     * The literal "ProdID" matches KEY_PROD_ID; returns null when the product is not in the cart.
     */
    public synchronized static ShopCartItemRealmObject findItem(Realm realm, String ProdID) {
        return realm.where(ShopCartItemRealmObject.class)
                .equalTo("ProdID", ProdID)
                .findFirst();
    }

    /**
     * Adds quantity over every row, so rows holding 2 and 3 give 5, and an empty cart gives 0.
     */
    public static int getTotal(Realm realm) {
        return getAll(realm).sum(KEY_QUANTITY).intValue();
    }
}
