/*
 * Binds product rows in a list. getView inflates the layout a subclass names and caches its views
 * in a holder stored as the view's tag. It then fills the brand, name, size and image, the three
 * price lines and the save badge, and up to three promotion labels, and finally hands the holder
 * to the subclass hook. Because rows are recycled, every bind sets each view's visibility and
 * content again instead of relying on layout defaults. Promotion icons load asynchronously into
 * Picasso targets kept on the holder, and a rebind cancels these before reusing the row.
 */
package com.jaldeFen.android.abs.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.SaveCircle;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.items.PromotionItem;
import com.jaldeFen.android.util.DataUtil;

import java.util.List;

abstract public class AbsProductListAdapter extends AbsStrawberryAdapter<ProductItem> {
    public AbsProductListAdapter(Context context, List<ProductItem> items) {
        super(context, items);
    }

    public AbsProductListAdapter(Context context) {
        super(context);
    }

    @Override
    public ProductItem getItem(int position) {
        // Uses getList, which never returns null. A position past the end throws.
        return getList().get(position);
    }

    private void bindPrices(ProductItem productItem, Resources res, ProductListViewHolder productListViewHolder) {
        // A retail price that is empty or contains the text null, such as "null" or "12null", is
        // hidden. INVISIBLE keeps the view's space in the layout.
        if (TextUtils.isEmpty(productItem.getRefPrice()) || productItem.getRefPrice().contains("null")) {
            productListViewHolder.retailPrice.setVisibility(View.INVISIBLE);
        } else {
            // Strike-through is OR-ed into the existing paint flags, so other flags stay set. On a
            // recycled view the flag is already present and the OR leaves it unchanged.
            productListViewHolder.retailPrice.setPaintFlags(productListViewHolder.retailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Prefixes the converted symbol to the amount and formats the result into string
            // arr14. For example, a symbol of $ and a price of 120 give $120.
            String curSymbol = DataUtil.getInstance().convertSymbol(mContext, productItem.getCurSymbol()) + productItem.getRefPrice();
            productListViewHolder.retailPrice.setText(String.format(res.getString(R.string.arr14), curSymbol));
            productListViewHolder.retailPrice.setVisibility(View.VISIBLE);
        }

        // addRule with 0 removes ALIGN_PARENT_LEFT. This undoes a rule that a recycled row may
        // still carry from an earlier bind in which its retail price was hidden.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) productListViewHolder.wasPrice.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);

        // setLayoutParams requests a new layout so the removed rule takes effect.
        productListViewHolder.wasPrice.setLayoutParams(params);

        if (TextUtils.isEmpty(productItem.getWasPrice()) || productItem.getWasPrice().contains("null")) {
            productListViewHolder.wasPrice.setVisibility(View.INVISIBLE);
        } else {
            productListViewHolder.wasPrice.setPaintFlags(productListViewHolder.wasPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            productListViewHolder.wasPrice.setText(String.format(res.getString(R.string.arr15), DataUtil.getInstance().convertSymbol(mContext, productItem.getCurSymbol()) + productItem.getWasPrice()));
            productListViewHolder.wasPrice.setVisibility(View.VISIBLE);

            // The was price moves to the parent's left edge only when the retail price is hidden.
            // retailPrice's visibility is set earlier in this method, so these blocks must stay in
            // this order.
            if (productListViewHolder.retailPrice.getVisibility() == View.INVISIBLE) {
                params = (RelativeLayout.LayoutParams) productListViewHolder.wasPrice.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                productListViewHolder.wasPrice.setLayoutParams(params);
            }
        }

        // The shop price and its symbol show or hide together. Here the symbol goes in its own
        // view instead of being prefixed to the amount.
        if (TextUtils.isEmpty(productItem.getShopprice()) || productItem.getShopprice().contains("null")) {
            productListViewHolder.shopPrice.setVisibility(View.INVISIBLE);
            productListViewHolder.symbol.setVisibility(View.INVISIBLE);
        } else {
            productListViewHolder.symbol.setText(DataUtil.getInstance().convertSymbol(mContext, productItem.getCurSymbol()));
            productListViewHolder.shopPrice.setText(productItem.getShopprice());
            productListViewHolder.shopPrice.setVisibility(View.VISIBLE);
            productListViewHolder.symbol.setVisibility(View.VISIBLE);
        }

        // An empty save value hides the circle. Any other value shows with a percent sign, so "15"
        // gives "15%".
        if (TextUtils.isEmpty(productItem.getSave())) {
            productListViewHolder.saveCircle.setVisibility(View.INVISIBLE);
        } else {
            productListViewHolder.saveCircle.setSubtitle(productItem.getSave() + "%");
            productListViewHolder.saveCircle.setVisibility(View.VISIBLE);
        }
    }

    private void bindBrandAndName(ProductItem productItem, ProductListViewHolder productListViewHolder) {
        if (TextUtils.isEmpty(productItem.getProdBrandLangName())) {
            // GONE, not INVISIBLE, so the layout closes the gap an absent brand would leave.
            productListViewHolder.brandName.setVisibility(View.GONE);
        } else
        {
            productListViewHolder.brandName.setText(productItem.getProdBrandLangName());
            productListViewHolder.brandName.setVisibility(View.VISIBLE);
        }
        // Name and size are set on every bind, so text left over from a recycled row is always
        // replaced.
        productListViewHolder.productName.setText(productItem.getProdLangName());
        productListViewHolder.capacity.setText(productItem.getProdLangSize());
        // Picasso cancels any earlier load into this ImageView, so a recycled row does not end up
        // with the previous product's image. getProductImages must not be null.
        Picasso.get().load(productItem.getProductImages().getImg350Src()).into(productListViewHolder.productImage);
    }

    private void bindPromotions(ProductItem productItem, final ProductListViewHolder productListViewHolder) {
        // All three slots start hidden and without icons, and the loop then shows one slot per
        // promotion. A product with one promotion therefore leaves slots two and three hidden.
        productListViewHolder.promotionContent1.setVisibility(View.INVISIBLE);
        productListViewHolder.promotionContent2.setVisibility(View.INVISIBLE);
        productListViewHolder.promotionContent3.setVisibility(View.INVISIBLE);
        // Cancels any icon load still pending from an earlier bind, which would otherwise draw
        // that product's icon on this row when it finished. It also removes any icon already
        // drawn.
        resetPromotionSlot(productListViewHolder.promotionContent1, productListViewHolder.promotionTarget1);
        resetPromotionSlot(productListViewHolder.promotionContent2, productListViewHolder.promotionTarget2);
        resetPromotionSlot(productListViewHolder.promotionContent3, productListViewHolder.promotionTarget3);
        if (null != productItem.getPromotionList()) {
            int promoCount = 0;
            // Only the first three promotions are shown. promoCount keeps counting past 2, but
            // later items match no branch.
            for (PromotionItem promotionItem : productItem.getPromotionList()) {
                if (promoCount == 0) {
                    DataUtil.getInstance().setPromotionBgColor(productListViewHolder.promotionContent1, promotionItem);
                    productListViewHolder.promotionContent1.setText(promotionItem.getPromoContent());
                    if (!TextUtils.isEmpty(promotionItem.getIconPath())) {
                        // The target is stored on the holder as it is handed to Picasso. Picasso
                        // holds targets only weakly, so this strong reference keeps the target
                        // alive until the bitmap arrives and lets resetPromotionSlot cancel it
                        // later.
                        Picasso.get().load(promotionItem.getIconPath()).into(productListViewHolder.promotionTarget1 = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                                // setCompoundDrawables uses the drawable's bounds as set, so the
                                // bounds must be given. Both sides come from the
                                // promotion_icon_size dimension.
                                drawable.setBounds(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.promotion_icon_size), mContext.getResources().getDimensionPixelSize(R.dimen.promotion_icon_size));
                                // The padding of 20 is in raw pixels, not a dimension resource.
                                productListViewHolder.promotionContent1.setCompoundDrawablePadding(20);
                                productListViewHolder.promotionContent1.setCompoundDrawables(drawable, null, null, null);
                            }

                            // Failures are ignored, so a failed icon leaves the label text-only,
                            // as resetPromotionSlot left it.
                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
                    }

                    // The label shows whether or not an icon is still loading. The icon appears
                    // later through its own callback.
                    productListViewHolder.promotionContent1.setVisibility(View.VISIBLE);
                } else if (promoCount == 1) {
                    DataUtil.getInstance().setPromotionBgColor(productListViewHolder.promotionContent2, promotionItem);
                    productListViewHolder.promotionContent2.setText(promotionItem.getPromoContent());
                    if (!TextUtils.isEmpty(promotionItem.getIconPath())) {
                        Picasso.get().load(promotionItem.getIconPath()).into(productListViewHolder.promotionTarget2 = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                                drawable.setBounds(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.promotion_icon_size), mContext.getResources().getDimensionPixelSize(R.dimen.promotion_icon_size));
                                productListViewHolder.promotionContent2.setCompoundDrawablePadding(20);
                                productListViewHolder.promotionContent2.setCompoundDrawables(drawable, null, null, null);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
                    }
                    productListViewHolder.promotionContent2.setVisibility(View.VISIBLE);
                } else if (promoCount == 2) {
                    DataUtil.getInstance().setPromotionBgColor(productListViewHolder.promotionContent3, promotionItem);
                    productListViewHolder.promotionContent3.setText(promotionItem.getPromoContent());
                    if (!TextUtils.isEmpty(promotionItem.getIconPath())) {
                        Picasso.get().load(promotionItem.getIconPath()).into(productListViewHolder.promotionTarget3 = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                                drawable.setBounds(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.promotion_icon_size), mContext.getResources().getDimensionPixelSize(R.dimen.promotion_icon_size));
                                productListViewHolder.promotionContent3.setCompoundDrawablePadding(20);
                                productListViewHolder.promotionContent3.setCompoundDrawables(drawable, null, null, null);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
                    }
                    productListViewHolder.promotionContent3.setVisibility(View.VISIBLE);
                }
                promoCount++;
            }
        }
    }

    /**
     * Receives the target field's current value, and the field is not reset here. A later load
     * overwrites it.
     */
    private void resetPromotionSlot(TextView promotionContent, Target promotionTarget) {
        if (promotionTarget != null) {
            Picasso.get().cancelRequest(promotionTarget);
        }
        promotionContent.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductItem productItem = getItem(position);
        Resources res = mContext.getResources();

        ProductListViewHolder productListViewHolder;
        // A null convertView means there is no row to recycle. The row is inflated without
        // attaching to the parent, because the list attaches it, and each view is looked up once
        // for the holder.
        if (convertView == null) {
            productListViewHolder = new ProductListViewHolder();
            convertView = mInflater.inflate(getViewHolderLayoutId(), parent, false);
            productListViewHolder.retailPrice = (TextView) convertView.findViewById(R.id.retail_price);
            productListViewHolder.wasPrice = (TextView) convertView.findViewById(R.id.was_price);
            productListViewHolder.shopPrice = (TextView) convertView.findViewById(R.id.shop_price);
            productListViewHolder.promotionContent1 = (TextView) convertView.findViewById(R.id.promotion_content_1);
            productListViewHolder.promotionContent2 = (TextView) convertView.findViewById(R.id.promotion_content_2);
            productListViewHolder.promotionContent3 = (TextView) convertView.findViewById(R.id.promotion_content_3);
            productListViewHolder.brandName = (TextView) convertView.findViewById(R.id.brand_name);
            productListViewHolder.productName = (TextView) convertView.findViewById(R.id.product_name);
            productListViewHolder.capacity = (TextView) convertView.findViewById(R.id.capacity);
            productListViewHolder.productImage = (ImageView) convertView.findViewById(R.id.product_image);
            productListViewHolder.cardView = (CardView) convertView.findViewById(R.id.card_view);
            productListViewHolder.saveCircle = (SaveCircle) convertView.findViewById(R.id.save_circle);
            productListViewHolder.symbol = (TextView) convertView.findViewById(R.id.symbol);

            // The holder is kept on the view's tag, so recycled rows skip findViewById. Any
            // recycled view must come from this adapter's layout, or the cast fails.
            convertView.setTag(productListViewHolder);
        } else {
            productListViewHolder = (ProductListViewHolder) convertView.getTag();
        }

        //DataBind

        bindBrandAndName(productItem, productListViewHolder);

        // Prices bind after brand and name. Inside bindPrices, the retail price is set before the
        // was price reads its visibility.
        bindPrices(productItem, res, productListViewHolder);

        bindPromotions(productItem, productListViewHolder);

        // The subclass hook runs last, so anything it sets on the holder's views overrides the
        // shared binding above.
        getViewHolder(productListViewHolder);

        return convertView;
    }

    /**
     * The layout must contain every id that getView binds. A missing one leaves that holder field
     * null, and binding it throws.
     */
    public abstract int getViewHolderLayoutId();

    public abstract void getViewHolder(ProductListViewHolder productListViewHolder);

    public class ProductListViewHolder {
        public TextView brandName;
        public TextView productName;
        public TextView capacity;
        public ImageView productImage;
        public TextView retailPrice;
        public TextView wasPrice;
        public TextView shopPrice;
        public TextView promotionContent1;
        public TextView promotionContent2;
        public TextView promotionContent3;
        public CardView cardView;
        public SaveCircle saveCircle;
        public TextView symbol;
        /**
         * Kept per row so a pending icon load can be cancelled on rebind. It also gives Picasso's
         * weakly held target a strong reference.
         */
        private Target promotionTarget1;
        private Target promotionTarget2;
        private Target promotionTarget3;

        protected ProductListViewHolder() {
        }
    }
}
