/*
 * Builds expandable attribute sections for a product detail list. For each attribute it sets the
 * title and then turns each value group into a vertical LinearLayout built in code. That layout
 * holds an optional name tag, the group's values joined as HTML and split around the first anchor,
 * and, for the "產品詳情" attribute when setNeedShowPV(true) was called, a PV note. The measured
 * heights of the groups are summed into llContent's tag. Tapping the title slides llContent
 * between 0 and that height with AppCom.slideView and rotates the arrow. A row is hidden when it
 * has no groups, and it is shown once any group has values.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductDetailAttributeListAdapter extends RecyclerView.Adapter<ProductDetailAttributeListAdapter.ViewHolder>{
    /**
     * Used to create every view built in code and to resolve colours.
     */
    private Context context;
    /**
     * Starts CommonWebViewActivity when an anchor row is tapped.
     */
    private AppCompatActivity activity;
    private List<ProductDetailItemV2ResponseRenew.AttributesItem> list;
    /**
     * Overwritten with each href matched during binding, so it holds the most recent one across
     * all rows; the tap handlers read their own per-row copy instead.
     */
    private String link;
    /**
     * false until setNeedShowPV is called; it is read during binding, so changing it needs a
     * rebind to take effect.
     */
    private boolean isNeedShowPV;

    public ProductDetailAttributeListAdapter(Context context, List<ProductDetailItemV2ResponseRenew.AttributesItem> list, AppCompatActivity activity){
        this.activity = activity;
        this.context = context;
        this.list = list;
    }

    public void setNeedShowPV(boolean needShowPV){
        this.isNeedShowPV = needShowPV;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_product_detail_attributes, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductDetailItemV2ResponseRenew.AttributesItem item = list.get(position);
        holder.tvTitle.setText(item.getName());
        // The arrow is reset, the old views are removed and llContent is collapsed to height 0, so
        // every bind of a recycled holder starts collapsed and empty.
        holder.ivExpand.animate().rotation(0).start();
        holder.llContent.removeAllViews();
        // A height of 0 marks the collapsed state; the title toggle tests getHeight() > 0.
        holder.llContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // getValues() must not be null here, and each group's own value list is iterated the same
        // way.
        if (item.getValues().size() != 0){
            int totalHeight = 0;
            boolean hasValues = false;
            for (ProductDetailItemV2ResponseRenew.ValuesItem valuesItem : item.getValues()){
                String values = "";
                // Non-empty strings are joined with "<br>": for ["A", "", "B"] the result is
                // "A<br>B<br>", which is then trimmed to "A<br>B". Null and empty strings are
                // skipped.
                for (String str: valuesItem.getValues()){
                    if (str != null && !str.isEmpty())
                        values += str+"<br>";
                }
                //<br> remove last one
                if (!values.isEmpty() && values.endsWith("<br>")){
                    // 4 is the length of "<br>".
                    values = values.substring(0, values.length()-4);
                }

                LinearLayout ll = new LinearLayout(context);
                ll.setPaddingRelative(0, (int) (20 * Constant.DENSITY + 0.5f), 0, 0);
                ll.setOrientation(LinearLayout.VERTICAL);
                if (valuesItem.getName() != null
                        && !valuesItem.getName().isEmpty()){
                    TextView tvTag = new TextView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0,0,0, (int) (5 * Constant.DENSITY + 0.5f));
                    // This end margin is 10 raw pixels, not converted from dp like the other
                    // margins.
                    params.setMarginEnd(10);
                    tvTag.setLayoutParams(params);
                    tvTag.setText(valuesItem.getName());
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.commonColorText));
                    tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                    ll.addView(tvTag);
                }

                if (!values.isEmpty()){
                    TextView tvValue = new TextView(context);
                    if (valuesItem.getName() != null
                            && !valuesItem.getName().isEmpty()){
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The value is indented by 20dp only when a name tag sits above it.
                        params.setMarginStart((int) (20 * Constant.DENSITY + 0.5f));
                        tvValue.setLayoutParams(params);
                    }
                    // The split happens only when an anchor starts after index 0 and a closing tag
                    // exists. Text before the anchor goes into one TextView, the anchor, through
                    // "</a>" (end + 4), into another, and anything after the closing tag into a
                    // third. A value that begins with the anchor takes the plain branch.
                    if (values.indexOf("<a ") > 0 && values.indexOf("</a>") > 0){
                        // Only the first anchor is split out; any later anchors stay in the rest
                        // text. For example, "Size<br><a href=\"x\">Guide</a> more" gives start 8,
                        // str "Size<br>", link "<a href=\"x\">Guide</a>" and rest " more".
                        int start = values.indexOf("<a ");
                        int end = values.indexOf("</a>");

                        String str = values.substring(0, start);
                        String link = values.substring(start, end+4);

                        // Captures the first double-quoted href. It is kept for this row and read
                        // only when the link is tapped, which opens CommonWebViewActivity with it
                        // under "url".
                        Pattern linkPattern = Pattern.compile("href=\"(?<href>(.*?))\"");
                        Matcher matcher = linkPattern.matcher(link);
                        String href = null;
                        if (matcher.find()) {
                            // Group 1 is the outer capture, which holds the same text as the named
                            // group href.
                            href = matcher.group(1);
                            this.link = href;
                        }
                        final String rowLink = href;

                        tvValue.setTypeface(tvValue.getTypeface(), Typeface.NORMAL);
                        tvValue.setTextColor(ContextCompat.getColor(context, R.color.black));
                        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                        tvValue.setText(Html.fromHtml(str));
                        tvValue.setMovementMethod(LinkMovementMethod.getInstance());

                        TextView tvLink = new TextView(context);
                        // No movement method is set on this view, so a tap reaches the click
                        // listener below rather than following a URL span.
                        tvLink.setText(Html.fromHtml(link));
                        tvLink.setOnClickListener(v -> {
                            if (rowLink != null && !rowLink.isEmpty()) {
                                Intent intent = new Intent(activity, CommonWebViewActivity.class);
                                intent.putExtra("url", rowLink);
                                activity.startActivity(intent);
                            }
                        });

                        ll.addView(tvValue);
                        ll.addView(tvLink);

                        // end + 4 skips past "</a>".
                        String rest = values.substring(end + 4);
                        if (!rest.isEmpty()){
                            TextView tvRest = new TextView(context);
                            tvRest.setTypeface(tvRest.getTypeface(), Typeface.NORMAL);
                            tvRest.setTextColor(ContextCompat.getColor(context, R.color.black));
                            tvRest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                            tvRest.setText(Html.fromHtml(rest));
                            tvRest.setMovementMethod(LinkMovementMethod.getInstance());
                            ll.addView(tvRest);
                        }
                    } else {
                        tvValue.setTypeface(tvValue.getTypeface(), Typeface.NORMAL);
                        tvValue.setText(Html.fromHtml(values));
                        tvValue.setTextColor(ContextCompat.getColor(context, R.color.black));
                        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                        ll.addView(tvValue);
                    }
                }

                // The note is added inside the group loop, so an attribute with three groups gets
                // three notes.
                if (item.getName() != null
                        && item.getName().equals("產品詳情")
                        && isNeedShowPV){
                    TextView tvValue = new TextView(context);
                    tvValue.setTypeface(tvValue.getTypeface(), Typeface.NORMAL);
                    tvValue.setText("Total PV rewards are based on your Order Total at checkout");
                    tvValue.setTextColor(ContextCompat.getColor(context, R.color.commonColorText));
                    tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                    ll.addView(tvValue);
                }

                holder.llContent.addView(ll);
                // The tag is rewritten for each group with the sum of the groups' measured
                // heights so far, so the toggle uses the total height.
                int measureHeight = AppCom.getMeasureViewHeight(ll, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, ll.getContext().getResources().getDisplayMetrics()));
                // For example, groups measuring 120px and 80px leave the tag at 200.
                totalHeight += measureHeight;
                holder.llContent.setTag(totalHeight);

                // Visibility and the title click are also set per group; the row shows and can
                // toggle once any group so far has values.
                if (!values.isEmpty() || hasValues){
                    hasValues = true;
                    holder.llViewItem.setVisibility(View.VISIBLE);
                    holder.ivExpand.setVisibility(View.VISIBLE);
                    // Each group replaces the listener, and the last one set stays. Every listener
                    // reads the tag at click time, so all of them use the final total.
                    holder.rlTitle.setOnClickListener(v -> {
                        if (holder.llContent.getHeight() > 0){
                            holder.ivExpand.animate().rotation(0).start();
                            // An expanded section collapses from the stored total height to 0.
                            AppCom.slideView(holder.llContent, (Integer) holder.llContent.getTag(), 0);
                        } else {
                            holder.ivExpand.animate().rotation(180).start();
                            // A collapsed section expands from 0 to the stored total height.
                            AppCom.slideView(holder.llContent, 0, (Integer) holder.llContent.getTag());
                        }
                    });
                }else{
                    // Reached only while no earlier group had values; a later group with values
                    // makes the row visible again.
                    holder.ivExpand.setVisibility(View.GONE);
                    holder.rlTitle.setOnClickListener(null);
                    holder.llViewItem.setVisibility(View.GONE);
                }
            }

        }else{
            // An attribute with no groups is hidden and its title does not toggle.
            holder.llViewItem.setVisibility(View.GONE);
            holder.rlTitle.setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<ProductDetailItemV2ResponseRenew.AttributesItem> list){
        // Replaces the reference without notifying, so the caller must call a notify method for
        // the list to redraw.
        this.list = list;
    }

    /**
     * Static, so it holds no adapter reference and only caches the row's views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView tvTitle;
        public ImageView ivExpand;
        public LinearLayout llViewItem, llContent;
        public RelativeLayout rlTitle;

        public ViewHolder(View v) {
            super(v);
            rlTitle = (RelativeLayout) v.findViewById(R.id.rlTitle);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            ivExpand = (ImageView) v.findViewById(R.id.ivExpand);
            llContent = (LinearLayout) v.findViewById(R.id.llContent);
            llViewItem = (LinearLayout) v.findViewById(R.id.llViewItem);
        }
    }
}
