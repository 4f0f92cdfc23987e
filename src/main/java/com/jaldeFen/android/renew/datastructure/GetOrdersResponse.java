/*
 * Holds one page of orders and the total number of pages. Each Order nests its payment state and a
 * list of stores, and each store holds its products and its discount or charge lines.
 * calTotalItems walks from the stores to their products to add up quantities, so it depends only
 * on stores and never on totalProductImages or prodOptionTypeList.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetOrdersResponse {

    private List<Order> orders;
    /**
     * A primitive int, so it reads 0 when never set, not null.
     */
    private int pageTotal;

    public List<Order> getOrders() {
        return orders;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public static class Order {

        private String soId;
        private String orderDate;
        private String orderStatus;
        /**
         * Kept as text, so any arithmetic on it needs parsing first.
         */
        private String netAmount;
        private Currency currency;
        private String region;
        /**
         * Separate from payment.getPaymentType(); the two are stored independently and nothing
         * here keeps them in step.
         */
        private String paymentType;
        private String shipAddr;
        private List<String> totalProductImages;
        private List<Integer> prodOptionTypeList;
        private OrderPayment payment;
        private List<OrderStore> stores;

        public String getSoId() {
            return soId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getNetAmount() {
            return netAmount;
        }

        public Currency getCurrency() {
            return currency;
        }

        public String getRegion() {
            return region;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getShipAddr() {
            return shipAddr;
        }

        public List<String> getTotalProductImages() {
            return totalProductImages;
        }

        public List<Integer> getProdOptionTypeList() {
            return prodOptionTypeList;
        }

        public OrderPayment getPayment() {
            return payment;
        }

        public List<OrderStore> getStores() {
            return stores;
        }

        /**
         * The quantities of all products of all stores, added up.
         */
        public String calTotalItems() {
            // Sums into an int. For example, store A with quantities "2" and "3" plus store B with
            // null prods gives 5.
            int total = 0;
            // A null store list gives "0" rather than an exception.
            if (stores != null) {
                for (OrderStore store : stores) {
                    // Stores without a product list are skipped, not treated as errors.
                    if (store.getProds() == null) continue;
                    for (ProductItem prod : store.getProds()) {
                        // Null or empty quantities count as zero, but a non-numeric one such as
                        // "2.0" makes Integer.parseInt throw NumberFormatException, which is not
                        // caught here.
                        if (prod.getQty() != null && !prod.getQty().isEmpty()) total += Integer.parseInt(prod.getQty());
                    }
                }
            }
            // The total is returned as a String so it can go straight into a text field.
            return String.valueOf(total);
        }
    }

    /**
     * paid and allowResubmit are primitives, so both read false when never set.
     */
    public static class OrderPayment {

        private String paymentType;
        private boolean paid;
        private boolean allowResubmit;

        public String getPaymentType() {
            return paymentType;
        }

        public boolean isPaid() {
            return paid;
        }

        public boolean isAllowResubmit() {
            return allowResubmit;
        }
    }

    public static class OrderStore {

        private List<ProductItem> prods;
        private List<InfoListOrDiscountCharge> discountChargeList;

        public List<ProductItem> getProds() {
            return prods;
        }

        public List<InfoListOrDiscountCharge> getDiscountChargeList() {
            return discountChargeList;
        }
    }

    /**
     * The amount is kept as a String, and type is free text that nothing here checks.
     */
    public static class InfoListOrDiscountCharge {

        private String name;
        private String type;
        private String amount;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }
    }
}
