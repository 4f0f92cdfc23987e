/*
 * Holds one product's data in plain mutable fields behind getter and setter pairs, grouping price,
 * stock, tax, rating, image, brand, merchant and promotion details. Prices are floats except rrp,
 * which is kept as text and parsed to a float each time it is read. The "WithUnit" methods hand a
 * float to AppCom.getDecimalFormatWithCurrencyPrice for display. The brand-name accessors reach
 * through the nested Brand object, so that object must be set before they are used. Five
 * non-static inner classes model brand, sale message, merchant, brand link and ribbon, and
 * Merchant points to the top-level TargetUrl type.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

import com.jaldeFen.android.items.ProductImageItem;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseObservable, yet no setter in this class calls notifyPropertyChanged, so changing a
 * field does not by itself notify bound views.
 */
public class ProductItem extends BaseObservable {

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public String getProdTypeLangName() {
        return prodTypeLangName;
    }

    public void setProdTypeLangName(String prodTypeLangName) {
        this.prodTypeLangName = prodTypeLangName;
    }

    private String prodTypeName;
    private String prodTypeLangName;
    private int requestType;
    private int shipType;

    // Joins the notices into "*"-prefixed lines
    public String getNotics() {
        // Builds the text by repeated concatenation: each notice gets a "*" prefix and every
        // notice but the last is followed by a newline, so ["A", "B"] gives "*A\n*B". A null or
        // empty list yields "".
        String ret = "";
        if (notics != null) {
            for (String notice : notics) {
                if (notics.indexOf(notice) == notics.size() - 1) {
                    ret = ret + "*" + notice;
                    continue;
                }
                ret = ret + "*" + notice + "\n";
            }
        }
        return ret;
    }

    /**
     * No setter exists for notics, and getNotics is the only method here that reads it; it returns
     * the joined text, not the list.
     */
    private List<String> notics;

    public String getTaxContent() {
        return taxContent;
    }

    public void setTaxContent(String taxContent) {
        this.taxContent = taxContent;
    }

    private String taxContent;



    public String getTaxMsg() {
        return taxMsg;
    }

