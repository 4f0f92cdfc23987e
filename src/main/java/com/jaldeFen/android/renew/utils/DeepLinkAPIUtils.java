/*
 * Resolves a TargetUrl either by passing it straight to APITypeRenewUtil.callRequiredAPI or by
 * first asking the server for a deep link. After that lookup, it chooses from the route and type
 * of the answer whether to open a web view, load content or promotion-landing data, or dispatch
 * with collected query parameters. The shared instance keeps a query map that callDeeplinkAPI
 * fills and the default dispatch branch empties, so that state spans calls. Every request is added
 * to the caller's CompositeDisposable, so disposing it drops pending results. Failures go to
 * apiOnError, apart from an HTTP code 2040 on a type 12 or 13 fetch, which may run the caller's
 * runnable instead.
 */
package com.jaldeFen.android.renew.utils;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.fragment.CommonWebViewFragment;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.rxjava.APIOnErrorObserver;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.StringUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import retrofit2.HttpException;

public class DeepLinkAPIUtils {

    /**
     * A single instance, so every caller shares the same deepLinkQuery map.
     */
    public static final DeepLinkAPIUtils shared = new DeepLinkAPIUtils();
    /**
     * Later values replace earlier ones under the same key. The map is emptied only after a
     * default-branch dispatch, so parameters from routes handled by the other branches remain and
     * go out with the next default dispatch.
     */
    private HashMap<String, String> deepLinkQuery = new HashMap<>();

    /**
     * The route checks come before the type check, so a "#" route is ignored and a
     * "customer-service/" route is dispatched whatever its type. A null targetUrl does nothing and
     * does not run the runnable.
     */
    public void checkLink(CompositeDisposable compositeDisposable, FragmentActivity context, Runnable runnable, APIOnErrorObserver apiOnError, TargetUrl targetUrl) {
        if (targetUrl != null) {
                    if ((targetUrl.getRoute() != null && targetUrl.getRoute().startsWith("#"))) {
                        return;
                    } else if (targetUrl.getRoute() != null && targetUrl.getRoute().contains("customer-service/")) {
                        APITypeRenewUtil.callRequiredAPI(context, "", targetUrl);
                        return;
                    } else if (!StringUtil.isEmpty(targetUrl.getType())) {
                        // These listed types are dispatched directly and never reach the deep-link
                        // lookup.
                        if (targetUrl.getType().equals("4") || targetUrl.getType().equals("6") || targetUrl.getType().equals("7") || targetUrl.getType().equals("8") || targetUrl.getType().equals("9") || targetUrl.getType().equals("11")) {
                            APITypeRenewUtil.callRequiredAPI(context, "", targetUrl);
                            return;
                        }else{
                            // Type 13 looks up its url and other types look up their route. If
                            // that value is null, nothing happens and the runnable is not run.
                            String target = targetUrl.getType().equals("13") ? targetUrl.getUrl() : targetUrl.getRoute();
                            if (target != null) {
                                callDeeplinkAPI(compositeDisposable,context,target,runnable,apiOnError);
                            }
                        }
                    } else if (targetUrl.getRoute() != null) {
                        // With no type set, a non-null route is still looked up.
                        callDeeplinkAPI(compositeDisposable,context,targetUrl.getRoute(),runnable,apiOnError);
                    }
        }
    }

