package com.jaldeFen.android.adapter;

/**
 * Action codes are matched with equalsIgnoreCase against an item's type string, so they must stay
 * strings. Changing a value changes which items trigger that action.
 */
public interface ActionTypeConstant {

    /**
     * NO ACTION, for  Type action
     */
    String TYPE_NO_ACTION                                           =   "0";

    /**
     * OTH CATG ID behaviour , for  Type other category id
     */
    String TYPE_OTHER_CATG_ID                                      =   "1";

    /**
     * URL behaviour , for web page
     */
    String TYPE_URL                                                 =   "2";

    /**
     * PROMOTION NAME behaviour , for  Type other promotion name
     */
    String TYPE_PROMOTION_NAME                                      =   "3";

    /**
     * Category behaviour , for  category id
     */
    String TYPE_CATG_ID                                             =   "4";

    /**
     * For gift and specials
     */
    String TYPE_GIFT_N_SPECIALS                                     =   "5";
}
