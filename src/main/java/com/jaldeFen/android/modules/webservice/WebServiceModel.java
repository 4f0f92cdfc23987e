/*
 * Gives the older screens one shared way to call the shop's web pages, either fire-and-forget with
 * a tag or as an RxJava Observable. One instance, made through getInstance and replaced by reinit,
 * holds three Retrofit clients: WebService on Config.END_POINT, and SecureWebService and AppPages
 * on Config.SECURE_END_POINT. Every Observable method builds a Call from the current settings and
 * passes it to rx, which runs it on the io scheduler and delivers the body on the main thread. The
 * wishlist methods instead go through WebServiceModelRenew and rebuild the older response types
 * from its answers.
 */
package com.jaldeFen.android.modules.webservice;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldeFen.android.Config;
import com.jaldeFen.android.items.Brand;
import com.jaldeFen.android.items.addressbook.AddressBook;
import com.jaldeFen.android.items.addressbook.AddressBookResponse;
import com.jaldeFen.android.items.addressbook.AddressBookResponseV2;
import com.jaldeFen.android.items.checkout.CheckoutDataResponse;
import com.jaldeFen.android.items.checkout.CheckoutPostBody;
import com.jaldeFen.android.items.checkout.CheckoutResponse;
import com.jaldeFen.android.modules.webservice.callback.CurrencyListCallback;
import com.jaldeFen.android.modules.webservice.callback.DailySpecialsCallback;
import com.jaldeFen.android.modules.webservice.callback.DashboardCallback;
import com.jaldeFen.android.modules.webservice.callback.ForgotPasswordCallback;
import com.jaldeFen.android.modules.webservice.callback.GiftAndSpecialsCallback;
import com.jaldeFen.android.modules.webservice.callback.LoginCallback;
import com.jaldeFen.android.modules.webservice.callback.MainPageCallback;
import com.jaldeFen.android.modules.webservice.callback.OrderDetailCallback;
import com.jaldeFen.android.modules.webservice.callback.OrderListCallback;
import com.jaldeFen.android.modules.webservice.callback.ProductDetailCallback;
import com.jaldeFen.android.modules.webservice.callback.ProductDetailCallbackV2;
import com.jaldeFen.android.modules.webservice.callback.ProductDetailReviewCallback;
import com.jaldeFen.android.modules.webservice.callback.ProductListCallback;
import com.jaldeFen.android.modules.webservice.callback.RegisterCallback;
import com.jaldeFen.android.modules.webservice.callback.ReviewCallback;
import com.jaldeFen.android.modules.webservice.callback.SearchCallback;
import com.jaldeFen.android.modules.webservice.callback.SendReviewCallback;
import com.jaldeFen.android.modules.webservice.callback.ShopByBrandCallback;
import com.jaldeFen.android.modules.webservice.callback.VersionCallback;
import com.jaldeFen.android.modules.webservice.responses.AddressValidateResponse;
import com.jaldeFen.android.modules.webservice.responses.BannerGroupResponse;
import com.jaldeFen.android.modules.webservice.responses.BonusPointResponse;
import com.jaldeFen.android.modules.webservice.responses.BonusPointResponseV2;
import com.jaldeFen.android.modules.webservice.responses.BubbleResponse;
import com.jaldeFen.android.modules.webservice.responses.CommonResponse;
import com.jaldeFen.android.modules.webservice.responses.CountryResponse;
import com.jaldeFen.android.modules.webservice.responses.CurrencyListResponse;
import com.jaldeFen.android.modules.webservice.responses.CurrencyResponse;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressResponse;
import com.jaldeFen.android.modules.webservice.responses.ForgotPasswordResponse;
import com.jaldeFen.android.modules.webservice.responses.LoginResponse;
import com.jaldeFen.android.modules.webservice.responses.MainPageResponseV2;
import com.jaldeFen.android.modules.webservice.responses.OptInResponse;
import com.jaldeFen.android.modules.webservice.responses.OrderSummaryListResponse;
import com.jaldeFen.android.modules.webservice.responses.PhonePrefixResponse;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;
import com.jaldeFen.android.modules.webservice.responses.ProductVariantResponse;
import com.jaldeFen.android.modules.webservice.responses.RefreshTokenResponse;
import com.jaldeFen.android.modules.webservice.responses.RegisterResponse;
import com.jaldeFen.android.modules.webservice.responses.ReviewResponseV2;
import com.jaldeFen.android.modules.webservice.responses.SearchResponse;
import com.jaldeFen.android.modules.webservice.responses.SendReviewResponse;
import com.jaldeFen.android.modules.webservice.responses.ShopByBrandAndCategoryResponse;
import com.jaldeFen.android.modules.webservice.responses.SimpleResponse;
import com.jaldeFen.android.modules.webservice.responses.UpdateUserProfileResponse;
import com.jaldeFen.android.modules.webservice.responses.WishlistResponse;
import com.jaldeFen.android.modules.webservice.responses.WishlistViewedResponse;
import com.jaldeFen.android.profile.model.User;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.SettingUtil;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit2.HttpException;

