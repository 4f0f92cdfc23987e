/*
 * Screen listing addresses for shipping, billing or the profile, driven by AddressListViewModel.
 * afterViews builds the model, adapter and observers, then vm.init() loads data. The model reports
 * back through LiveData events, toasts and dialogs, which this activity turns into loading
 * dialogs, list refreshes, logout, or launches of AddressEditActivity. Each list refresh stores
 * the list as the activity result, so the caller, which starts this screen with request code 1,
 * gets the latest list. Results from the edit screen come back through onAddressAddedOrEdited.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.addresslist.AddressListEventHolder;
import com.jaldeFen.android.addresslist.AddressListViewModel;
import com.jaldeFen.android.addresslist.adapter.AddressListAdapter;
import com.jaldeFen.android.addresslist.model.AddressListDataForEdit;
import com.jaldeFen.android.databinding.ActivityAddressListBinding;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.SettingUtil;

import java.util.ArrayList;

public class AddressListActivity extends AbsStrawberryActivity {

    private final String TAG = "AddressListActivity";

    protected ActivityAddressListBinding binding;

    protected boolean isBillAddr;
    protected boolean isProfile;
    protected ArrayList<CheckoutAddressListItem> currAccAddressList;
    protected String defaultCountry;

    private AddressListViewModel vm;
    private AddressListAdapter adapter;

    /**
     * Shipping uses isBillAddr false and isProfile false; billing flips only isBillAddr.
     */
    public static void startForShipping(Activity activity, ArrayList<CheckoutAddressListItem> currAccAddressList, String defaultCountry) {
        start(activity, false, false, currAccAddressList, defaultCountry);
    }

    public static void startForBilling(Activity activity, ArrayList<CheckoutAddressListItem> currAccAddressList, String defaultCountry) {
        start(activity, true, false, currAccAddressList, defaultCountry);
    }

    /**
     * Profile mode passes a null list and an empty default country.
     */
    public static void startForProfile(Activity activity, boolean isBillAddr) {
        start(activity, isBillAddr, true, null, "");
    }

    private static void start(Activity activity, boolean isBillAddr, boolean isProfile, ArrayList<CheckoutAddressListItem> currAccAddressList, String defaultCountry) {
        AddressListActivity_.intent(activity)
                .isBillAddr(isBillAddr)
                .isProfile(isProfile)
                .currAccAddressList(currAccAddressList)
                .defaultCountry(defaultCountry)
                .startForResult(1);
    }

    protected void afterViews() {
        // When isActivityRestarted() is true the screen closes without building anything, so vm
        // stays null.
        if (isActivityRestarted()) {
            finish();
        } else {
            // Order matters: the adapter in initView takes vm, and observers are attached before
            // vm.init() so the events init emits reach handleEvent.
            initData();
            initView();
            initObserver();
            vm.init();
        }
    }

    private void initData() {
        vm = new AddressListViewModel(getApplication(), isBillAddr, isProfile, currAccAddressList, defaultCountry);
    }

    private void initView() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = DrawableCompat.wrap(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
        DrawableCompat.setTint(upArrow, getResources().getColor(R.color.colorBlack));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // Title is the billing or shipping string depending on isBillAddr, upper-cased.
        setTitle((isBillAddr ? this.getString(R.string.arr76) : this.getString(R.string.arr74)).toUpperCase());

        adapter = new AddressListAdapter(this, LayoutInflater.from(this), vm, isProfile);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The divider follows the layout manager's orientation, vertical by default.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                binding.recyclerView.getContext(),
                layoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(mDividerItemDecoration);
    }

    private void initObserver() {
        // A single emission can carry several events; they are handled in list order.
        vm.getEventHolder().getEvents().observe(AddressListActivity.this, events -> {
            for (AddressListEventHolder.Event event : events) {
                handleEvent(event);
            }
        });

        vm.getEventHolder().getToast().observe(AddressListActivity.this, message -> {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });

        vm.getEventHolder().getDialog().observe(AddressListActivity.this, message -> {
            DialogUtil.showMessageDialog(this, message);
        });
    }

    private void handleEvent(AddressListEventHolder.Event event) {
        switch (event) {
            case SHOW_LOADING_DIALOG:
                getApp().showActivityLoadingDialog(this);
                break;
            case DISMISS_LOADING_DIALOG:
                getApp().dismissLoadingDialog();
                break;
            case LOGOUT:
                logout();
                break;
            // The list is also stored as the result on every refresh, so it is returned whenever
            // the screen closes.
            case REFRESH_UI:
                showAddressList(vm.getDataHolder().getAddressList());
                setResult(vm.getDataHolder().getAddressList());
                break;
            case DELETE_ADDRESS:
                // onDeletedAddress shows a toast and reloads the whole list through vm.init().
                onDeletedAddress(vm.getDataSharer().getAddrIdDelete());
                break;
            case EDIT_ADDRESS:
                AddressListDataForEdit addressEdit = vm.getDataSharer().getAddressEdit();
                AddressEditActivity.startForEdit(this, addressEdit.getAddress(), addressEdit.getAddressType());
                break;
        }
    }

    public void showAddressList(ArrayList<CheckoutAddressListItem> currAccAddressList) {
        // A null list logs a count of 0 and leaves the adapter unchanged; an empty list is still
        // passed to updateList.
        int addressListSize = (currAccAddressList == null ? 0 : currAccAddressList.size());
        DLog.d(TAG, "showAddressList() - number of address =" + addressListSize);
        if (currAccAddressList != null) {
            if (currAccAddressList.isEmpty()) {
                adapter.updateList(currAccAddressList);
            } else {
                adapter.updateList(currAccAddressList);
            }
        }
    }

    private void onAddAddress() {
        DLog.d(TAG, "onAddAddress()");
        // The add screen gets the address type, default country and new id from the model, not
        // from this activity's fields.
        AddressEditActivity.startForAdd(this, vm.getAddressType(), vm.getDefaultCountry(), vm.getNewId());

    }

    public void onDeletedAddress(String addressId) {
        DLog.d(TAG, "onDeletedAddress()");
        Toast.makeText(this, R.string.address_deleted, Toast.LENGTH_SHORT).show();
        vm.init();
    }

    private void setResult(ArrayList<CheckoutAddressListItem> addrList) {
        DLog.d(TAG, "setResult()");
        Intent intent = new Intent();
        // The result carries the updated list and the model's selection-changed flag; RESULT_OK is
        // set even when nothing changed.
        intent.putExtra("KEY_UPDATED_ADDRESS_LIST", addrList);
        intent.putExtra("KEY_ADDRESS_LIST_HAS_SELECT_CHANGE", vm.getDataHolder().hasSelectionChanged());
        setResult(RESULT_OK, intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_address_list, menu);

        MenuItem item = menu.findItem(R.id.action_add);
        // The span colours the whole title, characters 0 to 3 of "Add", black.
        SpannableString s = new SpannableString("Add");
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlack)), 0, s.length(), 0);
        item.setTitle(s);
        // The add action is shown only to a logged-in user.
        item.setVisible(SettingUtil.shared.isLoggedIn());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            onAddAddress();
        }
        // super still runs for every item, including the home button.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only RESULT_OK acts; vm is null if afterViews has not run or closed a restarted activity.
     * Profile mode reloads everything through vm.init(), while other modes hand the address and
     * newId to addOrEditAddress.
     */
    void onAddressAddedOrEdited(int resultCode, CheckoutAddressListItem address, int newId) {
        if (resultCode == RESULT_OK) {
            if (vm != null) {
                if (isProfile) {
                    vm.init();
                } else {
                    vm.addOrEditAddress(address, newId);
                }
            }
        }
    }
}
