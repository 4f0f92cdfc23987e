/*
 * Lays out a shop's product list as one section of a sectioned RecyclerView: a header chosen by
 * headerType, then one row per entry of the list passed to setProducts. Entries after the first
 * position whose product id is null get the image row type and show a promotion banner. All other
 * entries use the product row, which binds through data binding. The header either shows brand
 * content with a result count and the privilege text, or wires its filter and sort controls to the
 * plain click listener. setProducts must be called before the adapter is asked for its count or
 * rows, since products starts unset.
 */
package com.jaldeFen.android.renew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cruxlab.sectionedrecyclerview.lib.BaseSectionAdapter;
import com.cruxlab.sectionedrecyclerview.lib.SectionAdapter;
import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.adapter.ProductDetail.ProductDetailVideoListAdapter;
import com.jaldeFen.android.databinding.ViewholderProductListBrandHeaderBinding;
import com.jaldeFen.android.databinding.ViewholderProductListFillWidthImgRenewBinding;
import com.jaldeFen.android.databinding.ViewholderProductListHeaderBinding;
import com.jaldeFen.android.databinding.ViewholderProductListProductRenewBinding;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;

import java.util.Arrays;
import java.util.List;

public class ShopProductListSectionedRenewAdapter extends SectionAdapter<ShopProductListSectionedRenewAdapter.SectionItemViewHolder, ShopProductListSectionedRenewAdapter.SectionHeaderViewHolder> {

    /**
     * Any headerType other than BRAND_HEADER_TYPE gets the default header with filter and sort
     * controls, so FILTER_HEADER_TYPE behaves like every other non-brand value.
     */
    public final static int BRAND_HEADER_TYPE = 1;
    public final static int FILTER_HEADER_TYPE = 2;
    /**
     * Item type returned for placeholder entries. onCreateItemViewHolder checks for it to build an
     * image row instead of a product row.
     */
    public static final short IMAGE_ITEM_TYPE = 99;

    OnItemClickListener itemClickListener;
    View.OnClickListener clickListener;
    /**
     * Keeps only the most recent product binding; each ProductItemViewHolder receives its own
     * binding through its constructor.
     */
    ViewholderProductListProductRenewBinding productBinding;
    List<ProductListResponse.Product> products;
    int headerType;
    String privilegeText;
    /**
     * Read each time the header is bound, so it must be set before the header binds to show or
     * hide the promotion scope.
     */
    boolean showPromo;

    public ShopProductListSectionedRenewAdapter(boolean hasHeaders, boolean hasFooters, int headerType, String privilegeText) {
        super(hasHeaders, hasFooters);
        this.headerType = headerType;
        this.privilegeText = privilegeText;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, placeholders included, and the brand header shows this same count in
        // its result text.
        return products.size();
    }

    /**
     * Position 0 is left out, so a null-id entry there keeps the default type, gets a product
     * holder, and is then hidden in onBindItemViewHolder. For example, entries [null id, A, null
     * id] give the types default, default, IMAGE_ITEM_TYPE.
     */
    @Override
    public short getItemViewType(int position) {
        // make imageItem for null elements
        if(position > 0 && products.get(position).getProdID() == null ){
            return IMAGE_ITEM_TYPE;
        }else {
            return super.getItemViewType(position);
        }
    }

