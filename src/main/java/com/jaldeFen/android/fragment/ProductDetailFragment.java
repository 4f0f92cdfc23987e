/*
 * Shows one product's detail screen, loaded by product id from the web service. afterViews hides
 * the scroll view and ribbon slots, then loadProductDetail sends a request tagged with TAG.
 * ProductDetailResponseSubscriber picks one entry from the response's product list and fills the
 * brand, name, prices, image, quantity spinner, option spinner, color swatches and description
 * bullets; the ribbons are filled 500 ms later, when the screen is revealed. Choosing another
 * option, by spinner or by swatch tap, re-binds the product-specific views through
 * bindProductDetail. The listeners capture the response, and retry events reissue the request
 * through a dialog.
 */
package com.jaldeFen.android.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.activity.PhotoViewActivity_;
import com.jaldeFen.android.activity.ProductActivity_;
import com.jaldeFen.android.customviews.SaveCircle;
import com.jaldeFen.android.items.DescriptionItem;
import com.jaldeFen.android.items.ProductDetailItem;
import com.jaldeFen.android.items.ProductImageItem;
import com.jaldeFen.android.items.RibbonItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailResponse;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DataUtil;
import com.jaldeFen.android.util.DeviceInfo;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.ShopCartUtil;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_product_detail)
public class ProductDetailFragment extends AbsStrawberryFragment {
    /**
     * Sent with each request and compared against every incoming bus event, so responses and
     * retries meant for other screens are ignored.
     */
    public static final String TAG = "ProductDetailFragment";

    @ViewById(R.id.progress_bar) protected ProgressBar progressBar;
    @ViewById(R.id.brand_name) protected TextView brandName;
    @ViewById(R.id.product_name) protected TextView productName;
    @ViewById(R.id.product_image) protected ImageView productImage;
    /**
     * Each price has a label view and a value view, which setupPriceViews always shows or hides
     * together.
     */
    @ViewById(R.id.retail_price_text) protected TextView retailPriceText;
    @ViewById(R.id.retail_price) protected TextView retailPrice;
    @ViewById(R.id.was_price_text) protected TextView wasPriceText;
    @ViewById(R.id.was_price) protected TextView wasPrice;
    @ViewById(R.id.shop_price_text) protected TextView shopPriceText;
    @ViewById(R.id.shop_price) protected TextView shopPrice;
    @ViewById(R.id.symbol) protected TextView symbol;
    @ViewById(R.id.save_percent_text) protected TextView savePercentText;
    @ViewById(R.id.save_percent) protected TextView savePercent;
    @ViewById(R.id.save_circle) protected SaveCircle saveCircle;
    /**
     * Three fixed ribbon slots; setupPromotionRibbons fills at most the first three ribbons of a
     * product.
     */
    @ViewById(R.id.promotion_content_1) protected TextView promotionContent1;
    @ViewById(R.id.promotion_content_2) protected TextView promotionContent2;
    @ViewById(R.id.promotion_content_3) protected TextView promotionContent3;
    /**
     * Its positions index R.array.amount_array, which both its adapter and the add-to-cart handler
     * read, so the selected position maps straight to a quantity string.
     */
    @ViewById(R.id.amount_spinner) protected Spinner amountSpinner;
    @ViewById(R.id.color_images_container) protected LinearLayout colorImagesContainer;
    @ViewById(R.id.detail_text_container) protected LinearLayout detailTextContainer;
    @ViewById(R.id.add_to_cart_btn) protected Button addToCartBtn;

    /**
     * Holds the option label and option spinner; hidden as a whole when the response has only one
     * product.
     */
    @ViewById(R.id.option_relative_layout) protected RelativeLayout optionRelativeLayout;
    @ViewById(R.id.option_type) protected TextView optionType;
    @ViewById(R.id.option_value_spinner) protected Spinner optionValueSpinner;
    @ViewById(R.id.product_detail) protected TextView productDetail;
    @ViewById(R.id.scroll_view) protected ScrollView scrollView;


    /**
     * The product id to load; it also decides which entry of a multi-product response is shown
     * first and selected in the option spinner.
     */
    @FragmentArg protected String mProductId;

    @AfterViews
    protected void afterViews() {
        // The content stays invisible until a successful response has been bound; the delayed
        // runnable in the subscriber reveals it.
        scrollView.setVisibility(View.INVISIBLE);
        promotionContent1.setVisibility(View.GONE);
        promotionContent2.setVisibility(View.GONE);
        promotionContent3.setVisibility(View.GONE);

        // If mProductId is empty nothing is requested, so the progress bar never appears and the
        // content stays invisible.
        loadProductDetail();
    }

