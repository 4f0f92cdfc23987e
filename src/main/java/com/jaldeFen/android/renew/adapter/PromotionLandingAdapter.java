/*
 * Renders a promotion landing page as a vertical list of sections built from DynamicWidget items.
 * getItemViewType maps each widget's type string to an integer from 0 to 7, and onCreateViewHolder
 * inflates the matching binding and holder for that integer. onBindViewHolder then compares the
 * type string again to pick the holder's bind method, and sets row margins by position. All
 * holders share the adapter's fragment, activity, route, RTL flag and currentTime, and currentTime
 * must be set before end-time rows bind or they start no countdown.
 * updateRecommendedProdWishStates re-syncs product wish flags with the local wish list and reports
 * each changed cell to a callback.
 */
package com.jaldeFen.android.renew.adapter;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderPromoPageSectionBinding;
import com.jaldeFen.android.databinding.ViewholderPromotionLandingBannerBinding;
import com.jaldeFen.android.databinding.ViewholderPromotionLandingEndTimeBinding;
import com.jaldeFen.android.databinding.ViewholderPromotionLandingIntroductionBinding;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.customviews.OnChildViewShowControlScrollListener;
import com.jaldeFen.android.renew.datastructure.DynamicWidget;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.fragment.PromotionLandingRenewFragment;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.CountDownTimer;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.utils.WebViewJavascriptInterface;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.StringUtil;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ListAdapter diffs each submitted list with the supplied callback, and every method here reads
 * rows through getCurrentList, so position N always means the Nth widget of the latest submitted
 * list.
 */
public class PromotionLandingAdapter extends ListAdapter<DynamicWidget, PromotionLandingAdapter.ViewHolder> {

    /**
     * Sections route their clicks to this fragment through getDeepLink, onProductItemClick and
     * setClickable, and the web view's script bridge is built from it too.
     */
    private PromotionLandingRenewFragment fragment;
    private AppCompatActivity mActivity;

    private String promoId;
    private String route;
    /**
     * Decided once in the constructor and read later by the item decorations, which choose the
     * side that gets the trailing gap.
     */
    private boolean isRTL;

    /**
     * Reference "now" for the end-time countdown; while null, end-time rows show empty text and
     * start no timer.
     */
    private Date currentTime;
    /**
     * Set only through setProductListAdapter, and setProductListData dereferences it, so the
     * setter has to run first.
     */
    public ProductListRenewAdapter productListAdapter;

    /**
     * Reads fragment.mActivity at once, so the fragment must already hold its activity when the
     * adapter is built.
     */
    public PromotionLandingAdapter(PromotionLandingRenewFragment fragment,String route, @NonNull DiffUtil.ItemCallback<DynamicWidget> diffCallback) {
        super(diffCallback);
        this.fragment = fragment;
        this.mActivity = fragment.mActivity;
        this.route = route;
        // Direction comes from the configuration locale rather than from a view's resolved
        // direction, and it is computed only here, so a locale change after construction is not
        // picked up.
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(fragment.mActivity.getResources().getConfiguration().locale);
        isRTL = (layoutDirection == View.LAYOUT_DIRECTION_RTL);

    }

    public Date getCurrentTime() {
        return currentTime;
    }

