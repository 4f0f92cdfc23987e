/*
 * A mutable response record, extending BaseResponse, that carries a TargetUrl and twelve String
 * fields for an overlay promotion, each exposed through a plain getter and setter. No field has a
 * default, so every value stays null until its setter is called. No setter checks or transforms
 * its input. The TargetUrl is stored and returned by reference, so changing the object a caller
 * gets back also changes what this response holds.
 */
package com.jaldeFen.android.renew.datastructure;

public class ActivityOverlayResponse extends BaseResponse {

    private TargetUrl targetUrl;

    public TargetUrl getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(TargetUrl targetUrl) {
        this.targetUrl = targetUrl;
    }

    /**
     * The twelve strings below are independent of targetUrl and of each other, so setting one
     * never touches another.
     */
    private String promoId;
    private String isoCode;
    private String ribbon;
    private String salesMessage;
    private String bubbleTitle;
    private String bubbleImageUrl;
    private String bubbleImageAlt;
    /**
     * The getter and setter below keep this exact spelling, so any code that reads or writes this
     * property by name must use overlayIamgeUrl1440.
     */
    private String overlayIamgeUrl1440;
    private String overlayImageUrlIpad;
    private String overlayImageUrlMobile;
    private String landingTitle;
    /**
     * Held as an unparsed string, and nothing here checks its format.
     */
    private String route;

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getRibbon() {
        return ribbon;
    }

    public void setRibbon(String ribbon) {
        this.ribbon = ribbon;
    }

    public String getSalesMessage() {
        return salesMessage;
    }

    public void setSalesMessage(String salesMessage) {
        this.salesMessage = salesMessage;
    }

    public String getBubbleTitle() {
        return bubbleTitle;
    }

    public void setBubbleTitle(String bubbleTitle) {
        this.bubbleTitle = bubbleTitle;
    }

    public String getBubbleImageUrl() {
        return bubbleImageUrl;
    }

    public void setBubbleImageUrl(String bubbleImageUrl) {
        this.bubbleImageUrl = bubbleImageUrl;
    }

    public String getBubbleImageAlt() {
        return bubbleImageAlt;
    }

    public void setBubbleImageAlt(String bubbleImageAlt) {
        this.bubbleImageAlt = bubbleImageAlt;
    }

    public String getOverlayIamgeUrl1440() {
        return overlayIamgeUrl1440;
    }

    public void setOverlayIamgeUrl1440(String overlayIamgeUrl1440) {
        this.overlayIamgeUrl1440 = overlayIamgeUrl1440;
    }

    public String getOverlayImageUrlIpad() {
        return overlayImageUrlIpad;
    }

    public void setOverlayImageUrlIpad(String overlayImageUrlIpad) {
        this.overlayImageUrlIpad = overlayImageUrlIpad;
    }

    public String getOverlayImageUrlMobile() {
        return overlayImageUrlMobile;
    }

    public void setOverlayImageUrlMobile(String overlayImageUrlMobile) {
        this.overlayImageUrlMobile = overlayImageUrlMobile;
    }

    public String getLandingTitle() {
        return landingTitle;
    }

    public void setLandingTitle(String landingTitle) {
        this.landingTitle = landingTitle;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

}
