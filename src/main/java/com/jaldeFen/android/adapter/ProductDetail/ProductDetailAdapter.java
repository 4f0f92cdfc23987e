/*
 * Drives a three-row product detail screen in a RecyclerView. The top row is an image pager with a
 * rating, a ribbon and a save badge. The middle row holds price labels, a grid of product options,
 * a quantity spinner and an add-to-cart button, and the bottom row is a tabbed pager. One response
 * object feeds all three rows, while the adapter-wide selected item and review response decide
 * what each row shows. Both setters call notifyDataSetChanged, so every row rebinds when a bus
 * subscriber swaps either value. The adapter listens on the bus only while attached to a
 * RecyclerView.
 */
package com.jaldeFen.android.adapter.ProductDetail;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.squareup.otto.Subscribe;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.adapter.AbstractAdapter;
import com.jaldeFen.android.abs.adapter.AbstractViewHolder;
import com.jaldeFen.android.customviews.ProductOptionView;
import com.jaldeFen.android.customviews.SaveCircle;
import com.jaldeFen.android.items.ProductDetailItemV2;
import com.jaldeFen.android.items.ProductImageItem;
import com.jaldeFen.android.items.RibbonItemV2;
import com.jaldeFen.android.modules.webservice.busevent.InvalidateOptionMenuEvent;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailReviewResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.ProductOptionViewSelectedEvent;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailResponseV2;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailReviewResponse;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DataUtil;
import com.jaldeFen.android.util.DeviceInfo;
import com.jaldeFen.android.util.ShopCartUtil;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailAdapter extends AbstractAdapter<AbstractViewHolder<ProductDetailResponseV2>, ProductDetailResponseV2> {

    /**
     * View type ids: position 0 maps to top, 1 to middle and 2 to bottom, and any other position
     * falls back to top.
     */
    private int topViewType = 0;
    private int middleViewType = 1;
    private int bottomViewType = 2;

    /**
     * Item whose images, prices, ribbon and tabs are shown. It starts as the first entry of
     * getProds() and is replaced when an option selection event arrives.
     */
    private ProductDetailItemV2 selectedProductDetailItem;
    /**
     * Review summary for the rating bar. It stays null until the first review event, and later
     * events do not replace it.
     */
    private ProductDetailReviewResponse productDetailReviewResponse;

    /**
     * The same response is stored three times so getItem(position) returns it for each of the
     * three rows. The constructor relies on getProds() holding at least one entry for the default
     * selection.
     */
    public ProductDetailAdapter(Activity activity, ProductDetailResponseV2 productDetailResponseV2) {
        ArrayList<ProductDetailResponseV2> productDetailResponseV2ArrayList = new ArrayList<>();
        productDetailResponseV2ArrayList.add(productDetailResponseV2);
        productDetailResponseV2ArrayList.add(productDetailResponseV2);
        productDetailResponseV2ArrayList.add(productDetailResponseV2);
        setContentList(productDetailResponseV2ArrayList);

        setSelectedProductDetailItem(productDetailResponseV2.getProds().get(0));
    }

    /**
     * The null check means only the first review response is kept. Storing it through the setter
     * rebinds the rows so the top rating block can appear.
     */
    @Subscribe
    public void ProductDetailReviewResponseEventSubscriber(ProductDetailReviewResponseEvent productDetailReviewResponseEvent) {
        if (getProductDetailReviewResponse() == null) {
            setProductDetailReviewResponse(productDetailReviewResponseEvent.getProductDetailReviewResponse());
        }
    }

    /**
     * Swapping the selection rebinds all three rows, so images, prices and the bottom tabs follow
     * the chosen item.
     */
    @Subscribe
    public void ProductOptionViewSelectedEventSubscriber(ProductOptionViewSelectedEvent productOptionViewSelectedEvent) {
        setSelectedProductDetailItem(productOptionViewSelectedEvent.getProductDetailItem());
    }

    /**
     * The row count is fixed at three, whatever the content list holds.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return topViewType;
        } else if (position == 1) {
            return middleViewType;
        } else if (position == 2) {
            return bottomViewType;
        }
        return topViewType;
    }

    public ProductDetailReviewResponse getProductDetailReviewResponse() {
        return productDetailReviewResponse;
    }

    public ProductDetailItemV2 getSelectedProductDetailItem() {
        return selectedProductDetailItem;
    }

    /**
     * Bus registration is tied to attachment, so events posted before attach or after detach are
     * not delivered to this adapter.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        App_.getInstance().getBus().register(this);
    }

    /**
     * An unknown viewType falls back to the top holder, matching the fallback in getItemViewType.
     */
    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == topViewType) {
            return new ProductDetailTopViewHolder(inflateView(parent, R.layout.viewholder_product_detail_top));
        } else if (viewType == middleViewType) {
            return new ProductDetailMiddleViewHolder(inflateView(parent, R.layout.viewholder_product_detail_middle));
        } else if (viewType == bottomViewType) {
            return new ProductDetailBottomViewHolder(inflateView(parent, R.layout.viewholder_product_detail_bottom));
        }
        return new ProductDetailTopViewHolder(inflateView(parent, R.layout.viewholder_product_detail_top));
    }

    /**
     * Unregistering before calling super mirrors the order used in onAttachedToRecyclerView.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        App_.getInstance().getBus().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * The full rebind lets the top row show the rating block once reviews arrive.
     */
    public void setProductDetailReviewResponse(ProductDetailReviewResponse productDetailReviewResponse) {
        this.productDetailReviewResponse = productDetailReviewResponse;
        notifyDataSetChanged();
    }

    /**
     * Called from the constructor and the option event. Each call rebinds every row against the
     * new item.
     */
    public void setSelectedProductDetailItem(ProductDetailItemV2 productDetailItem) {
        selectedProductDetailItem = productDetailItem;
        notifyDataSetChanged();
    }


    public class ProductDetailTopViewHolder extends AbstractViewHolder<ProductDetailResponseV2> {
        public ViewPager viewPager;
        public CircleIndicator indicator;
        public RelativeLayout ratingBarRelativeLayout;
        public RatingBar ratingBar;
        public TextView ratingTotal;
        public TextView ribbonTextView;
        public SaveCircle saveCircle;

        public ImagePagerAdapter adapter;

        public ProductDetailTopViewHolder(View itemView) {
            super(itemView);

            viewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
            indicator = (CircleIndicator) itemView.findViewById(R.id.indicator);
            ratingBarRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.rating_bar_relative_layout);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
            ratingTotal = (TextView) itemView.findViewById(R.id.rating_total);
            ribbonTextView = (TextView) itemView.findViewById(R.id.ribbon_text_view);
            saveCircle = (SaveCircle) itemView.findViewById(R.id.save_circle);

            if (adapter == null) {
                // The holder's context must be a FragmentActivity, because the pager adapter is
                // built on its support fragment manager.
                adapter = new ImagePagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager());
            }
            viewPager.setAdapter(adapter);

            // The indicator observes the pager adapter's data set, so its dots follow the image
            // count after each setContentList.
            indicator.setViewPager(viewPager);
            adapter.registerDataSetObserver(indicator.getDataSetObserver());

            saveCircle.setWidth(90);
        }

        @Override
        public void update(ProductDetailResponseV2 data, int position) {

            // Until a review response exists, the layout's own visibility of the rating block is
            // kept. getAvg() must be a float string, or parseFloat throws NumberFormatException.
            if (getProductDetailReviewResponse() != null) {
                ratingBarRelativeLayout.setVisibility(View.VISIBLE);
                ratingBar.setRating(Float.parseFloat(getProductDetailReviewResponse().getAvg()));
                ratingTotal.setText("(" + getProductDetailReviewResponse().getTotal() + ")");
            }

            // The selected item's images go into a fresh list. The pager is then reset to page 0
            // so the page index from a previous item is not kept.
            ArrayList<ProductImageItem> productImageItems = new ArrayList<>();
            for (ProductImageItem productImageItem : getSelectedProductDetailItem().getProductImages()) {
                productImageItems.add(productImageItem);
            }
            adapter.setContentList(productImageItems);
            viewPager.setCurrentItem(0);

            // Only the first ribbon is shown, with its background set from the ribbon data. With
            // no ribbons the label is hidden.
            if (getSelectedProductDetailItem().getRibbons().size() > 0) {
                RibbonItemV2 ribbonItem = getSelectedProductDetailItem().getRibbons().get(0);

                DataUtil.getInstance().setPromotionBgColor(ribbonTextView, ribbonItem);
                ribbonTextView.setText(ribbonItem.getRibboncontent());
                ribbonTextView.setVisibility(View.VISIBLE);
            } else {
                ribbonTextView.setVisibility(View.GONE);
            }

            // The "%" is stripped before parsing. For example, "55%" becomes 55, which is at least
            // 50, so the circle shows "55%", while "30%" hides it. Any other non-digit text makes
            // parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(getSelectedProductDetailItem().getSave())) {
                int save = Integer.parseInt(getSelectedProductDetailItem().getSave().replace("%", ""));

                if (save >= 50) {
                    saveCircle.setSubtitle(save + "%");
                    saveCircle.setVisibility(View.VISIBLE);
                } else {
                    saveCircle.setVisibility(View.GONE);
                }
            } else {
                saveCircle.setVisibility(View.GONE);
            }
        }
    }

    public class ProductDetailMiddleViewHolder extends AbstractViewHolder<ProductDetailResponseV2> {
        public LinearLayout allRowContainer;
        public TextView brandName;
        public TextView productName;
        public TextView productSize;
        public TextView productColor;
        public TextView unboxed;
        public Spinner amountSpinner;
        public Button addToCartButton;
        public TextView symbol;
        public TextView shopPrice;
        public TextView wasPrice;
        public TextView savePercent;
        public TextView retailPriceText;
        public TextView wasPriceText;
        public TextView shopPriceText;
        public TextView savePercentText;
        public TextView retailPrice;
        public LinearLayout ratingBarLinearLayout;
        public RatingBar ratingBar;
        public TextView ratingTotal;

        public ArrayList<LinearLayout> productOptionViewList;

        public ProductDetailMiddleViewHolder(View itemView) {
            super(itemView);

            // Container for the option grid that addProductOptionRows fills.
            allRowContainer = (LinearLayout) itemView.findViewById(R.id.product_option_view_container);
            brandName = (TextView) itemView.findViewById(R.id.brand_name);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            productSize = (TextView) itemView.findViewById(R.id.product_size);
            productColor = (TextView) itemView.findViewById(R.id.product_color);
            unboxed = (TextView) itemView.findViewById(R.id.unboxed);
            amountSpinner = (Spinner) itemView.findViewById(R.id.amount_spinner);
            addToCartButton = (Button) itemView.findViewById(R.id.add_to_cart_btn);
            symbol = (TextView) itemView.findViewById(R.id.symbol);
            shopPrice = (TextView) itemView.findViewById(R.id.shop_price);
            wasPrice = (TextView) itemView.findViewById(R.id.was_price);
            savePercent = (TextView) itemView.findViewById(R.id.save_percent);
            retailPriceText = (TextView) itemView.findViewById(R.id.retail_price_text);
            wasPriceText = (TextView) itemView.findViewById(R.id.was_price_text);
            shopPriceText = (TextView) itemView.findViewById(R.id.shop_price_text);
            savePercentText = (TextView) itemView.findViewById(R.id.save_percent_text);
            retailPrice = (TextView) itemView.findViewById(R.id.retail_price);
            ratingBarLinearLayout = (LinearLayout) itemView.findViewById(R.id.rating_bar_linear_layout);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
            ratingTotal = (TextView) itemView.findViewById(R.id.rating_total);

            productOptionViewList = new ArrayList<>();

            // The option grid is built once, when the holder is created, from getItem(0)'s
            // products. update does not rebuild it.
            addProductOptionRows();

            // The spinner offers 1 to getMaxQuantity(). For example, a maximum of 3 gives "1",
            // "2", "3", and 0 gives an empty spinner. A negative maximum throws
            // NegativeArraySizeException.
            String[] amounts = new String[getItem(0).getMaxQuantity()];

            for (int i = 0; i < getItem(0).getMaxQuantity(); i++) {
                amounts[i] = String.valueOf(i + 1);
            }

            ArrayAdapter<String> amountAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner, amounts);
            amountSpinner.setAdapter(amountAdapter);
            // Tints the spinner's background drawable with the light purple colour resource.
            amountSpinner.getBackground().setColorFilter(getContext().getResources().getColor(R.color.light_purple), PorterDuff.Mode.SRC_ATOP);

            addToCartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity sent is the spinner position plus one, matching labels that
                    // start at "1". The product id comes from the current selection, not from the
                    // row's data.
                    ShopCartUtil.getInstance().addItem(getSelectedProductDetailItem().getProdID(), String.valueOf(amountSpinner.getSelectedItemPosition()+1));
                    // Tells bus listeners that the options menu should be rebuilt after the cart
                    // changed.
                    App_.getInstance().getBus().post(new InvalidateOptionMenuEvent());
                }
            });
        }

        /**
         * Lays the products out six per row across 90% of the screen width. Empty
         * ProductOptionViews (null item) pad the last row so each row has six equal slots.
         * Example: a 1080 px screen gives allRow 972, eachRow 162 and a row height of 178.
         * Fourteen products give 14 / 6 = 2 with remainder 2, so 3 rows, and the last row holds 2
         * products and 4 empty cells.
         */
        private void addProductOptionRows() {

            allRowContainer.setVisibility(View.VISIBLE);

            int screenWidth = DeviceInfo.getScreenWidth(getContext());
            int allRow = (int) (screenWidth * 0.9);
            int eachRow = allRow / 6;

            int productSize = getItem(0).getProds().size();
            int rowAmount = productSize / 6;
            if (productSize % 6 != 0) {
                rowAmount++;
            }

            int totalPosition = 0;

            for (int i = 0; i < rowAmount; i++) {

                LinearLayout rowLayout = new LinearLayout(getContext());

                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (eachRow * 1.1));
                layoutParams.setMargins(0, 0, 0, 0);
                rowLayout.setLayoutParams(layoutParams);

                for (int j = 0; j < 6; j++) {

                    if (totalPosition < getItem(0).getProds().size()) {
                        ProductOptionView productOptionView = new ProductOptionView(getContext(), getItem(0).getProds().get(totalPosition));
                        productOptionView.setWidth(eachRow);
                        // The first product is pre-marked as selected, matching the constructor's
                        // default selection of getProds().get(0).
                        if (totalPosition == 0) {
                            productOptionView.setSelected();
                        }
                        rowLayout.addView(productOptionView);
                    } else {
                        ProductOptionView productOptionView = new ProductOptionView(getContext(), null);
                        productOptionView.setWidth(eachRow);
                        rowLayout.addView(productOptionView);
                    }

                    // totalPosition also counts padding cells. Those come only after every
                    // product, so product indexes stay aligned.
                    totalPosition++;
                }

                allRowContainer.addView(rowLayout);
            }
        }

        /**
         * Scales dp by densityDpi / 160 and logs the result. For example, 10 dp at 480 dpi gives
         * 30 px.
         */
        public float convertDpToPixel(float dp, Context context) {
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            float px = dp * (metrics.densityDpi / 160f);
            DLog.d("", "convertDpToPixel: " + px);
            return px;
        }

        /**
         * Every per-item field comes from the adapter-wide selected item. data supplies only the
         * brand name and currency symbol.
         */
        @Override
        public void update(ProductDetailResponseV2 data, int position) {

            ProductDetailItemV2 selectedProductDetailItem = getSelectedProductDetailItem();

            brandName.setText(data.getBrandName());
            productName.setText(selectedProductDetailItem.getProdName());
            productSize.setText(selectedProductDetailItem.getSizeText());
            unboxed.setVisibility(selectedProductDetailItem.isUnboxed() ? View.VISIBLE : View.GONE);

            symbol.setText(DataUtil.getInstance().convertSymbol(getContext(), data.getCurSymbol()));
            shopPrice.setText(selectedProductDetailItem.getShopPrice());

            // The RRP is prefixed with the converted currency symbol, formatted through
            // R.string.arr14 and struck through. When it is empty, it is hidden together with its
            // label.
            if (!TextUtils.isEmpty(selectedProductDetailItem.getRRP())) {
                retailPrice.setText(String.format(getContext().getString(R.string.arr14), DataUtil.getInstance().convertSymbol(getContext(), getItem(0).getCurSymbol()) + selectedProductDetailItem.getRRP()));
                retailPrice.setPaintFlags(retailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                retailPrice.setVisibility(View.VISIBLE);
                retailPriceText.setVisibility(View.VISIBLE);
            } else {
                retailPrice.setVisibility(View.GONE);
                retailPriceText.setVisibility(View.GONE);
            }

            // The was price follows the same rule as the RRP, using R.string.arr15.
            if (!TextUtils.isEmpty(selectedProductDetailItem.getWasPrice())) {
                wasPrice.setText(String.format(getContext().getString(R.string.arr15), DataUtil.getInstance().convertSymbol(getContext(), getItem(0).getCurSymbol()) + selectedProductDetailItem.getWasPrice()));
                wasPrice.setPaintFlags(wasPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                wasPrice.setVisibility(View.VISIBLE);
                wasPriceText.setVisibility(View.VISIBLE);
            } else {
                wasPrice.setVisibility(View.GONE);
                wasPriceText.setVisibility(View.GONE);
            }

            // The shop price, its label and the symbol are shown or hidden together, depending on
            // whether the shop price is empty.
            if (!TextUtils.isEmpty(selectedProductDetailItem.getShopPrice())) {
                symbol.setText(DataUtil.getInstance().convertSymbol(getContext(), getItem(0).getCurSymbol()));
                shopPrice.setText(selectedProductDetailItem.getShopPrice());
                shopPrice.setVisibility(View.VISIBLE);
                shopPriceText.setVisibility(View.VISIBLE);
                symbol.setVisibility(View.VISIBLE);
            } else {
                shopPrice.setVisibility(View.GONE);
                shopPriceText.setVisibility(View.GONE);
                symbol.setVisibility(View.GONE);
            }

            // The save text is shown as given, with no parsing, unlike the threshold check in the
            // top row.
            if (!TextUtils.isEmpty(selectedProductDetailItem.getSave())) {
                savePercent.setText(selectedProductDetailItem.getSave());
                savePercent.setVisibility(View.VISIBLE);
                savePercentText.setVisibility(View.VISIBLE);
            } else {
                savePercent.setVisibility(View.GONE);
                savePercentText.setVisibility(View.GONE);
            }

            // The colour line appears only when the option type id is 0.
            if (selectedProductDetailItem.getOptionTypeId() == 0) {
                productColor.setVisibility(View.VISIBLE);
                productColor.setText(String.format(getContext().getString(R.string.arr144), selectedProductDetailItem.getColorText()));
            } else {
                productColor.setVisibility(View.GONE);
            }
        }
    }

    public class ProductDetailBottomViewHolder extends AbstractViewHolder<ProductDetailResponseV2> {
        public SmartTabLayout viewPagerTab;
        public ViewPager viewPager;

        public BottomPagerAdapter adapter;

        public ProductDetailBottomViewHolder(View itemView) {
            super(itemView);

            viewPagerTab = (SmartTabLayout) itemView.findViewById(R.id.view_pager_tab);
            viewPager = (ViewPager) itemView.findViewById(R.id.product_detail_bottom_view_pager);

            // The pager adapter is built with the selection current at holder creation. Later
            // selections reach it through update.
            if (adapter == null) {
                adapter = new BottomPagerAdapter(getContext(), getSelectedProductDetailItem(), ((FragmentActivity) getContext()).getSupportFragmentManager());
            }
            viewPager.setAdapter(adapter);

            viewPagerTab.setViewPager(viewPager);
            // Starts on the first tab.
            viewPager.setCurrentItem(0, true);
        }

        /**
         * Runs on every rebind, including each selection or review change, and pushes the current
         * selection into the tab pager.
         */
        @Override
        public void update(ProductDetailResponseV2 data, int position) {
            adapter.setProductDetailItem(getSelectedProductDetailItem());
        }
    }
}
