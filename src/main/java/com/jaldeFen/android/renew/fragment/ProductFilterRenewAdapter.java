/*
 * Builds the main filter menu as a list. Row 0 summarizes the selected category as a path found by
 * walking a three-level menu tree, the middle rows show one filter group each with its selected
 * filter names, and an optional last row shows a narrowed price range. The clear methods reset the
 * category or price state so a later rebind hides the matching summary. Clicks go to the listener
 * with the raw layout position.
 */
package com.jaldeFen.android.renew.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderProductFilterRenewBinding;
import com.jaldeFen.android.renew.datastructure.GetPagedProductFilterResponse;
import com.jaldeFen.android.renew.datastructure.Menu;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;
import java.util.List;

class ProductFilterRenewAdapter extends RecyclerView.Adapter<ProductFilterRenewAdapter.ViewHolder> {
    List<GetPagedProductFilterResponse.FilterGroup> filterList;
    List<Menu> menuList;
    Menu selectedCatg;
    /**
     * Adds a trailing price row when true.
     */
    boolean showPriceFilter;
    /**
     * fromPrice and toPrice are the bounds the chosen values are compared against. For minPrice
     * and maxPrice, 0 means no value was chosen.
     */
    float fromPrice, toPrice;
    float minPrice, maxPrice;
    /**
     * Set each time row 0 is bound with a selection, to the joined path shown there.
     */
    String catgLevelString;
    OnItemClickListener ocl;

    ProductFilterRenewAdapter(List<GetPagedProductFilterResponse.FilterGroup> fl,
                              Menu name, ArrayList<Menu> menuList, boolean showPriceFilter,
                              float minPrice, float maxPrice, float fromPrice, float toPrice) {
        filterList = fl;
        selectedCatg = name;
        this.menuList = menuList;
        this.showPriceFilter = showPriceFilter;
        this.fromPrice = fromPrice;
        this.toPrice = toPrice;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewholderProductFilterRenewBinding item = ViewholderProductFilterRenewBinding.inflate(inflater, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // For example, 3 groups with the price row give 5 rows: 0 for the category, 1 to 3 for the
        // groups and 4 for the price.
        if (showPriceFilter)
            return filterList.size() + 2;
        else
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
            String text = "";
            if (position == 0) {
                itemBinding.tvItem.setText(itemBinding.tvItem.getContext().getString(R.string.arr180));

                if (selectedCatg != null) {
                    text = "";
                    String catgText = "";
                    String groupText = "";
                    String typeText = "";
                    // Visits only third-level items, so names are found only along branches that
                    // reach that depth; every menu and submenu here needs a non-null subcategory
                    // list.
                    for (Menu menu : menuList)
                        for (Menu subMenu : menu.getSubCategories())
                            for (Menu item : subMenu.getSubCategories()) {
                                // The top-level name is used only when there is more than one
                                // top-level category.
                                if (menuList.size() > 1 && (menu.getProdCatgId() == selectedCatg.getProdCatgId()))
                                    catgText = menu.getContent() == null ? "" : menu.getContent();
                                // A group id of 0 sets the group text from a resource and skips
                                // the type check, so typeText stays empty and the path ends at the
                                // group.
                                if (selectedCatg.getProdGroupId() == 0) {
                                    groupText = itemBinding.tvItem.getResources().getString(R.string.arr193);
                                    continue;
                                }
                                if (subMenu.getProdCatgId() == selectedCatg.getProdCatgId()
                                        && subMenu.getProdGroupId() == selectedCatg.getProdGroupId())
                                    groupText = subMenu.getContent() == null ? "" : subMenu.getContent();
                                if (selectedCatg.getProdTypeId() == 0)
                                    typeText = itemBinding.tvItem.getResources().getString(R.string.arr193);
                                else if (item.getProdCatgId() == selectedCatg.getProdCatgId()
                                        && item.getProdGroupId() == selectedCatg.getProdGroupId()
                                        && item.getProdTypeId() == selectedCatg.getProdTypeId())
                                    typeText = item.getContent() == null ? "" : item.getContent();
                            }
                    // Joins the found parts with "/". For example, "Makeup", "Lips" and "Tint"
                    // give "Makeup/Lips/Tint", and with a single top-level category the result is
                    // "Lips/Tint".
                    if (!catgText.isEmpty()) {
                        text += catgText;
                    }
                    if (!groupText.isEmpty()) {
                        text += (text.isEmpty() ? groupText : "/" + groupText);
                    }
                    if (!typeText.isEmpty()) {
                        text += "/" + typeText;
                    }
                    catgLevelString = text;
                    itemBinding.tvSelecttionText.setText(text);
                    itemBinding.tvSelecttionText.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.tvSelecttionText.setVisibility(View.INVISIBLE);
                }
            } else if (showPriceFilter && position == getItemCount() - 1) {
                itemBinding.tvItem.setText(itemBinding.tvItem.getContext().getString(R.string.arr173));
                // The range is shown only when one of the chosen prices narrows the bounds. For
                // example, bounds 0–100 with min 20 and max 0 shows 20 to 100, each formatted with
                // currency.
                if ((minPrice > 0 && minPrice > fromPrice) || (maxPrice > 0 && maxPrice < toPrice)) {
                    String priceText = AppCom.getDecimalFormatWithCurrencyPrice(minPrice > 0 ? minPrice : fromPrice)
                            + " - " + AppCom.getDecimalFormatWithCurrencyPrice(maxPrice > 0 ? maxPrice : toPrice);
                    itemBinding.tvSelecttionText.setText(priceText);
                    itemBinding.tvSelecttionText.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.tvSelecttionText.setVisibility(View.INVISIBLE);
                }
            } else {
                // Skips the category row, so position 1 reads filterList entry 0.
                position -= 1;
                itemBinding.tvItem.setText(""+filterList.get(position).getName());

                if (filterList.get(position).getFilters() != null) {
                    for (GetPagedProductFilterResponse.Filter filter : filterList.get(position).getFilters()) {
                        // Selected names are joined with ", " and then cut at the last comma, so
                        // "Red, Blue, " becomes "Red, Blue".
                        if (filter.isSelect()) {
                            text = text + filter.getName() + ", ";
                        }
                    }
                    itemBinding.tvSelecttionText.setText(text);
                    if (text.length() > 0) {
                        text = text.substring(0, text.lastIndexOf(","));
                        itemBinding.tvSelecttionText.setVisibility(View.VISIBLE);
                        itemBinding.tvSelecttionText.setText(text);
                    } else
                        itemBinding.tvSelecttionText.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            ocl.onItemClick(view, getLayoutPosition());
        }
    }

    /**
     * Only the adapter state changes here; row 0 shows no selection once it is rebound.
     */
    public void clearSelectedCatg() {
        selectedCatg = null;
    }

    /**
     * Resets both chosen prices to 0, so the price row hides its text after a rebind.
     */
    public void clearPriceFilter() {
        minPrice = 0;
        maxPrice = 0;
    }

    /**
     * Must be set before any row is clicked, because onClick calls the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
