/*
 * Shared app constants: payment type names, country names, card-number patterns, site addresses,
 * address types, result codes, a payment status enum and drop-down tags. The card patterns are
 * regular expressions anchored over digits only, so spaces or dashes must be stripped before
 * matching.
 */
package com.jaldeFen.android.util;

public class Constants {

    public static final String PAYMENT_TYPE_VISA = "Visa WP-PA";
    public static final String PAYMENT_TYPE_MASTERCARD = "MC WP-PA";
    public static final String PAYMENT_TYPE_WECHAT_AY = "Wechat AY";
    public static final String PAYMENT_TYPE_ALI_CNY_WP = "ALI CNY WP";
    public static final String PAYMENT_TYPE_CUP_AY = "CUP AY";
    public static final String PAYMENT_TYPE_PAYPAL_DIR = "PayPal DIR";
    public static final String PAYMENT_TYPE_GOOGLE_PAY = "GooglePay";
    /**
     * Lists every payment type declared above; CUP AY comes last here, though it is declared
     * before PayPal.
     */
    public static final String SUPPORTED_PAYMENT_TYPE[] = {
            PAYMENT_TYPE_VISA,
            PAYMENT_TYPE_MASTERCARD,
            PAYMENT_TYPE_WECHAT_AY,
            PAYMENT_TYPE_ALI_CNY_WP,
            PAYMENT_TYPE_PAYPAL_DIR,
            PAYMENT_TYPE_GOOGLE_PAY,
            PAYMENT_TYPE_CUP_AY
    };

    public static final String COUNTRY_AUSTRALIA = "Australia";
    public static final String COUNTRY_HONG_KONG = "Hong Kong";
    public static final String COUNTRY_TAIWAN = "Taiwan";
    public static final String COUNTRY_CHINA = "China";
    public static final String COUNTRY_UAE = "United Arab Emirates";

    /**
     * Matches 13 or 16 digits starting with 4.
     */
    public static final String PT_VISA = "^4[0-9]{12}(?:[0-9]{3})?$";
    /**
     * Matches 16 digits starting 51 through 55.
     */
    public static final String PT_MASTERCARD = "^5[1-5][0-9]{14}$";
    /**
     * Matches 15 digits starting 2131 or 1800, or 16 digits starting 35.
     */
    public static final String PT_JCB = "^(?:2131|1800|35\\d{3})\\d{11}$";
    /**
     * Matches 15 digits starting 34 or 37.
     */
    public static final String PT_AE = "^3[47][0-9]{13}$"; // Also known as AE (American Express)
    /**
     * Matches 14 digits starting 300 to 305, 36 or 38.
     */
    public static final String PT_DINERS = "^3(?:0[0-5]|[68][0-9])[0-9]{11}$";
    /**
     * Matches 16 digits starting 6011 or 65.
     */
    public static final String PT_DISCOVER = "^6(?:011|5[0-9]{2})[0-9]{12}$";

    private static final boolean isTestBannerURL = false;
    public static boolean isTestBannerURL() {
        return isTestBannerURL;
    }

    public static final String PRODUCTION_WEBSITE_URL = "https://www.shop.example";
    public static final String STAGING_WEBSITE_URL = "https://staging-panel.example";
    public static final String TEST_BANNER_URL = PRODUCTION_WEBSITE_URL + "/en-us/customer-service/rewards/";

    public static final boolean isShowNavTest = false;
    public static final boolean isFakeTimeout = true;

    /**
     * AddressUtil.getAddressType returns these two values for billing and shipping.
     */
    public static final int ADDRESS_TYPE_BILLING = 1;
    public static final int ADDRESS_TYPE_SHIPPING = 2;

    public static final int CODE_ADDRESS_BOOK_TOKEN_NOT_MATCH = 101;
    public static final int CODE_ADDRESS_BOOK_TOKEN_INVALID = 103;

    public static final long TIME_GAP_POSTCODE = 1000;

    public static final String DEFAULT_ADDRESS_ID = "10000000";

    public enum PaymentStatus {
        /**
         * Each status carries its code, "0" through "5", read through getStatus.
         */
        NONE("0"), SUCCESS("1"), CANCEL("2"), REFERRED("3"), FAILED("4"), PENDING("5");

        private String status;

        PaymentStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    public static final int DROP_DOWN_TAG_INVALID = 0;
    public static final int DROP_DOWN_TAG_EXPIRY_MONTH = 1;
    public static final int DROP_DOWN_TAG_EXPIRY_YEAR = 2;

}
