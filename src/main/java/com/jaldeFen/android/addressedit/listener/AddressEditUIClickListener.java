/*
 * Forwards edits and the save tap from the address-edit screen to the view model. Typed values are
 * written into the data held by the view model's data holder, and save starts validation. The
 * post-code variant also blocks saving and schedules a delayed reload once the input is long
 * enough and isCountryAUOrMS() is true.
 */
package com.jaldeFen.android.addressedit.listener;

import com.jaldeFen.android.addressedit.AddressEditFieldData;
import com.jaldeFen.android.addressedit.AddressEditViewModel;
import com.jaldeFen.android.util.DLog;

public class AddressEditUIClickListener {

    private String TAG = "AddressEditUIClickListener";

    private final AddressEditViewModel vm;

    public AddressEditUIClickListener(AddressEditViewModel vm) {
        this.vm = vm;
    }

    public void updateFieldManually(String fieldId, String value) {
        vm.getDataHolder().getData().updateFieldManually(fieldId, value);
    }

    /**
     * The value is stored before the length check. With MaxLen 4, typing the fourth character sets
     * canSave to false and calls reloadDelayed(), while three characters only store the value.
     */
    public void updateFieldManuallyForPostCode(AddressEditFieldData editFieldData, String value) {
        vm.getDataHolder().getData().updateFieldManually(editFieldData.fieldId, value);
        if (value.length() >= editFieldData.MaxLen
                && vm.getDataHolder().getData().isCountryAUOrMS()) {
            vm.getDataHolder().setCanSave(false);
            vm.reloadDelayed();
        }
    }

    public void onSaveClicked() {
        DLog.d(TAG, "onSaveClicked");
        vm.performValidation();
    }
}
