/*
 * Country list for choosing the app language: afterViews sets the title, tab and a description
 * built from the stored country and currency, then uses a countryResponse already held by the
 * instance or fetches one from the web service. setView moves the country whose flag matches the
 * stored flag to the top, builds the CountryAdapter and wires the search box. countryList is
 * shared by the fetch, the reordering and the search, and the search always filters the full
 * countryList and hands the adapter a filtered copy. The options menu hides the search action and
 * shows the back action.
 */
package com.jaldeFen.android.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.adapter.CountryAdapter;
import com.jaldeFen.android.items.Country;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.CountryResponse;
import com.jaldeFen.android.util.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AccountLanguageFragment extends AbsStrawberryFragment {

  protected TextView tvLanguageDesc;
  protected ProgressBar pbLoading;
  protected ImageView ivClearSearch;
  protected EditText etSearch;
  protected RecyclerView rvCountry;

  /**
   * Starts empty and is replaced by the fetched response's list.
   */
  protected List<Country> countryList = new ArrayList<>();
  /**
   * When it is already set as afterViews runs, the network call is skipped and setView reuses
   * countryList.
   */
  protected CountryResponse countryResponse;
  protected CountryAdapter languageAdapter;
  /**
   * Set in setView; the search compares the first match's flag with it, case-sensitively.
   */
  protected String currLanFlag;

  protected void afterViews() {
    setHasOptionsMenu(true);
    MainRenewActivity.updateTitle(getString(R.string.arr5).toUpperCase());
    Util.setTabOn(getActivity(), 4);
    // Hidden again in a doFinally, after either the fetch or the reordering ends, on success or
    // error.
    pbLoading.setVisibility(View.VISIBLE);

    String currLanCur = sharedPreferences.getString("currLanCur", "corresponding currency");
    String currLanCoun = sharedPreferences.getString("currLanCoun", "your country,");

    // The stored country fills the first format argument of arr275 and the currency the second;
    // the defaults apply when a key is missing.
    tvLanguageDesc.setText(getString(R.string.arr275,currLanCoun, currLanCur));

    rvCountry.setLayoutManager(new LinearLayoutManager(getContext()));

    if (countryResponse != null) {
      setView();
    } else {
      addToDisposeBag(WebServiceModel.getInstance(getContext()).callLanguage()
              .doFinally(() -> {
                // doFinally hides the progress bar whether the call succeeds or fails.
                pbLoading.setVisibility(View.GONE);
              }).subscribe(countryResponse -> {
                this.countryResponse = countryResponse;
                this.countryList = countryResponse.getCountries();
                setView();
              },getErrorObserver()));
    }
  }

  private void setView() {
    currLanFlag = sharedPreferences.getString("currLanFlag", "");
    String currLanUrl = sharedPreferences.getString("currLanUrl", "");
    boolean isHasFlag = !TextUtils.isEmpty(currLanFlag);

    // Move the currently selected country to the top of the list
    List<Country> arr = new ArrayList<>();
    List<Integer> indexArr = new ArrayList<>();
    // The map runs only for its side effects and its list of zeros is ignored: for [A, B, C] with
    // C's flag matching case-insensitively, arr becomes [C] and indexArr [2].
    addToDisposeBag(Observable.fromIterable(countryList).map(country -> {
      if (country.getFlag().equalsIgnoreCase(currLanFlag)) {
        arr.add(0, country);
        int index = countryList.indexOf(country);
        indexArr.add(index);
      }
      return 0;
    }).toList().doFinally(() -> {
      pbLoading.setVisibility(View.GONE);
    }).subscribe(list -> {
      // Requiring a non-empty stored flag keeps a country with an empty flag from counting as the
      // current one when nothing is stored.
      boolean isFlagFound = isHasFlag && !indexArr.isEmpty();
      if (isFlagFound) {
        // intValue selects the remove(int index) overload; an Integer argument would call
        // remove(Object) instead. For the example, [A, B, C] becomes [A, B], then [C, A, B] after
        // the insert.
        countryList.remove(indexArr.get(0).intValue());
        countryList.add(0, arr.get(0));
      }

      // isFlagFound tells the adapter whether the first row is the current selection.
      languageAdapter = new CountryAdapter(getContext(), countryList, isFlagFound, currLanUrl, sharedPreferences, getActivity());
      rvCountry.setAdapter(languageAdapter);
    },getErrorObserver()));


    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Both sides are lowercased for a case-insensitive contains, and empty text matches every
        // country, which restores the full list.
        String s = editable.toString().toLowerCase();
        ivClearSearch.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        // Results arrive on the main thread, where the adapter can be updated.
        addToDisposeBag(Observable.fromIterable(countryList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(country -> country.getCountry().toLowerCase().contains(s))
                .toList()
                .subscribe(list -> {
                  boolean isCheck = false;
                  if (!list.isEmpty()) {
                    isCheck = list.get(0).getFlag().equals(currLanFlag);
                  }
                  // The adapter exists only once the reordering has finished, so text typed before
                  // then updates nothing.
                  if (languageAdapter != null) {
                    languageAdapter.setCountryList(list, isCheck);
                  }
                },getErrorObserver()));
      }
    });

    // Clearing the text fires afterTextChanged with an empty string, which hides this icon and
    // shows the full list again.
    ivClearSearch.setOnClickListener(view -> etSearch.setText(""));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    MenuItem search = menu.findItem(R.id.action_search);
    // The menu may not contain the search item, so it is hidden only when present.
    if (search != null) {
      search.setVisible(false);
    }
    Util.showActionBack(getActivity());
    super.onCreateOptionsMenu(menu, inflater);
  }

}
