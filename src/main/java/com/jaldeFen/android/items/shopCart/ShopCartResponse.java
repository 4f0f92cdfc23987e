/*
 * Cart data: a product list, a shipment, promotions, surcharges, totals and an item count.
 * getFilteredProdListObservable turns the product list into an RxJava Single that holds only items
 * with a positive quantity. The order total and subtotal getters decode their text through
 * StrUtil.decodeHtml on each read.
 */
package com.jaldeFen.android.items.shopCart;

import com.jaldeFen.android.items.checkout.Shipment;
import com.jaldeFen.android.items.checkout.Surcharge;
import com.jaldeFen.android.util.StrUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * 当购物车请求的响应
 */
public class ShopCartResponse {

    private List<ShopCartItem> ProdList;  //产品列表

    public List<ShopCartItem> getProdList() {
        return ProdList;
    }

    /**
     * Emits the filtered list once subscribed; for quantities 2, 0 and 1 it yields two items in
     * their original order. A null ProdList makes fromIterable throw a NullPointerException when
     * this method is called.
     */
    public Single<List<ShopCartItem>> getFilteredProdListObservable() {
        return Observable.fromIterable(ProdList)
                .filter(item -> item.getQty() > 0)
                .toList();
    }

    public void setProdList(List<ShopCartItem> prodList) {
        ProdList = prodList;
    }


    private Shipment Shipment;             //运送方式

    public Shipment getShipment() {
        return Shipment;
    }
    public void setShipment(Shipment shipment) {
        Shipment = shipment;
    }

    private String OrderTotal;       //订单总计
    public String getOrderTotal() {
        return StrUtil.decodeHtml(OrderTotal);
    }
    public void setOrderTotal(String orderTotal) {
        OrderTotal = orderTotal;
    }


    private List<ShopCartPromotion> PromoList;       // 促销列表
    public List<ShopCartPromotion> getPromoList() {
        return PromoList;
    }
    public void setPromoList(List<ShopCartPromotion> promoList) {
        PromoList = promoList;
    }


    private List<Surcharge> Surcharge;       //附加费

    public List<Surcharge> getSurcharge() {
        return Surcharge;
    }
    public void setSurcharge(List<Surcharge> surcharge) {
        Surcharge = surcharge;
    }


    private String SubTotal;       // $458.51
    public String getSubTotal() {
        return StrUtil.decodeHtml(SubTotal);
    }
    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }


    /**
     * No setter writes this, so it stays 0 unless it is filled from outside these methods.
     */
    private int ItemCount;       // 5
    public int getItemCount() {
        return ItemCount;
    }

}
