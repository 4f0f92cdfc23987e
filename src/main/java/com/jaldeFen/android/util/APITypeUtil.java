/*
 * Turns an apiType code string into a screen change. Most codes swap a fragment into
 * MainRenewActivity; "8" starts the product detail activity for a result. Each code reads only
 * some of the parameters, so the others may be left null for that code.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.R;
import com.jaldeFen.android.fragment.GiftAndSaleFragment_;
import com.jaldeFen.android.fragment.ProductListFragment_;
import com.jaldeFen.android.fragment.ProductSortFilterFragment;
import com.jaldeFen.android.fragment.ProductSortFilterFragment_;
import com.jaldeFen.android.fragment.PromotionProductListFragment;
import com.jaldeFen.android.fragment.PromotionProductListFragment_;
import com.jaldeFen.android.fragment.WebViewFragment_;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;

public class APITypeUtil {
    /**
     * Opens the screen for an apiType code. It does nothing when apiType is null, the code is
     * unknown, or the activity is not a MainRenewActivity.
     */
    public static void callRequiredAPI(FragmentActivity activity, Context context, String apiType,
                                       String pageTitle, String BrandID, String CatgID,
                                       String OthCatID, String PromoID, String URL, String ProdID, String keyword){

        if (apiType == null) {
            return;
        }

        // The activity is cast to MainRenewActivity in every branch, including "8", which only
        // needs the context.
        if(activity instanceof MainRenewActivity) {

            switch (apiType) {
                // Codes 1, 4 and 6 share the product list screen, which loads by the ids it is
                // given.
                case "1":
                case "4":
                case "6":
                    ((MainRenewActivity) activity).replaceFragment(ProductListFragment_.builder()
                            .brandId(BrandID)
                            .catId(CatgID)
                            .othCagtId(OthCatID)
                            .pCId(PromoID)
                            .build());
                    break;

                // Ignores the id parameters; only the page title and the gift flag are set.
                case "5":
                    ((MainRenewActivity) activity).replaceFragment(GiftAndSaleFragment_.builder()
                            .pageTitle(pageTitle)
                            .isGiftAndSpecial(true).build());
                    break;

                case "7":
                    // init must run after build and before the fragment is shown, so the fragment
                    // has its title and ids.
                    PromotionProductListFragment promotionProductListFragment = PromotionProductListFragment_.builder().build();
                    promotionProductListFragment.init(pageTitle, BrandID, CatgID, OthCatID, PromoID);
                    ((MainRenewActivity) activity).replaceFragment(promotionProductListFragment);
                    break;

                case "2":
                    // Relative paths are resolved against the website root
                    if(URL.startsWith("/")) {
                        URL = "https://www.shop.example/" + URL.substring(1);
                    }
                    ((MainRenewActivity) activity).replaceFragment(WebViewFragment_.builder().mUrl(URL).pageTitle(pageTitle == null ? "" : Html.fromHtml(pageTitle).toString()).build());
                    break;

                case "10":
                    ((MainRenewActivity) activity).replaceWithAccountFragment();
                    break;

                case "8":
                    // 3063: request code of the product detail screen
                    ProductDetailRenewActivity_.intent(context).mProductId(ProdID).startForResult(3063);
                    break;

                // The activity must have a support action bar. The search fragment is set up with
                // the keyword before it replaces the current one, and then the back arrow is
                // shown.
                case "9":
                    ((MainRenewActivity) activity).showSearchBar();
                    ProductSortFilterFragment productSortFilterFragment = ProductSortFilterFragment_.builder().build();

                    productSortFilterFragment.initSearch("search", keyword);

                    ((MainRenewActivity) activity).replaceFragment(productSortFilterFragment);

                    ((MainRenewActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    // The drawable is wrapped before setTint so that the black tint applies to the
                    // wrapped copy, which is then used as the up indicator.
                    Drawable backIconNoMiniCart = DrawableCompat.wrap(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_back, null));
                    DrawableCompat.setTint(backIconNoMiniCart, activity.getResources().getColor(R.color.colorBlack));
                    ((MainRenewActivity) activity).getSupportActionBar().setHomeAsUpIndicator(backIconNoMiniCart);

                    break;
            }
        }
    }

}
