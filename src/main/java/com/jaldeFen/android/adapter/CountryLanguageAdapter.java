/*
 * Shows a country's languages as HTML-rendered labels and reports taps by position. The entry
 * whose URL equals currLanguageUrl gets the highlight colour only when the adapter was built with
 * isSelected true; all other entries use the normal language colour.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.CountryLanguage;

import java.util.List;

public class CountryLanguageAdapter extends RecyclerView.Adapter<CountryLanguageAdapter.ViewHolder> {
    private final Context context;
    private final String currLanguageUrl;
    /**
     * True only for the country row that holds the language in use; it gates the highlight.
     */
    private final boolean isSelected;
    private final List<CountryLanguage> countryLanguageList;
    private OnItemClickListener ocl;

    public CountryLanguageAdapter(Context context, List<CountryLanguage> countryLanguageList, String currLanguageUrl, boolean isSelected) {
        this.context = context;
        this.countryLanguageList = countryLanguageList;
        this.currLanguageUrl = currLanguageUrl;
        this.isSelected = isSelected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_language, parent, false);
        return new ViewHolder(view, ocl);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryLanguage countryLanguage = countryLanguageList.get(position);
        holder.tvLanguage.setText(Html.fromHtml(countryLanguage.getLanguage()));
        // One of the two colours is set on every bind, so a recycled holder never keeps a stale
        // highlight. getUrl() must not be null, because equals is called on it.
        if (isSelected && countryLanguage.getUrl().equals(currLanguageUrl)) {
            holder.tvLanguage.setTextColor(context.getResources().getColor(R.color.product_review_helpful_yesno));
        } else {
            holder.tvLanguage.setTextColor(context.getResources().getColor(R.color.language_text));
        }
    }

    @Override
    public int getItemCount() {
        return countryLanguageList.size();
    }

    /**
     * Holders capture the listener when they are created, so it must be set before the list
     * creates any holder. CountryAdapter sets it right after construction.
     */
    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLanguage;

        public ViewHolder(View parent, OnItemClickListener ocl) {
            super(parent);
            tvLanguage = parent.findViewById(R.id.tvLanguage);
            parent.setOnClickListener(v -> {
                if (ocl != null) {
                    // Reports the layout position, which the listener uses to index the same
                    // language list.
                    ocl.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}
