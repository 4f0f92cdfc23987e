/*
 * Wraps a backend REST API as RxJava streams, with one public method per endpoint, on top of
 * Retrofit and OkHttp. A shared instance holds two Retrofit services. The plain one is built in
 * the constructor, and its NetInterceptor stamps User-Agent and deviceType headers. The secure one
 * is built on first use, and its NetSecureInterceptor also adds a Bearer token read from shared
 * preferences on each request. Most endpoint methods pipe the raw reply through
 * ResponseTransformer into the requested type, subscribe on the IO scheduler and deliver on the
 * Android main thread. A LoggingInterceptor placed last on each client logs traffic, marks the
 * user logged out on 401, rewrites 400, 204 and 205 status codes, and queues the bodies of non-200
 * replies that reach that step through AppCom.
 */
package com.jaldeFen.android.renew.webservice;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jaldeFen.android.Config;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.renew.datastructure.ActivityOverlayResponse;
import com.jaldeFen.android.renew.datastructure.ArticleCategory;
import com.jaldeFen.android.renew.datastructure.ArticleData;
import com.jaldeFen.android.renew.datastructure.ArticlesByCatgRouteResponse;
import com.jaldeFen.android.renew.datastructure.BaseResponse;
import com.jaldeFen.android.renew.datastructure.BrandListResponse;
import com.jaldeFen.android.renew.datastructure.CouponItem;
import com.jaldeFen.android.renew.datastructure.CreateOrderResponse;
import com.jaldeFen.android.renew.datastructure.DeliveryAddress;
import com.jaldeFen.android.renew.datastructure.GetAddressFormResponse;
import com.jaldeFen.android.renew.datastructure.GetAppMessagesResponse;
import com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.GetCategoryListResponse;
import com.jaldeFen.android.renew.datastructure.GetContentPageResponse;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;
import com.jaldeFen.android.renew.datastructure.GetCouponResponse;
import com.jaldeFen.android.renew.datastructure.GetDynmicMenusResponse;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.GetNotificationResponse;
import com.jaldeFen.android.renew.datastructure.GetOrdersResponse;
import com.jaldeFen.android.renew.datastructure.GetPagedProductFilterResponse;
import com.jaldeFen.android.renew.datastructure.GetPaymentStatusResponse;
import com.jaldeFen.android.renew.datastructure.GetProductAttributesResponse;
import com.jaldeFen.android.renew.datastructure.GetProductReviewByUserResponse;
import com.jaldeFen.android.renew.datastructure.GetPromotionLandingResponse;
import com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse;
import com.jaldeFen.android.renew.datastructure.GetShippingOptionDesResponse;
import com.jaldeFen.android.renew.datastructure.GetStoreLocationByTypeResponse;
import com.jaldeFen.android.renew.datastructure.GetSurveyByIdResponse;
import com.jaldeFen.android.renew.datastructure.GetUserProfileResponse;
import com.jaldeFen.android.renew.datastructure.GetUserResponse;
import com.jaldeFen.android.renew.datastructure.GetVersionResponse;
import com.jaldeFen.android.renew.datastructure.HappyGoBaseResponse;
import com.jaldeFen.android.renew.datastructure.HappyGoCheckOtpResponse;
import com.jaldeFen.android.renew.datastructure.HappyGoGetSMSCodeResponse;
import com.jaldeFen.android.renew.datastructure.HotSearchResponse;
import com.jaldeFen.android.renew.datastructure.ImportantNotice;
import com.jaldeFen.android.renew.datastructure.InsertAddressResponse;
import com.jaldeFen.android.renew.datastructure.LoginResponse;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;
import com.jaldeFen.android.renew.datastructure.ProductLongImageResponse;
import com.jaldeFen.android.renew.datastructure.ProductReviewResponse;
import com.jaldeFen.android.renew.datastructure.RefreshTokenResponse;
import com.jaldeFen.android.renew.datastructure.ShippingAndTaxResponse;
import com.jaldeFen.android.renew.datastructure.SubmitReviewResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.datastructure.WebContentsResponse;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.ResponseTransformer;
import com.jaldeFen.android.renew.utils.StringConverterFactory;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.SettingUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * getInstance and reInit keep one shared instance, although the public constructor also allows
 * standalone ones; each instance owns its clients and the Context its interceptors use.
 */
public class WebServiceModelRenew {

    /**
     * Log tag taken from the simple class name; the nested LoggingInterceptor declares its own
     * TAG, which hides this one inside it.
     */
    public static final String TAG = WebServiceModelRenew.class.getSimpleName();

    /**
     * Shared instance, created lazily by getInstance and replaced wholesale by reInit.
     */
    private static WebServiceModelRenew instance = null;

    /**
     * Plain Retrofit service that sends no Authorization header; it is built once in the
     * constructor and used by the unauthenticated endpoints.
     */
    private WebServiceRenew mWebService;
    /**
     * Authenticated service; null until the first getSecureWebService call or an explicit
     * createSecureWebService, and replaced each time createSecureWebService runs.
     */
    private SecureWebServiceRenew mSecureWebService;

    /**
     * Used for the token lookup in NetSecureInterceptor and for AppCom.setLoggedOut in
     * LoggingInterceptor; it is the Context passed when this object was built.
     */
    private Context context;

    /**
     * Evaluated at construction, before the constructor body, so the lower-cased region fixes the
     * plain service's base URL for this instance; region "TW" yields API_HOST + "/tw/". The
     * trailing slash is required because Retrofit rejects a base URL that does not end in "/".
     */
    public String URL = Config.API_HOST + "/" + SettingUtil.shared.getRegion().toLowerCase() + "/";

    /**
     * Builds the instance with the given Context on the first call; later calls ignore their
     * Context argument and return the existing object.
     */
    public static WebServiceModelRenew getInstance(Context context) {

        // The first check skips the class lock once the instance exists; the second check inside
        // the lock stops two threads that both saw null from each building an object.
        if (instance == null) {
            synchronized (WebServiceModelRenew.class) {
                if (instance == null) {
                    instance = new WebServiceModelRenew(context);
                }
            }
        }

        return instance;
    }

