/*
 * Lets the user choose a country and a language, which together set the app's domain and currency.
 * The choices are loaded from a country list that is cached in SettingUtil. The view first works
 * out which country to preselect: a stored country name, the current domain, or a lookup by the
 * device's locale country code. handleCountryListResponse fills the two wheel lists and the
 * binding, and the picker listeners then keep countrySelection, langSelection and the binding in
 * step. Submit saves the choice to settings and preferences, re-initialises the web service and
 * restarts the main activity as a fresh task.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentChangeLanguageBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.SettingUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChangeLanguageFragment extends RevampStrawberryFragment {
    public static String TAG = "ChangeLanguageFragment";
    private FragmentChangeLanguageBinding binding;

    /**
     * Labels shown by the country wheel, one per country-list entry, in list order so a wheel
     * index is also a list index.
     */
    private List<String> countryWheelList = new ArrayList<>();
    /**
     * Language names of the selected country only, rebuilt whenever the selected country changes.
     */
    private List<String> langWheelList = new ArrayList<>();
    /**
     * Indexes into the country list and into that country's language list; both are used as the
     * wheels' starting positions and to read the bound country and language.
     */
    int countrySelection;
    int langSelection;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChangeLanguageBinding.inflate(inflater, container, false);
        // Built here rather than in onViewCreated because it only needs the inflated binding.
        initHyperlink();
        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering slides in from the end edge, and leaving slides back out to it.
        final int animationId = enter ? R.anim.from_x_end : R.anim.to_x_end;
        return AnimationUtils.loadAnimation(mActivity, animationId);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        binding.tvSubmit.setOnClickListener(view -> {
            // Nothing is saved until both a country and a language are bound; a language is only
            // bound once one matches the domain or the user picks one.
            if (binding.getCountry() == null || binding.getLang() == null) return;

            // The domain comes from the language's region and the currency from the country, so
            // one country can offer several domains.
            SettingUtil.shared.setDomain(binding.getLang().getRegion());
            SettingUtil.shared.setCurrencyId(binding.getCountry().getCurShortName());
            getAppPreference().edit().isRegionSetByUser().put(true).apply();
            getAppPreference().edit().country().put(binding.getCountry().getCountryName()).apply();
            // re-initialise the web service so it uses the updated domain
            WebServiceModelRenew.reInit(getContext());
            // Clearing the task drops the current back stack, so every screen is rebuilt under the
            // new domain and currency.
            MainRenewActivity_.intent(getContext()).flags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).start();
            ((MainRenewActivity) mActivity).clearShipments();
        });

        // Preselection order: the country name saved by an earlier submit, then matching by the
        // current domain, and otherwise a lookup from the device locale.
        if (!getAppPreference().country().get().isEmpty()) {
            getCountryListAPI(getAppPreference().country().get());
        } else if (getAppPreference().isRegionSetByUser().get()) {
            // region was chosen by the user before: load the list without a preselected country
            getCountryListAPI(null);
        } else {
            getCountryRegionByAlphaCodeAPI();
        }
    }

    @Override
    public void updateActivityFrame() {
        // Shows this screen's title, clears the single menu item and hides the tab bar.
        setTitle();
        ((MainRenewActivity) mActivity).showTabFragment(false);
    }

    private void setTitle() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr664).toUpperCase(), true);
        ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
    }

    /**
     * Looks up the region for the device locale's two-letter country code and preselects the first
     * result by name. An empty result falls back to matching by the current domain. A failed call
     * registers this same method as the retry action.
     */
    public void getCountryRegionByAlphaCodeAPI() {
        final Disposable disposable = WebServiceModelRenew.getInstance(getContext()).getCountryRegionByAlphaCode(Locale.getDefault().getCountry())
                .doOnSubscribe(__ -> setRetryCallBack(this::getCountryRegionByAlphaCodeAPI))
                .subscribe(list -> {
                    if (list.size() > 0) {
                        getCountryListAPI(list.get(0).getCountryName());
                    } else {
                        getCountryListAPI(null);
                    }
                }, getErrorObserver());
        addToDisposeBag(disposable);
    }

    /**
     * The country list is fetched once and kept in SettingUtil, so later visits build the pickers
     * at once without showing the loading view.
     */
    private void getCountryListAPI(String countryName) {
        if (SettingUtil.shared.getCountryRegionList() == null) {
            final Disposable disposable = WebServiceModelRenew.getInstance(getContext()).getCountryRegionList()
                    .doOnSubscribe(__ -> {
                        // The retry action keeps the same countryName, so a retried load
                        // preselects the same country.
                        setRetryCallBack(() -> getCountryListAPI(countryName));
                        binding.rlLoading.setVisibility(View.VISIBLE);
                    })
                    .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                    .subscribe(list -> {
                        SettingUtil.shared.setCountryRegionList(list);
                        handleCountryListResponse(list, countryName);
                    }, getErrorObserver());
            addToDisposeBag(disposable);
        } else {
            handleCountryListResponse(SettingUtil.shared.getCountryRegionList(), countryName);
        }
    }

    /**
     * Wires both pickers to this list and preselects a country. A country given by name is matched
     * with equals. With a null name, the first language whose region equals the current domain,
     * ignoring case, decides both the country and the language.
     */
    private void handleCountryListResponse(List<GetCountryRegionListResponse> list, String countryName) {
        binding.llCountryScope.setOnClickListener(v -> {
            DialogUtil.showWheelPicker(getContext(), countryWheelList, countrySelection,
                    binding.llCountryScope, (view, selection) -> {
                        // Changing the country always resets the language to that country's first
                        // entry and rebuilds the language wheel.
                        countrySelection = selection;
                        langSelection = 0;
                        binding.setCountry(list.get(selection));
                        binding.setLang(list.get(countrySelection).getLanguages().get(langSelection));
                        langWheelList.clear();
                        for (GetCountryRegionListResponse.Language l : list.get(countrySelection).getLanguages()) {
                            langWheelList.add(l.getName());
                        }
                    }, true);
        });
        binding.llLanguageScope.setOnClickListener(v -> {
            DialogUtil.showWheelPicker(getContext(), langWheelList, langSelection,
                    binding.llLanguageScope, (view, selection) -> {
                        langSelection = selection;
                        binding.setLang(list.get(countrySelection).getLanguages().get(langSelection));
                    }, false);
        });

        // The current domain, compared against each language's region to choose the preselected
        // language.
        final String strDom = SettingUtil.shared.getRegion();
        boolean isFound = false;
        for (int i = 0; i < list.size(); i++) {
            GetCountryRegionListResponse data = list.get(i);
            // Wheel label is the name and currency code, e.g. "Japan/ JPY".
            countryWheelList.add(data.getCountryName() + "/ " + data.getCurShortName());
            if (countryName == null) {
                for (int x = 0; x < data.getLanguages().size(); x++) {
                    GetCountryRegionListResponse.Language currLang = data.getLanguages().get(x);
                    // After the first match, every later language is skipped, and so are languages
                    // with an empty region. For example, with domain "tw", country 0 having
                    // languages with regions "hk" and country 1 having regions "" and "tw", the
                    // result is countrySelection 1 and langSelection 1.
                    if (isFound || currLang.getRegion().isEmpty()) continue;

                    if (currLang.getRegion().equalsIgnoreCase(strDom)) {
                        isFound = true;
                        countrySelection = i;
                        langSelection = x;
                        binding.setCountry(data);
                        binding.tvRegion.setText(getSpanString(data));
                        binding.setLang(currLang);
                        langWheelList.clear();
                        for (GetCountryRegionListResponse.Language l : data.getLanguages()) {
                            langWheelList.add(l.getName());
                        }
                    }
                }
            } else {
                // Only the first country with this exact name is bound; later duplicates are
                // ignored.
                if (data.getCountryName().equals(countryName) && !isFound) {
                    isFound = true;
                    countrySelection = i;
                    binding.setCountry(data);
                    binding.tvRegion.setText(getSpanString(data));
                    langWheelList.clear();
                    for (int x = 0; x < data.getLanguages().size(); x++) {
                        GetCountryRegionListResponse.Language currLang = data.getLanguages().get(x);
                        langWheelList.add(currLang.getName());
                        // Every matching language overwrites the previous one, so the last match
                        // wins. If none match, langSelection keeps its old value and this method
                        // binds no language.
                        if (currLang.getRegion().equalsIgnoreCase(strDom)) {
                            langSelection = x;
                            binding.setLang(data.getLanguages().get(langSelection));
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the current-region line and styles the "domain/ currency" part, e.g. "tw/ TWD", in
     * black with the black font weight and no underline. The span's onClick does nothing, so it
     * only changes how that part is drawn. indexOf finds the first occurrence of that part in the
     * formatted text.
     */
    private SpannableString getSpanString(GetCountryRegionListResponse data) {
        String dom = SettingUtil.shared.getRegion();
        String currency = data.getCurShortName();
        String strCurr = dom + "/ " + currency;
        String str = getString(R.string.arr612, data.getCountryName() + " " + strCurr);
        SpannableString spString = new SpannableString(str);
        int start = str.indexOf(strCurr);
        int end = start + strCurr.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.outfit_black);
                ds.setTypeface(typeface);
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(false);
            }
        };
        // start and end come from indexOf on the formatted text, which contains strCurr because it
        // was passed in as the format argument.
        spString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spString;
    }

    /**
     * Appends the "find out more" text to the description and makes only that appended part
     * tappable.
     */
    private void initHyperlink() {
        String strFindOutMore = getString(R.string.arr616);
        String strContent = getString(R.string.arr586) + " " + strFindOutMore;
        SpannableString spString = new SpannableString(strContent);
        int start = strContent.indexOf(strFindOutMore);
        int end = start + strFindOutMore.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View tv) {
                // The page is added over this one rather than replacing it, and the back-stack
                // entry lets Back return here.
                final Fragment fr = new AccountShippingAndTaxFragment();
                mActivity.getSupportFragmentManager().beginTransaction()
                        .addToBackStack(AccountShippingAndTaxFragment.TAG)
                        .add(R.id.fragment_container, fr, AccountShippingAndTaxFragment.TAG).commit();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.outfit_bold);
                ds.setTypeface(typeface);
                ds.setColor(getResources().getColor(R.color.commonColorText));
                ds.setUnderlineText(false);
            }
        };
        spString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvFindOutMore.setText(spString);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.tvFindOutMore.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
