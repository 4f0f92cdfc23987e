/*
 * Builds the filtered list of section headers and entries for a drop-down picker. The constructor
 * chosen fixes the source: address field options in two groups, a plain string list under one
 * title, or country names grouped by index. getDataList turns the query into a case-insensitive
 * pattern, dispatches on mode to one of the setupForOptionForFilter overloads, and returns a new
 * LiveData already holding the result. The entry equal to selectedValue, compared ignoring case,
 * is placed first under its own "selected" header.
 */
package com.jaldeFen.android.dropdown;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaldeFen.android.R;
import com.jaldeFen.android.addressedit.AddressEditFieldData;
import com.jaldeFen.android.dropdown.custom.DropDownListItem;
import com.jaldeFen.android.items.IndexedCountry;
import com.jaldeFen.android.items.checkout.FieldOptions;
import com.jaldeFen.android.items.checkout.FieldOptionsValueItem;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DropDownListRepository {
    private final String TAG = "DropDownListRepository";
    private String selectedValue;
    private Context context;
    private AddressEditFieldData field;
    /**
     * Chooses the header text above the selected entry: the arr0 string for country pickers,
     * option_selected otherwise.
     */
    private boolean isCountry;
    private List<String> strings;
    private ArrayList<IndexedCountry> indexCountryList;
    private String sectionTitle;
    /**
     * Set once by the constructor and decides which source getDataList reads; the fields of the
     * other sources stay null.
     */
    private MODE mode;

    enum MODE {
        ADDRESS,
        STRING,
        INDEX_COUNTRY
    }

    /**
     * Options, selected value and country flag all come from the address field, which must be
     * non-null.
     */
    public DropDownListRepository(Context c, AddressEditFieldData fieldData) {
        context = c;
        field = fieldData;
        isCountry = field.isCountry();
        selectedValue = field.value;
        mode = MODE.ADDRESS;
    }

    public DropDownListRepository(Context c, String selectedCountry, ArrayList<IndexedCountry> indexCountryList, boolean isCountry) {
        context = c;
        selectedValue = selectedCountry;
        this.indexCountryList = indexCountryList;
        this.isCountry = isCountry;
        mode = MODE.INDEX_COUNTRY;
    }

    public DropDownListRepository(Context c, List<String> strings, String selectedCountry, String sectionTitle, boolean isCountry) {
        context = c;
        this.strings = strings;
        selectedValue = selectedCountry;
        this.sectionTitle = sectionTitle;
        this.isCountry = isCountry;
        mode = MODE.STRING;
    }

    /**
     * word must be non-null because it is trimmed. A blank query keeps every entry; otherwise an
     * entry stays only when the pattern matches. Each call returns a new LiveData.
     */
    public LiveData<List<DropDownListItem>> getDataList(String word) {
        DLog.d(TAG, "getDataList() - word = " + word);
        ArrayList<DropDownListItem> dataList = new ArrayList<>();
        Pattern pattern = StringUtil.getPatternIgnoreCase(word);
        switch (mode) {
            case ADDRESS:
                // The first group's found flag is passed into the second, so the selection is
                // pulled to the top at most once across both groups.
                boolean selected = setupForOptionForFilter(dataList, field.FieldOptions, false, pattern, word.trim().isEmpty());
                setupForOptionForFilter(dataList, field.FieldOptions2, selected, pattern, word.trim().isEmpty());
                break;
            case STRING:
                setupForOptionForFilter(dataList, strings, false, pattern, word.trim().isEmpty());
                break;
            case INDEX_COUNTRY:
                setupForOptionForFilter(dataList, indexCountryList, pattern, word.trim().isEmpty());
                break;
            default:
                break;
        }
        MutableLiveData<List<DropDownListItem>> data = new MutableLiveData<>();
        data.setValue(dataList);
        return data;
    }

    private boolean setupForOptionForFilter(List<DropDownListItem> list, FieldOptions fieldOptions, boolean selected, Pattern pattern, boolean isQueryEmpty) {
        // Entries for this group collect in a separate list, so a group that ends up holding only
        // its header can be dropped.
        List<DropDownListItem> cache = new ArrayList<>();
        boolean found = selected;
        if (fieldOptions != null && fieldOptions.Values != null && !fieldOptions.Values.isEmpty()) {
            addSection(cache, fieldOptions.Name);
            for (FieldOptionsValueItem item : fieldOptions.Values) {
                if (isQueryEmpty || StringUtil.contains(pattern, item.Name)) {
                    // The filter matches on Name but the selection matches on Value. A null
                    // selectedValue matches nothing, and a repeat of the selection after it was
                    // found is left out entirely.
                    if (item.Value.equalsIgnoreCase(selectedValue)) {
                        if (!found) {
                            if (isCountry)
                                addSelected(cache, context.getString(R.string.arr0), item);
                            else
                                addSelected(cache, context.getString(R.string.option_selected), item);
                            found = true;
                        }
                    } else {
                        addItem(cache, item);
                    }
                }
            }
        }
        // Size 1 means only the group header was added, so the group is skipped.
        if (cache.size() > 1) {
            // Example: values A and B, B selected, query "b". The cache goes from [header] to
            // [selected header, B, header], so the trailing header at index 2 is removed, leaving
            // [selected header, B].
            if (!selected && found && (cache.size() == 3)) { // selected section + selected item + group section
                cache.remove(2); // remove the group section left without items
            }
            list.addAll(cache);
        }
        return found;
    }

    private boolean setupForOptionForFilter(List<DropDownListItem> list, List<String> strings, boolean selected, Pattern pattern, boolean isQueryEmpty) {
        boolean found = selected;
        if (strings != null && !strings.isEmpty()) {
            // The title header goes straight into the shared list, even when no string matches.
            addSection(list, sectionTitle);
            for (String item : strings) {
                if (isQueryEmpty || StringUtil.contains(pattern, item)) {
                    if (item.equalsIgnoreCase(selectedValue)) {
                        if (!found) {
                            if (isCountry)
                                addSelected(list, context.getString(R.string.arr0), item);
                            else
                                addSelected(list, context.getString(R.string.option_selected), item);
                            found = true;
                        }
                    } else {
                        addItem(list, item);
                    }
                }
            }
        }
        // Example: strings US and UK, UK selected, query "k". The list goes from [title] to
        // [selected header, UK, title], and the empty title at index 2 is removed.
        if (list.size() > 1 && !selected && found && list.size() == 3) {
            list.remove(2); // remove the section left without items
        }
        return found;
    }

    private void setupForOptionForFilter(List<DropDownListItem> list, ArrayList<IndexedCountry> indexCountryList, Pattern pattern, boolean isQueryEmpty) {
        if (isQueryEmpty) {
            // The selected value is always placed on top under its header, even when it is null or
            // absent from the groups, and it also stays listed in its own group.
            if (isCountry)
                addSelected(list, context.getString(R.string.arr0), selectedValue);
            else
                addSelected(list, context.getString(R.string.option_selected), selectedValue);
            for (IndexedCountry country : indexCountryList) {
                if (country.getCountryName() != null && !country.getCountryName().isEmpty()) {
                    addSection(list, country.getIndexName(), true);
                    for (String item : country.getCountryName()) {
                        addItem(list, item);
                    }
                }
            }
        } else {
            if (isCountry)
                addSelected(list, context.getString(R.string.arr0), selectedValue);
            else
                addSelected(list, context.getString(R.string.option_selected), selectedValue);
            // With a query, a group's index header is added only on its first matching name, so
            // groups with no match add nothing.
            for (IndexedCountry country : indexCountryList) {
                boolean sectionAdded = false;
                if (country.getCountryName() != null && !country.getCountryName().isEmpty()) {
                    for (String item : country.getCountryName()) {
                        if (StringUtil.contains(pattern, item)) {
                            if (!sectionAdded) {
                                addSection(list, country.getIndexName(), true);
                                sectionAdded = true;
                            }
                            addItem(list, item);
                        }
                    }
                }
            }
        }
    }

    private void addSection(List<DropDownListItem> list, String name) {
        addSection(list, name, false);
    }

    private void addSection(List<DropDownListItem> list, String name, boolean isIndex) {
        if (isIndex) {
            list.add(new DropDownListItem().section(name).isIndex());
        } else {
            list.add(new DropDownListItem().section(name));
        }
    }

    private void addSelected(List<DropDownListItem> list, String section, FieldOptionsValueItem item) {
        // Inserting at 0 and 1 keeps the selection at the head of the given list and pushes
        // earlier entries down by two.
        list.add(0, new DropDownListItem().section(section));
        list.add(1, new DropDownListItem().item(item));
    }

    private void addItem(List<DropDownListItem> list, FieldOptionsValueItem item) {
        list.add(new DropDownListItem().item(item));
    }

    private void addSelected(List<DropDownListItem> list, String section, String item) {
        list.add(0, new DropDownListItem().section(section));
        list.add(1, new DropDownListItem().name(item));
    }

    private void addItem(List<DropDownListItem> list, String item) {
        list.add(new DropDownListItem().name(item));
    }
}
