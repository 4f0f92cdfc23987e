/*
 * Declares the account, order, dashboard and review endpoints as a Retrofit interface, so each
 * method only builds an unexecuted Call that the caller must run with execute or enqueue. Order,
 * dashboard and review calls all carry a token and a region. The refresh call instead sends
 * account, device, time, token and encrypted data. Parameters marked encoded are inserted exactly
 * as given, so callers must pass values that are already URL-encoded; Retrofit encodes all the
 * others itself.
 */
package com.jaldeFen.android.modules.webservice;

import com.jaldeFen.android.modules.webservice.responses.DashboardResponse;
import com.jaldeFen.android.modules.webservice.responses.ForgotPasswordResponse;
import com.jaldeFen.android.modules.webservice.responses.LoginResponse;
import com.jaldeFen.android.modules.webservice.responses.OrderDetailResponse;
import com.jaldeFen.android.modules.webservice.responses.OrderListResponse;
import com.jaldeFen.android.modules.webservice.responses.RefreshTokenResponse;
import com.jaldeFen.android.modules.webservice.responses.RegisterResponse;
import com.jaldeFen.android.modules.webservice.responses.ReviewResponse;
import com.jaldeFen.android.modules.webservice.responses.SendReviewResponse;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface SecureWebService {
    /**
     * FormUrlEncoded puts only the password in the request body while email and device details go
     * in the query string. Retrofit requires at least one Field on a form-encoded method, and the
     * password supplies it.
     */
    @FormUrlEncoded
    @POST("/app/Login.aspx")
    Call<LoginResponse> callLoginResponse(
            @Field(value = "password", encoded = true) String password,
            @Query("email") String email,
            @Query("deviceId") String deviceId,
            @Query("devicetype") String devicetype,
            @Query("region") String region
    );

    /**
     * Email and both names are marked encoded, so a name with a space must already arrive as %20,
     * while password and repassword travel in the form body.
     */
    @FormUrlEncoded
    @POST("/app/apiAccountSignup.aspx")
    Call<RegisterResponse> callRegisterResponse(
            @Query(value = "signupemail", encoded = true) String email,
            @Field("password") String password,
            @Field("repassword") String rePassword,
            @Query(value = "signupFirstname", encoded = true) String signupFirstname,
            @Query(value = "signupLastname", encoded = true) String signupLastname,
            @Query("isSubscribe") String isSubscribe,
            @Query("region") String region
    );

    /**
     * Both values go in the query string, and Retrofit encodes them.
     */
    @GET("/app/apiPasswordForgot.aspx")
    Call<ForgotPasswordResponse> callForgotPasswordResponse(
            @Query("region") String region,
            @Query("email") String username
    );

    /**
     * Token and encryptData are passed through unencoded, so a value containing '+' must already
     * arrive as %2B, or form decoding on the server may read it as a space.
     */
    @GET("/app/refreshToken.aspx")
    Call<RefreshTokenResponse> callRefreshTokenResponse(
            @Query("accountId") String accountId,
            @Query("deviceId") String deviceId,
            @Query("devicetype") String devicetype,
            @Query("time") String time,
            @Query(value = "token", encoded = true) String token,
            @Query(value = "encryptData", encoded = true) String encryptData
    );

    /**
     * SOId selects which order's details come back, and the token identifies the account.
     */
    @GET("/app/ajaxOrderDetails.aspx")
    Call<OrderDetailResponse> callOrderDetailResponse(
            @Query(value = "token", encoded = true) String token,
            @Query("region") String region,
            @Query("SOId") String SOId
    );

    @GET("/app/ajaxDashBoard.aspx")
    Call<DashboardResponse> callDashboardResponse(
            @Query(value = "token", encoded = true) String token,
            @Query("region") String region
    );

    /**
     * Years is sent as text, and the interface places no limit on its format.
     */
    @GET("/app/ajaxOrderSummary.aspx")
    Call<OrderListResponse> callOrderListResponse(
            @Query(value = "token", encoded = true) String token,
            @Query("region") String region,
            @Query("years") String years
    );

    /**
     * The action value is sent as given, and nothing in this interface restricts it.
     */
    @GET("/app/apiProductReview.aspx")
    Call<ReviewResponse> callReviewResponse(
            @Query(value = "token", encoded = true) String token,
            @Query("region") String region,
            @Query("action") String action
    );

    /**
     * The review is submitted by GET, so the score, title and content all travel in the URL.
     * Retrofit encodes them, but a long comment still makes the URL longer.
     */
    @GET("/app/apiSubmitProductReview.aspx")
    Call<SendReviewResponse> callSendReviewResponse(
            @Query(value = "token", encoded = true) String token,
            @Query("region") String region,
            @Query("ProdId") String ProdId,
            @Query("score") String score,
            @Query("commentTitle") String commentTitle,
            @Query("commentContent") String commentContent
    );
}
