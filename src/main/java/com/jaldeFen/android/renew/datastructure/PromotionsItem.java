/*
 * Holds a promotion's text and frame image reference as strings, bindable through BaseObservable.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

/**
 * Promotion shown on a product card: its text and the frame image drawn over the product picture.
 */
public class PromotionsItem extends BaseObservable {

    private String content;
    private String frame;

    public String getContent() {
        return content;
    }

    public String getFrame() {
        return frame;
    }
}
