/*
 * Declares a Retrofit interface for catalog, address, content, search, login and affiliate calls,
 * each mapped to a relative path resolved against the base URL of the Retrofit instance that
 * creates it. Every method returns an Observable<String> that performs the request on subscription
 * and emits the raw response body for the caller to parse. Inputs travel as a @Body or as @Query
 * pairs. A null object argument drops its pair from the URL, while primitive int and boolean
 * arguments are always sent. Several methods share one endpoint and differ only in which query
 * parameters they send.
 */
package com.jaldeFen.android.renew.webservice;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//service calls with/without user authentication
public interface WebServiceRenew {
    /**
     * The caller builds the RequestBody, including its media type; this method only forwards it.
     */
    @POST("api/Account/Login")
    Observable<String> userLogin(@Body RequestBody request);

    @POST("api/Account/Register")
    Observable<String> register(@Body RequestBody request);

    @POST("api/Account/Subscribe")
    Observable<String> newCustomerSubscribe(@Body RequestBody request);

    /**
     * The email goes into the query string, URL-encoded by Retrofit, rather than into a body.
     */
    @POST("api/Account/ForgotPassword")
    Observable<String> forgotPassword(@Query("email") String email);

    
    /**
     * Declares the same path, verb and parameters as getCart in SecureWebServiceRenew; isCheckout
     * is a primitive, so ischeckout=true or ischeckout=false is always present.
     */
    @POST("api/Cart/GetCart")
    Observable<String> getCart(@Body RequestBody request, @Query("ischeckout")boolean isCheckout, @Query("currid") String currID);

    @GET("api/Cart/GetShippingOptionDescriptions")
    Observable<String> getShippingOptionDescriptions(@Query("Country") String country);

    @GET("api/Cart/GetImportantNotices")
    Observable<String> getImportantNotices();

    @GET("api/Cart/GetStoreLocationByType")
    Observable<String> getStoreLocationByType(@Query("pickupType") int pickupType);

    /**
     * Any of the three strings left null is omitted, so passing only soId yields
     * api/Cart/GetResubmitPayment?SOId=... with no paymentType or deviceType.
     */
    @GET("api/Cart/GetResubmitPayment")
    Observable<String> getResubmitPayment(@Query("SOId") String soId, @Query("paymentType") String paymentType, @Query("deviceType") String deviceType);


    //address
    @GET("api/Address/GetAddressForm")
    Observable<String> getAddressForm(@Query("country") String country);

    @GET("api/Address/GetCountries")
    Observable<String> getCountries();

    /**
     * The address lookups form a cascade: states need country and postcode, cities add state, and
     * towns add city.
     */
    @GET("api/Address/GetStates")
    Observable<String> getStates(@Query("country") String country, @Query("postcode") String postcode);

    /**
     * A null argument is skipped, so getCities("US", null, "CA") requests
     * api/Address/GetCities?country=US&state=CA with no postcode pair.
     */
    @GET("api/Address/GetCities")
    Observable<String> getCities(@Query("country") String country, @Query("postcode") String postcode, @Query("state") String state);

    @GET("api/Address/GetTowns")
    Observable<String> getTowns(@Query("country") String country, @Query("postcode") String postcode, @Query("state") String state, @Query("city") String city);

    /**
     * Unlike getTowns, this takes no postcode, only country, state and city.
     */
    @GET("api/Address/GetPOBox")
    Observable<String> getPOBox(@Query("country") String country, @Query("state") String state, @Query("city") String city);


    //product
    @GET("api/Product/GetProduct")
    Observable<String> getProductInfo(@Query("ProdId") int ProdId, @Query("priceType")String priceType, @Query("cookiePriceType") String cookiePriceType, @Query("currid")String currID);

