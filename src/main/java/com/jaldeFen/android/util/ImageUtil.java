/*
 * Loads remote images into ImageViews through the shared Picasso instance. loadCountryFlag builds
 * a flag address from a country value and hands it to PicassoLoadUrl, which clears the view when
 * that address is null or empty.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtil {

    private static final String FLAG_URL = "https://cdn.example/images/common/flags/";

    /**
     * An empty url clears the view instead of loading (Picasso rejects empty paths).
     */
    public static void PicassoLoadUrl(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            // Cancelling first stops a request still pending for this view from filling it after
            // it has been cleared.
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Picasso.get().load(url).into(imageView);
    }

    /**
     * Flags are named by the country value, as in CountryAdapter.
     */
    public static void loadCountryFlag(Context context, String country, ImageView imageView) {
        PicassoLoadUrl(TextUtils.isEmpty(country) ? null : FLAG_URL + country + ".png", imageView);
    }
}