    public void setOnClickListener(View.OnClickListener listener){
        this.clickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public void setProducts(List<ProductListResponse.Product> products){
        this.products = products;
    }

    public void setShowPromo(boolean showPromo){
        this.showPromo = showPromo;
    }

    /*
     * Binds the section header created by onCreateHeaderViewHolder.
     */
    @Override
    public void onBindHeaderViewHolder(SectionHeaderViewHolder holder) {
        // Passes the adapter's headerType and showPromo as they stand at bind time, so a later
        // setShowPromo takes effect when the header is bound again.
        holder.bindHeader(holder,headerType, showPromo);
    }

    /**
     * Binds an item view holder created by onCreateItemViewHolder.
     * Items without a product id are shown as an image only when the holder is an image holder.
     */
    @Override
    public void onBindItemViewHolder(SectionItemViewHolder holder, int position) {
        // A null-id entry is shown only in an image holder. A product holder bound to one, which
        // can happen at position 0, is hidden with GONE rather than being cast.
        if(products.get(position).getProdID() == null ){
            if(holder instanceof ImageItemViewHolder){
                holder.itemView.setVisibility(View.VISIBLE);
                ((ImageItemViewHolder)holder).bindImage((ImageItemViewHolder) holder, position);
            }else{
                holder.itemView.setVisibility(View.GONE);
            }
        }else {
            // Visibility is reset to VISIBLE because a recycled holder may have been hidden for a
            // null-id entry earlier.
            holder.itemView.setVisibility(View.VISIBLE);
            ((ProductItemViewHolder)holder).bindProduct((ProductItemViewHolder) holder, position);
        }
    }

    /*
     * Creates the section header: a brand header for BRAND_HEADER_TYPE, otherwise the default header.
     */
    @Override
    public SectionHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Both layouts go into the same holder class, and bindHeader branches on headerType again
        // to find views that exist only in the matching layout.
        if(headerType == BRAND_HEADER_TYPE){
            ViewholderProductListBrandHeaderBinding binding = ViewholderProductListBrandHeaderBinding.inflate(LayoutInflater.
                    from(parent.getContext()), parent, false);
            return new SectionHeaderViewHolder(binding.getRoot());
        }else {
            ViewholderProductListHeaderBinding binding = ViewholderProductListHeaderBinding.inflate(LayoutInflater.
                    from(parent.getContext()), parent, false);
            return new SectionHeaderViewHolder(binding.getRoot());
        }
    }

    /**
     * Creates an item view holder for the given item type.
     *
     * @param parent A view which a view holder will belong to
     * @param itemType a type of current item, as returned by {@link #getItemViewType(int)}
     * @return a new instance of your view holder for the
     * sectionItemView
     */
    @Override
    public SectionItemViewHolder onCreateItemViewHolder(ViewGroup parent, short itemType) {
        // make imageItem for null elements
        if(itemType == IMAGE_ITEM_TYPE){
            // Expects the image layout to contain ivPromotionImage, which bindImage looks up.
            ViewholderProductListFillWidthImgRenewBinding binding = ViewholderProductListFillWidthImgRenewBinding.inflate(LayoutInflater.
                    from(parent.getContext()), parent, false);
            return new ImageItemViewHolder(binding.getRoot());
        }

        // Every item type other than IMAGE_ITEM_TYPE gets a product row, including the default
        // types returned by the superclass.
        productBinding = ViewholderProductListProductRenewBinding.inflate(LayoutInflater.
                from(parent.getContext()), parent, false);
        return new ProductItemViewHolder(productBinding);
    }

    class ImageItemViewHolder extends SectionItemViewHolder{

        public ImageItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        public void bindImage(ImageItemViewHolder holder, int position) {
            // The banner address is fixed, so every image row shows the same picture whatever
            // position it is bound to.
            ImageView adView = (ImageView) holder.itemView.findViewById(R.id.ivPromotionImage);
            Picasso.get().load("https://cdn.shop.example/images/chinesetaiwan/banner_TWPerfumeJun22_1170_450.jpg?v=3").into(adView);
        }

    }

    class ProductItemViewHolder extends SectionItemViewHolder {
        public ViewholderProductListProductRenewBinding binding;