    /**
     * Full form with 19 parameters. The eight int parameters are always sent, so callers must pass
     * a value even where they do not filter, while each null String is dropped. Pairs are appended
     * in declaration order.
     */
    @GET("api/Product/GetPagedProductList")
    Observable<String> getPagedProductList(@Query("CatgId") int CatgId, @Query("RequestType") int requestType, @Query("Page") int Page, @Query("PageSize") int PageSize, @Query("Sort") int Sort,
                                           @Query("TypeId") int TypeId, @Query("MId") int MId, @Query("GroupId") int GroupId, @Query("LineId") String LineId, @Query("FunctionId") String FunctionId,
                                           @Query("FilterIds") String FilterIds, @Query("OthCatgId") String OthCatgId, @Query("ProdIds") String ProdIds, @Query("PromoId") String PromoId,
                                           @Query("BrandIds") String BrandIds, @Query("SearchField") String SearchField, @Query("priceType") String priceType, @Query("cookiePriceType") String cookiePriceType,
                                           @Query("currid")String currID);
    /**
     * Overload chosen by argument count that sends only RequestType, OthCatgId and currid, so the
     * server receives no paging, sort or filter values at all.
     */
    @GET("api/Product/GetPagedProductList")
    Observable<String> getPagedProductList(@Query("RequestType") int requestType, @Query("OthCatgId") String OthCatgId, @Query("currid")String currID);

    /**
     * Adds LowerPrice and UpperPrice between priceType and cookiePriceType; with both null it
     * produces exactly the same URL as the 19-parameter form.
     */
    @GET("api/Product/GetPagedProductList")
    Observable<String> getPagedProductList(@Query("CatgId") int CatgId, @Query("RequestType") int requestType, @Query("Page") int Page, @Query("PageSize") int PageSize, @Query("Sort") int Sort,
                                           @Query("TypeId") int TypeId, @Query("MId") int MId, @Query("GroupId") int GroupId, @Query("LineId") String LineId, @Query("FunctionId") String FunctionId,
                                           @Query("FilterIds") String FilterIds, @Query("OthCatgId") String OthCatgId, @Query("ProdIds") String ProdIds, @Query("PromoId") String PromoId,
                                           @Query("BrandIds") String BrandIds, @Query("SearchField") String SearchField, @Query("priceType") String priceType, @Query("LowerPrice") String LowerPrice,
                                           @Query("UpperPrice") String UpperPrice, @Query("cookiePriceType") String cookiePriceType, @Query("currid")String currID);

    /**
     * Hits the same endpoint under another name because its (int, String, String) signature
     * matches the three-parameter getPagedProductList overload, so it could not be one more
     * overload; it sends ProdIds where that one sends OthCatgId.
     */
    @GET("api/Product/GetPagedProductList")
    Observable<String> getProductListByIds(@Query("RequestType") int requestType, @Query("ProdIds") String ProdIds, @Query("currid")String currID);

    @POST("api/Product/AISearchPagedProductList")
    Observable<String> aiSearchPagedProductList(@Query("CatgId") int CatgId, @Query("RequestType") int requestType, @Query("Page") int Page, @Query("PageSize") int PageSize, @Query("Sort") int Sort,
                                           @Query("TypeId") int TypeId, @Query("MId") int MId, @Query("GroupId") int GroupId, @Query("LineId") String LineId, @Query("FunctionId") String FunctionId,
                                           @Query("FilterIds") String FilterIds, @Query("OthCatgId") String OthCatgId, @Query("ProdIds") String ProdIds, @Query("PromoId") String PromoId,
                                           @Query("BrandIds") String BrandIds, @Query("SearchField") String SearchField, @Query("priceType") String priceType, @Query("LowerPrice") String LowerPrice,
                                           @Query("UpperPrice") String UpperPrice, @Query("cookiePriceType") String cookiePriceType, @Query("currid")String currID);

    /**
     * Filter counterpart with 17 parameters: it sends no priceType, cookiePriceType, LowerPrice or
     * UpperPrice, only the catalog filters and currid.
     */
    @GET("api/Product/GetPagedProductFilter")
    Observable<String> getPagedProductFilter(@Query("CatgId") int CatgId, @Query("RequestType") int requestType, @Query("Page") int Page, @Query("PageSize") int PageSize, @Query("Sort") int Sort,
                                             @Query("TypeId") int TypeId, @Query("MId") int MId, @Query("GroupId") int GroupId, @Query("LineId") String LineId, @Query("FunctionId") String FunctionId,
                                             @Query("FilterIds") String FilterIds, @Query("OthCatgId") String OthCatgId, @Query("ProdIds") String ProdIds, @Query("PromoId") String PromoId,
                                             @Query("BrandIds") String BrandIds, @Query("SearchField") String SearchField, @Query("currid")String currID);

