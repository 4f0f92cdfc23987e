/*
 * Turns layout resource ids into the Android data binding classes of this package and answers the
 * library's reverse lookups. INTERNAL_LAYOUT_ID_LOOKUP maps a layout resource id to a local id
 * from 1 to 173. getDataBinder splits that local id into blocks of 50 and calls one of four
 * internalGetViewDataBinding methods, which check the root view's tag string and build the
 * matching BindingImpl. getLayoutId reads InnerLayoutIdLookup to turn a tag back into a resource
 * id, and convertBrIdToString reads InnerBrLookup to turn a variable id into a name. Each layout
 * must appear in all three places: the local id map, a switch case and a tag key.
 */
package com.jaldeFen.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.databinding.ActivityAddressEditBindingImpl;
import com.jaldeFen.android.databinding.ActivityAddressListBindingImpl;
import com.jaldeFen.android.databinding.ActivityBlogArticleBindingImpl;
import com.jaldeFen.android.databinding.ActivityBonusLandingBindingImpl;
import com.jaldeFen.android.databinding.ActivityCommonViewBindingImpl;
import com.jaldeFen.android.databinding.ActivityCommonWebviewBindingImpl;
import com.jaldeFen.android.databinding.ActivityDropDownListBindingImpl;
import com.jaldeFen.android.databinding.ActivityFragmentContainerBindingImpl;
import com.jaldeFen.android.databinding.ActivityLoginRenewBindingImpl;
import com.jaldeFen.android.databinding.ActivityLoyaltyUpgradeBindingImpl;
import com.jaldeFen.android.databinding.ActivityProductListRenewBindingImpl;
import com.jaldeFen.android.databinding.ActivityProductReviewRenewBindingImpl;
import com.jaldeFen.android.databinding.ActivitySbnSurveyBindingImpl;
import com.jaldeFen.android.databinding.FragmentAccountContentPageBindingImpl;
import com.jaldeFen.android.databinding.FragmentAccountDashboardBindingImpl;
import com.jaldeFen.android.databinding.FragmentAccountDeleteBindingImpl;
import com.jaldeFen.android.databinding.FragmentAccountRedeemCodeBindingImpl;
import com.jaldeFen.android.databinding.FragmentAccountRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentAccountReviewListBindingImpl;
import com.jaldeFen.android.databinding.FragmentAccountShippingAndTaxBindingImpl;
import com.jaldeFen.android.databinding.FragmentAddressBookBindingImpl;
import com.jaldeFen.android.databinding.FragmentAddressBookCreateBindingImpl;
import com.jaldeFen.android.databinding.FragmentAddressDetailBindingImpl;
import com.jaldeFen.android.databinding.FragmentAppsettingsBindingImpl;
import com.jaldeFen.android.databinding.FragmentBlogArticleBindingImpl;
import com.jaldeFen.android.databinding.FragmentBlogPagedListBindingImpl;
import com.jaldeFen.android.databinding.FragmentBonusHistoryBindingImpl;
import com.jaldeFen.android.databinding.FragmentBonusHistoryListBindingImpl;
import com.jaldeFen.android.databinding.FragmentBrandRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentChangeLanguageBindingImpl;
import com.jaldeFen.android.databinding.FragmentCheckoutOrderSummaryRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentCheckoutRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentContentByRoutBindingImpl;
import com.jaldeFen.android.databinding.FragmentContentByRouteSubBindingImpl;
import com.jaldeFen.android.databinding.FragmentDeliveryMethodsBindingImpl;
import com.jaldeFen.android.databinding.FragmentDiscountCodeBindingImpl;
import com.jaldeFen.android.databinding.FragmentEdmlandingBindingImpl;
import com.jaldeFen.android.databinding.FragmentFranchiseBindingImpl;
import com.jaldeFen.android.databinding.FragmentFranchiseInfoBindingImpl;
import com.jaldeFen.android.databinding.FragmentFranchisePointBindingImpl;
import com.jaldeFen.android.databinding.FragmentFranchiseRecommendProdBindingImpl;
import com.jaldeFen.android.databinding.FragmentFranchiseShareBindingImpl;
import com.jaldeFen.android.databinding.FragmentHappyGoLoginBindingImpl;
import com.jaldeFen.android.databinding.FragmentHappyGoOtpDoneBindingImpl;
import com.jaldeFen.android.databinding.FragmentHappyGoOtpSentBindingImpl;
import com.jaldeFen.android.databinding.FragmentHomeRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentIframeAddressCreateBindingImpl;
import com.jaldeFen.android.databinding.FragmentIframeStoreSelectBindingImpl;
import com.jaldeFen.android.databinding.FragmentKelockerAddressCreateBindingImpl;
import com.jaldeFen.android.databinding.FragmentLoginRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentMerchantDescriptionBindingImpl;
import com.jaldeFen.android.databinding.FragmentNbteacherRegisterConfirmBindingImpl;
import com.jaldeFen.android.databinding.FragmentNotificationRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentOrderConfirmRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentOrderDetailRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentOrderHistoryBindingImpl;
import com.jaldeFen.android.databinding.FragmentOrderTrackBindingImpl;
import com.jaldeFen.android.databinding.FragmentPayMethodBindingImpl;
import com.jaldeFen.android.databinding.FragmentPayWebViewBindingImpl;
import com.jaldeFen.android.databinding.FragmentPersonalInformationBindingImpl;
import com.jaldeFen.android.databinding.FragmentPointHistoryBindingImpl;
import com.jaldeFen.android.databinding.FragmentProductDetailRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentProductDetailReviewSubmitConfirmBindingImpl;
import com.jaldeFen.android.databinding.FragmentProductFilterRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentProductListRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentProductOverlayBindingImpl;
import com.jaldeFen.android.databinding.FragmentProductPhotoViewRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentProductPriceFilterBindingImpl;
import com.jaldeFen.android.databinding.FragmentProfileBindingImpl;
import com.jaldeFen.android.databinding.FragmentPromotionLandingRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentPromotionLandingSubBindingImpl;
import com.jaldeFen.android.databinding.FragmentRegistrationRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentSbnSurveyStep2BindingImpl;
import com.jaldeFen.android.databinding.FragmentSbnSurveyStep3BindingImpl;
import com.jaldeFen.android.databinding.FragmentSbnSurveyStep4BindingImpl;
import com.jaldeFen.android.databinding.FragmentSbnSurveyStep5BindingImpl;
import com.jaldeFen.android.databinding.FragmentSearchRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentShippingBindingImpl;
import com.jaldeFen.android.databinding.FragmentShopRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentShoppingCartRenewBindingImpl;
import com.jaldeFen.android.databinding.FragmentWishListRenewBindingImpl;
import com.jaldeFen.android.databinding.ItemAddressListItemBindingImpl;
import com.jaldeFen.android.databinding.ItemBannerRenewBindingImpl;
import com.jaldeFen.android.databinding.ItemBonusPointHistoryBindingImpl;
import com.jaldeFen.android.databinding.ItemBonusPointHistoryInfoBindingImpl;
import com.jaldeFen.android.databinding.ItemBrandBindingImpl;
import com.jaldeFen.android.databinding.ItemBrandHeaderBindingImpl;
import com.jaldeFen.android.databinding.ItemDropDownCountryBindingImpl;
import com.jaldeFen.android.databinding.ItemDropDownPaymentTypeBindingImpl;
import com.jaldeFen.android.databinding.ItemDropDownSectionBindingImpl;
import com.jaldeFen.android.databinding.ItemDropDownTextBindingImpl;
import com.jaldeFen.android.databinding.ItemHomepageBannerRenewBindingImpl;
import com.jaldeFen.android.databinding.ItemNewsletterPreferenceBindingImpl;
import com.jaldeFen.android.databinding.ItemProductMerchantTagBindingImpl;
import com.jaldeFen.android.databinding.ItemProductPropertyRenewBindingImpl;
import com.jaldeFen.android.databinding.ItemWordWrapTextBindingImpl;
import com.jaldeFen.android.databinding.LayoutAccountNoResultBindingImpl;
import com.jaldeFen.android.databinding.LayoutRetryBindingImpl;
import com.jaldeFen.android.databinding.LoyaltyUpgradeBindingImpl;
import com.jaldeFen.android.databinding.ViewItemAccountContactUsBindingImpl;
import com.jaldeFen.android.databinding.ViewItemAccountMenuDetailBindingImpl;
import com.jaldeFen.android.databinding.ViewItemAddressFieldBindingImpl;
import com.jaldeFen.android.databinding.ViewItemCheckoutSummaryDetailBindingImpl;
import com.jaldeFen.android.databinding.ViewItemOrderTrackCurrentStatusBindingImpl;
import com.jaldeFen.android.databinding.ViewItemOrderTrackNoBoxBindingImpl;
import com.jaldeFen.android.databinding.ViewItemSbnSurveyStep2BindingImpl;
import com.jaldeFen.android.databinding.ViewItemSearchBarBindingImpl;
import com.jaldeFen.android.databinding.ViewItemShippingAndTaxDivisionBindingImpl;
import com.jaldeFen.android.databinding.ViewItemShippingAndTaxShippingTableBindingImpl;
import com.jaldeFen.android.databinding.ViewItemShippingAndTaxShippingTableRowBindingImpl;
import com.jaldeFen.android.databinding.ViewItemShippingAndTaxShippingTableRowDetailBindingImpl;
import com.jaldeFen.android.databinding.ViewItemShoppingCartSummaryDetailBindingImpl;
import com.jaldeFen.android.databinding.ViewShippingMethodBindingImpl;
import com.jaldeFen.android.databinding.ViewShopcartPromotionBindingImpl;
import com.jaldeFen.android.databinding.ViewholderAccountNotificationRecordBindingImpl;
import com.jaldeFen.android.databinding.ViewholderAccountReviewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderAddressBookItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderBannerImageViewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderBannerVideoTextureViewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderBlogArticleBindingImpl;
import com.jaldeFen.android.databinding.ViewholderBlogArticleCategoryBindingImpl;
import com.jaldeFen.android.databinding.ViewholderCartStoreFeeBindingImpl;
import com.jaldeFen.android.databinding.ViewholderCheckoutProductItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderCheckoutRedemptionItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderCheckoutRedemptionListItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderCheckoutSectionProductBindingImpl;
import com.jaldeFen.android.databinding.ViewholderDashboardHeaderBindingImpl;
import com.jaldeFen.android.databinding.ViewholderDeliveryMethodBindingImpl;
import com.jaldeFen.android.databinding.ViewholderDiscountCodeItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderFranchisePointHistoryBindingImpl;
import com.jaldeFen.android.databinding.ViewholderFranchiseRecommendProdBindingImpl;
import com.jaldeFen.android.databinding.ViewholderMainPageLatestArticleBindingImpl;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionBindingImpl;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionItemCardBindingImpl;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionItemCardSmallItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionItemRectangleBindingImpl;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionPictureWallBindingImpl;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionSingleCardBindingImpl;
import com.jaldeFen.android.databinding.ViewholderOrderDetailProdRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderOrderDetailStoreRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderOrderHistoryHeaderBindingImpl;
import com.jaldeFen.android.databinding.ViewholderOrderHistoryNormalBindingImpl;
import com.jaldeFen.android.databinding.ViewholderOrderTrackBindingImpl;
import com.jaldeFen.android.databinding.ViewholderOrderTrackProductItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderPaymentIconBindingImpl;
import com.jaldeFen.android.databinding.ViewholderPaymentMethodImageBindingImpl;
import com.jaldeFen.android.databinding.ViewholderPointHistoryItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderProductDetailRecommendationBindingImpl;
import com.jaldeFen.android.databinding.ViewholderProductFilterRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderProductListBrandHeaderBindingImpl;
import com.jaldeFen.android.databinding.ViewholderProductListFillWidthImgRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderProductListHeaderBindingImpl;
import com.jaldeFen.android.databinding.ViewholderProductListProductRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderProductOverlayAttributesBindingImpl;
import com.jaldeFen.android.databinding.ViewholderProductPropertyColorBindingImpl;
import com.jaldeFen.android.databinding.ViewholderProductStandardRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderPromoBannerBindingImpl;
import com.jaldeFen.android.databinding.ViewholderPromoPageSectionBindingImpl;
import com.jaldeFen.android.databinding.ViewholderPromotionLandingBannerBindingImpl;
import com.jaldeFen.android.databinding.ViewholderPromotionLandingEndTimeBindingImpl;
import com.jaldeFen.android.databinding.ViewholderPromotionLandingIntroductionBindingImpl;
import com.jaldeFen.android.databinding.ViewholderPromotionLandingProductlistBindingImpl;
import com.jaldeFen.android.databinding.ViewholderSearchProductRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderSearchRecentRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderSearchSuggestionsRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderShopBrandHeaderRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderShopBrandListRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderShopCategoryRenewBindingImpl;
import com.jaldeFen.android.databinding.ViewholderShoppingCartSectionProductBindingImpl;
import com.jaldeFen.android.databinding.ViewholderShoppingCartSectionProductItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderShoppingCartSectionStoreBindingImpl;
import com.jaldeFen.android.databinding.ViewholderWidgetMultiRecommendedProductTabItemBindingImpl;
import com.jaldeFen.android.databinding.ViewholderWishListSectionProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, and its overrides are the entry points. The two
 * getDataBinder methods take a layout resource id, getLayoutId takes a tag string,
 * convertBrIdToString takes a binding variable id, and collectDependencies names one further
 * mapper. Every field is static and final, so an instance holds no state of its own and all
 * instances share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as an unregistered layout and goes to its final return null. This first
   * id gives (1 - 1) / 50 = 0, which makes it the first case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 1;

  /**
   * Each local id is unique and is used only inside this class. The values run from 1 to 173 with
   * no gaps, which is what lets four fixed blocks of 50 cover all of them.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYBLOGARTICLE = 3;

  private static final int LAYOUT_ACTIVITYBONUSLANDING = 4;

  private static final int LAYOUT_ACTIVITYCOMMONVIEW = 5;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYDROPDOWNLIST = 7;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 8;

  private static final int LAYOUT_ACTIVITYLOGINRENEW = 9;

  private static final int LAYOUT_ACTIVITYLOYALTYUPGRADE = 10;

  private static final int LAYOUT_ACTIVITYPRODUCTLISTRENEW = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTREVIEWRENEW = 12;

  /**
   * Id 13 gives 12 / 50 = 0, so its case sits in internalGetViewDataBinding0 with every other id
   * up to 50.
   */
  private static final int LAYOUT_ACTIVITYSBNSURVEY = 13;

  private static final int LAYOUT_FRAGMENTACCOUNTCONTENTPAGE = 14;

  private static final int LAYOUT_FRAGMENTACCOUNTDASHBOARD = 15;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETE = 16;

  private static final int LAYOUT_FRAGMENTACCOUNTREDEEMCODE = 17;

  private static final int LAYOUT_FRAGMENTACCOUNTRENEW = 18;

  private static final int LAYOUT_FRAGMENTACCOUNTREVIEWLIST = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTSHIPPINGANDTAX = 20;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 21;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKCREATE = 22;

  private static final int LAYOUT_FRAGMENTADDRESSDETAIL = 23;

  /**
   * These values only need to be distinct within this class. They bear no relation to the R.layout
   * integers; the static block pairs each R.layout integer with one of them.
   */
  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 24;

  private static final int LAYOUT_FRAGMENTBLOGARTICLE = 25;

  private static final int LAYOUT_FRAGMENTBLOGPAGEDLIST = 26;

  private static final int LAYOUT_FRAGMENTBONUSHISTORY = 27;

  private static final int LAYOUT_FRAGMENTBONUSHISTORYLIST = 28;

  private static final int LAYOUT_FRAGMENTBRANDRENEW = 29;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 30;

  private static final int LAYOUT_FRAGMENTCHECKOUTORDERSUMMARYRENEW = 31;

  private static final int LAYOUT_FRAGMENTCHECKOUTRENEW = 32;

  /**
   * Id 33 gives 32 / 50, which is 0.64. Java integer division truncates toward zero, so the result
   * is 0 and block 0 is chosen.
   */
  private static final int LAYOUT_FRAGMENTCONTENTBYROUT = 33;

  private static final int LAYOUT_FRAGMENTCONTENTBYROUTESUB = 34;

  private static final int LAYOUT_FRAGMENTDELIVERYMETHODS = 35;

  private static final int LAYOUT_FRAGMENTDISCOUNTCODE = 36;

  private static final int LAYOUT_FRAGMENTEDMLANDING = 37;

  private static final int LAYOUT_FRAGMENTFRANCHISE = 38;

  private static final int LAYOUT_FRAGMENTFRANCHISEINFO = 39;

  private static final int LAYOUT_FRAGMENTFRANCHISEPOINT = 40;

  private static final int LAYOUT_FRAGMENTFRANCHISERECOMMENDPROD = 41;

  private static final int LAYOUT_FRAGMENTFRANCHISESHARE = 42;

  private static final int LAYOUT_FRAGMENTHAPPYGOLOGIN = 43;

  private static final int LAYOUT_FRAGMENTHAPPYGOOTPDONE = 44;

  private static final int LAYOUT_FRAGMENTHAPPYGOOTPSENT = 45;

  private static final int LAYOUT_FRAGMENTHOMERENEW = 46;

  private static final int LAYOUT_FRAGMENTIFRAMEADDRESSCREATE = 47;

  private static final int LAYOUT_FRAGMENTIFRAMESTORESELECT = 48;

  private static final int LAYOUT_FRAGMENTKELOCKERADDRESSCREATE = 49;

  /**
   * The highest id routed to internalGetViewDataBinding0. If this layout were given 51 instead,
   * its case would have to move into internalGetViewDataBinding1 for the lookup to find it.
   */
  private static final int LAYOUT_FRAGMENTLOGINRENEW = 50;

  /**
   * First id of the second block. Since (51 - 1) / 50 = 1, getDataBinder passes it to
   * internalGetViewDataBinding1, and this is the first case in that method's switch.
   */
  private static final int LAYOUT_FRAGMENTMERCHANTDESCRIPTION = 51;

  private static final int LAYOUT_FRAGMENTNBTEACHERREGISTERCONFIRM = 52;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONRENEW = 53;

  private static final int LAYOUT_FRAGMENTORDERCONFIRMRENEW = 54;

  private static final int LAYOUT_FRAGMENTORDERDETAILRENEW = 55;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 56;

  private static final int LAYOUT_FRAGMENTORDERTRACK = 57;

  private static final int LAYOUT_FRAGMENTPAYMETHOD = 58;

  private static final int LAYOUT_FRAGMENTPAYWEBVIEW = 59;

  /**
   * Id 60 gives 59 / 50 = 1, so it belongs to block 1 with ids 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 60;

  private static final int LAYOUT_FRAGMENTPOINTHISTORY = 61;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILRENEW = 62;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILREVIEWSUBMITCONFIRM = 63;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTERRENEW = 64;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTRENEW = 65;

  private static final int LAYOUT_FRAGMENTPRODUCTOVERLAY = 66;

  private static final int LAYOUT_FRAGMENTPRODUCTPHOTOVIEWRENEW = 67;

  private static final int LAYOUT_FRAGMENTPRODUCTPRICEFILTER = 68;

  private static final int LAYOUT_FRAGMENTPROFILE = 69;

  private static final int LAYOUT_FRAGMENTPROMOTIONLANDINGRENEW = 70;

  private static final int LAYOUT_FRAGMENTPROMOTIONLANDINGSUB = 71;

  private static final int LAYOUT_FRAGMENTREGISTRATIONRENEW = 72;

  private static final int LAYOUT_FRAGMENTSBNSURVEYSTEP2 = 73;

  private static final int LAYOUT_FRAGMENTSBNSURVEYSTEP3 = 74;

  private static final int LAYOUT_FRAGMENTSBNSURVEYSTEP4 = 75;

  private static final int LAYOUT_FRAGMENTSBNSURVEYSTEP5 = 76;

  private static final int LAYOUT_FRAGMENTSEARCHRENEW = 77;

  /**
   * Id 78 gives 77 / 50 = 1. The next two constants are declared with 80 before 79. Java only
   * requires each value to be distinct; the order of the declarations has no effect.
   */
  private static final int LAYOUT_FRAGMENTSHIPPING = 78;

  /**
   * Declared above the constant that holds 79, but only the value counts. (80 - 1) / 50 = 1 places
   * it in block 1.
   */
  private static final int LAYOUT_FRAGMENTSHOPPINGCARTRENEW = 80;

  /**
   * Holds 79, so fragment_shop_renew gets the lower local id and fragment_shopping_cart_renew gets
   * 80. Both land in internalGetViewDataBinding1, since 78 / 50 and 79 / 50 both truncate to 1.
   */
  private static final int LAYOUT_FRAGMENTSHOPRENEW = 79;

  private static final int LAYOUT_FRAGMENTWISHLISTRENEW = 81;

  private static final int LAYOUT_ITEMADDRESSLISTITEM = 82;

  private static final int LAYOUT_ITEMBANNERRENEW = 83;

  private static final int LAYOUT_ITEMBONUSPOINTHISTORY = 84;

  private static final int LAYOUT_ITEMBONUSPOINTHISTORYINFO = 85;

  private static final int LAYOUT_ITEMBRAND = 86;

  private static final int LAYOUT_ITEMBRANDHEADER = 87;

  private static final int LAYOUT_ITEMDROPDOWNCOUNTRY = 88;

  private static final int LAYOUT_ITEMDROPDOWNPAYMENTTYPE = 89;

  private static final int LAYOUT_ITEMDROPDOWNSECTION = 90;

  private static final int LAYOUT_ITEMDROPDOWNTEXT = 91;

  private static final int LAYOUT_ITEMHOMEPAGEBANNERRENEW = 92;

  private static final int LAYOUT_ITEMNEWSLETTERPREFERENCE = 93;

  private static final int LAYOUT_ITEMPRODUCTMERCHANTTAG = 94;

  private static final int LAYOUT_ITEMPRODUCTPROPERTYRENEW = 95;

  private static final int LAYOUT_ITEMWORDWRAPTEXT = 96;

  private static final int LAYOUT_LAYOUTACCOUNTNORESULT = 97;

  private static final int LAYOUT_LAYOUTRETRY = 98;

  /**
   * Id 99 gives 98 / 50 = 1, so its case is in internalGetViewDataBinding1 alongside ids 51 to
   * 100.
   */
  private static final int LAYOUT_LOYALTYUPGRADE = 99;

  /**
   * Last id of block 1: 99 / 50 = 1, so its case closes the switch in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWITEMACCOUNTCONTACTUS = 100;

  /**
   * First id of block 2: 100 / 50 = 2, so getDataBinder routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWITEMACCOUNTMENUDETAIL = 101;

  private static final int LAYOUT_VIEWITEMADDRESSFIELD = 102;

  private static final int LAYOUT_VIEWITEMCHECKOUTSUMMARYDETAIL = 103;

  private static final int LAYOUT_VIEWITEMORDERTRACKCURRENTSTATUS = 104;

  private static final int LAYOUT_VIEWITEMORDERTRACKNOBOX = 105;

  private static final int LAYOUT_VIEWITEMSBNSURVEYSTEP2 = 106;

  private static final int LAYOUT_VIEWITEMSEARCHBAR = 107;

  private static final int LAYOUT_VIEWITEMSHIPPINGANDTAXDIVISION = 108;

  private static final int LAYOUT_VIEWITEMSHIPPINGANDTAXSHIPPINGTABLE = 109;

  private static final int LAYOUT_VIEWITEMSHIPPINGANDTAXSHIPPINGTABLEROW = 110;

  private static final int LAYOUT_VIEWITEMSHIPPINGANDTAXSHIPPINGTABLEROWDETAIL = 111;

  private static final int LAYOUT_VIEWITEMSHOPPINGCARTSUMMARYDETAIL = 112;

  private static final int LAYOUT_VIEWSHIPPINGMETHOD = 113;

  private static final int LAYOUT_VIEWSHOPCARTPROMOTION = 114;

  /**
   * Id 115 gives 114 / 50 = 2, so it belongs to block 2.
   */
  private static final int LAYOUT_VIEWHOLDERACCOUNTNOTIFICATIONRECORD = 115;

  private static final int LAYOUT_VIEWHOLDERACCOUNTREVIEW = 116;

  private static final int LAYOUT_VIEWHOLDERADDRESSBOOKITEM = 117;

  private static final int LAYOUT_VIEWHOLDERBANNERIMAGEVIEW = 118;

  private static final int LAYOUT_VIEWHOLDERBANNERVIDEOTEXTUREVIEW = 119;

  private static final int LAYOUT_VIEWHOLDERBLOGARTICLE = 120;

  private static final int LAYOUT_VIEWHOLDERBLOGARTICLECATEGORY = 121;

  private static final int LAYOUT_VIEWHOLDERCARTSTOREFEE = 122;

  private static final int LAYOUT_VIEWHOLDERCHECKOUTPRODUCTITEM = 123;

  private static final int LAYOUT_VIEWHOLDERCHECKOUTREDEMPTIONITEM = 124;

  private static final int LAYOUT_VIEWHOLDERCHECKOUTREDEMPTIONLISTITEM = 125;

  private static final int LAYOUT_VIEWHOLDERCHECKOUTSECTIONPRODUCT = 126;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDHEADER = 127;

  private static final int LAYOUT_VIEWHOLDERDELIVERYMETHOD = 128;

  private static final int LAYOUT_VIEWHOLDERDISCOUNTCODEITEM = 129;

  private static final int LAYOUT_VIEWHOLDERFRANCHISEPOINTHISTORY = 130;

  private static final int LAYOUT_VIEWHOLDERFRANCHISERECOMMENDPROD = 131;

  private static final int LAYOUT_VIEWHOLDERMAINPAGELATESTARTICLE = 132;

  private static final int LAYOUT_VIEWHOLDERMAINPAGESECTION = 133;

  private static final int LAYOUT_VIEWHOLDERMAINPAGESECTIONITEMCARD = 134;

  private static final int LAYOUT_VIEWHOLDERMAINPAGESECTIONITEMCARDSMALLITEM = 135;

  private static final int LAYOUT_VIEWHOLDERMAINPAGESECTIONITEMRECTANGLE = 136;

  private static final int LAYOUT_VIEWHOLDERMAINPAGESECTIONPICTUREWALL = 137;

  private static final int LAYOUT_VIEWHOLDERMAINPAGESECTIONSINGLECARD = 138;

  private static final int LAYOUT_VIEWHOLDERORDERDETAILPRODRENEW = 139;

  private static final int LAYOUT_VIEWHOLDERORDERDETAILSTORERENEW = 140;

  private static final int LAYOUT_VIEWHOLDERORDERHISTORYHEADER = 141;

  private static final int LAYOUT_VIEWHOLDERORDERHISTORYNORMAL = 142;

  private static final int LAYOUT_VIEWHOLDERORDERTRACK = 143;

  private static final int LAYOUT_VIEWHOLDERORDERTRACKPRODUCTITEM = 144;

  private static final int LAYOUT_VIEWHOLDERPAYMENTICON = 145;

  private static final int LAYOUT_VIEWHOLDERPAYMENTMETHODIMAGE = 146;

  private static final int LAYOUT_VIEWHOLDERPOINTHISTORYITEM = 147;

  private static final int LAYOUT_VIEWHOLDERPRODUCTDETAILRECOMMENDATION = 148;

  private static final int LAYOUT_VIEWHOLDERPRODUCTFILTERRENEW = 149;

  /**
   * Last id of block 2: 149 / 50 = 2. The next id, 151, opens block 3, the smallest block.
   */
  private static final int LAYOUT_VIEWHOLDERPRODUCTLISTBRANDHEADER = 150;

  private static final int LAYOUT_VIEWHOLDERPRODUCTLISTFILLWIDTHIMGRENEW = 151;

  private static final int LAYOUT_VIEWHOLDERPRODUCTLISTHEADER = 152;

  private static final int LAYOUT_VIEWHOLDERPRODUCTOVERLAYATTRIBUTES = 153;

  private static final int LAYOUT_VIEWHOLDERPRODUCTPROPERTYCOLOR = 154;

  private static final int LAYOUT_VIEWHOLDERPRODUCTSTANDARDRENEW = 155;

  private static final int LAYOUT_VIEWHOLDERPROMOBANNER = 156;

  private static final int LAYOUT_VIEWHOLDERPROMOPAGESECTION = 157;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONLANDINGBANNER = 158;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONLANDINGENDTIME = 159;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONLANDINGINTRODUCTION = 160;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONLANDINGPRODUCTLIST = 161;

  private static final int LAYOUT_VIEWHOLDERSEARCHRECENTRENEW = 162;

  private static final int LAYOUT_VIEWHOLDERSEARCHSUGGESTIONSRENEW = 163;

  private static final int LAYOUT_VIEWHOLDERSHOPBRANDHEADERRENEW = 164;

  private static final int LAYOUT_VIEWHOLDERSHOPBRANDLISTRENEW = 165;

  private static final int LAYOUT_VIEWHOLDERSHOPCATEGORYRENEW = 166;

  private static final int LAYOUT_VIEWHOLDERSHOPPINGCARTSECTIONPRODUCT = 167;

  private static final int LAYOUT_VIEWHOLDERSHOPPINGCARTSECTIONPRODUCTITEM = 168;

  private static final int LAYOUT_VIEWHOLDERSHOPPINGCARTSECTIONSTORE = 169;

  private static final int LAYOUT_VIEWHOLDERWIDGETMULTIRECOMMENDEDPRODUCTTABITEM = 170;

  /**
   * Id 171 gives 170 / 50 = 3, so both its case and the case for the id after it are in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWHOLDERWISHLISTSECTIONPRODUCT = 171;

  /**
   * Holds 172, one below the final id, and 171 / 50 = 3. Its put in the static block and its case
   * in internalGetViewDataBinding3 each come just before the ones for 173.
   */
  private static final int LAYOUT_VIEWHOLDERPRODUCTLISTPRODUCTRENEW = 172;

  /**
   * 173 is the highest id. It sets the capacities of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, and a new layout must take 174.
   */
  private static final int LAYOUT_VIEWHOLDERSEARCHPRODUCTRENEW = 173;

  /**
   * The capacity of 173 equals the number of layouts registered in the static block, so filling it
   * needs no growth. Every key put here must also have a case in the lookup method for its block
   * and a matching tag in InnerLayoutIdLookup. Otherwise getDataBinder returns null, or
   * getLayoutId returns 0, for that layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(173);

  static {
    // All 173 puts run once during class initialization, before any getDataBinder call can read
    // the map. Keys are the R.layout resource ids of this package and values are the local ids
    // above. A repeated key would silently replace the earlier value and leave one local id
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    // The order of these puts does not affect lookups. SparseIntArray keeps its keys in ascending
    // order and finds them by binary search, so each put inserts at the sorted position of its
    // R.layout id rather than at the end.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog_article, LAYOUT_ACTIVITYBLOGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_landing, LAYOUT_ACTIVITYBONUSLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_view, LAYOUT_ACTIVITYCOMMONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drop_down_list, LAYOUT_ACTIVITYDROPDOWNLIST);
    // A layout resource id that is never put here makes get return 0 later. getDataBinder then
    // returns null without reading the view's tag at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_renew, LAYOUT_ACTIVITYLOGINRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty_upgrade, LAYOUT_ACTIVITYLOYALTYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list_renew, LAYOUT_ACTIVITYPRODUCTLISTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_review_renew, LAYOUT_ACTIVITYPRODUCTREVIEWRENEW);
    // Last of the puts for ids 1 to 13. The puts follow the same order as the constants, so the
    // two lists can be read side by side to check each pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sbn_survey, LAYOUT_ACTIVITYSBNSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_content_page, LAYOUT_FRAGMENTACCOUNTCONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_dashboard, LAYOUT_FRAGMENTACCOUNTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_delete, LAYOUT_FRAGMENTACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_redeem_code, LAYOUT_FRAGMENTACCOUNTREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_renew, LAYOUT_FRAGMENTACCOUNTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_review_list, LAYOUT_FRAGMENTACCOUNTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_shipping_and_tax, LAYOUT_FRAGMENTACCOUNTSHIPPINGANDTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_create, LAYOUT_FRAGMENTADDRESSBOOKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_detail, LAYOUT_FRAGMENTADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appsettings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_article, LAYOUT_FRAGMENTBLOGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_paged_list, LAYOUT_FRAGMENTBLOGPAGEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_history, LAYOUT_FRAGMENTBONUSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_history_list, LAYOUT_FRAGMENTBONUSHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_renew, LAYOUT_FRAGMENTBRANDRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_order_summary_renew, LAYOUT_FRAGMENTCHECKOUTORDERSUMMARYRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_renew, LAYOUT_FRAGMENTCHECKOUTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_by_rout, LAYOUT_FRAGMENTCONTENTBYROUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_by_route_sub, LAYOUT_FRAGMENTCONTENTBYROUTESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_methods, LAYOUT_FRAGMENTDELIVERYMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_code, LAYOUT_FRAGMENTDISCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edmlanding, LAYOUT_FRAGMENTEDMLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_franchise, LAYOUT_FRAGMENTFRANCHISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_franchise_info, LAYOUT_FRAGMENTFRANCHISEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_franchise_point, LAYOUT_FRAGMENTFRANCHISEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_franchise_recommend_prod, LAYOUT_FRAGMENTFRANCHISERECOMMENDPROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_franchise_share, LAYOUT_FRAGMENTFRANCHISESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_happy_go_login, LAYOUT_FRAGMENTHAPPYGOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_happy_go_otp_done, LAYOUT_FRAGMENTHAPPYGOOTPDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_happy_go_otp_sent, LAYOUT_FRAGMENTHAPPYGOOTPSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_renew, LAYOUT_FRAGMENTHOMERENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iframe_address_create, LAYOUT_FRAGMENTIFRAMEADDRESSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iframe_store_select, LAYOUT_FRAGMENTIFRAMESTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kelocker_address_create, LAYOUT_FRAGMENTKELOCKERADDRESSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_renew, LAYOUT_FRAGMENTLOGINRENEW);
    // First put whose local id, 51, falls outside block 0. From here until id 100, the values are
    // served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_description, LAYOUT_FRAGMENTMERCHANTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nbteacher_register_confirm, LAYOUT_FRAGMENTNBTEACHERREGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_renew, LAYOUT_FRAGMENTNOTIFICATIONRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_renew, LAYOUT_FRAGMENTORDERCONFIRMRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_renew, LAYOUT_FRAGMENTORDERDETAILRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_track, LAYOUT_FRAGMENTORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_method, LAYOUT_FRAGMENTPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_web_view, LAYOUT_FRAGMENTPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_history, LAYOUT_FRAGMENTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_renew, LAYOUT_FRAGMENTPRODUCTDETAILRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_review_submit_confirm, LAYOUT_FRAGMENTPRODUCTDETAILREVIEWSUBMITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_renew, LAYOUT_FRAGMENTPRODUCTFILTERRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_renew, LAYOUT_FRAGMENTPRODUCTLISTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_overlay, LAYOUT_FRAGMENTPRODUCTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_photo_view_renew, LAYOUT_FRAGMENTPRODUCTPHOTOVIEWRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_price_filter, LAYOUT_FRAGMENTPRODUCTPRICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_landing_renew, LAYOUT_FRAGMENTPROMOTIONLANDINGRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_landing_sub, LAYOUT_FRAGMENTPROMOTIONLANDINGSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_renew, LAYOUT_FRAGMENTREGISTRATIONRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sbn_survey_step2, LAYOUT_FRAGMENTSBNSURVEYSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sbn_survey_step3, LAYOUT_FRAGMENTSBNSURVEYSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sbn_survey_step4, LAYOUT_FRAGMENTSBNSURVEYSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sbn_survey_step5, LAYOUT_FRAGMENTSBNSURVEYSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_renew, LAYOUT_FRAGMENTSEARCHRENEW);
    // fragment_shipping maps to 78. The next two puts register ids 79 and 80 in value order, even
    // though their constants are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping, LAYOUT_FRAGMENTSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_renew, LAYOUT_FRAGMENTSHOPRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart_renew, LAYOUT_FRAGMENTSHOPPINGCARTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list_renew, LAYOUT_FRAGMENTWISHLISTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list_item, LAYOUT_ITEMADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_renew, LAYOUT_ITEMBANNERRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_point_history, LAYOUT_ITEMBONUSPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_point_history_info, LAYOUT_ITEMBONUSPOINTHISTORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_header, LAYOUT_ITEMBRANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_country, LAYOUT_ITEMDROPDOWNCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_payment_type, LAYOUT_ITEMDROPDOWNPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_section, LAYOUT_ITEMDROPDOWNSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_text, LAYOUT_ITEMDROPDOWNTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_banner_renew, LAYOUT_ITEMHOMEPAGEBANNERRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsletter_preference, LAYOUT_ITEMNEWSLETTERPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_merchant_tag, LAYOUT_ITEMPRODUCTMERCHANTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_property_renew, LAYOUT_ITEMPRODUCTPROPERTYRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_wrap_text, LAYOUT_ITEMWORDWRAPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_no_result, LAYOUT_LAYOUTACCOUNTNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_retry, LAYOUT_LAYOUTRETRY);
    // Maps to 99. The stored values are read back only through INTERNAL_LAYOUT_ID_LOOKUP.get in
    // the two getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_upgrade, LAYOUT_LOYALTYUPGRADE);
    // Maps to 100, the last id served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_account_contact_us, LAYOUT_VIEWITEMACCOUNTCONTACTUS);
    // Maps to 101, the first id served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_account_menu_detail, LAYOUT_VIEWITEMACCOUNTMENUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_address_field, LAYOUT_VIEWITEMADDRESSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_checkout_summary_detail, LAYOUT_VIEWITEMCHECKOUTSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order_track_current_status, LAYOUT_VIEWITEMORDERTRACKCURRENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order_track_no_box, LAYOUT_VIEWITEMORDERTRACKNOBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_sbn_survey_step2, LAYOUT_VIEWITEMSBNSURVEYSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_bar, LAYOUT_VIEWITEMSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_shipping_and_tax_division, LAYOUT_VIEWITEMSHIPPINGANDTAXDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_shipping_and_tax_shipping_table, LAYOUT_VIEWITEMSHIPPINGANDTAXSHIPPINGTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_shipping_and_tax_shipping_table_row, LAYOUT_VIEWITEMSHIPPINGANDTAXSHIPPINGTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_shipping_and_tax_shipping_table_row_detail, LAYOUT_VIEWITEMSHIPPINGANDTAXSHIPPINGTABLEROWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_shopping_cart_summary_detail, LAYOUT_VIEWITEMSHOPPINGCARTSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shipping_method, LAYOUT_VIEWSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopcart_promotion, LAYOUT_VIEWSHOPCARTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_account_notification_record, LAYOUT_VIEWHOLDERACCOUNTNOTIFICATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_account_review, LAYOUT_VIEWHOLDERACCOUNTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_address_book_item, LAYOUT_VIEWHOLDERADDRESSBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_banner_image_view, LAYOUT_VIEWHOLDERBANNERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_banner_video_texture_view, LAYOUT_VIEWHOLDERBANNERVIDEOTEXTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_blog_article, LAYOUT_VIEWHOLDERBLOGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_blog_article_category, LAYOUT_VIEWHOLDERBLOGARTICLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_cart_store_fee, LAYOUT_VIEWHOLDERCARTSTOREFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_checkout_product_item, LAYOUT_VIEWHOLDERCHECKOUTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_checkout_redemption_item, LAYOUT_VIEWHOLDERCHECKOUTREDEMPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_checkout_redemption_list_item, LAYOUT_VIEWHOLDERCHECKOUTREDEMPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_checkout_section_product, LAYOUT_VIEWHOLDERCHECKOUTSECTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_dashboard_header, LAYOUT_VIEWHOLDERDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_delivery_method, LAYOUT_VIEWHOLDERDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_discount_code_item, LAYOUT_VIEWHOLDERDISCOUNTCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_franchise_point_history, LAYOUT_VIEWHOLDERFRANCHISEPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_franchise_recommend_prod, LAYOUT_VIEWHOLDERFRANCHISERECOMMENDPROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_main_page_latest_article, LAYOUT_VIEWHOLDERMAINPAGELATESTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_main_page_section, LAYOUT_VIEWHOLDERMAINPAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_main_page_section_item_card, LAYOUT_VIEWHOLDERMAINPAGESECTIONITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_main_page_section_item_card_small_item, LAYOUT_VIEWHOLDERMAINPAGESECTIONITEMCARDSMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_main_page_section_item_rectangle, LAYOUT_VIEWHOLDERMAINPAGESECTIONITEMRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_main_page_section_picture_wall, LAYOUT_VIEWHOLDERMAINPAGESECTIONPICTUREWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_main_page_section_single_card, LAYOUT_VIEWHOLDERMAINPAGESECTIONSINGLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_order_detail_prod_renew, LAYOUT_VIEWHOLDERORDERDETAILPRODRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_order_detail_store_renew, LAYOUT_VIEWHOLDERORDERDETAILSTORERENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_order_history_header, LAYOUT_VIEWHOLDERORDERHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_order_history_normal, LAYOUT_VIEWHOLDERORDERHISTORYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_order_track, LAYOUT_VIEWHOLDERORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_order_track_product_item, LAYOUT_VIEWHOLDERORDERTRACKPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_payment_icon, LAYOUT_VIEWHOLDERPAYMENTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_payment_method_image, LAYOUT_VIEWHOLDERPAYMENTMETHODIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_point_history_item, LAYOUT_VIEWHOLDERPOINTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_product_detail_recommendation, LAYOUT_VIEWHOLDERPRODUCTDETAILRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_product_filter_renew, LAYOUT_VIEWHOLDERPRODUCTFILTERRENEW);
    // Maps to 150, the last id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_product_list_brand_header, LAYOUT_VIEWHOLDERPRODUCTLISTBRANDHEADER);
    // Maps to 151, the first id of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_product_list_fill_width_img_renew, LAYOUT_VIEWHOLDERPRODUCTLISTFILLWIDTHIMGRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_product_list_header, LAYOUT_VIEWHOLDERPRODUCTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_product_overlay_attributes, LAYOUT_VIEWHOLDERPRODUCTOVERLAYATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_product_property_color, LAYOUT_VIEWHOLDERPRODUCTPROPERTYCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_product_standard_renew, LAYOUT_VIEWHOLDERPRODUCTSTANDARDRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_promo_banner, LAYOUT_VIEWHOLDERPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_promo_page_section, LAYOUT_VIEWHOLDERPROMOPAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_promotion_landing_banner, LAYOUT_VIEWHOLDERPROMOTIONLANDINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_promotion_landing_end_time, LAYOUT_VIEWHOLDERPROMOTIONLANDINGENDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_promotion_landing_introduction, LAYOUT_VIEWHOLDERPROMOTIONLANDINGINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_promotion_landing_productlist, LAYOUT_VIEWHOLDERPROMOTIONLANDINGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_search_recent_renew, LAYOUT_VIEWHOLDERSEARCHRECENTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_search_suggestions_renew, LAYOUT_VIEWHOLDERSEARCHSUGGESTIONSRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_shop_brand_header_renew, LAYOUT_VIEWHOLDERSHOPBRANDHEADERRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_shop_brand_list_renew, LAYOUT_VIEWHOLDERSHOPBRANDLISTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_shop_category_renew, LAYOUT_VIEWHOLDERSHOPCATEGORYRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_shopping_cart_section_product, LAYOUT_VIEWHOLDERSHOPPINGCARTSECTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_shopping_cart_section_product_item, LAYOUT_VIEWHOLDERSHOPPINGCARTSECTIONPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_shopping_cart_section_store, LAYOUT_VIEWHOLDERSHOPPINGCARTSECTIONSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_widget_multi_recommended_product_tab_item, LAYOUT_VIEWHOLDERWIDGETMULTIRECOMMENDEDPRODUCTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_wish_list_section_product, LAYOUT_VIEWHOLDERWISHLISTSECTIONPRODUCT);
    // Maps to 172, whose case is the second to last one in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_product_list_product_renew, LAYOUT_VIEWHOLDERPRODUCTLISTPRODUCTRENEW);
    // This is the last put, for local id 173. Its case sits in internalGetViewDataBinding3, block
    // 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_search_product_renew, LAYOUT_VIEWHOLDERSEARCHPRODUCTRENEW);
  }

  /**
   * Serves local ids 1 to 50, and each has its own case. Before calling, getDataBinder has already
   * rejected a null tag and chosen this method because (id - 1) / 50 == 0. Every case either
   * returns a new binding or throws, so this method can only return null for an id that has no
   * case here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // A case succeeds only when the root view's tag equals the exact tag string for this layout.
      // The same string is this layout's key in InnerLayoutIdLookup, so getLayoutId on it returns
      // the resource id that led here.
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast.
        // A tag that is not a String simply fails the test and reaches the throw below.
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        // String concatenation formats the tag with String.valueOf, so the message shows the tag's
        // toString. A view inflated from another layout but passed in with this layout id ends
        // here instead of being bound by this class.
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      // Each case body is enclosed in braces and ends in a return or a throw, so control never
      // falls through into the next case.
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOGARTICLE: {
        if ("layout/activity_blog_article_0".equals(tag)) {
          return new ActivityBlogArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blog_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONUSLANDING: {
        if ("layout/activity_bonus_landing_0".equals(tag)) {
          return new ActivityBonusLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_landing is invalid. Received: " + tag);
      }
      // The next two tags differ only in the resource name, common_view against common_webview.
      // Because equals compares whole strings, the tag for one never satisfies the case for the
      // other.
      case  LAYOUT_ACTIVITYCOMMONVIEW: {
        if ("layout/activity_common_view_0".equals(tag)) {
          return new ActivityCommonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
        if ("layout/activity_common_webview_0".equals(tag)) {
          return new ActivityCommonWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDROPDOWNLIST: {
        if ("layout/activity_drop_down_list_0".equals(tag)) {
          return new ActivityDropDownListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drop_down_list is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_fragment_container maps to 8, and 7 / 50 = 0 selects this method.
      // A tag of "layout/activity_fragment_container_0" then returns a new
      // ActivityFragmentContainerBindingImpl.
      case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINRENEW: {
        if ("layout/activity_login_renew_0".equals(tag)) {
          return new ActivityLoginRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOYALTYUPGRADE: {
        // This case holds id 10. A separate loyalty_upgrade layout has id 99 and its own tag. The
        // two strings differ in their prefix, so neither tag can satisfy the other's case.
        if ("layout/activity_loyalty_upgrade_0".equals(tag)) {
          return new ActivityLoyaltyUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loyalty_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLISTRENEW: {
        if ("layout/activity_product_list_renew_0".equals(tag)) {
          return new ActivityProductListRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTREVIEWRENEW: {
        if ("layout/activity_product_review_renew_0".equals(tag)) {
          return new ActivityProductReviewRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_review_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSBNSURVEY: {
        if ("layout/activity_sbn_survey_0".equals(tag)) {
          return new ActivitySbnSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sbn_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTCONTENTPAGE: {
        if ("layout/fragment_account_content_page_0".equals(tag)) {
          return new FragmentAccountContentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_content_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTDASHBOARD: {
        if ("layout/fragment_account_dashboard_0".equals(tag)) {
          return new FragmentAccountDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTDELETE: {
        if ("layout/fragment_account_delete_0".equals(tag)) {
          return new FragmentAccountDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTREDEEMCODE: {
        if ("layout/fragment_account_redeem_code_0".equals(tag)) {
          return new FragmentAccountRedeemCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_redeem_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTRENEW: {
        if ("layout/fragment_account_renew_0".equals(tag)) {
          return new FragmentAccountRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTREVIEWLIST: {
        if ("layout/fragment_account_review_list_0".equals(tag)) {
          return new FragmentAccountReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_review_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSHIPPINGANDTAX: {
        if ("layout/fragment_account_shipping_and_tax_0".equals(tag)) {
          return new FragmentAccountShippingAndTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_shipping_and_tax is invalid. Received: " + tag);
      }
      // Ids 21 and 22 have tags that share the prefix fragment_address_book. Since equals needs an
      // exact match, "layout/fragment_address_book_0" does not satisfy the create layout's case
      // that follows.
      case  LAYOUT_FRAGMENTADDRESSBOOK: {
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new FragmentAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOKCREATE: {
        if ("layout/fragment_address_book_create_0".equals(tag)) {
          return new FragmentAddressBookCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSDETAIL: {
        if ("layout/fragment_address_detail_0".equals(tag)) {
          return new FragmentAddressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPSETTINGS: {
        if ("layout/fragment_appsettings_0".equals(tag)) {
          return new FragmentAppsettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appsettings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOGARTICLE: {
        if ("layout/fragment_blog_article_0".equals(tag)) {
          return new FragmentBlogArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOGPAGEDLIST: {
        if ("layout/fragment_blog_paged_list_0".equals(tag)) {
          return new FragmentBlogPagedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_paged_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUSHISTORY: {
        if ("layout/fragment_bonus_history_0".equals(tag)) {
          return new FragmentBonusHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_history is invalid. Received: " + tag);
      }
      // Id 28 is the list variant of id 27 above. Their tags share a prefix but not the full text,
      // so each one matches only its own case.
      case  LAYOUT_FRAGMENTBONUSHISTORYLIST: {
        if ("layout/fragment_bonus_history_list_0".equals(tag)) {
          return new FragmentBonusHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDRENEW: {
        if ("layout/fragment_brand_renew_0".equals(tag)) {
          return new FragmentBrandRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGELANGUAGE: {
        if ("layout/fragment_change_language_0".equals(tag)) {
          return new FragmentChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTORDERSUMMARYRENEW: {
        if ("layout/fragment_checkout_order_summary_renew_0".equals(tag)) {
          return new FragmentCheckoutOrderSummaryRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_order_summary_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTRENEW: {
        if ("layout/fragment_checkout_renew_0".equals(tag)) {
          return new FragmentCheckoutRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_renew is invalid. Received: " + tag);
      }
      // The tags for ids 33 and 34 share the text fragment_content_by_rout. Neither one equals the
      // other, so a view tagged for one of them and passed with the other's layout id throws.
      case  LAYOUT_FRAGMENTCONTENTBYROUT: {
        if ("layout/fragment_content_by_rout_0".equals(tag)) {
          return new FragmentContentByRoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_by_rout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTBYROUTESUB: {
        if ("layout/fragment_content_by_route_sub_0".equals(tag)) {
          return new FragmentContentByRouteSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_by_route_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYMETHODS: {
        if ("layout/fragment_delivery_methods_0".equals(tag)) {
          return new FragmentDeliveryMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNTCODE: {
        if ("layout/fragment_discount_code_0".equals(tag)) {
          return new FragmentDiscountCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_code is invalid. Received: " + tag);
      }
      // Id 37 gives 36 / 50 = 0, so getDataBinder sends it here and this case builds the binding.
      case  LAYOUT_FRAGMENTEDMLANDING: {
        if ("layout/fragment_edmlanding_0".equals(tag)) {
          return new FragmentEdmlandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edmlanding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRANCHISE: {
        if ("layout/fragment_franchise_0".equals(tag)) {
          return new FragmentFranchiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_franchise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRANCHISEINFO: {
        if ("layout/fragment_franchise_info_0".equals(tag)) {
          return new FragmentFranchiseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_franchise_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRANCHISEPOINT: {
        if ("layout/fragment_franchise_point_0".equals(tag)) {
          return new FragmentFranchisePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_franchise_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRANCHISERECOMMENDPROD: {
        if ("layout/fragment_franchise_recommend_prod_0".equals(tag)) {
          return new FragmentFranchiseRecommendProdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_franchise_recommend_prod is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRANCHISESHARE: {
        if ("layout/fragment_franchise_share_0".equals(tag)) {
          return new FragmentFranchiseShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_franchise_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYGOLOGIN: {
        if ("layout/fragment_happy_go_login_0".equals(tag)) {
          return new FragmentHappyGoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_go_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYGOOTPDONE: {
        if ("layout/fragment_happy_go_otp_done_0".equals(tag)) {
          return new FragmentHappyGoOtpDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_go_otp_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYGOOTPSENT: {
        if ("layout/fragment_happy_go_otp_sent_0".equals(tag)) {
          return new FragmentHappyGoOtpSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_go_otp_sent is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_home_renew maps to 46. Then 45 / 50 = 0 picks this method, and a
      // tag of "layout/fragment_home_renew_0" returns a new FragmentHomeRenewBindingImpl.
      case  LAYOUT_FRAGMENTHOMERENEW: {
        if ("layout/fragment_home_renew_0".equals(tag)) {
          return new FragmentHomeRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIFRAMEADDRESSCREATE: {
        if ("layout/fragment_iframe_address_create_0".equals(tag)) {
          return new FragmentIframeAddressCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iframe_address_create is invalid. Received: " + tag);
      }
      // Id 48 belongs to block 0. A view that carries any other tag throws here, even a tag that
      // is valid for a different layout of this package.
      case  LAYOUT_FRAGMENTIFRAMESTORESELECT: {
        if ("layout/fragment_iframe_store_select_0".equals(tag)) {
          return new FragmentIframeStoreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iframe_store_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKELOCKERADDRESSCREATE: {
        if ("layout/fragment_kelocker_address_create_0".equals(tag)) {
          return new FragmentKelockerAddressCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kelocker_address_create is invalid. Received: " + tag);
      }
      // The last case of block 0, for id 50. A new layout added to this block would push the block
      // past 50 cases, and the extra case would need to move to internalGetViewDataBinding1 for
      // getDataBinder to reach it.
      case  LAYOUT_FRAGMENTLOGINRENEW: {
        if ("layout/fragment_login_renew_0".equals(tag)) {
          return new FragmentLoginRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_renew is invalid. Received: " + tag);
      }
    }
    // getDataBinder calls this method only with ids 1 to 50, and every one of those has a case
    // above. This return therefore only satisfies the compiler's need for a value after a switch
    // that has no default.
    return null;
  }

  /**
   * Serves local ids 51 to 100 under the same rules as internalGetViewDataBinding0. A matching tag
   * builds the binding, and a tag that names another layout throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The first case of block 1, local id 51, which is reached because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMERCHANTDESCRIPTION: {
        if ("layout/fragment_merchant_description_0".equals(tag)) {
          return new FragmentMerchantDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNBTEACHERREGISTERCONFIRM: {
        if ("layout/fragment_nbteacher_register_confirm_0".equals(tag)) {
          return new FragmentNbteacherRegisterConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nbteacher_register_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONRENEW: {
        if ("layout/fragment_notification_renew_0".equals(tag)) {
          return new FragmentNotificationRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_renew is invalid. Received: " + tag);
      }
      // Id 54 gives 53 / 50 = 1. A tag of "layout/fragment_order_confirm_renew_0" returns a new
      // FragmentOrderConfirmRenewBindingImpl.
      case  LAYOUT_FRAGMENTORDERCONFIRMRENEW: {
        if ("layout/fragment_order_confirm_renew_0".equals(tag)) {
          return new FragmentOrderConfirmRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirm_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILRENEW: {
        if ("layout/fragment_order_detail_renew_0".equals(tag)) {
          return new FragmentOrderDetailRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTRACK: {
        if ("layout/fragment_order_track_0".equals(tag)) {
          return new FragmentOrderTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_track is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMETHOD: {
        if ("layout/fragment_pay_method_0".equals(tag)) {
          return new FragmentPayMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_method is invalid. Received: " + tag);
      }
      // Ids 58 and 59 sit next to each other, and each has its own full tag string. The tag of one
      // never satisfies the case of the other.
      case  LAYOUT_FRAGMENTPAYWEBVIEW: {
        if ("layout/fragment_pay_web_view_0".equals(tag)) {
          return new FragmentPayWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
        if ("layout/fragment_personal_information_0".equals(tag)) {
          return new FragmentPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTHISTORY: {
        if ("layout/fragment_point_history_0".equals(tag)) {
          return new FragmentPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILRENEW: {
        if ("layout/fragment_product_detail_renew_0".equals(tag)) {
          return new FragmentProductDetailRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILREVIEWSUBMITCONFIRM: {
        if ("layout/fragment_product_detail_review_submit_confirm_0".equals(tag)) {
          return new FragmentProductDetailReviewSubmitConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_review_submit_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTFILTERRENEW: {
        if ("layout/fragment_product_filter_renew_0".equals(tag)) {
          return new FragmentProductFilterRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_filter_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLISTRENEW: {
        if ("layout/fragment_product_list_renew_0".equals(tag)) {
          return new FragmentProductListRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTOVERLAY: {
        if ("layout/fragment_product_overlay_0".equals(tag)) {
          return new FragmentProductOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_overlay is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_product_photo_view_renew maps to 67. Then 66 / 50 = 1 routes the
      // id here, where the tag check picks FragmentProductPhotoViewRenewBindingImpl.
      case  LAYOUT_FRAGMENTPRODUCTPHOTOVIEWRENEW: {
        if ("layout/fragment_product_photo_view_renew_0".equals(tag)) {
          return new FragmentProductPhotoViewRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_photo_view_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTPRICEFILTER: {
        if ("layout/fragment_product_price_filter_0".equals(tag)) {
          return new FragmentProductPriceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_price_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTIONLANDINGRENEW: {
        if ("layout/fragment_promotion_landing_renew_0".equals(tag)) {
          return new FragmentPromotionLandingRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_landing_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTIONLANDINGSUB: {
        if ("layout/fragment_promotion_landing_sub_0".equals(tag)) {
          return new FragmentPromotionLandingSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_landing_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONRENEW: {
        if ("layout/fragment_registration_renew_0".equals(tag)) {
          return new FragmentRegistrationRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_renew is invalid. Received: " + tag);
      }
      // The four survey step layouts, ids 73 to 76, are consecutive and all in block 1. Each has
      // its own tag and case, so a view tagged for step 3 and passed with the step 2 layout id
      // throws.
      case  LAYOUT_FRAGMENTSBNSURVEYSTEP2: {
        if ("layout/fragment_sbn_survey_step2_0".equals(tag)) {
          return new FragmentSbnSurveyStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sbn_survey_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSBNSURVEYSTEP3: {
        if ("layout/fragment_sbn_survey_step3_0".equals(tag)) {
          return new FragmentSbnSurveyStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sbn_survey_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSBNSURVEYSTEP4: {
        if ("layout/fragment_sbn_survey_step4_0".equals(tag)) {
          return new FragmentSbnSurveyStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sbn_survey_step4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSBNSURVEYSTEP5: {
        if ("layout/fragment_sbn_survey_step5_0".equals(tag)) {
          return new FragmentSbnSurveyStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sbn_survey_step5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRENEW: {
        if ("layout/fragment_search_renew_0".equals(tag)) {
          return new FragmentSearchRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_renew is invalid. Received: " + tag);
      }
      // Trace: getLayoutId("layout/fragment_shipping_0") returns R.layout.fragment_shipping.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 78, and 77 / 50 = 1 routes the id to this case.
      case  LAYOUT_FRAGMENTSHIPPING: {
        if ("layout/fragment_shipping_0".equals(tag)) {
          return new FragmentShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping is invalid. Received: " + tag);
      }
      // The case for id 79 comes before the case for 80. A switch matches by value, so reordering
      // the cases would not change which one runs.
      case  LAYOUT_FRAGMENTSHOPRENEW: {
        if ("layout/fragment_shop_renew_0".equals(tag)) {
          return new FragmentShopRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_renew is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_shopping_cart_renew maps to 80, and (80 - 1) / 50 = 1 chooses
      // this method. The tag "layout/fragment_shopping_cart_renew_0" then returns a new
      // FragmentShoppingCartRenewBindingImpl.
      case  LAYOUT_FRAGMENTSHOPPINGCARTRENEW: {
        if ("layout/fragment_shopping_cart_renew_0".equals(tag)) {
          return new FragmentShoppingCartRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTRENEW: {
        if ("layout/fragment_wish_list_renew_0".equals(tag)) {
          return new FragmentWishListRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list_renew is invalid. Received: " + tag);
      }
      // Id 82 is the first item_ layout. Its case follows the same pattern as the fragment cases,
      // and its tag begins with "layout/item_".
      case  LAYOUT_ITEMADDRESSLISTITEM: {
        if ("layout/item_address_list_item_0".equals(tag)) {
          return new ItemAddressListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERRENEW: {
        if ("layout/item_banner_renew_0".equals(tag)) {
          return new ItemBannerRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_renew is invalid. Received: " + tag);
      }
      // Ids 84 and 85 share the prefix item_bonus_point_history. Only the exact tag of each one
      // passes its own check.
      case  LAYOUT_ITEMBONUSPOINTHISTORY: {
        if ("layout/item_bonus_point_history_0".equals(tag)) {
          return new ItemBonusPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBONUSPOINTHISTORYINFO: {
        if ("layout/item_bonus_point_history_info_0".equals(tag)) {
          return new ItemBonusPointHistoryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_point_history_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRAND: {
        if ("layout/item_brand_0".equals(tag)) {
          return new ItemBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDHEADER: {
        if ("layout/item_brand_header_0".equals(tag)) {
          return new ItemBrandHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_header is invalid. Received: " + tag);
      }
      // The four drop_down tags, for ids 88 to 91, share a long prefix. Each case still needs the
      // complete string, so a row tagged for one kind cannot be bound as another.
      case  LAYOUT_ITEMDROPDOWNCOUNTRY: {
        if ("layout/item_drop_down_country_0".equals(tag)) {
          return new ItemDropDownCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDROPDOWNPAYMENTTYPE: {
        if ("layout/item_drop_down_payment_type_0".equals(tag)) {
          return new ItemDropDownPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_payment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDROPDOWNSECTION: {
        if ("layout/item_drop_down_section_0".equals(tag)) {
          return new ItemDropDownSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDROPDOWNTEXT: {
        if ("layout/item_drop_down_text_0".equals(tag)) {
          return new ItemDropDownTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGEBANNERRENEW: {
        if ("layout/item_homepage_banner_renew_0".equals(tag)) {
          return new ItemHomepageBannerRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_banner_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLETTERPREFERENCE: {
        if ("layout/item_newsletter_preference_0".equals(tag)) {
          return new ItemNewsletterPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newsletter_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTMERCHANTTAG: {
        if ("layout/item_product_merchant_tag_0".equals(tag)) {
          return new ItemProductMerchantTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_merchant_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTPROPERTYRENEW: {
        if ("layout/item_product_property_renew_0".equals(tag)) {
          return new ItemProductPropertyRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_property_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDWRAPTEXT: {
        if ("layout/item_word_wrap_text_0".equals(tag)) {
          return new ItemWordWrapTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_wrap_text is invalid. Received: " + tag);
      }
      // The tag is "layout/" followed by the resource name layout_account_no_result, so the word
      // layout appears twice. The comparison treats it as plain text.
      case  LAYOUT_LAYOUTACCOUNTNORESULT: {
        if ("layout/layout_account_no_result_0".equals(tag)) {
          return new LayoutAccountNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_no_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRETRY: {
        if ("layout/layout_retry_0".equals(tag)) {
          return new LayoutRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_retry is invalid. Received: " + tag);
      }
      // This case holds id 99, the second layout with upgrade in its name. Its tag starts directly
      // with loyalty_upgrade, unlike the activity layout at id 10.
      case  LAYOUT_LOYALTYUPGRADE: {
        if ("layout/loyalty_upgrade_0".equals(tag)) {
          return new LoyaltyUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_upgrade is invalid. Received: " + tag);
      }
      // The last case of block 1, for id 100. Since (100 - 1) / 50 = 1, its case must stay in this
      // method.
      case  LAYOUT_VIEWITEMACCOUNTCONTACTUS: {
        if ("layout/view_item_account_contact_us_0".equals(tag)) {
          return new ViewItemAccountContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_account_contact_us is invalid. Received: " + tag);
      }
    }
    // Reached only by an id with no case in this method. getDataBinder passes only 51 to 100 here,
    // and each of those has a case, so this return sits after a switch without a default.
    return null;
  }

  /**
   * Serves local ids 101 to 150 under the same tag-checking rules as the two methods before it.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The first case of block 2, for id 101, since (101 - 1) / 50 = 2.
      case  LAYOUT_VIEWITEMACCOUNTMENUDETAIL: {
        if ("layout/view_item_account_menu_detail_0".equals(tag)) {
          return new ViewItemAccountMenuDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_account_menu_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMADDRESSFIELD: {
        if ("layout/view_item_address_field_0".equals(tag)) {
          return new ViewItemAddressFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_address_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCHECKOUTSUMMARYDETAIL: {
        if ("layout/view_item_checkout_summary_detail_0".equals(tag)) {
          return new ViewItemCheckoutSummaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_checkout_summary_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMORDERTRACKCURRENTSTATUS: {
        if ("layout/view_item_order_track_current_status_0".equals(tag)) {
          return new ViewItemOrderTrackCurrentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_track_current_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMORDERTRACKNOBOX: {
        if ("layout/view_item_order_track_no_box_0".equals(tag)) {
          return new ViewItemOrderTrackNoBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_track_no_box is invalid. Received: " + tag);
      }
      // Id 106 is the view_item version of a step 2 layout. The fragment version has id 73 in
      // block 1, and the two use different tag strings and different methods.
      case  LAYOUT_VIEWITEMSBNSURVEYSTEP2: {
        if ("layout/view_item_sbn_survey_step2_0".equals(tag)) {
          return new ViewItemSbnSurveyStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_sbn_survey_step2 is invalid. Received: " + tag);
      }
      // Id 107 gives 106 / 50 = 2. Its tag "layout/view_item_search_bar_0" must match exactly for
      // the binding to be built.
      case  LAYOUT_VIEWITEMSEARCHBAR: {
        if ("layout/view_item_search_bar_0".equals(tag)) {
          return new ViewItemSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSHIPPINGANDTAXDIVISION: {
        if ("layout/view_item_shipping_and_tax_division_0".equals(tag)) {
          return new ViewItemShippingAndTaxDivisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shipping_and_tax_division is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSHIPPINGANDTAXSHIPPINGTABLE: {
        if ("layout/view_item_shipping_and_tax_shipping_table_0".equals(tag)) {
          return new ViewItemShippingAndTaxShippingTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shipping_and_tax_shipping_table is invalid. Received: " + tag);
      }
      // Ids 110 and 111 have tags where one is a prefix of the other, since the detail tag adds
      // _detail before the suffix. equals compares the full text, so each tag passes only its own
      // case.
      case  LAYOUT_VIEWITEMSHIPPINGANDTAXSHIPPINGTABLEROW: {
        if ("layout/view_item_shipping_and_tax_shipping_table_row_0".equals(tag)) {
          return new ViewItemShippingAndTaxShippingTableRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shipping_and_tax_shipping_table_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSHIPPINGANDTAXSHIPPINGTABLEROWDETAIL: {
        if ("layout/view_item_shipping_and_tax_shipping_table_row_detail_0".equals(tag)) {
          return new ViewItemShippingAndTaxShippingTableRowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shipping_and_tax_shipping_table_row_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSHOPPINGCARTSUMMARYDETAIL: {
        if ("layout/view_item_shopping_cart_summary_detail_0".equals(tag)) {
          return new ViewItemShoppingCartSummaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shopping_cart_summary_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHIPPINGMETHOD: {
        if ("layout/view_shipping_method_0".equals(tag)) {
          return new ViewShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shipping_method is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPCARTPROMOTION: {
        if ("layout/view_shopcart_promotion_0".equals(tag)) {
          return new ViewShopcartPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopcart_promotion is invalid. Received: " + tag);
      }
      // Trace: R.layout.viewholder_account_notification_record maps to 115, and 114 / 50 = 2
      // routes the id here.
      case  LAYOUT_VIEWHOLDERACCOUNTNOTIFICATIONRECORD: {
        if ("layout/viewholder_account_notification_record_0".equals(tag)) {
          return new ViewholderAccountNotificationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_account_notification_record is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERACCOUNTREVIEW: {
        if ("layout/viewholder_account_review_0".equals(tag)) {
          return new ViewholderAccountReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_account_review is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERADDRESSBOOKITEM: {
        if ("layout/viewholder_address_book_item_0".equals(tag)) {
          return new ViewholderAddressBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_address_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBANNERIMAGEVIEW: {
        if ("layout/viewholder_banner_image_view_0".equals(tag)) {
          return new ViewholderBannerImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_banner_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBANNERVIDEOTEXTUREVIEW: {
        if ("layout/viewholder_banner_video_texture_view_0".equals(tag)) {
          return new ViewholderBannerVideoTextureViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_banner_video_texture_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBLOGARTICLE: {
        if ("layout/viewholder_blog_article_0".equals(tag)) {
          return new ViewholderBlogArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_blog_article is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBLOGARTICLECATEGORY: {
        if ("layout/viewholder_blog_article_category_0".equals(tag)) {
          return new ViewholderBlogArticleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_blog_article_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCARTSTOREFEE: {
        if ("layout/viewholder_cart_store_fee_0".equals(tag)) {
          return new ViewholderCartStoreFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_cart_store_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHECKOUTPRODUCTITEM: {
        if ("layout/viewholder_checkout_product_item_0".equals(tag)) {
          return new ViewholderCheckoutProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_checkout_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHECKOUTREDEMPTIONITEM: {
        if ("layout/viewholder_checkout_redemption_item_0".equals(tag)) {
          return new ViewholderCheckoutRedemptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_checkout_redemption_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHECKOUTREDEMPTIONLISTITEM: {
        if ("layout/viewholder_checkout_redemption_list_item_0".equals(tag)) {
          return new ViewholderCheckoutRedemptionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_checkout_redemption_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHECKOUTSECTIONPRODUCT: {
        if ("layout/viewholder_checkout_section_product_0".equals(tag)) {
          return new ViewholderCheckoutSectionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_checkout_section_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDHEADER: {
        if ("layout/viewholder_dashboard_header_0".equals(tag)) {
          return new ViewholderDashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_dashboard_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDELIVERYMETHOD: {
        if ("layout/viewholder_delivery_method_0".equals(tag)) {
          return new ViewholderDeliveryMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDISCOUNTCODEITEM: {
        if ("layout/viewholder_discount_code_item_0".equals(tag)) {
          return new ViewholderDiscountCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_discount_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFRANCHISEPOINTHISTORY: {
        if ("layout/viewholder_franchise_point_history_0".equals(tag)) {
          return new ViewholderFranchisePointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_franchise_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFRANCHISERECOMMENDPROD: {
        if ("layout/viewholder_franchise_recommend_prod_0".equals(tag)) {
          return new ViewholderFranchiseRecommendProdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_franchise_recommend_prod is invalid. Received: " + tag);
      }
      // Id 132 gives 131 / 50 = 2. This case and the six main page section cases after it, ids 133
      // to 138, all stay in this method.
      case  LAYOUT_VIEWHOLDERMAINPAGELATESTARTICLE: {
        if ("layout/viewholder_main_page_latest_article_0".equals(tag)) {
          return new ViewholderMainPageLatestArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_main_page_latest_article is invalid. Received: " + tag);
      }
      // The section layouts from 133 to 138 share the prefix viewholder_main_page_section. The
      // shortest tag, for 133, is not equal to any of the longer ones, so each view must carry its
      // own exact tag.
      case  LAYOUT_VIEWHOLDERMAINPAGESECTION: {
        if ("layout/viewholder_main_page_section_0".equals(tag)) {
          return new ViewholderMainPageSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_main_page_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMAINPAGESECTIONITEMCARD: {
        if ("layout/viewholder_main_page_section_item_card_0".equals(tag)) {
          return new ViewholderMainPageSectionItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_main_page_section_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMAINPAGESECTIONITEMCARDSMALLITEM: {
        if ("layout/viewholder_main_page_section_item_card_small_item_0".equals(tag)) {
          return new ViewholderMainPageSectionItemCardSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_main_page_section_item_card_small_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMAINPAGESECTIONITEMRECTANGLE: {
        if ("layout/viewholder_main_page_section_item_rectangle_0".equals(tag)) {
          return new ViewholderMainPageSectionItemRectangleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_main_page_section_item_rectangle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMAINPAGESECTIONPICTUREWALL: {
        if ("layout/viewholder_main_page_section_picture_wall_0".equals(tag)) {
          return new ViewholderMainPageSectionPictureWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_main_page_section_picture_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMAINPAGESECTIONSINGLECARD: {
        if ("layout/viewholder_main_page_section_single_card_0".equals(tag)) {
          return new ViewholderMainPageSectionSingleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_main_page_section_single_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERORDERDETAILPRODRENEW: {
        if ("layout/viewholder_order_detail_prod_renew_0".equals(tag)) {
          return new ViewholderOrderDetailProdRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_order_detail_prod_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERORDERDETAILSTORERENEW: {
        if ("layout/viewholder_order_detail_store_renew_0".equals(tag)) {
          return new ViewholderOrderDetailStoreRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_order_detail_store_renew is invalid. Received: " + tag);
      }
      // Ids 141 and 142 differ only in the last word of the name, so each tag selects one binding
      // class and rejects the other.
      case  LAYOUT_VIEWHOLDERORDERHISTORYHEADER: {
        if ("layout/viewholder_order_history_header_0".equals(tag)) {
          return new ViewholderOrderHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_order_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERORDERHISTORYNORMAL: {
        if ("layout/viewholder_order_history_normal_0".equals(tag)) {
          return new ViewholderOrderHistoryNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_order_history_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERORDERTRACK: {
        if ("layout/viewholder_order_track_0".equals(tag)) {
          return new ViewholderOrderTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_order_track is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERORDERTRACKPRODUCTITEM: {
        if ("layout/viewholder_order_track_product_item_0".equals(tag)) {
          return new ViewholderOrderTrackProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_order_track_product_item is invalid. Received: " + tag);
      }
      // Ids 145 and 146 each build a different binding class from their own tag.
      case  LAYOUT_VIEWHOLDERPAYMENTICON: {
        if ("layout/viewholder_payment_icon_0".equals(tag)) {
          return new ViewholderPaymentIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_payment_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPAYMENTMETHODIMAGE: {
        if ("layout/viewholder_payment_method_image_0".equals(tag)) {
          return new ViewholderPaymentMethodImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_payment_method_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPOINTHISTORYITEM: {
        if ("layout/viewholder_point_history_item_0".equals(tag)) {
          return new ViewholderPointHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_point_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRODUCTDETAILRECOMMENDATION: {
        if ("layout/viewholder_product_detail_recommendation_0".equals(tag)) {
          return new ViewholderProductDetailRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_detail_recommendation is invalid. Received: " + tag);
      }
      // Id 149 is the viewholder version of a filter layout. The fragment version is id 64 in
      // block 1, so the two never share a method or a tag.
      case  LAYOUT_VIEWHOLDERPRODUCTFILTERRENEW: {
        if ("layout/viewholder_product_filter_renew_0".equals(tag)) {
          return new ViewholderProductFilterRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_filter_renew is invalid. Received: " + tag);
      }
      // The last case of block 2, for id 150, since 149 / 50 = 2.
      case  LAYOUT_VIEWHOLDERPRODUCTLISTBRANDHEADER: {
        if ("layout/viewholder_product_list_brand_header_0".equals(tag)) {
          return new ViewholderProductListBrandHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_list_brand_header is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 101 to 150 here, and each has a case, so this return is reached
    // only after a switch that lacks a default.
    return null;
  }

  /**
   * Builds the binding for local ids 151 through 173. This last block holds only 23 layouts, so
   * ids 174..200 would still route here. Anything past 200 would need a fifth method and a case 4
   * in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases run in value order from 151 to 173, the same order as the constants and the puts in
    // the static block.
    switch(localizedLayoutId) {
      // Trace: R.layout.viewholder_product_list_fill_width_img_renew maps to 151. A tag of
      // "layout/viewholder_product_list_fill_width_img_renew_0" returns a new
      // ViewholderProductListFillWidthImgRenewBindingImpl.
      case  LAYOUT_VIEWHOLDERPRODUCTLISTFILLWIDTHIMGRENEW: {
        if ("layout/viewholder_product_list_fill_width_img_renew_0".equals(tag)) {
          return new ViewholderProductListFillWidthImgRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_list_fill_width_img_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRODUCTLISTHEADER: {
        if ("layout/viewholder_product_list_header_0".equals(tag)) {
          return new ViewholderProductListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_list_header is invalid. Received: " + tag);
      }
      // Id 153 gives 152 / 50 = 3. Like every case, this one throws for a tag that names another
      // layout.
      case  LAYOUT_VIEWHOLDERPRODUCTOVERLAYATTRIBUTES: {
        if ("layout/viewholder_product_overlay_attributes_0".equals(tag)) {
          return new ViewholderProductOverlayAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_overlay_attributes is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRODUCTPROPERTYCOLOR: {
        if ("layout/viewholder_product_property_color_0".equals(tag)) {
          return new ViewholderProductPropertyColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_property_color is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRODUCTSTANDARDRENEW: {
        if ("layout/viewholder_product_standard_renew_0".equals(tag)) {
          return new ViewholderProductStandardRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_standard_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROMOBANNER: {
        if ("layout/viewholder_promo_banner_0".equals(tag)) {
          return new ViewholderPromoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promo_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROMOPAGESECTION: {
        if ("layout/viewholder_promo_page_section_0".equals(tag)) {
          return new ViewholderPromoPageSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promo_page_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROMOTIONLANDINGBANNER: {
        if ("layout/viewholder_promotion_landing_banner_0".equals(tag)) {
          return new ViewholderPromotionLandingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promotion_landing_banner is invalid. Received: " + tag);
      }
      // Id 159, one of four promotion landing cases numbered 158 to 161, each with its own full
      // tag.
      case  LAYOUT_VIEWHOLDERPROMOTIONLANDINGENDTIME: {
        if ("layout/viewholder_promotion_landing_end_time_0".equals(tag)) {
          return new ViewholderPromotionLandingEndTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promotion_landing_end_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROMOTIONLANDINGINTRODUCTION: {
        if ("layout/viewholder_promotion_landing_introduction_0".equals(tag)) {
          return new ViewholderPromotionLandingIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promotion_landing_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROMOTIONLANDINGPRODUCTLIST: {
        if ("layout/viewholder_promotion_landing_productlist_0".equals(tag)) {
          return new ViewholderPromotionLandingProductlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promotion_landing_productlist is invalid. Received: " + tag);
      }
      // Id 162 gives 161 / 50 = 3, so the case for it is here rather than in block 2.
      case  LAYOUT_VIEWHOLDERSEARCHRECENTRENEW: {
        if ("layout/viewholder_search_recent_renew_0".equals(tag)) {
          return new ViewholderSearchRecentRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_search_recent_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHSUGGESTIONSRENEW: {
        if ("layout/viewholder_search_suggestions_renew_0".equals(tag)) {
          return new ViewholderSearchSuggestionsRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_search_suggestions_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSHOPBRANDHEADERRENEW: {
        if ("layout/viewholder_shop_brand_header_renew_0".equals(tag)) {
          return new ViewholderShopBrandHeaderRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_shop_brand_header_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSHOPBRANDLISTRENEW: {
        if ("layout/viewholder_shop_brand_list_renew_0".equals(tag)) {
          return new ViewholderShopBrandListRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_shop_brand_list_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSHOPCATEGORYRENEW: {
        if ("layout/viewholder_shop_category_renew_0".equals(tag)) {
          return new ViewholderShopCategoryRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_shop_category_renew is invalid. Received: " + tag);
      }
      // Ids 167 and 168 have tags where one is a prefix of the other, since the second adds _item.
      // The exact equals keeps them apart.
      case  LAYOUT_VIEWHOLDERSHOPPINGCARTSECTIONPRODUCT: {
        if ("layout/viewholder_shopping_cart_section_product_0".equals(tag)) {
          return new ViewholderShoppingCartSectionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_shopping_cart_section_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSHOPPINGCARTSECTIONPRODUCTITEM: {
        if ("layout/viewholder_shopping_cart_section_product_item_0".equals(tag)) {
          return new ViewholderShoppingCartSectionProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_shopping_cart_section_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSHOPPINGCARTSECTIONSTORE: {
        if ("layout/viewholder_shopping_cart_section_store_0".equals(tag)) {
          return new ViewholderShoppingCartSectionStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_shopping_cart_section_store is invalid. Received: " + tag);
      }
      // Id 170 has the longest tag in this block. The comparison still needs every character to
      // match.
      case  LAYOUT_VIEWHOLDERWIDGETMULTIRECOMMENDEDPRODUCTTABITEM: {
        if ("layout/viewholder_widget_multi_recommended_product_tab_item_0".equals(tag)) {
          return new ViewholderWidgetMultiRecommendedProductTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_widget_multi_recommended_product_tab_item is invalid. Received: " + tag);
      }
      // Id 171, followed by 172 and 173, the last three cases of the table.
      case  LAYOUT_VIEWHOLDERWISHLISTSECTIONPRODUCT: {
        if ("layout/viewholder_wish_list_section_product_0".equals(tag)) {
          return new ViewholderWishListSectionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_wish_list_section_product is invalid. Received: " + tag);
      }
      // Id 172. A tag of "layout/viewholder_product_list_product_renew_0" returns a new
      // ViewholderProductListProductRenewBindingImpl.
      case  LAYOUT_VIEWHOLDERPRODUCTLISTPRODUCTRENEW: {
        if ("layout/viewholder_product_list_product_renew_0".equals(tag)) {
          return new ViewholderProductListProductRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_list_product_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHPRODUCTRENEW: {
        if ("layout/viewholder_search_product_renew_0".equals(tag)) {
          return new ViewholderSearchProductRenewBindingImpl(component, view);
        }
        // This case has local id 173, the highest value and the end of block 3.
        throw new IllegalArgumentException("The tag for viewholder_search_product_renew is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151..173.
    return null;
  }

  /**
   * The main lookup. It maps the layout resource id to a local id, requires a tag on the root
   * view, then dispatches by block. It returns null for a layout not registered here, throws
   * RuntimeException for an untagged view, and lets the block method throw
   * IllegalArgumentException when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout resource id not put in
    // the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are registered, so this test separates known layouts from the 0 of a
    // miss. An unknown layout skips the tag check entirely and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each block method compares the same object that
      // the null test checked.
      final Object tag = view.getTag();
      // A missing tag is reported before any block is chosen. It raises a plain RuntimeException,
      // not the IllegalArgumentException used for a tag that names the wrong layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local ids run 1 to 173, so (localizedLayoutId - 1) / 50 gives 0 for 1..50, 1 for 51..100,
      // 2 for 101..150 and 3 for 151..173. For example, id 151
      // (LAYOUT_VIEWHOLDERPRODUCTLISTFILLWIDTHIMGRENEW) gives 150 / 50 = 3, and id 50
      // (LAYOUT_FRAGMENTLOGINRENEW) gives 49 / 50 = 0. Subtracting 1 first is what keeps 50, 100
      // and 150 at the end of their blocks rather than the start of the next. A case placed in a
      // method other than the one its value maps to is never reached, and the lookup returns null
      // for that layout.
      switch(methodIndex) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, for example 78, since 77 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, for example 101, since 100 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 173. No registered id produces a higher index.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached if a local id ever maps past block 3, since the dispatch switch has no default.
    // With 173 layouts that cannot happen.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It checks the array and the
   * first view's tag the same way the single-view method does. Its switch has no cases, so for a
   * registered layout with a tagged first view it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same map as in the single-view method. A missing layout gives 0 and goes straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null element at index 0 would throw
      // NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The shared exit for empty input, unregistered layouts and registered ones alike.
    return null;
  }

  /**
   * The reverse of the tag check. It turns a root tag such as "layout/fragment_shipping_0" into
   * R.layout.fragment_shipping, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 78. The first call
   * with a non-null tag loads the nested InnerLayoutIdLookup class and runs its puts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that class is not initialized
    // by this call.
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches keys with String.equals, so only the exact tag text finds a layout. A
    // different case or a missing suffix returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 signals an unknown tag. The ternary checks for null before unboxing, because unboxing a
    // null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup, for example 131 into
   * "viewModel" and 0 into "_all". SparseArray.get returns null for an id with no entry, and that
   * null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access loads InnerBrLookup and runs its 133 puts. Later calls only read the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers for the binding library to consult: one new instance of the mapper in
   * androidx.databinding.library.baseAdapters. Each call builds a fresh list and a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class, so the JVM builds it only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 133 equals the number of entries below, ids 0 through 132 with no gaps, so the
     * array is not reallocated while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(133);

    static {
      // Id 0 maps to "_all". The names after it follow ascending character order, and "_" sorts
      // before lowercase letters, which puts "_all" first.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "addressDetailModelData");
      sKeys.put(3, "amount");
      sKeys.put(4, "averageRating");
      sKeys.put(5, "brandEngName");
      sKeys.put(6, "brandId");
      sKeys.put(7, "brandName");
      sKeys.put(8, "brandURL");
      sKeys.put(9, "buildingAddress");
      sKeys.put(10, "canonicalURL");
      sKeys.put(11, "cardCVV");
      sKeys.put(12, "cardExpMonth");
      sKeys.put(13, "cardHolder");
      sKeys.put(14, "cardNumber");
      sKeys.put(15, "cartData");
      sKeys.put(16, "checked");
      sKeys.put(17, "colorImages");
      sKeys.put(18, "contactNumber");
      sKeys.put(19, "content");
      sKeys.put(20, "country");
      sKeys.put(21, "csPosition");
      sKeys.put(22, "cultureName");
      sKeys.put(23, "currId");
      sKeys.put(24, "currency");
      sKeys.put(25, "data");
      sKeys.put(26, "decPlace");
      sKeys.put(27, "decSeparator");
      sKeys.put(28, "description");
      sKeys.put(29, "discount");
      sKeys.put(30, "drawable");
      sKeys.put(31, "emailConfirm");
      sKeys.put(32, "emailFail");
      sKeys.put(33, "emailIncorrect");
      sKeys.put(34, "firstName");
      sKeys.put(35, "firstNameFail");
      sKeys.put(36, "fragment");
      sKeys.put(37, "fragmentManager");
      sKeys.put(38, "frame");
      sKeys.put(39, "gift");
      sKeys.put(40, "grpSeparator");
      sKeys.put(41, "hasData");
      sKeys.put(42, "hasFilter");
      sKeys.put(43, "homeDelivery");
      sKeys.put(44, "id");
      sKeys.put(45, "isCampaignEhsn");
      sKeys.put(46, "isCheckoutSummary");
      sKeys.put(47, "isCn");
      sKeys.put(48, "isDescriptionShow");
      sKeys.put(49, "isGuest");
      sKeys.put(50, "isHistorySelected");
      sKeys.put(51, "isHkRegion");
      sKeys.put(52, "isLoading");
      sKeys.put(53, "isNBTeacher");
      sKeys.put(54, "isNeedSelectBtn");
      sKeys.put(55, "isOutOfStock");
      sKeys.put(56, "isSelected");
      sKeys.put(57, "isShowFranchise");
      sKeys.put(58, "isStaffAccount");
      sKeys.put(59, "isStoreTermsAgree");
      sKeys.put(60, "isTabInfo");
      sKeys.put(61, "isTabPoint");
      sKeys.put(62, "isTabRecommend");
      sKeys.put(63, "isTwRegion");
      sKeys.put(64, "item");
      // Keys are plain ints used directly, so convertBrIdToString(64) returns "item" and
      // convertBrIdToString(65) returns "itemData".
      sKeys.put(65, "itemData");
      sKeys.put(66, "lang");
      sKeys.put(67, "lastName");
      sKeys.put(68, "lastNameFail");
      sKeys.put(69, "level");
      sKeys.put(70, "list");
      sKeys.put(71, "lowStockMsg");
      sKeys.put(72, "maxQuantity");
      sKeys.put(73, "mobile");
      sKeys.put(74, "modelData");
      sKeys.put(75, "name");
      sKeys.put(76, "nextDiscount");
      sKeys.put(77, "nextLevel");
      sKeys.put(78, "nextOrders");
      sKeys.put(79, "officeDelivery");
      sKeys.put(80, "order");
      sKeys.put(81, "password");
      sKeys.put(82, "passwordConfirm");
      sKeys.put(83, "passwordFail");
      sKeys.put(84, "passwordIncorrect");
      sKeys.put(85, "paymentStatus");
      sKeys.put(86, "paymentType");
      sKeys.put(87, "pendingPoint");
      sKeys.put(88, "phoneNumber");
      sKeys.put(89, "phoneNumberFail");
      sKeys.put(90, "pluralName");
      sKeys.put(91, "points");
      sKeys.put(92, "price");
      sKeys.put(93, "prod");
      sKeys.put(94, "prodCatgId");
      sKeys.put(95, "prodCatgName");
      sKeys.put(96, "prodImg");
      sKeys.put(97, "prodName");
      sKeys.put(98, "prodSize");
      sKeys.put(99, "prods");
      sKeys.put(100, "promoId");
      sKeys.put(101, "pvValue");
      sKeys.put(102, "ratingCount");
      sKeys.put(103, "recordDate");
      sKeys.put(104, "redirectURL");
      sKeys.put(105, "remainingPoint");
      sKeys.put(106, "requestType");
      sKeys.put(107, "saleMsg");
      sKeys.put(108, "selfPickUp");
      sKeys.put(109, "shareLink");
      sKeys.put(110, "shipDifferent");
      sKeys.put(111, "shipment");
      sKeys.put(112, "shippingMethod");
      sKeys.put(113, "shortName");
      sKeys.put(114, "showGuest");
      sKeys.put(115, "soId");
      sKeys.put(116, "sposition");
      sKeys.put(117, "step1");
      sKeys.put(118, "step2");
      sKeys.put(119, "step3");
      sKeys.put(120, "step4");
      sKeys.put(121, "step5");
      sKeys.put(122, "symbol");
      sKeys.put(123, "tagBackground");
      sKeys.put(124, "tagTitle");
      sKeys.put(125, "tagTitleColor");
      sKeys.put(126, "tagVisibility");
      sKeys.put(127, "title");
      sKeys.put(128, "updateDate");
      sKeys.put(129, "url");
      sKeys.put(130, "values");
      sKeys.put(131, "viewModel");
      // The two highest ids, 131 and 132, map to "viewModel" and "vm". Any id of 133 or more has
      // no entry, and convertBrIdToString returns null for it.
      sKeys.put(132, "vm");
    }
  }

  /**
   * The tag-to-layout-id table for getLayoutId, kept in its own nested class so its puts run on
   * the first non-null tag lookup. Each key is the exact string that the
   * internalGetViewDataBinding methods compare against, and each value is a key of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 173 up to a 256-slot table. With the default load
     * factor of 0.75 its resize threshold is 192, so the 173 entries below fit without rehashing.
     * Adding more than 19 further entries would cross that threshold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(173);

    static {
      // Keys are found by hash and equals, so insertion order only aids reading. It mirrors the
      // order of the local id constants, starting with the layout for id 1.
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_blog_article_0", R.layout.activity_blog_article);
      sKeys.put("layout/activity_bonus_landing_0", R.layout.activity_bonus_landing);
      sKeys.put("layout/activity_common_view_0", R.layout.activity_common_view);
      sKeys.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      sKeys.put("layout/activity_drop_down_list_0", R.layout.activity_drop_down_list);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_login_renew_0", R.layout.activity_login_renew);
      sKeys.put("layout/activity_loyalty_upgrade_0", R.layout.activity_loyalty_upgrade);
      sKeys.put("layout/activity_product_list_renew_0", R.layout.activity_product_list_renew);
      sKeys.put("layout/activity_product_review_renew_0", R.layout.activity_product_review_renew);
      sKeys.put("layout/activity_sbn_survey_0", R.layout.activity_sbn_survey);
      sKeys.put("layout/fragment_account_content_page_0", R.layout.fragment_account_content_page);
      sKeys.put("layout/fragment_account_dashboard_0", R.layout.fragment_account_dashboard);
      sKeys.put("layout/fragment_account_delete_0", R.layout.fragment_account_delete);
      sKeys.put("layout/fragment_account_redeem_code_0", R.layout.fragment_account_redeem_code);
      sKeys.put("layout/fragment_account_renew_0", R.layout.fragment_account_renew);
      sKeys.put("layout/fragment_account_review_list_0", R.layout.fragment_account_review_list);
      sKeys.put("layout/fragment_account_shipping_and_tax_0", R.layout.fragment_account_shipping_and_tax);
      sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
      sKeys.put("layout/fragment_address_book_create_0", R.layout.fragment_address_book_create);
      sKeys.put("layout/fragment_address_detail_0", R.layout.fragment_address_detail);
      sKeys.put("layout/fragment_appsettings_0", R.layout.fragment_appsettings);
      sKeys.put("layout/fragment_blog_article_0", R.layout.fragment_blog_article);
      sKeys.put("layout/fragment_blog_paged_list_0", R.layout.fragment_blog_paged_list);
      sKeys.put("layout/fragment_bonus_history_0", R.layout.fragment_bonus_history);
      sKeys.put("layout/fragment_bonus_history_list_0", R.layout.fragment_bonus_history_list);
      sKeys.put("layout/fragment_brand_renew_0", R.layout.fragment_brand_renew);
      sKeys.put("layout/fragment_change_language_0", R.layout.fragment_change_language);
      sKeys.put("layout/fragment_checkout_order_summary_renew_0", R.layout.fragment_checkout_order_summary_renew);
      sKeys.put("layout/fragment_checkout_renew_0", R.layout.fragment_checkout_renew);
      sKeys.put("layout/fragment_content_by_rout_0", R.layout.fragment_content_by_rout);
      sKeys.put("layout/fragment_content_by_route_sub_0", R.layout.fragment_content_by_route_sub);
      sKeys.put("layout/fragment_delivery_methods_0", R.layout.fragment_delivery_methods);
      sKeys.put("layout/fragment_discount_code_0", R.layout.fragment_discount_code);
      sKeys.put("layout/fragment_edmlanding_0", R.layout.fragment_edmlanding);
      sKeys.put("layout/fragment_franchise_0", R.layout.fragment_franchise);
      sKeys.put("layout/fragment_franchise_info_0", R.layout.fragment_franchise_info);
      sKeys.put("layout/fragment_franchise_point_0", R.layout.fragment_franchise_point);
      sKeys.put("layout/fragment_franchise_recommend_prod_0", R.layout.fragment_franchise_recommend_prod);
      sKeys.put("layout/fragment_franchise_share_0", R.layout.fragment_franchise_share);
      sKeys.put("layout/fragment_happy_go_login_0", R.layout.fragment_happy_go_login);
      sKeys.put("layout/fragment_happy_go_otp_done_0", R.layout.fragment_happy_go_otp_done);
      sKeys.put("layout/fragment_happy_go_otp_sent_0", R.layout.fragment_happy_go_otp_sent);
      sKeys.put("layout/fragment_home_renew_0", R.layout.fragment_home_renew);
      sKeys.put("layout/fragment_iframe_address_create_0", R.layout.fragment_iframe_address_create);
      sKeys.put("layout/fragment_iframe_store_select_0", R.layout.fragment_iframe_store_select);
      sKeys.put("layout/fragment_kelocker_address_create_0", R.layout.fragment_kelocker_address_create);
      sKeys.put("layout/fragment_login_renew_0", R.layout.fragment_login_renew);
      // The first tag whose resource id maps to a local id in block 1, namely 51.
      sKeys.put("layout/fragment_merchant_description_0", R.layout.fragment_merchant_description);
      sKeys.put("layout/fragment_nbteacher_register_confirm_0", R.layout.fragment_nbteacher_register_confirm);
      sKeys.put("layout/fragment_notification_renew_0", R.layout.fragment_notification_renew);
      sKeys.put("layout/fragment_order_confirm_renew_0", R.layout.fragment_order_confirm_renew);
      sKeys.put("layout/fragment_order_detail_renew_0", R.layout.fragment_order_detail_renew);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_track_0", R.layout.fragment_order_track);
      sKeys.put("layout/fragment_pay_method_0", R.layout.fragment_pay_method);
      sKeys.put("layout/fragment_pay_web_view_0", R.layout.fragment_pay_web_view);
      sKeys.put("layout/fragment_personal_information_0", R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_point_history_0", R.layout.fragment_point_history);
      sKeys.put("layout/fragment_product_detail_renew_0", R.layout.fragment_product_detail_renew);
      sKeys.put("layout/fragment_product_detail_review_submit_confirm_0", R.layout.fragment_product_detail_review_submit_confirm);
      sKeys.put("layout/fragment_product_filter_renew_0", R.layout.fragment_product_filter_renew);
      sKeys.put("layout/fragment_product_list_renew_0", R.layout.fragment_product_list_renew);
      sKeys.put("layout/fragment_product_overlay_0", R.layout.fragment_product_overlay);
      sKeys.put("layout/fragment_product_photo_view_renew_0", R.layout.fragment_product_photo_view_renew);
      sKeys.put("layout/fragment_product_price_filter_0", R.layout.fragment_product_price_filter);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotion_landing_renew_0", R.layout.fragment_promotion_landing_renew);
      sKeys.put("layout/fragment_promotion_landing_sub_0", R.layout.fragment_promotion_landing_sub);
      sKeys.put("layout/fragment_registration_renew_0", R.layout.fragment_registration_renew);
      sKeys.put("layout/fragment_sbn_survey_step2_0", R.layout.fragment_sbn_survey_step2);
      sKeys.put("layout/fragment_sbn_survey_step3_0", R.layout.fragment_sbn_survey_step3);
      sKeys.put("layout/fragment_sbn_survey_step4_0", R.layout.fragment_sbn_survey_step4);
      sKeys.put("layout/fragment_sbn_survey_step5_0", R.layout.fragment_sbn_survey_step5);
      sKeys.put("layout/fragment_search_renew_0", R.layout.fragment_search_renew);
      sKeys.put("layout/fragment_shipping_0", R.layout.fragment_shipping);
      sKeys.put("layout/fragment_shop_renew_0", R.layout.fragment_shop_renew);
      // Together with the put before it, covers the two layouts whose local ids are 79 and 80.
      sKeys.put("layout/fragment_shopping_cart_renew_0", R.layout.fragment_shopping_cart_renew);
      sKeys.put("layout/fragment_wish_list_renew_0", R.layout.fragment_wish_list_renew);
      sKeys.put("layout/item_address_list_item_0", R.layout.item_address_list_item);
      sKeys.put("layout/item_banner_renew_0", R.layout.item_banner_renew);
      sKeys.put("layout/item_bonus_point_history_0", R.layout.item_bonus_point_history);
      sKeys.put("layout/item_bonus_point_history_info_0", R.layout.item_bonus_point_history_info);
      sKeys.put("layout/item_brand_0", R.layout.item_brand);
      sKeys.put("layout/item_brand_header_0", R.layout.item_brand_header);
      sKeys.put("layout/item_drop_down_country_0", R.layout.item_drop_down_country);
      sKeys.put("layout/item_drop_down_payment_type_0", R.layout.item_drop_down_payment_type);
      sKeys.put("layout/item_drop_down_section_0", R.layout.item_drop_down_section);
      sKeys.put("layout/item_drop_down_text_0", R.layout.item_drop_down_text);
      sKeys.put("layout/item_homepage_banner_renew_0", R.layout.item_homepage_banner_renew);
      sKeys.put("layout/item_newsletter_preference_0", R.layout.item_newsletter_preference);
      sKeys.put("layout/item_product_merchant_tag_0", R.layout.item_product_merchant_tag);
      sKeys.put("layout/item_product_property_renew_0", R.layout.item_product_property_renew);
      sKeys.put("layout/item_word_wrap_text_0", R.layout.item_word_wrap_text);
      sKeys.put("layout/layout_account_no_result_0", R.layout.layout_account_no_result);
      sKeys.put("layout/layout_retry_0", R.layout.layout_retry);
      sKeys.put("layout/loyalty_upgrade_0", R.layout.loyalty_upgrade);
      sKeys.put("layout/view_item_account_contact_us_0", R.layout.view_item_account_contact_us);
      // The first tag whose resource id maps to a local id in block 2, namely 101.
      sKeys.put("layout/view_item_account_menu_detail_0", R.layout.view_item_account_menu_detail);
      sKeys.put("layout/view_item_address_field_0", R.layout.view_item_address_field);
      sKeys.put("layout/view_item_checkout_summary_detail_0", R.layout.view_item_checkout_summary_detail);
      sKeys.put("layout/view_item_order_track_current_status_0", R.layout.view_item_order_track_current_status);
      sKeys.put("layout/view_item_order_track_no_box_0", R.layout.view_item_order_track_no_box);
      sKeys.put("layout/view_item_sbn_survey_step2_0", R.layout.view_item_sbn_survey_step2);
      sKeys.put("layout/view_item_search_bar_0", R.layout.view_item_search_bar);
      sKeys.put("layout/view_item_shipping_and_tax_division_0", R.layout.view_item_shipping_and_tax_division);
      sKeys.put("layout/view_item_shipping_and_tax_shipping_table_0", R.layout.view_item_shipping_and_tax_shipping_table);
      sKeys.put("layout/view_item_shipping_and_tax_shipping_table_row_0", R.layout.view_item_shipping_and_tax_shipping_table_row);
      sKeys.put("layout/view_item_shipping_and_tax_shipping_table_row_detail_0", R.layout.view_item_shipping_and_tax_shipping_table_row_detail);
      sKeys.put("layout/view_item_shopping_cart_summary_detail_0", R.layout.view_item_shopping_cart_summary_detail);
      sKeys.put("layout/view_shipping_method_0", R.layout.view_shipping_method);
      sKeys.put("layout/view_shopcart_promotion_0", R.layout.view_shopcart_promotion);
      sKeys.put("layout/viewholder_account_notification_record_0", R.layout.viewholder_account_notification_record);
      sKeys.put("layout/viewholder_account_review_0", R.layout.viewholder_account_review);
      sKeys.put("layout/viewholder_address_book_item_0", R.layout.viewholder_address_book_item);
      sKeys.put("layout/viewholder_banner_image_view_0", R.layout.viewholder_banner_image_view);
      sKeys.put("layout/viewholder_banner_video_texture_view_0", R.layout.viewholder_banner_video_texture_view);
      sKeys.put("layout/viewholder_blog_article_0", R.layout.viewholder_blog_article);
      sKeys.put("layout/viewholder_blog_article_category_0", R.layout.viewholder_blog_article_category);
      sKeys.put("layout/viewholder_cart_store_fee_0", R.layout.viewholder_cart_store_fee);
      sKeys.put("layout/viewholder_checkout_product_item_0", R.layout.viewholder_checkout_product_item);
      sKeys.put("layout/viewholder_checkout_redemption_item_0", R.layout.viewholder_checkout_redemption_item);
      sKeys.put("layout/viewholder_checkout_redemption_list_item_0", R.layout.viewholder_checkout_redemption_list_item);
      sKeys.put("layout/viewholder_checkout_section_product_0", R.layout.viewholder_checkout_section_product);
      sKeys.put("layout/viewholder_dashboard_header_0", R.layout.viewholder_dashboard_header);
      sKeys.put("layout/viewholder_delivery_method_0", R.layout.viewholder_delivery_method);
      sKeys.put("layout/viewholder_discount_code_item_0", R.layout.viewholder_discount_code_item);
      sKeys.put("layout/viewholder_franchise_point_history_0", R.layout.viewholder_franchise_point_history);
      sKeys.put("layout/viewholder_franchise_recommend_prod_0", R.layout.viewholder_franchise_recommend_prod);
      sKeys.put("layout/viewholder_main_page_latest_article_0", R.layout.viewholder_main_page_latest_article);
      sKeys.put("layout/viewholder_main_page_section_0", R.layout.viewholder_main_page_section);
      sKeys.put("layout/viewholder_main_page_section_item_card_0", R.layout.viewholder_main_page_section_item_card);
      sKeys.put("layout/viewholder_main_page_section_item_card_small_item_0", R.layout.viewholder_main_page_section_item_card_small_item);
      sKeys.put("layout/viewholder_main_page_section_item_rectangle_0", R.layout.viewholder_main_page_section_item_rectangle);
      sKeys.put("layout/viewholder_main_page_section_picture_wall_0", R.layout.viewholder_main_page_section_picture_wall);
      sKeys.put("layout/viewholder_main_page_section_single_card_0", R.layout.viewholder_main_page_section_single_card);
      sKeys.put("layout/viewholder_order_detail_prod_renew_0", R.layout.viewholder_order_detail_prod_renew);
      sKeys.put("layout/viewholder_order_detail_store_renew_0", R.layout.viewholder_order_detail_store_renew);
      sKeys.put("layout/viewholder_order_history_header_0", R.layout.viewholder_order_history_header);
      sKeys.put("layout/viewholder_order_history_normal_0", R.layout.viewholder_order_history_normal);
      sKeys.put("layout/viewholder_order_track_0", R.layout.viewholder_order_track);
      sKeys.put("layout/viewholder_order_track_product_item_0", R.layout.viewholder_order_track_product_item);
      sKeys.put("layout/viewholder_payment_icon_0", R.layout.viewholder_payment_icon);
      sKeys.put("layout/viewholder_payment_method_image_0", R.layout.viewholder_payment_method_image);
      sKeys.put("layout/viewholder_point_history_item_0", R.layout.viewholder_point_history_item);
      sKeys.put("layout/viewholder_product_detail_recommendation_0", R.layout.viewholder_product_detail_recommendation);
      sKeys.put("layout/viewholder_product_filter_renew_0", R.layout.viewholder_product_filter_renew);
      sKeys.put("layout/viewholder_product_list_brand_header_0", R.layout.viewholder_product_list_brand_header);
      // The first tag whose resource id maps to a local id in block 3, namely 151.
      sKeys.put("layout/viewholder_product_list_fill_width_img_renew_0", R.layout.viewholder_product_list_fill_width_img_renew);
      sKeys.put("layout/viewholder_product_list_header_0", R.layout.viewholder_product_list_header);
      sKeys.put("layout/viewholder_product_overlay_attributes_0", R.layout.viewholder_product_overlay_attributes);
      sKeys.put("layout/viewholder_product_property_color_0", R.layout.viewholder_product_property_color);
      sKeys.put("layout/viewholder_product_standard_renew_0", R.layout.viewholder_product_standard_renew);
      sKeys.put("layout/viewholder_promo_banner_0", R.layout.viewholder_promo_banner);
      sKeys.put("layout/viewholder_promo_page_section_0", R.layout.viewholder_promo_page_section);
      sKeys.put("layout/viewholder_promotion_landing_banner_0", R.layout.viewholder_promotion_landing_banner);
      sKeys.put("layout/viewholder_promotion_landing_end_time_0", R.layout.viewholder_promotion_landing_end_time);
      sKeys.put("layout/viewholder_promotion_landing_introduction_0", R.layout.viewholder_promotion_landing_introduction);
      sKeys.put("layout/viewholder_promotion_landing_productlist_0", R.layout.viewholder_promotion_landing_productlist);
      sKeys.put("layout/viewholder_search_recent_renew_0", R.layout.viewholder_search_recent_renew);
      sKeys.put("layout/viewholder_search_suggestions_renew_0", R.layout.viewholder_search_suggestions_renew);
      sKeys.put("layout/viewholder_shop_brand_header_renew_0", R.layout.viewholder_shop_brand_header_renew);
      sKeys.put("layout/viewholder_shop_brand_list_renew_0", R.layout.viewholder_shop_brand_list_renew);
      sKeys.put("layout/viewholder_shop_category_renew_0", R.layout.viewholder_shop_category_renew);
      sKeys.put("layout/viewholder_shopping_cart_section_product_0", R.layout.viewholder_shopping_cart_section_product);
      sKeys.put("layout/viewholder_shopping_cart_section_product_item_0", R.layout.viewholder_shopping_cart_section_product_item);
      sKeys.put("layout/viewholder_shopping_cart_section_store_0", R.layout.viewholder_shopping_cart_section_store);
      sKeys.put("layout/viewholder_widget_multi_recommended_product_tab_item_0", R.layout.viewholder_widget_multi_recommended_product_tab_item);
      sKeys.put("layout/viewholder_wish_list_section_product_0", R.layout.viewholder_wish_list_section_product);
      // This resource id maps to 172 in INTERNAL_LAYOUT_ID_LOOKUP, so the tag resolves to the
      // second to last case of internalGetViewDataBinding3.
      sKeys.put("layout/viewholder_product_list_product_renew_0", R.layout.viewholder_product_list_product_renew);
      // This is the last of 173 entries, matching the layout count and the local id 173.
      sKeys.put("layout/viewholder_search_product_renew_0", R.layout.viewholder_search_product_renew);
    }
  }
}
