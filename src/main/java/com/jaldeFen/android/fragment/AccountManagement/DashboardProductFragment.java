/*
 * Shows one dashboard product as brand, name, price and image, and opens its detail screen on tap.
 * afterViews fills the views from productItem, and clicked starts the detail activity. Both do
 * nothing when no item was set. The view fields are bound by DashboardProductFragment_ before
 * afterViews runs.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.util.ImageUtil;

/**
 * One product of the dashboard's product pages; a tap opens the product.
 */
public class DashboardProductFragment extends AbsStrawberryFragment {

    protected ImageView productImage;
    protected TextView brandName;
    protected TextView productName;
    protected TextView price;

    private ProductItem productItem;

    protected void afterViews() {
        // Without an item the card keeps its layout defaults.
        if (productItem == null) {
            return;
        }
        brandName.setText(productItem.getProdBrandLangName());
        productName.setText(productItem.getProdLangName());
        // Joins symbol and price with no space, so a symbol "€" and a price 9.90 show as "€9.90".
        price.setText(productItem.getCurSymbol() + productItem.getShopprice());
        // Skips loading when the product has no images, which leaves the image view empty.
        if (productItem.getProductImages() != null) {
            ImageUtil.PicassoLoadUrl(productItem.getProductImages().getImage(2), productImage);
        }
    }

    protected void clicked() {
        if (productItem == null) {
            return;
        }
        // Opens the detail screen for this product's id.
        ProductDetailRenewActivity_.intent(getActivity()).mProductId(productItem.getProdID()).start();
    }

    /**
     * Must be set before the view is created.
     */
    public void setProductItem(ProductItem productItem) {
        this.productItem = productItem;
    }
}
