/*
 * Shows a full-screen overlay for one product, filled from fragment arguments and from two web
 * requests. onCreateView binds the price, image, name, size and selection state passed in. It then
 * asks for the product list to find the item whose ID matches prodId, and separately asks for the
 * product's attribute highlights. The highlights feed ProductOverlayAttributeListAdapter, whose
 * rows build their label and value views at bind time and size their content box from measured
 * heights. Selecting the product reports it to the checkout fragment found by tag, and both select
 * and close pop the back stack, while onCreateAnimation slides the overlay in and out and swaps
 * its background.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentProductOverlayBinding;
import com.jaldeFen.android.databinding.ViewholderProductOverlayAttributesBinding;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.SettingUtil;

public class ProductOverlayFragment extends BaseDialogFragment {
    public static final String TAG = "ProductOverlayFragment";
    FragmentProductOverlayBinding binding;
    /**
     * Set by the product request only when a returned item's ID matches prodId, so it stays null
     * until that response arrives or if nothing matches.
     */
    ProductItem productItem;
    /**
     * Created on the first non-empty highlights response and reused for every later one.
     */
    private ProductOverlayAttributeListAdapter adapter;
    int prodId;
    boolean isSelected;

    /**
     * Lists attribute groups, one row per AttributesItem, building each row's child views by hand
     * in bind rather than from a layout.
     */
    class ProductOverlayAttributeListAdapter extends ListAdapter<ProductDetailItemV2ResponseRenew.AttributesItem, ProductOverlayAttributeListAdapter.ViewHolder> {

        /**
         * When true, groups under the fixed title string checked in bind get an extra PV rewards
         * note.
         */
        private boolean isNeedShowPV;

        protected ProductOverlayAttributeListAdapter(@NonNull DiffUtil.ItemCallback<ProductDetailItemV2ResponseRenew.AttributesItem> diffCallback) {
            super(diffCallback);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewholderProductOverlayAttributesBinding itemBinding;

            public ViewHolder(ViewholderProductOverlayAttributesBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            /**
             * Rebuilds the row from scratch on every bind, because a recycled holder still carries
             * the views and height of the item it showed before.
             */
            public void bind(int pos) {
                // The first child of llViewItem is hidden on the first row only; it is set both
                // ways because a reused holder may come from another position.
                if (pos == 0) {
                    itemBinding.llViewItem.getChildAt(0).setVisibility(View.GONE);
                } else {
                    itemBinding.llViewItem.getChildAt(0).setVisibility(View.VISIBLE);
                }
                ProductDetailItemV2ResponseRenew.AttributesItem item = getItem(pos);
                itemBinding.tvTitle.setText(item.getName());

                // Clears the previous item's groups and collapses the box to zero height; the loop
                // below sets the height again from what it measures.
                itemBinding.llContent.removeAllViews();
                itemBinding.llContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

                // An attribute with no value groups hides the whole row.
                if (item.getValues().size() == 0) {
                    itemBinding.llViewItem.setVisibility(View.GONE);
                } else {
                    int totalHeight = 0;
                    for (ProductDetailItemV2ResponseRenew.ValuesItem valuesItem : item.getValues()) {
                        // Joins the non-empty values with "<br>"; for example ["A", "", "B"] gives
                        // "A<br>B<br>", and the trailing tag is cut below to leave "A<br>B".
                        String values = "";
                        for (String value : valuesItem.getValues()) {
                            if (value != null && !value.isEmpty()) {
                                values += value + "<br>";
                            }
                        }

                        if (!values.isEmpty() && values.endsWith("<br>")) {
                            values = values.substring(0, values.length() - 4);
                        }
                        LinearLayout layout = new LinearLayout(this.itemView.getContext());
                        // Converts 20dp to pixels, rounding to nearest; at density 2.0 this is
                        // 40.5, truncated to 40.
                        int marginPx = (int) (20 * Constant.DENSITY + 0.5f);
                        layout.setPaddingRelative(0, marginPx, 0, 0);
                        layout.setOrientation(LinearLayout.VERTICAL);

                        if (valuesItem.getName() != null && !valuesItem.getName().isEmpty()) {
                            TextView name = new TextView(this.itemView.getContext());
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            int nameMarginPx = (int) (5 * Constant.DENSITY + 0.5f);
                            lp.setMargins(0, 0, 0, nameMarginPx);
                            // This end margin is 10 raw pixels, not scaled by density like the
                            // other sizes.
                            lp.setMarginEnd(10);
                            name.setLayoutParams(lp);
                            name.setText(valuesItem.getName());
                            name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.commonColorText));
                            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            layout.addView(name);
                        }
                        // A group whose values are all null or empty gets no value text, only its
                        // name if it has one.
                        if (!values.isEmpty()) {
                            TextView value = new TextView(this.itemView.getContext());
                            // The value is indented 20dp only when a name label sits above it;
                            // without a name it keeps default params.
                            if (valuesItem.getName() != null && !valuesItem.getName().isEmpty()) {
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                int nameMarginPx = (int) (20 * Constant.DENSITY + 0.5f);
                                lp.setMarginStart(nameMarginPx);
                                value.setLayoutParams(lp);

                            }
                            value.setTypeface(value.getTypeface(), Typeface.BOLD);
                            // fromHtml turns each "<br>" into a line break, so every kept value
                            // shows on its own line.
                            value.setText(Html.fromHtml(values));
                            value.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                            value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            layout.addView(value);
                        }
                        // The PV note is added to every group of the attribute whose name equals
                        // this fixed title, and only while isNeedShowPV is true.
                        if (item.getName() != null && item.getName().equals("產品詳情") && isNeedShowPV) {
                            TextView pv = new TextView(this.itemView.getContext());
                            pv.setTypeface(pv.getTypeface(), Typeface.BOLD);
                            pv.setText("Total PV rewards are based on your Order Total at checkout");
                            pv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.commonColorText));
                            pv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            layout.addView(pv);
                        }
                        itemBinding.llContent.addView(layout);
                        // Each pass overwrites the visibility, and the tag and height hold the
                        // running total of all groups so far. The last value group therefore
                        // decides whether the row shows.
                        int maxHeight = AppCom.getMeasureViewHeight(layout, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, layout.getContext().getResources().getDisplayMetrics()));
                        totalHeight += maxHeight;
                        itemBinding.llContent.setTag(totalHeight);
                        if (values.isEmpty()) {
                            itemBinding.llViewItem.setVisibility(View.GONE);
                        } else {
                            itemBinding.llViewItem.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams lp = itemBinding.llContent.getLayoutParams();
                            // Changes the height on the params object already attached to
                            // llContent, replacing the zero set before the loop; groups measuring
                            // 120 and 80 pixels leave a height of 200.
                            lp.height = (int) itemBinding.llContent.getTag();
                        }
                    }
                }
            }
        }

        @Override
        public ProductOverlayAttributeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item binding is inflated with no parent view.
            return new ProductOverlayAttributeListAdapter.ViewHolder(ViewholderProductOverlayAttributesBinding.inflate(getLayoutInflater()));
        }

        @Override
        public void onBindViewHolder(@NonNull ProductOverlayAttributeListAdapter.ViewHolder holder, int position) {
            holder.bind(position);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the frameless dialog style with a full-screen theme so the overlay covers the whole
        // window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Widget_MaterialComponents_MaterialCalendar_Fullscreen);
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            // The enter slide runs first; the background is only replaced once it ends.
            Animation enterAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.from_y_end);

            enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A fresh transition drawable is fetched each time and started over 500 ms, so
                    // the background changes after the overlay is in place.
                    TransitionDrawable transition = (TransitionDrawable) getResources().getDrawable(R.drawable.bg_product_overlay_root);
                    binding.getRoot().setBackground(transition);
                    transition.startTransition(500);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            return enterAnimation;
        } else {
            Animation exitAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.to_y_end);
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Drops the background as soon as the exit slide starts, so only the content
                    // moves out.
                    binding.getRoot().setBackgroundColor(getResources().getColor(R.color.transparent));
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return exitAnimation;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Expects arguments holding prodId and isSelected, plus price, prodImage, prodName and
        // prodSize for the binding; a missing Bundle throws here.
        prodId = getArguments().getInt("prodId");
        isSelected = getArguments().getBoolean("isSelected");
        binding = FragmentProductOverlayBinding.inflate(inflater, container, false);
        binding.setPrice(getArguments().getString("price"));
        binding.setIsSelected(isSelected);
        binding.setProdImg(getArguments().getString("prodImage"));
        binding.setProdName(getArguments().getString("prodName"));
        binding.setProdSize(getArguments().getString("prodSize"));
        // The host activity must be a RevampBaseActivity, since its sales type and deep-link type
        // are passed to the request; a failed request is ignored and leaves prod unbound.
        addToDisposeBag(WebServiceModelRenew.getInstance(getActivity()).callGetProduct(prodId, ((RevampBaseActivity) getActivity()).getUserSalesType(), ((RevampBaseActivity) getActivity()).getDeepLinkPType(), SettingUtil.shared.getCurrencyId()).subscribe(success -> {
            for (ProductItem item : success.getProds()) {
                // Compares the string ID with prodId as text; if several items match, the last one
                // in the list wins.
                if (item.getProdID().equals(String.valueOf(prodId))) {
                    productItem = item;
                }
            }

            if (productItem != null) {
                binding.setProd(productItem);
            }

        }, failed -> {
        }));

        // Runs alongside the product request, so the two responses can arrive in either order.
        callGetProductAttributeAPI();

        binding.ibClose.setOnClickListener(v -> setClickable(() -> getActivity().getSupportFragmentManager().popBackStack()));

        binding.tvSelect.setOnClickListener(v -> setClickable(() -> {
            CheckoutRenewFragment checkoutRenewFragment = (CheckoutRenewFragment) getActivity().getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment");

            if (checkoutRenewFragment != null) {
                // The checkout fragment is told which position and product were chosen, falling
                // back to position 0 when previousLevelPosition is absent; if it is not found, the
                // overlay still closes.
                checkoutRenewFragment.updateCheckedRedemptionProd(getArguments().getInt("previousLevelPosition", 0), String.valueOf(prodId));
            }
            getActivity().getSupportFragmentManager().popBackStack();
        }));

        binding.tvFullData.setOnClickListener(v -> setClickable(() -> {
            // Opens the full detail screen for this product with request code 3063, leaving the
            // overlay in place.
            ProductDetailRenewActivity_.intent(getActivity()).mProductId(String.valueOf(prodId)).startForResult(3063);
        }));

        return binding.getRoot();
    }

    /**
     * Loads the attribute highlights and shows them in rvAttributes; an empty list or a failed
     * call leaves whatever list is already shown.
     */
    private void callGetProductAttributeAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getProductDetailAttributes(prodId, SettingUtil.shared.getCurrencyId()).subscribe(success -> {
            if (success.getHighlights().size() > 0) {
                if (adapter == null) {
                    adapter = new ProductOverlayAttributeListAdapter(new DiffUtil.ItemCallback<ProductDetailItemV2ResponseRenew.AttributesItem>() {

                        @Override
                        public boolean areItemsTheSame(@NonNull ProductDetailItemV2ResponseRenew.AttributesItem oldItem, @NonNull ProductDetailItemV2ResponseRenew.AttributesItem newItem) {
                            // Both callbacks return false, so DiffUtil treats every submitted item
                            // as new and each row is rebound on every submit.
                            return false;
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull ProductDetailItemV2ResponseRenew.AttributesItem oldItem, @NonNull ProductDetailItemV2ResponseRenew.AttributesItem newItem) {
                            return false;
                        }
                    });
                    binding.rvAttributes.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
                    binding.rvAttributes.setAdapter(adapter);
                    adapter.submitList(success.getHighlights());
                } else {
                    adapter.submitList(success.getHighlights());
                    // Forces a full rebind after the diff, so every row rebuilds its views from
                    // the new list.
                    adapter.notifyDataSetChanged();
                }
            }

        }, failed -> {
        }));
    }
}