    public void callDeeplinkAPI(CompositeDisposable compositeDisposable,FragmentActivity context, String url,Runnable runnable, APIOnErrorObserver apiOnError){
        // For "sale/list?x=1&y=2" the map receives x→"1" and y→"2". A key that repeats keeps only
        // its first value, because that is what getQueryParameter returns.
        Uri uri = Uri.parse(url);
        if (uri != null && uri.getQueryParameterNames().size() > 0) {
            for (String key : uri.getQueryParameterNames()) {
                deepLinkQuery.put(key, uri.getQueryParameter(key));
            }
        }
        // Lookup errors go straight to apiOnError and do not pass through http204ErrorDismiss.
        compositeDisposable.add(
                WebServiceModelRenew.getInstance(context).getDeepLink(url)
                        .subscribe(extraUrl -> checkRouteTypeIs12or13AfterCallDeepLinkAPI(compositeDisposable,context,extraUrl,runnable,apiOnError),
                                apiOnError
                        ));
    }
    public void checkRouteTypeIs12or13AfterCallDeepLinkAPI(CompositeDisposable compositeDisposable,FragmentActivity context,TargetUrl url,Runnable runnable, APIOnErrorObserver apiOnError){

        // The prefix check ignores case. Absolute http or https routes, except those under the
        // fixed store prefix, open in a CommonWebViewFragment added over fragment_container and
        // put on the back stack, so Back returns to the previous screen.
        if(!StringUtil.isEmpty(url.getRoute()) && url.getRoute().toLowerCase().startsWith("http") && !url.getRoute().toLowerCase().startsWith("https://www.store.example/")){
            CommonWebViewFragment fragment = new CommonWebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url",url.getRoute());
            fragment.setArguments(bundle);
            context.getSupportFragmentManager().beginTransaction().addToBackStack(CommonWebViewFragment.TAG).add(R.id.fragment_container, fragment, CommonWebViewFragment.TAG).commit();
            return;
        }else if(!StringUtil.isEmpty(url.getRoute()) && url.getRoute().toLowerCase().contains("customer-service/")){
            APITypeRenewUtil.callRequiredAPI(context, "", url);
            return;
        }
        if ((url.getRoute() != null && url.getRoute().startsWith("#"))) {
            return;
        } else if (url.getRoute() != null && url.getRoute().startsWith("/")) {
            // Changes the TargetUrl in place, e.g. "/promo/abc" becomes "promo/abc" before it is
            // fetched or dispatched.
            url.setRoute(url.getRoute().substring(1));
        }
        // The type must be non-null here, because a switch on a null String throws
        // NullPointerException.
        switch (url.getType()) {
            case "12":
                if (!StringUtil.isEmpty(url.getRoute())) {
                    // The context must be a RevampBaseActivity, or the cast throws. The response
                    // is ignored; a successful fetch only triggers dispatch of the url.
                    compositeDisposable.add(WebServiceModelRenew.getInstance(context).getContentByRoute(url.getRoute(), ((RevampBaseActivity) context).getUserSalesType(), ((RevampBaseActivity) context).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                            .subscribe(
                                    (response) -> {
                                        APITypeRenewUtil.callRequiredAPI(context, "", url);

                                    },
                                    (e) -> {
                                        http204ErrorDismiss(e, context, runnable, apiOnError);

                                    }
                            ));
                } else {
                    // An empty route skips the fetch and hands control back to the caller through
                    // the runnable.
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                break;
            case "13":
                if (!StringUtil.isEmpty(url.getRoute())) {
                    compositeDisposable.add(
                            WebServiceModelRenew.getInstance(context).getPromotionLanding(url.getRoute(), ((RevampBaseActivity) context).getUserSalesType(),((RevampBaseActivity) context).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                                    .subscribe((response) -> {
                                                APITypeRenewUtil.callRequiredAPI(context, "", url);
                                            },
                                            (e) -> {
                                                http204ErrorDismiss(e, context, runnable, apiOnError);
                                            }
                                    ));
                } else {
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                break;
            default:
                // Dispatches with the query parameters gathered so far, then starts a fresh map.
                APITypeRenewUtil.callRequiredAPI(context, "", url, deepLinkQuery);
                deepLinkQuery = new HashMap<>();
                break;
        }
    }

    /**
     * Exceptions thrown by the runnable or by apiOnError are caught here and only printed.
     */
    public void http204ErrorDismiss(Throwable e, FragmentActivity context , Runnable runnable, APIOnErrorObserver apiOnError){
        try {
            if (e instanceof HttpException) {
                HttpException ex = (HttpException) e;
                // Only this status code leads to the runnable. Any other HTTP error, or a non-HTTP
                // error, is passed on to apiOnError.
                if (ex.code() == 2040) {
                    Fragment f = context.getSupportFragmentManager().findFragmentByTag("HomeRenewFragment");
                    // The runnable runs only when no fragment tagged "HomeRenewFragment" exists or
                    // when that fragment is not visible.
                    if (runnable != null  && (f == null || (f != null && !f.isVisible()))) {
                        runnable.run();
                    }
                } else {
                    apiOnError.accept(ex);
                }
            }else {
                apiOnError.accept(e);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
