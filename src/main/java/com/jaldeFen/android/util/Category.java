/*
 * Maps category IDs, held as strings, to labels. getPageName returns fixed upper-case English
 * names, and getTitle returns localized titles from string resources. Most IDs are numeric
 * strings, but STRAWBERRY_PICKS and GIFT_SET are words, and none of the methods has a case for
 * GIFT_SET.
 */
package com.jaldeFen.android.util;

import android.content.Context;

import com.jaldeFen.android.R;

public class Category {

    /**
     * IDs are compared as exact strings, so "06" or " 6" would not match PERFUME.
     */
    public static final String SHOP_BY_BRAND = "0";
    public static final String SKIN_CARE = "1";
    public static final String MAKE_UP = "2";
    public static final String HAIR_CARE = "4";
    public static final String MEN_COLONGE = "5";
    public static final String PERFUME = "6";
    public static final String MEN_SKIN_CARE = "21";
    public static final String HOME_SCENT = "16";
    public static final String STRAWBERRY_PICKS = "supervaluezone";
    public static final String GIFT_SET = "giftsets";
    public static final String HEALTH_FOOD = "71";
    public static final String NEW_PRODUCT = "30";



    /**
     * Returns "" for any ID without a case, such as GIFT_SET. Switching on a String throws
     * NullPointerException when category is null.
     */
    public static String getPageName(String category) {
        String result = "";
        switch (category) {
            case SHOP_BY_BRAND:
                result = "SHOP BY BRAND";
                break;
            case HOME_SCENT:
                result = "HOME SCENTS";
                break;
            case MAKE_UP:
                result = "MAKE UP";
                break;
            case SKIN_CARE:
                result = "SKIN CARE";
                break;
            case HAIR_CARE:
                result = "HAIR CARE";
                break;
            case PERFUME:
                result = "PERFUME";
                break;
            case MEN_COLONGE:
                result = "MEN COLOGNE";
                break;
            case MEN_SKIN_CARE:
                result = "MEN SKIN CARE";
                break;
            case STRAWBERRY_PICKS:
                result = "STRAWBERRY PICKS";
                break;
            case NEW_PRODUCT:
                result = "NEW PRODUCT";
                break;
            case HEALTH_FOOD:
                result = "HEALTH FOOD";
                break;
        }
        return result;
    }

    /**
     * Same mapping as the one-argument form, but an unmatched ID returns errorActList instead of
     * "". Example: "giftsets" returns errorActList unchanged, while "6" returns "PERFUME". The two
     * switches must be kept in step when a category is added.
     */
    public static String getPageName(String category, String errorActList) {
        String result = errorActList;
        switch (category) {
            case SHOP_BY_BRAND:
                result = "SHOP BY BRAND";
                break;
            case HOME_SCENT:
                result = "HOME SCENTS";
                break;
            case MAKE_UP:
                result = "MAKE UP";
                break;
            case SKIN_CARE:
                result = "SKIN CARE";
                break;
            case HAIR_CARE:
                result = "HAIR CARE";
                break;
            case PERFUME:
                result = "PERFUME";
                break;
            case MEN_COLONGE:
                result = "MEN COLOGNE";
                break;
            case MEN_SKIN_CARE:
                result = "MEN SKIN CARE";
                break;
            case STRAWBERRY_PICKS:
                result = "STRAWBERRY PICKS";
                break;
            case NEW_PRODUCT:
                result = "NEW PRODUCT";
                break;
            case HEALTH_FOOD:
                result = "HEALTH FOOD";
                break;
        }
        return result;
    }

    /**
     * Returns the localized title through context.getString. STRAWBERRY_PICKS, NEW_PRODUCT and
     * GIFT_SET have no case here and give "", though getPageName names the first two. A null
     * category throws NullPointerException.
     */
    public static String getTitle(Context context, String category) {
        String result = "";

        switch (category) {
            case SHOP_BY_BRAND:
                result = context.getString(R.string.arr1);
                break;

            case MAKE_UP:
                result = context.getString(R.string.arr19);
                break;

            case SKIN_CARE:
                result = context.getString(R.string.arr18);
                break;

            case HAIR_CARE:
                result = context.getString(R.string.arr20);
                break;

            case PERFUME:
                result = context.getString(R.string.arr21);
                break;

            case MEN_COLONGE:
                result = context.getString(R.string.arr23);
                break;

            case MEN_SKIN_CARE:
                result = context.getString(R.string.arr22);
                break;

            case HOME_SCENT:
                result = context.getString(R.string.arr24);
                break;

            case HEALTH_FOOD:
                result = context.getString(R.string.arr300);
                break;
        }

        return result;
    }

}