    /**
     * Only stores the value; rows already on screen keep their running timers until they are bound
     * again.
     */
    public void setCurrentTime(Date currentTime) {
        this.currentTime = currentTime;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setProductListAdapter(ProductListRenewAdapter adapter){
        this.productListAdapter = adapter;
    }

    /**
     * Replaces the products in the adapter given to setProductListAdapter and forces a full
     * refresh of it; the per-section adapters built in ProductListViewHolder are separate objects
     * and are not touched.
     */
    public void setProductListData(List<ProductItem> productItemList){
        this.productListAdapter.setProducts(productItemList);
        productListAdapter.notifyDataSetChanged();
    }

    /**
     * Walks every widget and, for recommendedProduct ones, every product. Any product whose wish
     * flag differs from AppCom.checkIsInWishList is overwritten with the local value, and
     * "widgetIndex,productIndex" is passed to the consumer, e.g. "2,5" for the sixth product of
     * the third widget. The type match here ignores case, unlike the exact matches used when
     * binding, and any exception thrown by accept stops the walk and propagates.
     */
    public void updateRecommendedProdWishStates(@NonNull Consumer itemUpdate) throws Exception {
        //update recommendedProduct wish
        if(getCurrentList() != null){
            for (int index = 0; index < getCurrentList().size(); index++){
                DynamicWidget widget = getCurrentList().get(index);
                if (widget.getType().equalsIgnoreCase(DynamicWidget.TYPE.recommendedProduct.toString())) {
                    for (int j = 0; j < widget.getProducts().size(); j++) {
                        ProductItem product = widget.getProducts().get(j);
                        boolean fromLocal = AppCom.checkIsInWishList(product);
                        if (product.isWish() != fromLocal){
                            product.setWish(fromLocal);
                            itemUpdate.accept(index + "," + j);
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ViewholderPromotionLandingBannerBinding itemBinding = ViewholderPromotionLandingBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BannerViewHolder(itemBinding);
        }else if (viewType == 1) {
            ViewholderPromotionLandingIntroductionBinding itemBinding = ViewholderPromotionLandingIntroductionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new IntroductionViewHolder(itemBinding);
        }else if (viewType == 2) {
            ViewholderPromoPageSectionBinding itemBinding = ViewholderPromoPageSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProductListViewHolder(itemBinding);
        } else if (viewType == 3) {
            ViewholderPromotionLandingIntroductionBinding itemBinding = ViewholderPromotionLandingIntroductionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new IntroductionViewHolder(itemBinding);
        } else if (viewType == 4){
            ViewholderPromoPageSectionBinding itemBinding = ViewholderPromoPageSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PictureWallViewHolder(itemBinding);
        }else if (viewType == 5) {
            ViewholderPromoPageSectionBinding itemBinding = ViewholderPromoPageSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GridViewWithCardViewHolder(itemBinding);
        } else if(viewType == 6) {
            ViewholderPromotionLandingEndTimeBinding itemBinding = ViewholderPromotionLandingEndTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EndTimerViewHolder(itemBinding);
        } else {
            // empty placeholder view for unknown widget types
            View placeholder = new View(parent.getContext());
            return new ViewHolder(placeholder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DynamicWidget data = getCurrentList().get(position);
        if (data.getType().equals(DynamicWidget.TYPE.banner.toString())){
            ((BannerViewHolder)holder).bind(data);
        }
        if (data.getType().equals(DynamicWidget.TYPE.introduction.toString())){
            ((IntroductionViewHolder)holder).bind(data.getBody());
        }
        if (data.getType().equals(DynamicWidget.TYPE.recommendedProduct.toString())){
            ((ProductListViewHolder)holder).bind(data);
        }
        if (data.getType().equals(DynamicWidget.TYPE.tnc.toString())){
            ((IntroductionViewHolder)holder).bind(data.getMessages());
        }
        if (data.getType() != null && data.getType().equals(DynamicWidget.TYPE.gridViewWithCard.toString())){
            ((GridViewWithCardViewHolder)holder).bind(data);
        }
        if (data.getType() != null && data.getType().equals(DynamicWidget.TYPE.pictureWall.toString())){
            ((PictureWallViewHolder)holder).bind(data);
        }
        if (data.getType() != null && data.getType().equals(DynamicWidget.TYPE.endTime.toString())){
            ((EndTimerViewHolder)holder).bind(data);
        }
        // Margins are 10dp converted to pixels with +0.5 rounding; with a density of 2.75 that is
        // (int)(27.5 + 0.5) = 28 px. Every row gets a top margin, and only the last row also gets
        // a bottom one. With a single row, position 0 is also the last, so the first branch wins
        // and that row gets both.
        if (holder.itemView.getLayoutParams() != null) {
            if (position == getItemCount() - 1) {
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(0,(int) (10*Constant.DENSITY+0.5f),0, (int) (10*Constant.DENSITY+0.5f));
            }else if(position == 0){
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(0,(int) (10*Constant.DENSITY+0.5f),0,0);
            }
            else {
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(0,(int) (10*Constant.DENSITY+0.5f),0,0);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        String sectionType = getCurrentList().get(position).getType();

        if(sectionType.equals(DynamicWidget.TYPE.banner.toString())){
            return 0;
        } else if(sectionType.equals(DynamicWidget.TYPE.introduction.toString())) {
            return 1;
        } else if (sectionType.equals(DynamicWidget.TYPE.recommendedProduct.toString())) {
            return 2;
        } else if (sectionType.equals(DynamicWidget.TYPE.tnc.toString())) {
            return 3;
        } else if (sectionType.equals(DynamicWidget.TYPE.pictureWall.toString())) {
            return 4;
        } else if (sectionType.equals(DynamicWidget.TYPE.gridViewWithCard.toString())) {
            return 5;
        } else if (sectionType.equals(DynamicWidget.TYPE.endTime.toString())) {
            return 6;
        } else{
            return 7;
        }
    }

    /**
     * Common base so the adapter can be typed with one holder class; it is also used directly for
     * placeholder rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class BannerViewHolder extends ViewHolder {
        ViewholderPromotionLandingBannerBinding itemBinding;

        public BannerViewHolder(ViewholderPromotionLandingBannerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * The binding receives the mobile banner URL. A tap casts the activity to
         * RevampBaseActivity, so the hosting activity must be one, and passes the target URL to
         * DeepLinkAPIUtils together with that activity's dispose bag and error observer.
         */
        public void bind(DynamicWidget dynamicWidget){
            itemBinding.setData(dynamicWidget.getBannerUrlMobile());
            itemBinding.getRoot().setOnClickListener(v -> {
                RevampBaseActivity baseActivity = (RevampBaseActivity)mActivity;
                DeepLinkAPIUtils.shared.checkLink(baseActivity.getDisposeBag(),mActivity,null, baseActivity.getErrorObserver(),dynamicWidget.getTargetUrl());
            });
        }
    }

    class IntroductionViewHolder extends ViewHolder {

        ViewholderPromotionLandingIntroductionBinding itemBinding;

        public IntroductionViewHolder(ViewholderPromotionLandingIntroductionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Rewrites relative links, wraps the markup in a full HTML page, injects route-specific
         * resources, then loads the result into the web view with a script bridge.
         */
        public void bind(String data){
            String content = "";

            // make relative links absolute
            String[] urlSections = data.split("href=\"");
            for(int i = 1; i < urlSections.length; i++){
                // In-page anchors such as "#top" are left untouched.
                if(!urlSections[i].startsWith("#")) {
                    // The link value is the text up to the next quote, so each href value is
                    // expected to be closed by a quote.
                    Uri uri = Uri.parse(urlSections[i].substring(0, urlSections[i].indexOf("\"")));
                    if(uri == null || (uri != null && StringUtil.isEmpty(uri.getScheme()))){
                        // A value with no scheme gets the site base prepended, and one leading
                        // slash is dropped first so that "/sale" and "sale" give the same result.
                        urlSections[i] = "https://www.shop.example/" + (urlSections[i].startsWith("/") ? urlSections[i].substring(1) : urlSections[i]);
                    }
                }
            }

            // Rejoins the pieces, putting back the href=" delimiter that split removed before
            // every piece except the first.
            for(int i = 0; i < urlSections.length; i++){
                content += ((i == 0) ? "" : "href=\"") + urlSections[i];
            }

            // The show and hide style classes let the page markup toggle blocks and dim product
            // descriptions through class names.
            data= "<html><head>" +
                    "<style type=\"text/css\">" +
                    ".introduction-widget-show{display:block;} .introduction-widget-hide{display:none;}" +
                    " .introduction-product-description-hide{opacity:1;} .introduction-product-description-show{opacity:0.5;}" +
                    "</style>" +
                    "</head><body><div id='content'>" + content + "</div></body></html>";

            // For this route only, and only when the timer element is present, a raw script is
            // spliced in right after the opening head tag by splitting on it and reassembling the
            // parts around the script.
            if(route.equals("gifts-specials/mid-year-mega-sale") && data.contains("id=\"introduction_timer\"")){
                data = data.split("<head>")[0] + "<head>" + AppCom.getStringFromInputStream(itemView.getContext().getResources().openRawResource(R.raw.introduction_timer_script)) + data.split("<head>")[1];
            }

            // For this route, the raw form markup is inserted inside the register-form div, then
            // CSS and a newCustomerSubscribe function go into the head. That function passes the
            // first firstName and email fields to the Java bridge registered below under the same
            // name.
            if(route.equals("gifts-specials/newcustomers") && data.contains("<div id=\"new_customer_register_form\">")){
                data = data.split("<div id=\"new_customer_register_form\">")[0] + "<div id=\"new_customer_register_form\">" + AppCom.getStringFromInputStream(itemView.getContext().getResources().openRawResource(R.raw.new_customer_edit_scope)) + data.split("<div id=\"new_customer_register_form\">")[1];
                data = data.split("<head>")[0] + "<head>" + AppCom.getStringFromInputStream(itemView.getContext().getResources().openRawResource(R.raw.new_customer_css)) + "<script> function newCustomerSubscribe(){WebViewJavascriptInterface.newCustomerSubscribe(document.getElementsByName('firstName')[0].value, document.getElementsByName('email')[0].value);}</script>"  + data.split("<head>")[1];
            }

            // The subtitle belongs to the terms variant only, so a recycled holder hides it here.
            itemBinding.subTitle.setVisibility(View.GONE);

            // JavaScript and the bridge are set up before the page loads, so the injected script
            // can reach the fragment through WebViewJavascriptInterface.
            itemBinding.wb.getSettings().setJavaScriptEnabled(true);
            itemBinding.wb.addJavascriptInterface(new WebViewJavascriptInterface(fragment), "WebViewJavascriptInterface");
            // The base URL is empty, which is why relative links were made absolute above.
            itemBinding.wb.loadDataWithBaseURL("",data,"text/html","UTF-8","");
            itemBinding.wb.setWebViewClient(((RevampBaseActivity)mActivity).getUrlHandleWebViewClient(true));
        }

        /**
         * Each message becomes "- message<br/>" inside a small styled page; an empty list loads an
         * empty div. Messages are inserted as HTML, not escaped.
         */
        public void bind(List<String> messages){
            String content = "";
            for (String message : messages){
                content += "- " + message + "<br/>";
            }
            String html= "<html><head>" +
                    "<style type=\"text/css\">" +
                    "body{margin:0;}" +
                    "img{width:100%;}" +
                    "div{font-size:12px;}" +
                    "</style>" +
                    "</head><body><div id='content'>" + content + "</div></body></html>";
            itemBinding.subTitle.setText(itemView.getContext().getString(R.string.arr484));
            itemBinding.subTitle.setVisibility(View.VISIBLE);
            itemBinding.wb.loadDataWithBaseURL("",html,"text/html","UTF-8","");
        }

    }

    class ProductListViewHolder extends ViewHolder {
        ViewholderPromoPageSectionBinding itemBinding;

        public ProductListViewHolder(ViewholderPromoPageSectionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;

            // Two-column grid that refuses vertical scrolling, so the outer landing list does all
            // vertical scrolling while the grid lays out every product.
            itemBinding.rvList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        public void bind(DynamicWidget sectionData){
            // The title is hidden when null or empty and shown in upper case; the description is
            // hidden when empty and otherwise rendered from HTML.
            itemBinding.tvTitle.setVisibility(sectionData.getTitle() == null || sectionData.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
            itemBinding.tvTitle.setText(sectionData.getTitle() == null ? "" : sectionData.getTitle().toUpperCase());

            itemBinding.tvDescription.setVisibility(StringUtil.isEmpty(sectionData.getDescription()) ? View.GONE : View.VISIBLE);
            itemBinding.tvDescription.setText(!StringUtil.isEmpty(sectionData.getDescription()) ? Html.fromHtml(sectionData.getDescription()) : "");

            // The see-all link shows when either target exists, and a tap prefers the button
            // target over the section target.
            if(sectionData.getBtnTargetUrl() != null || sectionData.getTargetUrl() != null){
                itemBinding.tvSeeAll.setVisibility(View.VISIBLE);
                itemBinding.tvSeeAll.setOnClickListener(v1 -> {
                    if(sectionData.getBtnTargetUrl() != null){
                        fragment.getDeepLink(sectionData.getBtnTargetUrl().getRoute());
                    }else if(sectionData.getTargetUrl() != null){
                        fragment.getDeepLink(sectionData.getTargetUrl().getRoute());
                    }
                });
                // Label is the button text plus " >" when present, else a string resource,
                // underlined over its full length.
                String btnTitle = itemView.getContext().getString(R.string.arr312);
                if(!StringUtil.isEmpty(sectionData.getBtnText())){
                    btnTitle = sectionData.getBtnText() + " >";
                }
                SpannableString spannableString2 = new SpannableString(btnTitle);
                spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
                itemBinding.tvSeeAll.setText(spannableString2);
            }else{
                itemBinding.tvSeeAll.setVisibility(View.GONE);
            }

            // A fresh adapter is built on every bind, and product taps reach the fragment together
            // with that adapter so it can resolve the position.
            ProductListRenewAdapter adapter = new ProductListRenewAdapter(mActivity, sectionData.getProducts());
            adapter.setOnItemClickListener((view, position) -> {
                fragment.onProductItemClick(adapter, view, position);
            });

            // attach the product list after a short delay
            new Handler().postDelayed(()-> itemBinding.rvList.setAdapter(adapter), 500);
        }
    }

    class PictureWallViewHolder extends ViewHolder {
        ViewholderPromoPageSectionBinding itemBinding;

        public PictureWallViewHolder(ViewholderPromoPageSectionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
        public void bind(DynamicWidget sectionData){
            itemBinding.tvTitle.setVisibility(sectionData.getTitle() == null || sectionData.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
            itemBinding.tvTitle.setText(sectionData.getTitle() == null ? "" : sectionData.getTitle().toUpperCase());

            itemBinding.tvDescription.setVisibility(StringUtil.isEmpty(sectionData.getDescription()) ? View.GONE : View.VISIBLE);
            itemBinding.tvDescription.setText(!StringUtil.isEmpty(sectionData.getDescription()) ? Html.fromHtml(sectionData.getDescription()) : "");

            // When the picture list is null, nothing below runs and the list and container keep
            // whatever visibility they had before.
            if (sectionData.getPictureList() != null){
                itemBinding.rvList.setVisibility(View.VISIBLE);
                itemBinding.llSingleViewContainer.setVisibility(View.GONE);
                itemBinding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL, false));
                PictureWallListAdapter adapter = new PictureWallListAdapter(sectionData.getPictureList());
                itemBinding.rvList.setAdapter(adapter);

                adapter.setOnItemClickListener((v, position) -> {
                    // The tap is passed through fragment.setClickable, which receives the
                    // deep-link call for the tapped picture's route as a callback.
                    fragment.setClickable(() -> fragment.getDeepLink(sectionData.getPictureList().get(position).getTargetUrl().getRoute()));
                });

                // Decorations are cleared first so that rebinding a recycled row does not stack
                // spacing.
                while (itemBinding.rvList.getItemDecorationCount() > 0) {
                    itemBinding.rvList.removeItemDecorationAt(0);
                }
                // Every picture gets 20dp above and below. The first gets 20dp on both sides, and
                // each later one only on its trailing side (left in RTL, right otherwise), so
                // items end up separated by 20dp gaps.
                itemBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);

                        outRect.top = DensityUtil.dp2px(20);
                        outRect.bottom = DensityUtil.dp2px(20);

                        if (parent.getChildLayoutPosition(view) == 0) {
                            outRect.left = DensityUtil.dp2px(20);
                            outRect.right = DensityUtil.dp2px(20);
                        } else {
                            if (isRTL) {
                                outRect.left = DensityUtil.dp2px(20);
                            } else {
                                outRect.right = DensityUtil.dp2px(20);
                            }
                        }
                    }
                });
            }
        }
    }

    class GridViewWithCardViewHolder extends ViewHolder {
        ViewholderPromoPageSectionBinding itemBinding;

        public GridViewWithCardViewHolder(ViewholderPromoPageSectionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        void bind(DynamicWidget sectionData) {

            itemBinding.tvTitle.setVisibility(sectionData.getTitle() == null || sectionData.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
            itemBinding.tvTitle.setText(sectionData.getTitle() == null ? "" : sectionData.getTitle().toUpperCase());

            itemBinding.tvDescription.setVisibility(StringUtil.isEmpty(sectionData.getDescription()) ? View.GONE : View.VISIBLE);
            itemBinding.tvDescription.setText(!StringUtil.isEmpty(sectionData.getDescription()) ? Html.fromHtml(sectionData.getDescription()) : "");

            if (sectionData.getCardList() != null) {
                itemBinding.rvList.setVisibility(View.VISIBLE);
                itemBinding.llSingleViewContainer.setVisibility(View.GONE);

                // size each shown card's description to its measured height
                itemBinding.rvList.addOnScrollListener(new OnChildViewShowControlScrollListener(recyclerViewChild -> {
                    // Only full card holders are resized; circle items use a different adapter and
                    // are skipped. The description is measured at an exact 132dp width with
                    // unbounded height, then fixed to that measured height at full width.
                    if (recyclerViewChild instanceof GridViewWithCardAdapter.ViewHolder) {
                        TextView textView = ((GridViewWithCardAdapter.ViewHolder) recyclerViewChild).itemBinding.tvDescription;
                        textView.measure(
                                View.MeasureSpec.makeMeasureSpec(DensityUtil.dp2px(132), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        );
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                textView.getMeasuredHeight()
                        );
                        textView.setLayoutParams(params);
                        textView.invalidate();
                    }
                }, null));

                itemBinding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
                while (itemBinding.rvList.getItemDecorationCount() > 0) {
                    itemBinding.rvList.removeItemDecorationAt(0);
                }
                // Matching ignores case, so "Circle" counts too; the display style must be
                // non-null here.
                if (sectionData.getDisplayStyle().toLowerCase().equals("circle")) {
                    itemBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Same horizontal spacing as the picture wall, but with no top or
                            // bottom offsets.
                            if (parent.getChildLayoutPosition(view) == 0) {
                                outRect.left = DensityUtil.dp2px(20);
                                outRect.right = DensityUtil.dp2px(20);
                            } else {
                                if (isRTL) {
                                    outRect.left = DensityUtil.dp2px(20);
                                } else {
                                    outRect.right = DensityUtil.dp2px(20);
                                }
                            }
                        }
                    });
                    GridViewWithCardSmallItemAdapter adapter = new GridViewWithCardSmallItemAdapter(itemView.getContext(), sectionData.getCardList());
                    itemBinding.rvList.setAdapter(adapter);
                    adapter.setOnItemClickListener((v, position) -> {
                        fragment.setClickable(() -> fragment.getDeepLink(sectionData.getCardList().get(position).getTargetUrl().getRoute()));
                    });
                } else {
                    itemBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // In LTR the first card gets a 20dp leading gap, middle cards 12dp,
                            // and the last card 12dp plus a 20dp trailing edge; with three cards
                            // that is 20, 12, 12 and then 20. RTL mirrors this. A single card only
                            // matches the first case, so it gets no trailing edge.
                            int position = parent.getChildLayoutPosition(view);
                            if (isRTL) {
                                if (position == 0) {
                                    outRect.right = DensityUtil.dp2px(20);
                                } else if (position == sectionData.getCardList().size() - 1) {
                                    outRect.right = DensityUtil.dp2px(12);
                                    outRect.left = DensityUtil.dp2px(20);
                                } else {
                                    outRect.right = DensityUtil.dp2px(12);
                                }
                            } else {
                                if (position == 0) {
                                    outRect.left = DensityUtil.dp2px(20);
                                } else if (position == sectionData.getCardList().size() - 1) {
                                    outRect.left = DensityUtil.dp2px(12);
                                    outRect.right = DensityUtil.dp2px(20);
                                } else {
                                    outRect.left = DensityUtil.dp2px(12);
                                }
                            }
                        }
                    });

                    // Full-size cards also receive the section's background color and maximum card
                    // width.
                    GridViewWithCardAdapter adapter = new GridViewWithCardAdapter(
                            itemView.getContext(),
                            sectionData.getCardList(),
                            sectionData.getCardBackgroundColor(),
                            sectionData.getCardMaxWidth());
                    itemBinding.rvList.setAdapter(adapter);

                    adapter.setOnItemClickListener((v, position) -> {
                        fragment.setClickable(() -> fragment.getDeepLink(sectionData.getCardList().get(position).getTargetUrl().getRoute()));
                    });
                }
            }
        }
    }

    class EndTimerViewHolder extends ViewHolder {
        ViewholderPromotionLandingEndTimeBinding itemBinding;
        // the countdown this row runs, cancelled when the row is bound again
        CountDownTimer countDownTimer;

        public EndTimerViewHolder(ViewholderPromotionLandingEndTimeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Text is cleared first so a recycled row never shows another widget's countdown while the
         * new one is computed.
         */
        public void bind(DynamicWidget sectionData){
            itemBinding.setData("");

            try {
                if(currentTime != null){

                    // The pattern has no zone, so the end date is read in the device's default
                    // zone. It is parsed even for daily specials, so a malformed end date makes
                    // the catch below rethrow for those too.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date promoEndDate = sdf.parse(sectionData.getPromoEndDate());

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentTime);

                    //display tomorrow end time
                    if(calendar.get(Calendar.HOUR_OF_DAY) >= 9){
                        calendar.add(Calendar.DATE, 1);
                    }

                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    Date timeAfterAdd2 = calendar.getTime();

                    // Daily specials count down to the next 09:00, and every other widget counts
                    // down to its promo end date.
                    Date dateToBeCalculateToEndTime = sectionData.isDailySpecials() ? timeAfterAdd2 : promoEndDate;
                    // The old timer is cancelled so a recycled holder stops writing the previous
                    // widget's time into this binding.
                    if(countDownTimer != null){
                        countDownTimer.cancel();
                    }
                    // Duration is the target minus currentTime in milliseconds, ticking every
                    // 60,000 ms, and each tick writes the formatted time into the binding.
                    countDownTimer = new CountDownTimer(dateToBeCalculateToEndTime.getTime() - currentTime.getTime(), (long) 1000*60, timeString -> itemBinding.setData(String.valueOf(timeString)),fragment);
                    countDownTimer.start();
                }
            } catch (ParseException e) {
                // A parse failure is rethrown unchecked, so it stops the bind instead of leaving
                // the row blank.
                throw new RuntimeException(e);
            }
        }
    }

}
