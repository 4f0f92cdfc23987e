/*
 * Keeps the shopping cart on the device in two stores: one Realm row of ShopCartItemRealmObject
 * per product for the renew cart, and one Gson JSON string of ShopCartListItem in app preferences
 * for the web cart. Each Realm method opens a Realm from RealmHelper, changes rows inside one
 * transaction and closes it. Each preference method parses the JSON, changes the list and writes
 * the whole list back. The JSON cart is turned into an "id_qty," list on the shop-cart URL from
 * UrlUtil, and updateItems rebuilds the cart from that same form. Quantities are decimal strings
 * read with Integer.parseInt, which throws on anything else.
 */
package com.jaldeFen.android.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ShopCartItem;
import com.jaldeFen.android.items.ShopCartListItem;
import com.jaldeFen.android.modules.webservice.busevent.AddToCartEvent;
import com.jaldeFen.android.realmModel.ShopCartItemRealmObject;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import io.realm.Realm;

public class ShopCartUtil extends AbsUtil {

    public static final String TAG = "ShopCartUtil";

    /**
     * Created lazily by getInstance; the check-then-create step has no locking.
     */
    private static ShopCartUtil instance;

    public static ShopCartUtil getInstance() {
        if (instance == null) {
            instance = new ShopCartUtil();
        }
        return instance;
    }

    /**
     * Assigned through getInstance during class initialization, so shared and later getInstance()
     * calls give the same object.
     */
    public static final ShopCartUtil shared = getInstance();

    // region renew cart: one ShopCartItemRealmObject per product in Realm

    /**
     * Adds the quantity to the product's row and tracks it as an add to cart.
     */
    public void addItem(ProductItem prod, String quantity) {
        // The row is written before tracking, so a quantity that parseInt rejects throws inside
        // the transaction and nothing is tracked.
        addItemByProductId(prod.getProdID(), quantity);
        FirebaseAnalyticsUtil.shared.trackAddToCart(prod, Integer.parseInt(quantity));
    }

    /**
     * Adds the quantity to the product's row, creating it when absent. Not tracked.
     */
    public void addItemByProductId(String prodId, String quantity) {
        // Each call opens its own Realm and closes it after the transaction, so no managed object
        // outlives this method.
        Realm realm = RealmHelper.shared.create();
        realm.executeTransaction(r -> {
            // findItem gives the stored row or null; a new object stays unmanaged until
            // copyToRealmOrUpdate stores it.
            ShopCartItemRealmObject item = ShopCartItemRealmObject.findItem(r, prodId);
            if (item == null) {
                item = new ShopCartItemRealmObject();
                item.setProdID(prodId);
                item.setInsertDate(new Date());
            }
            // Example: a stored 2 plus "3" saves 5.
            item.setQuantity(item.getQuantity() + Integer.parseInt(quantity));
            r.copyToRealmOrUpdate(item);
        });
        realm.close();
    }

    /**
     * Changes the product's quantity by delta; a row that reaches 0 is deleted.
     */
    public void updateItem(GetCartResponse.GetCartStoreProd prod, int delta) {
        Realm realm = RealmHelper.shared.create();
        realm.executeTransaction(r -> {
            ShopCartItemRealmObject item = ShopCartItemRealmObject.findItem(r, prod.getProdID());
            if (item == null) {
                item = new ShopCartItemRealmObject();
                item.setProdID(prod.getProdID());
                item.setInsertDate(new Date());
            }
            // Example: stored 1 with delta -1 gives 0 and the row is deleted; stored 1 with delta
            // 2 gives 3 and is saved.
            item.setQuantity(item.getQuantity() + delta);
            if (item.getQuantity() > 0) {
                r.copyToRealmOrUpdate(item);
            } else if (ShopCartItemRealmObject.findItem(r, prod.getProdID()) != null) {
                item.deleteFromRealm();
            }
        });
        realm.close();
    }

    /**
     * Deletes the product's row. Not tracked.
     */
    public void removeItem(GetCartResponse.GetCartStoreProd prod) {
        Realm realm = RealmHelper.shared.create();
        realm.executeTransaction(r -> {
            // A missing row is ignored, so deleting twice has no effect.
            ShopCartItemRealmObject item = ShopCartItemRealmObject.findItem(r, prod.getProdID());
            if (item != null) {
                item.deleteFromRealm();
            }
        });
        realm.close();
    }

