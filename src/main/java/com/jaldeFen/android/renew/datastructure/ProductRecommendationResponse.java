/*
 * Models one recommended product: identifiers, brand, link, size, prices, stock and tax flags,
 * rating, images, promotions, content, button text and a wish flag. It extends BaseObservable, yet
 * every setter only assigns its field, so no property change is announced. Images and promotions
 * are inner classes, so creating one in code needs an enclosing ProductRecommendationResponse
 * instance. MainPageResponse reuses ProductRecommendationPromotion for its product items.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

public class ProductRecommendationResponse extends BaseObservable {

    /**
     * requestType appears both here and on each promotion. The two are separate fields with no
     * link between them.
     */
    private String requestType;

    /**
     * All identifiers are Strings, and no numeric form or format is enforced.
     */
    private String prodID;
    private String prodName;
    private String prodTypeId;
    private String prodLineId;
    private String prodGroupId;
    private String prodCatgId;
    private String brandId;
    private String brandName;
    private String brandEngName;
    private String url;
    private String size;
    /**
     * rrp, shopPrice, usdShopPrice and save are text, so comparing them as numbers needs parsing.
     * usdShopPrice is a separate field and is not derived from shopPrice here.
     */
    private String rrp;
    private String shopPrice;
    private String usdShopPrice;
    private String save;
    /**
     * Both flags are false on a new instance until set.
     */
    private boolean taxInclusived;
    private boolean outOfStock;
    /**
     * rating and rateCount are Strings too, so an average or a count must be parsed before use.
     */
    private String rating;
    private String rateCount;
    /**
     * Null until setProductImages is called. Each entry holds three independent image sources.
     */
    private ArrayList<ProductRecommendationImage> productImages;
    private ArrayList<ProductRecommendationPromotion> promotions;
    private String content;
    private String button;
    /**
     * wish starts false on a new instance and changes only through setWish.
     */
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

    /**
     * button exists only on this class, not on the product item in MainPageResponse.
     */
    public String getButton() {
        return button;
    }

    public String getContent() {
        return content;
    }

    public String getProdCatgId() {
        return prodCatgId;
    }

    public String getProdGroupId() {
        return prodGroupId;
    }

    public String getProdID() {
        return prodID;
    }

    public String getProdLineId() {
        return prodLineId;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's state.
     */
    public ArrayList<ProductRecommendationImage> getProductImages() {
        return productImages;
    }

    public ArrayList<ProductRecommendationPromotion> getPromotions() {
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

    public void setButton(String button) {
        this.button = button;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public void setProdCatgId(String prodCatgId) {
        this.prodCatgId = prodCatgId;
    }

    public void setProdGroupId(String prodGroupId) {
        this.prodGroupId = prodGroupId;
    }

    public void setProdID(String prodID) {
        this.prodID = prodID;
    }

    public void setProdLineId(String prodLineId) {
        this.prodLineId = prodLineId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    /**
     * Keeps the given list reference without copying it, so edits by the caller show through
     * getProductImages.
     */
    public void setProductImages(ArrayList<ProductRecommendationImage> productImages) {
        this.productImages = productImages;
    }

    public void setPromotions(ArrayList<ProductRecommendationPromotion> promotions) {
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

    /**
     * One product image with three source fields. imgSrc, img350Src and img700Src are set
     * independently, and any of them can be null.
     */
    public class ProductRecommendationImage extends BaseObservable {
        private String imgSrc;
        private String img350Src;
        private String img700Src;

        public String getImg350Src() {
            return img350Src;
        }

        public String getImg700Src() {
            return img700Src;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public void setImg350Src(String img350Src) {
            this.img350Src = img350Src;
        }

        public void setImg700Src(String img700Src) {
            this.img700Src = img700Src;
        }

        public void setImgSrc(String imgSrc) {
            this.imgSrc = imgSrc;
        }
    }

    /**
     * One promotion on a product, with its own requestType, id, frame, content, sale message and
     * link. All are Strings and may be null until set.
     */
    public class ProductRecommendationPromotion extends BaseObservable {
        private String requestType;

        private String promoId;
        private String frame;
        private String content;
        private String saleMsg;
        private String url;

        public String getContent() {
            return content;
        }

        public String getFrame() {
            return frame;
        }

        public String getPromoId() {
            return promoId;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getSaleMsg() {
            return saleMsg;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public void setPromoId(String promoId) {
            this.promoId = promoId;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public void setSaleMsg(String saleMsg) {
            this.saleMsg = saleMsg;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
