/*
 * Shows dropdown rows in a RecyclerView from a list of DropDownListItem, in one of two modes:
 * field-option rows that carry a FieldOptionsValueItem, or plain string rows that carry a name.
 * Each position maps to a section header, a country row with a flag, or a text row, and the
 * matching inner holder binds it. Mode-specific helpers pick the display text, the value and the
 * selected state, so holders never check the mode themselves. Tapping a row hands either the
 * option object or the name to the view model's onItemPick. getSectionTitle and isSection use the
 * same view-type rules to back the section index.
 */
package com.jaldeFen.android.dropdown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ItemDropDownCountryBinding;
import com.jaldeFen.android.databinding.ItemDropDownSectionBinding;
import com.jaldeFen.android.databinding.ItemDropDownTextBinding;
import com.jaldeFen.android.dropdown.DropDownListViewModel;
import com.jaldeFen.android.dropdown.custom.DropDownBaseAdapter;
import com.jaldeFen.android.dropdown.custom.DropDownListItem;
import com.jaldeFen.android.dropdown.listener.DropDownHandler;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseDropDownListAdapter extends DropDownBaseAdapter<BaseDropDownListAdapter.BaseVH>
        implements DropDownHandler {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; the two
     * methods must agree on them.
     */
    private final int TYPE_SECTION = 0;
    private final int TYPE_COUNTRY = 1;
    private final int TYPE_TEXT = 2;

    /**
     * Fixed at construction; it decides which field of DropDownListItem holds a row's text and
     * value, and how section rows are detected.
     */
    private AdapterType adapterType;
    private Context context;
    private LayoutInflater inflater;
    private DropDownListViewModel vm;

    /**
     * The adapter's own copy, filled only by refreshList, so later changes to the caller's list do
     * not reach the adapter.
     */
    private List<DropDownListItem> list = new ArrayList<>();
    /**
     * Compared case-insensitively against each row's value (field-option mode) or name (string
     * mode) to show the tick.
     */
    private String selectedValue;

    /**
     * When true, every non-section row uses the country layout with a flag; otherwise it uses the
     * text layout.
     */
    private boolean isCountry;

    public BaseDropDownListAdapter(AdapterType adapterType,
                                   Context context,
                                   LayoutInflater inflater,
                                   String selectedValue,
                                   boolean isCountry,
                                   DropDownListViewModel vm) {
        this.adapterType = adapterType;
        this.context = context;
        this.inflater = inflater;
        this.selectedValue = selectedValue;
        this.isCountry = isCountry;

        this.vm = vm;
    }

    private boolean isFromFieldOption() {
        return adapterType == AdapterType.FROM_FIELD_OPTION;
    }

    private boolean isFromString() {
        return adapterType == AdapterType.FROM_STRING;
    }

    @Override
    public int getItemViewType(int position) {
        DropDownListItem item = list.get(position);

        // Section checks come first and depend on the mode: in field-option mode a row with no
        // option object is a header, and in string mode the isSection flag marks one. Only rows
        // that fail these checks fall through to the country/text choice.
        if (isFromFieldOption() && item.item == null) {
            return TYPE_SECTION;
        } else if (isFromString() && item.isSection) {
            return TYPE_SECTION;
        } else if (isCountry) {
            return TYPE_COUNTRY;
        } else {
            return TYPE_TEXT;
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int i) {
        switch (i) {
            case TYPE_SECTION:
                return new VHSection(DataBindingUtil
                        .inflate(inflater, R.layout.item_drop_down_section, parent, false));

            case TYPE_COUNTRY:
                return new VHCountryItem(DataBindingUtil
                        .inflate(inflater, R.layout.item_drop_down_country, parent, false));

            case TYPE_TEXT:
                return new VHTextItem(DataBindingUtil
                        .inflate(inflater, R.layout.item_drop_down_text, parent, false));

            default:
                // Unreachable with the three types produced by getItemViewType.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        DropDownListItem item = list.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void refreshList(List<DropDownListItem> list) {
        DLog.d("DropDown", "refreshList()");
        // Clearing and refilling the same instance keeps the adapter's list reference stable;
        // notifyDataSetChanged then rebinds every row.
        this.list.clear();
        this.list.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public String getSectionTitle(int position) {
        // Out-of-range positions give an empty title instead of throwing.
        if (position < 0 || position >= list.size()) return "";

        int viewType;
        String sectionTitle = "";

        // Walk backwards to the nearest section item
        for (int i = position; i >= 0; i--) {
            DropDownListItem item = list.get(i);
            viewType = getItemViewType(i);

            // The walk stops at the first row flagged isSection; the view type then decides
            // whether the title comes from sectionName or from the option's Name or the row name.
            if (item.isSection) {
                if (viewType == TYPE_SECTION) {
                    sectionTitle = StringUtil.getNonNull(item.sectionName);
                } else if (viewType == TYPE_COUNTRY) {
                    sectionTitle = (item.item != null)
                            ? StringUtil.getNonNull(item.item.Name)
                            : StringUtil.getNonNull(item.name);
                } else if (viewType == TYPE_TEXT) {
                    sectionTitle = item.item != null
                            ? StringUtil.getNonNull(item.item.Name)
                            : StringUtil.getNonNull(item.name);
                }

                return sectionTitle;
            }

        }

        return "";
    }

    @Override
    public boolean isSection(int position) {
        return getItemViewType(position) == TYPE_SECTION;
    }

    public enum AdapterType {
        FROM_FIELD_OPTION,
        FROM_STRING
    }

    /**
     * Null-safe in both modes: a null selectedValue or a null name gives false rather than
     * throwing.
     */
    private boolean isSelectedText(DropDownListItem item) {
        if (isFromFieldOption()) {
            return selectedValue != null && selectedValue.equalsIgnoreCase(item.item.Value);
        } else {
            return selectedValue != null && item.name != null && selectedValue.equalsIgnoreCase(item.name);
        }
    }

    private String getDisplayText(DropDownListItem item) {
        if (isFromFieldOption()) {
            // Field-option mode reads item.item, which is non-null for every non-section row
            // because a null item makes the row a section.
            return item.item.Name;
        } else {
            return item.name;
        }
    }

    /**
     * Inner, non-static holders, so bind can reach the adapter's context, selectedValue, mode
     * helpers and view model.
     */
    abstract class BaseVH extends RecyclerView.ViewHolder {

        public BaseVH(View itemView) {
            super(itemView);
        }

        abstract void bind(DropDownListItem item);
    }

    class VHCountryItem extends BaseVH {

        private ItemDropDownCountryBinding b;

        public VHCountryItem(ItemDropDownCountryBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        @Override
        public void bind(DropDownListItem item) {
            // In field-option mode the flag is looked up by the option's Value, in string mode by
            // the row name.
            b.txtName.setText(getDisplayText(item));
            ViewUtil.setVisibleOrInvisible(b.imgTick, isSelected(item));
            b.img.setVisibility(View.VISIBLE);
            ImageUtil.loadCountryFlag(context, getValue(item), b.img);

            b.getRoot().setOnClickListener(getClickListener(item));
        }
    }

    private boolean isSelected(DropDownListItem item) {
        if (isFromFieldOption()) {
            // Called on the row's value, so a null selectedValue makes equalsIgnoreCase return
            // false and no tick is shown.
            return item.item.Value.equalsIgnoreCase(selectedValue);
        } else {
            return item.name.equalsIgnoreCase(selectedValue);
        }
    }

    private String getValue(DropDownListItem item) {
        if (isFromFieldOption()) {
            return item.item.Value;
        } else {
            return item.name;
        }
    }

    private View.OnClickListener getClickListener(final DropDownListItem item) {
        // Each call builds a new listener that captures the bound item, so a recycled holder
        // reports the row it currently shows. Section rows never get one.
        return view -> {
            if (isFromFieldOption()) {
                vm.onItemPick(item.item);
            } else {
                vm.onItemPick(item.name);
            }
        };
    }

    class VHTextItem extends BaseVH {

        private ItemDropDownTextBinding b;

        public VHTextItem(ItemDropDownTextBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        @Override
        public void bind(DropDownListItem item) {
            b.txtItem.setText(getDisplayText(item));
            ViewUtil.setVisibleOrInvisible(b.imgTick, isSelectedText(item));
            b.getRoot().setOnClickListener(getClickListener(item));
        }
    }

    class VHSection extends BaseVH {

        private ItemDropDownSectionBinding b;

        public VHSection(ItemDropDownSectionBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        @Override
        public void bind(DropDownListItem item) {
            // Headers always read sectionName, whichever mode the adapter is in.
            b.txtSection.setText(item.sectionName);
        }
    }

}
