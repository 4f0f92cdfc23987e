/*
 * Builds the home page as a vertical list of sections, each bound from a DynamicWidget whose type
 * string decides how the shared section layout is filled. Picture walls, horizontal card rows
 * (full or circle style) and a two-column recommended-product grid each get a fresh nested adapter
 * on every bind, while a single card is inflated straight into a container. Every nested adapter
 * reports taps to the one outer listener with the tapped data object. The LinearLayoutManager
 * passed in is kept so notifyRecommendProdDataSetChanged can reach an on-screen section's inner
 * list by position and refresh it after wish-list flags are recomputed.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionItemCardBinding;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionItemCardSmallItemBinding;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionPictureWallBinding;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionSingleCardBinding;
import com.jaldeFen.android.databinding.ViewholderProductStandardRenewBinding;
import com.jaldeFen.android.renew.datastructure.DynamicWidget;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.util.StringUtil;

import java.util.List;

public class MainPageSectionListAdapter extends RecyclerView.Adapter<MainPageSectionListAdapter.SectionViewHolder> {

    private final Context context;
    private List<DynamicWidget> sectionList;
    /**
     * Used only to look up section item views by adapter position, so it must be the layout
     * manager of the RecyclerView this adapter is attached to.
     */
    private final LinearLayoutManager manager;
    /**
     * Shared by all recommended-product holders; when greater than 0 they reuse it with
     * discountTitleTextViewHeight instead of fitting the discount title again, and at its initial
     * 0 every bind takes the auto-fit path.
     */
    float fitViewWithTextSize = 0;
    /**
     * Written by the auto-fit callback of whichever product holder finishes it, and read only on
     * the path where fitViewWithTextSize is greater than 0.
     */
    int discountTitleTextViewHeight;
    /**
     * Shared by every nested adapter below. It must be set through
     * setOnItemClickListener before any item is tapped, since each click handler calls it
     * directly.
     */
    private OnItemClickListener ocl;

    /**
     * The object argument is the tapped item's data: the DynamicWidget for a single card, a card
     * or picture entry, or a ProductItem; product taps pass the section position and the single
     * card passes 0, others pass the inner layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object object);
    }

    public MainPageSectionListAdapter(Context context, List<DynamicWidget> sectionList, LinearLayoutManager manager) {
        this.context = context;
        this.sectionList = sectionList;
        this.manager = manager;
    }

    /**
     * Every section type shares this one layout and shows or hides these four views to switch
     * between a title, an inner list and a single-view container.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public RecyclerView rvList;
        public TextView tvDescription;
        public LinearLayout llSingleViewContainer;

        public SectionViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rvList = itemView.findViewById(R.id.rvList);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            llSingleViewContainer = itemView.findViewById(R.id.llSingleViewContainer);
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every section uses the same layout; the type-specific
        // content is chosen in onBindViewHolder.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_main_page_section, parent, false);
        return new SectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, final int pos) {
        DynamicWidget sectionItem = sectionList.get(pos);
        // Wrapping the same itemView again repeats the findViewById calls, so mHolder's fields
        // point at the same views as holder's.
        SectionViewHolder mHolder = new SectionViewHolder(holder.itemView);

        // The title is hidden when StringUtil.isEmpty reports it empty; otherwise it is shown
        // uppercased, with null turned into an empty string before setText.
        mHolder.tvTitle.setVisibility(StringUtil.isEmpty(sectionItem.getTitle()) ?
                View.GONE : View.VISIBLE);
        mHolder.tvTitle.setText(sectionItem.getTitle() == null ? "" : sectionItem.getTitle().toUpperCase());

        mHolder.tvDescription.setVisibility(StringUtil.isEmpty(sectionItem.getDescription()) ?
                View.GONE : View.VISIBLE);
        // The description is parsed with Html.fromHtml so markup in it renders as styled text
        // rather than raw tags.
        mHolder.tvDescription.setText(!StringUtil.isEmpty(sectionItem.getDescription()) ?
                Html.fromHtml(sectionItem.getDescription()) : "");
        // Holders are recycled, so the container is emptied first; without this a single card from
        // an earlier bind would stay, and rebinding a single card would stack another copy.
        mHolder.llSingleViewContainer.removeAllViews();

        // Types are compared with the enum constant's toString; only a matching branch sets
        // visibility, so a type that matches none keeps whatever the previous bind set.
        if (sectionItem.getType() != null && sectionItem.getType().equals(DynamicWidget.TYPE.pictureWall.toString())
                && sectionItem.getPictureList() != null) {
            mHolder.rvList.setVisibility(View.VISIBLE);
            mHolder.llSingleViewContainer.setVisibility(View.GONE);
            mHolder.rvList.setPadding(0,0,0,0);
            // Picture walls scroll horizontally with no padding on the inner list.
            mHolder.rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mHolder.rvList.setAdapter(new PictureWallAdapter(sectionItem.getPictureList()));
        }

        if (sectionItem.getType() != null
                && sectionItem.getType().equals(DynamicWidget.TYPE.gridViewWithCard.toString())
                && sectionItem.getCardList() != null) {
            mHolder.rvList.setVisibility(View.VISIBLE);
            mHolder.llSingleViewContainer.setVisibility(View.GONE);
            // setPadding takes raw pixels, so this is 6 px on the start side only.
            mHolder.rvList.setPadding(6, 0, 0, 0);
            mHolder.rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            // Style matching ignores case through toLowerCase: "circle" or "Circle" picks the
            // small-item adapter, any other value gets full cards tinted with the card background
            // color.
            if (sectionItem.getDisplayStyle().toLowerCase().equals("circle")) {
                mHolder.rvList.setAdapter(new GridViewWithCardSmallItemAdapter(context, sectionItem.getCardList()));
            } else {
                mHolder.rvList.setAdapter(new GridViewWithCardAdapter(context, sectionItem.getCardList(), sectionItem.getCardBackgroundColor()));
            }
        }

        if (sectionItem.getType() != null
                && sectionItem.getType().equals(DynamicWidget.TYPE.recommendedProduct.toString())
                && sectionItem.getProducts() != null) {
            mHolder.rvList.setVisibility(View.VISIBLE);
            mHolder.llSingleViewContainer.setVisibility(View.GONE);
            // Unlike the other branches this pads the whole section item, 10 px left and right,
            // for the two-column grid.
            mHolder.itemView.setPadding(10,0,10,0);
            mHolder.rvList.setLayoutManager(new GridLayoutManager(context, 2));

            // The listener runs after layout, removes itself so the adapter is attached once per
            // bind, and passes pos so product taps can report which section they came from.
            View view = mHolder.itemView;
            // adapter start after measured(prevent adjust image height)
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ((RecyclerView) (view.findViewById(R.id.rvList))).setAdapter(new RecommendedProductAdapter(context, sectionItem.getProducts(), pos));
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // The inner list itself gets no padding; the side spacing comes from the item view
            // padding set above.
            mHolder.rvList.setPadding(0,0,0,0);
        }

        // A single card needs no list data, and it hides the title even when one was set above.
        if (sectionItem.getType() != null && sectionItem.getType().equals(DynamicWidget.TYPE.singleCard.toString())) {
            mHolder.tvTitle.setVisibility(View.GONE);
            mHolder.rvList.setVisibility(View.GONE);
            mHolder.llSingleViewContainer.setVisibility(View.VISIBLE);

            // The binding is inflated without a parent and then added to the container, so one
            // card view is created per bind.
            ViewholderMainPageSectionSingleCardBinding itemBinding
                    = ViewholderMainPageSectionSingleCardBinding.inflate(LayoutInflater.from(context));
            itemBinding.setData(sectionItem);
            itemBinding.ivSectionItemImg.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The 40dp radius is converted to pixels each time the outline is built; at a
                    // density of 2.0 it becomes 80 px.
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            40, context.getResources().getDisplayMetrics());
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            itemBinding.ivSectionItemImg.setClipToOutline(true);
            itemBinding.tvBtn.setOnClickListener(v->{
                // The whole section object is passed with position 0, since a single card has no
                // inner index.
                ocl.onItemClick(v, 0, sectionItem);
            });
            mHolder.llSingleViewContainer.addView(itemBinding.getRoot());
        }

    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.ocl = onItemClickListener;
    }

    /**
     * Shows cards in a horizontal row where an image sits above a content block; the two outline
     * providers round only the outer corners so the pair reads as one rounded card.
     */
    class GridViewWithCardAdapter extends RecyclerView.Adapter<GridViewWithCardAdapter.ViewHolder> {
        Context context;
        List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list;
        String backgroundColor;
        ViewOutlineProvider mViewTopOutLineProvider;
        ViewOutlineProvider mViewBottomOutLineProvider;

        GridViewWithCardAdapter(Context context,
                List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list, String backgroundColor) {
            this.context = context;
            this.list = list;
            // A "#" is prefixed so Color.parseColor accepts the hex digits, e.g. "FFEEDD" becomes
            // "#FFEEDD"; a null value stays null and bind falls back to the veryLightPurple
            // resource.
            if (backgroundColor != null) {
                this.backgroundColor = "#" + backgroundColor;
            }

            // The rectangle extends one radius past the bottom edge, so only the top corners are
            // rounded; with height 300 and radius 30 it spans 0 to 330 and the lower corners fall
            // outside the view.
            mViewTopOutLineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            10, context.getResources().getDisplayMetrics());
                    outline.setRoundRect(0, 0, view.getWidth(),
                            (int)(view.getHeight() + radius),
                            radius);
                }
            };
            // Starting the rectangle one radius above the top edge leaves only the bottom corners
            // rounded, matching the top-rounded image above it.
            mViewBottomOutLineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            10, context.getResources().getDisplayMetrics());
                    outline.setRoundRect(0, (int)(0 - radius), view.getWidth(), view.getHeight(), radius);
                }
            };
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            ViewholderMainPageSectionItemCardBinding itemBinding
                    = ViewholderMainPageSectionItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ViewholderMainPageSectionItemCardBinding itemBinding;
            public ViewHolder(ViewholderMainPageSectionItemCardBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                itemView.setOnClickListener(this);
            }
            /**
             * Margins are dp times Constant.DENSITY plus 0.5, truncated to round to the nearest
             * pixel; at density 3, 12dp gives 36 px and 19dp gives 57 px. The first card gets 19dp
             * start and 12dp end, the last 19dp end, and middle ones 12dp end. A one-item list
             * hits the first branch only.
             */
            public void bind(int pos) {
                // first and last
                if (pos == 0) {
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).
                            setMarginEnd((int) (Constant.DENSITY * 12 + 0.5f));
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).
                            setMarginStart((int) (Constant.DENSITY * 19 + 0.5f));
                } else if (pos == getItemCount() - 1) {
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).
                            setMarginEnd((int) (Constant.DENSITY * 19 + 0.5f));
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).
                            setMarginStart(0);
                } else {
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).
                            setMarginEnd((int) (Constant.DENSITY * 12 + 0.5f));
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).
                            setMarginStart(0);
                }

                // A non-null color whose length isn't 1 is parsed; anything else gets the default
                // purple from resources.
                if (backgroundColor != null
                        && (backgroundColor == null || backgroundColor.length() != 1)) {
                    itemBinding.llContent
                            .setBackgroundColor(Color.parseColor(backgroundColor));
                } else {
                    itemBinding.llContent
                            .setBackgroundColor(itemBinding.llContent.getResources().getColor(R.color.veryLightPurple));
                }

                // Providers are set on every bind because a recycled view may come from any
                // position; clipping makes the outlines actually cut the drawing.
                itemBinding.llContent.setOutlineProvider(mViewBottomOutLineProvider);
                itemBinding.llContent.setClipToOutline(true);
                itemBinding.ivSectionItemImg.setOutlineProvider(mViewTopOutLineProvider);
                itemBinding.ivSectionItemImg.setClipToOutline(true);

                GetIndexContentResponse.SectionGridViewWithCardWidgetData data = list.get(pos);
                itemBinding.setData(data);
                // Height 0 means this TextView has not been laid out yet, so its height is fixed
                // here: measure(0,0) passes an unspecified spec for the natural size, then 60 px
                // is added; once it has a height this branch and its setText are skipped.
                if (itemBinding.tvDescription.getHeight() == 0) {
                    itemBinding.tvDescription.setText(Html.fromHtml(data.getDescription()));
                    itemBinding.tvDescription.measure(0,0);
                    Log.d("TAG", "bind: " +itemBinding.tvDescription.getMeasuredHeight()
                            + "/ " + data.getDescription());
                    itemBinding.tvDescription.setHeight(itemBinding.tvDescription.getMeasuredHeight() + 60);
                }
            }

            @Override
            public void onClick(View v) {
                // The card data is looked up by getLayoutPosition at tap time, so it matches what
                // the row currently shows.
                ocl.onItemClick(v, getLayoutPosition(), list.get(getLayoutPosition()));
            }
        }
    }

    /**
     * Card row for the circle display style, using the small-item layout and no background color.
     */
    class GridViewWithCardSmallItemAdapter extends RecyclerView.Adapter<GridViewWithCardSmallItemAdapter.ViewHolder> {
        Context context;
        List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list;

        GridViewWithCardSmallItemAdapter(Context context,
                                         List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            ViewholderMainPageSectionItemCardSmallItemBinding itemBinding
                    = ViewholderMainPageSectionItemCardSmallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ViewholderMainPageSectionItemCardSmallItemBinding itemBinding;
            public ViewHolder(ViewholderMainPageSectionItemCardSmallItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                itemView.setOnClickListener(this);
            }

            /**
             * Every item gets a 20dp end margin and the first also a 20dp start margin; at density
             * 2 that is 40 px each.
             */
            public void bind(int pos) {
                if (pos == 0) {
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginEnd((int) (Constant.DENSITY * 20 + 0.5f));
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginStart((int) (Constant.DENSITY * 20 + 0.5f));
                } else if (pos == getItemCount() -1) {
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginEnd((int) (Constant.DENSITY * 20 + 0.5f));
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginStart(0);
                } else {
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginEnd((int) (Constant.DENSITY * 20 + 0.5f));
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginStart(0);
                }
                itemBinding.ivSectionItemImg.setClipToOutline(true);
                itemBinding.setData(list.get(pos));
                // Applies the data binding now so the row shows this item before it is measured,
                // instead of waiting for the next frame.
                itemBinding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                ocl.onItemClick(v, getLayoutPosition(), list.get(getLayoutPosition()));
            }
        }
    }

    /**
     * Horizontal row of pictures, each clipped to a rounded rectangle.
     */
    class PictureWallAdapter extends RecyclerView.Adapter<PictureWallAdapter.ViewHolder> {
        List<GetIndexContentResponse.SectionPictureWallWidgetData> list;

        PictureWallAdapter(List<GetIndexContentResponse.SectionPictureWallWidgetData> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            ViewholderMainPageSectionPictureWallBinding itemBinding
                    = ViewholderMainPageSectionPictureWallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
            ViewholderMainPageSectionPictureWallBinding itemBinding;
            public ViewHolder(ViewholderMainPageSectionPictureWallBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                itemView.setOnClickListener(this);
            }
            /**
             * The last-item check comes first, so in a one-item list the picture gets 0 start
             * margin and 20dp end, unlike the card adapters.
             */
            public void bind(int pos) {
                // first and last
                if (pos == getItemCount() - 1) {
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginEnd((int) (Constant.DENSITY * 20 + 0.5f));
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginStart(0);
                } else if (pos == 0) {
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginEnd((int) (Constant.DENSITY * 20 + 0.5f));
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginStart((int) (Constant.DENSITY * 20 + 0.5f));
                } else {
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginEnd((int) (Constant.DENSITY * 20 + 0.5f));
                    ((RecyclerView.LayoutParams)itemView.getLayoutParams()).setMarginStart(0);
                }
                itemBinding.setData(list.get(pos));
                // A new provider is set per bind; its 40dp radius is resolved from the item view's
                // own context.
                itemBinding.ivSectionItemImg.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                40, itemView.getContext().getResources().getDisplayMetrics());
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
                itemBinding.ivSectionItemImg.setClipToOutline(true);
                itemBinding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                ocl.onItemClick(v, getLayoutPosition(), list.get(getLayoutPosition()));
            }
        }
    }

    // -------- recommend products start --------
    class RecommendedProductAdapter extends RecyclerView.Adapter<RecommendedProductAdapter.RecommendedProductItemViewHolder> {
        Context context;
        List<ProductItem> list;
        /**
         * Index of the owning section in the outer list; clicks report it instead of the product's
         * own position.
         */
        int parentPosition;

        RecommendedProductAdapter(Context context, List<ProductItem> list, int parentPosition) {
            this.context = context;
            this.list = list;
            this.parentPosition = parentPosition;
        }

        @Override
        public RecommendedProductItemViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            ViewholderProductStandardRenewBinding itemBinding
                    = ViewholderProductStandardRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecommendedProductItemViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(RecommendedProductItemViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class RecommendedProductItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
            ViewholderProductStandardRenewBinding itemBinding;

            public RecommendedProductItemViewHolder(ViewholderProductStandardRenewBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                itemView.setOnClickListener(this);
                // The wish icon shares the item's click handler, so the listener receives the
                // tapped view and can tell a wish tap from a row tap.
                this.itemBinding.ivWish.setOnClickListener(this);
                // Replaces the divider's layout params with zero width and 100 px height.
                this.itemBinding.vDivider
                        .setLayoutParams(new LinearLayout.LayoutParams(0, 100));
            }

            public void bind(int pos) {
                ProductItem data = list.get(pos);
                itemBinding.setData(data);
                // Once a fitted size exists the holder copies the stored height and size in
                // pixels; otherwise AppCom fits the uppercased arr13 string to the title's width
                // and the callback records the resulting height.
                if (fitViewWithTextSize > 0) {
                    itemBinding.tvDiscountTitle.setHeight(discountTitleTextViewHeight);
                    itemBinding.tvDiscountTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitViewWithTextSize);
                } else {
                    AppCom.setTextAutoFitTextViewWidth(
                            itemBinding.tvDiscountTitle,
                            context.getString(R.string.arr13).toUpperCase(),
                            ()->{
                                // Stored on the outer adapter, so every product holder in every
                                // section reads the same value.
                                discountTitleTextViewHeight = itemBinding.tvDiscountTitle.getHeight();
                            });
                }
            }

            @Override
            public void onClick(View v) {
                // Sends the section position with the tapped product, which lets a caller hand
                // both back to notifyRecommendProdDataSetChanged(pos, prod).
                ocl.onItemClick(v, parentPosition, list.get(getLayoutPosition()));
            }
        }
    }

    /**
     * Recomputes one product's wish flag through AppCom.checkIsInWishList, then finds the section
     * view at pos through manager and redraws its whole inner list. pos must be a section
     * currently laid out by manager whose inner adapter has already been attached by the layout
     * listener.
     */
    public void notifyRecommendProdDataSetChanged(int pos, ProductItem prod) {
        prod.setWish(AppCom.checkIsInWishList(prod));
        RecyclerView recyclerView = manager.findViewByPosition(pos).findViewById(R.id.rvList);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Recomputes wish flags for every product in every recommended-product section, on screen or
     * not, and then refreshes the inner lists of those sections currently laid out. Sections off
     * screen show the new flags when rebound, since a new adapter is built over the same product
     * list.
     */
    public void notifyRecommendProdDataSetChanged() {
        if (sectionList != null) {
            for (int i = 0; i < sectionList.size(); i++) {
                DynamicWidget section = sectionList.get(i);
                 if (section.getType() != null && section.getType().equals(DynamicWidget.TYPE.recommendedProduct.toString())) {
                     if (section.getProducts() != null) {
                         for (ProductItem product : section.getProducts()) {
                             product.setWish(AppCom.checkIsInWishList(product));
                         }
                     }
                     // A section scrolled off screen has no view, and one whose layout listener
                     // hasn't fired yet has no adapter; both are skipped rather than notified.
                     if (manager.findViewByPosition(i) != null) {
                         if (((RecyclerView) manager.findViewByPosition(i).findViewById(R.id.rvList)).getAdapter() != null) {
                             RecyclerView recyclerView = manager.findViewByPosition(i).findViewById(R.id.rvList);
                             recyclerView.getAdapter().notifyDataSetChanged();
                         }
                     }
                }
            }
        }
    }

    // -------- recommend products end --------
}