/**
 * The older screens' web service. The calls with a tag go out over WebService and
 * SecureWebService and post their answer to the app bus through the callback of their kind;
 * the others answer on the main thread as an Observable, through the page that does the same work
 * (AppPages for the calls the two interfaces don't declare). The hosts are Config's page hosts;
 * region, currency and token come from the settings at each call.
 */
public class WebServiceModel {

    /**
     * Sent as the device type with login and token refresh, next to the ANDROID_ID from deviceId.
     */
    private static final String DEVICE_TYPE = "android";

    /**
     * The shared instance; getInstance creates it lazily and reinit replaces it, both under the
     * class lock.
     */
    private static WebServiceModel instance;
    /**
     * Always an application context, so the singleton never keeps an Activity alive; it is used
     * for ANDROID_ID and to reach WebServiceModelRenew.
     */
    private final Context context;
    /**
     * Bound to Config.END_POINT; the catalogue, search and review calls go here.
     */
    private final WebService webService;
    /**
     * Bound to Config.SECURE_END_POINT; login, registration, password and order calls go here.
     */
    private final SecureWebService secureWebService;
    /**
     * Created from the same Retrofit as secureWebService, so these pages share the secure host.
     */
    private final AppPages appPages;

    /**
     * The pages of the calls that WebService and SecureWebService don't declare; the account ones
     * take the signed-in token.
     */
    interface AppPages {
        /**
         * Password and repeat password travel in the form body; everything else goes in the query.
         * Because email and names are declared encoded, Retrofit puts them in the URL as given, so
         * callers must pass text that is already URL-encoded.
         */
        @FormUrlEncoded
        @POST("/app/apiAccountSignup.aspx")
        Call<RegisterResponse> callRegister(@Query(value = "signupemail", encoded = true) String email, @Field("password") String password,
                                            @Field("repassword") String rePassword,
                                            @Query(value = "signupFirstname", encoded = true) String firstName,
                                            @Query(value = "signupLastname", encoded = true) String lastName,
                                            @Query("isSubscribe") String isSubscribe, @Query("referrer") String referrer,
                                            @Query("mobile") String mobile, @Query("region") String region);

        /**
         * Takes only the currency, with no region query, unlike the other catalogue pages.
         */
        @GET("/app/apiMainPageV2.aspx")
        Call<MainPageResponseV2> callMainPageV2(@Query("currId") String currId);

        @GET("/app/apiBubble.aspx")
        Call<BubbleResponse> callBubble(@Query("region") String region);

        /**
         * Retrofit writes the boolean as "true" or "false" in the query.
         */
        @GET("/app/apiBannerGroup.aspx")
        Call<BannerGroupResponse> callBannerGroup(@Query("isGiftAndSpecial") boolean isGiftAndSpecial, @Query("region") String region);

        @GET("/app/apiShopByBrandAndCategory.aspx")
        Call<ShopByBrandAndCategoryResponse> callShopByBrandAndCategory(@Query("region") String region);

        @GET("/app/apiLanguage.aspx")
        Call<CountryResponse> callLanguage(@Query("region") String region);

        @GET("/app/apiCurrency.aspx")
        Call<CurrencyResponse> callCurrency(@Query("currId") String currId);

        @GET("/app/apiProductVariant.aspx")
        Call<ProductVariantResponse> callProductVariant(@Query("prodid") String prodId, @Query("region") String region);

        @GET("/app/apiWishlistViewed.aspx")
        Call<WishlistViewedResponse> callWishlistViewed(@Query("prodIds") String prodIds, @Query("currId") String currId, @Query("region") String region);

        @GET("/app/apiPromotionList.aspx")
        Call<ProductListResponse> callPromotionProductListV2(@Query("PromoId") String promoId, @Query("RequestType") String requestType,
                                                            @Query("CatgId") String catgId, @Query("BrandId") String brandId,
                                                            @Query("TypeId") String typeId, @Query("GroupId") String groupId,
                                                            @Query("LineId") String lineId, @Query("FunctionId") String functionId,
                                                            @Query("OthCatgId") String othCatgId, @Query("Sort") String sort,
                                                            @Query("LowerPrice") String lowerPrice, @Query("UpperPrice") String upperPrice,
                                                            @Query("currId") String currId, @Query("region") String region);

