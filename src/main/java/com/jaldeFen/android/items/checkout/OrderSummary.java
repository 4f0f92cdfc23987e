/*
 * Order totals kept as display strings, plus promotions, shipment, surcharges and bonus points,
 * all read through plain getters.
 */
package com.jaldeFen.android.items.checkout;

import java.util.List;

public class OrderSummary {


    public String SubTotal;   //总计
    public String OrderTotal;  //订单总计
    public String OrderTotalBeforeTax; //税前订单总计
    public String PriceIncludeTaxMsg;
    public String Tax; //税
    public String TaxName; // sale tax

    /**
     * No setter writes this, so it stays 0 unless it is filled from outside these methods.
     */
    private int ItemCount = 0;

    public int getItemCount(){
        return ItemCount;
    }


    public String getSubTotal(){
        return SubTotal ;
    }


    public String getOrderTotal(){
        return OrderTotal;
    }


    public String getOrderTotalBeforeTax(){
        return OrderTotalBeforeTax;
    }


    public String getTax(){
        return Tax;
    }

    public String getTaxName(){
        return TaxName;
    }

    public String getPriceIncludeTaxMsg(){
        return PriceIncludeTaxMsg;
    }

    public List<PromoList> PromoList; //促销列表
    public List<PromoList> getPromoList(){
        return PromoList;
    }


    public Shipment Shipment;
    public Shipment getShipment(){
        return Shipment;
    }


    public List<Surcharge> Surcharge;
    public List<Surcharge> getSurcharge(){
        return Surcharge;
    }


    /**
     * hasTaxName and hasTax treat both null and empty strings as absent, so callers can skip tax
     * rows.
     */
    public boolean hasTaxName(){ return TaxName!=null&&!TaxName.isEmpty(); }

    public boolean hasTax(){ return Tax!=null&&!Tax.isEmpty(); }

    public BonusPoint BonusPoints;
    public BonusPoint getBonusPoints(){
        return BonusPoints;
    }

    /**
     * True only when BonusPoints exists and its redeem amount is above zero; an amount of 0.00
     * counts as not requested.
     */
    public boolean hasBonusRequested(){ return BonusPoints!=null&&BonusPoints.getRedeemAmount()>0.00; }









}
