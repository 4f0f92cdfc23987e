/*
 * Single row showing a title and a value, inflated through data binding into this layout. It is
 * filled either from a shop cart promotion, with its name and discount amount, or from a checkout
 * surcharge, with its name without HTML and its amount text. Each constructor inflates once and
 * sets both texts immediately; nothing updates them afterwards.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewShopcartPromotionBinding;
import com.jaldeFen.android.items.shopCart.ShopCartPromotion;
import com.jaldeFen.android.items.checkout.Surcharge;

public class ShopCartPromotionView extends LinearLayout {

    ViewShopcartPromotionBinding binding;

    public ShopCartPromotionView(Context context, ShopCartPromotion shopCartPromotion) {
        super(context);
        init(context, shopCartPromotion);
    }

    public ShopCartPromotionView(Context context, Surcharge surcharge) {
        super(context);
        init(context, surcharge);
    }

    public ShopCartPromotionView(Context context, AttributeSet attrs, ShopCartPromotion shopCartPromotion) {
        super(context, attrs);
        init(context, shopCartPromotion);
    }

    public ShopCartPromotionView(Context context, AttributeSet attrs, int defStyleAttr, ShopCartPromotion shopCartPromotion) {
        super(context, attrs, defStyleAttr);
        init(context, shopCartPromotion);
    }

    private void init(Context context, ShopCartPromotion shopCartPromotion) {
        // Must run first: the binding is null until the layout is inflated.
        bindView(context);
        binding.tvPromoTitle.setText(shopCartPromotion.getName());
        binding.tvPromoValue.setText(shopCartPromotion.getDiscAmount());
    }

    private void init(Context context, Surcharge surcharge) {
        bindView(context);
        binding.tvPromoTitle.setText(surcharge.getNameNoHtml());
        binding.tvPromoValue.setText(surcharge.getTxtAmount());
    }

    private void bindView(Context context) {
        // Attaches the inflated layout directly to this view, so the row needs no separate
        // addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_shopcart_promotion, this, true);
    }
}
