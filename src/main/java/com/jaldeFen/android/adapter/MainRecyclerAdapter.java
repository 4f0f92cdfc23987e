/*
 * Builds a RecyclerView home page from one MainPageResponse. The page shows at most one banner
 * image, then up to four gift-and-special cards, then every menu row, then one footer of social
 * buttons. getItemCount and getItemViewType work out the same section sizes. onBindViewHolder
 * turns an adapter position back into an index in the matching list by subtracting the rows above
 * that section. Each row's click listener gathers the item's type, category ids, title and URL and
 * passes them to handleItemAction, which starts the target screen and sends an analytics event.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.jaldeFen.android.R;
import com.jaldeFen.android.activity.DailySpecialsActivity_;
import com.jaldeFen.android.activity.ProductActivity_;
import com.jaldeFen.android.activity.ShopCategoryByBrandActivity_;
import com.jaldeFen.android.items.BannerItem;
import com.jaldeFen.android.items.GiftandSpecialsItem;
import com.jaldeFen.android.items.MenuItem;
import com.jaldeFen.android.modules.webservice.responses.MainPageResponse;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;
import com.jaldeFen.android.util.GATrackerUtil;
import com.jaldeFen.android.util.UrlUtil;

public class MainRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ActionTypeConstant {

    /**
     * View-type ids returned by getItemViewType and read by onCreateViewHolder to pick a layout
     * and holder class.
     */
    public static final int HEADER = 0;
    public static final int GRID = 1;
    public static final int LIST = 2;
    public static final int FOOTER = 3;

    /**
     * Used to read colors and screen width and to start every screen a click opens;
     * handleItemAction also checks whether it is a MainRenewActivity.
     */
    private Context context;
    /**
     * Null when built with the one-argument constructor, which makes getItemCount return 0, so no
     * other method reads it.
     */
    private MainPageResponse pageResponse;

    @Override
    public int getItemCount() {
        // The banner list is capped at 1 row and the gift list at 4, plus every menu item and one
        // footer; e.g. 2 banners, 6 gifts and 3 menu items give 1 + 4 + 3 + 1 = 9 rows.
        if (pageResponse != null) {
            return Math.min(pageResponse.getBanner().size(), 1)
                    + Math.min(pageResponse.getGiftandSpecials().size(), 4)
                    + pageResponse.getMenuList().size() + 1;
        }
        // With no response the list is empty, with not even a footer.
        return 0;
    }

    /**
     * Reads pageResponse without a null check, so it must only run while getItemCount is above
     * zero. In the 9-row example, position 0 is HEADER, 1 to 4 are GRID, 5 to 7 are LIST and 8 is
     * FOOTER.
     */
    @Override
    public int getItemViewType(int position) {

        // Only the first banner heads the list, as getItemCount and onBindViewHolder count it.
        int bannerSize = Math.min(pageResponse.getBanner().size(), 1);
        int giftSize = Math.min(pageResponse.getGiftandSpecials().size(), 4);
        int menuSize = pageResponse.getMenuList().size();

        if (position == 0 && bannerSize >= 1) {
            return HEADER;
        } else if (position > (bannerSize - 1) && position < (bannerSize + giftSize)) {
            return GRID;
        } else if (position == getItemCount() - 1) {
            return FOOTER;
        } else {
            return LIST;
        }
    }

    //Constructor
    public MainRecyclerAdapter(Context context) {
        this.context = context;
    }

    public MainRecyclerAdapter(Context context, MainPageResponse result) {
        this.context = context;
        pageResponse = result;
    }

    /**
     * Each branch calls getItemViewType again and casts the holder, so the holder must be the
     * class onCreateViewHolder built for that same type, or the cast throws.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == HEADER) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            //load image, then resize the view to the image's aspect ratio
            Picasso
                    .get()
                    .load(pageResponse.getBanner().get(0).getImgPath())
                    .into(headerHolder.imageView, new Callback() {
                        // Runs only after the first load has filled the view; the same path is
                        // then requested again as a Bitmap so its pixel size is known.
                        @Override
                        public void onSuccess() {

                            //start listener
                            Picasso
                                    .get()
                                    .load(pageResponse.getBanner().get(0).getImgPath())
                                    .into(new Target() {
                                        @Override
                                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                            // Scales the image to the full screen width; e.g. a
                                            // 720 by 360 bitmap on a 1080-pixel screen gives ratio
                                            // 1.5 and a view height of 540.
                                            float bitmapWidth = bitmap.getWidth() ;
                                            float screenWidth = DeviceInfo.getScreenWidth(context) ;
                                            float ratio = screenWidth/bitmapWidth ;

                                            DLog.d("", "ratio:"+ratio) ;

                                            // This cast needs the image view's parent to be a
                                            // LinearLayout; any other parent type throws
                                            // ClassCastException.
                                            LinearLayout.LayoutParams lp =  (LinearLayout.LayoutParams)headerHolder.imageView.getLayoutParams();
                                            lp.height = (int)(bitmap.getHeight()*ratio) ;
                                            lp.width  = DeviceInfo.getScreenWidth(context);
                                            headerHolder.imageView.setLayoutParams(lp);
                                        }

                                        // A failed bitmap load leaves the view at whatever size
                                        // the layout gave it.
                                        @Override
                                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                                        }

                                        @Override
                                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                                        }
                                    });
                        }

                        // If the first load fails, the second request is never made and the view
                        // is not resized.
                        @Override
                        public void onError(Exception e) {

                        }
                    });

            //set listener
            headerHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //ga
                    GATrackerUtil.getInstance().sendMainBannerEvent();

                    // The banner is read when the click happens, not when the row is bound, and it
                    // is always the first one.
                    final BannerItem item = pageResponse.getBanner().get(0);
                    String type = item.getType();
                    String catgID = item.getCatgId();
                    String title = item.getTitle();
                    String othCatID = item.getOthCatgId();
                    String url = item.getURL();
                    // Passes -1 as position, so a type "1" banner whose category is not 30 or 90
                    // logs the label AppHP_LowMenu_Promo-1.
                    handleItemAction(type, catgID, title, othCatID, url, -1);
                }
            });

        } else if (getItemViewType(position) == GRID) {
            GridViewHolder gridHolder = (GridViewHolder) holder;

            // mutate gives this row its own drawable state, so the setColor below does not recolor
            // other views that share the same background resource.
            GradientDrawable gd = (GradientDrawable)gridHolder.linearLayout.getBackground().mutate();
            // Skips the banner row. With a banner, position 1 maps to gift index 0; without one,
            // position 0 does. The size > 0 test matches the cap of 1 used in getItemViewType.
            int pos = pageResponse.getBanner().size() > 0 ? position - 1 : position;
            final GiftandSpecialsItem item = pageResponse.getGiftandSpecials().get(pos);

            // Color.parseColor throws IllegalArgumentException if the color string from the
            // response is not in a format it accepts, such as #RRGGBB.
            gd.setColor(Color.parseColor(item.getBackgroundColor()));
            Picasso.get()
                    .load(item.getIconPath())
                    .into(gridHolder.sectionImage);
            Picasso.get()
                    .load(item.getImgPath())
                    .into(gridHolder.image);
            gridHolder.sectionTitle.setText(item.getHeader());
            gridHolder.title.setText(item.getHeadline());

            String content1 = item.getContent1();
            String content2 = item.getContent2();

            // content2 only appears as a second line under content1; when content1 is empty the
            // subtitle is hidden even if content2 has text.
            if (!TextUtils.isEmpty(content1)) {
                gridHolder.subtitle.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(content2)) {
                    gridHolder.subtitle.setText(item.getContent1() + "\n" + item.getContent2());
                } else {
                    gridHolder.subtitle.setText(item.getContent1());
                }
            } else {
                gridHolder.subtitle.setVisibility(View.GONE);
            }

            // The card's 1-based index among the grid cards, sent to analytics on click; gift
            // index 0 gives 1.
            final int bannerPosition = pos + 1;

            //set listener
            gridHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String type = item.getType();
                    String catgID = item.getCatgId();
                    String title = item.getHeader();
                    String othCatID = item.getOthCatgId();
                    String url = item.getURL();
                    // Grid cards pass the header text as the title and -1 as position; the
                    // analytics event is sent after the screen is started.
                    handleItemAction(type, catgID, title, othCatID, url, -1);

                    //ga
                    GATrackerUtil.getInstance().sendSecondaryBannerEvent(bannerPosition);
                }
            });

        } else if (getItemViewType(position) == LIST) {
            ListViewHolder listHolder = (ListViewHolder) holder;

            //dynamically set odd and even line color
            if (position == 0 || position % 2 == 0) {
                listHolder.verticalDivider.setBackgroundColor(context.getResources().getColor(R.color.row_vertical_divider_light_purple));
                listHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.row_background_purple_light));
            } else {
                listHolder.verticalDivider.setBackgroundColor(context.getResources().getColor(R.color.row_vertical_divider_dark_purple));
                listHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.row_background_purple_dark));
            }

            // Subtracts the banner row, then the capped gift rows; in the 9-row example, position
            // 5 becomes 4 and then 0, the first menu item.
            int pos = pageResponse.getBanner().size() > 0 ? position - 1 : position;
            pos = pageResponse.getGiftandSpecials().size() > 0 ? pos - Math.min(pageResponse.getGiftandSpecials().size(), 4) : pos;
            // The menuPosition below is this index plus one, so the first menu row reports 1 to
            // the promo analytics label.
            final MenuItem item = pageResponse.getMenuList().get(pos);
            listHolder.title.setText(item.getTitle());

            //ga
            final int menuPosition = pos + 1;

            //set listener
            listHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String type = item.getType();
                    String catgID = item.getCatgId();
                    String title = item.getTitle();
                    String othCatID = item.getOthCatgId();
                    String url = item.getURL();
                    handleItemAction(type, catgID, title, othCatID, url, menuPosition);
                }
            });

        } else if (getItemViewType(position) == FOOTER) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;

            // Each social button logs its own named analytics event and then opens its page with
            // an ACTION_VIEW intent. Twitter and Facebook get their addresses from UrlUtil; the
            // others use fixed strings.
            footerHolder.twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    GATrackerUtil.getInstance().sendSocialMediaButtonEvent("HomePage_Twitter");

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlUtil.getInstance().getTwitterUrl()));
                    // startActivity throws ActivityNotFoundException if no installed app can
                    // handle the view intent.
                    context.startActivity(browserIntent);
                }
            });
            footerHolder.instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    GATrackerUtil.getInstance().sendSocialMediaButtonEvent("HomePage_Instagram");

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplestore/"));
                    context.startActivity(browserIntent);
                }
            });
            footerHolder.googlePlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    GATrackerUtil.getInstance().sendSocialMediaButtonEvent("HomePage_G+");

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/+examplestore"));
                    context.startActivity(browserIntent);
                }
            });
            footerHolder.facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    GATrackerUtil.getInstance().sendSocialMediaButtonEvent("HomePage_Facebook");

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlUtil.getInstance().getFacebookUrl()));
                    context.startActivity(browserIntent);
                }
            });
            footerHolder.pinterest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    GATrackerUtil.getInstance().sendSocialMediaButtonEvent("HomePage_Pinterest");

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pinterest.com/examplestore/"));
                    context.startActivity(browserIntent);
                }
            });
        }
    }

    //opens the screen that matches the item's action type
    private void handleItemAction(String type, String catgID, String title, String othCatID, String url, int position) {
        // "0" does nothing. "4" opens the brand category. "1" opens daily specials or a product
        // list. "2" opens a web page. "5" shows gifts and specials only when the context is a
        // MainRenewActivity, but sends its analytics event either way. Any other type, including null,
        // does nothing, because each constant is the receiver of equalsIgnoreCase.
        if ("0".equalsIgnoreCase(type)) {
            // Type "0" neither opens a screen nor sends an analytics event.
            return;
        } else if ("4".equalsIgnoreCase(type)) {
            // For this type the category id is also sent as the analytics label.
            ShopCategoryByBrandActivity_.intent(context)
                    .categoryId(catgID)
                    .categoryName(title)
                    .start();

            //ga
            //"Click the lower menu icons" event
            GATrackerUtil.getInstance().sendLowerMenuEvent(catgID);

        } else if ("1".equalsIgnoreCase(type)) {
            // othCatID is the receiver here, so a null value with type "1" throws
            // NullPointerException. Category 90 opens daily specials and sends no analytics event.
            if (othCatID.equalsIgnoreCase("90")) {
                DailySpecialsActivity_.intent(context)
                        .mTitle(title)
                        .start();
            } else {
                ProductActivity_.intent(context)
                        .mOthCagtId(othCatID)
                        .mPromotionName(title)
                        .start();

                //ga
                if ("30".equalsIgnoreCase(othCatID)) {
                    GATrackerUtil.getInstance().sendLowerMenuEvent("AppHP_LowMenu_New");
                } else {
                    // For other categories the label ends with the position, e.g. menu row 3 gives
                    // AppHP_LowMenu_Promo3.
                    GATrackerUtil.getInstance().sendLowerMenuEvent("AppHP_LowMenu_Promo" + position);
                }
            }

        } else if ("2".equalsIgnoreCase(type)) {
            // Sends the address to the web view screen under the extra key "url", with no check on
            // its value.
            context.startActivity(new Intent(context, CommonWebViewActivity.class).putExtra("url", url));

        } else if ("5".equalsIgnoreCase(type)) {
            //Gift & Specials
            if (context instanceof MainRenewActivity) {
                ((MainRenewActivity) context).showGiftAndSpecialsPage();
            }

            //ga
            GATrackerUtil.getInstance().sendLowerMenuEvent("AppHP_LowMenu_GiftsSpecials");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with a null root, so layout_ attributes on each layout's root view are not
        // applied as layout params.
        RecyclerView.ViewHolder vh = null;
        if (viewType == HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_main_header, null);
            vh = new HeaderViewHolder(view);
        } else if (viewType == GRID) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_main_grid, null);
            vh = new GridViewHolder(view);
        } else if (viewType == LIST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_main_list, null);
            vh = new ListViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_main_footer, null);
            vh = new FooterViewHolder(view);
        }
        return vh;
    }

    /**
     * Holds the banner image, whose layout params are replaced once the bitmap's size is known.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;

        public HeaderViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.image_view);
        }
    }

    /**
     * Looks up the card's views once, so each bind only sets content, colors and the click
     * listener.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout linearLayout;
        protected ImageView image;
        protected TextView title;
        protected TextView subtitle;
        protected ImageView sectionImage;
        protected TextView sectionTitle;

        public GridViewHolder(View view) {
            super(view);
            this.linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.sectionImage = (ImageView) view.findViewById(R.id.section_image);
            this.sectionTitle = (TextView) view.findViewById(R.id.section_title);
            this.title = (TextView) view.findViewById(R.id.title);
            this.subtitle = (TextView) view.findViewById(R.id.subtitle);
        }
    }

    /**
     * Looks up the menu row's views once; the row background and divider are recolored on every
     * bind.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        protected RelativeLayout relativeLayout;
        protected View verticalDivider;
        protected TextView title;

        public ListViewHolder(View view) {
            super(view);
            this.relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
            this.verticalDivider = view.findViewById(R.id.vertical_divider);
            this.title = (TextView) view.findViewById(R.id.title);
        }
    }

    /**
     * Looks up the five social buttons once; onBindViewHolder sets their click listeners on every
     * bind.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        protected ImageView twitter;
        protected ImageView googlePlus;
        protected ImageView instagram;
        protected ImageView facebook;
        protected ImageView pinterest;

        public FooterViewHolder(View view) {
            super(view);
            this.twitter = (ImageView) view.findViewById(R.id.twitter);
            this.googlePlus = (ImageView) view.findViewById(R.id.google_plus);
            this.instagram = (ImageView) view.findViewById(R.id.instagram);
            this.facebook = (ImageView) view.findViewById(R.id.facebook);
            this.pinterest = (ImageView) view.findViewById(R.id.pinterest);
        }
    }
}
