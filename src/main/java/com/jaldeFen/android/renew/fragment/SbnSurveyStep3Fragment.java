/*
 * Third survey page, with a birthday section and a delivery address section that are shown
 * according to flags on the hosting SbnSurveyActivity. It completes the PostSurveyRequest that
 * step 2 left on that activity. The address list is fetched when the view is created and again
 * through updateAddressList, then shown in a RecyclerView where an item's check box selects it and
 * its edit icon opens an editor. The chosen birthday is kept in three int fields, where zero means
 * not chosen. On Next, a required address that is still unselected shows the hint; otherwise the
 * entries are appended to the request and step 4 is added over this hidden page.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.DatePickerDialog;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentSbnSurveyStep3Binding;
import com.jaldeFen.android.renew.activity.SbnSurveyActivity;
import com.jaldeFen.android.renew.adapter.AddressSelectAdapter;
import com.jaldeFen.android.renew.datastructure.DeliveryAddress;
import com.jaldeFen.android.renew.datastructure.request.PostSurveyRequest;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SbnSurveyStep3Fragment extends RevampStrawberryFragment {

    public static String TAG = SbnSurveyStep3Fragment.class.getSimpleName();

    FragmentSbnSurveyStep3Binding binding;

    private String country;
    /**
     * Set only by tapping an item's check box, and it refers to that item object from the
     * adapter's list; reloading the list does not clear it.
     */
    private DeliveryAddress selectedDeliveryAddress;
    /**
     * Zero means no date picked yet; the month is stored 1-based, as shown to the user.
     */
    private int birthdayYear, birthdayMonth, birthdayDay;
    private DatePickerDialog.OnDateSetListener dateSetListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =
                FragmentSbnSurveyStep3Binding.inflate(inflater, container, false);

        // Both section containers get the same 10dp rounded clip; each one needs its own provider
        // because the outline is built from that view's size.
        binding.llStep3Birthday.setClipToOutline(true);
        binding.llStep3Birthday.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(10));
            }
        });

        binding.llStep3Address.setClipToOutline(true);
        binding.llStep3Address.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(10));
            }
        });

        // The section flags on the activity decide which sections appear, and hasAddress also
        // decides whether an address is required on Next.
        binding.rlBirthdayContainer.setVisibility(
                ((SbnSurveyActivity) mActivity).hasBirthday
                        ? View.VISIBLE
                        : View.GONE
        );
        binding.rlAddressContainer.setVisibility(
                ((SbnSurveyActivity) mActivity).hasAddress
                        ? View.VISIBLE
                        : View.GONE);

        // Wraps the activity's address HTML in a page whose style forces div elements to display
        // as blocks, and loads it with an empty base URL and no history URL.
        String htmlString = "<html><head><style type=\"text/css\">div{display:block !important;}</style></head><body>" + ((SbnSurveyActivity) mActivity).addressHtml + "</body></html>";
        binding.wvStep3.loadDataWithBaseURL("", htmlString, "text/html", "utf-8", null);
        // A colour value of 0 is fully transparent, so the page background shows through the
        // WebView.
        binding.wvStep3.setBackgroundColor(0);

        binding.tvNext.setOnClickListener(view -> {

            // This is the request stored by step 2's Next handler, so that handler must have run
            // before this one.
            PostSurveyRequest postSurveyRequest = ((SbnSurveyActivity) mActivity).getPostSurveyRequest();

            if (((SbnSurveyActivity) mActivity).hasAddress && selectedDeliveryAddress == null) {
                binding.tvReqHint.setVisibility(View.VISIBLE);
                return;
            }

            // Birthday entries are sent only when all three parts are non-zero, which happens once
            // a date has been picked.
            if (birthdayYear != 0 && birthdayMonth != 0 && birthdayDay != 0) {
                List<PostSurveyRequest.Field> fieldValues = new ArrayList<>();
                fieldValues.add(postSurveyRequest.createField("year", String.valueOf(birthdayYear), 203));
                fieldValues.add(postSurveyRequest.createField("month", String.valueOf(birthdayMonth), 202));
                fieldValues.add(postSurveyRequest.createField("day", String.valueOf(birthdayDay), 201));

                postSurveyRequest.getFieldValues().addAll(fieldValues);
            }

            // Every address property goes under the same field id and its own key, with isDefault
            // sent as the text "true" or "false".
            if (((SbnSurveyActivity) mActivity).hasAddress)
                if (selectedDeliveryAddress != null) {
                    List<PostSurveyRequest.Field> fieldValues = new ArrayList<>();
                    fieldValues.add(postSurveyRequest.createField("addId", selectedDeliveryAddress.getAddId(), 101));
                    fieldValues.add(postSurveyRequest.createField("firstname", selectedDeliveryAddress.getFirstName(), 101));
                    fieldValues.add(postSurveyRequest.createField("lastname", selectedDeliveryAddress.getLastName(), 101));
                    fieldValues.add(postSurveyRequest.createField("country", selectedDeliveryAddress.getCountry(), 101));
                    fieldValues.add(postSurveyRequest.createField("city", selectedDeliveryAddress.getCity(), 101));
                    fieldValues.add(postSurveyRequest.createField("state", selectedDeliveryAddress.getState(), 101));
                    fieldValues.add(postSurveyRequest.createField("postcode", selectedDeliveryAddress.getPostCode(), 101));
                    fieldValues.add(postSurveyRequest.createField("company", selectedDeliveryAddress.getCompany(), 101));
                    fieldValues.add(postSurveyRequest.createField("address1", selectedDeliveryAddress.getAddress1(), 101));
                    fieldValues.add(postSurveyRequest.createField("address2", selectedDeliveryAddress.getAddress2(), 101));
                    fieldValues.add(postSurveyRequest.createField("address3", selectedDeliveryAddress.getAddress3(), 101));
                    fieldValues.add(postSurveyRequest.createField("mobile", selectedDeliveryAddress.getMobile(), 101));
                    fieldValues.add(postSurveyRequest.createField("tel", selectedDeliveryAddress.getTel(), 101));
                    fieldValues.add(postSurveyRequest.createField("id", selectedDeliveryAddress.getId(), 101));
                    fieldValues.add(postSurveyRequest.createField("isDefault",
                            selectedDeliveryAddress.isDefault() ? "true" : "false", 101));

                    postSurveyRequest.getFieldValues().addAll(fieldValues);

                    goToStep4();
                } else
                    binding.tvReqHint.setVisibility(View.VISIBLE);
            else
                goToStep4();
        });

        // Opens the address editor with a title and the delivery address type, adding it over the
        // current screen in fragment_container2 and on the back stack.
        binding.tvAddDeliveryAddress.setOnClickListener(view -> {
            Bundle bundle = new Bundle();

            bundle.putString("title", getString(R.string.arr407));
            bundle.putInt("addressType", AddressBookFragment.DELIVERY_ADDRESS_TYPE);

            Fragment fragment =
                    AddressBookCreateFragment.getInstance(mActivity);
            fragment.setArguments(bundle);
            mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(AddressBookCreateFragment.TAG).add(R.id.fragment_container2, fragment, AddressBookCreateFragment.TAG).commit();
        });

        binding.rlBirthday.setOnClickListener(view -> {
            datePicker();
        });

        AppCom.picassoBindImageView(binding.ivBirthday, "https://cdn.example/images/common/nbfreetrialsurveysep23_birthday.png", Picasso.get());
        AppCom.picassoBindImageView(binding.ivShipping, "https://cdn.example/images/common/nbfreetrialsurveysep23_address.png", Picasso.get());


        return binding.getRoot();
    }

    /**
     * Hides the hint, then waits for the scroll-to-top callback before hiding this page and adding
     * step 4, which keeps this page under it in the back stack.
     */
    private void goToStep4() {
        binding.tvReqHint.setVisibility(View.INVISIBLE);
        ((SbnSurveyActivity) mActivity).scrollToTop(() -> {
            binding.getRoot().setVisibility(View.GONE);
            mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(SbnSurveyStep4Fragment.TAG).add(R.id.fragment_container, new SbnSurveyStep4Fragment(), SbnSurveyStep4Fragment.TAG).commit();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding exists by the time setView uses it.
        callGetShippingAddressAPI();
    }

    private void callGetShippingAddressAPI() {
        // The subscription is registered with addToDisposeBag, errors go to getErrorObserver, and
        // each successful result rebuilds the list through setView.
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getShippingAddressList().subscribe(shippingAddressResponse ->
                        setView(shippingAddressResponse)
                , getErrorObserver()));
    }

    /**
     * Creates a new layout manager and adapter on every call, replacing whatever the RecyclerView
     * showed before.
     */
    private void setView(List<DeliveryAddress> list) {
        binding.rvDeliverAddress.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

        // Both callbacks return false, so any diff run by this adapter treats every item as a
        // different item.
        final AddressSelectAdapter adapter = new AddressSelectAdapter(new DiffUtil.ItemCallback<DeliveryAddress>() {
            @Override
            public boolean areItemsTheSame(DeliveryAddress oldItem, DeliveryAddress newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(DeliveryAddress oldItem, DeliveryAddress newItem) {
                return false;
            }
        }, binding.rvDeliverAddress, true);

        adapter.setOnItemClickListener((view, pos) -> {
            int id = view.getId();
            if (id == R.id.cbItemCheck) {
                // Single selection: every item's flag is cleared before the tapped one is set, and
                // notifyDataSetChanged redraws all rows to show the change.
                setClickable(() -> {
                    for (DeliveryAddress deliveryAddress : adapter.getCurrentList())
                        deliveryAddress.setSelect(false);
                    adapter.getCurrentList().get(pos).setSelect(true);

                    selectedDeliveryAddress = adapter.getCurrentList().get(pos);

                    adapter.notifyDataSetChanged();
                });
            } else if (id == R.id.ivEdit) {
                setClickable(() -> {
                    Bundle bundle = new Bundle();

                    bundle.putString("title", getString(R.string.arr710));
                    bundle.putInt("addressType", AddressBookFragment.DELIVERY_ADDRESS_TYPE);
                    // The edit screen gets the tapped item under "addressItem", together with the
                    // edit title and the delivery address type.
                    bundle.putParcelable("addressItem", adapter.getCurrentList().get(pos));

                    Fragment fragment =
                            AddressBookCreateFragment.getInstance(getActivity());
                    fragment.setArguments(bundle);
                    mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(AddressBookCreateFragment.TAG).add(R.id.fragment_container2, fragment, AddressBookCreateFragment.TAG).commit();
                });
            }
        });

        binding.rvDeliverAddress.setAdapter(adapter);

        // On a new adapter nothing is diffed, so the fetched list is shown in full.
        adapter.submitList(list);
    }

    @Override
    public void updateActivityFrame() {
        // Shows this page again after step 4 is left and reports step 3 to the activity.
        binding.getRoot().setVisibility(View.VISIBLE);
        ((SbnSurveyActivity) mActivity).checkStep(3);
    }

    public void updateAddressList() {
        // Re-runs the fetch, so the list and its adapter are rebuilt from the server result.
        callGetShippingAddressAPI();
    }

    private void datePicker() {
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                birthdayYear = year;
                // DatePicker months are 0-based, so March arrives as 2 and is stored as 3; the
                // label then reads, for example, 1990-3-7, without zero padding.
                birthdayMonth = month + 1;
                birthdayDay = day;
                binding.tvBirthday.setText(birthdayYear + "-" + birthdayMonth + "-" + birthdayDay);
            }
        };

        Calendar now = Calendar.getInstance();
        // Reopens the dialog on the date picked before, if any, converting the month back to
        // 0-based; otherwise the dialog opens on today.
        if (birthdayYear != 0 && birthdayMonth != 0 && birthdayDay != 0) {
            now.set(Calendar.YEAR, birthdayYear);
            now.set(Calendar.MONTH, birthdayMonth - 1);
            now.set(Calendar.DAY_OF_MONTH, birthdayDay);
        }

        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        // Calendar.DATE is the same field as DAY_OF_MONTH.
        int day = now.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, year, month, day);
        Calendar today = Calendar.getInstance(); // 取得今天的時間
        datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis()); // 設置最大限制爲今天,不可選擇未來的時間
        datePickerDialog.show();
    }

}
