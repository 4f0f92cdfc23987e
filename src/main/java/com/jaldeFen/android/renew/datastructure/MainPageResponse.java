/*
 * Models the main page payload as a list of top banners and a list of sections, where each section
 * carries a type string, a title and item lists. SectionItemData is a static nested class, but the
 * item classes and TopBannerItemData are inner classes, so creating them in code needs an
 * enclosing MainPageResponse instance. A section holds separate lists for picture walls, cards and
 * recommended products, and nothing here ties the type string to which list is filled. All state
 * is plain fields with getters and setters, and the setters store the references they are given
 * without validation.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class MainPageResponse extends BaseObservable {
    /**
     * Both lists are public fields with no accessors, and each is null until assigned.
     */
    public ArrayList<TopBannerItemData> topBannerList;
    public ArrayList<SectionItemData> sectionList;


    public static class SectionItemData {
        /**
         * TYPE names the three widget kinds, but the section's type field is a String. Matching
         * them therefore takes a string comparison, for example
         * TYPE.PictureWallWidget.name().equals(getType()).
         */
        public enum TYPE {
            PictureWallWidget,
            GridViewWithCardWidget,
            RecommendedProductWidget
        }

        /**
         * Raw type text. setType stores whatever it is given, so an unexpected value is kept as
         * is.
         */
        private String type;
        private String title;

        /**
         * There is one list per widget kind. None is initialised here, so any of them can be null.
         */
        private ArrayList<SectionPictureWallWidgetData> bannerList;
        private ArrayList<SectionGridViewWithCardWidgetData> cardList;
        private ArrayList<SectionRecommendedProductWidgetData> productList;

        public ArrayList<SectionPictureWallWidgetData> getBannerList() {
            return bannerList;
        }

        public ArrayList<SectionGridViewWithCardWidgetData> getCardList() {
            return cardList;
        }

        public ArrayList<SectionRecommendedProductWidgetData> getProductList() {
            return productList;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getBannerList.
         */
        public void setBannerList(ArrayList<SectionPictureWallWidgetData> bannerList) {
            this.bannerList = bannerList;
        }

        public void setCardList(ArrayList<SectionGridViewWithCardWidgetData> cardList) {
            this.cardList = cardList;
        }

        public void setProductList(ArrayList<SectionRecommendedProductWidgetData> productList) {
            this.productList = productList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Empty common base for the three section item classes. It adds no fields or methods, so it
     * only groups them under one type.
     */
    public class SectionItemAbstractData {

    }

    /**
     * A picture wall item, made of an image, a link target and alt text, all held as Strings.
     */
    public class SectionPictureWallWidgetData extends SectionItemAbstractData {
        private String targetUrl;
        private String imageUrl;
        private String alt;

        public String getAlt() {
            return alt;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }
    }

    /**
     * Card item. Its URL fields are spelled imageURL and targetURL, unlike imageUrl and targetUrl
     * in the banner classes, so any name-based field mapping must follow each class's own
     * spelling.
     */
    public class SectionGridViewWithCardWidgetData extends SectionItemAbstractData {
        private String imageURL;
        private String targetURL;
        private String description;
        private String title;
        private String alt;

        public String getAlt() {
            return alt;
        }

        public String getDescription() {
            return description;
        }

        public String getImageURL() {
            return imageURL;
        }

        public String getTargetURL() {
            return targetURL;
        }

        public String getTitle() {
            return title;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public void setTargetURL(String targetURL) {
            this.targetURL = targetURL;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Recommended product item. It mirrors many fields of ProductRecommendationResponse, but it
     * keeps productImages as plain Strings rather than image objects. It also has no product type,
     * line, group, category or button fields.
     */
    public class SectionRecommendedProductWidgetData extends SectionItemAbstractData {
        private String requestType;

        private String prodID;
        private String prodName;
        private String brandId;
        private String brandName;
        private String brandEngName;
        private String url;
        private String size;
        /**
         * Prices and the saving are Strings, so arithmetic or numeric sorting needs parsing first.
         * Nothing here checks their format.
         */
        private String rrp;
        private String shopPrice;
        private String usdShopPrice;
        private String save;
        /**
         * taxInclusived, outOfStock and wish are false on a new instance until set.
         */
        private boolean taxInclusived;
        private boolean outOfStock;
        private String rating;
        private String rateCount;
        private ArrayList<String> productImages;
        /**
         * Reuses the promotion type from ProductRecommendationResponse. Because that is an inner
         * class there, each promotion created in code needs a ProductRecommendationResponse
         * instance.
         */
        private ArrayList<ProductRecommendationResponse.ProductRecommendationPromotion> promotions;
        private String content;
        private boolean wish;

        public String getBrandEngName() {
            return brandEngName;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getContent() {
            return content;
        }

        public String getProdID() {
            return prodID;
        }

        public String getProdName() {
            return prodName;
        }

        public ArrayList<String> getProductImages() {
            return productImages;
        }

        public ArrayList<ProductRecommendationResponse.ProductRecommendationPromotion> getPromotions() {
            return promotions;
        }

        public String getRateCount() {
            return rateCount;
        }

        public String getRating() {
            return rating;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getRrp() {
            return rrp;
        }

        public String getSave() {
            return save;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public String getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getUsdShopPrice() {
            return usdShopPrice;
        }

        public boolean isOutOfStock() {
            return outOfStock;
        }

        public boolean isTaxInclusived() {
            return taxInclusived;
        }

        public boolean isWish() {
            return wish;
        }

        public void setBrandEngName(String brandEngName) {
            this.brandEngName = brandEngName;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOutOfStock(boolean outOfStock) {
            this.outOfStock = outOfStock;
        }

        public void setProdID(String prodID) {
            this.prodID = prodID;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setProductImages(ArrayList<String> productImages) {
            this.productImages = productImages;
        }

        public void setPromotions(ArrayList<ProductRecommendationResponse.ProductRecommendationPromotion> promotions) {
            this.promotions = promotions;
        }

        public void setRateCount(String rateCount) {
            this.rateCount = rateCount;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public void setRrp(String rrp) {
            this.rrp = rrp;
        }

        public void setSave(String save) {
            this.save = save;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTaxInclusived(boolean taxInclusived) {
            this.taxInclusived = taxInclusived;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUsdShopPrice(String usdShopPrice) {
            this.usdShopPrice = usdShopPrice;
        }

        public void setWish(boolean wish) {
            this.wish = wish;
        }
    }

    public class TopBannerItemData extends BaseObservable {

        @Bindable
        private String imageUrl;
        @Bindable
        private String targetUrl;
        @Bindable
        private String alt;

        public String getAlt() {
            return alt;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }
    }
}
