/*
 * Fills the home screen's RecyclerView from a list of titles, one row per title, and uses three
 * row layouts. getItemViewType maps a position to a layout: position 0 is the header, positions 1
 * to 4 are grid tiles, and every later position is a list row. onCreateViewHolder inflates the
 * layout for that type. onBindViewHolder then colours the row for its position, and only list rows
 * show their title. The header and the list rows open the product screen when tapped.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.activity.ProductActivity_;
import com.jaldeFen.android.util.DeviceInfo;

import java.util.Arrays;
import java.util.List;

/**
 * The view-type constants are returned by getItemViewType and checked in both onCreateViewHolder
 * and onBindViewHolder, so all three methods must agree on them.
 */
public class MainRecyclerAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int HEADER      = 0;
    public static final int GRID        = 1;
    public static final int LIST        = 2;

    private Context context;
    private List<String> titles;
    /**
     * With the built-in list of 13 titles the screen gets 1 header, 4 grid tiles and 8 list rows.
     */
    public MainRecyclerAdapter3(Context context)
    {
        this.context = context;
        titles = Arrays.asList("October's Latest Arrivals", "Hot Offers", "Strawberry Picks", "Shop by Brand", "Skincare"
                , "Makeup", "Haircare", "Perfume", "Men's Skincare", "Men's Cologne", "Home Scents", "Gifts and Specials", "What's New");

    }
    /**
     * The given list is stored as it is and sets the row count. A list shorter than 6 gives no
     * list rows.
     */
    public MainRecyclerAdapter3(Context context, List<String> categoryList)
    {
        this.titles = categoryList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One row per title, including the positions whose title is never displayed.
        return titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) viewType = HEADER;
        else if (position > 0 && position < 5) viewType = GRID;
        else viewType = LIST;

        return viewType;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header needs no per-position binding; its height and click handling are set once
        // when its holder is built.
        if (getItemViewType(position) == HEADER)
        {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        }
        else if (getItemViewType(position) == GRID)
        {
            GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
            // Each of the four grid positions gets a fixed background colour. Positions 1 and 4
            // share the first colour, so the tiles read 1, 2, 3, 1.
            switch (position) {
                case 1:
                    GradientDrawable background1 = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[] { context.getResources().getColor(R.color.viewholder_main_grid_background1)
                                    , context.getResources().getColor(android.R.color.transparent)});

                    gridViewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.viewholder_main_grid_background1));
                    break;

                case 2 :
                    GradientDrawable background2 = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[] { context.getResources().getColor(R.color.viewholder_main_grid_background2)
                                    , context.getResources().getColor(android.R.color.transparent)});

                    gridViewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.viewholder_main_grid_background2));
                    break;
                case 3 :
                    GradientDrawable background3 = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[] { context.getResources().getColor(R.color.viewholder_main_grid_background3)
                                    , context.getResources().getColor(android.R.color.transparent)});

                    gridViewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.viewholder_main_grid_background3));
                    break;

                case 4 :
                    GradientDrawable background4 = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[] { context.getResources().getColor(R.color.viewholder_main_grid_background1)
                                    , context.getResources().getColor(android.R.color.transparent)});

                    gridViewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.viewholder_main_grid_background1));
                    break;
            }

        }
        else if (getItemViewType(position) == LIST)
        {
            ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
            // Position 0 never reaches this branch, so only parity matters. Even positions such as
            // 6 get the light divider and background, and odd ones such as 7 get the dark pair.
            if (position == 0 || position % 2 == 0)
            {
                ((ListViewHolder) viewHolder).verticalDivider.setBackgroundColor(context.getResources().getColor(R.color.row_vertical_divider_light_purple));
                ((ListViewHolder) viewHolder).relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.row_background_purple_light));
            }
            else
            {
                ((ListViewHolder) viewHolder).verticalDivider.setBackgroundColor(context.getResources().getColor(R.color.row_vertical_divider_dark_purple));
                ((ListViewHolder) viewHolder).relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.row_background_purple_dark));
            }
            // Only list rows display their title from the list.
            listViewHolder.title.setText(titles.get(position));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Any type other than HEADER or GRID falls through to the list layout.
        if (viewType == HEADER)
        {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_main_header, viewGroup, false);
            viewHolder = new HeaderViewHolder(view);
        }
        else if (viewType == GRID)
        {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_main_grid_2, viewGroup, false);
            viewHolder = new GridViewHolder(view);
        }
        else
        {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_main_list, viewGroup, false);
            viewHolder = new ListViewHolder(view);
        }

        return viewHolder;    }

    /**
     * The holders are inner (non-static) classes so they can reach the adapter's context for
     * screen size and for starting activities.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        protected ImageView imageView;

        public HeaderViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image_view);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The header image is a quarter of the screen height. For example, a 2000 px tall
            // screen gives 500 px. The cast requires the image's parent in the header layout to be
            // a LinearLayout.
            layoutParams.height = (int) (DeviceInfo.getScreenHeight(context) / 4.0F);
            imageView.setLayoutParams(layoutParams);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductActivity_.intent(context).start();
                }
            });
        }
    }

    /**
     * Only the image and the container are looked up. The title and subtitle fields are never
     * assigned here and stay null.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout shadow;
        public ImageView imageView;
        public TextView title;
        public TextView subtitle;
        public RelativeLayout relativeLayout;

        public GridViewHolder(View view) {
            super(view);
            shadow = (LinearLayout) view.findViewById(R.id.shadow);
            imageView = (ImageView) view.findViewById(R.id.image_view);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The grid image is half the screen width tall. For example, 1080 px gives 540 px. The
            // image's parent must be a RelativeLayout for this cast.
            layoutParams.height = (int) (DeviceInfo.getScreenWidth(context) / 2.0F);
            imageView.setLayoutParams(layoutParams);

        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        protected RelativeLayout relativeLayout;
        protected View verticalDivider;
        protected TextView title;

        public ListViewHolder(View view) {
            super(view);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
            verticalDivider = (View) view.findViewById(R.id.vertical_divider);
            title = (TextView) view.findViewById(R.id.title);
            // The click listener is set once per holder, so a recycled row keeps it. Every list
            // row opens the same product screen whatever its title.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ProductActivity_.intent(context).start();
                }
            });
        }
    }

}
