/*
 * Shows the signed-in user's account dashboard: a greeting, remaining bonus points, either a
 * loyalty discount panel or a level panel with order progress, and a date six months after the
 * points rate was last updated. Each time the view is created, onViewCreated fetches the user and
 * uses the role type and bonus-point opt-in to choose which layout groups are visible and to fill
 * them. Unless the user is a Loyalty role who has not opted in, it also starts a second request
 * for the bonus point list. Both subscriptions go into the inherited dispose bag, and the binding
 * from onCreateView must exist before either callback runs.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAccountDashboardBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AccountDashboardFragment extends RevampStrawberryFragment {
    public static String TAG = "AccountDashboardFragment";
    FragmentAccountDashboardBinding binding;

    /**
     * Ignores transit and nextAnim: entering uses from_x_end and leaving uses to_x_end.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    /**
     * Casts the host to MainRenewActivity on each call, so the fragment must be hosted by that
     * activity or a ClassCastException is thrown.
     */
    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) getActivity()).showTitleMessage(getString(R.string.arr768), true);
        ((MainRenewActivity) getActivity()).showMenuSingleItem(0, null);
        ((MainRenewActivity) getActivity()).showTabFragment(true);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // Inflated without attaching to container because the fragment system attaches the
        // returned root itself; the binding is kept for the asynchronous callbacks below.
        binding = FragmentAccountDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user request drives everything below; its errors, like those of the nested points
        // request, go to getErrorObserver.
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                .getUser()
                .subscribe(getUserResponse -> {
                    // The greeting uses the name stored under userFullName in sharedPreferences,
                    // not the response, and shows an empty name if none is stored.
                    binding.tvName.setText("Hello, " + sharedPreferences.getString("userFullName", ""));

                    // Role names are matched case-insensitively against the enum constant names. A
                    // Loyalty user who has not opted into bonus points gets no points request;
                    // every other combination fetches the bonus point list.
                    if (getUserResponse.getRoleType().equalsIgnoreCase(GetCartResponse.CustomerRoleType.Loyalty.toString())
                            && !getUserResponse.isOptedinBonusPoint()) {

                    } else {
                        // loyalty points
                        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                                .getBonusPointList()
                                .subscribe(getBonusPointListResponse -> {
                                    // Shows the value from getDecimalRemainingPoint, a single
                                    // space, then the arr175 label.
                                    binding.tvPoints
                                            .setText(getBonusPointListResponse.getDecimalRemainingPoint() + " " + getResources().getString(R.string.arr175));
                                }, getErrorObserver()));
                    }

                    // Loyalty users have both level rows hidden; the opt-in flag then chooses
                    // between the current-level panel and the order-count discount panel.
                    if (getUserResponse.getRoleType().equalsIgnoreCase(GetCartResponse.CustomerRoleType.Loyalty.toString())) {
                        binding.llNextLevel.setVisibility(View.GONE);
                        binding.llLevel.setVisibility(View.GONE);

                        // Opted-in Loyalty users see llCurrent, but without the level text or its
                        // description.
                        if (getUserResponse.isOptedinBonusPoint()) {
                            binding.llLoyalty.setVisibility(View.GONE);
                            binding.llCurrent.setVisibility(View.VISIBLE);
                            binding.tvLevel.setVisibility(View.GONE);
                            binding.tvCurrentLevelDesc.setVisibility(View.GONE);
                        } else {
                            binding.llLoyalty.setVisibility(View.VISIBLE);
                            binding.llCurrent.setVisibility(View.GONE);

                            // Progress is (totalOrder + 1) out of 20 as a percentage, so 4 orders
                            // give 5 * 100 / 20 = 25. From 19 orders on it reaches 100 or more,
                            // and ProgressBar clamps any value above its max.
                            binding.pbDiscount.setProgress((int) ((getUserResponse.getTotalOrder() + 1) * 100 / 20f));
                            binding.tvDiscount.setText(getUserResponse.getLoyaltyDiscount() + "%");
                            // Below 20 orders the text counts what is left: 4 orders give 20 - 5 =
                            // 15, shown as " 15 / 20 " plus the uppercased arr771 word in place of
                            // %s in arr772.
                            if (getUserResponse.getTotalOrder() < 20) {
                                int remainingOrder = 20 - (getUserResponse.getTotalOrder() + 1);
                                String tmpStr = " " + remainingOrder + " / 20 " + mActivity.getString(R.string.arr771).toUpperCase();
                                String str = mActivity.getString(R.string.arr772).replace("%s", tmpStr);
                                SpannableString ss = new SpannableString(str);

                                // Optional <b>...</b> markers in the template are stripped and the
                                // text between them is made bold. end subtracts 3 because removing
                                // the three-character <b> shifts later characters left: in
                                // "x<b>ab</b>y", start is 1 and </b> is at 6, so end is 3 and
                                // "xaby" is bold on "ab". This relies on <b> coming before </b>.
                                if (str.contains("<b>") && str.contains("</b>")) {
                                    int start = str.indexOf("<b>");
                                    int end = str.indexOf("</b>") - 3;
                                    str = str.replace("<b>", "").replace("</b>", "");
                                    ss = new SpannableString(str);
                                    ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }

                                // tmpStr is looked up again in the stripped string, so its index
                                // takes the removed markers into account, and it is enlarged to
                                // 20dp. The template must contain %s, or indexOf returns -1 and
                                // setSpan throws.
                                int start = str.indexOf(tmpStr);
                                ss.setSpan(new AbsoluteSizeSpan(20, true), start, start + tmpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                binding.tvOrders.setText(ss);
                            } else {
                                // At 20 or more orders a fixed message at 24dp replaces the count.
                                binding.tvOrders.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f);
                                binding.tvOrders.setText(mActivity.getString(R.string.arr776));
                            }
                        }
                    } else if (getUserResponse.getRoleType().equalsIgnoreCase(GetCartResponse.CustomerRoleType.New.toString())
                            || getUserResponse.getRoleType().equalsIgnoreCase(GetCartResponse.CustomerRoleType.Repeat.toString())) {
                        binding.llLoyalty.setVisibility(View.GONE);
                        binding.llCurrent.setVisibility(View.VISIBLE);
                        binding.llNextLevel.setVisibility(View.VISIBLE);

                        // Colour and icon come from the current level number through getLevelColor
                        // and getLevelIcon, which use fallbacks for values outside 1 to 5.
                        binding.tvLevel.setTextColor(getLevelColor(getUserResponse.getCurrentLevel().getLevel()));
                        binding.ivLevel.setImageDrawable(getLevelIcon(getUserResponse.getCurrentLevel().getLevel()));
                        binding.tvLevel.setText(mActivity.getString(R.string.arr832).replace("%s", "" + getUserResponse.getCurrentLevel().getLevel()));
                        // The current rate is passed as a string to a layout binding variable
                        // rather than set on a view directly.
                        binding.setDiscount(getUserResponse.getCurrentLevel().getRate() + "");
                        binding.tvCurrentLevelDesc.setVisibility(View.VISIBLE);

                        if (getUserResponse.getNextLevel() != null) {
                            // Orders still needed are the gap between the next and current level
                            // thresholds, for example 10 - 5 = 5; the user's own totalOrder is not
                            // used here.
                            int remainingOrder = getUserResponse.getNextLevel().getOrders() - getUserResponse.getCurrentLevel().getOrders();
                            String tmpStr = remainingOrder + " " + mActivity.getString(R.string.arr771).toUpperCase();
                            String str = mActivity.getString(R.string.arr835).replace("%s", tmpStr);
                            SpannableString ss = new SpannableString(str);
                            // The size and colour spans both cover the inserted count text; arr835
                            // must contain %s so that indexOf finds it.
                            int start = str.indexOf(tmpStr);
                            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.purple));
                            ss.setSpan(sizeSpan, start, start + tmpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(colorSpan, start, start + tmpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // The next level's number is inserted into arr832 first, and that
                            // result is then inserted into arr830.
                            binding.tvNextLevel.setText(mActivity.getString(R.string.arr830).replace("%s", mActivity.getString(R.string.arr832).replace("%s", getUserResponse.getNextLevel().getLevel() + "")));
                            binding.tvLevelUnlockHint.setText(ss);

                            // This bar uses the same fixed 20-order formula as pbDiscount, not the
                            // level thresholds.
                            binding.pbLevel.setProgress((int) ((getUserResponse.getTotalOrder() + 1) * 100 / 20f));
                            // Replaces the token %s%, meaning the placeholder together with the
                            // percent sign after it, with the next level's rate.
                            binding.tvNextLevelDesc.setText(mActivity.getString(R.string.arr831).replace("%s%", getUserResponse.getNextLevel().getRate() + ""));
                        } else {
                            // Without a next level, fixed strings replace the level texts and the
                            // description is hidden, while the progress bar still uses the
                            // 20-order formula.
                            binding.tvNextLevel.setText(mActivity.getString(R.string.arr143));
                            binding.tvLevelUnlockHint.setText(mActivity.getString(R.string.arr816));
                            binding.pbLevel.setProgress((int) ((getUserResponse.getTotalOrder() + 1) * 100 / 20f));
                            binding.tvNextLevelDesc.setVisibility(View.GONE);
                        }
                    }

                    // Skipped when the date is empty; otherwise the shown date is six months after
                    // the points rate update.
                    if (!StringUtil.isEmpty(getUserResponse.getPointsRateUpdatedDate())) {
                        // The input must be day/month/year. SimpleDateFormat is lenient by
                        // default, so out-of-range parts roll over instead of failing, and a
                        // string it cannot parse throws ParseException out of this callback.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
                        Date date = simpleDateFormat.parse(getUserResponse.getPointsRateUpdatedDate());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Calendar.add clamps the day to the length of the target month, so a 31st
                        // moved into a 30-day month becomes the 30th.
                        calendar.add(Calendar.MONTH, 6);
                        // Month names are fixed English abbreviations indexed by the zero-based
                        // Calendar.MONTH, whatever the device locale; the day is not zero-padded,
                        // so day 5 prints as 5.
                        String[] month = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                        binding.setUpdateDate(calendar.get(Calendar.DATE) + "/" + month[calendar.get(Calendar.MONTH)] + "/" + calendar.get(Calendar.YEAR));
                    }


                }, getErrorObserver()));
    }

    /**
     * Maps levels 1 to 5 to fixed colours; any other value, including 0 or a negative, gets the
     * default colour.
     */
    public int getLevelColor(int level) {
        switch (level) {
            case 5:
                return Color.parseColor("#dbb56c");
            case 4:
                return Color.parseColor("#f86822");
            case 3:
                return Color.parseColor("#4c6b63");
            case 2:
                return Color.parseColor("#243a64");
            case 1:
                return Color.parseColor("#663f79");
            default:
                return Color.parseColor("#b1b1b1");
        }
    }

    /**
     * The same mapping for icons: levels 1 to 5 get ic_level_1 to ic_level_5 and every other value
     * gets ic_level_0, loaded without a theme.
     */
    public Drawable getLevelIcon(int level) {
        switch (level) {
            case 5:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_level_5, null);
            case 4:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_level_4, null);
            case 3:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_level_3, null);
            case 2:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_level_2, null);
            case 1:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_level_1, null);
            default:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_level_0, null);

        }
    }
}
