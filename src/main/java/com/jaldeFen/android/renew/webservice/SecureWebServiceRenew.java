/*
 * Declares a Retrofit interface where each method maps one call to a relative endpoint path, with
 * the verb taken from its annotation and inputs sent as a @Body, @Query pairs or a @Path segment.
 * Most methods return an Observable<String> that emits the raw response body for the caller to
 * parse. deleteAddress and setAddressAsDefault return a Completable that only signals success or
 * an error. No request is sent until the returned stream is subscribed to.
 */
package com.jaldeFen.android.renew.webservice;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

//service calls with authentication
public interface SecureWebServiceRenew {
    //cart
    @POST("api/Cart/GetCart")
    Observable<String> getCart(@Body RequestBody request, @Query("ischeckout")boolean isCheckout, @Query("currid") String currID);

    /**
     * As with getCart, a null currID drops the currid pair from the URL instead of sending an
     * empty value, while the body is forwarded as the caller built it.
     */
    @POST("api/Cart/CreateOrder")
    Observable<String> createOrder(@Body RequestBody request, @Query("currid") String currID);

    //order
    @POST("api/Order/GetOrders")
    Observable<String> getOrders(@Body RequestBody request);

    @GET("api/Order/GetOrderBySOId")
    Observable<String> getOrderBySOId(@Query("SOId") String soId);

    @POST("api/Account/AddToWishlist")
    Observable<String> addToWishlist(@Body RequestBody request);

    @GET("api/Account/GetWishlistProdIds")
    Observable<String> getWishlistProdIds();

    /**
     * ProdId is a primitive int, so it is always sent; for example 15 yields
     * api/Account/DeleteWishlistItem?ProdId=15.
     */
    @DELETE("api/Account/DeleteWishlistItem")
    Observable<String> deleteWishlistItem(@Query("ProdId") int ProdId);

    @POST("api/Account/GetWishlistProductList")
    Observable<String> getWishlistProductList(@Body RequestBody request, @Query("currid") String currID);

    @POST("api/Account/GetRecentlyViewedProductList")
    Observable<String> getRecentlyViewedProductList(@Body RequestBody request, @Query("currid") String currID);

    @POST("api/Account/ViewItem")
    Observable<String> viewItem(@Query("ProdId")int ProdId, @Query("Qty") int Qty);


    @GET("api/Account/GetUser")
    Observable<String> getUser();

    @DELETE("api/Account/DeleteUser")
    Observable<String> deleteUser();

    @POST("api/Survey/PostSurvey")
    Observable<String> postSurvey(@Body RequestBody request);

    @POST("api/Account/UpdatePassword")
    Observable<String> updatePassword(@Body RequestBody request);

    @POST("api/Review/SubmitReview")
    Observable<String> submitReview(@Body RequestBody request);

    /**
     * POST that sends neither a body nor any parameters.
     */
    @POST("api/Account/GetUserProfile")
    Observable<String> getUserProfile();

    @PUT("api/Account/UpdateProfile")
    Observable<String> updateProfile(@Body RequestBody request);

    @POST("api/Account/InsertAddress")
    Observable<String> insertAddress(@Body RequestBody request);


    @GET("api/Account/GetShippingAddressList")
    Observable<String> getShippingAddressList();

    @GET("api/Account/GetBillAddressList")
    Observable<String> getBillAddressList();

    @PUT("api/Account/UpdateAddress")
    Observable<String> updateAddress(@Body RequestBody request);

    @DELETE("api/Account/DeleteAddress/{addId}")
    Completable deleteAddress(@Path("addId") int addId);

    @PUT("api/Account/SetAddressAsDefault")
    Completable setAddressAsDefault(@Body RequestBody request);

    /**
     * Same parameter shape as viewItem but a different path, so the two cannot be swapped.
     */
    @POST("api/Account/SearchItem")
    Observable<String> searchItem(@Query("ProdId") int ProdId, @Query("Qty") int Qty);

    @POST("api/Review/GetProductReviewByUser")
    Observable<String> getProductReviewByUser(@Body RequestBody request);

    @GET("api/BonusPoint/GetBonusPointList")
    Observable<String> getBonusPointList();

    @GET("api/Account/GetCouponList")
    Observable<String> getCouponList();

    /**
     * The code travels in the query string, which Retrofit URL-encodes, so callers pass it
     * unencoded.
     */
    @POST("api/Account/RedeemPointsByCode")
    Observable<String> redeemPointsByCode(@Query("code") String code);

    @POST("api/Account/RefreshToken")
    Observable<String> refreshToken(@Body RequestBody request);
}
