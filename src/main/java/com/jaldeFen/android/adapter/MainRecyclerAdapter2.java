/*
 * Feeds the parallax RecyclerView library from a list of strings and picks each row's layout by
 * position alone. Row 0 is a header, rows 1 to 4 are cards, and every later row is a text row.
 * Card rows get fixed demo colors and images by position. Text rows show the string at their
 * position, with shades that alternate. getItemCountImpl counts the whole data list, so the first
 * five strings still take up rows even though the header and card bindings never read them.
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

import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;
import com.jaldeFen.android.R;

import java.util.List;

public class MainRecyclerAdapter2 extends ParallaxRecyclerAdapter<String> {

    /**
     * View types returned by getItemViewType; unlike the other adapter, there is no footer type.
     */
    public static final int HEADER = 0;
    public static final int GRID = 1;
    public static final int LIST = 2;

    public Context mContext;


    public MainRecyclerAdapter2(List<String> data, Context context) {
        super(data);
        setData(data);
        mContext = context;
    }

    /**
     * Types depend only on position, not on the data; with three strings, rows 1 and 2 are still
     * cards and no text row appears.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0)
            return HEADER;
        else if (position > 0 && position < 5)
            return GRID;
        else
            return LIST;
    }

    @Override
    public int getItemCountImpl(ParallaxRecyclerAdapter<String> adapter) {
        return getData().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup viewGroup, ParallaxRecyclerAdapter<String> adapter, int type) {

        RecyclerView.ViewHolder holder = null;
        if (type == HEADER) {
            // Inflates against the parent without attaching it, so each layout's root layout
            // params are kept.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_main_header, viewGroup, false);
            holder = new HeaderViewHolder(view);
        } else if (type == GRID) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_main_grid, viewGroup, false);
            holder = new GridViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_main_list, viewGroup, false);
            holder = new ListViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolderImpl(RecyclerView.ViewHolder viewholder, ParallaxRecyclerAdapter<String> adapter, int position) {

        // Header rows get no binding and show the layout as inflated.
        if (viewholder instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) viewholder;
        } else if (viewholder instanceof GridViewHolder) {
            GridViewHolder holder = (GridViewHolder) viewholder;

            GradientDrawable gd = (GradientDrawable)holder.linearLayout.getBackground().mutate();
            // Positions 1 to 4 choose the demo artwork; position 4 reuses the first background
            // color with the fourth image.
            switch (position) {
                case 1:
                    gd.setColor(mContext.getResources().getColor(R.color.viewholder_main_grid_background1));
                    holder.image.setImageResource(R.drawable.demo_grid_image1);
                    break;
                case 2:
                    gd.setColor(mContext.getResources().getColor(R.color.viewholder_main_grid_background2));
                    holder.image.setImageResource(R.drawable.demo_grid_image2);
                    break;
                case 3:
                    gd.setColor(mContext.getResources().getColor(R.color.viewholder_main_grid_background3));
                    holder.image.setImageResource(R.drawable.demo_grid_image3);
                    break;
                case 4:
                    gd.setColor(mContext.getResources().getColor(R.color.viewholder_main_grid_background1));
                    holder.image.setImageResource(R.drawable.demo_grid_image4);
                    break;
                default:
                    break;
            }

        } else if (viewholder instanceof ListViewHolder) {
            ListViewHolder holder = (ListViewHolder) viewholder;

            // Even positions get the light shades and odd ones the dark, so position 5, the first
            // text row, is dark.
            if (position == 0 || position %2 == 0) {
                holder.verticalDivider.setBackgroundColor(mContext.getResources().getColor(R.color.row_vertical_divider_light_purple));
                holder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.row_background_purple_light));
            } else {
                holder.verticalDivider.setBackgroundColor(mContext.getResources().getColor(R.color.row_vertical_divider_dark_purple));
                holder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.row_background_purple_dark));
            }
            // The same position indexes the data, so a text row shows the string at its own index.
            holder.title.setText(getData().get(position));
        }
    }


    /**
     * No child views are looked up, so the header has nothing to bind.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Keeps only the card's background layout and image, which are the only views the demo binding
     * changes.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout linearLayout;
        protected ImageView image;

        public GridViewHolder(View view) {
            super(view);
            this.linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
            this.image = (ImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * Caches the text row's container, divider and title, which are recolored and filled on every
     * bind.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        protected RelativeLayout relativeLayout;
        protected View verticalDivider;
        protected TextView title;
        public ListViewHolder(View view) {
            super(view);
            this.relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
            this.verticalDivider = (View) view.findViewById(R.id.vertical_divider);
            this.title = (TextView) view.findViewById(R.id.title);
        }
    }
}
