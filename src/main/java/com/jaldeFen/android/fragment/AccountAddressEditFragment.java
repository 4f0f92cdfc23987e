/*
 * Shows one saved address in an edit form. The address arrives as a JSON string argument and is
 * parsed into an AddressBook. Once the views are bound, its fields are copied into the text fields
 * and the default switch. The options menu hides search and shows the save action and a back
 * arrow, and choosing save calls validateAndSave before passing the item on to the superclass.
 */
package com.jaldeFen.android.fragment;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.items.addressbook.AddressBook;
import com.jaldeFen.android.util.Util;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_account_address_edit)
public class AccountAddressEditFragment extends AbsStrawberryFragment {
    /**
     * Gson JSON of one AddressBook, filled from the fragment arguments by the generated subclass.
     * An empty value means a blank form.
     */
    @FragmentArg
    @NonNull
    protected String sAddress = "";
    @ViewById
    protected RelativeLayout rlFirstName;
    @ViewById
    protected RelativeLayout rlLastName;
    @ViewById
    protected RelativeLayout rlCompany;
    @ViewById
    protected RelativeLayout rlCountry;
    @ViewById
    protected RelativeLayout rlAddress;
    @ViewById
    protected RelativeLayout rlTerritory;
    @ViewById
    protected RelativeLayout rlDistrict;
    @ViewById
    protected RelativeLayout rlLocation;
    @ViewById
    protected RelativeLayout rlDeleteAddress;
    @ViewById
    protected EditText etFirstName;
    @ViewById
    protected EditText etLastName;
    @ViewById
    protected EditText etCompany;
    @ViewById
    protected EditText etCountry;
    @ViewById
    protected EditText etAddress;
    @ViewById
    protected EditText etTerritory;
    @ViewById
    protected EditText etDistrict;
    @ViewById
    protected TextView tvLocation;
    @ViewById
    protected RelativeLayout rlCountryCode;
    @ViewById
    protected EditText etPhoneNumber;
    @ViewById
    protected SwitchCompat swSetDefault;

    /**
     * Stays null when sAddress is empty, because afterViews returns before parsing.
     */
    protected AddressBook address;

    @AfterViews
    protected void afterViews() {
        setHasOptionsMenu(true);

        MainRenewActivity.updateTitle(getString(R.string.arr210));

        // With no address JSON the form keeps its blank layout values. The title is still set.
        if (TextUtils.isEmpty(sAddress)) return;

        address = new Gson().fromJson(sAddress, AddressBook.class);

        etFirstName.setText(address.getFirstName());
        etLastName.setText(address.getLastName());
        etCompany.setText(address.getCompany());
        etCountry.setText(address.getCountry());

        // Joins the non-empty address lines, each followed by a comma. For example "A", "" and "C"
        // give "A,C,", and three empty lines leave the field empty.
        String addr = "";
        if (!TextUtils.isEmpty(address.getAddr1())) {
            addr += address.getAddr1() + ",";
        }

        if (!TextUtils.isEmpty(address.getAddr2())) {
            addr += address.getAddr2() + ",";
        }

        if (!TextUtils.isEmpty(address.getAddr3())) {
            addr += address.getAddr3() + ",";
        }

        etAddress.setText(addr);

        etTerritory.setText(address.getCity());
        etDistrict.setText(address.getState());
        etPhoneNumber.setText(address.getMobile());
        // Only the text "true", in any letter case, checks the switch. Null or any other value
        // leaves it unchecked.
        swSetDefault.setChecked(Boolean.parseBoolean(address.getIsDefault()));
    }

    /**
     * Hides the search item and shows the save item only if the inflated menu contains them, so a
     * missing item is skipped rather than dereferenced.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem action_search = menu.findItem(R.id.action_search);
        if (action_search != null) {
            action_search.setVisible(false);
        }

        MenuItem action_account_detail_save = menu.findItem(R.id.action_account_detail_save);
        if (action_account_detail_save != null) {
            action_account_detail_save.setVisible(true);
        }

        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_account_detail_save) {
            validateAndSave();
        }
        // The superclass still receives every item, including save, so its own handling such as
        // back navigation keeps working.
        return super.onOptionsItemSelected(item);
    }

    private void validateAndSave() {

    }

}
