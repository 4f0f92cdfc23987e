/*
 * Shows brands grouped under letter headers, with a toggle for selecting each brand. setData
 * flattens the given brands into one mixed list where String entries are headers and Brand entries
 * are rows; getItemViewType tells them apart by runtime type, and onCreateViewHolder and
 * onBindViewHolder dispatch on that. Tapping a brand flips its selected flag on the Brand object
 * itself and then reports the brand and its new state to the OnBrandSelectListener.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ItemBrandBinding;
import com.jaldeFen.android.databinding.ItemBrandHeaderBinding;
import com.jaldeFen.android.interfaces.OnBrandSelectListener;
import com.jaldeFen.android.items.Brand;

import java.util.ArrayList;
import java.util.List;

public class BrandRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_HEADER = 0;
    private final int TYPE_BRAND = 1;

    /**
     * Mixed list: String means header, Brand means row; the binding casts depend on this.
     */
    private List<Object> data = new ArrayList<>();
    private final LayoutInflater inflater;
    private OnBrandSelectListener listener;

    public BrandRecyclerAdapter(Context context, OnBrandSelectListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * A header is added each time the first letter changes, ignoring case: "apple", "Avon", "Bose"
     * gives "A", apple, Avon, "B", Bose. Input must be sorted by name for one header per letter;
     * "Apple", "Bose", "Acer" gives a second "A" header. Brands with empty names skip the header
     * check and sit under the previous header.
     */
    public void setData(List<Brand> data) {
        this.data.clear();

        String letter = "";
        for (Brand brand : data) {
            if (!TextUtils.isEmpty(brand.getBrandName())) {
                String firstLetter = brand.getBrandName().substring(0, 1);
                if (!firstLetter.equalsIgnoreCase(letter)) {
                    letter = firstLetter;
                    this.data.add(letter.toUpperCase());
                }
            }
            this.data.add(brand);
        }

        // The whole list is rebuilt, so a full refresh is signalled.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, headers included, so positions match adapter positions.
     */
    public List<Object> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof String) {
            return TYPE_HEADER;
        } else {
            return TYPE_BRAND;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_brand_header, parent, false));
            case TYPE_BRAND:
                return new BrandViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_brand, parent, false));
        }
        // getItemViewType only yields the two types above, so this return is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).bind(((String) data.get(position)));
                break;
            case TYPE_BRAND:
                ((BrandViewHolder) holder).bind(((Brand) data.get(position)));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static so BrandViewHolder can read the adapter's listener; HeaderViewHolder only binds
     * text.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ItemBrandHeaderBinding binding;

        public HeaderViewHolder(ItemBrandHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String header) {
            binding.txtHeader.setText(header);
        }
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        private ItemBrandBinding binding;

        public BrandViewHolder(ItemBrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Brand brand) {
            // 設定選取狀態
            binding.imgCheckbox.setSelected(brand.isSelected());
            // 設定品牌語系名稱
            binding.txtBrandLangName.setText(brand.getBrandLangName());
            // 設定品牌名稱
            binding.txtBrandName.setText(brand.getBrandName());
            // 是否顯示品牌語系名稱
            binding.txtBrandLangName.setVisibility(brand.isDisplayBrandLangName() ? View.VISIBLE : View.GONE);
            // 設定選取事件
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected flag is stored on the Brand, so the checkbox shows the same
                    // state when the row is rebound after scrolling.
                    boolean selected = !brand.isSelected();
                    brand.setSelected(selected);
                    binding.imgCheckbox.setSelected(selected);

                    if (listener != null) {
                        listener.onBrandSelect(brand, selected);
                    }
                }
            });
        }
    }
}