    public void setTaxMsg(String taxMsg) {
        this.taxMsg = taxMsg;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public SaleMessage getSaleMessage() {
        return saleMessage;
    }

    public void setSaleMessage(SaleMessage saleMessage) {
        this.saleMessage = saleMessage;
    }

    public Ribbon getRibbon() {
        return ribbon;
    }

    public void setRibbon(Ribbon ribbon) {
        this.ribbon = ribbon;
    }

    public boolean isMerchantDirect() {
        return isMerchantDirect;
    }

    public void setMerchantDirect(boolean merchantDirect) {
        isMerchantDirect = merchantDirect;
    }



    private boolean isMerchantDirect;
    private boolean isUnboxed;

    private Ribbon ribbon;
    private SaleMessage saleMessage;


    private String prodID;
    private String prodName;


    /**
     * Kept apart from brand.brandId: this one is an int, Brand's is a String, and no code here
     * keeps the two in step.
     */
    private int brandId;

    private Brand brand;
    /**
     * Separate from the BrandTargetUrl held inside brand; setting one leaves the other unchanged.
     */
    private BrandTargetUrl targetUrl;

    private String taxMsg;


    public boolean isUnboxed() {
        return isUnboxed;
    }

    public void setUnboxed(boolean unboxed) {
        isUnboxed = unboxed;
    }

    public int getProdTypeID() {
        return prodTypeID;
    }

    public void setProdTypeID(int prodTypeID) {
        this.prodTypeID = prodTypeID;
    }

    private int prodTypeID;

    private String color;

    private String colorImg;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public String getColorImg() {
        return colorImg;
    }

    public void setColorImg(String colorImg) {
        this.colorImg = colorImg;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    private double netWeight;

    public boolean isOutOfStock() {
        return isOutOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }

    private boolean isOutOfStock;

    public String getRrp() {
        return rrp;
    }

    public float getRrpFloat() {
        // Parses rrp again on every call, so rrp must be numeric text: Float.parseFloat throws
        // NullPointerException on null and NumberFormatException on other text, while "12.5" gives
        // 12.5f.
        return Float.parseFloat(getRrp());
    }
    public String getRRPWithUnit() {
        // Parses the rrp field directly, with the same numeric-text precondition as getRrpFloat,
        // then passes the float to AppCom for currency formatting.
        return AppCom.getDecimalFormatWithCurrencyPrice(Float.parseFloat(rrp));
    }

    public void setRrp(String rrp) {
        this.rrp = rrp;
    }

    /**
     * Held as a String, unlike the float prices; getRrp returns the raw text and only getRrpFloat
     * and getRRPWithUnit convert it.
     */
    private String rrp;

    public String getBrandName() {
        // Reads through brand, so it throws NullPointerException until setBrand has supplied a
        // Brand.
        return brand.brandName;
    }

    public void setBrandName(String brandName) {
        // Writes into the Brand object itself, so anyone holding that same Brand sees the change;
        // brand must be non-null.
        this.brand.brandName = brandName;
    }

    public String getBrandEngName() {
        return brand.brandEngName;
    }

    public void setBrandEngName(String brandEngName) {
        this.brand.brandEngName = brandEngName;
    }

    private String url;

    private String size;

    public float getShopPrice() {
        return shopPrice;
    }

    public String getShopPriceWithUnit() {
        // Formats the stored shopPrice; an unset float field reads as 0, so setShopPrice should
        // come first.
        return AppCom.getDecimalFormatWithCurrencyPrice(getShopPrice());
    }

    public void setShopPrice(float shopPrice) {
        this.shopPrice = shopPrice;
    }

    private float shopPrice;

    public float getUsdShopPrice() {
        return usdShopPrice;
    }

    public void setUsdShopPrice(float usdShopPrice) {
        this.usdShopPrice = usdShopPrice;
    }

    private float usdShopPrice;

    public void setAfterTaxShopPrice(float afterTaxShopPrice) {
        this.afterTaxShopPrice = afterTaxShopPrice;
    }

    public float getAfterTaxShopPrice() {
        return afterTaxShopPrice;
    }

    public String getAfterTaxShopPriceWithUnit() {
        // Formats afterTaxShopPrice, which is set on its own; nothing here derives it from
        // shopPrice or from isTaxInclusived.
        return AppCom.getDecimalFormatWithCurrencyPrice(getAfterTaxShopPrice());
    }

    private float afterTaxShopPrice;

    private float afterDiscountPrice;

    public float getAfterDiscountPrice() {
        return afterDiscountPrice;
    }

    public void setAfterDiscountPrice(float afterDiscountPrice) {
        this.afterDiscountPrice = afterDiscountPrice;
    }

    public String getPriceWithUnit(float price) {
        // Formats whatever price is passed in rather than a field, e.g.
        // getPriceWithUnit(getAfterDiscountPrice()) for the discounted price, which has no
        // formatter of its own.
        return AppCom.getDecimalFormatWithCurrencyPrice(price);
    }

    public int getSave() {
        return save;
    }

    public void setSave(int save) {
        this.save = save;
    }

    private int save;

    private int afterDiscountSave;

    public int getAfterDiscountSave() {
        return afterDiscountSave;
    }

    public void setAfterDiscountSave(int afterDiscountSave) {
        this.afterDiscountSave = afterDiscountSave;
    }

    public boolean isTaxInclusived() {
        return isTaxInclusived;
    }

    public void setTaxInclusived(boolean taxInclusived) {
        isTaxInclusived = taxInclusived;
    }

    private boolean isTaxInclusived;

    private int button;
    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getShipType() {
        return shipType;
    }

    public void setShipType(int shipType) {
        this.shipType = shipType;
    }

    public ProductLongImageResponse getProductLongImage() {
        return productLongImage;
    }


    private String prodCatgName;

    public String getProdCatgName() {
        return prodCatgName;
    }

    public void setProdCatgName(String prodCatgName) {
        this.prodCatgName = prodCatgName;
    }

    public void setProductLongImage(ProductLongImageResponse productLongImage) {
        this.productLongImage = productLongImage;
    }

    private ProductLongImageResponse productLongImage;


    public ArrayList<PromotionsItem> getPromotions() {
        // Returns the stored list itself, so a caller that adds to or removes from it changes this
        // item's promotions.
        return promotions;
    }

    public void setPromotions(ArrayList<PromotionsItem> promotions) {
        this.promotions = promotions;
    }

    private ArrayList<PromotionsItem> promotions;

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    private float rating;

    public int getRateCount() {
        return rateCount;
    }

    public void setRateCount(int rateCount) {
        this.rateCount = rateCount;
    }

    private int rateCount;


    /**
     * Must be non-null before getRES700Images runs, because that method iterates it without a null
     * check.
     */
    private ArrayList<ProductImageItem> productImages;

    public String getProdID() {
        return prodID;
    }

    public void setProdID(String Id) {
        this.prodID = Id;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public ArrayList<ProductImageItem> getProductImages() {
        return productImages;
    }

    public void setProductImages(ArrayList<ProductImageItem> productImages) {
        this.productImages = productImages;
    }

    public ArrayList<String> getRES700Images() {
        // Collects item.getImage(3) for each image in list order into a new list; an empty image
        // list gives an empty result, and adding to or removing from the returned list leaves
        // productImages untouched.
        ArrayList<String> ret = new ArrayList<>();
        for (ProductImageItem item :
                getProductImages()) {
            ret.add(item.getImage(3));
        }
        return ret;
    }

    private String content;

    public List<ProductDetailItemV2ResponseRenew.AttributesItem> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<ProductDetailItemV2ResponseRenew.AttributesItem> attributes) {
        this.attributes = attributes;
    }

    private List<ProductDetailItemV2ResponseRenew.AttributesItem> attributes;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private int optionType;

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    private boolean isWish;
    /**
     * Kept as text while maxQty is an int, so comparing the two needs a parse first.
     */
    private String qty;

    private int maxQty;

    public int getMaxQty() {
        return maxQty;
    }

    public void setMaxQty(int maxQty) {
        this.maxQty = maxQty;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public boolean isWish() {
        return isWish;
    }

    public void setWish(boolean wish) {
        isWish = wish;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }


    public BrandTargetUrl getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(BrandTargetUrl targetUrl) {
        this.targetUrl = targetUrl;
    }

    private Merchant merchant;

    public double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    /**
     * Non-static inner class: outside ProductItem's instance methods a Brand can only be created
     * through an enclosing instance, as in item.new Brand(); the same holds for the other nested
     * classes below.
     */
    public class Brand{

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        /**
         * Stored as a String, while ProductItem.brandId is an int.
         */
        private String brandId;

        public String getBrandEngName() {
            return brandEngName;
        }

        public void setBrandEngName(String brandEngName) {
            this.brandEngName = brandEngName;
        }

        private String brandEngName;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        private String brandName;

        public BrandTargetUrl getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(BrandTargetUrl targetUrl) {
            this.targetUrl = targetUrl;
        }

        /**
         * Distinct from the outer ProductItem.targetUrl field of the same type.
         */
        private BrandTargetUrl targetUrl;
    }

    /**
     * Carries promoId and requestType like Ribbon; requestType here is a String, whereas
     * ProductItem.requestType is an int.
     */
    public class SaleMessage {

        public int getPromoId() {
            return promoId;
        }

        public void setPromoId(int promoId) {
            this.promoId = promoId;
        }

        private int promoId;

        public String getRequestType() {
            return requestType;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        private String requestType;

        public String getSaleMsg() {
            return saleMsg;
        }

        public void setSaleMsg(String saleMsg) {
            this.saleMsg = saleMsg;
        }

        private String saleMsg;

        public String getPromoCode() {
            return promoCode;
        }

        public void setPromoCode(String promoCode) {
            this.promoCode = promoCode;
        }

        private String promoCode;
    }

    /**
     * Links through the top-level TargetUrl rather than BrandTargetUrl, so a merchant link has the
     * wider set of route fields; mId here is an int while TargetUrl's mId is a String.
     */
    public class Merchant {

        public int getmId() {
            return mId;
        }

        public void setmId(int mId) {
            this.mId = mId;
        }

        private int mId;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        private String merchantName;

        public TargetUrl getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(TargetUrl targetUrl) {
            this.targetUrl = targetUrl;
        }

        private TargetUrl targetUrl;

    }

    /**
     * The type of both Brand.targetUrl and ProductItem.targetUrl, holding four text fields whose
     * names also appear in the top-level TargetUrl.
     */
    public class BrandTargetUrl {

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String type;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        private String brandId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String url;

        public String getAsUrl() {
            return asUrl;
        }

        public void setAsUrl(String asUrl) {
            this.asUrl = asUrl;
        }

        private String asUrl;
    }

    /**
     * Shares promoId and requestType with SaleMessage and adds content, url and colorCode; every
     * field but promoId is text.
     */
    public class Ribbon {

        public int getPromoId() {
            return promoId;
        }

        public void setPromoId(int promoId) {
            this.promoId = promoId;
        }

        private int promoId;

        public String getRequestType() {
            return requestType;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        private String requestType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String content;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String url;

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        private String colorCode;

    }
}
