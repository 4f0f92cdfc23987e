/*
 * A ListView adapter that reports an almost endless row count. It cycles four fixed banner
 * drawables by position and sizes each image to a fixed fraction of the screen height. The stored
 * list does not choose which image is loaded.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.adapter.AbsStrawberryAdapter;
import com.jaldeFen.android.util.DeviceInfo;

import java.util.List;

public class SpecialAdapter extends AbsStrawberryAdapter<String> {
    public SpecialAdapter(Context context) {
        super(context);
    }

    public SpecialAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        // The huge count lets the list keep scrolling. The content repeats every four rows.
        return Integer.MAX_VALUE;
    }

    @Override
    public String getItem(int position) {
        return getListItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecialViewHolder viewHolder;

        if (convertView == null)
        {
            viewHolder = new SpecialViewHolder();
            convertView = mInflater.inflate(R.layout.viewholder_special, parent, false);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_view);

            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (SpecialViewHolder) convertView.getTag();
        }



        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
        // For example, a 1800 px tall screen gives 400 px. The image's parent must be a
        // RelativeLayout for this cast.
        layoutParams.height = (int) (DeviceInfo.getScreenHeight(mContext) / 4.5);
        viewHolder.imageView.setLayoutParams(layoutParams);

        // Position modulo 4 picks the drawable. For example, position 6 gives 2, which loads the
        // third banner.
        switch (position % 4)
        {
            case 0 :
                Picasso.get().load(R.drawable.demo_special1).into(viewHolder.imageView);
                break;

            case 1 :
                Picasso.get().load(R.drawable.demo_special2).into(viewHolder.imageView);
                break;

            case 2 :
                Picasso.get().load(R.drawable.demo_special3).into(viewHolder.imageView);
                break;

            case 3 :
                Picasso.get().load(R.drawable.demo_special4).into(viewHolder.imageView);
                break;
        }


        return convertView;
    }

    class SpecialViewHolder {

        public ImageView imageView;
    }
}