    public static void reInit(Context context) {
        // Locks on the current instance, so getInstance must have run first: synchronizing on a
        // null reference throws NullPointerException.
        synchronized (instance) {
            // The new object reads the region setting again and starts without a secure service,
            // so it picks up a changed region; callers still holding the old object keep using its
            // old clients.
            instance = new WebServiceModelRenew(context);
        }
    }


    /**
     * Builds the plain client with 30 second connect and read timeouts. NetInterceptor runs before
     * LoggingInterceptor, so the headers it sets appear in the logged request.
     */
    public WebServiceModelRenew(Context context) {
        this.context = context;
        LoggingInterceptor logging = new LoggingInterceptor();
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).
                readTimeout(30, TimeUnit.SECONDS).
                addInterceptor(new NetInterceptor()).
                addInterceptor(logging).
                build();
        final Gson gson = new GsonBuilder().setLenient().create();
        // Uses the URL field as the base. The StringConverterFactory converter and the RxJava2
        // call adapter let each WebServiceRenew method return a stream that the endpoint methods
        // below compose.
        mWebService = new Retrofit.Builder().client(client).baseUrl(URL)
                .addConverterFactory(StringConverterFactory.getInstance())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(WebServiceRenew.class);
    }

    /**
     * Rebuilds the authenticated service and replaces mSecureWebService; it is synchronized so
     * concurrent callers cannot interleave the build and the assignment. It reads the URL field at
     * call time, so a region set earlier by getDynamicRegionWebService is used here.
     */
    public synchronized void createSecureWebService(Interceptor interceptor) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).
                readTimeout(30, TimeUnit.SECONDS);
        // The optional extra interceptor goes first, and application interceptors run in the order
        // added. NetSecureInterceptor therefore overwrites any User-Agent, Authorization or
        // deviceType header it set, because header() replaces existing values.
        if (interceptor != null) {
            clientBuilder.addInterceptor(interceptor);
        }
        LoggingInterceptor logging = new LoggingInterceptor();
        // Logging is added last so it records the final headers, with Authorization masked by
        // headersForLog.
        clientBuilder.addInterceptor(new NetSecureInterceptor())
                .addInterceptor(logging);

        OkHttpClient client = clientBuilder.build();

        final Gson gson = new GsonBuilder().setLenient().create();
        mSecureWebService = new Retrofit.Builder().client(client).baseUrl(URL)
                .addConverterFactory(StringConverterFactory.getInstance())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(SecureWebServiceRenew.class);
    }

    /**
     * Builds a separate service with the plain client's interceptors against a fixed staging base
     * URL; it is returned, not stored, so mWebService and the URL field are untouched.
     */
    public synchronized WebServiceRenew createTestWebService() {
        LoggingInterceptor logging = new LoggingInterceptor();
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).
                readTimeout(30, TimeUnit.SECONDS).
                addInterceptor(new NetInterceptor()).
                addInterceptor(logging).
                build();

        final Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder().client(client).baseUrl("https://staging-site.example/")
                .addConverterFactory(StringConverterFactory.getInstance())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(WebServiceRenew.class);
    }

    /**
     * Overwrites the shared URL field as a side effect, then builds and returns a fresh service
     * for that region on every call; mWebService keeps its original base URL. Unlike the field
     * initializer, the region is used as given, not lower-cased, so "HK" gives API_HOST + "/HK/".
     */
    public synchronized WebServiceRenew getDynamicRegionWebService(String region) {
        URL = Config.API_HOST + "/" + region + "/";
        LoggingInterceptor logging = new LoggingInterceptor();
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).
                readTimeout(30, TimeUnit.SECONDS).
                addInterceptor(new NetInterceptor()).
                addInterceptor(logging).
                build();
        return new Retrofit.Builder().client(client).baseUrl(URL)
                .addConverterFactory(StringConverterFactory.getInstance())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(WebServiceRenew.class);
    }

    /**
     * Lazily creates the authenticated service without an extra interceptor and reuses it
     * afterwards; synchronized so two first calls do not both build it.
     */
    private synchronized SecureWebServiceRenew getSecureWebService() {
        if (mSecureWebService == null) {
            createSecureWebService(null);
        }
        return mSecureWebService;
    }

    /**
     * Always rebuilds with the given interceptor; because the result replaces the shared field,
     * later calls to the no-argument overload also get that interceptor.
     */
    private synchronized SecureWebServiceRenew getSecureWebService(Interceptor interceptor) {
        createSecureWebService(interceptor);
        return mSecureWebService;
    }

    ////////////////////////// Generic APIs //////////////////////////////////

    public Observable<GetAddressFormResponse> getAddressForm(String countryCode) {
        // Nothing is sent until something subscribes. compose runs
        // ResponseTransformer.handleResult to produce a GetAddressFormResponse, subscribeOn moves
        // the network work to the IO scheduler, and observeOn delivers results and errors on the
        // main thread; most methods below follow this pattern.
        return mWebService.getAddressForm(countryCode)
                .compose(ResponseTransformer.handleResult(GetAddressFormResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetAddressFormResponse.Country>> getCountries() {
        // handleListResult is the list counterpart of handleResult; here it produces one
        // GetAddressFormResponse.Country per entry.
        return mWebService.getCountries()
                .compose(ResponseTransformer.handleListResult(GetAddressFormResponse.Country.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Country code and search text are forwarded unchanged and plain strings come back, so any
     * filtering happens on the server.
     */
    public Observable<List<String>> getStates(String countryCode, String search) {
        return mWebService.getStates(countryCode, search)
                .compose(ResponseTransformer.handleListResult(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as getStates one level down, with the chosen state forwarded alongside the search text.
     */
    public Observable<List<String>> getCities(String countryCode, String state, String search) {
        return mWebService.getCities(countryCode, state, search)
                .compose(ResponseTransformer.handleListResult(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Country, state and city are forwarded with the search text, each unchanged.
     */
    public Observable<List<String>> getTowns(String countryCode, String state, String city, String search) {
        return mWebService.getTowns(countryCode, state, city, search)
                .compose(ResponseTransformer.handleListResult(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other address lookups, this one takes no search text.
     */
    public Observable<List<String>> getPOBox(String countryCode, String state, String city) {
        return mWebService.getPOBox(countryCode, state, city)
                .compose(ResponseTransformer.handleListResult(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Keeps the reply as a raw Gson JsonObject, leaving field access to the caller.
     */
    public Observable<JsonObject> getEhsPV(int productId) {
        return mWebService.getEhsPV(productId)
                .compose(ResponseTransformer.handleResult(JsonObject.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The referral code is forwarded as is, and the reply stays a raw JsonObject.
     */
    public Observable<JsonObject> getAffiliateDetails(String referralCode) {
        return mWebService.getAffiliateDetails(referralCode)
                .compose(ResponseTransformer.handleResult(JsonObject.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    ////////////////////////// Product APIs //////////////////////////////////

    public Observable<ProductDetailItemV2ResponseRenew> callGetProduct(int productId, String languageCode, String currency, String deviceType) {
        // All four arguments go unchanged to the plain service, so no token is attached to this
        // product lookup.
        return mWebService.getProductInfo(productId, languageCode, currency, deviceType)
                .compose(ResponseTransformer.handleResult(ProductDetailItemV2ResponseRenew.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetProductAttributesResponse> getProductDetailAttributes(int productId, String languageCode) {
        // The language code travels with the product id; the typed result comes from handleResult
        // like the other single-object calls.
        return mWebService.getProductDetailAttributes(productId, languageCode)
                .compose(ResponseTransformer.handleResult(GetProductAttributesResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ProductLongImageResponse>> getProductLongImage(String route) {
        // Looks up by route string rather than product id and yields a list.
        return mWebService.getProductLongImage(route)
                .compose(ResponseTransformer.handleListResult(ProductLongImageResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProductReviewResponse> getProductReview(String route, int page, int pageSize) {
        // Paging values go straight to the server; nothing here checks page or pageSize for zero
        // or negative values.
        return mWebService.getProductReview(route, page, pageSize)
                .compose(ResponseTransformer.handleResult(ProductReviewResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ProductItem>> getProductRecommendation(int productId, int count, String currency, String language, String region) {
        // Forwards five arguments in order; count is passed unchanged, and the server decides how
        // many items return.
        return mWebService.getProductRecommendation(productId, count, currency, language, region)
                .compose(ResponseTransformer.handleListResult(ProductItem.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TargetUrl> getDeepLink(String url) {
        // Resolves a URL string into a TargetUrl through the plain service.
        return mWebService.getDeepLink(url)
                .compose(ResponseTransformer.handleResult(TargetUrl.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    ////////////////////////// Basic APIs //////////////////////////////////

    public Observable<GetIndexContentResponse> getIndexContent(String deviceType, String language, String region) {
        // The literal 3 is inserted between language and region. The same literal appears in
        // several other calls in this section, so any change has to be made in each of them.
        return mWebService.getIndexContent(deviceType, language, 3, region)
                .compose(ResponseTransformer.handleResult(GetIndexContentResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetIndexContentResponse> getContentByRoute(String route, String deviceType, String language, String region) {
        // Same as getIndexContent but keyed by route, with the same fixed 3 in the fourth
        // position.
        return mWebService.getContentByRoute(route, deviceType, language, 3, region)
                .compose(ResponseTransformer.handleResult(GetIndexContentResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetVersionResponse> getVersion() {
        // Sends the fixed values "0" and "android" rather than caller input.
        return mWebService.getVersion("0", "android")
                .compose(ResponseTransformer.handleResult(GetVersionResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetDynmicMenusResponse>> getDynamicMenus(String json) {
        // The caller supplies ready-made JSON, which createRequestBody wraps as an
        // application/json body without checking it.
        return mWebService.getDynamicMenus(createRequestBody(json))
                .compose(ResponseTransformer.handleListResult(GetDynmicMenusResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ActivityOverlayResponse>> getActiveOverlays() {
        // Takes no caller input; only the fixed 3 is sent.
        return mWebService.getActiveOverlays(3)
                .compose(ResponseTransformer.handleListResult(ActivityOverlayResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetCouponResponse> getCoupon(String coupon) {
        // Sends the coupon code first and the fixed 3 second.
        return mWebService.getCoupon(coupon, 3)
                .compose(ResponseTransformer.handleResult(GetCouponResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetNotificationResponse> getNotification() {
        // Takes no arguments and goes through the plain service.
        return mWebService.getNotification()
                .compose(ResponseTransformer.handleResult(GetNotificationResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //category
    public Observable<List<GetCategoryListResponse>> getCategoryList(int deptId) {
        // Integer overload; the String overload below sends the ids in a JSON body instead.
        return mWebService.getCategoryList(deptId)
                .compose(ResponseTransformer.handleListResult(GetCategoryListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetCategoryListResponse>> getCategoryList(String categoryIds) {
        // The String is sent as the request body, so it must already be JSON.
        return mWebService.getCategoryList(createRequestBody(categoryIds))
                .compose(ResponseTransformer.handleListResult(GetCategoryListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //brand
    public Observable<BrandListResponse> getBrandList(int page, int pageSize) {
        // Paging values are forwarded unchanged; the result is one BrandListResponse, not a list.
        return mWebService.getBrandList(page, pageSize)
                .compose(ResponseTransformer.handleResult(BrandListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //Product List
    public Observable<ProductListResponse> getProductList(int page, int pageSize, int orderby, int mft, int dept, int minPrice, int maxPrice, int newProds,
                                                          String catgIds, String attrs, String attrValues, String pAttrs, String pAttrValues,
                                                          String specials, String flashDeals, String recommendeds,
                                                          String bestSellers, String collections, String blockGrid) {
        // Forwards all 19 arguments by position to getPagedProductList, so the order must match
        // the interface method. Swapping two of the String filters would still compile but send
        // wrong values.
        return mWebService.getPagedProductList(page, pageSize, orderby,
                mft, dept, minPrice, maxPrice, newProds, catgIds, attrs, attrValues, pAttrs, pAttrValues,
                specials, flashDeals, recommendeds, bestSellers, collections, blockGrid)
                .compose(ResponseTransformer.handleResult(ProductListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProductListResponse> getProductList(int ProductIds, String language, String deviceType) {
        // Three-argument overload of getPagedProductList; the int is forwarded as its first
        // argument.
        return mWebService.getPagedProductList(ProductIds, language, deviceType)
                .compose(ResponseTransformer.handleResult(ProductListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProductListResponse> getProductList(int page, int pageSize, int orderby, int mft, int dept, int minPrice, int maxPrice, int newProds,
                                                          String catgIds, String attrs, String attrValues, String pAttrs, String pAttrValues,
                                                          String specials, String flashDeals, String recommendeds,
                                                          String bestSellers, String collections, String ribbons, String promotions, String blockGrid) {
        // Same as the 19-argument form with ribbons and promotions inserted before blockGrid, 21
        // arguments in all, so it reaches a different getPagedProductList overload.
        return mWebService.getPagedProductList(page, pageSize, orderby,
                mft, dept, minPrice, maxPrice, newProds, catgIds, attrs, attrValues, pAttrs, pAttrValues,
                specials, flashDeals, recommendeds, bestSellers, collections, ribbons, promotions, blockGrid)
                .compose(ResponseTransformer.handleResult(ProductListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProductListResponse> getProductListByIds(int ids, String productCodes, String deviceType) {
        // The int and the product code string are forwarded unchanged with the device type.
        return mWebService.getProductListByIds(ids, productCodes, deviceType)
                .compose(ResponseTransformer.handleResult(ProductListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<GetPagedProductFilterResponse> getProductListFilter(int page, int pageSize, int orderby, int mft, int dept, int minPrice, int maxPrice, int newProds,
                                                                          String catgIds, String attrs, String attrValues, String pAttrs, String pAttrValues,
                                                                          String specials, String flashDeals, String recommendeds,
                                                                          String bestSellers) {
        // Takes 17 arguments, which are the list query without collections and blockGrid, and
        // returns filter data instead of products.
        return mWebService.getPagedProductFilter(page, pageSize, orderby,
                mft, dept, minPrice, maxPrice, newProds, catgIds, attrs, attrValues, pAttrs, pAttrValues,
                specials, flashDeals, recommendeds, bestSellers)
                .compose(ResponseTransformer.handleResult(GetPagedProductFilterResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getBrandContent(String brandId) {
        // handleResult with String.class hands back the content as a String.
        return mWebService.getBrandContent(brandId)
                .compose(ResponseTransformer.handleResult(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SubmitReviewResponse> submitReview(String reviewInfo) {
        // Goes through getSecureWebService, so the first authenticated call builds that service,
        // and the request carries the Bearer token.
        return getSecureWebService().submitReview(createRequestBody(reviewInfo))
                .compose(ResponseTransformer.handleResult(SubmitReviewResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetProductReviewByUserResponse> getProductReviewByUser(String leaveReviewFilterGFormParam) {
        // Authenticated; the form parameter string is sent as a JSON body.
        return getSecureWebService().getProductReviewByUser(createRequestBody(leaveReviewFilterGFormParam))
                .compose(ResponseTransformer.handleResult(GetProductReviewByUserResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> reviewFeedBack(String feedbackInfo) {
        // Plain service, so no Authorization header goes with the feedback.
        return mWebService.reviewFeedBack(createRequestBody(feedbackInfo))
                .compose(ResponseTransformer.handleResult(Boolean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<String>> getSuggestions(String searchText) {
        // Search text is forwarded unchanged, and suggestions return as strings.
        return mWebService.getSuggestions(searchText)
                .compose(ResponseTransformer.handleListResult(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<HotSearchResponse>> hotSearch() {
        // Takes no input and returns a list of HotSearchResponse.
        return mWebService.hotSearch()
                .compose(ResponseTransformer.handleListResult(HotSearchResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    ////////////////////////// User APIs //////////////////////////////////

    public Observable<LoginResponse> etLogin(String json) {
        // Unlike userLogin, the JSON string is passed straight to the interface without
        // createRequestBody, so how it is encoded on the wire depends on how etLogin is declared
        // there.
        return mWebService.etLogin(json)
                .compose(ResponseTransformer.handleResult(LoginResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LoginResponse> userLogin(String json) {
        // Uses the plain service, and the JSON string becomes the body.
        return mWebService.userLogin(createRequestBody(json))
                .compose(ResponseTransformer.handleResult(LoginResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RefreshTokenResponse> refreshToken(String json) {
        // Authenticated, so the currently stored token is sent. NetSecureInterceptor reads the
        // token on every request, so once a new one is stored under "newToken", later secure calls
        // use it without a client rebuild.
        return getSecureWebService().refreshToken(createRequestBody(json))
                .compose(ResponseTransformer.handleResult(RefreshTokenResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetUserResponse> getUser() {
        // Authenticated user lookup with no arguments; the account comes from the Bearer token.
        return getSecureWebService().getUser()
                .compose(ResponseTransformer.handleResult(GetUserResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetCartResponse> getCartInShoppingCartPage(String cartItemList, boolean userLoginStatus, String language) {
        // Logged-in callers go through the authenticated service and others through the plain one;
        // both paths send false as the flag argument.
        if (userLoginStatus) {
            return getCartWithToken(cartItemList, language);
        } else {
            return getCartWithoutToken(cartItemList, language);
        }
    }

    public Observable<GetCartResponse> getCartInCheckoutPage(String cartItemList, String language) {
        // Checkout always takes the authenticated path, whatever the login flag.
        return getCartWithTokenCheckout(cartItemList, language);
    }

    public Observable<GetCartResponse> getCartWithTokenCheckout(String cartItemList, String language) {
        // Differs from getCartWithToken only in sending true instead of false as the flag.
        return getSecureWebService().getCart(createRequestBody(cartItemList), true, language)
                .compose(ResponseTransformer.handleResult(GetCartResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetCartResponse> getCartWithoutToken(String cartItemList, String language) {
        // Plain service, no token, flag false.
        return mWebService.getCart(createRequestBody(cartItemList), false, language)
                .compose(ResponseTransformer.handleResult(GetCartResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetCartResponse> getCartWithToken(String cartItemList, String language) {
        // Authenticated service with flag false, chosen by getCartInShoppingCartPage for logged-in
        // users.
        return getSecureWebService().getCart(createRequestBody(cartItemList), false, language)
                .compose(ResponseTransformer.handleResult(GetCartResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CreateOrderResponse> createOrder(String orderInfo, String language) {
        // Sends the order JSON as the body and the language as a separate argument over the
        // authenticated service.
        return getSecureWebService().createOrder(createRequestBody(orderInfo), language)
                .compose(ResponseTransformer.handleResult(CreateOrderResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CreateOrderResponse> getResubmitPayment(String soid, String payment, String region) {
        // Builds a new region client on each call through getDynamicRegionWebService, which also
        // overwrites the URL field. That client uses NetInterceptor, so no token is attached, and
        // "AndroidApp" matches the deviceType header value.
        return getDynamicRegionWebService(region).getResubmitPayment(soid, payment, "AndroidApp")
                .compose(ResponseTransformer.handleResult(CreateOrderResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetStoreLocationByTypeResponse> getStoreLocationByType(int type) {
        // The store type number is forwarded unchanged.
        return mWebService.getStoreLocationByType(type)
                .compose(ResponseTransformer.handleResult(GetStoreLocationByTypeResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LoginResponse> register(String registerInfo) {
        // Plain service; registration answers with the same LoginResponse type as login.
        return mWebService.register(createRequestBody(registerInfo))
                .compose(ResponseTransformer.handleResult(LoginResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> forgotPassword(String email) {
        // The email is forwarded as a plain argument, not as a JSON body.
        return mWebService.forgotPassword(email)
                .compose(ResponseTransformer.handleResult(BaseResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> newCustomerSubscribe(String param) {
        // The parameter string must be JSON because it becomes the body.
        return mWebService.newCustomerSubscribe(createRequestBody(param))
                .compose(ResponseTransformer.handleResult(BaseResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> viewItem(int itemId, int type) {
        // Authenticated; item id and type are forwarded, and the answer is a Boolean.
        return getSecureWebService().viewItem(itemId, type)
                .compose(ResponseTransformer.handleResult(Boolean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> searchItem(int itemId, int type) {
        // Same shape as viewItem but calls a different endpoint.
        return getSecureWebService().searchItem(itemId, type)
                .compose(ResponseTransformer.handleResult(Boolean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProductListResponse> getRecentlyViewedProductList(String jsonArray, String deviceType) {
        // The JSON array string is the body, and deviceType travels as a separate argument.
        return getSecureWebService().getRecentlyViewedProductList(createRequestBody(jsonArray), deviceType)
                .compose(ResponseTransformer.handleResult(ProductListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> redeemPointByCode(String code) {
        // Authenticated code redemption answered with a Boolean.
        return getSecureWebService().redeemPointsByCode(code)
                .compose(ResponseTransformer.handleResult(Boolean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> deleteUser() {
        // Authenticated with no argument, so the account is chosen by the Bearer token alone.
        return getSecureWebService().deleteUser()
                .compose(ResponseTransformer.handleResult(Boolean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetCountryRegionListResponse>> getCountryRegionList() {
        // Takes no input and returns a list of GetCountryRegionListResponse.
        return mWebService.getCountryRegionList()
                .compose(ResponseTransformer.handleListResult(GetCountryRegionListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetCountryRegionListResponse>> getCountryRegionByAlphaCode(String code) {
        // The alpha code is forwarded unchanged, and the result is a list even for a single code.
        return mWebService.getCountryRegionByAlphaCode(code)
                .compose(ResponseTransformer.handleListResult(GetCountryRegionListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetContentPageResponse> getContentPage(String route) {
        // Looks up a content page by route through the plain service.
        return mWebService.getContentPage(route)
                .compose(ResponseTransformer.handleResult(GetContentPageResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ShippingAndTaxResponse> getShippingAndTaxPage(String route, String language) {
        // Route and language are forwarded together.
        return mWebService.getShippingAndTaxPage(route, language)
                .compose(ResponseTransformer.handleResult(ShippingAndTaxResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<JsonObject> contactUsForm(String form) {
        // Sends the form JSON as the body over the plain service; the reply stays a JsonObject.
        return mWebService.contactUsForm(createRequestBody(form))
                .compose(ResponseTransformer.handleResult(JsonObject.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DeliveryAddress>> getShippingAddressList() {
        // Authenticated; each element becomes a DeliveryAddress.
        return getSecureWebService().getShippingAddressList()
                .compose(ResponseTransformer.handleListResult(DeliveryAddress.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DeliveryAddress>> getBillAddressList() {
        // Uses the same element type as the shipping list but a different endpoint.
        return getSecureWebService().getBillAddressList()
                .compose(ResponseTransformer.handleListResult(DeliveryAddress.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<InsertAddressResponse> insertAddress(String address) {
        // Authenticated; the address JSON is the body.
        return getSecureWebService().insertAddress(createRequestBody(address))
                .compose(ResponseTransformer.handleResult(InsertAddressResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> updateAddress(String address) {
        // Same as insertAddress but answered with a BaseResponse.
        return getSecureWebService().updateAddress(createRequestBody(address))
                .compose(ResponseTransformer.handleResult(BaseResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteAddress(int addressId) {
        // Returns a Completable without ResponseTransformer, so success and failure come straight
        // from Retrofit's call adapter, and no body is parsed.
        return getSecureWebService().deleteAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable setAddressAsDefault(String param) {
        // Like deleteAddress, there is no transformer; the parameter string must be JSON because
        // it becomes the body.
        return getSecureWebService().setAddressAsDefault(createRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Integer>> getWishlistProdIds() {
        // Authenticated; each element is parsed as an Integer.
        return getSecureWebService().getWishlistProdIds()
                .compose(ResponseTransformer.handleListResult(Integer.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProductListResponse> getWishlistProductList(String jsonArray, String deviceType) {
        // The JSON array string is the body, with deviceType passed alongside.
        return getSecureWebService().getWishlistProductList(createRequestBody(jsonArray), deviceType)
                .compose(ResponseTransformer.handleResult(ProductListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> addToWishlist(String json) {
        // Authenticated; the JSON becomes the body, and a Boolean comes back.
        return getSecureWebService().addToWishlist(createRequestBody(json))
                .compose(ResponseTransformer.handleResult(Boolean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> deleteWishlistItem(int wishlistId) {
        // The wishlist id is forwarded unchanged.
        return getSecureWebService().deleteWishlistItem(wishlistId)
                .compose(ResponseTransformer.handleResult(Boolean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetUserProfileResponse> getUserProfile() {
        // Authenticated profile lookup with no arguments.
        return getSecureWebService().getUserProfile()
                .compose(ResponseTransformer.handleResult(GetUserProfileResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> updateProfile(String json) {
        // The profile JSON becomes the body of an authenticated call.
        return getSecureWebService().updateProfile(createRequestBody(json))
                .compose(ResponseTransformer.handleResult(Boolean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CouponItem>> getCouponList() {
        // Authenticated; each element becomes a CouponItem.
        return getSecureWebService().getCouponList()
                .compose(ResponseTransformer.handleListResult(CouponItem.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetBonusPointListResponse> getBonusPointList() {
        // Returns one GetBonusPointListResponse, not a list.
        return getSecureWebService().getBonusPointList()
                .compose(ResponseTransformer.handleResult(GetBonusPointListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> updatePassword(String info) {
        // Sends the password data as a JSON body over the authenticated service.
        return getSecureWebService().updatePassword(createRequestBody(info))
                .compose(ResponseTransformer.handleResult(BaseResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetPaymentStatusResponse> getPaymentStatus(String info) {
        // Plain service, so no Authorization header is attached; the info string becomes the JSON
        // body.
        return mWebService.getPaymentStatus(createRequestBody(info))
                .compose(ResponseTransformer.handleResult(GetPaymentStatusResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ImportantNotice>> getImportantNotices() {
        // Takes no input and returns a list of ImportantNotice.
        return mWebService.getImportantNotices()
                .compose(ResponseTransformer.handleListResult(ImportantNotice.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetShippingOptionDesResponse>> getShippingOptionDescriptions(String shipToCountry) {
        // The destination country is forwarded unchanged.
        return mWebService.getShippingOptionDescriptions(shipToCountry)
                .compose(ResponseTransformer.handleListResult(GetShippingOptionDesResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ArticleData>> getLatestArticles() {
        // Takes no input and returns a list of ArticleData.
        return mWebService.getLatestArticles()
                .compose(ResponseTransformer.handleListResult(ArticleData.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArticlesByCatgRouteResponse> getArticlesByCatgRoute(String route, int page, int size) {
        // Route plus page and size are forwarded without range checks.
        return mWebService.getArticlesByCatgRoute(route, page, size)
                .compose(ResponseTransformer.handleResult(ArticlesByCatgRouteResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ArticleCategory>> getArticlesCategories() {
        // Takes no input and returns a list of ArticleCategory.
        return mWebService.getArticlesCategories()
                .compose(ResponseTransformer.handleListResult(ArticleCategory.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArticleData> getArticle(String route, String language) {
        // Returns a single ArticleData for the route and language.
        return mWebService.getArticle(route, language)
                .compose(ResponseTransformer.handleResult(ArticleData.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArticlesByCatgRouteResponse> searchArticle(String keyword, int page, int size) {
        // Keyword search answered in the same paged type as getArticlesByCatgRoute.
        return mWebService.searchArticle(keyword, page, size)
                .compose(ResponseTransformer.handleResult(ArticlesByCatgRouteResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HappyGoGetSMSCodeResponse> happyGoGetSMSCode(String countryCode, String number) {
        // Country code and number are forwarded over the plain service.
        return mWebService.happyGoGetSMSCode(countryCode, number)
                .compose(ResponseTransformer.handleResult(HappyGoGetSMSCodeResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HappyGoBaseResponse> happyGoGetCheckOTPCode(String orderNo, String code) {
        // Sends the order number from the SMS step together with the entered code.
        return mWebService.happyGoGetCheckOTPCode(orderNo, code)
                .compose(ResponseTransformer.handleResult(HappyGoBaseResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HappyGoCheckOtpResponse> happyGoCheckOTPSent(String countryCode, String number) {
        // Shares its answer type with happyGoCheckIfOTPDone.
        return mWebService.happyGoCheckOTPSent(countryCode, number)
                .compose(ResponseTransformer.handleResult(HappyGoCheckOtpResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HappyGoCheckOtpResponse> happyGoCheckIfOTPDone(String countryCode, String number) {
        // Same arguments and answer type as happyGoCheckOTPSent but a different endpoint.
        return mWebService.happyGoCheckIfOTPDone(countryCode, number)
                .compose(ResponseTransformer.handleResult(HappyGoCheckOtpResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> googleReCaptchaVerifyToken(String mobilekey) {
        // The key string is forwarded unchanged over the plain service.
        return mWebService.googleReCaptchaVerifyToken(mobilekey)
                .compose(ResponseTransformer.handleResult(BaseResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetPromotionLandingResponse> getPromotionLanding(String route, String language, String region, String deviceType) {
        // Here the fixed 3 sits between region and deviceType, whereas in getIndexContent it comes
        // before region.
        return mWebService.getPromotionLanding(route, language, region, 3, deviceType)
                .compose(ResponseTransformer.handleResult(GetPromotionLandingResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetAppMessagesResponse>> getAppMessages() {
        // Takes no caller input; only the fixed 3 is sent.
        return mWebService.getAppMessages(3)
                .compose(ResponseTransformer.handleListResult(GetAppMessagesResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetOrdersResponse> getOrders(String theStatus) {
        // The status string becomes the JSON body of an authenticated call.
        return getSecureWebService().getOrders(createRequestBody(theStatus))
                .compose(ResponseTransformer.handleResult(GetOrdersResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetOrdersResponse.Order>> getOrderBySOId(String soId) {
        // Authenticated lookup by SO id that yields a list of Order elements.
        return getSecureWebService().getOrderBySOId(soId)
                .compose(ResponseTransformer.handleListResult(GetOrdersResponse.Order.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetShipmentDetailResponse> getShipmentDetailBySOID(String soId) {
        // Shipment detail goes through the plain service without a token.
        return mWebService.getShipmentDetailBySOID(soId)
                .compose(ResponseTransformer.handleResult(GetShipmentDetailResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetSurveyByIdResponse> getSurveyById(int surveyId) {
        // The interface method is spelled getSurveyByID.
        return mWebService.getSurveyByID(surveyId)
                .compose(ResponseTransformer.handleResult(GetSurveyByIdResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> postSurvey(String surveyInfo) {
        // The survey JSON is posted as the body of an authenticated call.
        return getSecureWebService().postSurvey(createRequestBody(surveyInfo))
                .compose(ResponseTransformer.handleResult(Boolean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getServerTime() {
        // The server time comes back as a String.
        return mWebService.getServerTime()
                .compose(ResponseTransformer.handleResult(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<WebContentsResponse>> getWebContents() {
        // Takes no caller input; only the fixed 3 is sent.
        return mWebService.getWebContents(3)
                .compose(ResponseTransformer.handleListResult(WebContentsResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<String>> getAISuggestions(String keyword) {
        // Calls the interface method getAISuggestion and returns strings.
        return mWebService.getAISuggestion(keyword)
                .compose(ResponseTransformer.handleListResult(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProductListResponse> aiSearchProductList(int p, int pS, int orderby, int mft, int dept, int minPrice, int maxPrice, int newProds,
                                                               String catgIds, String attrs, String attrValues, String pAttrs, String pAttrValues,
                                                               String specials, String flashDeals, String recommendeds,
                                                               String bestSellers, String collections, String ribbons, String promotions, String blockGrid) {
        // Forwards all 21 arguments in the same order as the 21-argument getProductList, but to
        // the AI search endpoint; p and pS fill the first two positions.
        return mWebService.aiSearchPagedProductList(p, pS, orderby,
                mft, dept, minPrice, maxPrice, newProds, catgIds, attrs, attrValues, pAttrs, pAttrValues,
                specials, flashDeals, recommendeds, bestSellers, collections, ribbons, promotions, blockGrid)
                .compose(ResponseTransformer.handleResult(ProductListResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetPagedProductFilterResponse> aiSearchProductFilter(int page, int pageSize, int orderby, int mft, int dept, int minPrice, int maxPrice, int newProds,
                                                                           String catgIds, String attrs, String attrValues, String pAttrs, String pAttrValues,
                                                                           String specials, String flashDeals,
                                                                           String bestSellers, String blockGrid) {
        // Takes 17 arguments, but the interface method takes 21. The four positions between
        // bestSellers and blockGrid are always sent as null, so callers cannot set them here.
        return mWebService.aiSearchPagedProductFilter(page, pageSize, orderby,
                mft, dept, minPrice, maxPrice, newProds, catgIds, attrs, attrValues, pAttrs, pAttrValues,
                specials, flashDeals, bestSellers, null, null, null, null, blockGrid)
                .compose(ResponseTransformer.handleResult(GetPagedProductFilterResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private RequestBody createRequestBody(String objStr) {
        // Wraps a JSON string as an application/json body; OkHttp encodes the string as UTF-8 when
        // the media type names no charset.
        return RequestBody.create(MediaType.parse("application/json"), objStr);
    }

    /**
     * Adds the fixed User-Agent and a deviceType of "AndroidApp" to each request on the plain
     * clients; header() replaces any existing value rather than adding a second one.
     */
    class NetInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();

            // The URL is set back to the original, so only the headers differ from the incoming
            // request.
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .header("User-Agent", Constant.USER_AGENT)
                    .header("deviceType", "AndroidApp")
                    .url(originalRequest.url());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }


    /**
     * Authenticated counterpart of NetInterceptor; it adds an Authorization header on top of the
     * same two headers.
     */
    class NetSecureInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();

            Request.Builder requestBuilder = originalRequest.newBuilder();
            // Read on every request from the private "SharedPreferences" file under "newToken", so
            // a token written there later takes effect on the next call without a client rebuild;
            // for token "abc" the header is "Bearer abc".
            String token = String.format("Bearer %s", context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("newToken", ""));
            requestBuilder = requestBuilder.header("User-Agent", Constant.USER_AGENT)
                    .header("Authorization", token)
                    .header("deviceType", "AndroidApp")
                    .url(originalRequest.url());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }

    /**
     * Logs the request and response, reacts to selected status codes and feeds non-200 bodies to
     * AppCom's error queue; each client builds its own instance.
     */
    class LoggingInterceptor implements Interceptor {
        /**
         * Fallback charset when a body's content type names none.
         */
        private final Charset UTF8 = Charset.forName("UTF-8");
        /**
         * Source of the id that pairs a request log with its response log; ids are random ints,
         * can be negative and are not guaranteed unique.
         */
        private Random r = new Random();
        private final String TAG = "LoggingInterceptor";

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            @SuppressWarnings({"UnnecessaryLocalVariable", "ConstantConditions"})
            RequestBody requestBody = request.body();
            String requestBodyStr = null;
            // Copies the request body into a separate buffer just for logging; the original
            // RequestBody is still the one chain.proceed sends.
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Uses the content type's charset when it names one and UTF-8 otherwise.
                    charset = contentType.charset(UTF8);
                }
                requestBodyStr = buffer.readString(charset);
            }

            // Rebuilds the query parameters from the URL text for display; each becomes one
            // "key:value" line in the log.
            Map<String, String> map = getParamMap(request.url().toString());
            String urlParams = "";
            for (Map.Entry<String, String> entry : map.entrySet()) {
                urlParams += entry.getKey() + ":" + entry.getValue() + "\n";
            }


            // The same bracketed id starts both the request and the response message, so the two
            // can be matched when other traffic is logged between them.
            String id = String.valueOf(r.nextInt());
            String reqLogMsg = String.format("[%s]发送请求 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n" +
                            "【method】：%s\n" +
                            "【url】：%s\n" +
                            "【get参数】：\n" +
                            "%s" +
                            "【headers】:\n" +
                            "%s" +
                            "【body】：%s",
                    id, request.method(), request.url(), urlParams, headersForLog(request.headers()), requestBodyStr);
            // The request is logged before it is sent, so it appears even if the call later fails
            // with an IOException.
            DLog.e(TAG,reqLogMsg);

            // The timer starts just before the request goes down the chain, so tookMs covers the
            // wait for the rest of the chain.
            final long startNs = System.nanoTime();
            Response response = chain.proceed(request);

            // mark the user as logged out on 401
            if (response.code() == 401) {
                // The response is not stopped here; it still gets logged and, being non-200, is
                // passed to the error queue.
                AppCom.setLoggedOut(context);
            }

            //deal with code 400
            if (response.code() == 400) {
                // A 400 leaves as a 200 with the same body. Retrofit counts only 200 to 299 as
                // success, so the body goes to the converter and ResponseTransformer instead of
                // raising an HTTP error. This early return also skips the response log and the
                // error queue.
                return response.newBuilder()
                        .code(200)
                        .body(response.body())
                        .build();
            }

            //deal with code 205 and 204
            if (response.code() == 204 || response.code() == 205) {
                // Replaces the body with an empty text/plain one.
                ResponseBody dummyResBody = ResponseBody.create(MediaType.get("text/plain"), "");
                // Multiplying by ten turns 204 into 2040 and 205 into 2050. Those codes lie
                // outside 200 to 299, so Retrofit no longer takes its no-content path and reports
                // the call as unsuccessful. Like the 400 case, this returns before the response is
                // logged.
                return response.newBuilder()
                        .code(response.code() * 10)
                        .body(dummyResBody)
                        .build();
            }

            // The clock stops once the response headers are back and before the body is read, so
            // body download time is not included.
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            ResponseBody responseBody = response.body();
            String responseBodyStr = null;
            if (responseBody != null) {

                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE makes the source load the whole body into its buffer,
                // so the full text can be logged here.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        // If the platform does not support the named charset, a stack trace is
                        // printed and the UTF-8 fallback stays.
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                // Reading from a clone leaves the original buffer unread, so Retrofit can still
                // read the full body from response.body() later.
                responseBodyStr = buffer.clone().readString(charset);

            }
            // The first chunk of a long body goes into the response message, and the rest are
            // logged after the error-queue step.
            List<String> resLogs = clip(responseBodyStr);

            // Uses response.request().url() together with the request body text captured earlier,
            // so the response log stands on its own.
            String resLogMsg = String.format("[%s]收到响应 (%s) %ss <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n" +
                            "【msg】：%s\n" +
                            "【请求url】：%s\n" +
                            "【请求body】：%s\n" +
                            "【响应body】：\n" +
                            "%s",
                    id, response.code(), tookMs, response.message(), response.request().url(), requestBodyStr, resLogs.get(0));
            DLog.e(TAG,resLogMsg);

            //exception handle
            if (response.code() != 200) {
                // The last path segment of the URL, including any query string, keys the error;
                // ".../tw/getCart?flag=true" gives "getCart?flag=true". String.split drops
                // trailing empty pieces, so a URL ending in "/" yields the segment before that
                // slash.
                String[] apiUrlInfo = response.request().url().toString().split("/");
                try {
                    // A body starting with "[" is parsed as a JSON array and anything else as an
                    // object. Malformed JSON throws JsonParseException, or its subclass
                    // JsonSyntaxException, which is printed, and nothing is queued.
                    if (responseBodyStr.startsWith("[")) {
                        AppCom.addToApiErrorMessageQueue(apiUrlInfo[apiUrlInfo.length - 1], new Gson().fromJson(responseBodyStr, JsonArray.class));
                    } else {
                        AppCom.addToApiErrorMessageQueue(apiUrlInfo[apiUrlInfo.length - 1], new Gson().fromJson(responseBodyStr, JsonObject.class));
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
            // Starts at index 1 because chunk 0 was already logged in resLogMsg.
            for (int i = 1; i <= resLogs.size() - 1; i++) {
                DLog.e(TAG,resLogs.get(i));
            }

             // Returns the response whose body was buffered but not consumed.
             return response;
        }

        /**
         * Splits the query string on "&" and each pair on "=", keeping only the piece after the
         * first "=". "a=1&flag&search=" gives {a:"1", flag:"", search:""}, because split drops the
         * trailing empty piece of "search=". Values stay percent-encoded, and a repeated key keeps
         * its first position but takes its last value.
         */
        public Map<String, String> getParamMap(String url) {
            Map<String, String> mapRequest = new LinkedHashMap<>();

            String strUrlParam = getParamStr(url);
            // A URL with no "?" yields an empty string and so an empty map.
            if (isEmpty(strUrlParam)) return mapRequest;
            String[] arrSplit = null;
            arrSplit = strUrlParam.split("[&]");
            for (String strSplit : arrSplit) {
                String[] arrSplitEqual = null;
                arrSplitEqual = strSplit.split("[=]");
                if (arrSplitEqual.length > 1) {
                    mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
                } else {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
            return mapRequest;
        }

        /**
         * Null and the empty string both count as empty.
         */
        private boolean isEmpty(String str) {
            return str == null || "".equals(str);
        }

        /**
         * Writes one "name: value" line per request header. Authorization and Cookie values,
         * matched case-insensitively, are replaced with "***" so token and cookie values stay out
         * of the log.
         */
        private String headersForLog(Headers headers) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < headers.size(); i++) {
                String name = headers.name(i);
                boolean hidden = "Authorization".equalsIgnoreCase(name) || "Cookie".equalsIgnoreCase(name);
                sb.append(name).append(": ").append(hidden ? "***" : headers.value(i)).append("\n");
            }
            return sb.toString();
        }

        /**
         * Returns everything after the first "?", or "" for a URL without one.
         */
        private String getParamStr(String url) {
            int idx = url.indexOf("?");
            return isEmpty(url) || idx < 0 ? "" : url.substring(idx + 1);
        }

        /**
         * 长字符串是无法被打印出来的，需要截断打印
         */
        private List<String> clip(String str) {
            // Chunk size in characters.
            final int maxLen = 2000;
            List<String> list = new ArrayList<>();

            // Cuts 2000-character pieces from the front until the rest fits; 4500 characters give
            // chunks of 2000, 2000 and 500.
            while (str.length() > maxLen) {
                String temp = str.substring(0, maxLen);
                str = str.substring(maxLen);
                list.add(temp);
            }
            // The final remainder is added even when empty, so an empty body gives one empty
            // chunk, and get(0) in intercept always finds an element.
            list.add(str);
            return list;
        }

    }

}
