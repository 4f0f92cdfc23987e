/*
 * Holds one product as listed, with prices, names, images, promotions, sale messages and a rating,
 * and tracks whether it is in the wishlist. Wishlist state lives in the public isInWish field and
 * in a BehaviorSubject that is created lazily from it. setInWishlist updates both and emits the
 * new value, and checkIsInWishlist looks up the product id in a local Realm database before
 * calling setInWishlist. getAverageRating and getSaleMsgTop1 turn stored strings into safe
 * defaults for display.
 */
package com.jaldeFen.android.items;

import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.util.RealmHelper;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

public class ProductItem {
    private String ProdID;
    private String CurSymbol;
    private String ProdLangName;
    private String ProdBrandLangName;
    private String ProdLangSize;
    private String Shopprice;
    private String Save;
    private String WasPrice;
    private String colorImg;
    private String RefPrice;
    /**
     * The promotions are a list, whereas ProductImages is a single ProductImageItem despite its
     * plural name.
     */
    private ArrayList<PromotionItem> PromotionList;
    private ProductImageItem ProductImages;
    private String HKDiscountedPrice;
    private String HKDiscountedPriceTxt;
    private String RRPTxt;
    /**
     * Only the first entry is exposed, through getSaleMsgTop1.
     */
    private ArrayList<String> saleMsg;
    /**
     * Stored as text and parsed on every call to getAverageRating.
     */
    private String AverageRating;
    private String ProdFrame;
    private String ProdCatgID;
    /**
     * The category a "more" tile opens; set only on such tiles.
     */
    private ProductCategory productCategory;

    /**
     * A plain public field that holds the latest state; the subject is seeded from it when it is
     * first created.
     */
    public boolean isInWish = false;
    /**
     * Created on first use instead of at construction; transient keeps it out of Java
     * serialization.
     */
    private transient BehaviorSubject<Boolean> isInWishlist;

    public String getHKDiscountedPrice() {
        return HKDiscountedPrice;
    }

    public String getHKDiscountedPriceTxt() {
        return HKDiscountedPriceTxt;
    }

    public String getRRPTxt() {
        return RRPTxt;
    }

    public String getProdCatgID() {
        return ProdCatgID;
    }

    public String getProdFrame() {
        return ProdFrame;
    }

    /**
     * The first sale message, or "" when there is none.
     */
    public String getSaleMsgTop1() {
        // For example ["A","B"] gives "A", and both null and an empty list give "".
        return saleMsg != null && saleMsg.size() != 0 ? saleMsg.get(0) : "";
    }

    /**
     * 0 when the product has no rating.
     */
    public float getAverageRating() {
        try {
            // For example "4.5" gives 4.5f, while null, or text that does not parse such as "abc",
            // gives 0f through the catch below.
            return AverageRating == null ? 0f : Float.parseFloat(AverageRating);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public ProductCategory getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String title, String promotionName, String imgPath, String type, String othCatgId,
                                   String catgId, String brandId, String URL, String promoID) {
        // Each call replaces the whole category object with a new one, so a previous category is
        // dropped rather than merged with the new values.
        productCategory = new ProductCategory();
        productCategory.setTitle(title);
        productCategory.setPromotionName(promotionName);
        productCategory.setImgPath(imgPath);
        productCategory.setType(type);
        productCategory.setOthCatgId(othCatgId);
        productCategory.setCatgId(catgId);
        productCategory.setBrandId(brandId);
        productCategory.setURL(URL);
        productCategory.setPromoID(promoID);
    }

    /**
     * Emits the wishlist state: the current one on subscribe, then each change.
     */
    public synchronized Observable<Boolean> getIsInWishlist() {
        // Because the method is synchronized, two calls to this method cannot both create a
        // subject. Seeding with isInWish lets a subscriber that arrives before any setInWishlist
        // call still get a value.
        if (isInWishlist == null) {
            isInWishlist = BehaviorSubject.createDefault(isInWish);
        }
        return isInWishlist;
    }

    public void setInWishlist(boolean inWishlist) {
        // The field is updated first, so if the subject does not exist yet it is created with the
        // new value.
        isInWish = inWishlist;
        // Called for its side effect of creating the subject; without it isInWishlist could still
        // be null and the next line would throw.
        getIsInWishlist();
        // Pushes the value to current subscribers, and the BehaviorSubject keeps it as the latest
        // value for later ones.
        isInWishlist.onNext(inWishlist);
    }

    /**
     * Reads the state from the local wishlist (rows not marked for deletion).
     */
    public void checkIsInWishlist() {
        // Opens a Realm instance only for this lookup.
        Realm realm = RealmHelper.shared.create();
        WishlistRealmObject realmObject = WishlistRealmObject.findValidItem(realm, ProdID);
        // The instance is closed before setInWishlist runs; after that, only the null check on the
        // result is used.
        realm.close();
        // A found row means true and no row means false, so, for example, a product missing from
        // the local wishlist emits false.
        setInWishlist(realmObject != null);
    }

    public String getColorImg() {
        return colorImg;
    }

    public String getCurSymbol() {
        return CurSymbol;
    }

    public String getProdBrandLangName() {
        return ProdBrandLangName;
    }

    public String getProdID() {
        return ProdID;
    }

    public String getProdLangName() {
        return ProdLangName;
    }

    public String getProdLangSize() {
        return ProdLangSize;
    }

    public ProductImageItem getProductImages() {
        return ProductImages;
    }

    public ArrayList<PromotionItem> getPromotionList() {
        return PromotionList;
    }

    public String getRefPrice() {
        return RefPrice;
    }

    public String getSave() {
        return Save;
    }

    public String getShopprice() {
        return Shopprice;
    }

    public String getWasPrice() {
        return WasPrice;
    }

    public void setColorImg(String colorImg) {
        this.colorImg = colorImg;
    }

    public void setCurSymbol(String curSymbol) {
        CurSymbol = curSymbol;
    }

    public void setProdBrandLangName(String prodBrandLangName) {
        ProdBrandLangName = prodBrandLangName;
    }

    public void setProdID(String prodID) {
        ProdID = prodID;
    }

    public void setProdLangName(String prodLangName) {
        ProdLangName = prodLangName;
    }

    public void setProdLangSize(String prodLangSize) {
        ProdLangSize = prodLangSize;
    }

    public void setProductImages(ProductImageItem productImages) {
        ProductImages = productImages;
    }

    public void setPromotionList(ArrayList<PromotionItem> promotionList) {
        PromotionList = promotionList;
    }

    public void setRefPrice(String refPrice) {
        RefPrice = refPrice;
    }

    public void setSave(String save) {
        Save = save;
    }

    public void setShopprice(String shopprice) {
        Shopprice = shopprice;
    }

    public void setWasPrice(String wasPrice) {
        WasPrice = wasPrice;
    }
}