        /**
         * The token is encoded, so it is placed in the URL unchanged and must already be URL-safe;
         * the same holds for every token parameter below.
         */
        @GET("/app/apiUserProfile.aspx")
        Call<User> getUserProfile(@Query(value = "token", encoded = true) String token, @Query("region") String region);

        /**
         * FieldMap sends each map entry as one form field, in the map's iteration order.
         */
        @FormUrlEncoded
        @POST("/app/apiUpdateUserProfile.aspx")
        Call<UpdateUserProfileResponse> updateUserProfile(@Query(value = "token", encoded = true) String token, @Query("region") String region,
                                                          @FieldMap Map<String, String> fields);

        @GET("/app/apiBonusPoint.aspx")
        Call<BonusPointResponse> callBonusPoint(@Query(value = "token", encoded = true) String token, @Query("region") String region);

        @GET("/app/apiBonusPointV2.aspx")
        Call<BonusPointResponseV2> callBonusPointV2(@Query(value = "token", encoded = true) String token, @Query("region") String region);

        @GET("/app/apiBonusPointOptIn.aspx")
        Call<OptInResponse> callOptIn(@Query(value = "token", encoded = true) String token, @Query("region") String region);

        @GET("/app/apiOrderSummaryList.aspx")
        Call<OrderSummaryListResponse> callOrderSummaryList(@Query(value = "token", encoded = true) String token, @Query("region") String region,
                                                            @Query("year") String year, @Query("page") int page);

        @GET("/app/apiProductReviewV2.aspx")
        Call<ReviewResponseV2> callReviewV2(@Query(value = "token", encoded = true) String token, @Query("region") String region,
                                            @Query("year") String year, @Query("type") String type);

        /**
         * The page answers with a bare JSON array, which Gson reads straight into the list.
         */
        @GET("/app/apiMyBrand.aspx")
        Call<List<Brand>> callGetMyBrand(@Query(value = "token", encoded = true) String token, @Query("region") String region);

        /**
         * Takes the older OkHttp RequestBody type that this Retrofit version expects;
         * callMyBrandOperation converts to it.
         */
        @POST("/app/apiMyBrandOperation.aspx")
        Call<SimpleResponse> callMyBrandOperation(@Query(value = "token", encoded = true) String token, @Query("region") String region,
                                                  @Body com.squareup.okhttp.RequestBody body);

        @GET("/app/apiMyBrandProducts.aspx")
        Call<WishlistViewedResponse> callGetMyBrandProducts(@Query(value = "token", encoded = true) String token, @Query("page") int page,
                                                            @Query("currId") String currId, @Query("region") String region);

        /**
         * Same page as getAddressListV2, read into the older response type.
         */
        @GET("/app/apiAddressBook.aspx")
        Call<AddressBookResponse> getAddressList(@Query(value = "token", encoded = true) String token, @Query("isBill") boolean isBill,
                                                 @Query("region") String region);

        /**
         * Same page as getAddressList, read into AddressBookResponseV2, whose address list
         * getAddressListV2 unwraps.
         */
        @GET("/app/apiAddressBook.aspx")
        Call<AddressBookResponseV2> getAddressListV2(@Query(value = "token", encoded = true) String token, @Query("isBill") boolean isBill,
                                                     @Query("region") String region);

        /**
         * Adds a billing or delivery address depending on isBill; the caller chooses the form
         * field names.
         */
        @FormUrlEncoded
        @POST("/app/apiAddressAdd.aspx")
        Call<CommonResponse> addAddress(@Query(value = "token", encoded = true) String token, @Query("isBill") boolean isBill,
                                        @FieldMap Map<String, String> fields);

        /**
         * Same form fields as addAddress, plus the id of the address to overwrite.
         */
        @FormUrlEncoded
        @POST("/app/apiAddressUpdate.aspx")
        Call<CommonResponse> updateAddress(@Query(value = "token", encoded = true) String token, @Query("AddressID") String id,
                                           @Query("isBill") boolean isBill, @FieldMap Map<String, String> fields);

        /**
         * A GET that deletes; the address and its kind go only in the query.
         */
        @GET("/app/apiAddressDelete.aspx")
        Call<CommonResponse> deleteAddress(@Query(value = "token", encoded = true) String token, @Query("AddressID") String id,
                                           @Query("isBill") boolean isBill);

        @GET("/app/apiAddressSetDefault.aspx")
        Call<CommonResponse> setDefaultAddress(@Query(value = "token", encoded = true) String token, @Query("AddressID") String id,
                                               @Query("isBill") boolean isBill);