    /**
     * Unlike getPagedProductFilter, this takes the full 21-parameter list including the price
     * range; it uses GET, whereas aiSearchPagedProductList uses POST.
     */
    @GET("api/Product/AISearchPagedProductFilter")
    Observable<String> aiSearchPagedProductFilter(@Query("CatgId") int CatgId, @Query("RequestType") int requestType, @Query("Page") int Page, @Query("PageSize") int PageSize, @Query("Sort") int Sort,
                                             @Query("TypeId") int TypeId, @Query("MId") int MId, @Query("GroupId") int GroupId, @Query("LineId") String LineId, @Query("FunctionId") String FunctionId,
                                             @Query("FilterIds") String FilterIds, @Query("OthCatgId") String OthCatgId, @Query("ProdIds") String ProdIds, @Query("PromoId") String PromoId,
                                             @Query("BrandIds") String BrandIds, @Query("SearchField") String SearchField, @Query("priceType") String priceType, @Query("LowerPrice") String LowerPrice,
                                             @Query("UpperPrice") String UpperPrice, @Query("cookiePriceType") String cookiePriceType, @Query("currid")String currID);

    @GET("api/Product/GetProductRecommendation")
    Observable<String> getProductRecommendation(@Query("Type") int Type, @Query("ProdId") int ProdId, @Query("priceType") String priceType, @Query("cookiePriceType") String cookiePriceType, @Query("currid")String currID);

    @GET("api/Product/GetProductDetailAttributes")
    Observable<String> getProductDetailAttributes(@Query("ProdId") int ProdId, @Query("currid")String currID);

    /**
     * The key here is ProductId, not the ProdId most product calls use; Retrofit sends keys
     * verbatim, so the spelling must match what the endpoint reads.
     */
    @GET("api/Product/GetProductLongImage")
    Observable<String> getProductLongImage(@Query("ProductId") String ProductId);

