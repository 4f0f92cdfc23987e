/*
 * Holds one page of products, the page and product counts, and the currency. prods uses
 * ProductItem, while the nested Product and SortingListItem are separate shapes that this class
 * does not fill. setProds is the only mutator and swaps the whole list.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

import com.jaldeFen.android.items.ProductImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a product list. pageCount and totalProduct come as numeric strings.
 */
public class ProductListResponse {

    private List<ProductItem> prods;
    /**
     * pageCount and totalProduct must be parsed before they are compared with page numbers.
     */
    private String pageCount;
    private String totalProduct;
    private Currency currency;

    public List<ProductItem> getProds() {
        return prods;
    }

    /**
     * Replaces the list reference; it does not merge with the existing items.
     */
    public void setProds(List<ProductItem> prods) {
        this.prods = prods;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getTotalProduct() {
        return totalProduct;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Extends BaseObservable so data-binding layouts can bind to it. All prices and the rating are
     * held as display strings.
     */
    public static class Product extends BaseObservable {
        private String prodID;
        private String prodName;
        private String brandName;
        private String size;
        private String rrp;
        private String rrpWithoutUnit;
        private String shopPrice;
        private String save;
        private String rating;
        private boolean wish;
        private List<ProductImageItem> productImages;
        /**
         * Declared as ArrayList rather than List, so assigning other List types needs a copy.
         */
        private ArrayList<PromotionsItem> promotions;

        public String getProdID() {
            return prodID;
        }

        public String getProdName() {
            return prodName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getSize() {
            return size;
        }

        public String getRrp() {
            return rrp;
        }

        public String getRrpWithoutUnit() {
            return rrpWithoutUnit;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public String getSave() {
            return save;
        }

        public String getRating() {
            return rating;
        }

        public boolean isWish() {
            return wish;
        }

        public List<ProductImageItem> getProductImages() {
            return productImages;
        }

        public ArrayList<PromotionsItem> getPromotions() {
            return promotions;
        }
    }

    /**
     * Unlike GetPagedProductFilterResponse.Sort, it has no id and is not Parcelable.
     */
    public static class SortingListItem {
        private String sortName;
        private boolean check;

        public String getSortName() {
            return sortName;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
