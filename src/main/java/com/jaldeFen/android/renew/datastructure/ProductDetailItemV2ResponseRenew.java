/*
 * Models a product detail: brand and category fields, currency, a maximum quantity, the list of
 * product variants, rating figures and a cached list of colour-size entries. getColorImages builds
 * that list on first use from prods, and setRatingToSelectedProduct pushes averageRating onto
 * every variant, so both depend on prods and averageRating being set first. Among the setters only
 * setBrandName notifies observers; the others just assign. ValuesItem, ProductDetailItemV2Renew
 * and AttributesItem are non-static inner classes, so each instance is bound to an enclosing
 * object of this class.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldeFen.android.BR;
import com.jaldeFen.android.renew.adapter.ProductPropertyRenewAdapter;

import java.util.ArrayList;

public class ProductDetailItemV2ResponseRenew extends BaseObservable {

    @Bindable
    private String brandName;

    @Bindable
    private String brandEngName;

    @Bindable
    private int brandId;

    @Bindable
    private String brandURL;

    @Bindable
    private String redirectURL;

    @Bindable
    private String canonicalURL;

    @Bindable
    private int prodCatgId;

    @Bindable
    private String prodCatgName;

    @Bindable
    private Currency currency;

    @Bindable
    private int maxQuantity;

    /**
     * Variants of the product, read by getColorImages and setRatingToSelectedProduct; both handle
     * it being null.
     */
    @Bindable
    private ArrayList<ProductDetailItemV2Renew> prods;

    @Bindable
    private int ratingCount;

    @Bindable
    private float averageRating;

    /**
     * Null means not built yet; getColorImages fills it once and then returns the same list.
     */
    @Bindable
    private ArrayList<ProductPropertyRenewAdapter.ProductColorSize> colorImages;

    @Bindable
    private boolean isOutOfStock;

    public boolean isOutOfStock() {
        return isOutOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getCanonicalURL() {
        return canonicalURL;
    }

    public void setCanonicalURL(String canonicalURL) {
        this.canonicalURL = canonicalURL;
    }

    public String getBrandURL() {
        return brandURL;
    }

    public void setBrandURL(String brandURL) {
        this.brandURL = brandURL;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
        // The only setter here that notifies, so a bound view updates on a brand name change but
        // not on changes made through the other setters.
        notifyPropertyChanged(BR.brandName);
    }

    public String getBrandEngName() {
        return brandEngName;
    }

    public void setBrandEngName(String brandEngName) {
        this.brandEngName = brandEngName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getProdCatgId() {
        return prodCatgId;
    }

    public void setProdCatgId(int prodCatgId) {
        this.prodCatgId = prodCatgId;
    }

    public String getProdCatgName() {
        return prodCatgName;
    }

    public void setProdCatgName(String prodCatgName) {
        this.prodCatgName = prodCatgName;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public ArrayList<ProductDetailItemV2Renew> getProds() {
        return prods;
    }

    public void setProds(ArrayList<ProductDetailItemV2Renew> prods) {
        this.prods = prods;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    /**
     * Lazily builds one ProductColorSize per variant from its size, color and colorImg, in the
     * order of prods; three variants give three entries. The result is cached, so a later setProds
     * does not rebuild it, and if prods was null on the first call the cached list stays empty.
     * Passing null to setColorImages makes the next call build it again.
     */
    public ArrayList<ProductPropertyRenewAdapter.ProductColorSize> getColorImages() {
        if (colorImages == null) {
            colorImages = new ArrayList<>();
            if (prods != null) {
                for (ProductDetailItemV2Renew item : prods) {
                    ProductPropertyRenewAdapter.ProductColorSize colorSize = new ProductPropertyRenewAdapter.ProductColorSize(item.getSize(), item.getColor(), item.getColorImg());
                    colorImages.add(colorSize);
                }
            }
        }
        return colorImages;
    }

    public void setColorImages(ArrayList<ProductPropertyRenewAdapter.ProductColorSize> colorImages) {
        this.colorImages = colorImages;
    }

    /**
     * Copies averageRating onto every variant, so with averageRating 4.5 each product's rating
     * becomes 4.5. Call it after setAverageRating; when prods is null it does nothing.
     */
    public void setRatingToSelectedProduct() {
        if (prods != null) {
            for (ProductDetailItemV2Renew product :
                    prods) {

                product.setRating(averageRating);
            }
        }

    }


    /**
     * A named list of string values; AttributesItem holds a list of these.
     */
    public class ValuesItem extends BaseObservable {

        @Bindable
        private String name;

        @Bindable
        private ArrayList<String> values;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<String> getValues() {
            return values;
        }

        public void setValues(ArrayList<String> values) {
            this.values = values;
        }

    }

    /**
     * Adds no members to ProductItem and serves as the element type of prods.
     */
    public class ProductDetailItemV2Renew extends ProductItem {

    }


    /**
     * An attribute with an id, a name and a list of ValuesItem entries;
     * GetProductAttributesResponse uses this type for its highlights list.
     */
    public class AttributesItem extends BaseObservable {

        @Bindable
        private int id;

        @Bindable
        private String name;

        @Bindable
        private ArrayList<ValuesItem> values;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<ValuesItem> getValues() {
            return values;
        }

        public void setValues(ArrayList<ValuesItem> values) {
            this.values = values;
        }
    }


}
