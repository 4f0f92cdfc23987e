/*
 * Shows the shipping and tax information for a country: a server-provided HTML description, tables
 * built from delivery regions, and a notification box. On start it picks a country, either the
 * stored preference or one looked up from the device locale's country code. It then loads the page
 * content and the list of selectable countries in parallel. The country list is cached
 * process-wide in SettingUtil.shared and marks the current country in the binding. Tapping the
 * country row opens a wheel picker over that list, and each choice reloads the page for the new
 * country.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAccountShippingAndTaxBinding;
import com.jaldeFen.android.databinding.ViewItemOrderTrackCurrentStatusBinding;
import com.jaldeFen.android.databinding.ViewItemShippingAndTaxDivisionBinding;
import com.jaldeFen.android.databinding.ViewItemShippingAndTaxShippingTableBinding;
import com.jaldeFen.android.databinding.ViewItemShippingAndTaxShippingTableRowBinding;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;
import com.jaldeFen.android.renew.datastructure.ShippingAndTaxResponse;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the fragment's view binding and the country list used by the picker.
 */
public class AccountShippingAndTaxFragment extends RevampStrawberryFragment {

    public static String TAG = AccountShippingAndTaxFragment.class.getSimpleName();
    private FragmentAccountShippingAndTaxBinding binding;

    /**
     * Stays null until handleCountryListResponse runs. Until then, tapping the country row does
     * nothing.
     */
    private List<GetCountryRegionListResponse> countryList;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Slides in with from_x_end when entering and out with to_x_end when leaving, ignoring
        // nextAnim.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountShippingAndTaxBinding.inflate(inflater, container, false);

