/*
 * List adapter for gift and specials banners. Each row shows the item's image at a height of half
 * the screen width, plus up to four text fields, each shown only when the item has text for it.
 * Tapping a row sends the item's type code to openAction, which opens a category listing, a
 * product listing or a web page, or does nothing.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.adapter.AbsStrawberryAdapter;
import com.jaldeFen.android.activity.ProductActivity_;
import com.jaldeFen.android.activity.ShopCategoryByBrandActivity_;
import com.jaldeFen.android.items.GiftandSpecialsItem;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.util.DeviceInfo;

import java.util.List;

public class GiftAndSpecialsAdapter extends AbsStrawberryAdapter<GiftandSpecialsItem> implements ActionTypeConstant {

    public GiftAndSpecialsAdapter(Context context) {
        super(context);
    }

    public GiftAndSpecialsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        // Row count is the full list size.
        return getList().size();
    }

    @Override
    public GiftandSpecialsItem getItem(int position) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Item fetched by position from the adapter's list.
        final GiftandSpecialsItem item = getListItem(position);

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.viewholder_special_2, parent, false);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image_view);
            holder.headerView = (TextView) convertView.findViewById(R.id.header);
            holder.headlineView = (TextView) convertView.findViewById(R.id.headline);
            holder.content1View = (TextView) convertView.findViewById(R.id.content1);
            holder.content2View = (TextView) convertView.findViewById(R.id.content2);

            // The cast requires the image view's parent in this layout to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
            // Height is half the screen width; a 1080 px wide screen gives 540 px. It is set only
            // when a row is inflated, and recycled rows keep it.
            int height = (int) (DeviceInfo.getScreenWidth(mContext) / 2.0F);
            layoutParams.height = height;
            holder.imageView.setLayoutParams(layoutParams);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Picasso loads the image into the view asynchronously.
        Picasso.get().load(item.getImgPath()).into(holder.imageView);

        // Every field is hidden before binding because rows are recycled; otherwise a reused row
        // would keep the previous item's text. The headline is INVISIBLE, so it keeps its space,
        // while the others are GONE and collapse.
        holder.headerView.setVisibility(View.GONE);
        holder.headlineView.setVisibility(View.INVISIBLE);
        holder.content1View.setVisibility(View.GONE);
        holder.content2View.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getHeader())) {
            holder.headerView.setText(item.getHeader());
            holder.headerView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(item.getHeadline())) {
            holder.headlineView.setText(item.getHeadline());
            holder.headlineView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(item.getContent1())) {
            holder.content1View.setText(item.getContent1());
            holder.content1View.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(item.getContent2())) {
            holder.content2View.setText(item.getContent2());
            holder.content2View.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on each bind, replacing the previous one, so a tap acts on
        // the item now shown in this row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's fields are read at tap time and passed on unchanged.
                String type     =   item.getType();
                String catgId   =   item.getCatgId();
                String header   =   item.getHeader();
                String othCatgId=   item.getOthCatgId();
                String url      =   item.getURL();
                openAction(type, catgId, header, othCatgId, url);
            }
        });

        return convertView;
    }

    /*
    *
    * For open type
    *
    * */
    private void openAction(String type, String catgId, String header, String othCatgId, String mUrl) {

               /*
                * First, check for actionType
                *----------------------------*/
        if( !ActionTypeConstant.TYPE_NO_ACTION.equalsIgnoreCase(type) ){
                   /*
                    * For category  id
                    *-----------------------*/
            if( ActionTypeConstant.TYPE_CATG_ID.equalsIgnoreCase(type) ) {
                // Type "4" opens the category screen, with the banner header used as the category
                // name. Types are compared ignoring case. Type "0" does nothing. A null type
                // matches no constant and also does nothing, as do "3", "5" and unknown codes.
                ShopCategoryByBrandActivity_.intent(mContext)
                        .categoryId(catgId)
                        .categoryName(header)
                        .start();
            }else
                  /*
                   * For promotion name / other category id
                   *-----------------------*/
            if( ActionTypeConstant.TYPE_OTHER_CATG_ID.equalsIgnoreCase(type) ) {
                // Type "1" opens the product screen for the other-category id, with the header
                // used as the promotion name.
                ProductActivity_.intent(mContext)
                        .mOthCagtId(othCatgId)
                        .mPromotionName(header)
                        .start();
            }else
                  /*
                   * For Web page
                   *-----------------------*/
            if( ActionTypeConstant.TYPE_URL.equalsIgnoreCase(type) ) {
                // Opens the item's URL in the web view.
                mContext.startActivity(new Intent(mContext, CommonWebViewActivity.class).putExtra("url", mUrl));
            }

        }
    }

    /**
     * Caches the row's image and four text views so recycled rows skip the lookups.
     */
    class ViewHolder {
        public ImageView imageView;
        public TextView headerView;
        public TextView headlineView;
        public TextView content1View;
        public TextView content2View;
    }
}