        public ProductItemViewHolder(ViewholderProductListProductRenewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindProduct(ShopProductListSectionedRenewAdapter.ProductItemViewHolder holder, int position) {
            // Reads the adapter's current list at the position passed in from
            // onBindItemViewHolder.
            ProductListResponse.Product item = products.get(position);

            binding.setItemData(item);
            // executePendingBindings applies setItemData at once, so the bound views are updated
            // in this pass, before the labels set by hand below.
            binding.executePendingBindings();


            // For the size label, every colon in the resource string becomes " : " and the size is
            // appended. For the RRP label, the "%s" token is replaced with ": " and the price is
            // appended.
            binding.tvSize.setText(itemView.getContext().getString(R.string.arr149).replace(":"," : ") + item.getSize());
            binding.tvRrp.setText(itemView.getContext().getString(R.string.arr14).replace("%s",": ") + item.getRrp());

            // A new listener is made on each bind and captures this position. Unlike the row
            // click, it calls itemClickListener directly, so a listener must be set before the
            // wish area is tapped.
            binding.rlWish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, position);
                }
            });

            // Row clicks go through notifyItemClick, which does nothing when no listener is set.
            itemView.setOnClickListener(v -> notifyItemClick(position, v));
        }

        private void notifyItemClick(int position, View v) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(v, position);
        }
    }

    class SectionItemViewHolder extends BaseSectionAdapter.ItemViewHolder {
        public SectionItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    class SectionHeaderViewHolder extends BaseSectionAdapter.HeaderViewHolder implements View.OnClickListener {
        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
        }
        public void bindHeader(SectionHeaderViewHolder holder, int headerType, boolean showPromo) {
            // The brand branch expects the brand header layout with ivBrandBanner, rvBrandVideo,
            // tvResultOfCount, tvBrandMsg and llPromotionScope. The other branch routes both
            // filter and sort to this holder's onClick, so the caller tells them apart by the view
            // passed in.
            if(headerType == BRAND_HEADER_TYPE){
                ImageView adView = (ImageView) holder.itemView.findViewById(R.id.ivBrandBanner);
                Picasso.get().load("https://cdn.shop.example/images/chinesetaiwan/banner_TWPerfumeJun22_1170_450.jpg?v=3").into(adView);

                // Builds a new video adapter over a fixed list of three video addresses on every
                // header bind and shows it in a horizontal row.
                ProductDetailVideoListAdapter imageAdapter = new ProductDetailVideoListAdapter(itemView.getContext(), Arrays.asList(
                        "https://cdn.pixabay.com/vimeo/487508532/Woman%20-%2058142.mp4?width=640&expiry=1659434304&hash=37d72df4f1ecafadfcf042a8f38dd9399839b102",
                        "https://cdn.pixabay.com/vimeo/694704491/Wood%20Anemones%20-%20112429.mp4?width=640&expiry=1659434353&hash=d997787531b321ba257a68275b74029ad7a9acb2",
                        "https://cdn.pixabay.com/vimeo/697718184/Frog%20-%20113403.mp4?width=640&expiry=1659434379&hash=e8029386af76cb3a7326a1e67a0ea507ff7042bc"));
                RecyclerView rvVideo = holder.itemView.findViewById(R.id.rvBrandVideo);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                rvVideo.setLayoutManager(linearLayoutManager);
                rvVideo.setAdapter(imageAdapter);

                TextView txtNote  = holder.itemView.findViewById(R.id.tvResultOfCount);
                // The format resource receives getItemCount as a string, and a trailing space is
                // appended. For example, 12 entries that include 2 placeholders still give a count
                // of "12".
                txtNote.setText(String.format(itemView.getContext().getString(R.string.arr71), String.valueOf(getItemCount())) + " ");
                TextView txtPrivilege  = holder.itemView.findViewById(R.id.tvBrandMsg);
                txtPrivilege.setText(privilegeText);

                // The header root is cast to LinearLayout here, so the brand header layout's root
                // must be one.
                if(showPromo){
                    ((LinearLayout) holder.itemView).findViewById(R.id.llPromotionScope).setVisibility(View.VISIBLE);
                }else{
                    ((LinearLayout) holder.itemView).findViewById(R.id.llPromotionScope).setVisibility(View.GONE);
                }
            }else {
                ((LinearLayout) holder.itemView.findViewById(R.id.llProductFilter)).setOnClickListener(this);
                ((LinearLayout) holder.itemView.findViewById(R.id.llProductSort)).setOnClickListener(this);
            }
        }

        /**
         * Forwards filter and sort taps unchanged, so setOnClickListener must have been called
         * before either control is tapped.
         */
        @Override
        public void onClick(View view) {
            clickListener.onClick(view);
        }
    }

    /**
     * Shared by the product row and the wish area; the position is the bound position within this
     * section.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
