/*
 * Connects a drop-down screen to DropDownListRepository. Each constructor builds the repository
 * for its source, publishes the adapter settings in adapterData, records a sourceType and calls
 * init. init ties the query LiveData to the repository through switchMap, so each new query value
 * yields a freshly filtered list. A pick is wrapped in an Intent and posted on pickedResult, with
 * extras that depend on whether an option or a string was chosen.
 */
package com.jaldeFen.android.dropdown;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.jaldeFen.android.R;
import com.jaldeFen.android.addressedit.AddressEditFieldData;
import com.jaldeFen.android.dropdown.custom.DropDownListItem;
import com.jaldeFen.android.dropdown.model.DropDownListData;
import com.jaldeFen.android.items.IndexedCountry;
import com.jaldeFen.android.items.checkout.FieldOptionsValueItem;
import com.jaldeFen.android.util.Constants;
import com.jaldeFen.android.util.DLog;

import java.util.ArrayList;
import java.util.List;

public class DropDownListViewModel {
    private final String TAG = "DropDownListViewModel";
    private DropDownListRepository repository;
    private MutableLiveData<DropDownListData> adapterData = new MutableLiveData<>();
    private LiveData<List<DropDownListItem>> adapterDataList;
    private MutableLiveData<Intent> pickedResult = new MutableLiveData<>();
    private MutableLiveData<String> query = new MutableLiveData<>();
    /**
     * DROP_DOWN_TAG_INVALID means no tag, and then no KEY_DROP_DOWN_TAG extra is sent.
     */
    private int ddTag = Constants.DROP_DOWN_TAG_INVALID;
    /**
     * Stays empty unless the address constructor sets it to the field id, which is returned with a
     * picked option.
     */
    private String fieldMapperId = "";
    private SOURCE_TYPE sourceType = SOURCE_TYPE.NONE;

    public enum SOURCE_TYPE {
        NONE,
        FINISH,
        ADDRESS,
        STRING_COUNTRY,
        STRING_COMMON
    }

    public DropDownListViewModel(Context c, AddressEditFieldData fieldData) {
        fieldMapperId = fieldData.fieldId;
        repository = new DropDownListRepository(c, fieldData);
        adapterData.setValue(new DropDownListData(DropDownListData.ADAPTER_TYPE.ADDRESS_FIELD, fieldData));
        sourceType = SOURCE_TYPE.ADDRESS;
        init();
    }

    public DropDownListViewModel(Context c, String selectedCountry, ArrayList<IndexedCountry> indexCountryList) {
        repository = new DropDownListRepository(c, selectedCountry, indexCountryList, true);
        adapterData.setValue(new DropDownListData(DropDownListData.ADAPTER_TYPE.STRING, selectedCountry, true));
        sourceType = SOURCE_TYPE.STRING_COUNTRY;
        init();
    }

    public DropDownListViewModel(Context c, List<String> strings, String selectedCountry) {
        repository = new DropDownListRepository(c, strings, selectedCountry, c.getString(R.string.country), true);
        adapterData.setValue(new DropDownListData(DropDownListData.ADAPTER_TYPE.STRING, selectedCountry, true));
        sourceType = SOURCE_TYPE.STRING_COUNTRY;
        init();
    }

    /**
     * Tags 1 and 2 choose the section title. Any other tag gets an empty title but is still stored
     * and sent back with a picked string.
     */
    public DropDownListViewModel(Context c, List<String> strings, String selectedCountry, int tag) {
        String title = "";
        ddTag = tag;
        switch (tag) {
            case 1:
                title = c.getString(R.string.arr247);
                break;
            case 2:
                title = c.getString(R.string.arr248);
                break;
            default:
                title = "";
        }
        repository = new DropDownListRepository(c, strings, selectedCountry, title, false);
        adapterData.setValue(new DropDownListData(DropDownListData.ADAPTER_TYPE.STRING, selectedCountry, false));
        sourceType = SOURCE_TYPE.STRING_COMMON;
        init();
    }

    private void init() {
        // Each query value swaps in a new repository result as the list source; the mapping only
        // runs while the returned LiveData is observed.
        adapterDataList = Transformations.switchMap(
                query, q -> {
                    if (repository != null) {
                        return repository.getDataList(q);
                    } else {
                        return new MutableLiveData<>();
                    }
                }
        );
        // Seeding an empty query makes the first observed list the unfiltered one.
        query.setValue("");
    }

    public LiveData<List<DropDownListItem>> getAdapterDataList() {
        return adapterDataList;
    }

    public MutableLiveData<DropDownListData> getAdapterData() {
        return adapterData;
    }

    public MutableLiveData<Intent> getPickedResult() {
        return pickedResult;
    }

    /**
     * Used for address options; the field id travels with the chosen option so the receiver can
     * tell which field it fills.
     */
    public void onItemPick(FieldOptionsValueItem item) {
        Intent result = new Intent();
        result.putExtra("KEY_DROP_DOWN_RESULT_ITEM", item);
        result.putExtra("KEY_DROP_DOWN_RESULT_MAPPED_ID", fieldMapperId);
        pickedResult.setValue(result);
    }

    public void onItemPick(String item) {
        Intent result = new Intent();
        result.putExtra("KEY_SELECTED_STRING", item);
        if (ddTag != Constants.DROP_DOWN_TAG_INVALID) {
            result.putExtra("KEY_DROP_DOWN_TAG", ddTag);
        }
        pickedResult.setValue(result);
    }

    /**
     * setValue must run on the main thread; each call rebuilds the list for the new query.
     */
    public void filter(String q) {
        DLog.d(TAG, "filter() - word = " + q);
        query.setValue(q);
    }

    public void notifyAdapterHasSet() {
        // Resetting to an empty query rebuilds the full, unfiltered list.
        query.setValue("");
    }
}
