/*
 * Holds a user's account record: identity and contact strings, order and loyalty figures, an
 * affiliate string with three comparison constants, a points rate with its update date, and the
 * current and next Level. It extends BaseObservable, but no field is annotated @Bindable and every
 * setter only assigns, so none of them raises a change notification to bound views. Level is a
 * non-static inner class, so each Level instance belongs to an enclosing GetUserResponse. Numeric
 * fields read 0, the boolean reads false and objects read null until their setters run.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

public class GetUserResponse extends BaseObservable {

    private String id;
    private String email;
    private String name;
    private String status;
    /**
     * Kept as a String, unlike totalOrder which is an int, so any arithmetic on it needs parsing
     * first.
     */
    private String orderTotal;
    private String roleType;
    private String hashEmail;
    private String salesType;
    private String loyaltyDiscount;
    private int totalOrder;
    private String shareCode;
    private boolean optedinBonusPoint;
    /**
     * Constants to compare with affiliate. The third differs in case from the first two, and
     * String.equals is case-sensitive, so match each constant exactly as written.
     */
    public static final String affiliateNBShop = "nbshop";
    public static final String affiliateNBStaff = "nbstaff";
    public static final String affiliateNBTeacher = "NBTEACHER";
    private String affiliate;
    private int pointsRate;
    private String pointsRateUpdatedDate;
    /**
     * Either Level may be null until set, so check it before reading its level, orders or rate.
     */
    private Level nextLevel;
    private Level currentLevel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getHashEmail() {
        return hashEmail;
    }

    public void setHashEmail(String hashEmail) {
        this.hashEmail = hashEmail;
    }

    public String getSalesType() {
        return salesType;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public String getLoyaltyDiscount() {
        return loyaltyDiscount;
    }

    public void setLoyaltyDiscount(String loyaltyDiscount) {
        this.loyaltyDiscount = loyaltyDiscount;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public boolean isOptedinBonusPoint() {
        return optedinBonusPoint;
    }

    public void setOptedinBonusPoint(boolean optedinBonusPoint) {
        this.optedinBonusPoint = optedinBonusPoint;
    }

    public String getAffiliate() {
        return affiliate;
    }

    public void setAffiliate(String affiliate) {
        this.affiliate = affiliate;
    }

    public int getPointsRate() {
        return pointsRate;
    }

    public void setPointsRate(int pointsRate) {
        this.pointsRate = pointsRate;
    }

    public String getPointsRateUpdatedDate() {
        return pointsRateUpdatedDate;
    }

    public void setPointsRateUpdatedDate(String pointsRateUpdatedDate) {
        this.pointsRateUpdatedDate = pointsRateUpdatedDate;
    }

    public Level getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(Level nextLevel) {
        this.nextLevel = nextLevel;
    }

    public Level getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(Level currentLevel) {
        this.currentLevel = currentLevel;
    }

    /**
     * Three int fields, level, orders and rate, all 0 when unset; nothing here relates one Level
     * to the next or checks their order.
     */
    public class Level {

        private int level;
        private int orders;
        private int rate;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getOrders() {
            return orders;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

    }
}
