/*
 * Lists countries, each with a flag, a name and a two-column grid of its languages from a nested
 * CountryLanguageAdapter. When hasCurrentLanguage is set, the first row uses a separate "current"
 * layout and its grid marks the language in use. Tapping a language reads the region and currency
 * from its URL and applies them to SettingUtil, the app preferences and the given
 * SharedPreferences. It then re-initialises both web service models and starts MainRenewActivity
 * again. setCountryList swaps the list and the flag together and redraws every row.
 */
package com.jaldeFen.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.Country;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.UrlUtil;

import java.util.List;
import java.util.Map;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    private final Context context;
    /**
     * Must be a MainRenewActivity, because the language click casts it to reach the app
     * preferences and setShipments.
     */
    private final Activity activity;
    /**
     * URL of the language in use; each nested adapter gets it to mark the matching entry.
     */
    private final String currLanguageUrl;
    private final SharedPreferences sharedPreferences;
    private List<Country> countryList;
    /**
     * True when the first country holds the language in use, so row 0 is drawn in the current
     * layout.
     */
    private boolean hasCurrentLanguage;
    private OnItemClickListener ocl;

    public CountryAdapter(Context context, List<Country> countryList, boolean hasCurrentLanguage, String currLanguageUrl, SharedPreferences sharedPreferences, Activity activity) {
        this.context = context;
        this.countryList = countryList;
        this.hasCurrentLanguage = hasCurrentLanguage;
        this.currLanguageUrl = currLanguageUrl;
        this.sharedPreferences = sharedPreferences;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_country, parent, false);
        // The listener is handed over at creation, but this holder registers no click with it.
        return new ViewHolder(view, ocl);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Country country = countryList.get(position);
        // The flag image address is built from the country's flag code plus a .png suffix.
        String flagUrl = "https://cdn.example/images/common/flags/".concat(country.getFlag()).concat(".png");
        // A new language adapter is built on every bind. It gets isSelected true only for row 0,
        // and only when hasCurrentLanguage is set.
        CountryLanguageAdapter countryLanguageAdapter = new CountryLanguageAdapter(context, country.getLanguages(), currLanguageUrl, hasCurrentLanguage && position == 0);
        countryLanguageAdapter.setOnItemClickListener(languagePosition -> {
            String url = country.getLanguages().get(languagePosition).getUrl();
            Map<String, String> parseQueryString = UrlUtil.getParameters(url, new String[]{"region", "currid"});
            // The URL needs both region and currid; otherwise the tap does nothing and no setting
            // changes.
            if (parseQueryString.size() != 2) return;
            String domain = parseQueryString.get("region");
            String currencyId = parseQueryString.get("currid");
            SettingUtil.shared.setDomain(domain);
            SettingUtil.shared.setCurrencyId(currencyId);
            // Reloads the language resources for the region now held by SettingUtil, which follows
            // from the domain just set.
            SettingUtil.shared.changeLocalLanguageResFile(context, SettingUtil.shared.getRegion());
            ((MainRenewActivity) activity).getAppPreference().edit().isRegionSetByUser().put(true).apply();
            ((MainRenewActivity) activity).getAppPreference().edit().country().put("").apply();
            // Saves the chosen flag, the URL, the last three URL characters and the country name
            // under the currLan keys.
            sharedPreferences.edit().putString("currLanFlag", country.getFlag()).apply();
            sharedPreferences.edit().putString("currLanUrl", url).apply();
            sharedPreferences.edit().putString("currLanCur", url.substring(url.length() - 3)).apply();
            sharedPreferences.edit().putString("currLanCoun", country.getCountry()).apply();
            // Both service models are re-initialised after the new domain and currency are stored,
            // so their next requests use the new values.
            WebServiceModel.reinit(context);
            WebServiceModelRenew.reInit(context);
            MainRenewActivity_.intent(context).flags(32768).start();
            ((MainRenewActivity) activity).setShipments(null);
        });
        // The two layouts share one holder. Each bind shows one and hides the other, so a recycled
        // holder never shows both.
        if (hasCurrentLanguage && position == 0) {
            holder.rlNormal.setVisibility(View.GONE);
            holder.rlCurrent.setVisibility(View.VISIBLE);
            ImageUtil.PicassoLoadUrl(flagUrl, holder.ivFlagCurrent);
            holder.tvCountryCurrent.setText(country.getCountry());
            holder.rvLanguageCurrent.setLayoutManager(new GridLayoutManager(context, 2));
            holder.rvLanguageCurrent.setAdapter(countryLanguageAdapter);
        } else {
            holder.rlNormal.setVisibility(View.VISIBLE);
            holder.rlCurrent.setVisibility(View.GONE);
            ImageUtil.PicassoLoadUrl(flagUrl, holder.ivFlag);
            holder.tvCountry.setText(country.getCountry());
            holder.rvLanguage.setLayoutManager(new GridLayoutManager(context, 2));
            holder.rvLanguage.setAdapter(countryLanguageAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    /**
     * Replaces the list and the current-language flag together, then redraws every row, since any
     * position may have changed.
     */
    public void setCountryList(List<Country> countryList, boolean hasCurrentLanguage) {
        this.countryList = countryList;
        this.hasCurrentLanguage = hasCurrentLanguage;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlNormal;
        public ImageView ivFlag;
        public TextView tvCountry;
        public RecyclerView rvLanguage;
        public RelativeLayout rlCurrent;
        public ImageView ivFlagCurrent;
        public TextView tvCountryCurrent;
        public RecyclerView rvLanguageCurrent;

        public ViewHolder(View parent, OnItemClickListener ocl) {
            super(parent);
            rlNormal = parent.findViewById(R.id.rlNormal);
            ivFlag = parent.findViewById(R.id.ivFlag);
            tvCountry = parent.findViewById(R.id.tvCountry);
            rvLanguage = parent.findViewById(R.id.rvLanguage);

            rlCurrent = parent.findViewById(R.id.rlCurrent);
            ivFlagCurrent = parent.findViewById(R.id.ivFlagCurrent);
            tvCountryCurrent = parent.findViewById(R.id.tvCountryCurrent);
            rvLanguageCurrent = parent.findViewById(R.id.rvLanguageCurrent);
        }
    }
}