    /**
     * Deletes the product's row; isTrack also tracks it as a removal from the cart.
     */
    public void removeItem(GetCartResponse.GetCartStoreProd prod, boolean isTrack) {
        removeItem(prod);
        if (isTrack) {
            // Tracking runs after the delete, whether or not a row existed.
            FirebaseAnalyticsUtil.shared.trackRemoveFromCart(prod);
        }
    }

    /**
     * Deletes every product of the cart, e.g. after it was paid.
     */
    public void removeItem(GetCartResponse cart) {
        // Delegates per product to removeItem(prod), so each product gets its own Realm and
        // transaction.
        for (GetCartResponse.GetCartStore store : cart.getStores()) {
            for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                removeItem(prod);
            }
        }
    }

    /**
     * Drops the products whose quantity is 0 from the response and from the local cart, and
     * returns the response.
     */
    public GetCartResponse removeQtyZeroProd(GetCartResponse response) {
        for (GetCartResponse.GetCartStore store : response.getStores()) {
            // Removing through the iterator keeps the walk valid while the list shrinks.
            Iterator<GetCartResponse.GetCartStoreProd> iterator = store.getProdList().iterator();
            while (iterator.hasNext()) {
                GetCartResponse.GetCartStoreProd prod = iterator.next();
                // getQty is a string; "0" matches, while an empty or non-numeric value makes
                // parseInt throw.
                if (Integer.parseInt(prod.getQty()) == 0) {
                    removeItem(prod);
                    iterator.remove();
                }
            }
        }
        // The same response is returned, changed in place; a store left with no products stays in
        // the list.
        return response;
    }
    // endregion renew cart

    public void addItem(String productId, String quantity) {
        // The web cart lives as one JSON string in preferences; an empty string starts a fresh
        // list.
        ShopCartListItem shopCartListItem = null;
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(getAppPreference().shopCartListItemJson().get())) {
            DLog.d(TAG, TAG + " currentCartItem:" + getAppPreference().shopCartListItemJson().get());
            shopCartListItem = gson.fromJson(getAppPreference().shopCartListItemJson().get(), ShopCartListItem.class);
        } else {
            shopCartListItem = new ShopCartListItem();
        }

        ArrayList<ShopCartItem> shopCartItemArrayList = shopCartListItem.getShopCartList();
        // A parsed object can hold a null list, so a new one is made.
        if (shopCartItemArrayList == null) {
            shopCartItemArrayList = new ArrayList<ShopCartItem>();
        }
        ShopCartItem foundShopCartItem = null;
        for (ShopCartItem shopCartItem : shopCartItemArrayList) {
            // Ids match without regard to case, so "ab1" and "AB1" share one entry; stored ids
            // must be non-null.
            if (shopCartItem.getProductId().equalsIgnoreCase(productId)) {
                foundShopCartItem = shopCartItem;
                break;
            }
        }

        if (foundShopCartItem != null) {
            // Example: stored "3" plus "2" becomes "5"; quantities stay strings in the JSON.
            foundShopCartItem.setQuantity(String.valueOf(Integer.parseInt(foundShopCartItem.getQuantity()) + Integer.parseInt(quantity)));
        } else {
            ShopCartItem newShopCartItem = new ShopCartItem();
            newShopCartItem.setProductId(productId);
            newShopCartItem.setQuantity(quantity);
            shopCartItemArrayList.add(newShopCartItem);
        }

        shopCartListItem.setShopCartList(shopCartItemArrayList);

        // The whole list is serialized again and replaces the stored string.
        getAppPreference().edit().shopCartListItemJson().put(gson.toJson(shopCartListItem)).apply();

        AddToCartEvent addToCartEvent = new AddToCartEvent();

        // A quantity above 1 fills format resource arr47 with the quantity; 1 or less uses the
        // fixed arr48 text. Either way one AddToCartEvent goes out on the app bus.
        if (Integer.parseInt(quantity) > 1) {
            addToCartEvent.setMessage(String.format(App_.getInstance().getString(R.string.arr47), quantity));
            App_.getInstance().getBus().post(addToCartEvent);
        } else {
            addToCartEvent.setMessage( App_.getInstance().getString(R.string.arr48));
            App_.getInstance().getBus().post(addToCartEvent);
        }

        DLog.d(TAG, TAG + " addItem:" + getAppPreference().shopCartListItemJson().get());
    }

    public String getShopCartUrlWithProducts() {
        String addedProducturls;

        if (!TextUtils.isEmpty(getAppPreference().shopCartListItemJson().get())) {
            DLog.d(TAG, TAG + " currentCartItem:" + getAppPreference().shopCartListItemJson().get());
            Gson gson = new Gson();
            ShopCartListItem shopCartListItem = gson.fromJson(getAppPreference().shopCartListItemJson().get(), ShopCartListItem.class);

            // Example: entries A with 2 and B with 1 give shop-cart URL + "&AppProds=A_2,B_1,";
            // updateItems' split ignores the trailing comma.
            addedProducturls = UrlUtil.getInstance().getShopCartUrl() + "&AppProds=";

            for (ShopCartItem shopCartItem : shopCartListItem.getShopCartList()) {
                addedProducturls = addedProducturls + shopCartItem.getProductId() + "_" + shopCartItem.getQuantity() + ",";
            }

            DLog.d(TAG, TAG + " getShopCartUrlWithProducts url:" + addedProducturls);
            return addedProducturls;
        } else {
            // With nothing stored, the plain shop-cart URL is returned without AppProds.
            return UrlUtil.getInstance().getShopCartUrl();
        }
    }

    public int getTotalItemQuantity() {
        int totalQuantity = 0;
        if (!TextUtils.isEmpty(getAppPreference().shopCartListItemJson().get())) {
            Gson gson = new Gson();
            ShopCartListItem shopCartListItem = gson.fromJson(getAppPreference().shopCartListItemJson().get(), ShopCartListItem.class);

            for (ShopCartItem shopCartItem : shopCartListItem.getShopCartList()) {
                // Example: quantities "2" and "3" total 5; an empty preference gives 0.
                totalQuantity = totalQuantity + Integer.parseInt(shopCartItem.getQuantity());
            }

        }
        return totalQuantity;
    }

    public void removeItem(String productId) {
        ShopCartListItem shopCartListItem = null;
        Gson gson = new Gson();

        if (!TextUtils.isEmpty(getAppPreference().shopCartListItemJson().get())) {
            shopCartListItem = gson.fromJson(getAppPreference().shopCartListItemJson().get(), ShopCartListItem.class);

            ArrayList<ShopCartItem> shopCartItemArrayList = shopCartListItem.getShopCartList();
            int removeItemPosition = -1;
            // Only the first match, ignoring case, is removed; addItem merges by id, so one entry
            // per id is expected.
            for (int index = 0; index < shopCartItemArrayList.size(); index++) {
                if (productId.equalsIgnoreCase(shopCartItemArrayList.get(index).getProductId())) {
                    removeItemPosition = index;
                    DLog.d(TAG, TAG + " removeItemPosition :" + index);
                    break;
                }
            }

            // Preferences are rewritten only when a match was found.
            if (removeItemPosition >= 0) {
                shopCartItemArrayList.remove(removeItemPosition);
                getAppPreference().edit().shopCartListItemJson().put(gson.toJson(shopCartListItem)).apply();

                DLog.d(TAG, TAG + " removedItem:" + productId);
            }
        } else {
            DLog.d(TAG, TAG + " removeItem: no item here");
            return;
        }
    }

    /**
     * Replaces the stored cart entirely with the list in products, in the "id_qty,id_qty" form
     * that getShopCartUrlWithProducts writes; null or empty input leaves the cart unchanged.
     */
    public void updateItems(String products) {
        if (!TextUtils.isEmpty(products)) {
            Gson gson = new Gson();
            ShopCartListItem shopCartListItem = new ShopCartListItem();
            ArrayList<ShopCartItem> shopCartItemArrayList = new ArrayList<ShopCartItem>();
            // String.split drops trailing empty strings, so "A_2,B_1," yields two entries; each
            // entry needs an underscore or the [1] lookup throws.
            String productsArray[] = products.split(",");
            for (String productData : productsArray) {
                ShopCartItem shopCartItem = new ShopCartItem();
                // Example: "A_2" gives id "A" and quantity "2"; the quantity is stored as given,
                // without a number check.
                shopCartItem.setProductId(productData.split("_")[0]);
                shopCartItem.setQuantity(productData.split("_")[1]);
                shopCartItemArrayList.add(shopCartItem);
                DLog.d(TAG, TAG + " updateItem productId:" + shopCartItem.getProductId() + " Qty:" + shopCartItem.getQuantity());
            }
            shopCartListItem.setShopCartList(shopCartItemArrayList);

            getAppPreference().edit().shopCartListItemJson().put(gson.toJson(shopCartListItem)).apply();
        }
    }
}