        /**
         * Sent with a token but with no region.
         */
        @FormUrlEncoded
        @POST("/app/apiAddressValidate.aspx")
        Call<AddressValidateResponse> validateAddress(@Query(value = "token", encoded = true) String token, @FieldMap Map<String, String> fields);

        /**
         * Needs no token; it works before sign-in.
         */
        @GET("/app/apiCustomizeAddress.aspx")
        Call<CustomizeAddressResponse> getCustomizeAddress(@Query("region") String region);

        @GET("/app/apiPhonePrefix.aspx")
        Call<PhonePrefixResponse> getPhonePrefix(@Query("region") String region);

        /**
         * The type query selects the kind of address; see getAddress.
         */
        @GET("/app/apiAddress.aspx")
        Call<CheckoutDataResponse> getAddress(@Query(value = "token", encoded = true) String token, @Query("AddressID") String id,
                                              @Query("type") int type, @Query("region") String region);

        /**
         * No token or region query; the whole request is the body, which the Gson converter writes
         * as JSON.
         */
        @POST("/app/apiCheckout.aspx")
        Call<CheckoutResponse> callCheckout(@Body CheckoutPostBody body);
    }

    /**
     * Reads the Config hosts once here, so a later change to them takes effect only after reinit
     * builds a new instance.
     */
    private WebServiceModel(Context context) {
        this.context = context;
        // Plain host; its Gson converter reads JSON answers into the response classes.
        Retrofit pages = new Retrofit.Builder()
                .baseUrl(Config.END_POINT)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Secure host, used by two of the three service interfaces.
        Retrofit securePages = new Retrofit.Builder()
                .baseUrl(Config.SECURE_END_POINT)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        webService = pages.create(WebService.class);
        secureWebService = securePages.create(SecureWebService.class);
        // AppPages deliberately uses securePages, not pages.
        appPages = securePages.create(AppPages.class);
    }

    /**
     * Only the first caller's context is used; later contexts are ignored until reinit.
     */
    public static synchronized WebServiceModel getInstance(Context context) {
        if (instance == null) instance = new WebServiceModel(context.getApplicationContext());
        return instance;
    }

    /**
     * Builds the clients again, e.g. after the shop's region has changed.
     */
    public static synchronized void reinit(Context context) {
        // Anyone still holding the previous instance keeps its old clients, so callers should
        // fetch getInstance again after this.
        instance = new WebServiceModel(context.getApplicationContext());
    }

    /**
     * Read when a method builds its Call, not when an Observable is subscribed, so a region change
     * between the two is not seen.
     */
    private static String region() {
        return SettingUtil.shared.getRegion();
    }

    /**
     * Read at Call-building time, like region().
     */
    private static String currId() {
        return SettingUtil.shared.getCurrencyId();
    }

    /**
     * Read at Call-building time; every account page sends whatever value the settings hold then.
     */
    private static String token() {
        return SettingUtil.shared.getToken();
    }

