/*
 * Hosts a tabbed screen for an affiliate account, with tabs for recommended products, bonus point
 * history and franchise information. The affiliate value in shared preferences decides the mode: a
 * user with no affiliate is sent to the home page, and an NBTEACHER user gets no recommend tab and
 * starts on the history tab. When the view is created, the fragment loads the remaining and
 * pending bonus points and the point history, then simulates a click on the default tab. Each tab
 * click swaps one cached child fragment into the container and updates the three tab flags on the
 * binding.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentFranchiseBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.util.Calendar;
import java.util.List;

public class FranchiseFragment extends RevampStrawberryFragment {

    public static String TAG = "FranchiseFragment";

    FranchiseRecommendProdFragment recommendProdFragment;
    FranchisePointFragment         pointFragment;
    FranchiseInfoFragment          infoFragment;
    FragmentFranchiseBinding       binding;
    /**
     * A date label built in onCreateView. It is passed to two of the child tabs and shown in the
     * header.
     */
    String recordDate = "";

    boolean isNBTeacher;

    /**
     * History records from the entry whose list type is "0". It stays null until getBonusPoint
     * succeeds and finds one.
     */
    public List<GetBonusPointListResponse.HistoryRecord> pointList;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentFranchiseBinding.inflate(inflater, container, false);
        // An empty affiliate sends the user home. isNBTeacher then keeps its default of false, and
        // the view is still built.
        String userAffiliate = sharedPreferences.getString("userAffiliate", "");
        if (userAffiliate.isEmpty()) {
            ((MainRenewActivity) mActivity).gotoHomePage();
        } else {
            // The comparison ignores case, so "nbteacher" and "NBTEACHER" both enable teacher
            // mode.
            isNBTeacher = userAffiliate.equalsIgnoreCase("NBTEACHER");
        }
        binding.setIsNBTeacher(isNBTeacher);

        // Teachers never get a click handler on the recommend tab, which matches the history tab
        // being their default.
        if (!isNBTeacher) {
            binding.llRecommendProd.setOnClickListener(view -> {
                changeFragment(0);
                binding.setIsTabRecommend(true);
                binding.setIsTabPoint(false);
                binding.setIsTabInfo(false);
            });
        }

        binding.llTabHistory.setOnClickListener(view -> {
            changeFragment(1);
            binding.setIsTabRecommend(false);
            binding.setIsTabPoint(true);
            binding.setIsTabInfo(false);
        });

        binding.llTabFranchise.setOnClickListener(view -> {
            changeFragment(2);
            binding.setIsTabRecommend(false);
            binding.setIsTabPoint(false);
            binding.setIsTabInfo(true);
        });

        // The home button goes through setClickable like the other click handlers in this screen.
        binding.tvHome.setOnClickListener(v -> setClickable(() -> ((MainRenewActivity) mActivity).gotoHomePage()));

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based (0 for January), so 1 is added to get the calendar month
        // number for the label.
        recordDate = "截至" + calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        // Empty placeholders keep the bound fields blank until the bonus point response fills
        // them.
        binding.setRemainingPoint("");
        binding.setPendingPoint("");
        binding.setRecordDate(recordDate);
        binding.setCurrency("");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBonusPoint();
        if (isNBTeacher) {
            // callOnClick runs the tab listener directly, which commits the first child fragment
            // and sets the tab flags without a real tap.
            binding.llTabHistory.callOnClick();
        } else {
            binding.llRecommendProd.callOnClick();
        }
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTabFragment(false);
        ((MainRenewActivity) mActivity).showTitleMessage(isNBTeacher ? mActivity.getString(R.string.nb_teacher_title) : mActivity.getString(R.string.nb_shop_title));
    }

    public void getBonusPoint() {
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getBonusPointList()
                .doOnSubscribe(disposable -> {
                    // Registered on subscription so a retry after an error repeats the whole bonus
                    // point request.
                    setRetryCallBack(this::getBonusPoint);
                    binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(bonusPointListResponse -> {

                    binding.setRemainingPoint(bonusPointListResponse.getRemainingPoint());
                    binding.setPendingPoint(bonusPointListResponse.getPendingPoint());
                    binding.setRecordDate(recordDate);
                    binding.setCurrency(bonusPointListResponse.getCurrencyID());

                    // Every record is checked without stopping, so if several have list type "0",
                    // the last one's history is kept.
                    for (GetBonusPointListResponse.Records record : bonusPointListResponse.getRecordsRecords()) {
                        if (record.getListType().equals("0")) {
                            pointList = record.getHistoryRecords();
                        }
                    }
                }, getErrorObserver())
        );
    }

    /**
     * Index 0 is recommended products, 1 is point history and 2 is franchise info. Any other index
     * does nothing.
     */
    private void changeFragment(int index) {
        // recommend product
        if (index == 0) {
            // Child fragments are created once and reused, so switching back to a tab shows the
            // same instance.
            if (recommendProdFragment == null) {
                recommendProdFragment = new FranchiseRecommendProdFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putString("recordDate", recordDate);
            // The date label is set as the argument on every switch, so the child reads the
            // current value.
            recommendProdFragment.setArguments(bundle);
            this.getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, recommendProdFragment, null)
                    .commit();
        }
        // bonus point history
        if (index == 1) {
            if (pointFragment == null) {
                pointFragment = new FranchisePointFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putString("recordDate", recordDate);
            pointFragment.setArguments(bundle);
            this.getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, pointFragment, null)
                    .commit();
        }
        // franchise info
        if (index == 2) {
            if (infoFragment == null) {
                infoFragment = new FranchiseInfoFragment();
            }
            // The info tab receives no arguments, unlike the other two.
            this.getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, infoFragment, null)
                    .commit();
        }
    }
}