        binding.rlCountry.setOnClickListener(v -> {
            // The picker opens only after both the country list and the current country have been
            // set by handleCountryListResponse.
            if(countryList!=null&&binding.getCountry()!=null) {
                List<String> shippingCountryNames = new ArrayList<>();
                // Preselects the row whose name matches the current country, ignoring case. If
                // several rows match, the last one wins, and if none match, the first row is used.
                int index = 0;
                for (int i = 0; i < countryList.size(); i++) {
                    GetCountryRegionListResponse model = countryList.get(i);
                    shippingCountryNames.add(model.getCountryName());
                    if(model.getCountryName().equalsIgnoreCase(binding.getCountry().getCountryName())){
                        index = i;
                    }
                }
                DialogUtil.showWheelPicker(mActivity, shippingCountryNames, index, binding.rlCountry, (pickerView, selection) -> {
                    // Updates the shown country at once, then reloads the page content only; the
                    // cached country list does not change.
                    binding.setCountry(countryList.get(selection));
                    getShippingAndTaxAPI(countryList.get(selection).getCountryName());
                }, true);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no stored country, the device locale's two-letter country code, for example "GB",
        // is resolved to a country name through the activity.
        if(getAppPreference().country().get().isEmpty()){
            ((RevampBaseActivity) mActivity).getCountryRegionByAlphaCodeAPI(Locale.getDefault().getCountry(), () -> {}, result -> {
                List<GetCountryRegionListResponse> list = (List<GetCountryRegionListResponse>)result;
                // An empty lookup result loads nothing, so the loading view, the page and the
                // country row all stay empty.
                if(list.size()>0) {
                    getShippingAndTaxAPI(list.get(0).getCountryName());
                    getShippingCountryAPI(list.get(0).getCountryName());
                }
            });
        } else {
            getShippingAndTaxAPI(getAppPreference().country().get());
            getShippingCountryAPI(getAppPreference().country().get());
        }
    }

    public void getShippingCountryAPI(String shipping) {
        // Fetches the country list only once per process. Later calls reuse the cached list
        // without a network request.
        if(SettingUtil.shared.getCountryRegionList()==null) {
            addToDisposeBag(
                    WebServiceModelRenew.getInstance(mActivity).getCountryRegionList().subscribe(result -> {
                        SettingUtil.shared.setCountryRegionList(result);
                        handleCountryListResponse(result, shipping);

                    }, getErrorObserver())
            );
        } else{
            handleCountryListResponse(SettingUtil.shared.getCountryRegionList(), shipping);
        }
    }

    /**
     * Stores the list for the picker and sets the binding's country to the entry whose name
     * matches, ignoring case.
     */
    private void handleCountryListResponse(List<GetCountryRegionListResponse> result, String shipping){
        countryList = result;

        for(GetCountryRegionListResponse response:countryList){
            if(response.getCountryName().equalsIgnoreCase(shipping)){
                // With no match, the binding keeps its earlier country, which on first load is
                // null, so the picker stays disabled.
                binding.setCountry(response);
            }
        }
    }

    /**
     * Requests the page for a country name in the current currency's id, then rebuilds every
     * dynamic view from the response.
     */
    private void getShippingAndTaxAPI(String country) {
        addToDisposeBag(
                WebServiceModelRenew.getInstance(mActivity)
                        .getShippingAndTaxPage(country, AppCom.getCurrency().getCurrId())
                        .doOnSubscribe(renewDisposable -> binding.rlLoading.setVisibility(View.VISIBLE))
                        .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                        .subscribe(data -> {
                            // A blank page title leaves the title set by updateActivityFrame in
                            // place.
                            if (!StringUtil.isEmpty(data.getPageTitle())) {
                                if (mActivity instanceof MainRenewActivity) {
                                    ((MainRenewActivity) mActivity).showTitleMessage(data.getPageTitle());
                                }
                                if (mActivity instanceof CommonWebViewActivity) {
                                    ((CommonWebViewActivity) mActivity).setTitle(data.getPageTitle());
                                }
                            }

                            // An empty base URL, as well as an empty history URL, is passed when
                            // loading the HTML description into the WebView.
                            binding.wvContent.loadDataWithBaseURL("", data.getPageDescription(), "text/html", "UTF-8", "");
                            // The activity's client takes over link handling inside the
                            // description.
                            binding.wvContent.setWebViewClient(((RevampBaseActivity) mActivity).getUrlHandleWebViewClient(true));
                            binding.tvDropdownTitle.setText(data.getDropdownTitle());

                            // Clears views from the previous load so switching country does not
                            // stack old regions under new ones.
                            binding.llContainer.removeAllViews();

                            if (data.getDeliveryRegions() != null && data.getDeliveryRegions().size() > 0) {
                                for (ShippingAndTaxResponse.DeliveryRegion deliveryRegion : data.getDeliveryRegions()) {
                                    // Each delivery region gets its own vertical container of
                                    // division views.
                                    LinearLayout ll = new LinearLayout(mActivity);
                                    ll.setOrientation(LinearLayout.VERTICAL);
                                    ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                    for (ShippingAndTaxResponse.Division division : deliveryRegion.getDivisions()) {
                                        ViewItemShippingAndTaxDivisionBinding bindingDivision = ViewItemShippingAndTaxDivisionBinding.inflate(LayoutInflater.from(mActivity));
                                        bindingDivision.tvTitle.setText(division.getDivHeader());

                                        if (division.getRef() != null) {
                                            String ref = "";
                                            for (String r : division.getRef()) {
                                                // Every reference line ends with a break, including
                                                // the last one. For example, ["A", "B"] becomes
                                                // "A<BR>B<BR>".
                                                ref += r + "<BR>";
                                            }
                                            bindingDivision.tvContent.setText(Html.fromHtml(ref));
                                        }

                                        if (division.getShippingTable() != null) {
                                            for (ShippingAndTaxResponse.ShippingTable table : division.getShippingTable()) {
                                                ViewItemShippingAndTaxShippingTableBinding bindingTable = ViewItemShippingAndTaxShippingTableBinding.inflate(LayoutInflater.from(mActivity));
                                                bindingTable.tvTitle.setText(Html.fromHtml(table.gettHeader()));
                                                bindingTable.tvRemarkTitle.setText(table.getRemarkHeader());

                                                if(table.getRowOption() != null) {
                                                    for(int i = 0; i < table.getRowOption().size(); i++){
                                                        ShippingAndTaxResponse.RowOption rowOption = table.getRowOption().get(i);

                                                        ViewItemShippingAndTaxShippingTableRowBinding bindingRow = ViewItemShippingAndTaxShippingTableRowBinding.inflate(LayoutInflater.from(mActivity));

                                                        bindingRow.tvTitle.setText(rowOption.getRowName());

                                                        // With no detail list, a single non-empty rowDetail
                                                        // is shown as a title-only line, with its content
                                                        // and divider hidden.
                                                        if(rowOption.getRowDetails()==null){
                                                            if(!StringUtil.isEmpty(rowOption.getRowDetail())){
                                                                ViewItemOrderTrackCurrentStatusBinding bindingStatus = ViewItemOrderTrackCurrentStatusBinding.inflate(LayoutInflater.from(mActivity));
                                                                bindingStatus.tvTitle.setText(rowOption.getRowDetail());
                                                                bindingStatus.tvContent.setVisibility(View.GONE);
                                                                bindingStatus.vDivider.setVisibility(View.GONE);

                                                                bindingRow.llContainer.addView(bindingStatus.getRoot());
                                                            }
                                                        } else {
                                                            for(int j = 0; j < rowOption.getRowDetails().size(); j++){
                                                                ShippingAndTaxResponse.RowDetail rowDetail = rowOption.getRowDetails().get(j);

                                                                ViewItemOrderTrackCurrentStatusBinding bindingStatus = ViewItemOrderTrackCurrentStatusBinding.inflate(LayoutInflater.from(mActivity));
                                                                bindingStatus.tvTitle.setText(Html.fromHtml(rowDetail.getDisc()));
                                                                bindingStatus.tvContent.setText(Html.fromHtml(rowDetail.getValue()));

                                                                // Hides the divider under the last detail so only
                                                                // details in between are separated.
                                                                if (j == rowOption.getRowDetails().size() - 1) {
                                                                    bindingStatus.vDivider.setVisibility(View.GONE);
                                                                }

                                                                bindingRow.llContainer.addView(bindingStatus.getRoot());
                                                            }
                                                        }

                                                        // Only the first row's title gets the top border
                                                        // drawable.
                                                        if(i==0){
                                                            bindingRow.tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_order_track_top_border));
                                                        }

                                                        // The last row's container gets a transparent
                                                        // background instead of its layout default.
                                                        if(i == table.getRowOption().size()-1){
                                                            bindingRow.llContainer.setBackground(getResources().getDrawable(R.drawable.md_transparent));
                                                        }

                                                        bindingTable.llContainer.addView(bindingRow.getRoot());
                                                    }
                                                }

                                                String remark = "";
                                                for(String r: table.getRemarks()){
                                                    // Each remark is prefixed with "- " and followed by
                                                    // a break. For example, ["x"] becomes "- x<BR>".
                                                    remark += "- " + r+"<BR>";
                                                }
                                                bindingTable.tvRemark.setText(Html.fromHtml(remark));

                                                bindingDivision.llContainer.addView(bindingTable.getRoot());
                                            }
                                        }

                                        ll.addView(bindingDivision.getRoot());
                                    }

                                    binding.llContainer.addView(ll);
                                }

                                // Only the first region's notifications drive the box. A null or
                                // empty list hides it.
                                if (data.getDeliveryRegions().get(0).getNotification() == null || (data.getDeliveryRegions().get(0).getNotification() != null && data.getDeliveryRegions().get(0).getNotification().size() == 0)) {
                                    binding.llNoti.setVisibility(View.GONE);
                                }

                                if (data.getDeliveryRegions().get(0).getNotification() != null && data.getDeliveryRegions().get(0).getNotification().size() > 0) {
                                    binding.llNoti.setVisibility(View.VISIBLE);
                                    binding.llNoti.setClipToOutline(true);
                                    // Clips the box to rounded corners of 20 dp, which at a
                                    // density of 3.0 is a 60 px radius. The radius is recomputed
                                    // from the activity's metrics each time the outline is asked
                                    // for.
                                    binding.llNoti.setOutlineProvider(new ViewOutlineProvider() {

                                        @Override
                                        public void getOutline(View view, Outline outline) {
                                            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mActivity.getResources().getDisplayMetrics());
                                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);

                                        }
                                    });

                                    String noti = "";
                                    int count = 0;
                                    for (int i = 0; i < data.getDeliveryRegions().get(0).getNotification().size(); i++) {
                                        String strCache = data.getDeliveryRegions().get(0).getNotification().get(i);

                                        // Counts only the characters of the entries themselves, so
                                        // null or empty entries add nothing even though each still
                                        // gets its own prefix.
                                        count += (strCache == null ? 0 : strCache.length());
                                        // Starts every entry with a full-width dot and puts a
                                        // break only between entries. For example, ["a", null]
                                        // gives "．a<BR>．" with count 1.
                                        noti += "．" + (strCache == null ? "" : strCache);
                                        if (i != data.getDeliveryRegions().get(0).getNotification().size() - 1) {
                                            noti += "<BR>";
                                        }
                                    }

                                    // Hides the box when every entry is null or empty, even though
                                    // the list itself is non-empty.
                                    if (count == 0) {
                                        binding.llNoti.setVisibility(View.GONE);
                                    }
                                    binding.tvNoti.setText(Html.fromHtml(noti));
                                }
                            }

                        }, getErrorObserver())
        );
    }

    /**
     * Sets up the frame for whichever host is showing the fragment: on MainRenewActivity it shows
     * the upper-cased title, hides the tabs and calls showMenuSingleItem(0, null), and on
     * CommonWebViewActivity it only sets the title.
     */
    @Override
    public void updateActivityFrame() {
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr441).toUpperCase());
            ((MainRenewActivity) mActivity).showTabFragment(false);
            ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
        }
        if (mActivity instanceof CommonWebViewActivity) {
            ((CommonWebViewActivity) mActivity).setTitle(getString(R.string.arr441).toUpperCase());
        }
    }
}