    /**
     * The ANDROID_ID, read from the content resolver on every call.
     */
    private String deviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The call's answer on the main thread; a status other than 2xx is an HttpException of that
     * code, as in the renew web service.
     */
    private static <T> Observable<T> rx(Call<T> call) {
        // fromCallable defers the request until subscription. Each Observable wraps one Call, and
        // a Retrofit Call runs only once, so a retry needs a fresh Observable from the public
        // method.
        return Observable.fromCallable(() -> {
            // execute blocks, which is why the work is moved to Schedulers.io below; an
            // IOException from the network reaches subscribers as onError.
            Response<T> response = call.execute();
            // isSuccess is true only for 2xx codes.
            if (!response.isSuccess()) {
                // The status code is kept (a 401 gives HttpException.code() == 401), but the body
                // is replaced by an empty one, so the server's error text is lost.
                throw new HttpException(retrofit2.Response.error(response.code(), okhttp3.ResponseBody.create(null, "")));
            }
            // A 2xx answer with no body ends in an error, because RxJava 2 does not emit null.
            return response.body();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // ---- WebService: the answers go to the bus under the tag

    public void callVersion(String tag) {
        // enqueue returns at once; the callback runs when Retrofit finishes, and the tag lets
        // listeners of the same answer type tell their own request apart.
        webService.callVersionResponse().enqueue(new VersionCallback(tag));
    }

    public void callMainPage(String tag) {
        // Region is read now, when the request is queued.
        webService.callMainPageResponse(region()).enqueue(new MainPageCallback(tag));
    }

    public void callGiftAndSpecials(String tag) {
        webService.callGiftAndSpecialsResponse(region()).enqueue(new GiftAndSpecialsCallback(tag));
    }

    public void callShopByBrand(String tag) {
        // Without a category; the overload below narrows to one category and uses the same
        // callback class.
        webService.callShopByBrandResponse(region()).enqueue(new ShopByBrandCallback(tag));
    }

    public void callShopByBrand(String catgId, String tag) {
        webService.callShopByBrandResponse(catgId, region()).enqueue(new ShopByBrandCallback(tag));
    }

    public void callCurrencyList(String tag) {
        webService.callCurrencyListResponse(region()).enqueue(new CurrencyListCallback(tag));
    }

    public void callProductDetail(String prodId, String tag) {
        // Both currency and region are read from the settings when the request is queued, so
        // prices follow the current currency.
        webService.callProductDetailResponse(prodId, currId(), region()).enqueue(new ProductDetailCallback(tag));
    }

    public void callProductDetailV2(String prodId, String tag) {
        webService.callProductDetailResponseV2(prodId, currId(), region()).enqueue(new ProductDetailCallbackV2(tag));
    }

    public void callProductList(String catgId, String brandId, String typeId, String sort, String tag) {
        // The empty-string convention for unset ids is up to the caller; the values are passed
        // through unchanged.
        webService.callProductListResponse(catgId, brandId, typeId, sort, currId(), region()).enqueue(new ProductListCallback(tag));
    }

    public void callPromotionProductList(String pcId, String othCatgId, String typeId, String sort, String tag) {
        webService.callPromotionProductListResponse(othCatgId, pcId, typeId, sort, currId(), region()).enqueue(new ProductListCallback(tag));
    }

    public void callSearch(String searchField, String page, String sort, String tag) {
        // The page number travels as text.
        webService.callSearchResponse(searchField, page, sort, region()).enqueue(new SearchCallback(tag));
    }

    public void callDailySpecials(String tag) {
        // Sends neither region nor currency.
        webService.callDailySpecialsResponse().enqueue(new DailySpecialsCallback(tag));
    }

    public void callProductDetailReviewResponse(String prodId, String page, String tag) {
        webService.callProductDetailReviewResponse(prodId, page, region()).enqueue(new ProductDetailReviewCallback(tag));
    }

    /**
     * Votes a review helpful ("1") or not ("0"); the answer is not read.
     */
    public void sendCommentYesNo(String commentId, String type) {
        // Both callback methods are empty, so neither a failure nor the answer is seen by the
        // caller.
        webService.sendCommentYesNo(commentId, type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response, Retrofit retrofit) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    // ---- SecureWebService: the answers go to the bus under the tag

    public void callLogin(String password, String email, String tag) {
        // Sends the ANDROID_ID and DEVICE_TYPE with the credentials, so the server can tie the
        // session to this device.
        secureWebService.callLoginResponse(password, email, deviceId(), DEVICE_TYPE, region()).enqueue(new LoginCallback(tag));
    }

    public void callRegisterResponse(String email, String password, String rePassword, String firstName, String lastName,
                                     String isSubscribe, String tag) {
        // Uses the SecureWebService page without referrer or mobile; the Observable overload below
        // goes through AppPages and adds both.
        secureWebService.callRegisterResponse(email, password, rePassword, firstName, lastName, isSubscribe, region())
                .enqueue(new RegisterCallback(tag));
    }

    public void callForgotPasswordResponse(String tag, String email) {
        // The tag comes first here, unlike most tagged methods.
        secureWebService.callForgotPasswordResponse(region(), email).enqueue(new ForgotPasswordCallback(tag));
    }

    public void callOrderDetailResponse(String tag, String soId) {
        // Needs a signed-in token in the settings; the order is picked by soId.
        secureWebService.callOrderDetailResponse(token(), region(), soId).enqueue(new OrderDetailCallback(tag));
    }

    public void callDashboard(String tag) {
        secureWebService.callDashboardResponse(token(), region()).enqueue(new DashboardCallback(tag));
    }

    public void callOrderListResponse(String tag, String years) {
        // The years value is passed through as text.
        secureWebService.callOrderListResponse(token(), region(), years).enqueue(new OrderListCallback(tag));
    }

    /**
     * The products to review ("todo") or the reviews sent ("submitted"); the action is the tag.
     */
    public void callReviewResponse(String action, boolean isToDo) {
        // The action is both the request value and the bus tag, so listeners tell the to-do list
        // from the sent list by the tag.
        secureWebService.callReviewResponse(token(), region(), action).enqueue(new ReviewCallback(action));
    }

    public void callSendReviewResponse(String prodId, String score, String title, String content, String tag) {
        // The score is sent as text, as given.
        secureWebService.callSendReviewResponse(token(), region(), prodId, score, title, content).enqueue(new SendReviewCallback(tag));
    }

    // ---- Observables over the same pages

    public Observable<LoginResponse> callLogin(String password, String email) {
        // The same request as the tagged callLogin, but answered through rx.
        return rx(secureWebService.callLoginResponse(password, email, deviceId(), DEVICE_TYPE, region()));
    }

    /**
     * Signs up with a referrer (the account that invited the user) and a mobile number.
     */
    public Observable<RegisterResponse> callRegisterResponse(String email, String password, String rePassword, String firstName,
                                                             String lastName, String isSubscribe, String referrer, String mobile) {
        // AppPages' register page takes names and email as already encoded; see the interface
        // method.
        return rx(appPages.callRegister(email, password, rePassword, firstName, lastName, isSubscribe, referrer, mobile, region()));
    }

    public Observable<ForgotPasswordResponse> callForgotPasswordResponse(String email) {
        return rx(secureWebService.callForgotPasswordResponse(region(), email));
    }

    public Observable<RefreshTokenResponse> callRefreshTokenResponse() {
        // Sends the account id, device id, device type, the current time in milliseconds as
        // decimal text, the current token and an empty last value.
        return rx(secureWebService.callRefreshTokenResponse(SettingUtil.shared.getAccountId(), deviceId(), DEVICE_TYPE,
                String.valueOf(System.currentTimeMillis()), token(), ""));
    }

    public Observable<SendReviewResponse> callSendReviewResponse(String prodId, String score, String title, String content) {
        return rx(secureWebService.callSendReviewResponse(token(), region(), prodId, score, title, content));
    }

    public Observable<CurrencyListResponse> callCurrencyList() {
        // Same page as the tagged callCurrencyList.
        return rx(webService.callCurrencyListResponse(region()));
    }

    public Observable<ProductListResponse> callProductList(String catgId, String brandId, String typeId, String sort) {
        // Same WebService page as the tagged callProductList.
        return rx(webService.callProductListResponse(catgId, brandId, typeId, sort, currId(), region()));
    }

    /**
     * A promotion's products within a price range (empty: no bound).
     */
    public Observable<ProductListResponse> callPromotionProductList(String pcId, String othCatgId, String typeId, String sort,
                                                                    String lowerPrice, String upperPrice) {
        // Goes through the V2 promotion page: pcId becomes PromoId, typeId, othCatgId, sort and
        // the price bounds pass through, and RequestType and the category, brand, group, line and
        // function ids are sent as "".
        return rx(appPages.callPromotionProductListV2(pcId, "", "", "", typeId, "", "", "", othCatgId, sort,
                lowerPrice, upperPrice, currId(), region()));
    }

    public Observable<SearchResponse> callSearch(String searchField, String page, String sort) {
        return rx(webService.callSearchResponse(searchField, page, sort, region()));
    }

    public Observable<ProductListResponse> callPromotionProductListV2(String promoId, String requestType, String catgId, String brandId,
                                                                      String typeId, String groupId, String lineId, String functionId,
                                                                      String othCatgId, String sort, String lowerPrice, String upperPrice) {
        // Every filter is passed through as given; currency and region come from the settings.
        return rx(appPages.callPromotionProductListV2(promoId, requestType, catgId, brandId, typeId, groupId, lineId, functionId,
                othCatgId, sort, lowerPrice, upperPrice, currId(), region()));
    }

    public Observable<MainPageResponseV2> callMainPageV2NoRegion() {
        // Only the currency is sent.
        return rx(appPages.callMainPageV2(currId()));
    }

    public Observable<BubbleResponse> callBubble() {
        return rx(appPages.callBubble(region()));
    }

    public Observable<BannerGroupResponse> callBannerGroup(boolean isGiftAndSpecial) {
        // true asks for the gift-and-specials banners; false asks for the others.
        return rx(appPages.callBannerGroup(isGiftAndSpecial, region()));
    }

    public Observable<ShopByBrandAndCategoryResponse> callShopByBrandAndCategory() {
        return rx(appPages.callShopByBrandAndCategory(region()));
    }

    public Observable<CountryResponse> callLanguage() {
        return rx(appPages.callLanguage(region()));
    }

    /**
     * The symbol and number format of a currency, e.g. of an order's.
     */
    public Observable<CurrencyResponse> callCurrency(String currId) {
        // Takes the currency id from the caller, not the settings, so an amount can be formatted
        // in a currency other than the one chosen in the app.
        return rx(appPages.callCurrency(currId));
    }

    public Observable<ProductVariantResponse> callProductVariantResponse(String prodId) {
        // The region is the only added value.
        return rx(appPages.callProductVariant(prodId, region()));
    }

    /**
     * The products of the ids joined with "_", e.g. "101_103".
     */
    public Observable<WishlistViewedResponse> callWishlistViewedResponse(String prodIds) {
        return rx(appPages.callWishlistViewed(prodIds, currId(), region()));
    }

    public Observable<User> getUserProfile() {
        // Needs a signed-in token; the answer is parsed straight into User.
        return rx(appPages.getUserProfile(token(), region()));
    }

    /**
     * Saves the profile; an empty password keeps the old one. The newsletters are the chosen
     * pairs, joined with ",".
     */
    public Observable<UpdateUserProfileResponse> updateUserProfile(String firstName, String surname, String nickname, String gender,
                                                                   String mobileNumber, String mobileCountryCode, String password,
                                                                   String location, String birthdayDay, String birthdayMonth,
                                                                   String birthdayYear, List<String> newsletterSelectedPairs) {
        // LinkedHashMap keeps insertion order, so the form fields go out in the order they are put
        // below.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("FirstName", firstName);
        fields.put("Surname", surname);
        fields.put("Nickname", nickname);
        fields.put("Gender", gender);
        fields.put("MobileNumber", mobileNumber);
        fields.put("MobileCountryCode", mobileCountryCode);
        // Put even when empty, so the server receives the field and leaves the password unchanged,
        // as the method's rule says.
        fields.put("Password", password);
        fields.put("Location", location);
        fields.put("DayOfBirthday", birthdayDay);
        fields.put("MonthOfBirthday", birthdayMonth);
        fields.put("YearOfBirthday", birthdayYear);
        // A null list is sent as ""; ["a","b"] becomes "a,b".
        fields.put("Newsletters", newsletterSelectedPairs == null ? "" : TextUtils.join(",", newsletterSelectedPairs));
        return rx(appPages.updateUserProfile(token(), region(), fields));
    }

    public Observable<BonusPointResponse> callBonusPoint() {
        // The older bonus-point page; callBonusPointV2 reads the V2 page into its own response
        // type.
        return rx(appPages.callBonusPoint(token(), region()));
    }

    public Observable<BonusPointResponseV2> callBonusPointV2() {
        return rx(appPages.callBonusPointV2(token(), region()));
    }

    /**
     * Joins the bonus-points programme.
     */
    public Observable<OptInResponse> callOptIn() {
        return rx(appPages.callOptIn(token(), region()));
    }

    public Observable<OrderSummaryListResponse> callOrderSummaryListResponse(String year, int page) {
        // The page is an int; the year is passed through as text.
        return rx(appPages.callOrderSummaryList(token(), region(), year, page));
    }

    /**
     * The products to review (type "0") or the reviews sent (type "1"), in a year ("" for all).
     */
    public Observable<ReviewResponseV2> callReviewV2(String year, String type) {
        return rx(appPages.callReviewV2(token(), region(), year, type));
    }

    /**
     * The brands the user follows.
     */
    public Observable<List<Brand>> callGetMyBrand() {
        // Needs a signed-in token.
        return rx(appPages.callGetMyBrand(token(), region()));
    }

    /**
     * Follows the brands of {"Email", "items": [{"ProdId": brand id, ...}], "DeleteBrands": [brand ids]} and
     * unfollows those of DeleteBrands.
     */
    public Observable<SimpleResponse> callMyBrandOperation(RequestBody body) {
        // The body comes in as an okhttp3 type, while AppPages expects the older OkHttp type, so
        // it is written out to an okio Buffer first.
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (Exception e) {
            // If the body cannot be written, no request is made and the error goes to the
            // subscriber.
            return Observable.error(e);
        }
        // The text is sent as UTF-8 under "application/json", whatever content type the original
        // body had.
        com.squareup.okhttp.RequestBody json = com.squareup.okhttp.RequestBody.create(MediaType.parse("application/json"), buffer.readUtf8());
        return rx(appPages.callMyBrandOperation(token(), region(), json));
    }

    /**
     * A page of the products of the brands the user follows.
     */
    public Observable<WishlistViewedResponse> callGetMyBrandProducts(int page) {
        // Needs the token; the page number selects which slice of followed-brand products comes
        // back.
        return rx(appPages.callGetMyBrandProducts(token(), page, currId(), region()));
    }

    public Observable<AddressBookResponse> getAddressList(boolean isBill) {
        return rx(appPages.getAddressList(token(), isBill, region()));
    }

    public Observable<List<AddressBook>> getAddressListV2(boolean isBill) {
        // Unwraps the address list from the V2 answer; a null list ends the Observable with an
        // error, since RxJava 2's map does not emit null.
        return rx(appPages.getAddressListV2(token(), isBill, region())).map(AddressBookResponseV2::getAddresses);
    }

    public Observable<CommonResponse> addAddress(Map<String, String> fields, boolean isBill) {
        // The field map's keys become the form field names; no region is sent.
        return rx(appPages.addAddress(token(), isBill, fields));
    }

    public Observable<CommonResponse> updateAddress(String addressId, Map<String, String> fields, boolean isBill) {
        return rx(appPages.updateAddress(token(), addressId, isBill, fields));
    }

    public Observable<CommonResponse> deleteAddress(String addressId, boolean isBill) {
        // Deletion sends only token, id and kind; there is no region or body.
        return rx(appPages.deleteAddress(token(), addressId, isBill));
    }

    public Observable<CommonResponse> setDefaultAddress(String addressId, boolean isBill) {
        // Same query shape as deleteAddress.
        return rx(appPages.setDefaultAddress(token(), addressId, isBill));
    }

    public Observable<AddressValidateResponse> validateAddress(Map<String, String> fields) {
        // The caller's fields are posted as a form; no region and no kind of address is sent.
        return rx(appPages.validateAddress(token(), fields));
    }

    public Observable<CustomizeAddressResponse> getCustomizeAddress() {
        // Needs no sign-in; only the region is sent.
        return rx(appPages.getCustomizeAddress(region()));
    }

    public Observable<PhonePrefixResponse> getPhonePrefix() {
        // Needs no sign-in; only the region is sent.
        return rx(appPages.getPhonePrefix(region()));
    }

    /**
     * One address of the address book (type 1 billing, else delivery) in the checkout form.
     */
    public Observable<CheckoutDataResponse> getAddress(String addressId, int type) {
        // The address id and type choose which stored address fills the form.
        return rx(appPages.getAddress(token(), addressId, type, region()));
    }

    public Observable<CheckoutResponse> callCheckout(CheckoutPostBody body) {
        // The body is handed to Retrofit unchanged.
        return rx(appPages.callCheckout(body));
    }

    // ---- the wishlist, kept by the renew web service

    /**
     * Adds the products of {"Email", "items": [{"ProdId", ...}], "NotInItems": []} to the signed-in
     * user's wishlist; Code is 200 when the server took them.
     */
    public Observable<SimpleResponse> callWishlistOperation(RequestBody body) {
        // Collects the product ids as comma-separated text for the renew service.
        StringBuilder ids = new StringBuilder();
        try {
            Buffer buffer = new Buffer();
            // Writes the body out so its JSON can be read; this reads it once, before any request.
            body.writeTo(buffer);
            // Only the ProdId of each item is read; Email and NotInItems are not passed on. A body
            // with no items array, or an item with no ProdId, throws and is caught below.
            for (JsonElement item : JsonParser.parseString(buffer.readUtf8()).getAsJsonObject().getAsJsonArray("items")) {
                // The comma goes before every id but the first.
                if (ids.length() > 0) ids.append(',');
                ids.append(item.getAsJsonObject().get("ProdId").getAsString());
            }
        } catch (Exception e) {
            // Parse failures end the Observable with that error, and nothing is sent.
            return Observable.error(e);
        }
        // Items with ProdId "101" and "103" give "[101,103]"; an empty items array gives "[]".
        return WebServiceModelRenew.getInstance(context).addToWishlist("[" + ids + "]")
                .map(isSuccess -> new Gson().fromJson("{\"Code\":" + (isSuccess ? 200 : 0) + "}", SimpleResponse.class));
    }

    /**
     * The signed-in user's wishlist as {"Prods": [{"ProdID"}]}.
     */
    public Observable<WishlistResponse> callGetWishlistOfUser() {
        // The renew service returns the ids as integers; they are rebuilt into the older shape.
        return WebServiceModelRenew.getInstance(context).getWishlistProdIds().map(prodIds -> {
            JsonArray prods = new JsonArray();
            for (Integer prodId : prodIds) {
                JsonObject prod = new JsonObject();
                // Each id is written as text, so [101, 103] gives
                // {"Prods":[{"ProdID":"101"},{"ProdID":"103"}]}.
                prod.addProperty("ProdID", String.valueOf(prodId));
                prods.add(prod);
            }
            JsonObject response = new JsonObject();
            response.add("Prods", prods);
            // Gson reads the built JSON tree into WishlistResponse; an empty id list gives an
            // empty Prods array.
            return new Gson().fromJson(response, WishlistResponse.class);
        });
    }
}
