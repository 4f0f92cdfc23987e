/*
 * Holds the working state of one checkout address form, either the billing or the shipping
 * address, and converts it between server data, editable field records, UI data and outgoing
 * requests. fromCheckout reads the country constraints from addressResponse, so
 * setPhoneAndAddressResponse has to run first. It picks the country's constraint, falling back to
 * the default, builds one AddressEditFieldData per visible field into fieldMap, and blanks
 * dropdown values that are not in their option lists. User edits come back through
 * updateFromDropDown and updateFieldManually, which also drop dependent dropdown fields. toUI,
 * both validation methods, toPostBody and toAddress all read fieldMap, so they reflect every edit
 * applied since the last fromCheckout.
 */
package com.jaldeFen.android.addressedit;

import android.content.Context;
import android.text.TextUtils;

import com.jaldeFen.android.addressedit.model.AddressEditUIData;
import com.jaldeFen.android.addressedit.model.AddressEditValidateStatus;
import com.jaldeFen.android.items.checkout.CheckoutAddress;
import com.jaldeFen.android.items.checkout.CheckoutAddressField;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.items.checkout.CheckoutAddressResponse;
import com.jaldeFen.android.items.checkout.CheckoutAddressSimple;
import com.jaldeFen.android.items.checkout.CheckoutDataResponse;
import com.jaldeFen.android.items.checkout.CheckoutPostBody;
import com.jaldeFen.android.items.checkout.FieldOptionsValueItem;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressItem;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressResponse;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressSubItem;
import com.jaldeFen.android.modules.webservice.responses.PhonePrefixResponse;
import com.jaldeFen.android.util.AddressUtil;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressEditData {

    private String TAG = "AddressEditData";

    /**
     * Postcode taken from a China or Hong Kong town choice in updateFromDropDown; toPostBody uses
     * it once for Postcode and then resets it to empty.
     */
    private String tempPostCode = "";

    /**
     * Server address for the side chosen by isBillAddr, kept from the last fromCheckout; its later
     * dropdown fields are emptied there when an earlier dropdown holds a value not in its list.
     */
    private CheckoutAddress addr;
    /**
     * Country whose constraint fromCheckout chose and whose phone prefix toUI looks up; changing
     * the country field later does not update it.
     */
    private String countryName;

    private CustomizeAddressResponse addressResponse;
    private PhonePrefixResponse phonePrefixResponse;
    /**
     * constraint is the chosen country's rule set and defaultConstraint the fallback; every lookup
     * passes both, so a key missing from the country rules can use the default. Both stay null
     * until fromCheckout runs, and toUI and toRegexValidation dereference constraint.
     */
    private CustomizeAddressItem defaultConstraint, constraint;

    /**
     * toAddress and toSimpleAddress use this as the address id whenever originalAddressId is
     * empty.
     */
    private String newId = "10000000"; //for new address
    /**
     * Town chosen for China or Hong Kong; while it is set, the postcode comes from its Data and
     * the postcode field is not editable. A country, state or city change clears it.
     */
    private FieldOptionsValueItem selectedTown;

    /**
     * Field id to editable field record; every output method reads this map. A missing key means
     * the field is not shown, for example a dropdown removed by removeFieldIfDropDown.
     */
    private Map<String, AddressEditFieldData> fieldMap = new HashMap<>();

    /**
     * true loads and fills the billing address, false the shipping one; toSimpleAddress also
     * derives Type from it.
     */
    private boolean isBillAddr = false;
    /**
     * Id of the address being edited; empty means a new address, which makes toAddress use newId.
     */
    private String originalAddressId = "";
    /**
     * Optional country preset; when non-empty, toPostBody sends an address holding only this
     * country unless full field data is available.
     */
    private String defaultCountry;

    /**
     * fromCheckout and toUI read both responses; while either is null, toPostBody uses the preset
     * country or empty addresses instead of fieldMap.
     */
    public void setPhoneAndAddressResponse(CustomizeAddressResponse addressResponse, PhonePrefixResponse phonePrefixResponse) {
        this.addressResponse = addressResponse;
        this.phonePrefixResponse = phonePrefixResponse;
    }

    /**
     * all data -> update post body
     * not just address body, but the whole post body.
     * for edit address feature, should use #toAddress
     */
    public CheckoutPostBody toPostBody() {
        DLog.d(TAG, "toPostBody");
        CheckoutPostBody body = new CheckoutPostBody();
        // Cart and Payment are placeholders from fake(); only the region, the customer identity
        // and one address carry real data.
        body.Region = SettingUtil.shared.getRegion();
        body.Cart = CheckoutPostBody.BodyCart.fake();
        body.Customer = new CheckoutPostBody.BodyCustomer();
        // A logged-in user is sent by token with an empty email, a guest by email with an empty
        // token.
        if (SettingUtil.shared.isLoggedIn()) {
            body.Customer.token = SettingUtil.shared.getToken();
            body.Customer.Email = "";
        } else {
            body.Customer.Email = SettingUtil.shared.getGuestEmail();
            body.Customer.token = "";
        }
        body.Payment = CheckoutPostBody.BodyPayment.fake();

        // Preset country path: an address with just Country set goes on the side chosen by
        // isBillAddr. The branch below replaces that side when field data is present.
        if (hasDefaultCountry()) { //update only country field & make sure not null
            CheckoutPostBody.BodyAddress newAddr = new CheckoutPostBody.BodyAddress().makeSureForPost();
            newAddr.Country = getDefaultCountry();

            if (isBillAddr) {
                body.Customer.BillAddr = newAddr;
            } else {
                body.Customer.ShipAddr = newAddr;
            }
        }
        // Full path needs both responses and at least one field, which fromCheckout provides.
        // Otherwise the else branch fills each side that is still null.
        if (addressResponse != null && phonePrefixResponse != null && !fieldMap.isEmpty()) {
            DLog.d(TAG, "updatePostBody");
            CheckoutPostBody.BodyAddress newAddr;
            if (isBillAddr) {
                body.Customer.BillAddr = new CheckoutPostBody.BodyAddress().makeSureForPost();
                newAddr = body.Customer.BillAddr;
            } else {
                body.Customer.ShipAddr = new CheckoutPostBody.BodyAddress().makeSureForPost();
                newAddr = body.Customer.ShipAddr;
            }

            // Keys with no case, such as address, pobox, ownpobox and fax, are skipped. HashMap
            // order is not defined, so when postcode and a city, state or town with Data are all
            // present, whichever is visited last sets Postcode.
            for (String key : fieldMap.keySet()) {
                AddressEditFieldData field = fieldMap.get(key);
                String value = field.value;
                switch (key) {
                    case "firstname":
                        newAddr.FirstName = value;
                        break;
                    case "lastname":
                        newAddr.LastName = value;
                        break;
                    case "company":
                        newAddr.Company = value;
                        break;
                    case "tel":
                        newAddr.Tel = value;
                        break;
                    case "mobile":
                        newAddr.Mobile = value;
                        break;
                    case "address1":
                        newAddr.Addr1 = value;
                        break;
                    case "address2":
                        newAddr.Addr2 = value;
                        break;
                    case "address3":
                        newAddr.Addr3 = value;
                        break;
                    case "city":
                        newAddr.City = value;
                        // field.data is the Data of the dropdown option matching the value, set in
                        // cvtCheckoutAddressFieldToFieldData; a non-empty one is used as the
                        // postcode.
                        if (!TextUtils.isEmpty(field.data)) {
                            newAddr.Postcode = field.data;
                        }
                        break;
                    case "state":
                        newAddr.State = value;
                        if (!TextUtils.isEmpty(field.data)) {
                            newAddr.Postcode = field.data;
                        }
                        break;
                    case "country":
                        newAddr.Country = value;
                        break;
                    case "town":
                        newAddr.Town = value;
                        if (!TextUtils.isEmpty(field.data)) {
                            newAddr.Postcode = field.data;
                        }
                        break;
                    case "postcode":
                        newAddr.Postcode = value;
                        break;
                }
            }
            // For China or Hong Kong with a town set, the town is copied into Addr3. A postcode
            // saved by updateFromDropDown overrides Postcode once and is then reset, so a later
            // call keeps the fields' own postcode.
            if (("China".equalsIgnoreCase(newAddr.Country) || "Hong Kong".equalsIgnoreCase(newAddr.Country)) && StringUtil.isNotEmpty(newAddr.Town)) {
                newAddr.Addr3 = newAddr.Town;
                if (StringUtil.isNotEmpty(tempPostCode)) {
                    newAddr.Postcode = tempPostCode;
                    tempPostCode = "";
                }
            }
            //po box values are sent in Addr3
            String owPoboxFieldValue = getNonNullFieldValue("ownpobox");
            String poBoxFieldValue = getNonNullFieldValue("pobox");
            // Own po box takes precedence over the dropdown po box and overwrites any earlier
            // Addr3; for example ownpobox 123 gives Addr3 "po box 123".
            if (StringUtil.isNotEmpty(owPoboxFieldValue)) {
                newAddr.Addr3 = "po box " + owPoboxFieldValue;
            } else if (StringUtil.isNotEmpty(poBoxFieldValue)) {
                newAddr.Addr3 = "po box " + poBoxFieldValue;
            }
            // A null Postcode is sent as an empty string.
            if (TextUtils.isEmpty(newAddr.Postcode)) {
                newAddr.Postcode = "";
            }
        } else {
            // One empty address object fills every side still null: both sides when no preset ran,
            // only the other side when the preset country path set one.
            CheckoutPostBody.BodyAddress emptyAddr = new CheckoutPostBody.BodyAddress().makeSureForPost();
            if (body.Customer.BillAddr == null) {
                body.Customer.BillAddr = emptyAddr;
            }
            if (body.Customer.ShipAddr == null) {
                body.Customer.ShipAddr = emptyAddr;
            }
        }
        return body;
    }


    /**
     * all data -> address
     */
    public CheckoutAddressListItem toAddress(Context context, String displayFormat) {
        DLog.d(TAG, "toAddress");

        // makeIdValueMap applies the China, Hong Kong and UAE address3 rules and the postcode
        // fallback before the values are copied into the address.
        final HashMap<String, String> fieldIdValueMap = makeIdValueMap();

        final CheckoutAddressListItem address = new CheckoutAddressListItem();
        // Editing keeps the original id; a new address gets newId.
        address.AddId = !TextUtils.isEmpty(originalAddressId) ? originalAddressId : newId;
        address.AddrNickname = "";
        address.isSelected = null;

        address.Addr = toSimpleAddress(fieldIdValueMap);
        // Display text is built by AddressUtil from the simple address and the caller's format
        // string.
        address.DisplayAddr = AddressUtil.getDisplayAddress(context, address.Addr, displayFormat);

        return address;
    }

    /**
     * all data -> address
     * only contains the address part
     */
    private CheckoutAddressSimple toSimpleAddress(Map<String, String> fieldIdValueMap) {
        DLog.d(TAG, "toSimpleAddress");
        // This local shadows the field: the original id when editing, otherwise the field's newId.
        final String newId;
        if (!TextUtils.isEmpty(originalAddressId)) {
            newId = originalAddressId;
        } else {
            newId = this.newId;
        }
        CheckoutAddressSimple addr = new CheckoutAddressSimple();

        addr.AddrId = newId;
        addr.IsDefault = false;
        addr.IsEnable = true;
        // 1 for a billing address, 2 for a shipping address.
        addr.Type = isBillAddr ? 1L : 2L;
        addr.AddrNickname = null;

        //address field
        addr.Country = getNonNullValue(fieldIdValueMap, "country");

        addr.FirstName = getNonNullValue(fieldIdValueMap, "firstname");
        addr.LastName = getNonNullValue(fieldIdValueMap, "lastname");
        addr.Mobile = getNonNullValue(fieldIdValueMap, "mobile");
        addr.Postcode = getNonNullValue(fieldIdValueMap, "postcode");
        addr.State = getNonNullValue(fieldIdValueMap, "state");
        addr.Tel = getNonNullValue(fieldIdValueMap, "tel");
        addr.Town = getNonNullValue(fieldIdValueMap, "town");
        addr.Company = getNonNullValue(fieldIdValueMap, "company");
        addr.Addr1 = getNonNullValue(fieldIdValueMap, "address1");
        addr.Addr2 = getNonNullValue(fieldIdValueMap, "address2");
        addr.Addr3 = getNonNullValue(fieldIdValueMap, "address3");
        addr.City = getNonNullValue(fieldIdValueMap, "city");
        addr.Fax = getNonNullValue(fieldIdValueMap, "fax");

        return addr;
    }

    public boolean fromDropDownResult(FieldOptionsValueItem result, String fieldId) {
        DLog.d(TAG, "fromDropDownResult");
        // A China or Hong Kong town choice is remembered first, so its Data can later serve as the
        // postcode. updateFromDropDown then applies the change and reports whether the value
        // differed.
        if (isChinaOrHKTown(fieldId)) {
            setSelectedTown(result);
        }
        return updateFromDropDown(result, fieldId);
    }

    public void fromCheckout(CheckoutDataResponse checkoutData) {
        DLog.d(TAG, "fromCheckout");
        // Returns with fieldMap and the other state unchanged when the response or its Addresses
        // part is missing.
        if (checkoutData == null || checkoutData.Addresses == null) {
            return;
        }
        final CheckoutAddressResponse allAddress = checkoutData.Addresses;

        if (isBillAddr) {
            addr = allAddress.BillAddr;
        } else {
            addr = allAddress.ShipAddr;
        }

        // When the server address has no country value, the first country name in addressResponse
        // is used.
        if (addr != null && addr.Country != null && addr.Country.Value != null) {
            countryName = addr.Country.Value;
        } else {
            countryName = addressResponse.getFirstCountry().name.get(0);
        }

        if (isBillAddr) {
            addr = allAddress.BillAddr;
        } else {
            addr = allAddress.ShipAddr;
        }

        if (addr != null && addr.Country != null && addr.Country.Value != null) {
            countryName = addr.Country.Value;
        } else {
            countryName = addressResponse.getFirstCountry().name.get(0);
        }
        // The map is rebuilt from scratch on each call, so earlier edits are discarded.
        fieldMap.clear();
        defaultConstraint = addressResponse.getDefault();
        CustomizeAddressItem attemptConstraint = addressResponse.getCountryByName(countryName);
        // A country name with no rule set uses the default constraint.
        constraint = (attemptConstraint != null) ? attemptConstraint : defaultConstraint;

        // Names, company and country are added before the position-driven fields, with country
        // always marked required by the explicit true.
        updateField(cvtCheckoutAddressFieldToFieldData(addr.FirstName, "firstname", constraint, defaultConstraint));
        updateField(cvtCheckoutAddressFieldToFieldData(addr.LastName, "lastname", constraint, defaultConstraint));
        updateField(cvtCheckoutAddressFieldToFieldData(addr.Company, "company", constraint, defaultConstraint));
        updateField(cvtCheckoutAddressFieldToFieldData(addr.Country, "country", constraint, defaultConstraint, true));

        // Field order comes from the country constraint, else from the default; an empty list
        // leaves only the four fields above.
        List<String> fieldPositionList = (constraint.fieldPosition != null) ? constraint.fieldPosition : defaultConstraint.fieldPosition;
        if (fieldPositionList == null) {
            fieldPositionList = new ArrayList<>(); //prevent null field and crash
        }

        // An index loop, because the dropdown case below scans the positions after i.
        for (int i = 0; i < fieldPositionList.size(); i++) {
            String field = fieldPositionList.get(i);
            switch (field) {
                case "city":
                case "state":
                case "town":
                case "postcode":
                case "company":
                    CustomizeAddressSubItem item = constraint.getItemByKey(defaultConstraint, field);
                    // Hidden or removed fields are not added here; company keeps the entry added
                    // above.
                    if (item != null && (item.isItemHidden() || item.isItemRemove())) {
                        break;
                    }
                    //if result is dropdown, but the data is invalid (not in list), then mark is select nothing
                    AddressEditFieldData fieldData = cvtCheckoutAddressFieldToFieldData(addr.getField(field), field, constraint, defaultConstraint);
                    if (fieldData.isDropDown(field) && fieldData.value != null) {
                        switch (field) {
                            case "city":
                            case "state":
                            case "town":
                                //if invalid, clear next field
                                if (fieldData.value.isEmpty() || !fieldData.containsDropDownValue()) {
                                    fieldData.value = ""; //clear invalid field;
                                    //for loop to clear all next dropdown view, regardless current write dropdown view or not
                                    for (int j = i + 1; j < fieldPositionList.size(); j++) {
                                        String nextDropdownFieldId = fieldPositionList.get(j);
                                        CheckoutAddressField nextDropdownField = addr.getField(nextDropdownFieldId);
                                        if (nextDropdownField != null && nextDropdownField.isDropDown(nextDropdownFieldId)) {
                                            nextDropdownField.Value = "";
                                            if (nextDropdownField.FieldOptions != null) {
                                                nextDropdownField.FieldOptions.Values = new ArrayList<>();
                                            }
                                            if (nextDropdownField.FieldOptions2 != null) {
                                                nextDropdownField.FieldOptions2.Values = new ArrayList<>();
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    }
                    // A town already chosen overrides the server town value, and its Data
                    // overrides the postcode.
                    if (field.equalsIgnoreCase("town") && getSelectedTown() != null) {
                        fieldData.value = getSelectedTown().Value;
                    } else if (field.equalsIgnoreCase("postcode")) {
                        if (getSelectedTown() != null) {
                            fieldData.value = getSelectedTown().Data;
                        } else if (!TextUtils.isEmpty(fieldData.value)) {
                            //empty town: pick the town whose postcode matches
                            AddressEditFieldData townField = fieldMap.get("town");
                            // Runs only when the town field was added earlier in this loop and is
                            // still empty. The first FieldOptions entry whose Data equals the
                            // postcode, ignoring case, becomes the selected town and fills the
                            // town field.
                            if (townField != null && (townField.value == null || townField.value.isEmpty())) {
                                if (townField.FieldOptions != null && townField.FieldOptions.Values != null) {
                                    for (FieldOptionsValueItem dropDownValue : townField.FieldOptions.Values) {
                                        if (dropDownValue.Data != null && dropDownValue.Data.equalsIgnoreCase(fieldData.value)) {
                                            setSelectedTown(dropDownValue);
                                            townField.value = dropDownValue.Value;
                                            updateField(townField);
                                            break;
                                        }
                                    }
                                }
                                if (getSelectedTown() != null) {
                                    if (townField.FieldOptions2 != null && townField.FieldOptions2.Values != null) {
                                        for (FieldOptionsValueItem dropDownValue2 : townField.FieldOptions2.Values) {
                                            if (dropDownValue2.Data != null && dropDownValue2.Data.equalsIgnoreCase(fieldData.value)) {
                                                setSelectedTown(dropDownValue2);
                                                townField.value = dropDownValue2.Value;
                                                updateField(townField);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stored after the adjustments, replacing any earlier entry with the same id.
                    updateField(fieldData);
                    break;
                case "address":
                    // The address group expands into its three lines; each line is added unless
                    // its constraint hides or removes it.
                    String[] multiAddrIdList = {"address1", "address2", "address3"};
                    for (String child : multiAddrIdList) {
                        CustomizeAddressSubItem subItem = constraint.getItemByKey(defaultConstraint, child);
                        if ((subItem == null || !subItem.isItemHidden()) && (subItem == null || !subItem.isItemRemove())) {
                            if (child.equalsIgnoreCase("address1")) {
                                updateField(cvtCheckoutAddressFieldToFieldData(addr.Addr1, "address1", constraint, defaultConstraint));
                            } else if (child.equalsIgnoreCase("address2")) {
                                updateField(cvtCheckoutAddressFieldToFieldData(addr.Addr2, "address2", constraint, defaultConstraint));
                            } else if (child.equalsIgnoreCase("address3")) {
                                updateField(cvtCheckoutAddressFieldToFieldData(addr.Addr3, "address3", constraint, defaultConstraint));
                            }
                        }
                    }
                    updateField(cvtCheckoutAddressFieldToFieldData(null, field, constraint, defaultConstraint, false)); //the address group field itself is not required
                    break;
                case "tel":
                case "mobile":
                    // Phone fields are added only when they are not hidden or removed; no dropdown
                    // handling applies to them.
                    CustomizeAddressSubItem item2 = constraint.getItemByKey(defaultConstraint, field);
                    if (item2 == null || (!item2.isItemHidden() && !item2.isItemRemove())) {
                        updateField(cvtCheckoutAddressFieldToFieldData(addr.getField(field), field, constraint, defaultConstraint));
                    }
                    break;
            }
        }

        // With both po box fields in the layout, a matching dropdown po box is shown and the typed
        // one cleared. With no value or no match, the dropdown is shown empty and the typed value
        // is kept.
        if (fieldPositionList.contains("ownpobox") && fieldPositionList.contains("pobox")) {
            CheckoutAddressField poboxField = addr.getField("pobox");
            AddressEditFieldData poboxFieldData = cvtCheckoutAddressFieldToFieldData(addr.getField("pobox"), "pobox", constraint, defaultConstraint);
            AddressEditFieldData ownpoboxFieldData = cvtCheckoutAddressFieldToFieldData(addr.getField("ownpobox"), "ownpobox", constraint, defaultConstraint);

            //if POBOX result is null or empty: show nothing
            if (poboxField.Value == null || poboxField.Value.isEmpty()) {
                poboxFieldData.value = "";
            } else {
                //else, if a matching pobox item exists, show it and clear own pobox
                FieldOptionsValueItem poboxItem = poboxField.getMatchedPoboxItem();
                if (poboxItem != null) {
                    poboxFieldData.value = poboxItem.Value;
                    ownpoboxFieldData.value = "";
                } else {
                    poboxFieldData.value = "";
                }
            }
            updateField(poboxFieldData);
            updateField(ownpoboxFieldData);
        } else if (fieldPositionList.contains("ownpobox")) {
            updateField(cvtCheckoutAddressFieldToFieldData(addr.getField("ownpobox"), "ownpobox", constraint, defaultConstraint));
        } else if (fieldPositionList.contains("pobox")) {
            updateField(cvtCheckoutAddressFieldToFieldData(addr.getField("pobox"), "pobox", constraint, defaultConstraint));
        }
        // These three entries were added before the position loop, so the lookups find them; they
        // are always editable and get their notes refreshed.
        fieldMap.get("firstname").editable = true;
        fieldMap.get("lastname").editable = true;
        fieldMap.get("country").editable = true;

        fieldMap.get("firstname").setNote(constraint, defaultConstraint);
        fieldMap.get("lastname").setNote(constraint, defaultConstraint);
        fieldMap.get("country").setNote(constraint, defaultConstraint);

        // Second pass sets the hidden and removed flags and editability for each positioned field.
        // A position with no map entry gets a temporary record that is updated but never stored.
        for (String field : fieldPositionList) {
            AddressEditFieldData fieldData = fieldMap.get(field);
            if (fieldData == null) { //field not in map: use a temporary empty one
                fieldData = new AddressEditFieldData();
                fieldData.fieldId = field;
                fieldData.value = "";
                fieldData.editable = true;
            }
            fieldData.setNote(constraint, defaultConstraint);
            switch (field) {
                case "city":
                case "state":
                case "company":
                case "town":
                case "country":
                case "postcode":
                case "pobox":
                case "ownpobox":
                    CustomizeAddressSubItem item1 = constraint.getItemByKey(defaultConstraint, field);
                    fieldData.isItemHidden = item1 != null && item1.isItemHidden();
                    fieldData.isItemRemove = item1 != null && item1.isItemRemove();
                    // Hidden or removed fields keep the editable value they already had.
                    if (fieldData.isItemHidden || fieldData.isItemRemove) {
                        break;
                    }
                    //postcode is not editable once a town is selected
                    fieldData.editable = !field.equalsIgnoreCase("postcode") || getSelectedTown() == null;
                    break;
                case "tel":
                case "mobile":
                    CustomizeAddressSubItem item2 = constraint.getItemByKey(defaultConstraint, field);
                    // Visible phone fields are forced editable; hidden or removed ones keep their
                    // flag.
                    if (item2 == null || (!item2.isItemHidden() && !item2.isItemRemove())) {
                        fieldData.editable = true;
                    }
                    break;
            }
        }
    }

    /**
     * update fieldMap -> UIData
     * convert to UI item that is easy to show on the screen
     */
    public AddressEditUIData toUI() {
        DLog.d(TAG, "toUI");
        final AddressEditUIData uiData = new AddressEditUIData();
        List<AddressEditFieldData> addressFields = new ArrayList<>();
        // Address lines are collected only when the address group entry exists, in the order of
        // AddressUtil.MAPPER_ADDRESS_1_TO_3. Hidden or removed lines and ids with no entry are
        // skipped.
        if (fieldMap.get("address") != null) {
            for (String adr : AddressUtil.MAPPER_ADDRESS_1_TO_3) {
                CustomizeAddressSubItem item = constraint.getItemByKey(defaultConstraint, adr);
                if (item != null && (item.isItemHidden() || item.isItemRemove())) {
                    continue;
                }
                AddressEditFieldData field = null;
                // Only the three address ids are looked up; any other id in the mapper yields no
                // field.
                if (adr.equalsIgnoreCase("address1")) {
                    field = fieldMap.get(adr);
                } else if (adr.equalsIgnoreCase("address2")) {
                    field = fieldMap.get(adr);
                } else if (adr.equalsIgnoreCase("address3")) {
                    field = fieldMap.get(adr);
                }
                if (field != null) {
                    addressFields.add(field);
                }
            }
        }
        uiData.setAddressFields(addressFields);

        // The phone prefix follows countryName from fromCheckout, not the current country field.
        uiData.setPhonePrefix(phonePrefixResponse.getPhonePrefixByCountry(countryName));

        uiData.setFieldMap(fieldMap);

        // Uses the same choice of position list as fromCheckout.
        List<String> fieldPositionList = (constraint.fieldPosition != null) ? constraint.fieldPosition : defaultConstraint.fieldPosition;
        uiData.setFieldPositions(fieldPositionList);

        return uiData;
    }

    /**
     * fieldMap -> <field, bool status>
     *
     * @return ALL field validation, true means it is valid
     */
    public Map<String, AddressEditValidateStatus> toRequiredValidation() {
        DLog.d(TAG, "toRequiredValidation");
        Map<String, AddressEditValidateStatus> validations = new HashMap<>();
        // Each field in the map gets one status keyed by its fieldId with an empty message.
        // Optional fields always pass; required ones pass only with a non-empty value.
        for (AddressEditFieldData fieldData : fieldMap.values()) {
            boolean isFilled = isFilled(fieldData);
            validations.put(fieldData.fieldId, new AddressEditValidateStatus(isFilled, ""));
        }
        return validations;
    }

    /**
     * fieldMap -> <key, msg> msg-> means invalid, that show error msg
     *
     * @return ALL field validation, true means it is valid
     */
    public Map<String, AddressEditValidateStatus> toRegexValidation() {
        DLog.d(TAG, "toRegexValidation");
        Map<String, AddressEditValidateStatus> regexValidations = new HashMap<>();
        for (String field : fieldMap.keySet()) {
            AddressEditFieldData fieldData = fieldMap.get(field);
            // Null values are checked in the non-null form returned by getNonNullValue.
            String fieldValue = fieldData.getNonNullValue();

            // A null message from the constraint means the value passed. Any other message is kept
            // as the error text, so a failing postcode rule yields valid false with that message.
            String errorMsg = constraint.isRegexOk(defaultConstraint, field, fieldValue);
            regexValidations.put(field, new AddressEditValidateStatus(errorMsg == null, errorMsg));
        }
        return regexValidations;
    }

    public void setSelectedTown(String townName, String postcode) {
        // Builds a town option whose Name and Value are the town name and whose Data is the
        // postcode, the same shape dropdown towns use to carry their postcode.
        FieldOptionsValueItem selectedTown = new FieldOptionsValueItem();
        selectedTown.Name = townName;
        selectedTown.Value = townName;
        selectedTown.Data = postcode;
        setSelectedTown(selectedTown);
    }

    public void setFieldIfExists(String fieldId, String value) {
        // Unknown ids are ignored, so no entry is created.
        AddressEditFieldData field = fieldMap.get(fieldId);
        if (field != null) {
            field.value = value;
        }
    }

    /**
     * set a field value directly; setting own pobox clears pobox
     */
    public void updateFieldManually(String fieldId, String value) {
        AddressEditFieldData field = fieldMap.get(fieldId);
        if (field != null) {
            field.value = value;
            // Typing an own po box empties the dropdown po box; updateFromDropDown does the
            // reverse.
            if (fieldId.equalsIgnoreCase("ownpobox")) {
                setFieldIfExists("pobox", "");
            }
        }
    }

    /**
     * auto remove drop down fields
     *
     * @return true if the value changed
     */
    public boolean updateFromDropDown(FieldOptionsValueItem result, String fieldId) {
        DLog.d(TAG, "updateFromDropDown");
        boolean changed = false;
        AddressEditFieldData currentField = fieldMap.get(fieldId);
        if (currentField != null) {
            // The comparison ignores case, so choosing the same option again returns false and
            // clears nothing.
            changed = !currentField.value.equalsIgnoreCase(result.Value);
            if (changed) {
                //update value
                updateFieldManually(fieldId, result.Value);

                //clear the dependent dropdown fields
                switch (fieldId) {
                    // Each level removes the dropdown fields below it and drops the selected town.
                    // For example, a new state removes city and town if they are dropdowns and
                    // leaves text fields alone. The changed field itself stays in the map.
                    case "country":
                        removeFieldIfDropDown("state");
                        removeFieldIfDropDown("city");
                        removeFieldIfDropDown("town");
                        setSelectedTown(null);
                        break;
                    case "state":
                        removeFieldIfDropDown("city");
                        removeFieldIfDropDown("town");
                        setSelectedTown(null);
                        break;
                    case "city":
                        removeFieldIfDropDown("town");
                        setSelectedTown(null);
                        break;
                    case "pobox":
                        setFieldIfExists("ownpobox", "");
                        break;
                }
                // For a China or Hong Kong town, the option's Data is kept for toPostBody to use
                // as the postcode. The check reads the country value after the update.
                if (isChinaOrHKTown(fieldId)) {
                    setTempPostCode(result.Data);
                }
            }
        }
        return changed;
    }

    public void updateField(AddressEditFieldData field) {
        // Adds or replaces by fieldId; the last record stored for an id wins.
        fieldMap.put(field.fieldId, field);
    }

    private AddressEditFieldData cvtCheckoutAddressFieldToFieldData(CheckoutAddressField field, String keyName, CustomizeAddressItem constraint, CustomizeAddressItem defaultConstraint) {
        // The required flag comes from the constraints here; the other overload takes it
        // explicitly for cases like country and the address group.
        return cvtCheckoutAddressFieldToFieldData(field, keyName, constraint, defaultConstraint, constraint.isRequired(defaultConstraint, keyName));
    }

    private AddressEditFieldData cvtCheckoutAddressFieldToFieldData(CheckoutAddressField field, String keyName, CustomizeAddressItem constraint,
                                                                    CustomizeAddressItem defaultConstraint, boolean isRequired) {
        AddressEditFieldData data = new AddressEditFieldData();

        data.fieldId = keyName;
        // With a server field, its value, options, read-only flag, length limit and label are
        // copied over.
        if (field != null) {
            data.value = StringUtil.getStringOrEmpty(field.Value);
            data.FieldOptions = field.FieldOptions;
            data.FieldOptions2 = field.FieldOptions2;
            data.isReadOnly = field.isReadOnly;
            data.MaxLen = field.MaxLen;
            data.Label = field.Label;

            // The Data of the option whose Value matches the current value, ignoring case, becomes
            // data. FieldOptions2 is checked afterwards, so a match there replaces one from
            // FieldOptions.
            if (field.FieldOptions != null && field.FieldOptions.Values != null) {
                for (FieldOptionsValueItem item : field.FieldOptions.Values) {
                    if (item.Value.equalsIgnoreCase(data.value)) {
                        data.data = item.Data;
                        break;
                    }
                }
            }
            if (field.FieldOptions2 != null && field.FieldOptions2.Values != null) {
                for (FieldOptionsValueItem item : field.FieldOptions2.Values) {
                    if (item.Value.equalsIgnoreCase(data.value)) {
                        data.data = item.Data;
                        break;
                    }
                }
            }
        } else {
            // Without a server field, the result is an empty, writable field with a length limit
            // of 1000 and no options or data.
            data.value = "";
            data.FieldOptions = null;
            data.FieldOptions2 = null;
            data.isReadOnly = false;
            data.MaxLen = 1000;
            data.Label = "";

            data.data = null;
        }
        data.isRequired = isRequired;
        CustomizeAddressSubItem item = constraint.getItemByKey(defaultConstraint, keyName);
        // Visibility flags and title come from the constraint entry; no entry means visible with
        // an empty title.
        data.isItemHidden = item != null && item.isItemHidden();
        data.isItemRemove = item != null && item.isItemRemove();
        data.title = item != null ? item.title : "";
        data.setNote(constraint, defaultConstraint);
        // Always editable on creation; fromCheckout can turn this off for the postcode afterwards.
        data.editable = true;
        return data;
    }

    private void removeFieldIfDropDown(String fieldId) {
        final AddressEditFieldData field = fieldMap.get(fieldId);
        // Removing the entry hides the field from every output until fromCheckout rebuilds it;
        // text fields are kept.
        if (field != null && field.isDropDown(fieldId)) {
            fieldMap.remove(fieldId);
        }
    }

    public boolean isChinaOrHKTown(String fieldId) {
        // Reads the current country field value, so the result changes as soon as a new country is
        // picked.
        return fieldId != null && fieldId.equalsIgnoreCase("town") && ("China".equalsIgnoreCase(getCountryValue()) || "Hong Kong".equalsIgnoreCase(getCountryValue()));
    }

    public String getCountryValue() {
        // Returns null when there is no country entry. The comparisons in this class call
        // equalsIgnoreCase on the constant, so a null country simply fails them.
        AddressEditFieldData field = fieldMap.get("country");
        if (field != null) {
            return field.value;
        }
        return null;
    }

    public boolean isCountryAUOrMS() {
        // This local shadows the countryName field; only the current country field is checked.
        String countryName = getCountryValue();
        return countryName != null && (countryName.equalsIgnoreCase("Australia") || countryName.equalsIgnoreCase("Malaysia"));
    }

    public String getMapValue(String key) {
        // Returns empty for a null key, a missing entry or a null value.
        if (key != null) {
            AddressEditFieldData find = fieldMap.get(key);
            if (find != null) {
                if (find.value != null) {
                    return find.value;
                }
            }
        }
        return "";
    }

    public void attachValueForSpecialCountry(Map<String, String> fieldIdValueMap) {
        // The China and Hong Kong rule runs first; for a UAE address the po box rule can then set
        // address3.
        attachFakeAddress3ForChinaAndHK(fieldIdValueMap);
        attachFakeAddress3ForUAE(fieldIdValueMap);
    }

    private void attachFakeAddress3ForChinaAndHK(Map<String, String> fieldIdValueMap) {
        if (isShipToChina() || isShipToHK()) {
            AddressEditFieldData townField = fieldMap.get("town"); //NPE check
            if (townField != null) {
                // The town is copied into address3, and a selected town's Data replaces the
                // postcode; for example, a selected town with Data 100000 sets postcode to 100000.
                fieldIdValueMap.put("address3", townField.value);
                if (getSelectedTown() != null) {
                    fieldIdValueMap.put("postcode", getSelectedTown().Data);
                }
            }
        }
    }

    /**
     * converts fieldMap's (key, address field info) to HashMap(key, value)
     */
    public HashMap<String, String> makeIdValueMap() {
        HashMap<String, String> fieldIdValueMap = new HashMap<>();
        for (String field : fieldMap.keySet()) {
            // Values are copied in null-safe form. The special-country rules then overwrite
            // address3 and postcode, and the postcode fallback runs last, so it only fills a
            // postcode that is still empty.
            fieldIdValueMap.put(field, fieldMap.get(field).getNonNullValue());
        }

        attachValueForSpecialCountry(fieldIdValueMap);
        attachPostCode(fieldIdValueMap);
        return fieldIdValueMap;
    }

    /**
     * attach post code, if post code is empty
     */
    private void attachPostCode(HashMap<String, String> fieldIdValueMap) {
        String currentPostCode = fieldIdValueMap.get("postcode");
        if (TextUtils.isEmpty(currentPostCode)) {
            String attachPostCode = "";
            // Takes the Data of a state, city or town entry. If several have Data, the one visited
            // last in HashMap order wins; if none do, an empty postcode is stored.
            for (String postCode : fieldMap.keySet()) {
                AddressEditFieldData fieldData = fieldMap.get(postCode);
                switch (postCode) {
                    case "state":
                    case "city":
                    case "town":
                        if (!TextUtils.isEmpty(fieldData.data)) {
                            attachPostCode = fieldData.data;
                        }
                        break;
                }
            }
            fieldIdValueMap.put("postcode", attachPostCode);
        }
    }

    private void attachFakeAddress3ForUAE(Map<String, String> fieldIdValueMap) {
        if (isShipToUAE()) {
            // Own po box takes precedence over the dropdown po box; for example, ownpobox 45 gives
            // address3 "po box 45".
            if (fieldMap.containsKey("ownpobox") && StringUtil.isNotEmpty(fieldMap.get("ownpobox").value)) {
                fieldIdValueMap.put("address3", "po box " + fieldMap.get("ownpobox").value);
            } else if (fieldMap.containsKey("pobox") && StringUtil.isNotEmpty(fieldMap.get("pobox").value)) {
                fieldIdValueMap.put("address3", "po box " + fieldMap.get("pobox").value);
            }
        }
    }

    public String getNonNullFieldValue(String field) {
        AddressEditFieldData fieldData = fieldMap.get(field);
        // Returns empty for a missing entry or a null value.
        if (fieldData != null && fieldData.value != null) {
            return fieldData.value;
        }
        return "";
    }

    public boolean hasDefaultCountry() {
        // Null and empty presets both count as no preset.
        return !getDefaultCountry().isEmpty();
    }

    public String getDefaultCountry() {
        return defaultCountry == null ? "" : defaultCountry;
    }

    public void setTempPostCode(String tempPostCode) {
        this.tempPostCode = tempPostCode;
    }

    public boolean isShipToHK() {
        return "Hong Kong".equalsIgnoreCase(getCountryValue());
    }

    public boolean isShipToChina() {
        return "China".equalsIgnoreCase(getCountryValue());
    }

    public boolean isShipToUAE() {
        return "United Arab Emirates".equalsIgnoreCase(getCountryValue());
    }

    private boolean isFilled(AddressEditFieldData fieldData) {
        // && binds tighter than ||: optional fields always count as filled, while required ones
        // need a non-null, non-empty value.
        return !fieldData.isRequired || fieldData.value != null && !fieldData.value.isEmpty();
    }

    private String getNonNullValue(Map<String, String> valueMap, String key) {
        // Converts a missing key or a null value to an empty string.
        String result = valueMap.get(key);
        return result == null ? "" : result;
    }

    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        // Changes the id that toAddress and toSimpleAddress use for a new address.
        this.newId = newId;
    }

    public CustomizeAddressResponse getAddressResponse() {
        return addressResponse;
    }

    public void setDefaultCountry(String country) {
        this.defaultCountry = country;
    }

    public FieldOptionsValueItem getSelectedTown() {
        return selectedTown;
    }

    public void setSelectedTown(FieldOptionsValueItem selectedTown) {
        this.selectedTown = selectedTown;
    }

    public boolean isBillAddr() {
        return isBillAddr;
    }

    public void setBillAddr(boolean billAddr) {
        // Set this before fromCheckout and toPostBody, which read it to choose the side.
        isBillAddr = billAddr;
    }

    public String getOriginalAddressId() {
        return originalAddressId;
    }

    public void setOriginalAddressId(String originalAddressId) {
        // A non-empty id makes toAddress keep this id instead of newId.
        this.originalAddressId = originalAddressId;
    }
}
