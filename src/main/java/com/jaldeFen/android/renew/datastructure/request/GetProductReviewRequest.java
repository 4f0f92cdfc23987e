/*
 * Bundles a product id with a nested PagingItem that holds the current page and page size; the
 * constructor builds both, and getters and setters expose them.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetProductReviewRequest {

    private String productId;
    private PagingItem paging;

    public GetProductReviewRequest(String productId, int currentPage, int pageSize) {
        this.productId = productId;
        // The field has no initializer, so at this point paging is still null and a new PagingItem
        // is built from the two page arguments.
        if (paging == null) {
            this.paging = new PagingItem(currentPage, pageSize);
        } else {
            paging.currentPage = currentPage;
            paging.pageSize = pageSize;
        }
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public PagingItem getPaging() {
        return paging;
    }

    public void setPaging(PagingItem paging) {
        this.paging = paging;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing request; the outer class
     * can read and write its private fields directly.
     */
    class PagingItem {

        private int currentPage;
        private int pageSize;

        public PagingItem(int currentPage, int pageSize) {
            this.currentPage = currentPage;
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
