/*
 * Builds the outer brand directory: an optional header row holding a seven-column grid of section
 * index letters, followed by one row per section with a nested vertical list of that section's
 * brands. The header grid and the outer rows share the same sectionList, and tapping a grid cell
 * scrolls the outer list to that section, shifted by one for the header row. Brand taps reach the
 * caller through onBrandClickListener, which is installed on each nested list adapter as its
 * section row is bound. An index name equal to "ZZ" in any letter case is shown as "#".
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.BrandListResponse;

import java.util.List;

public class ShopBrandRenewAdapter extends RecyclerView.Adapter<ShopBrandRenewAdapter.MViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    private final Context context;
    /**
     * Created once in the constructor over the same list reference as the outer rows, so both show
     * the same sections in the same order.
     */
    private final ShopBrandSectionRenewAdapter shopBrandSectionAdapter;
    private OnItemClickListener ocl;
    private ShopBrandListRenewAdapter.OnItemClickListener onBrandClickListener;
    private View mHeaderView;
    private List<BrandListResponse.Brand> sectionList;
    /**
     * Layout manager of the outer list, used only to scroll to a section when a header cell is
     * tapped.
     */
    private LinearLayoutManager llm;

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header always takes position 0, so inserting it moves every section row down by one
        // position.
        notifyItemInserted(0);
    }

    public ShopBrandRenewAdapter(Context context, List<BrandListResponse.Brand> sectionList, LinearLayoutManager llm) {
        this.context = context;
        this.sectionList = sectionList;
        shopBrandSectionAdapter = new ShopBrandSectionRenewAdapter(context, sectionList);
        this.llm = llm;
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The header holder wraps the single supplied view instead of inflating a layout, and is
        // used only when a header is set and position 0 asks for it.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new HeaderViewHolder(mHeaderView);
        }
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_shop_brand_renew, viewGroup, false);
        // The current ocl is captured per holder, so it must be set before rows are created.
        return new ViewHolder(v, ocl);

    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder viewHolder, int i) {

        if (getItemViewType(i) == TYPE_NORMAL) {
            // Section rows sit one below their list index when there is a header, e.g. adapter
            // position 3 shows section 2.
            int position = mHeaderView == null ? i : i - 1;
            BrandListResponse.Brand brand = sectionList.get(position);
            ViewHolder vh = (ViewHolder) viewHolder;
            // For example, an index name of "zz" or "ZZ" shows "#", while "A" shows "A".
            vh.tvSection.setText(brand.getIndexName().toUpperCase().equals("ZZ") ? "#" : brand.getIndexName());

            // Each bind creates a fresh layout manager and nested adapter, passing the header-free
            // section index, so brand clicks report the section's index in sectionList.
            vh.rvBrandList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ShopBrandListRenewAdapter shopBrandListAdapter = new ShopBrandListRenewAdapter(context, brand.getBrandList(), position);
            vh.rvBrandList.setAdapter(shopBrandListAdapter);

            // The nested adapter reads its listener when it creates its row holders, so whatever
            // onBrandClickListener holds at bind time is what that section's rows report to.
            shopBrandListAdapter.setOnItemClickListener(onBrandClickListener);
        } else if (getItemViewType(i) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;

            shopBrandSectionAdapter.setOnItemClickListener(position -> {
                // Grid cell p maps to outer position p + 1 because the header sits at 0; tapping
                // the third cell (p = 2) scrolls section 2, at outer position 3, to the top with
                // offset 0.
                llm.scrollToPositionWithOffset(position + 1, 0);
            });
            // Seven index cells per grid row.
            headerViewHolder.rvHeader.setLayoutManager(new GridLayoutManager(context, 7));
            headerViewHolder.rvHeader.setAdapter(shopBrandSectionAdapter);
        }

    }

    @Override
    public int getItemCount() {

        if (mHeaderView == null) {
            return sectionList.size();
        }
        // One extra position for the header; for example, 26 sections with a header give 27 items.
        return sectionList.size() + 1;
    }

    public class ViewHolder extends MViewHolder {

        public LinearLayout llSection;
        public TextView tvSection;
        public RecyclerView rvBrandList;

        public ViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);

            llSection = itemView.findViewById(R.id.llSection);
            tvSection = itemView.findViewById(R.id.tvSection);
            rvBrandList = itemView.findViewById(R.id.rvBrandList);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // This is the raw outer position, so with a header set it is one more than the
                    // section's index in sectionList.
                    listener.onItemClick(getLayoutPosition());
                }
            });

        }
    }

    public class HeaderViewHolder extends MViewHolder {

        RecyclerView rvHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            rvHeader = itemView.findViewById(R.id.rvHeader);
        }
    }

    public ShopBrandListRenewAdapter.OnItemClickListener getOnBrandClickListener() {
        return onBrandClickListener;
    }

    public void setOnBrandClickListener(ShopBrandListRenewAdapter.OnItemClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is reported as the header type when a header view has been set.
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Common base type that lets one adapter return both header and section holders;
     * onBindViewHolder casts to the right subclass by view type.
     */
    public class MViewHolder extends RecyclerView.ViewHolder {

        public MViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