    /**
     * Also used as the retry action from retrySubscriber, so each call issues a fresh request and
     * shows the progress bar until the matching response event hides it.
     */
    private void loadProductDetail(){
        if (!TextUtils.isEmpty(mProductId)) {
            WebServiceModel.getInstance(getActivity()).callProductDetail(mProductId, TAG);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Otto calls this for each ProductDetailResponseEvent posted on the bus; the tag check limits
     * handling to requests made by this fragment.
     */
    @Subscribe
    public void ProductDetailResponseSubscriber(ProductDetailResponseEvent event) {
        if (event.isSameTag(TAG)) {
            progressBar.setVisibility(View.GONE);
            final ProductDetailResponse response = event.getProductDetailResponse();
            // Only a response code equal to "0", compared ignoring case, is treated as success;
            // any other code shows a message dialog that closes the activity.
            if (response.getResponseCode().equalsIgnoreCase("0")) {
                brandName.setText(response.getBrand().getBrandLangName().toUpperCase());
                brandName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the product list for this brand; FLAG_ACTIVITY_CLEAR_TOP makes an
                        // existing instance of that activity in the task come to the front, with
                        // activities above it cleared.
                        ProductActivity_.intent(getActivity())
                                .mBrandItem(response.getBrand())
                                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .start();
                    }
                });
                // The last product matching mProductId wins; otherwise the first product is used
                ProductDetailItem selectProductDetailItem = response.getProds().get(0);
                // Example: with products A, B, C and mProductId equal to B, item B is bound; if no
                // id matches, A stays selected. With a single product the loop is skipped and that
                // product is used.
                if(response.getProds().size() > 1){
                    for(ProductDetailItem item : response.getProds()){
                        if(item.getProdID().equalsIgnoreCase(mProductId)){
                            selectProductDetailItem = item;
                        }
                    }
                }

                productName.setText(selectProductDetailItem.getProdLangName());
                setupPriceViews(selectProductDetailItem);
                setupProductImage(selectProductDetailItem);

                // The same resource array is read again when adding to cart, so the spinner's
                // positions and quantity strings stay aligned.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.amount_array, R.layout.item_spinner);
                amountSpinner.setAdapter(adapter);

                // Must run before the selection loop below, because that loop selects positions in
                // the adapter set here.
                setupOptionSpinner(response);
                setupAddToCartButton(selectProductDetailItem.getProdID());
                setupColorImages(response);
                addDescriptionRows(selectProductDetailItem);

                if(Build.VERSION.SDK_INT < 21){
                }
                // The anonymous Runnable can capture only a final or effectively final local, and
                // selectProductDetailItem is reassigned above.
                final ProductDetailItem finalSelectProductDetailItem = selectProductDetailItem;
                // After 500 ms the content is revealed and the ribbons are filled; ribbons are set
                // only here on first load, unlike bindProductDetail, which fills them at once.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        scrollView.setVisibility(View.VISIBLE);
                        setupPromotionRibbons(finalSelectProductDetailItem);
                    }
                },500);

                // Selects the first product whose id matches, ignoring case; option positions
                // equal product indexes because setupOptionSpinner builds its list in product
                // order. Without a match the spinner stays at its default position.
                for(int i = 0; i < response.getProds().size(); i++){
                    if(response.getProds().get(i).getProdID().equalsIgnoreCase(mProductId)){
                        optionValueSpinner.setSelection(i);
                        break;
                    }
                }
            }
            else{
                // Runs the runnable, which finishes the host activity, so a failed load leaves the
                // screen rather than showing empty content.
                DialogUtil.showMessageDialog(getActivity(), getResources().getString(R.string.arr20), getResources().getString(R.string.arr86), new Runnable() {
                    @Override
                    public void run() {
                        getActivity().finish();
                    }});
            }

        }
    }

    /**
     * Re-binds only the views that differ between options: prices, main image, description,
     * ribbons and the cart button's product id. Brand, name, spinners and swatches keep the values
     * from the first load.
     */
    private void bindProductDetail(ProductDetailItem productDetailItem){

        setupPriceViews(productDetailItem);
        setupProductImage(productDetailItem);
        addDescriptionRows(productDetailItem);
        setupPromotionRibbons(productDetailItem);
        setupAddToCartButton(productDetailItem.getProdID());

    }

    /**
     * Assumes the product has at least one image entry, since element 0 is read without a size
     * check.
     */
    private void setupProductImage(final ProductDetailItem item){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) productImage.getLayoutParams();
        // Height is half the screen width; for example a 1080-pixel-wide screen gives 540. The
        // cast needs the image's parent to be a RelativeLayout.
        layoutParams.height = (int) (DeviceInfo.getScreenWidth(getActivity()) / 2f);
        productImage.setLayoutParams(layoutParams);

        if (!TextUtils.isEmpty(item.getProductImages().get(0).getImg700Src())) {
            // The error drawable replaces the picture if the remote load fails.
            Picasso.get().load(item.getProductImages().get(0).getImg700Src())
                    .error(R.drawable.coming_soon_big)
                    .into(productImage);
            // Opens the full-size viewer with the same image URL, titled with product name and
            // option value joined by a dash.
            productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoViewActivity_.intent(getActivity())
                            .imageName(item.getProdLangName() + "-" + item.getOptionValue())
                            .imagePath(item.getProductImages().get(0).getImg700Src())
                            .start();
                }
            });
        } else {
            // With no URL the placeholder drawable is shown and no click listener is set in this
            // branch.
            Picasso.get().load(R.drawable.coming_soon_big).into(productImage);
        }

    }

    /**
     * Builds one swatch cell; width 0 with weight 1 makes the two cells in a row split its width
     * equally. A position past the end of the list yields an invisible cell that still takes its
     * half.
     */
    @NonNull
    private LinearLayout createColorImageView(ArrayList<ProductDetailItem> productList, final int position) {
        LinearLayout layout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.view_color_image, null,false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layout.setLayoutParams(layoutParams);
        RelativeLayout imageContainer = (RelativeLayout) layout.findViewById(R.id.image_view_container);
        ImageView imageView = (ImageView) layout.findViewById(R.id.image_view);
        TextView textView = (TextView) layout.findViewById(R.id.text_view);
        if(position < productList.size()) {
            String colorImg = productList.get(position).getColorImg();
            if (!TextUtils.isEmpty(colorImg)) {
                // Loads the swatch picture when a color image URL is present, otherwise the small
                // placeholder.
                Picasso.get().load(colorImg).into(imageView);
            } else {
                Picasso.get().load(R.drawable.coming_soon_small).into(imageView);
            }
            textView.setText(productList.get(position).getOptionValue());

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a swatch only changes the spinner selection; the spinner's listener
                    // then re-binds that product, so swatches and spinner stay in sync.
                    optionValueSpinner.setSelection(position);
                }
            });
        }
        else{
            // Empty placeholder cell keeps the row's two-column layout
            imageContainer.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
        }
        return layout;
    }

    /**
     * Builds one description row: a 15×15 bullet view followed by the text. The sizes, padding and
     * margins are raw pixels, while the text size of 12 is in sp.
     */
    @NonNull
    private LinearLayout createBulletRow(String text) {
        LinearLayout layout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);
        layout.setPadding(0, 10, 0, 0);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        View bulletView = new View(getActivity());
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(15, 15);
        lp1.setMargins(0, 25, 10, 0);
        bulletView.setLayoutParams(lp1);
        // The bullet is a plain View whose background is the bullet drawable; the 25 top margin
        // lowers it toward the text's first line.
        bulletView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bullet_point));

        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(20,  0,0,  0);
        textView.setLayoutParams(lp2);
        textView.setTextColor(getResources().getColor(android.R.color.black));
        textView.setTextSize(12);
        textView.setText(text);

        layout.addView(bulletView);
        layout.addView(textView);
        return layout;
    }

    private void addDescriptionRows(ProductDetailItem productDetailItem){
        // Rows from a previous bind are removed, then each description entry becomes one bullet
        // row, appended to the container in list order.
        detailTextContainer.removeAllViews();
        // A product with an empty description list leaves the container empty.
        for(DescriptionItem item: productDetailItem.getDescription()){
            detailTextContainer.addView(createBulletRow(item.getText()));
        }

    }

    /**
     * Swatches are built only when the first product's option id equals "0"; in any other case the
     * method returns before touching the container.
     */
    private void setupColorImages(ProductDetailResponse response){
        String prodOptionId = response.getProds().get(0).getProdOptionId();
        if (!"0".equals(prodOptionId)) return;

        ArrayList<ProductDetailItem> productList = response.getProds();
        if(productList.size()>0) {
            colorImagesContainer.setVisibility(View.VISIBLE);
            // Two color images per row
            int count = productList.size()/2;
            // Rounds the row count up; for example 5 products give 5/2 = 2, plus 1 for the odd
            // remainder, so 3 rows and 6 cells, the last one an invisible placeholder.
            if(productList.size() % 2 != 0){
                count++;
            }
            int currentPosition = 0;
            for(int i = 0; i< count;i++) {
                LinearLayout layout = new LinearLayout(getActivity());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.setMargins(0,0,0,0);
                layout.setLayoutParams(lp);
                layout.addView(createColorImageView(productList, currentPosition));
                currentPosition ++;
                // Each row always gets two cells; currentPosition rises by two per row and walks
                // the product list in order.
                layout.addView(createColorImageView(productList, currentPosition));
                currentPosition ++;
                colorImagesContainer.addView(layout);
            }


        }
    }

    /**
     * Replaces the listener on every bind, so the captured productId is always that of the product
     * shown last.
     */
    private void setupAddToCartButton(final String productId){
        addToCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopCartUtil.getInstance().addItem(productId,
                        getResources().getStringArray(R.array.amount_array)[amountSpinner.getSelectedItemPosition()]);
                // Makes the activity rebuild its options menu after the cart has changed.
                getActivity().invalidateOptionsMenu();
            }
        });
    }

    /**
     * With more than one product, lists every option value in product order so spinner position
     * equals index into getProds(); the label uses the first product's option type.
     */
    private void setupOptionSpinner(final ProductDetailResponse response){
        if(response.getProds().size() > 1) {
            ArrayList<String> list = new ArrayList<>();
            for (ProductDetailItem item : response.getProds()) {
                list.add(item.getOptionValue());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, list);
            optionValueSpinner.setAdapter(adapter);

            optionType.setText(response.getProds().get(0).getOptionType());

            optionValueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Skips the selection callback fired when the adapter is first set
                boolean first = true;
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DLog.d("","productTypeSpinner position:"+position);
                    if(first) {
                        first = false;
                    }
                    else {
                        // Position indexes the same product list the adapter was built from, so
                        // the chosen option binds its matching product.
                        ProductDetailItem selectProductDetailItem = response.getProds().get(position);
                        bindProductDetail(selectProductDetailItem);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        else{
            // A single product has no options to choose, so the label, spinner and their container
            // are all hidden.
            optionType.setVisibility(View.GONE);
            optionValueSpinner.setVisibility(View.GONE);
            optionRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each of the four price parts is shown only when its string is non-empty and hidden
     * otherwise, so a re-bind never leaves stale values visible.
     */
    private void setupPriceViews(ProductDetailItem item){
        if (!TextUtils.isEmpty(item.getRefPrice())) {
            // The converted currency symbol is joined directly to the price before formatting; for
            // example, if convertSymbol returned "$" and refPrice were "199", the format string
            // would receive "$199".
            retailPrice.setText(String.format(getString(R.string.arr14), DataUtil.getInstance().convertSymbol(getActivity(), item.getCurSymbol()) + item.getRefPrice()));
            // OR-ing the strike-through flag keeps the other paint flags; repeated binds leave it
            // set.
            retailPrice.setPaintFlags(retailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            retailPrice.setVisibility(View.VISIBLE);
            retailPriceText.setVisibility(View.VISIBLE);
        } else {
            retailPrice.setVisibility(View.GONE);
            retailPriceText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getWasPrice())) {
            wasPrice.setText(String.format(getString(R.string.arr15), DataUtil.getInstance().convertSymbol(getActivity(), item.getCurSymbol()) + item.getWasPrice()));
            wasPrice.setPaintFlags(wasPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            wasPrice.setVisibility(View.VISIBLE);
            wasPriceText.setVisibility(View.VISIBLE);
        } else {
            wasPrice.setVisibility(View.GONE);
            wasPriceText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getShopPrice())) {
            // Unlike the reference and former prices, the current price shows the symbol in its
            // own view next to the plain amount.
            symbol.setText(DataUtil.getInstance().convertSymbol(getActivity(), item.getCurSymbol()));
            shopPrice.setText(item.getShopPrice());
            shopPrice.setVisibility(View.VISIBLE);
            shopPriceText.setVisibility(View.VISIBLE);
            symbol.setVisibility(View.VISIBLE);
        } else {
            shopPrice.setVisibility(View.GONE);
            shopPriceText.setVisibility(View.GONE);
            symbol.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getSave())) {
            savePercent.setText(item.getSave());
            // The same save value is shown both as text and inside the circle view.
            saveCircle.setSubtitle(item.getSave());
            savePercent.setVisibility(View.VISIBLE);
            savePercentText.setVisibility(View.VISIBLE);
            saveCircle.setVisibility(View.VISIBLE);
        } else {
            savePercent.setVisibility(View.GONE);
            savePercentText.setVisibility(View.GONE);
            saveCircle.setVisibility(View.GONE);
        }
    }

    /**
     * All three slots are hidden first so a product with fewer ribbons than the previous one
     * leaves none stale. Ribbon 0 goes to the first slot, 1 to the second, 2 to the third.
     */
    private void setupPromotionRibbons(ProductDetailItem item){
        promotionContent1.setVisibility(View.GONE);
        promotionContent2.setVisibility(View.GONE);
        promotionContent3.setVisibility(View.GONE);
        int count = 0;
        for (RibbonItem ribbonItem : item.getRibbons()) {
                if (count == 0) {
                    DataUtil.getInstance().setPromotionBgColor(promotionContent1,ribbonItem);
                    promotionContent1.setText(ribbonItem.getRibboncontent());
                    if (!TextUtils.isEmpty(ribbonItem.getIconPath())) {
                        // The icon loads asynchronously; when it arrives it is drawn left of the
                        // text, sized to promotion_icon_size with 20 pixels of padding.
                        Picasso.get().load(ribbonItem.getIconPath()).into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                Drawable d = new BitmapDrawable(getResources(), bitmap);
                                // setCompoundDrawables uses the drawable's own bounds, so they are
                                // set explicitly here; without them the icon would be drawn with
                                // empty bounds.
                                d.setBounds(0, 0,
                                        getResources().getDimensionPixelSize(R.dimen.promotion_icon_size),
                                        getResources().getDimensionPixelSize(R.dimen.promotion_icon_size));
                                promotionContent1.setCompoundDrawablePadding(20);
                                promotionContent1.setCompoundDrawables(d, null, null, null);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
                    }
                    promotionContent1.setVisibility(View.VISIBLE);
                }
                else if(count == 1){
                    // Same as the first slot: background color from the ribbon, then its text,
                    // then an optional left icon.
                    DataUtil.getInstance().setPromotionBgColor(promotionContent2,ribbonItem);
                    promotionContent2.setText(ribbonItem.getRibboncontent());
                    promotionContent2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(ribbonItem.getIconPath())) {
                        Picasso.get().load(ribbonItem.getIconPath()).into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                Drawable d = new BitmapDrawable(getResources(), bitmap);
                                d.setBounds(0, 0,
                                        getResources().getDimensionPixelSize(R.dimen.promotion_icon_size),
                                        getResources().getDimensionPixelSize(R.dimen.promotion_icon_size));
                                promotionContent2.setCompoundDrawablePadding(20);
                                promotionContent2.setCompoundDrawables(d, null, null, null);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
                    }

                }
                else if(count == 2){
                    // Same handling for the third and last slot; ribbons after it match no branch.
                    DataUtil.getInstance().setPromotionBgColor(promotionContent3, ribbonItem);
                    promotionContent3.setText(ribbonItem.getRibboncontent());
                    if (!TextUtils.isEmpty(ribbonItem.getIconPath())) {
                        Picasso.get().load(ribbonItem.getIconPath()).into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                Drawable d = new BitmapDrawable(getResources(), bitmap);
                                d.setBounds(0, 0,
                                        getResources().getDimensionPixelSize(R.dimen.promotion_icon_size),
                                        getResources().getDimensionPixelSize(R.dimen.promotion_icon_size));
                                promotionContent3.setCompoundDrawablePadding(20);
                                promotionContent3.setCompoundDrawables(d, null, null, null);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
                    }
                    promotionContent3.setVisibility(View.VISIBLE);
                }
            // Counts every ribbon, so from the fourth ribbon on the loop runs but fills nothing.
            count++;
        }

    }


    /**
     * Handles failed requests for this screen: any loading dialog is dismissed, then a no-network
     * dialog or a general retry dialog is shown, chosen by the event's flag.
     */
    @Subscribe
    public void retrySubscriber(RetryEvent event) {
        if(event.isSameTag(TAG)) {
            getApp().dismissLoadingDialog();
            // Both dialogs get this action, which calls loadProductDetail again with the same
            // mProductId and shows the progress bar once more.
            Runnable retryRunnable =  new Runnable() {
                @Override
                public void run() {
                    loadProductDetail();
                }
            };
            if(event.isNoNetwork()){
                getApp().showNoNetworkDialog(getActivity(),retryRunnable , true);
            }
            else {
                getApp().showRetryDialog(getActivity(),retryRunnable , true);
            }
        }
    }

}
