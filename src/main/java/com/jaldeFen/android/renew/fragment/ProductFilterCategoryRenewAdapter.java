/*
 * Renders one level of a category tree as a selectable list. Position 0 is a fixed row, and each
 * later position shows one Menu with its item count, an arrow when it has subcategories, and a
 * selection marker when its id matches the selected category at the depth given by catgLevel.
 * While binding, the adapter works out how much of the selected path is left below the matching
 * row and stores it in catgLevelString. The hosting fragment reads that value back when it opens
 * the next level. Clicks go to the registered listener with the raw layout position, header row
 * included.
 */
package com.jaldeFen.android.renew.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderProductFilterRenewBinding;
import com.jaldeFen.android.renew.datastructure.Menu;
import com.jaldeFen.android.util.StringUtil;

import java.util.List;

class ProductFilterCategoryRenewAdapter extends RecyclerView.Adapter<ProductFilterCategoryRenewAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; it is indexed with an offset of one because of the fixed row
     * at position 0.
     */
    List<Menu> filterList;
    Menu selectedCatg;
    /**
     * Rewritten by bindNormalItem whenever a row matches the selected path, so its value depends
     * on which rows have been bound so far.
     */
    String catgLevelString;
    /**
     * Stays at the constructor value, so every bind trims the same full path rather than an
     * already shortened one.
     */
    private final String fullCatgLevelString;
    /**
     * Chooses which id is compared for the marker: 0 compares category ids, 1 group ids and 2 type
     * ids; any other value leaves the marker's visibility as it was.
     */
    int catgLevel;
    ProductFilterCategoryRenewAdapter.OnItemClickListener ocl;

    ProductFilterCategoryRenewAdapter(List<Menu> fl, Menu name, String catgLevelString, int catgLevel) {
        filterList = fl;
        selectedCatg = name;
        this.catgLevelString = catgLevelString;
        this.fullCatgLevelString = catgLevelString;
        this.catgLevel = catgLevel;
    }

    @Override
    public ProductFilterCategoryRenewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewholderProductFilterRenewBinding item = ViewholderProductFilterRenewBinding.inflate(inflater, parent, false);
        return new ProductFilterCategoryRenewAdapter.ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ProductFilterCategoryRenewAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the fixed entry at position 0, so an empty list still shows a single
        // row.
        return filterList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewholderProductFilterRenewBinding itemBinding;

        public ViewHolder(ViewholderProductFilterRenewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            // The fixed row uses a string resource and hides the arrow; it never touches the
            // selection text.
            if (position == 0) {
                itemBinding.tvItem.setText(itemBinding.tvItem.getResources().getString(R.string.arr193));
                itemBinding.ivArrow.setVisibility(View.GONE);
            } else {
                // Moves from adapter position to list index, so position 1 reads filterList entry
                // 0.
                position = position - 1;
                bindNormalItem(position);
            }
        }

        void bindNormalItem(int position) {
            Menu menu = filterList.get(position);

            // Null content gives an empty label; otherwise a positive count is appended, so "Lips"
            // with 12 items shows "Lips (12)", and with 0 items shows just "Lips".
            itemBinding.tvItem.setText(menu.getContent() == null ? ""
                    : menu.getContent() + (menu.getTotalCount() > 0 ? " (" + menu.getTotalCount() + ")" : ""));

            if (selectedCatg != null) {
                // Each bind works from the constructor value, and the remainder for the matching
                // row is written back to the field. For "/Makeup/Lips", binding row "Makeup"
                // leaves "/Lips". The fragment passes this trimmed value to the next level.
                String levelString = fullCatgLevelString.startsWith("/") ? fullCatgLevelString.substring(1, fullCatgLevelString.length()) : fullCatgLevelString;
                // This is a plain prefix test on the text, so any row whose content is a leading
                // part of the path matches. The last such row bound decides what catgLevelString
                // holds.
                if (!StringUtil.isEmpty(menu.getContent()) && levelString.startsWith(menu.getContent())) {

                    catgLevelString = levelString.substring(menu.getContent().length(), levelString.length());
                    itemBinding.tvSelecttionText.setText(catgLevelString);
                }
                // A selected id of 0 at the compared level marks no row, since equality alone is
                // not enough.
                if (catgLevel == 0) {
                    if (filterList.get(position).getProdCatgId() == selectedCatg.getProdCatgId() && selectedCatg.getProdCatgId() != 0)
                        itemBinding.tvSelecttionText.setVisibility(View.VISIBLE);
                    else
                        itemBinding.tvSelecttionText.setVisibility(View.INVISIBLE);
                }
                if (catgLevel == 1) {
                    if (filterList.get(position).getProdGroupId() == selectedCatg.getProdGroupId() &&
                            selectedCatg.getProdGroupId() != 0) {
                        itemBinding.tvSelecttionText.setVisibility(View.VISIBLE);
                    } else
                        itemBinding.tvSelecttionText.setVisibility(View.INVISIBLE);

                }
                if (catgLevel == 2) {
                    if (filterList.get(position).getProdTypeId() == selectedCatg.getProdTypeId() &&
                            selectedCatg.getProdTypeId() != 0) {
                        itemBinding.tvSelecttionText.setVisibility(View.VISIBLE);
                    } else
                        itemBinding.tvSelecttionText.setVisibility(View.INVISIBLE);
                }
            }
            // The arrow follows the same non-empty-subcategories rule the fragment uses to decide
            // whether a click opens a deeper level.
            boolean hasSubs = menu.getSubCategories() != null && menu.getSubCategories().size() > 0 ? true : false;
            itemBinding.ivArrow.setVisibility(hasSubs ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            // The listener gets the position including the fixed row and must subtract one before
            // indexing the list.
            ocl.onItemClick(view, getLayoutPosition());
        }
    }

    /**
     * Must be called before any row can be clicked, because onClick calls the listener directly.
     */
    public void setOnItemClickListener(ProductFilterCategoryRenewAdapter.OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
