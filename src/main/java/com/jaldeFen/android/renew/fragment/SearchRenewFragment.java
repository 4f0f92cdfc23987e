/*
 * Drives the search screen, which uses the activity's search bar and fills this fragment's lists.
 * Typing is debounced and sent to the suggestions service, while popular searches and the locally
 * saved recent searches show below. Every way of picking a term goes to DeepLinkAPIUtils as a type
 * "9" TargetUrl: the keyboard send action, a suggestion, a recent entry or a popular item. Recent
 * terms are kept in sharedPreferences as one string of entries each followed by "//", and are read
 * back by splitting on that separator. ivClearEdit is only assigned in updateActivityFrame, yet
 * onViewCreated attaches a listener to it, so updateActivityFrame must run first.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentSearchRenewBinding;
import com.jaldeFen.android.databinding.ItemWordWrapTextBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;
import com.jaldeFen.android.renew.adapter.SearchRecentRenewAdapter;
import com.jaldeFen.android.renew.adapter.SearchSuggestionsRenewAdapter;
import com.jaldeFen.android.renew.datastructure.HotSearchResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.SettingUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchRenewFragment extends RevampStrawberryFragment {
    public static final String TAG = "SearchRenewFragment";
    /**
     * Used by the list and suggestion callbacks; the etSearch and ivClearEdit views belong to the
     * activity, not to this binding.
     */
    private FragmentSearchRenewBinding databinding;
    private ImageView ivClearEdit;
    private SearchRecentRenewAdapter recentAdapter;
    private final String RECENT_SEARCH_KEY = "recentSearchKey";
    private EditText search;
    /**
     * This is the same list object handed to the recent adapter. It is replaced each time
     * showRecentView reloads from preferences.
     */
    private List<String> recentSearchList;
    /**
     * Kept separately so onDestroyView can stop the text stream, which would otherwise keep
     * writing to this fragment's views.
     */
    private Disposable textChangesDisposable;

    /**
     * Returns the fragment already registered under TAG in the activity's fragment manager, so
     * repeat calls reuse its state. A new instance is made only when none exists.
     */
    public static Fragment getInstance(AppCompatActivity mActivity){
        Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null)
            fragment = new SearchRenewFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        databinding = FragmentSearchRenewBinding.inflate(inflater, container, false);
        return databinding.getRoot();
    }

    @Override
    public void updateActivityFrame() {
        // Switches the activity chrome into search mode: the greeting and tabs are hidden, the up
        // arrow is removed, and the search bar is shown.
        mActivity.findViewById(R.id.llHelloMsg).setVisibility(View.GONE);
        ((MainRenewActivity) mActivity).showTabFragment(false);
        ((MainRenewActivity)mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainRenewActivity) mActivity).showSearchBar(true);
        ivClearEdit = mActivity.findViewById(R.id.ivClearEdit);

        ((MainRenewActivity)mActivity).showMenuSingleItem(R.id.tvSearchEditCancel,(v)->{
            search.setText("");
            ((MainRenewActivity) mActivity).onBackPressed();
        });

        // search is null until onViewCreated has run, so the keyboard is only requested when the
        // field exists and actually takes focus. The 100 ms delay, observed on the main thread,
        // gives the focus change time to settle before showSoftInput is called.
        if (search != null && search.requestFocus()) {
            Observable.just(0)
                    .delay(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT);
                    });
        }
        // Reloads popular and recent searches each time the screen returns to the front.
        updateView();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        search = mActivity.findViewById(R.id.etSearch);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled, and blank or whitespace-only text is ignored.
                // Returning false in those cases leaves the key to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!v.getText().toString().trim().isEmpty()) {
                        // The raw, untrimmed text is stored. showRecentView then rebuilds the
                        // recent list from the value just written.
                        setRecentSearchListToLocal(v.getText().toString());
                        showRecentView();

                        DeepLinkAPIUtils.shared.checkLink(
                                getDisposeBag(),
                                mActivity,
                                null,
                                getErrorObserver(),
                                new TargetUrl().type("9").searchField(v.getText().toString()));
                        search.setText("");
                        return true;
                    }
                }
                return false;
            }
        });
        // Clearing by the icon hides the panel at once instead of waiting for the 200 ms debounce.
        ivClearEdit.setOnClickListener(view1 -> {
            search.setText("");
            ivClearEdit.setVisibility(View.GONE);
            databinding.rlSuggestion.setVisibility(View.GONE);
        });
        // debounce waits for 200 ms without a new keystroke before passing on the text, so fast
        // typing causes one request. For example, typing "tea" quickly sends only "tea". observeOn
        // comes before filter because the filter itself changes views.
        textChangesDisposable = RxTextView.textChanges(search)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .filter((a) -> {
                    // Only a completely empty field hides the icon and panel. Whitespace-only text
                    // is dropped by the filter below but leaves them as they were.
                    if (a.length() == 0) {
                        ivClearEdit.setVisibility(View.GONE);
                        databinding.rlSuggestion.setVisibility(View.GONE);
                    }
                    return a.toString().trim().length() > 0;
                })
                .subscribe((a) -> {
                    callGetAISuggestionsAPI(a.toString());
                    if (a.toString().isEmpty()) {
                        databinding.rlSuggestion.setVisibility(View.GONE);
                        ivClearEdit.setVisibility(View.GONE);
                    } else {
                        ivClearEdit.setVisibility(View.VISIBLE);
                    }
                });
        callGetHotSearchAPI();

        showRecentView();

        SpannableString content = new SpannableString(getString(R.string.arr330));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        databinding.tvClearAll.setText(content);
        databinding.tvClearAll.setOnClickListener(v -> {
            // Runs only when there is something to clear. The stored string is reset to empty, so
            // the next read yields an empty list.
            if (recentSearchList != null && recentSearchList.size() > 0) {
                sharedPreferences.edit().putString(RECENT_SEARCH_KEY, "").commit();
                if (recentSearchList != null) {
                    recentSearchList.clear();
                }
                recentAdapter.notifyDataSetChanged();
                databinding.rvRecentSearch.setVisibility(View.GONE);
            }

        });


    }

    /**
     * Reads the list fresh from preferences and builds a new adapter each time. Clicks look up the
     * term by position in recentSearchList. When the list is empty, nothing is rebuilt and
     * getRecentSearchListFromLocal has already hidden the view.
     */
    private void showRecentView() {
        recentSearchList = getRecentSearchListFromLocal();
        if (recentSearchList.size() > 0) {
            recentAdapter = new SearchRecentRenewAdapter(new StringDiffCallback());
            recentAdapter.setOnItemCLickListener((view, position) -> {
                DeepLinkAPIUtils.shared.checkLink(
                        getDisposeBag(),
                        mActivity,
                        null,
                        getErrorObserver(),
                        new TargetUrl().type("9").searchField(recentSearchList.get(position)));
            });
            // Scrolling is stopped before the layout manager and adapter are swapped so a running
            // fling does not act on the old adapter.
            databinding.rvRecentSearch.stopScroll();
            databinding.rvRecentSearch.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            databinding.rvRecentSearch.setAdapter(recentAdapter);
            recentAdapter.submitList(recentSearchList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The subscription only exists after onViewCreated, hence the null check. It is disposed
        // here because it is not in the dispose bag.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void updateView() {
        callGetHotSearchAPI();
        showRecentView();
    }

    /**
     * Each reply item may contain HTML, so Html.fromHtml is used to keep only its plain text. For
     * example, "<b>tea</b> pot" becomes "tea pot". The empty check uses the raw reply, which has
     * the same size as sList.
     */
    public void callGetAISuggestionsAPI(String searchText) {
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getAISuggestions(searchText).subscribe((s) -> {
            List<String> sList = new ArrayList<>();
            for(String str:s){
                sList.add(Html.fromHtml(str).toString());
            }
            // The panel is shown for every reply. An empty reply shows the "no suggestions" text
            // in place of the list.
            databinding.rlSuggestion.setVisibility(View.VISIBLE);
            if (s.size() == 0) {
                databinding.rvSuggestions.setVisibility(View.GONE);
                databinding.tvNoSugges.setVisibility(View.VISIBLE);
            } else {
                databinding.rvSuggestions.setVisibility(View.VISIBLE);
                databinding.tvNoSugges.setVisibility(View.GONE);
                // A new adapter and layout manager are set for each reply, so nothing from the
                // previous query's list is kept.
                SearchSuggestionsRenewAdapter aiSuggestionsAdapter = new SearchSuggestionsRenewAdapter(new StringDiffCallback());
                databinding.rvSuggestions.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                // A picked suggestion is saved to recents and the field is cleared before the link
                // is opened. The saved and searched value is the plain text, not the raw HTML.
                aiSuggestionsAdapter.setOnItemCLickListener((view, position) -> {
                    setRecentSearchListToLocal(sList.get(position));
                    search.setText("");
                    DeepLinkAPIUtils.shared.checkLink(
                            getDisposeBag(),
                            mActivity,
                            null,
                            getErrorObserver(),
                            new TargetUrl().type("9").searchField(sList.get(position)));
                });
                aiSuggestionsAdapter.submitList(sList);
                databinding.rvSuggestions.setAdapter(aiSuggestionsAdapter);
            }
        },getErrorObserver()));
    }

    /**
     * Unlike the AI variant, results are filtered on the client. An item is kept when its trimmed,
     * lower-cased form contains the lower-cased query. For example, "Tea" keeps " Green tea " but
     * drops "Coffee". The empty check is made on the filtered list.
     */
    public void callGetSuggestionsAPI(String searchText) {
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getSuggestions(searchText).subscribe((s) -> {
            List<String> sList = new ArrayList<>();
            for(String str:s){
                if(str.toLowerCase().trim().contains(searchText.toLowerCase()))
                sList.add(str);
            }

            databinding.rlSuggestion.setVisibility(View.VISIBLE);
            if (sList.size() == 0) {
                databinding.rvSuggestions.setVisibility(View.GONE);
                databinding.tvNoSugges.setVisibility(View.VISIBLE);
            } else {
                databinding.rvSuggestions.setVisibility(View.VISIBLE);
                databinding.tvNoSugges.setVisibility(View.GONE);
                SearchSuggestionsRenewAdapter suggestionsAdapter = new SearchSuggestionsRenewAdapter(new StringDiffCallback());
                databinding.rvSuggestions.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                suggestionsAdapter.setOnItemCLickListener((view, position) -> {
                    setRecentSearchListToLocal(sList.get(position));
                    search.setText("");
                    DeepLinkAPIUtils.shared.checkLink(
                            getDisposeBag(),
                            mActivity,
                            null,
                            getErrorObserver(),
                            new TargetUrl().type("9").searchField(sList.get(position)));
                });
                suggestionsAdapter.submitList(sList);
                databinding.rvSuggestions.setAdapter(suggestionsAdapter);
            }
        },getErrorObserver()));
    }

    /**
     * An empty reply leaves llPopularSearch with whatever visibility it had. A non-empty one lays
     * the terms out left-aligned in rows that wrap to the next line.
     */
    public void callGetHotSearchAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).hotSearch()
                .subscribe((data) -> {
                    if (data.size() > 0) {
                        databinding.llPopularSearch.setVisibility(View.VISIBLE);
                        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
                        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                        databinding.rvPopularSearch.setLayoutManager(flexboxLayoutManager);
                        PopularSearchAdapter wordWrapAdapter = new PopularSearchAdapter(new PopularSearchDiffCallback());
                        databinding.rvPopularSearch.setAdapter(wordWrapAdapter);
                        wordWrapAdapter.submitList(data);
                    }
                }, getErrorObserver()));
    }

    /**
     * Splits the stored string on "//"; String.split drops the trailing empty piece, so "a//b//"
     * gives ["a", "b"]. A blank stored value yields an empty list. The method also sets the recent
     * view's visibility from the result, so it touches views as well as reading preferences.
     */
    private List<String> getRecentSearchListFromLocal() {
        List<String> list = new ArrayList<>();
        String localRecentStr = sharedPreferences.getString(RECENT_SEARCH_KEY, "");
        if (!localRecentStr.trim().isEmpty()) {
            String[] arr = localRecentStr.split("//");
            for (int i = 0; i < arr.length; i++) {
                list.add(i, arr[i]);
            }

        }
        if (list.size() > 0) {
            databinding.rvRecentSearch.setVisibility(View.VISIBLE);
        } else {
            databinding.rvRecentSearch.setVisibility(View.GONE);
        }
        return list;
    }

    /**
     * Logs a search event, then moves the term to the front of the list. When the list holds ten
     * or more, the last entry is dropped first. With ten entries, for example, it drops to nine
     * and the new term brings it back to ten, so the list stays at ten at most.
     */
    private void setRecentSearchListToLocal(String str) {
        FirebaseAnalyticsUtil.shared.trackSearchEvent(str,"1","1", SettingUtil.shared.getRegion());
        if (recentSearchList.size() > 9) {
            recentSearchList.remove(recentSearchList.size() - 1);
            recentAdapter.notifyDataSetChanged();
        }
        // indexOf uses equals, so an existing copy of the term is removed before the term is put
        // first, and it is never stored twice.
        int position=recentSearchList.indexOf(str);
        if(position!=-1)
            recentSearchList.remove(position);
        recentSearchList.add(0,str);
        // Every entry, the last one included, is followed by "//", which is the form
        // getRecentSearchListFromLocal splits.
        String toLocal = "";
        for (String s : recentSearchList) {
            toLocal = toLocal + s + "//";
        }
        // commit writes synchronously, so the value is saved before showRecentView reads it back.
        sharedPreferences.edit().putString(RECENT_SEARCH_KEY, toLocal).commit();
    }


    /**
     * Popular items are matched and compared only by their text, so a change to any other field
     * does not rebind the item.
     */
    public class PopularSearchDiffCallback extends DiffUtil.ItemCallback<HotSearchResponse> {

        @Override
        public boolean areItemsTheSame(@NonNull HotSearchResponse oldItem, @NonNull HotSearchResponse newItem) {
            return oldItem.getText().equals(newItem.getText());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HotSearchResponse oldItem, @NonNull HotSearchResponse newItem) {
            return oldItem.getText().equals(newItem.getText());
        }
    }

    /**
     * Binds the hot-search replies into word-wrap chips. Each click is routed through
     * DeepLinkAPIUtils using the item's own type and link fields.
     */
    class PopularSearchAdapter extends ListAdapter<HotSearchResponse, PopularSearchAdapter.ViewHolder> {

        protected PopularSearchAdapter(@NonNull PopularSearchDiffCallback diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public PopularSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemWordWrapTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull PopularSearchAdapter.ViewHolder holder, int position) {
            holder.bind(getItem(position));
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            ItemWordWrapTextBinding binding = null;
            /**
             * 10 dp converted to pixels with rounding. At a density of 2.75, for example, 27.5 +
             * 0.5 truncates to 28 px.
             */
            int margin = (int) ((10 * Constant.DENSITY) + 0.5f);

            public ViewHolder(@NonNull ItemWordWrapTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * The bottom and end margins are set on every bind, which spaces the chips
             * horizontally and vertically inside the wrapping flexbox rows. The layout params must
             * be RecyclerView.LayoutParams for the casts to work.
             */
            public void bind(HotSearchResponse data) {
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(0, 0, 0, margin);
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMarginEnd(margin);
                binding.tvWordWrapText.setText(data.getText());
                binding.getRoot().setOnClickListener(view -> {
                    // Only type "9" items are saved to recent searches. Every click, whatever its
                    // type, still opens the item's link with its brand, route, product and search
                    // fields.
                    if (data.getType().equals("9")) {
                        setRecentSearchListToLocal(data.getSearchField());
                    }
                    DeepLinkAPIUtils.shared.checkLink(
                            getDisposeBag(),
                            mActivity,
                            null,
                            getErrorObserver(),
                            new TargetUrl().type(data.getType())
                                    .brandId(data.getBrandId())
                                    .route(data.getRoute())
                                    .prodId(data.getProdId())
                                    .searchField(data.getSearchField()));
                });
            }

        }
    }

    /**
     * Products count as the same item when their prodID matches. Their contents count as unchanged
     * only when the name also matches.
     */
    public class ProductSearchDiffCallback extends DiffUtil.ItemCallback<ProductListResponse.Product> {

        @Override
        public boolean areItemsTheSame(@NonNull ProductListResponse.Product oldItem, @NonNull ProductListResponse.Product newItem) {
            return oldItem.getProdID().equals(newItem.getProdID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ProductListResponse.Product oldItem, @NonNull ProductListResponse.Product newItem) {
            return oldItem.getProdID().equals(newItem.getProdID()) && oldItem.getProdName().equals(newItem.getProdName());
        }
    }

    /**
     * Two strings count as the same item only when they are the same instance. Their contents are
     * compared with equals, so an equal but separate string is treated as a changed item.
     */
    public class StringDiffCallback extends DiffUtil.ItemCallback<String> {

        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    }
}
