/*
 * Routes a TargetUrl to a screen. It checks for a customer-service route first, then switches on
 * the link's type string, and ends by either adding a fragment over fragment_container or starting
 * an activity. All overloads funnel into the four-argument form, which does nothing without an
 * activity and a target. Product filters come from the query map, and numeric filter values are
 * parsed with fallbacks, so bad text drops that filter instead of throwing.
 */
package com.jaldeFen.android.renew.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.activity.ProductListRenewActivity;
import com.jaldeFen.android.renew.activity.PromotionLandingActivity;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.fragment.CommonWebViewFragment;
import com.jaldeFen.android.renew.fragment.ContentByRouteRenewFragment;
import com.jaldeFen.android.renew.fragment.CustomerServiceFragment;
import com.jaldeFen.android.renew.fragment.ProductListRenewFragment;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.UrlUtil;

import java.util.HashMap;

/**
 * Opens the screen a deep link (TargetUrl) names. Types: 2 web page, 4 category, 6 brand, 7
 * promotion, 9/18 search, 11 product group (product lists), 8 product detail, 12 content page
 * (ContentByRouteRenewFragment in the main host, else PromotionLandingActivity) and 13 promotion
 * landing (PromotionLandingActivity). A route under "customer-service/" opens
 * that customer service page.
 */
public class APITypeRenewUtil {

    /**
     * Searched for anywhere in the route, not only at its start; the text after it names the page.
     */
    private static final String CUSTOMER_SERVICE = "customer-service/";

    public static void callRequiredAPI(FragmentActivity activity, String pageTitle, TargetUrl targetUrl) {
        // Passes an empty query map, so no filters reach the target screen.
        callRequiredAPI(activity, pageTitle, targetUrl, new HashMap<>());
    }

    /**
     * The old-style form: the ids of the link given one by one.
     */
    public static void callRequiredAPI(FragmentActivity activity, String apiType, String pageTitle, String brandId,
                                       String catgId, String othCatgId, String promoId, String url, String prodId,
                                       String keyword, int mId, String prodGroupId, String prodTypeId) {
        // mId is turned into text here and parsed back to an int in openProductList; the url
        // argument becomes the route.
        TargetUrl targetUrl = new TargetUrl().type(apiType).brandId(brandId).catgId(catgId).othCatgId(othCatgId)
                .promoId(promoId).route(url).prodId(prodId).searchField(keyword).mid(String.valueOf(mId))
                .prodGroupId(prodGroupId).prodTypeId(prodTypeId);
        callRequiredAPI(activity, pageTitle, targetUrl);
    }

    /**
     * query holds the link's query parameters; the product filters among them (brandIds, lineId,
     * functionId, promoIds, lowerPrice, upperPrice) are handed to the list or landing page.
     */
    public static void callRequiredAPI(FragmentActivity activity, String pageTitle, TargetUrl targetUrl, HashMap<String, String> query) {
        // Without an activity to host the screen, or a link to follow, the call is ignored.
        if (activity == null || targetUrl == null) {
            return;
        }
        String route = targetUrl.getRoute();
        // This check runs before the type switch, so a customer-service route wins whatever the
        // type is.
        if (route != null && route.contains(CUSTOMER_SERVICE)) {
            Bundle bundle = new Bundle();
            // Example: route "/customer-service/faq/" gives page "faq/", and the next line cuts
            // the single trailing slash, leaving "faq".
            String page = route.substring(route.indexOf(CUSTOMER_SERVICE) + CUSTOMER_SERVICE.length());
            bundle.putString("route", page.endsWith("/") ? page.substring(0, page.length() - 1) : page);
            bundle.putString("title", pageTitle);
            Fragment fragment = new CustomerServiceFragment();
            fragment.setArguments(bundle);
            addFragment(activity, fragment, CustomerServiceFragment.TAG);
            return;
        }
        // A String switch on null would throw, so a null type becomes "", which matches no case
        // and falls to the web view branch.
        String type = targetUrl.getType() == null ? "" : targetUrl.getType();
        switch (type) {
            case "4":
            case "6":
            case "7":
            case "9":
            case "11":
            case "18":
                // a promotion's products (7) are the category list (4) of that promotion
                openProductList(activity, pageTitle, type.equals("7") ? 4 : Integer.parseInt(type), targetUrl, query);
                break;
            case "8":
                // 3063: request code of the product detail screen
                ProductDetailRenewActivity_.intent(activity).mProductId(targetUrl.getProdId()).startForResult(3063);
                break;
            case "12":
            case "13":
                // a content page opens in place in the main host, as a product list does
                if (type.equals("12") && activity instanceof MainRenewActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("route", route);
                    bundle.putString("title", pageTitle == null ? "" : pageTitle);
                    Fragment fragment = new ContentByRouteRenewFragment();
                    fragment.setArguments(bundle);
                    addFragment(activity, fragment, ContentByRouteRenewFragment.TAG);
                    break;
                }
                Intent intent = new Intent(activity, PromotionLandingActivity.class);
                intent.putExtra("requestType", Integer.parseInt(type));
                // For type 13 with an empty route but a url, the url is sent; in every other case
                // the route is sent, even if it is null.
                intent.putExtra("promoLandingRoute", type.equals("13") && !StringUtil.isEmpty(targetUrl.getUrl()) && StringUtil.isEmpty(route) ? targetUrl.getUrl() : route);
                // Only these filters are forwarded to the landing page, as strings. promoIds is
                // not among them, and the prices are not parsed to floats as openProductList does.
                for (String key : new String[]{"brandIds", "lineId", "functionId", "lowerPrice", "upperPrice"}) {
                    if (query.get(key) != null) {
                        intent.putExtra(key, query.get(key));
                    }
                }
                activity.startActivity(intent);
                break;
            default:
                // "2" and any other type with a page: shown in the web view
                String url = !StringUtil.isEmpty(route) ? route : targetUrl.getUrl();
                if (StringUtil.isEmpty(url)) {
                    // With neither a route nor a url there is nothing to show, so the link is
                    // ignored.
                    return;
                }
                Bundle bundle = new Bundle();
                // The fragment receives the url only after UrlUtil.addBaseUrl has processed it.
                bundle.putString("url", UrlUtil.addBaseUrl(url));
                Fragment fragment = new CommonWebViewFragment();
                fragment.setArguments(bundle);
                addFragment(activity, fragment, CommonWebViewFragment.TAG);
                break;
        }
    }

