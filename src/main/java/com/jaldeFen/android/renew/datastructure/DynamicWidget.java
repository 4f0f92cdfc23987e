/*
 * Describes one widget whose type string selects which of the many optional fields apply; widgets
 * nest through dynamicWidgets, so a widget can hold a whole sub-page. Fields absent from the reply
 * stay null, 0 or false, and only type, products, promoEndDate and dailySpecials can be changed
 * after parsing.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

/**
 * One section of a home, content or promotion landing page. type holds the name of a TYPE constant.
 */
public class DynamicWidget {

    /**
     * Constant names are matched case-sensitively, and TYPE.valueOf throws
     * IllegalArgumentException for a type string that names no constant, so an unknown widget type
     * from the server fails at that call.
     */
    public enum TYPE {
        banner,
        introduction,
        recommendedProduct,
        multiRecommendedProduct,
        tnc,
        pictureWall,
        gridViewWithCard,
        singleCard,
        endTime
    }

    private String type;
    private String title;
    private String description;
    private String body;
    private List<String> messages;
    private String position;
    private String displayStyle;
    private int itemsPerRow;
    private int cardMaxWidth;
    private String cardBackgroundColor;
    private String imageUrlMobile;
    private String bannerUrlMobile;
    private String btnText;
    private TargetUrl btnTargetUrl;
    private TargetUrl targetUrl;
    /**
     * Cards and pictures reuse the section types of GetIndexContentResponse, so a change to those
     * types changes this widget's shape too.
     */
    private List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> cardList;
    private List<GetIndexContentResponse.SectionPictureWallWidgetData> pictureList;
    /**
     * Ids are held as Float, which is exact only for whole numbers up to 16,777,216; an id of
     * 16,777,217 reads back as 16,777,216.
     */
    private List<Float> prodIds;
    private List<ProductItem> products;
    /**
     * Walking a widget tree must recurse into this list, which is null when the reply omits the
     * field.
     */
    private List<DynamicWidget> dynamicWidgets;
    /**
     * "yyyy-MM-dd'T'HH:mm:ss"
     */
    private String promoEndDate;
    /**
     * These flags read false when the reply omits them.
     */
    private boolean dailySpecials;
    private boolean showEndDate;
    private boolean showBanner;
    private boolean hasMenu;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBody() {
        return body;
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getPosition() {
        return position;
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public int getItemsPerRow() {
        return itemsPerRow;
    }

    public int getCardMaxWidth() {
        return cardMaxWidth;
    }

    public String getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    public String getImageUrlMobile() {
        return imageUrlMobile;
    }

    public String getBannerUrlMobile() {
        return bannerUrlMobile;
    }

    public String getBtnText() {
        return btnText;
    }

    public TargetUrl getBtnTargetUrl() {
        return btnTargetUrl;
    }

    public TargetUrl getTargetUrl() {
        return targetUrl;
    }

    public List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> getCardList() {
        return cardList;
    }

    public List<GetIndexContentResponse.SectionPictureWallWidgetData> getPictureList() {
        return pictureList;
    }

    public List<Float> getProdIds() {
        return prodIds;
    }

    public List<ProductItem> getProducts() {
        return products;
    }

    /**
     * Replaces the products list wholesale; nothing here keeps it in step with prodIds.
     */
    public void setProducts(List<ProductItem> products) {
        this.products = products;
    }

    public List<DynamicWidget> getDynamicWidgets() {
        return dynamicWidgets;
    }

    public String getPromoEndDate() {
        return promoEndDate;
    }

    public void setPromoEndDate(String promoEndDate) {
        this.promoEndDate = promoEndDate;
    }

    public boolean isDailySpecials() {
        return dailySpecials;
    }

    public void setDailySpecials(boolean dailySpecials) {
        this.dailySpecials = dailySpecials;
    }

    public boolean isShowEndDate() {
        return showEndDate;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public boolean isHasMenu() {
        return hasMenu;
    }
}
