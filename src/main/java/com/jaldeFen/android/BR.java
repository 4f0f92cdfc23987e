/*
 * Gives each bindable property name a distinct int id for data binding. The ids are consecutive
 * and follow the names sorted by character code, where upper-case letters and digits come before
 * lower-case ones. So currId precedes currency, and prodSize precedes prods. Every member is a
 * compile-time constant, so Java copies the values into the code that reads them, and that code
 * must be recompiled if an id changes.
 */
package com.jaldeFen.android;

public class BR {
  /**
   * _all is 0, and the bindable ids run 1 to 132 with one per name. Each id must stay unique.
   */
  public static final int _all = 0;

  /**
   * account is first in that order, so it takes 1. A new name sorting before it would take 1 and
   * push every id after it up by one if the order is kept, which is why callers use these names
   * rather than raw numbers.
   */
  public static final int account = 1;

  public static final int addressDetailModelData = 2;

  public static final int amount = 3;

  public static final int averageRating = 4;

  public static final int brandEngName = 5;

  public static final int brandId = 6;

  public static final int brandName = 7;

  public static final int brandURL = 8;

  public static final int buildingAddress = 9;

  public static final int canonicalURL = 10;

  public static final int cardCVV = 11;

  public static final int cardExpMonth = 12;

  public static final int cardHolder = 13;

  /**
   * cardNumber (14) sorts ahead of cartData (15) because, at the fourth letter, d comes before t.
   */
  public static final int cardNumber = 14;

  public static final int cartData = 15;

  public static final int checked = 16;

  public static final int colorImages = 17;

  public static final int contactNumber = 18;

  public static final int content = 19;

  public static final int country = 20;

  public static final int csPosition = 21;

  public static final int cultureName = 22;

  /**
   * currId gets 23 and currency 24, because upper-case I (code 73) comes before lower-case e (code
   * 101).
   */
  public static final int currId = 23;

  public static final int currency = 24;

  public static final int data = 25;

  public static final int decPlace = 26;

  public static final int decSeparator = 27;

  public static final int description = 28;

  public static final int discount = 29;

  public static final int drawable = 30;

  public static final int emailConfirm = 31;

  public static final int emailFail = 32;

  public static final int emailIncorrect = 33;

  public static final int firstName = 34;

  public static final int firstNameFail = 35;

  public static final int fragment = 36;

  public static final int fragmentManager = 37;

  public static final int frame = 38;

  public static final int gift = 39;

  public static final int grpSeparator = 40;

  public static final int hasData = 41;

  public static final int hasFilter = 42;

  public static final int homeDelivery = 43;

  /**
   * id is a bindable name like the others; 44 is only its place in the order.
   */
  public static final int id = 44;

  public static final int isCampaignEhsn = 45;

  public static final int isCheckoutSummary = 46;

  public static final int isCn = 47;

  public static final int isDescriptionShow = 48;

  public static final int isGuest = 49;

  public static final int isHistorySelected = 50;

  public static final int isHkRegion = 51;

  public static final int isLoading = 52;

  public static final int isNBTeacher = 53;

  public static final int isNeedSelectBtn = 54;

  public static final int isOutOfStock = 55;

  public static final int isSelected = 56;

  public static final int isShowFranchise = 57;

  public static final int isStaffAccount = 58;

  public static final int isStoreTermsAgree = 59;

  public static final int isTabInfo = 60;

  public static final int isTabPoint = 61;

  public static final int isTabRecommend = 62;

  public static final int isTwRegion = 63;

  public static final int item = 64;

  public static final int itemData = 65;

  public static final int lang = 66;

  public static final int lastName = 67;

  public static final int lastNameFail = 68;

  public static final int level = 69;

  public static final int list = 70;

  public static final int lowStockMsg = 71;

  public static final int maxQuantity = 72;

  public static final int mobile = 73;

  public static final int modelData = 74;

  /**
   * name (75) comes before nextDiscount (76) because a string that is a prefix of another sorts
   * first. The same rule puts item before itemData.
   */
  public static final int name = 75;

  public static final int nextDiscount = 76;

  public static final int nextLevel = 77;

  public static final int nextOrders = 78;

  public static final int officeDelivery = 79;

  public static final int order = 80;

  public static final int password = 81;

  public static final int passwordConfirm = 82;

  public static final int passwordFail = 83;

  public static final int passwordIncorrect = 84;

  public static final int paymentStatus = 85;

  public static final int paymentType = 86;

  public static final int pendingPoint = 87;

  public static final int phoneNumber = 88;

  public static final int phoneNumberFail = 89;

  public static final int pluralName = 90;

  public static final int points = 91;

  public static final int price = 92;

  public static final int prod = 93;

  public static final int prodCatgId = 94;

  public static final int prodCatgName = 95;

  public static final int prodImg = 96;

  public static final int prodName = 97;

  /**
   * prodSize (98) comes before prods (99) since upper-case S sorts ahead of lower-case s.
   */
  public static final int prodSize = 98;

  public static final int prods = 99;

  public static final int promoId = 100;

  public static final int pvValue = 101;

  public static final int ratingCount = 102;

  public static final int recordDate = 103;

  public static final int redirectURL = 104;

  public static final int remainingPoint = 105;

  public static final int requestType = 106;

  public static final int saleMsg = 107;

  public static final int selfPickUp = 108;

  public static final int shareLink = 109;

  public static final int shipDifferent = 110;

  public static final int shipment = 111;

  public static final int shippingMethod = 112;

  public static final int shortName = 113;

  public static final int showGuest = 114;

  public static final int soId = 115;

  public static final int sposition = 116;

  /**
   * step1 through step5 sit back to back at 117 to 121 because they share a prefix and differ only
   * in the final digit.
   */
  public static final int step1 = 117;

  public static final int step2 = 118;

  public static final int step3 = 119;

  public static final int step4 = 120;

  public static final int step5 = 121;

  public static final int symbol = 122;

  public static final int tagBackground = 123;

  public static final int tagTitle = 124;

  public static final int tagTitleColor = 125;

  public static final int tagVisibility = 126;

  public static final int title = 127;

  public static final int updateDate = 128;

  public static final int url = 129;

  public static final int values = 130;

  public static final int viewModel = 131;

  /**
   * vm sorts last and so holds the top id; a name sorting after it would take 133.
   */
  public static final int vm = 132;

}
