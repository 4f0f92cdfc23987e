/*
 * Shows a bonus-point screen that loads point data through WebServiceModel and renders one of two
 * layouts, chosen by the opt-in flag in the response. afterViews starts callBonusHistory, and the
 * Consumer from setupView either fills the info container and a tabbed pager of history, or fills
 * the upgrade layout. In the upgrade layout, the upgrade button leads through a confirmation
 * dialog to callOptIn. The apiCalling field records which request was started last, so onRetry can
 * repeat it and handleDemo can decide whether to replay demo data. The error overrides swap the
 * loader for the retry layout.
 */
package com.jaldeFen.android.fragment.AccountManagement.Bonus;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldeFen.android.R;
import com.jaldeFen.android.activity.AccountManagement.AccountManagementActivity_;
import com.jaldeFen.android.adapter.AccountManagement.Bonus.BonusHistoryPagerAdapter;
import com.jaldeFen.android.customviews.generic.BaseScrollHolderFragment;
import com.jaldeFen.android.customviews.generic.BaseScrollPagerAdapter;
import com.jaldeFen.android.databinding.FragmentBonusHistoryBinding;
import com.jaldeFen.android.items.bonus.BonusRecentRecord;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.BonusPointResponse;
import com.jaldeFen.android.modules.webservice.responses.OptInResponse;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DataUtil;
import com.jaldeFen.android.util.DemoUtil;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.HtmlTextHelper;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.StrUtil;
import com.jaldeFen.android.util.UrlUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class BonusHistoryFragment extends BaseScrollHolderFragment {

    /**
     * Assigned by BonusHistoryFragment_ just before it calls afterViews. Every view access in this
     * class goes through it, so no view work can run earlier.
     */
    protected FragmentBonusHistoryBinding binding;
    /**
     * Stays null until a bonus response with non-null history records arrives, so getPagerAdapter
     * returns null before then.
     */
    private BonusHistoryPagerAdapter adapter;

    @Override
    public BaseScrollPagerAdapter getPagerAdapter() {
        return adapter;
    }

    @Override
    public ViewPager getViewPager() {
        return binding.viewpager;
    }

    @Override
    public View getOverlayView() {
        return binding.overlay;
    }

    @Override
    public TabLayout getOverlayTabLayout() {
        return binding.tabs;
    }

    enum API_CALLING { BONUS_HISTORY, OPTIN }

    /**
     * Set at the start of each request. It starts as BONUS_HISTORY, so a retry before any call
     * reloads the history.
     */
    private API_CALLING apiCalling = API_CALLING.BONUS_HISTORY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not forwarded: the superclass always receives null here.
        super.onCreate(null);
    }

    /**
     * Called from BonusHistoryFragment_.onViewChanged once binding is set.
     */
    protected void afterViews() {
        callBonusHistory();
    }

    private void callBonusHistory() {
        apiCalling = API_CALLING.BONUS_HISTORY;
        // The white screen covers the content until the first response or error hides it.
        showWhiteScreen();
        showLoading();
        // The subscription goes into the base class dispose bag, so its lifetime is managed there
        // and not by this method.
        addToDisposeBag(WebServiceModel.getInstance(getContext()).callBonusPoint()
            .subscribe(setupView(), getErrorObserver()));
    }

    /**
     * The white screen is not shown here, so the upgrade layout stays visible under the progress
     * bar while opting in.
     */
    private void callOptIn() {
        apiCalling = API_CALLING.OPTIN;
        showLoading();
        addToDisposeBag(WebServiceModel.getInstance(getContext()).callOptIn()
            .subscribe(handleOptInResponse(), getErrorObserver()));
    }



    /**
     * Returns a new Consumer on each call. handleDemo also calls accept on it directly with demo
     * data, so it must not rely on being driven by the web call.
     */
    private Consumer<? super BonusPointResponse> setupView() {
        return new Consumer<BonusPointResponse>() {
            @Override
            public void accept(BonusPointResponse bonusPointResponse) {

                // For an account that DemoUtil flags by login email, the server response is
                // discarded and the demo bonus response is rendered instead.
                if (DemoUtil.shared.isFakeBonus(SettingUtil.shared.getLoginEmail()))
                    bonusPointResponse = DemoUtil.shared.getDemoBonus().getBonusResponse();

                hideRetry();
                hideLoading();
                hideWhiteScreen();

                if (bonusPointResponse.isOptin()) {

                    // The same formatted remaining amount fills txtCurrentPoint and, prefixed with
                    // the currency id, the equivalent text. For example, currency id "X" and a
                    // formatted amount "12.5" pass "X12.5" into arr146.
                    binding.infoContainer.txtCurrentPoint.setText(DataUtil.formatDouble(Double.valueOf(bonusPointResponse.getRemainingAmount())));
                    binding.infoContainer.txtPointDesc.setText(String.format(getString(R.string.arr145), bonusPointResponse.getCurrencyID()));
                    binding.infoContainer.txtPointEquivalent.setText(String.format(getString(R.string.arr146),
                        bonusPointResponse.getCurrencyID()
                            + DataUtil.formatDouble(Double.valueOf(bonusPointResponse
                            .getRemainingAmount()))));

                    // The recent section is shown only for a non-null, non-empty list; otherwise
                    // it is hidden.
                    if (bonusPointResponse.getRecentlyBPRecords() != null && !bonusPointResponse.getRecentlyBPRecords().isEmpty()) {
                        binding.infoContainer.layoutRecent.setVisibility(View.VISIBLE);

                        String pointList = "";
                        String dateList = "";
                        if (bonusPointResponse.getRecentlyBPRecords() != null) {
                            for (BonusRecentRecord record : bonusPointResponse.getRecentlyBPRecords()) {
                                // Builds two parallel columns. A newline goes before every record
                                // except the first, so the rows of txtPointList and txtDateList
                                // line up. For example, records (100, d1) and (50, d2) give
                                // "100\n50" and "d1\nd2".
                                if (!pointList.isEmpty()) {
                                    pointList += "\n";
                                    dateList += "\n";
                                }
                                pointList += record.getPoints();
                                dateList += record.getExpiryDate();
                            }
                        }
                        binding.infoContainer.txtPointList.setText(pointList);
                        binding.infoContainer.txtDateList.setText(dateList);

                    } else
                        binding.infoContainer.layoutRecent.setVisibility(View.GONE);


                    // A new pager adapter is built only when history records are present.
                    // Otherwise the view pager keeps whatever adapter it already had.
                    if (bonusPointResponse.getHistoryRecords() != null) {
                        adapter = new BonusHistoryPagerAdapter(
                            getContext(), getChildFragmentManager(),
                            bonusPointResponse.getHistoryRecords()
                        );
                        // The offscreen limit equals the page count, so every history page stays
                        // alive once created.
                        binding.viewpager.setOffscreenPageLimit(adapter.getCount());
                        binding.viewpager.setAdapter(adapter);

                        initTabLayout();

                    }

                    // Opens the FAQ page in CommonWebViewActivity, passing the address under the
                    // "url" extra.
                    binding.infoContainer.imgQuestion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), CommonWebViewActivity.class)
                                .putExtra("url", UrlUtil.shared.getPathBonusPointFaq()));
                        }
                    });

                } else {

                    // Not opted in: the upgrade layout is shown and filled instead of the info
                    // container.
                    binding.layoutUpgrade.scrollView.setVisibility(View.VISIBLE);

                    // The formatted offer percentage is used twice in arr150 and once more in the
                    // earn-point text.
                    String offerPercentageString = DataUtil.formatDouble(bonusPointResponse.getOfferPercentage());
                    new HtmlTextHelper(getContext()).setHtmlText(binding.layoutUpgrade.txtEarnDesc, String.format(StrUtil.getAdjustedString(getContext(), R.string.arr150), offerPercentageString, offerPercentageString));
                    // The FAQ text receives the currency id joined directly to the minimum spend.
                    // A click on a tag in it opens the FAQ page.
                    new HtmlTextHelper(getContext()).setHtmlText(binding.layoutUpgrade.txtFAQ, String.format(StrUtil.getAdjustedString(getContext(), R.string.arr157), bonusPointResponse.getCurrencyID() + bonusPointResponse.getMinSpend()), new HtmlTextHelper.TagClickHandler() {
                        @Override
                        public void handle(String value) {
                            DLog.i("LoyaltyUpgradeActivity", "clicked FAQ");


                            startActivity(new Intent(getContext(), CommonWebViewActivity.class)
                                .putExtra("url", UrlUtil.shared.getPathBonusPointFaq()));
                        }
                    });
                    // A click on a tag in the agreement text opens the terms page.
                    new HtmlTextHelper(getContext()).setHtmlText(binding.layoutUpgrade.txtAgree, StrUtil.getAdjustedString(getContext(), R.string.arr136), new HtmlTextHelper.TagClickHandler() {
                        @Override
                        public void handle(String value) {
                            DLog.i("LoyaltyUpgradeActivity", "clicked T&C");

                            startActivity(new Intent(getContext(), CommonWebViewActivity.class)
                                .putExtra("url", UrlUtil.shared.getPathBonusPointTerms()));
                        }
                    });
                    // The format string is the arr415 text, an inline img tag with src
                    // "loyal_money", and the arr132 text. The whole string is formatted with the
                    // offer percentage before HtmlTextHelper renders it.
                    new HtmlTextHelper(getContext()).setHtmlText(binding.layoutUpgrade.txtEarnPoint, String.format(getString(R.string.arr415) + " <img src=\"loyal_money\"> " + StrUtil.getAdjustedString(getContext(), R.string.arr132), offerPercentageString));
                    binding.layoutUpgrade.btnUpgrade.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DLog.i("LoyaltyUpgradeActivity", "onLoyaltyUpgrade");

                            // Only with the checkbox ticked does the confirmation dialog appear.
                            // Its first action calls callOptIn, and its second does nothing.
                            if (binding.layoutUpgrade.cbAgree.isChecked()) {

                                DialogUtil.showBerryDialog(
                                    getContext(),
                                    getString(R.string.arr140),
                                    getString(R.string.arr141),
                                    getString(R.string.arr142),
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            callOptIn();
                                        }
                                    },
                                    getString(R.string.arr359),
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // do nothing
                                        }
                                    });
                            } else {
                                // With the box unticked, no request is sent and only the agreement
                                // text colour changes.
                                binding.layoutUpgrade.txtAgree.setTextColor(ContextCompat.getColor(getContext(), R.color.torch_red));
                            }
                        }
                    });

                    // layoutTerms is hidden here, although scrollToTerms still uses its bottom
                    // edge as a scroll target.
                    binding.layoutUpgrade.layoutTerms.setVisibility(View.GONE);

                }
            }
        };
    }

    @Override
    public void setCustomTabs(TabLayout tabLayout, PagerAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {

            TextView tab = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_bonus_tab, null, false);
            TabLayout.Tab tabInstance = tabLayout.getTabAt(i);
            if (tabInstance != null)
                tabInstance.setCustomView(tab);
        }
    }

    private Consumer<? super OptInResponse> handleOptInResponse() {
        return new Consumer<OptInResponse>() {

            @Override
            public void accept(OptInResponse optInResponse) {

                // For a demo account, the demo opt-in response replaces the server one, and its
                // success flag is stored back on the demo bonus through setOptedIn.
                if (DemoUtil.shared.isFakeBonus(SettingUtil.shared.getLoginEmail())) {
                    optInResponse = DemoUtil.shared.getDemoBonus().getOptInResponse();
                    DemoUtil.shared.getDemoBonus().setOptedIn(optInResponse.isSuccess());
                }

                if (optInResponse.isSuccess()) {
                    // On success, dismissing the dialog starts AccountManagementActivity_ and then
                    // finishes the current activity if the fragment is still attached.
                    DialogUtil.showMessageDismissDialog(getActivity(), getString(R.string.arr143), getString(R.string.arr144), new Runnable() {
                        @Override
                        public void run() {
                            AccountManagementActivity_.intent(getActivity()).start();
                            if (getActivity() != null)
                                getActivity().finish();
                        }
                    });
                } else {
                    // On failure, the error message is shown, or an empty string when it is null.
                    // Nothing is shown once the fragment is detached.
                    if (getActivity() != null)
                        DialogUtil.showMessageDialog(getActivity(), optInResponse.getErrorMsg() != null ? optInResponse.getErrorMsg() : "");
                }
            }
        };
    }

    public void scrollToTerms() {
        // Posting defers the scroll until work already queued on the view has run, so getBottom
        // reads a laid-out position.
        binding.layoutUpgrade.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.layoutUpgrade.scrollView.scrollTo(0, binding.layoutUpgrade.layoutTerms.getBottom());
            }
        });
    }

    public void scrollToTop() {
        binding.layoutUpgrade.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.layoutUpgrade.scrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * The progress bar, white screen and retry layout are toggled independently, and each caller
     * sets every overlay it needs.
     */
    private void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showWhiteScreen() {
        binding.whiteScreen.setVisibility(View.VISIBLE);
    }

    private void hideWhiteScreen() {
        binding.whiteScreen.setVisibility(View.GONE);
    }

    private void showRetry() {
        binding.layoutRetry.setVisibility(View.VISIBLE);
    }

    private void hideRetry() {
        binding.layoutRetry.setVisibility(View.GONE);
    }

    @Override
    public void onNoNetwork() {
        // For a demo account, handleDemo then renders demo data, and setupView hides the retry
        // layout again.
        Toast.makeText(getContext(), getString(R.string.arr28), Toast.LENGTH_SHORT).show();
        hideLoading();
        showRetry();
        hideWhiteScreen();
        handleDemo();
    }

    @Override
    public void onTimeout() {
        Toast.makeText(getContext(), getString(R.string.arr26), Toast.LENGTH_SHORT).show();
        hideLoading();
        showRetry();
        hideWhiteScreen();
        handleDemo();
    }

    /**
     * The description is ignored and no toast is shown. Otherwise this matches the other error
     * handlers.
     */
    @Override
    public void onOtherError(String desc) {
        hideLoading();
        showRetry();
        hideWhiteScreen();
        handleDemo();
    }

    /**
     * Demo data is replayed only after a failed history load. A failed opt-in leaves the retry
     * layout in place. Any exception from accept is caught and printed.
     */
    private void handleDemo() {
        if (DemoUtil.shared.isFakeBonus(SettingUtil.shared.getLoginEmail())) {
            switch (apiCalling) {
                case BONUS_HISTORY:
                    try {
                        Log.i("bonus", "handleDemo");
                        setupView().accept(DemoUtil.shared.getDemoBonus().getBonusResponse());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Wired to btnRetry by BonusHistoryFragment_. It repeats the last request, and the default
     * branch behaves like BONUS_HISTORY.
     */
    public void onRetry() {
        hideRetry();

        switch (apiCalling) {
            case OPTIN:
                callOptIn();
                break;
            case BONUS_HISTORY:
                callBonusHistory();
                break;
            default:
                callBonusHistory();
                break;
        }
    }

}
