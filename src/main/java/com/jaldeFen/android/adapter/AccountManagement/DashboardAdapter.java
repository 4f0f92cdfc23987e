/*
 * Lays out a vertical dashboard list with a fixed set of rows built from one DashboardResponse: a
 * header at position 0, a product carousel at 1 and a review carousel at 2. getItemCount decides
 * whether the review row exists, getItemViewType maps a position to a row kind, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it from the response. Each carousel row
 * binds a new fragment pager adapter and links a circle indicator to it. CircleTransform crops the
 * header's profile picture into a circle as it loads through Picasso.
 */
package com.jaldeFen.android.adapter.AccountManagement;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.jaldeFen.android.R;
import com.jaldeFen.android.activity.AccountManagement.AccountManagementActivity_;
import com.jaldeFen.android.activity.ProductActivity_;
import com.jaldeFen.android.items.MessageItem;
import com.jaldeFen.android.modules.webservice.responses.DashboardResponse;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.UrlUtil;

import me.relex.circleindicator.CircleIndicator;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds, equal to the adapter positions they occupy, since getItemViewType maps position n
     * straight to kind n.
     */
    public static final int HEADER = 0;
    public static final int PRODUCTS = 1;
    public static final int REVIEWS = 2;

    private Context context;
    private DashboardResponse response;
    private LayoutInflater inflater;
    private FragmentManager fragmentManager;

    /**
     * Context is used for inflating, starting activities and, in the review row, casting to the
     * account activity, so it must be that activity for that button to work.
     */
    public DashboardAdapter(Context context, DashboardResponse response, FragmentManager fragmentManager) {
        this.context = context;
        this.response = response;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Leaves response null, so getItemCount returns 0 and nothing is bound.
     */
    public DashboardAdapter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        if (response == null)
            return 0;
        // Case-insensitive match on the title type's short name: a match gives header, products
        // and reviews (3 rows); anything else stops after the product row (2 rows).
        if ("FreqBuyProd".equalsIgnoreCase(response.getTitleType().getShortName()))
            return 3;
        else
            return 2;
    }


    @Override
    public int getItemViewType(int position) {
        int itemViewType = HEADER;
        // Positions above 2 keep the HEADER default.
        switch (position) {
            case 0:
                itemViewType = HEADER;
                break;
            case 1:
                itemViewType = PRODUCTS;
                break;
            case 2:
                itemViewType = REVIEWS;
                break;
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.welcomeMessage.setText(response.getWelcome());
            Picasso.get().load(response.getProfilePic()).transform(new CircleTransform()).into(headerViewHolder.icon);
            // Holders are recycled, so the old message rows are cleared first; without this, every
            // rebind would append another copy of the messages.
            headerViewHolder.messageContainer.removeAllViews();
            for (int i = 0; i < response.getMsgList().size(); i++) {
                final MessageItem messageItem = response.getMsgList().get(i);
                View view = inflater.inflate(R.layout.view_dashboard_message, null, false);
                TextView textView = (TextView) view.findViewById(R.id.text_view);
                ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
                Button button = (Button) view.findViewById(R.id.button);
                View line = (View) view.findViewById(R.id.line);
                DLog.d("", "messageItem.getMsg():" + messageItem.getMsg());
                textView.setText(Html.fromHtml(messageItem.getMsg()));
                Picasso.get().load(messageItem.getImg()).into(imageView);
                // An action code of 0 means no button; any other value shows one that opens a web
                // view on the tracking URL built from the message's action content.
                if (messageItem.getActionCode() == 0) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, CommonWebViewActivity.class)
                                    .putExtra("url", UrlUtil.getInstance().getTrackWithOrderUrl(messageItem.getActionContent())));
                        }
                    });
                }
                // The divider under the last message is made INVISIBLE, not GONE, so it keeps its
                // space while hidden; with three messages only i == 2 hides it.
                if (i == response.getMsgList().size() - 1) {
                    line.setVisibility(View.INVISIBLE);
                }
                headerViewHolder.messageContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (getItemViewType(position) == PRODUCTS) {
            DashboardProductViewHolder productsViewHolder = (DashboardProductViewHolder) holder;
            productsViewHolder.title.setText(response.getTitleType().getName());
            // Exact, case-sensitive match here, unlike the count check; a match hides the "see
            // more" button, otherwise it opens the product list for the fixed category id
            // "bestseller", labelled with the title type's name.
            if (response.getTitleType().getShortName().equals("FreqBuyProd")) {
                productsViewHolder.button.setVisibility(View.GONE);
            } else {
                productsViewHolder.button.setVisibility(View.VISIBLE);
                productsViewHolder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductActivity_.intent(context)
                                .mOthCagtId("bestseller")
                                .mPromotionName(response.getTitleType().getName())
                                .start();
                    }
                });
            }
            // A new pager adapter is made on every bind, so the pages always reflect the current
            // response; the indicator is attached after setAdapter because it reads the pager's
            // adapter, and the observer keeps its dots in step with later data changes.
            DashboardProductPagerAdapter pagerAdapter = new DashboardProductPagerAdapter(context, response.getProductList(), fragmentManager);
            productsViewHolder.viewPager.setAdapter(pagerAdapter);
            // Keeps up to five pages on each side alive, so swiping back and forth does not
            // rebuild fragments.
            productsViewHolder.viewPager.setOffscreenPageLimit(5);
            productsViewHolder.indicator.setViewPager(productsViewHolder.viewPager);
            pagerAdapter.registerDataSetObserver(productsViewHolder.indicator.getDataSetObserver());
        } else if (getItemViewType(position) == REVIEWS) {
            DashboardReviewViewHolder reviewViewHolder = (DashboardReviewViewHolder) holder;
            reviewViewHolder.title.setText(response.getReviewTitle());
            reviewViewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AccountManagementActivity_) context).goToReviewPage();
                }
            });
            DashboardReviewPagerAdapter pagerAdapter = new DashboardReviewPagerAdapter(context, response.getProdReviewList(), fragmentManager);
            reviewViewHolder.viewPager.setAdapter(pagerAdapter);
            reviewViewHolder.viewPager.setOffscreenPageLimit(5);
            reviewViewHolder.indicator.setViewPager(reviewViewHolder.viewPager);
            pagerAdapter.registerDataSetObserver(reviewViewHolder.indicator.getDataSetObserver());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == HEADER) {
            // Inflated without a parent, so layout params from the XML root are not applied; the
            // last branch falls back to the header layout for an unknown view type.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_dashboard_header, null);
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == PRODUCTS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_dashboard_products, null);
            viewHolder = new DashboardProductViewHolder(view);
        } else if (viewType == REVIEWS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_dashboard_review, null);
            viewHolder = new DashboardReviewViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_dashboard_header, null);
            viewHolder = new HeaderViewHolder(view);
        }
        return viewHolder;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout messageContainer;
        protected ImageView icon;
        protected TextView welcomeMessage;

        public HeaderViewHolder(View view) {
            super(view);
            messageContainer = (LinearLayout) view.findViewById(R.id.message_container);
            icon = (ImageView) view.findViewById(R.id.icon);
            welcomeMessage = (TextView) view.findViewById(R.id.welcome_message);

        }
    }

    public class DashboardProductViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        protected ViewPager viewPager;
        protected TextView button;
        protected CircleIndicator indicator;

        public DashboardProductViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            viewPager = (ViewPager) view.findViewById(R.id.view_pager);
            button = (TextView) view.findViewById(R.id.button);
            indicator = (CircleIndicator) view.findViewById(R.id.indicator);
        }
    }

    public class DashboardReviewViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        protected ViewPager viewPager;
        protected TextView button;
        protected CircleIndicator indicator;

        public DashboardReviewViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            // The review layout uses view_pager2 rather than view_pager, so the two carousel
            // holders look up different ids.
            viewPager = (ViewPager) view.findViewById(R.id.view_pager2);
            button = (TextView) view.findViewById(R.id.button);
            indicator = (CircleIndicator) view.findViewById(R.id.indicator);
        }
    }

    /**
     * Picasso transformation that center-crops the image to a square and draws it as a filled
     * circle.
     */
    public class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // The square side is the shorter edge, centered on the longer one: a 200x100 source
            // gives size 100, x = 50, y = 0, cropping columns 50 to 149.
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // createBitmap may return the source itself when no cropping is needed, so the source
            // is recycled only when a new bitmap was made.
            if (squaredBitmap != source) {
                source.recycle();
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // CLAMP keeps the shader inside the square; drawCircle then paints only the disc of
            // radius size/2 centered in the bitmap, so the corners stay transparent.
            BitmapShader shader = new BitmapShader(squaredBitmap,
                    BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            // The square copy is no longer needed once the circle is drawn, so only the new bitmap
            // is returned.
            squaredBitmap.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            // Picasso folds this key into its cache key, so the same key must always mean the same
            // output.
            return "circle";
        }
    }

}