    /**
     * Here productId is a String, and paging uses currentPage and pageSize, which are always sent
     * because they are ints.
     */
    @GET("api/Review/GetReviewByProdId")
    Observable<String> getProductReview(@Query("productId") String productId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @POST("api/Review/ReviewFeedback")
    Observable<String> reviewFeedBack(@Body RequestBody request);

    @POST("api/Index/GetDynamicMenus")
    Observable<String> getDynamicMenus(@Body RequestBody request);

    /**
     * The token is passed as the response query parameter on a GET, so it is URL-encoded and
     * carried in the URL, not in a body.
     */
    @GET("api/Tools/GoogleReCaptcha/VerifyToken")
    Observable<String> googleReCaptchaVerifyToken(@Query("response") String response);

    @GET("api/Index/GetActiveOverlays")
    Observable<String> getActiveOverlays(@Query("platform") int platform);

    /**
     * getCategoryList is overloaded on path and verb: this int form sends GET
     * api/Category/GetList?CatgId=..., while the RequestBody form below posts to
     * api/Category/GetCategoryList.
     */
    @GET("api/Category/GetList")
    Observable<String> getCategoryList(@Query("CatgId") int categoryId);

    @POST("api/Category/GetCategoryList")
    Observable<String> getCategoryList(@Body RequestBody request);

    /**
     * platform is an int and always sent; the three Strings are dropped when null, as in the other
     * content calls.
     */
    @GET("api/Index/GetIndexContent")
    Observable<String> getIndexContent(@Query("priceType") String priceType, @Query("cookiePriceType") String cookiePriceType, @Query("platform") int platform, @Query("currid")String currID);

    @GET("api/Index/GetCoupon")
    Observable<String> getCoupon(@Query("route") String route, @Query("platform") int platform);

    @GET("api/Promotion/GetAppMessages")
    Observable<String> getAppMessages(@Query("platform") int platform);

    @GET("api/Brand/GetBrandList")
    Observable<String> getBrandList(@Query("categoryid") int categoryId, @Query("MId") int MId);

    @GET("api/Brand/GetBrandContent")
    Observable<String> getBrandContent(@Query("BrandId") String BrandId);

    @GET("api/Promotion/GetPromotionLanding")
    Observable<String> getPromotionLanding(@Query("route") String route, @Query("priceType") String priceType, @Query("cookiePriceType") String cookiePriceType, @Query("platform") int platform, @Query("currid")String currID);

    @GET("api/Index/GetContentByRoute")
    Observable<String> getContentByRoute(@Query("route") String route, @Query("priceType") String priceType, @Query("cookiePriceType") String cookiePriceType, @Query("platform") int platform, @Query("currid")String currID);

    @GET("api/CustomerService/GetContentPage")
    Observable<String> getContentPage(@Query("route") String route);

    /**
     * The currency key is CurrId here, unlike currid elsewhere; keys are sent with their case
     * unchanged.
     */
    @GET("api/CustomerService/GetShippingAndTaxPage")
    Observable<String> getShippingAndTaxPage(@Query("Country") String Country, @Query("CurrId") String CurrId);

    @GET("api/Country/GetCountryRegionList")
    Observable<String> getCountryRegionList();

    @GET("api/Country/GetCountryRegionListByAlphaCode")
    Observable<String> getCountryRegionByAlphaCode(@Query("alphacode") String alphacode);

    @POST("api/CustomerService/ContactUsForm")
    Observable<String> contactUsForm(@Body RequestBody request);

    @GET("api/Survey/GetSurveyByID")
    Observable<String> getSurveyByID(@Query("id") int id);

    @GET("api/Article/GetArticle")
    Observable<String> getArticle(@Query("route") String route, @Query("currid")String currID);

    /**
     * page and pageSize are ints, so every request carries explicit paging values, e.g.
     * page=1&pageSize=20.
     */
    @GET("api/Article/GetArticlesByCatgRoute")
    Observable<String> getArticlesByCatgRoute(@Query("route") String route, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/Article/GetCategories")
    Observable<String> getArticlesCategories();

    @GET("api/Article/GetLatestArticles")
    Observable<String> getLatestArticles();

    @GET("api/Search/GetHotSearch")
    Observable<String> hotSearch();

    @GET("api/Search/GetSuggestions")
    Observable<String> getSuggestions(@Query("SearchField") String SearchField);

    @GET("api/Search/GetAISuggestions")
    Observable<String> getAISuggestion(@Query("searchField") String searchField);

    @GET("api/Article/SearchArticle")
    Observable<String> searchArticle(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/Promotion/GetWebContents")
    Observable<String> getWebContents(@Query("platform") int platform);

    /**
     * POST with no body and no parameters; only the path identifies the call.
     */
    @POST("api/Tools/ServerTime")
    Observable<String> getServerTime();

    @POST("api/Payment/GetPaymentStatus")
    Observable<String> getPaymentStatus(@Body RequestBody request);

    /**
     * With both arguments null, the request goes to api/Index/GetVersion with no query string.
     */
    @GET("api/Index/GetVersion")
    Observable<String> getVersion(@Query("Id") String Id, @Query("Type") String Type);

    @GET("api/Notification/GetNotification")
    Observable<String> getNotification();

    @GET("api/Affiliate/GetEhsPV")
    Observable<String> getEhsPV(@Query("prodid") int prodid);

    @GET("api/Affiliate/Referral/GetAffiliateDetails")
    Observable<String> getAffiliateDetails(@Query("shareCode") String shareCode);

    @GET("api/Affiliate/HappyGo/CheckOTPSent")
    Observable<String> happyGoCheckOTPSent(@Query("mobile") String mobile, @Query("Id") String Id);

    @GET("api/Affiliate/HappyGo/CheckIfOTPDone")
    Observable<String> happyGoCheckIfOTPDone(@Query("mobile") String mobile, @Query("Id") String Id);

    @GET("api/Affiliate/HappyGo/GetSMSCode")
    Observable<String> happyGoGetSMSCode(@Query("mobile") String mobile, @Query("Id") String Id);

    /**
     * Unlike the three calls above, this takes caseid and code instead of mobile and Id.
     */
    @GET("api/Affiliate/HappyGo/GetCheckOTPCode")
    Observable<String> happyGoGetCheckOTPCode(@Query("caseid") String caseid, @Query("code") String code);

    /**
     * POST with no body; the order id is sent only as the inSOId query parameter.
     */
    @POST("api/Shipment/GetShipmentDetailBySOID")
    Observable<String> getShipmentDetailBySOID(@Query("inSOId") String inSoId);

    /**
     * The code goes in the query string of a POST that carries no body.
     */
    @POST("api/Account/ETmall/Login")
    Observable<String> etLogin(@Query("code") String code);

    /**
     * Unlike every other path in this interface, this one has no api/ prefix, so it resolves
     * directly under the base URL. encoded = true makes Retrofit insert url without
     * percent-encoding it, so the caller must pass an already encoded value; a raw value
     * containing & would otherwise split into extra query parameters.
     */
    @GET("GetDeepLink")
    Observable<String> getDeepLink(@Query(value = "url", encoded = true) String url);
}
