/*
 * Shows the signed-in user's product reviews in a list that can be filtered by year through a
 * drop-down popup. onCreateView builds the popup and the year LiveData, and onViewCreated makes
 * the first, unfiltered request. getProductReviewAPI fills both the year choices and the list from
 * one response. Picking a year in the popup sets selectedYear, whose observer calls
 * getProductReviewAPI again with that year. The popup rows are rebuilt on every tap of the filter
 * label from whatever year names the last response stored.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAccountReviewListBinding;
import com.jaldeFen.android.databinding.ViewholderAccountReviewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetProductReviewByUserResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.StringUtil;

/**
 * Hides the tab bar and shows an upper-cased title on the host, which updateActivityFrame casts to
 * MainRenewActivity, so another host activity would throw a ClassCastException there.
 */
public class AccountReviewFragment extends RevampStrawberryFragment {

    public static String TAG = AccountReviewFragment.class.getSimpleName();
    private FragmentAccountReviewListBinding binding;

    // dropDownMenu
    private Handler handler = new Handler();
    private Runnable runnable;
    private PopupWindow popupWindow;
    private LinearLayout popupContent;

    /**
     * Holds the chosen year's display name. It has no value until the user picks one, so the first
     * request carries no year.
     */
    private MutableLiveData<String> selectedYear;