    /**
     * Packs the link's ids and the query filters into one Bundle, used either as fragment
     * arguments or as intent extras, so both hosts read the same keys.
     */
    private static void openProductList(FragmentActivity activity, String pageTitle, int requestType, TargetUrl targetUrl, HashMap<String, String> query) {
        Bundle bundle = new Bundle();
        bundle.putInt("requestType", requestType);
        bundle.putString("title", pageTitle);
        bundle.putString("catgId", targetUrl.getCatgId());
        bundle.putString("brandId", targetUrl.getBrandId());
        bundle.putString("promoId", targetUrl.getPromoId());
        bundle.putString("othCatgId", targetUrl.getOthCatgId());
        bundle.putString("prodGroupId", targetUrl.getProdGroupId());
        bundle.putString("prodTypeId", targetUrl.getProdTypeId());
        bundle.putString("searchField", targetUrl.getSearchField());
        // mid is sent as an int; a missing or non-numeric value becomes 0 through parseInt.
        bundle.putInt("mid", parseInt(targetUrl.getMid()));
        // A filter is copied only when its key is present, so absent filters leave no key in the
        // bundle.
        for (String key : new String[]{"brandIds", "lineId", "functionId", "promoIds"}) {
            if (query.get(key) != null) {
                bundle.putString(key, query.get(key));
            }
        }
        for (String key : new String[]{"lowerPrice", "upperPrice"}) {
            if (query.get(key) != null) {
                try {
                    // Example: "199.5" becomes 199.5f, while "abc" throws and the key is left out,
                    // so that bound stays unset.
                    bundle.putFloat(key, Float.parseFloat(query.get(key)));
                } catch (NumberFormatException e) {
                    // not a price: no price filter
                }
            }
        }
        // the two hosts with a product list toolbar show it in place; elsewhere it gets its own host
        if (activity instanceof MainRenewActivity || activity instanceof ProductListRenewActivity) {
            Fragment fragment = new ProductListRenewFragment();
            fragment.setArguments(bundle);
            addFragment(activity, fragment, ProductListRenewFragment.TAG);
        } else {
            // putExtras copies the bundle into the intent, so the activity reads the same keys the
            // fragment would.
            activity.startActivity(new Intent(activity, ProductListRenewActivity.class).putExtras(bundle));
        }
    }

    /**
     * Lenient int parse: "12" gives 12, and both null and "12a" give 0.
     */
    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Over the current screen in fragment_container, on the back stack, as DeepLinkAPIUtils does.
     */
    private static void addFragment(FragmentActivity activity, Fragment fragment, String tag) {
        // add leaves the current fragment in place beneath the new one. commit is asynchronous, so
        // the fragment is not yet attached when this returns, and calling this after the activity
        // has saved its state throws IllegalStateException.
        activity.getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag)
                .add(R.id.fragment_container, fragment, tag)
                .commit();
    }
}
