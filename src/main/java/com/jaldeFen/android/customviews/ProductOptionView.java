/*
 * Shows one selectable product option, either as a colour swatch image or as a size label, chosen
 * by whether the item's option type id is 0. Tapping it shows its border and posts a
 * ProductOptionViewSelectedEvent on the app's Otto bus. Each attached instance is registered on
 * that bus and hides its own border when an event names a different product id, so the border acts
 * as a single selection across sibling views. A null item leaves the view invisible and without a
 * click handler.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductDetailItemV2;
import com.jaldeFen.android.modules.webservice.busevent.ProductOptionViewSelectedEvent;
import com.jaldeFen.android.util.DLog;

public class ProductOptionView extends LinearLayout {

	private ImageView imageView;

	private View borderView;
	private boolean selected = false;

	private ProductDetailItemV2 productDetailItem;
	private Context context;

	private RelativeLayout relativeLayout;

	private TextView sizeTextView;

	public ProductOptionView(Context context, AttributeSet attrs, int defStyleAttr, final ProductDetailItemV2 productDetailItem) {
		super(context, attrs, defStyleAttr);
		init(context, productDetailItem);

	}

	public ProductOptionView(Context context, AttributeSet attrs, final ProductDetailItemV2 productDetailItem) {
		super(context, attrs);
		init(context, productDetailItem);
	}

	public ProductOptionView(Context context, final ProductDetailItemV2 productDetailItem) {
		super(context);
		init(context, productDetailItem);
	}



	/**
	 * Shared by all three constructors. It inflates the layout into this view, then caches the
	 * child views that the later methods use.
	 */
	private void init(Context context, final ProductDetailItemV2 productDetailItem) {
		this.context = context;
		inflate(this.context, R.layout.view_product_option, this);
		relativeLayout = (RelativeLayout)findViewById(R.id.relative_layout);
		imageView = (ImageView) findViewById(R.id.image_view);
		borderView = findViewById(R.id.border_view);
		sizeTextView = (TextView)findViewById(R.id.size_text_view);

		// Weight 1 with WRAP_CONTENT lets sibling option views share the parent LinearLayout's
		// free space.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param.weight = 1;
		setLayoutParams(param);

		if (productDetailItem == null) {
			setVisibility(View.INVISIBLE);
		} else {
			this.productDetailItem = productDetailItem;
			// Option type 0 selects the colour swatch; any other value shows the size text.
			setShowColorType(productDetailItem.getOptionTypeId() == 0);

			if (isShowColorType()) {
				sizeTextView.setVisibility(View.GONE);
				imageView.setVisibility(View.VISIBLE);

				final String url = productDetailItem.getColorImg();
				// A null or empty URL loads the placeholder drawable directly; otherwise the
				// placeholder shows until the image arrives.
				if (!TextUtils.isEmpty(url)) {
					Picasso.get().load(url).placeholder(R.drawable.coming_soon_small).into(imageView);
				} else {
					Picasso.get().load(R.drawable.coming_soon_small).into(imageView);
				}

			} else {
				sizeTextView.setVisibility(View.VISIBLE);
				imageView.setVisibility(View.GONE);
				sizeTextView.setText(productDetailItem.getSize());
			}

			// Every option starts unselected; only a click or setSelected shows the border.
			borderView.setVisibility(View.GONE);

			setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The border is shown locally first. The posted event then clears the border
					// on every other registered view, and this view keeps its own because the ids
					// match.
					borderView.setVisibility(View.VISIBLE);
					ProductOptionViewSelectedEvent event = new ProductOptionViewSelectedEvent();
					event.setProductDetailItem(productDetailItem);
					App_.getInstance().getBus().post(event);
				}

			});
		}
	}

	@Subscribe
	public void ProductOptionViewSelectedEventSubscriber(ProductOptionViewSelectedEvent event) {
		// Ids are compared ignoring case, so views with the same id keep their border. This needs
		// the event to carry an item with a non-null id.
		if (productDetailItem != null && !event.getProductDetailItem().getProdID().equalsIgnoreCase(productDetailItem.getProdID())) {
			borderView.setVisibility(View.GONE);
		}
	}

	public float convertDpToPixel(float dp, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Example: 10 dp at densityDpi 480 gives 10*3=30 px.
		float px = dp * (metrics.densityDpi / 160f);
		DLog.d("", "convertDpToPixel: " + px);
		return px;
	}

	public boolean isShowColorType() {
		return showColorType;
	}

	/**
	 * Set during init from the option type; it is read only there to choose the swatch or the
	 * text.
	 */
	private boolean showColorType = false;

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registering on attach and unregistering on detach means only views that are in a window
		// receive selection events.
		App_.getInstance().getBus().register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		App_.getInstance().getBus().unregister(this);
		super.onDetachedFromWindow();
	}

	/**
	 * Shows the border without posting an event, so other views keep theirs.
	 */
	public void setSelected() {
		borderView.setVisibility(View.VISIBLE);
	}

	public void setShowColorType(boolean showColorType) {
		this.showColorType = showColorType;
	}

	public void setWidth(int width) {
		if (relativeLayout != null) {
			// Makes the inner layout a square of width by width pixels; nothing happens if init
			// did not find it.
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, width);
			relativeLayout.setLayoutParams(param);
			invalidate();
		}
	}
}
