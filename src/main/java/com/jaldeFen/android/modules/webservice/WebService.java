/*
 * Declares the public catalogue calls, mostly GETs that take a region and map the body through
 * Gson into a response type for pages, lists, details, search or reviews. The product list and
 * product detail calls each come in two forms that take identical parameters; the second form hits
 * a different endpoint and maps the body to a V2 response type.
 */
package com.jaldeFen.android.modules.webservice;

import com.squareup.okhttp.ResponseBody;
import com.jaldeFen.android.modules.webservice.responses.CategoryListResponse;
import com.jaldeFen.android.modules.webservice.responses.CurrencyListResponse;
import com.jaldeFen.android.modules.webservice.responses.DailySpecialsResponse;
import com.jaldeFen.android.modules.webservice.responses.GiftAndSpecialsResponse;
import com.jaldeFen.android.modules.webservice.responses.MainPageResponse;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailResponse;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailResponseV2;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailReviewResponse;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponseV2;
import com.jaldeFen.android.modules.webservice.responses.SearchResponse;
import com.jaldeFen.android.modules.webservice.responses.ShopByBrandResponse;
import com.jaldeFen.android.modules.webservice.responses.VersionResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface WebService {

    @GET("/app/mainPage.aspx")
    Call<MainPageResponse> callMainPageResponse(
            @Query("region") String region
    );

    @GET("/app/giftsandspecials.aspx")
    Call<GiftAndSpecialsResponse> callGiftAndSpecialsResponse(
            @Query("region") String region
    );

    @GET("/app/categoryList.aspx")
    Call<CategoryListResponse> callCategoryListResponse(
            @Query("region") String region
    );

    /**
     * Category, brand and type filters, sort and currency are independent query parameters, and
     * Retrofit leaves out any that are passed as null.
     */
    @GET("/app/productList.aspx")
    Call<ProductListResponse> callProductListResponse(
            @Query("CatgId") String CatgId,
            @Query("brandId") String brandId,
            @Query("typeId") String typeId,
            @Query("sort") String sort,
            @Query("currId") String currId,
            @Query("region") String region
    );

    @GET("/app/shopByBrand.aspx")
    Call<ShopByBrandResponse> callShopByBrandResponse(
            @Query("region") String region
    );

    @GET("/app/currencyList.aspx")
    Call<CurrencyListResponse> callCurrencyListResponse(
            @Query("region") String region
    );

    /**
     * Uses the same path as the region-only overload; Java picks this one by its two arguments,
     * and it adds CatgId to the query.
     */
    @GET("/app/shopByBrand.aspx")
    Call<ShopByBrandResponse> callShopByBrandResponse(
            @Query("CatgId") String CatgId,
            @Query("region") String region
    );

    @GET("/app/ajaxProdDetail.aspx")
    Call<ProductDetailResponse> callProductDetailResponse(
            @Query("prodid") String prodId,
            @Query("currId") String currId,
            @Query("region") String region
    );

    /**
     * Takes the same arguments as callProductDetailResponse but calls another endpoint and maps
     * the body to ProductDetailResponseV2.
     */
    @GET("/app/apiProdDetail.aspx")
    Call<ProductDetailResponseV2> callProductDetailResponseV2(
            @Query("prodid") String prodId,
            @Query("currId") String currId,
            @Query("region") String region
    );

    /**
     * Promotion lists reuse ProductListResponse, so they can be handled like regular product
     * lists.
     */
    @GET("/app/promotionList.aspx")
    Call<ProductListResponse> callPromotionProductListResponse(
            @Query("OthCatgId") String OthCatgId,
            @Query("PCId") String PCId,
            @Query("TypeId") String TypeId,
            @Query("sort") String sort,
            @Query("currId") String currId,
            @Query("region") String region
    );

    /**
     * Page is sent as text, so numbering and bounds are left to the caller and the server.
     */
    @GET("/app/prodSearch.aspx")
    Call<SearchResponse> callSearchResponse(
            @Query("searchField") String searchField,
            @Query("page") String page,
            @Query("sort") String sort,
            @Query("region") String region
    );

    /**
     * Takes no region parameter, and its path lies outside /app.
     */
    @GET("/ajaxDailySpecials.aspx")
    Call<DailySpecialsResponse> callDailySpecialsResponse();

    /**
     * Returns the raw ResponseBody without parsing it, and Retrofit expects the caller to close
     * it. Because this path has no leading slash, it is resolved relative to the base URL's path
     * rather than from the host root.
     */
    @GET("ajaxProdReviewFB.aspx")
    Call<ResponseBody> sendCommentYesNo(@Query("CommentID") String commentId,
                                        @Query("type") String type);

    /**
     * This path is also resolved relative to the base URL's path, unlike the /app paths above, and
     * Page is passed as a String.
     */
    @GET("ajaxProdReview.aspx")
    Call<ProductDetailReviewResponse> callProductDetailReviewResponse(@Query("ProdId") String prodId, @Query("Page") String page,
                                                                      @Query("region") String region);

    @GET("/app/version.aspx")
    Call<VersionResponse> callVersionResponse();

    @GET("/app/apiproductList.aspx")
    Call<ProductListResponseV2> callProductListResponseV2(
            @Query("CatgId") String CatgId,
            @Query("brandId") String brandId,
            @Query("typeId") String typeId,
            @Query("sort") String sort,
            @Query("currId") String currId,
            @Query("region") String region
    );
}
