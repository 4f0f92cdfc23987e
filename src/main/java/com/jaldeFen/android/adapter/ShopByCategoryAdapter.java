/*
 * A ListView adapter for category menu items that reuses the main list row layout. Rows alternate
 * between light and dark colours, and each title fades in when the row is bound. Tapping a row
 * opens the brand listing for that category, passing the item's title and category id.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.adapter.AbsStrawberryAdapter;
import com.jaldeFen.android.activity.ShopCategoryByBrandActivity_;
import com.jaldeFen.android.items.MenuItem;

import java.util.List;

public class ShopByCategoryAdapter extends AbsStrawberryAdapter<MenuItem> {
    public ShopByCategoryAdapter(Context context) {
        super(context);
    }

    public ShopByCategoryAdapter(Context context, List<MenuItem> list) {
        super(context, list);
    }

    @Override
    public MenuItem getItem(int position) {
        return getListItem(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MenuItem menuItem = getList().get(position);
        ShopByCategoryViewHolder viewHolder;

        // A new row inflates its views once and keeps them in a holder stored as the view's tag. A
        // recycled row reads that holder back.
        if (convertView == null)
        {
            viewHolder = new ShopByCategoryViewHolder();
            convertView = mInflater.inflate(R.layout.viewholder_main_list, parent, false);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relative_layout);
            viewHolder.verticalDivider = (View) convertView.findViewById(R.id.vertical_divider);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);

            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ShopByCategoryViewHolder) convertView.getTag();
        }

        // Even positions, including 0, get the light colour pair. For example, row 2 is light and
        // row 3 is dark.
        if (position == 0 || position % 2 == 0)
        {
            viewHolder.verticalDivider.setBackgroundColor(mContext.getResources().getColor(R.color.row_vertical_divider_light_purple));
            viewHolder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.row_background_purple_light));
        }
        else
        {
            viewHolder.verticalDivider.setBackgroundColor(mContext.getResources().getColor(R.color.row_vertical_divider_dark_purple));
            viewHolder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.row_background_purple_dark));
        }

        // A new listener is set on every bind so that a recycled row opens the category it now
        // shows, not the one it showed before.
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCategoryByBrandActivity_.intent(mContext).categoryName(menuItem.getTitle()).categoryId(menuItem.getCatgId()).start();
            }
        });


        viewHolder.title.setText(getList().get(position).getTitle());

        // fade the title in
        viewHolder.title.setAlpha(0);
        // The fade restarts from zero each time a row is bound, including recycled rows that
        // scroll back into view.
        viewHolder.title.animate().alpha(1);


        return convertView;
    }

    class ShopByCategoryViewHolder {
        protected RelativeLayout relativeLayout;
        protected View verticalDivider;
        protected TextView title;
    }
}