    /**
     * Starts empty so a tap before any response builds no rows and only dismisses a showing popup.
     * Each successful response with a non-null year list replaces it.
     */
    private String[] filterByYearArray = new String[]{};

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Slides in with from_x_end when entering and out with to_x_end when leaving, ignoring the
        // nextAnim that was passed in.
        return AnimationUtils.loadAnimation(getActivity(), enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountReviewListBinding.inflate(inflater, container, false);

        Drawable arrow = getResources().getDrawable(R.drawable.ic_down_arrow_cart_noti);
        // Sizes the arrow from the label's line height. For example, a 40 px line height gives d =
        // 20 and bounds 25 × 20 px, so the arrow scales with the font.
        int d = (int) Math.round(binding.tvFilterByYear.getLineHeight() * 0.5);
        arrow.setBounds(0, 0, d + 5, d);
        arrow.setTint(getResources().getColor(R.color.color_b5b5b5));
        // Relative placement puts the arrow at the end side, so it moves to the left in
        // right-to-left layouts.
        binding.tvFilterByYear.setCompoundDrawablesRelative(null, null, arrow, null);

        createFilterByYearDropDownView();

        binding.tvFilterByYear.setOnClickListener(this::filterByYearClick);

        // Created here and observed with the view lifecycle owner, so year picks after the view is
        // destroyed reach no observer. A new MutableLiveData without a value does not call its
        // observer on observe, so nothing loads from here until a year is set.
        selectedYear = new MutableLiveData<>();
        // LiveData dispatches on every setValue, even with an equal value, so choosing the same
        // year again reloads the list.
        selectedYear.observe(getViewLifecycleOwner(), i -> {
            getProductReviewAPI();
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Makes the initial load with an empty request body, because selectedYear is still unset.
        getProductReviewAPI();
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) getActivity()).showTabFragment(false);
        ((MainRenewActivity) getActivity()).showTitleMessage(getString(R.string.arr43).toUpperCase(), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a popup that is still showing, because it is attached to a window and would
        // otherwise outlive the fragment.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void createFilterByYearDropDownView() {
        // The ScrollView lets a long list of years scroll inside a popup whose height wraps its
        // content.
        ScrollView sv = new ScrollView(getContext());
        sv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        popupContent = new LinearLayout(getContext());
        popupContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        popupContent.setOrientation(LinearLayout.VERTICAL);

        sv.addView(popupContent);

        popupWindow = new PopupWindow(sv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the MATCH_PARENT width with a fixed 125 dp. At a density of 3.0 this is 375 px.
        popupWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125, getResources().getDisplayMetrics()));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // A non-focusable popup that is touchable outside is dismissed by a touch outside it. The
        // background drawable set below is what lets the popup handle that outside touch.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(10);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void filterByYearClick(View v) {
        setClickable(() -> {
            // Clears the rows from the previous tap so years from an older response are not shown
            // twice.
            popupContent.removeAllViews();

            if (filterByYearArray != null) {
                for (String s : filterByYearArray) {
                    TextView tv = new TextView(getContext());
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv.setTextColor(Color.BLACK);
                    // Converts 10 dp to pixels, rounding to the nearest whole pixel. For example,
                    // at density 2.75 this is 27.5 + 0.5 = 28 px.
                    tv.setPadding((int) (Constant.DENSITY * 10.0f + 0.5f), (int) (Constant.DENSITY * 10.0f + 0.5f), (int) (Constant.DENSITY * 10.0f + 0.5f), (int) (Constant.DENSITY * 10.0f + 0.5f));
                    tv.setBackgroundColor(Color.WHITE);
                    tv.setText(s);
                    tv.setOnClickListener(_v -> {
                        popupWindow.dismiss();
                        // Setting the value fires the observer registered in onCreateView, which
                        // starts a new request filtered by this year.
                        selectedYear.setValue(s);

                        binding.tvFilterByYear.setText(selectedYear.getValue());
                    });
                    popupContent.addView(tv);

                    // Adds a 1 dp divider after every year row, so the children alternate row,
                    // divider, row, divider.
                    View v1 = new View(getContext());
                    v1.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) (Constant.DENSITY * 1.0f + 0.5f)
                    ));
                    v1.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                    popupContent.addView(v1);
                }

                // delete last divider from list
                if (popupContent.getChildCount() > 0) {
                    // Because rows and dividers alternate, the last child is always a divider.
                    // Removing it leaves dividers only between years.
                    popupContent.removeViewAt(popupContent.getChildCount() - 1);

                    // Drops a show that is still pending from an earlier tap, so at most one
                    // showAsDropDown stays queued.
                    handler.removeCallbacks(runnable);
                    runnable = () -> popupWindow.showAsDropDown(binding.tvFilterByYear);
                    handler.post(runnable);
                } else {
                    // When there are no years there is nothing to show, so a popup left open from
                    // an earlier tap is closed.
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
    }

    private void getProductReviewAPI(){
        JsonObject obj = new JsonObject();
        // Sends the year only when one is chosen. Otherwise the body is just "{}".
        if(!StringUtil.isEmpty(selectedYear.getValue())){
            obj.addProperty("year", selectedYear.getValue());
        }

        addToDisposeBag(
                new WebServiceModelRenew(getContext())
                        .getProductReviewByUser(obj.toString())
                        .doOnSubscribe(disposable -> {
                            // Registers this method as the retry action before each request, so a
                            // retry repeats the request with the year selected at that time.
                            setRetryCallBack(this::getProductReviewAPI);
                            binding.rlLoading.setVisibility(View.VISIBLE);
                        })
                        .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                        .subscribe(result -> {
                            // Turns out true only when the year list is non-null and non-empty.
                            binding.setHasFilter(result.getFilterByYearList() != null && (result.getFilterByYearList() == null || result.getFilterByYearList().size() != 0));
                            // A null year list leaves the previous filterByYearArray in place.
                            if (result.getFilterByYearList() != null) {
                                filterByYearArray = new String[result.getFilterByYearList().size()];
                                for(int i = 0; i < result.getFilterByYearList().size(); i++) {
                                    GetProductReviewByUserResponse.FilterByYear filterByYear = result.getFilterByYearList().get(i);
                                    filterByYearArray[i] = filterByYear.getDisplayName();
                                }
                            }

                            // Same as the filter flag: true only for a non-null, non-empty review
                            // list.
                            binding.setHasData(result.getProductReviews()!=null && (result.getProductReviews()== null || result.getProductReviews().size() != 0));
                            // The adapter is created once, on the first response with a non-null
                            // review list, and later responses reuse it.
                            if(binding.rvReviews.getAdapter()==null && result.getProductReviews()!=null) {
                                binding.rvReviews.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                AccountReviewAdapter adapter = new AccountReviewAdapter(new DiffUtil.ItemCallback<GetProductReviewByUserResponse.ProductReview>() {
                                    // Both callbacks return false, so every item counts as new on
                                    // each submitList and all rows rebind.
                                    @Override
                                    public boolean areItemsTheSame(@NonNull GetProductReviewByUserResponse.ProductReview oldItem, @NonNull GetProductReviewByUserResponse.ProductReview newItem) {
                                        return false;
                                    }

                                    @Override
                                    public boolean areContentsTheSame(@NonNull GetProductReviewByUserResponse.ProductReview oldItem, @NonNull GetProductReviewByUserResponse.ProductReview newItem) {
                                        return false;
                                    }
                                });

                                binding.rvReviews.setAdapter(adapter);
                            }

                            // A null review list passed to ListAdapter.submitList clears the rows
                            // already shown.
                            if (binding.rvReviews.getAdapter() != null) {
                                ((AccountReviewAdapter) binding.rvReviews.getAdapter()).submitList(result.getProductReviews());
                            }
                        }, getErrorObserver())
        );
    }

    /**
     * Items come from the lists submitted in getProductReviewAPI, and the diff callback is
     * supplied by the caller.
     */
    class AccountReviewAdapter extends ListAdapter<GetProductReviewByUserResponse.ProductReview, AccountReviewAdapter.ViewHolder> {

        protected AccountReviewAdapter(@NonNull DiffUtil.ItemCallback<GetProductReviewByUserResponse.ProductReview> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the fragment's context rather than the parent's.
            return new ViewHolder(ViewholderAccountReviewBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ViewholderAccountReviewBinding itemBind;

            public ViewHolder(ViewholderAccountReviewBinding itemBind) {
                super(itemBind.getRoot());
                this.itemBind = itemBind;
            }

            /**
             * Reads the item at bind time, so the click listener captures the review for this
             * position.
             */
            void bind(int position){
                GetProductReviewByUserResponse.ProductReview review = getItem(position);
                itemBind.setData(review);

                itemBind.llProductScope.setOnClickListener(v -> {
                    // Opens the reviewed product through DeepLinkAPIUtils with type "8" and the
                    // review's product id, reporting failures to the fragment's error observer.
                    DeepLinkAPIUtils.shared.checkLink(
                            getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl()
                                    .type("8")
                                    .prodId(review.getProdId())
                    );
                });
            }
        }
    }
}
