/*
 * Holds small display helpers: HTML-to-text conversion, number formatting through Util, and
 * painting promotion and ribbon backgrounds. The class has no instance fields, so the one object
 * from getInstance() or shared can serve all callers. Each setPromotionBgColor overload uses a
 * two-colour left-to-right gradient when the item has exactly two colours. Otherwise it uses a
 * flat fill from the item's single colour, and it leaves the view untouched when the item has
 * neither.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.jaldeFen.android.items.PromotionItem;
import com.jaldeFen.android.items.RibbonItem;
import com.jaldeFen.android.items.RibbonItemV2;

public class DataUtil {

    public static final String TAG = "DataUtil";
    private static DataUtil instance;
    public static final String WHATS_NEW_ID = "30";

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static DataUtil getInstance() {
        if (instance == null) {
            instance = new DataUtil();
        }
        return instance;
    }

    /**
     * Initialized after instance in textual order, so its getInstance() call creates the object,
     * and shared and getInstance() return the same one.
     */
    public static final DataUtil shared = getInstance();

    /**
     * Same as convertSymbol: the plain text of the HTML string.
     */
    public String convertHtml(String string) {
        // The null context is fine because convertSymbol ignores its context.
        return convertSymbol(null, string);
    }

    public static String formatDouble(double d) {
        return Util.fmtDouble(d);
    }

    /**
     * Renders the string as HTML and returns its plain text, so entities such as "&amp;" become
     * "&".
     */
    public String convertSymbol(Context mContext, String string) {
        // For example, "Tom &amp; Jerry" gives "Tom & Jerry", and tags such as <b> are dropped
        // from the result.
        return String.valueOf(Html.fromHtml(string));
    }

    public void setPromotionBgColor(View leftColor, PromotionItem data) {
        GradientDrawable gd;

        if (data != null) {
            // Exactly two entries are needed; a list of one or three falls through to the
            // single-colour branch. Each entry must be a colour string Color.parseColor accepts,
            // such as #RRGGBB, or it throws IllegalArgumentException.
            if (data.getArrBgColor() != null && data.getArrBgColor().size() == 2) {
                gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{
                                Color.parseColor(data.getArrBgColor().get(0)),
                                Color.parseColor(data.getArrBgColor().get(1)),
                        });
                // Radii are in pixels, as four x/y pairs clockwise from top-left, so only the
                // bottom-right corner is rounded, by 20 px.
                gd.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 0, 0});
                leftColor.setBackgroundDrawable(gd);
            } else if (!TextUtils.isEmpty(data.getBgColor())) {
                // The same colour at both ends gives a flat fill that still has the gradient's
                // corner shape.
                gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{
                                Color.parseColor(data.getBgColor()),
                                Color.parseColor(data.getBgColor())
                        });
                gd.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 0, 0});
                leftColor.setBackgroundDrawable(gd);
            }
        }
    }

    /**
     * Same colour choice as the PromotionItem version, but all four corners are rounded by 20 px.
     */
    public void setPromotionBgColor(View leftColor, RibbonItem data) {
        GradientDrawable gd;

        if (data != null) {
            if (data.getArrBgColor() != null && data.getArrBgColor().size() == 2) {
                gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{
                                Color.parseColor(data.getArrBgColor().get(0)),
                                Color.parseColor(data.getArrBgColor().get(1)),
                        });
                gd.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                leftColor.setBackgroundDrawable(gd);
            } else if (!TextUtils.isEmpty(data.getBgColor())) {
                gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{
                                Color.parseColor(data.getBgColor()),
                                Color.parseColor(data.getBgColor())
                        });
                gd.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                leftColor.setBackgroundDrawable(gd);
            }
        }
    }

    /**
     * Same as the RibbonItem version, for RibbonItemV2.
     */
    public void setPromotionBgColor(View leftColor, RibbonItemV2 data) {
        GradientDrawable gd;

        if (data != null) {
            if (data.getArrBgColor() != null && data.getArrBgColor().size() == 2) {
                gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{
                                Color.parseColor(data.getArrBgColor().get(0)),
                                Color.parseColor(data.getArrBgColor().get(1)),
                        });
                gd.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                leftColor.setBackgroundDrawable(gd);
            } else if (!TextUtils.isEmpty(data.getBgColor())) {
                gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{
                                Color.parseColor(data.getBgColor()),
                                Color.parseColor(data.getBgColor())
                        });
                gd.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                leftColor.setBackgroundDrawable(gd);
            }
        }
    }

}
