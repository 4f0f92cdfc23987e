/*
 * Shows a form for adding or editing a checkout billing or shipping address and returns the saved
 * address to the calling screen. The view model does the loading, validation and saving; this
 * activity only renders what it gets and forwards user input back to it. The view model posts
 * event lists, and each event is handled by reading its payload from the view model's data sharer,
 * which rebuilds the field views, marks invalid fields, toggles loading and retry UI, or finishes
 * with a result. Every field view is tagged with its field id, or with "addressContainer" for the
 * grouped address lines, and the error handlers find fields by those tags, so rendering and error
 * marking must agree on them.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.addressedit.AddressEditEventHolder;
import com.jaldeFen.android.addressedit.AddressEditFieldData;
import com.jaldeFen.android.addressedit.AddressEditViewModel;
import com.jaldeFen.android.addressedit.model.AddressEditReturnResult;
import com.jaldeFen.android.addressedit.model.AddressEditUIData;
import com.jaldeFen.android.addressedit.model.AddressEditValidateStatus;
import com.jaldeFen.android.databinding.ActivityAddressEditBinding;
import com.jaldeFen.android.items.checkout.CheckoutAddressField;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.items.checkout.FieldOptionsValueItem;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.StrUtil;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.ViewUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DataBound
@EActivity(R.layout.activity_address_edit)
public class AddressEditActivity extends AbsStrawberryActivity {

    private static final String TAG = "AddressEditActivity";
    private AddressEditViewModel vm;
    private final String TAG_ADDRESS_CONTAINER = "addressContainer";

    /**
     * Opens the form in add mode (mode 0) with no address, so the address id extra becomes an
     * empty string.
     */
    public static void startForAdd(Activity a, int addrType, String defaultMobileCountryCode, String newCountry) {
        start(a, null, 0, addrType, defaultMobileCountryCode, newCountry);
    }

    /**
     * Opens the form in edit mode (mode 1); the country code and new-country extras stay null
     * because they only seed a new address.
     */
    public static void startForEdit(Activity a, CheckoutAddressListItem address, int addrType) {
        start(a, address, 1, addrType, null, null);
    }

    /**
     * Passes every value as an intent extra and starts for a result with request code 2, which the
     * caller must match to read the returned address. The address id comes from the item's AddId,
     * or "" when no item is given.
     */
    private static void start(Activity a, CheckoutAddressListItem address, int mode, int addrType, String defaultMobileCountryCode, String newCountry) {
        AddressEditActivity_.intent(a)
                .mode(mode)
                .addressType(addrType)
                .defaultCountry(defaultMobileCountryCode)
                .newId(newCountry)
                .address(address)
                .addressId(address != null ? address.AddId : "")
                .startForResult(2);
    }

    @BindingObject
    protected ActivityAddressEditBinding binding;

    @Extra
    protected CheckoutAddressListItem address;

    @Extra
    protected String addressId;

    @Extra
    protected int addressType;

    /**
     * 0 means add and 1 means edit, as set by the two start helpers; initView finishes the
     * activity for any other value.
     */
    @Extra
    protected int mode = 0;
    @Extra
    protected String defaultCountry;

    @Extra
    protected String newId;

    public AddressEditActivity() {
        super();
    }

    /**
     * Order matters: the view model must exist before initView, which reads its data holder for
     * the title and wires the retry button to it. Observers are registered before vm.init() so
     * that events posted while loading already have a listener.
     */
    @AfterViews
    protected void afterViews() {
        // When the base class reports a restart, the activity closes instead of rebuilding the
        // form from its extras.
        if (isActivityRestarted()) {
            finish();
            return;
        }

        vm = new AddressEditViewModel(getApplication(), addressId, addressType, mode, newId, defaultCountry);

        initView();
        initObservable();
        vm.init();
    }

    private void initView() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow drawable is wrapped before tinting so the black tint applies to the
        // wrapped copy used as the up indicator.
        Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null);
        upArrow = DrawableCompat.wrap(upArrow);
        DrawableCompat.setTint(upArrow, getResources().getColor(R.color.colorBlack));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The retry click subscription goes into the base class's dispose bag, so its lifetime is
        // tied to the activity there rather than handled here.
        addToDisposeBag(RxView.clicks(binding.retry.btnRetry).subscribe(o -> vm.retry()));
        // The title depends on both mode and address type, giving four titles; any unknown mode
        // closes the screen.
        switch (mode) {
            case 0: {
                if (vm.getDataHolder().isBillAddr()) {
                    setTitle(R.string.add_bill_address);
                } else {
                    setTitle(R.string.add_ship_addr);
                }
                break;
            }

            case 1: {
                if (vm.getDataHolder().isBillAddr()) {
                    setTitle(R.string.edit_billing_address);
                } else {
                    setTitle(R.string.edit_shipping_address);
                }
                break;
            }

            default: {
                finish();
                break;
            }
        }
    }

    /**
     * Three separate streams come from the event holder: event lists for UI state changes, plain
     * toast messages, and messages shown in a dialog. All are observed with this activity as
     * lifecycle owner.
     */
    private void initObservable() {
        vm.getEventHolder().getEvents().observe(this, events -> {
            // A single emission can hold several events, and they are handled in list order, so
            // for example a dismiss-loading event followed by a refresh event runs in that
            // sequence.
            for (AddressEditEventHolder.Event event : events) {
                handleEvent(event);
            }
        });

        vm.getEventHolder().getToast().observe(this, message -> {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });

        vm.getEventHolder().getDialog().observe(this, message -> {
            DialogUtil.showMessageDialog(this, message);
        });
    }

    /**
     * Each payload-carrying event reads its data from the view model's data sharer when it is
     * handled, not from the event itself, so the sharer must already hold the matching data when
     * the event arrives.
     */
    private void handleEvent(AddressEditEventHolder.Event event) {
        switch (event) {
            case SHOW_LOADING_DIALOG: {
                getApp().showActivityLoadingDialog(this);
                break;
            }
            case DISMISS_LOADING_DIALOG: {
                getApp().dismissLoadingDialog();
                break;
            }

            case SHOW_RETRY: {
                binding.retry.layoutRetry.setVisibility(View.VISIBLE);
                break;
            }
            case HIDE_RETRY: {
                binding.retry.layoutRetry.setVisibility(View.GONE);
                break;
            }

            case RETURN_RESULT: {
                returnResult(vm.getDataSharer().getReturnResult());
                break;
            }

            case VALIDATE_ERROR: {
                onValidateError(vm.getDataSharer().getValidateError());
                break;
            }

            case REQUIRED_ERROR: {
                onRequiredError(vm.getDataSharer().getRequiredError());
                break;
            }

            case REGEX_ERROR: {
                onRegexError(vm.getDataSharer().getRegexError());
                break;
            }

            case POBOX_ERROR: {
                onPoboxError(vm.getDataSharer().getPoboxError());
                break;
            }

            case LOGOUT: {
                DLog.e(TAG, "[logout] to be implemented");
                break;
            }

            case REFRESH_UI: {
                refreshUI(vm.getDataSharer().getRefreshUIData());
                break;
            }
        }
    }

    // fields without a validation entry count as valid
    private boolean isRegexOk(Map<String, AddressEditValidateStatus> mapValidate, String key){
        if (mapValidate.containsKey(key)) {
            return mapValidate.get(key).isValid();
        }
        return true;
    }

    /**
     * Mirrors isRegexOk: a field with no validation entry has no message, so an empty string is
     * returned and the error text is cleared.
     */
    private String getRegexErrorMessage(Map<String, AddressEditValidateStatus> mapValidate, String key){
        if (mapValidate.containsKey(key)) {
            return mapValidate.get(key).getErrorMessage();
        }
        return "";
    }

    /**
     * Marks only the "pobox" and "ownpobox" rows; every other row keeps its current error state
     * and border.
     */
    private void onPoboxError(Map<String, AddressEditValidateStatus> mapValidate) {
        int count = binding.layoutContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.layoutContainer.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String == false) {
                continue;
            }

            boolean isOk = true;
            String message = "";
            String tag = (String) childTag;
            View targetView = null;
            switch (tag) {
                case "pobox":
                case "ownpobox": {
                    // Text rows carry an editText, while other rows carry a textContainer instead,
                    // so the border goes on whichever of the two exists.
                    targetView = child.findViewById(R.id.editText) != null
                            ? child.findViewById(R.id.editText)
                            : child.findViewById(R.id.textContainer);
                    isOk = isRegexOk(mapValidate, tag);
                    message = getRegexErrorMessage(mapValidate, tag);

                    setErrorUI(child, isOk, message);
                    setBorder(targetView, isOk);
                    break;
                }
            }
        }
    }

    /**
     * Walks every row of the form and sets its error text and border from the regex results, using
     * the row tag as the key into the map.
     */
    private void onRegexError(Map<String, AddressEditValidateStatus> mapValidate) {
        DLog.d(TAG, "onRegexError");
        // iterate child and set find error field
        int count = binding.layoutContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.layoutContainer.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String == false) {
                continue;
            }
            boolean isOk = true;
            String message = "";
            String tag = (String) childTag;

            // The grouped address row holds several line inputs, so its result merges all of them:
            // the row is valid only when every tagged line is valid.
            if (tag.equalsIgnoreCase("addressContainer")) {
                // scan all child and collect their messages
                ViewGroup targetViews = child.findViewById(R.id.addressContainer);
                int itemCount = targetViews.getChildCount();
                for (int j = 0; j < itemCount; j++) {
                    Object childItemTag = targetViews.getChildAt(j).getTag();
                    if (childItemTag instanceof String == false) {
                        continue;
                    }
                    if (!isRegexOk(mapValidate, (String) childItemTag)) {
                        isOk = false;
                        // Messages are joined with newlines and empty ones are skipped; for
                        // example, line1 failing with "A", line2 failing with an empty message and
                        // line3 failing with "B" gives the text "A\nB" and a red border.
                        String partialMessage = getRegexErrorMessage(mapValidate, (String) childItemTag);
                        if (!partialMessage.isEmpty()) {
                            if (!message.isEmpty()) {
                                message += "\n";
                            }
                            message += partialMessage;
                        }
                    }
                }
                setErrorUI(child, isOk, message);
                // The border goes on the inner container that holds the lines, not on the outer
                // row.
                setBorder(targetViews, isOk);

            } else {
                View targetView = null;
                switch (tag) {
                    case "city":
                    case "postcode":
                    case "country":
                    case "state":
                    case "town":
                    case "firstname":
                    case "lastname":
                    case "company":
                    case "pobox":
                    case "ownpobox":{
                        // This case block has no break, so control falls into the following bare
                        // block, which does the check for all ten text and dropdown ids.
                        targetView = child.findViewById(R.id.editText) != null
                                ? child.findViewById(R.id.editText)
                                : child.findViewById(R.id.textContainer);
                    }

                    {
                        isOk = isRegexOk(mapValidate, tag);
                        message = getRegexErrorMessage(mapValidate, tag);
                        setErrorUI(child, isOk, message);
                        setBorder(targetView, isOk);
                        break;
                    }

                    // Phone rows put the border on the number input only, leaving the country
                    // prefix unchanged.
                    case "mobile":
                    case "tel":
                    {
                        targetView = child.findViewById(R.id.phoneNumber);
                        isOk = isRegexOk(mapValidate, tag);
                        message = getRegexErrorMessage(mapValidate, tag);
                        setErrorUI(child, isOk, message);
                        setBorder(targetView, isOk);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Unlike isRegexOk, a missing entry counts as not filled here, so for example an empty map
     * marks every required row checked below as failing.
     */
    private boolean isFill(Map<String, AddressEditValidateStatus> mapValidate, String key){
        return mapValidate.containsKey(key) && mapValidate.get(key).isValid();
    }

    /**
     * required error set error message and border
     *
     * @param mapValidate
     */
    private void onRequiredError(Map<String, AddressEditValidateStatus> mapValidate) {
        DLog.d(TAG, "onRequiredError");
        // iterate child and set find error field
        int count = binding.layoutContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.layoutContainer.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String == false) {
                continue;
            }
            boolean isOk = true;
            String tag = (String) childTag;

            // The grouped address row fails when any tagged line is not filled; the loop stops at
            // the first such line because the row shows one shared required message either way.
            if (tag.equalsIgnoreCase("addressContainer")) {
                // scan all child
                ViewGroup targetViews = child.findViewById(R.id.addressContainer);
                int itemCount = targetViews.getChildCount();
                boolean isPartialOk = true;
                for (int j = 0; j < itemCount; j++) {
                    Object childItemTag = targetViews.getChildAt(j).getTag();
                    if (childItemTag instanceof String == false) {
                        continue;
                    }
                    isPartialOk = isFill(mapValidate, (String)childItemTag);
                    if (!isPartialOk) {
                        isOk = false;
                        break;
                    }
                }

                setErrorRequiredUI(child, isOk);
                setBorder(targetViews, isOk);

            } else {
                View targetView = null;
                switch (tag) {
                    case "city":
                    case "postcode":
                    case "country":
                    case "state":
                    case "town":
                    case "firstname":
                    case "lastname":
                    case "company":
                    case "pobox":
                    case "ownpobox":{
                        // As in onRegexError, this block falls through into the bare block below,
                        // which applies the required check to all these ids.
                        targetView = child.findViewById(R.id.editText) != null
                                ? child.findViewById(R.id.editText)
                                : child.findViewById(R.id.textContainer);
                    }
                    {
                        isOk = isFill(mapValidate, tag);
                        setErrorRequiredUI(child, isOk);
                        setBorder(targetView, isOk);
                        break;
                    }

                    case "mobile":
                    case "tel":
                    {
                        targetView = child.findViewById(R.id.phoneNumber);
                        isOk = isFill(mapValidate, tag);
                        setErrorRequiredUI(child, isOk);
                        setBorder(targetView, isOk);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole form from scratch: all rows are removed, then first name, last name,
     * company and country are added in that fixed order without checking their hidden or removed
     * flags, and the remaining rows follow the server-given order in getFieldPositions.
     */
    public void refreshUI(AddressEditUIData uiData) {
        DLog.d(TAG, "refreshUI");
        // Removing all rows first means any text typed but not yet stored in the view model would
        // be lost; the text watchers below push each edit to the view model so a rebuild can
        // restore it from the field values.
        binding.layoutContainer.removeAllViews();
        addFieldView(uiData.getFieldMap().get("firstname"));
        addFieldView(uiData.getFieldMap().get("lastname"));
        addFieldView(uiData.getFieldMap().get("company"));
        addFieldView(uiData.getFieldMap().get("country"));

        List<String> targetIds = uiData.getFieldPositions();
        for (String targetId : targetIds) {
            AddressEditFieldData fd = uiData.getFieldMap().get(targetId);
            switch (targetId) {
                case "address": {
                    // The grouped address row is added only when at least one address line exists.
                    if (!uiData.getAddressFields().isEmpty()) {
                        addAddressView(fd, uiData.getAddressFields());
                        break;
                    }
                    break;
                }

                case "mobile":
                case "tel":{
                    // Hidden or removed phone fields, or ids with no field data, produce no row,
                    // so no error handler will find them either.
                    if (fd == null || fd.isItemHidden || fd.isItemRemove) {
                        break;
                    }
                    addMobileView(fd, uiData.getPhonePrefix());
                    break;
                }

                case "state":
                case "city":
                case "town":
                case "postcode":
                case "pobox":
                case "ownpobox":
                case "company":
                case "country": {
                    // The same hidden, removed and missing checks apply to every plain positional
                    // field before a row is built.
                    if (fd == null || fd.isItemHidden || fd.isItemRemove){
                        break;
                    }
                    addFieldView(fd);
                    break;
                }


            }
        }
    }

    /**
     * Builds one row holding an input for each address line, separated by dividers; the row is
     * tagged "addressContainer" and each line input is tagged with its own field id, which is how
     * the error handlers match lines to validation keys.
     */
    private void addAddressView(AddressEditFieldData fieldData, List<AddressEditFieldData> addrFields) {
        DLog.d(TAG, "addAddressView");
        if (addrFields.isEmpty()) {
            return;
        }
        View addrView = LayoutInflater.from(this).inflate(R.layout.item_address_edit_address_container, binding.layoutContainer, false);
        addrView.setTag("addressContainer");

        ViewGroup container = addrView.findViewById(R.id.addressContainer);
        for (int i = 0; i < addrFields.size(); i++) {
            AddressEditFieldData field = addrFields.get(i);
            EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.item_address_edit_address, binding.layoutContainer, false);
            editText.setHint(field.getHint());
            // The text is set before the watcher is attached, so filling in the stored value does
            // not report an edit back to the view model.
            editText.setText(StringUtil.getStringOrEmpty(field.value));
            editText.setTag(field.fieldId);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit is sent to the view model under this line's field id, so the view
                    // model always has the current text.
                    vm.getAddressEditUIClickListener().updateFieldManually(field.fieldId, s.toString());
                }
            });

            // The length filter affects later edits only; text already set above is not shortened.
            // A maximum of 0 would reject all typing.
            limitLength(editText, field.MaxLen);

            container.addView(editText);
            // A divider goes only between lines, so three lines give two dividers and a single
            // line gives none.
            if (i < addrFields.size() - 1) {
                View divider = LayoutInflater.from(this).inflate(R.layout.purple_divider, binding.layoutContainer, false);
                container.addView(divider);
            }
        }

        setNoteUI(addrView, fieldData);
        binding.layoutContainer.addView(addrView);
    }

    /**
     * Builds a phone row with a fixed "+" prefix followed by the country code and a number input;
     * the row is tagged with the field id ("mobile" or "tel") so the error handlers can mark it.
     */
    private void addMobileView(AddressEditFieldData field, String mobCountryCode) {
        DLog.d(TAG, "addMobileView - " + field.fieldId);
        View mobileView = LayoutInflater.from(this).inflate(R.layout.item_address_edit_phone, binding.layoutContainer, false);
        mobileView.setTag(field.fieldId);

        TextView tvMobCountryCode = mobileView.findViewById(R.id.phonePrefix);

        tvMobCountryCode.setText("+" + StringUtil.getNonNull(mobCountryCode));

        EditText editText = mobileView.findViewById(R.id.phoneNumber);
        editText.setHint(field.getHint());
        editText.setText(StringUtil.getStringOrEmpty(field.value));
        // The watcher is attached after the stored number is set, so only user edits reach the
        // view model.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                vm.getAddressEditUIClickListener().updateFieldManually(field.fieldId, s.toString());
            }
        });
        setNoteUI(mobileView, field);
        binding.layoutContainer.addView(mobileView);
    }

    /**
     * Replaces any existing input filters on the field with a single length limit.
     */
    private void limitLength(EditText editText, int maxLen) {
        InputFilter[] input = new InputFilter[]{new InputFilter.LengthFilter(maxLen)};
        editText.setFilters(input);
    }

    private CheckoutAddressField getField(HashMap<CheckoutAddressField, String> map, String fieldId) {
        for (CheckoutAddressField key : map.keySet()) {
            if (key.fieldMapperId.equalsIgnoreCase(fieldId)) {
                return key;
            }
        }
        return null;
    }

    /**
     * Builds either a text row or a dropdown row depending on the field type, tags it with the
     * field id, and adds it at the end of the form, so call order decides row order.
     */
    private void addFieldView(AddressEditFieldData fieldData) {
        DLog.d(TAG, "addFieldView - " + fieldData.fieldId);
        if (fieldData.isTextType()) {
            // text type
            View textTypeView = LayoutInflater.from(this).inflate(R.layout.item_address_edit_text_field, binding.layoutContainer, false);
            EditText editText = textTypeView.findViewById(R.id.editText);
            editText.setText(StringUtil.getStringOrEmpty(fieldData.value));
            // Read-only wins: a read-only field is disabled even if marked editable, and any other
            // field is enabled only when editable is true.
            editText.setEnabled(fieldData.isReadOnly ? false : fieldData.editable ? true : false);
            limitLength(editText, fieldData.MaxLen);

                TextView textView = textTypeView.findViewById(R.id.tvHint);
                textView.setText(fieldData.getHint());

                // Postcode and own PO box edits go through a separate view model method that
                // receives the whole field data, while all other text fields report just the id
                // and the text.
                if (fieldData.fieldId.equalsIgnoreCase("postcode")
                        || fieldData.fieldId.equalsIgnoreCase("ownpobox")) {
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            vm.getAddressEditUIClickListener().updateFieldManuallyForPostCode(fieldData, s.toString());
                        }
                    });
                } else {
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            vm.getAddressEditUIClickListener().updateFieldManually(fieldData.fieldId, s.toString());
                        }
                    });
                }

            setNoteUI(textTypeView, fieldData);
            // The tag must be the field id, because the error handlers use it as the key into the
            // validation results.
            textTypeView.setTag(fieldData.fieldId);
            binding.layoutContainer.addView(textTypeView);

        } else {
            // dropdown
            View dropDownView = LayoutInflater.from(this).inflate(R.layout.item_address_edit_drop_down, binding.layoutContainer, false);
            TextView textView = dropDownView.findViewById(R.id.text);
            // A dropdown row shows only the display name given by the field data; choosing a value
            // is done on a separate screen.
            textView.setText(fieldData.getDropDownDisplayName());
            dropDownView.setEnabled(!fieldData.isReadOnly);
            setNoteUI(dropDownView, fieldData);
            dropDownView.setTag(fieldData.fieldId);
            binding.layoutContainer.addView(dropDownView);

            // The click listener is always attached, but the row is then enabled only when the
            // field has options and is not read-only; without options it stays disabled.
            dropDownView.setOnClickListener(v -> onDropDownClicked(fieldData));
            if (fieldData.hasOptions()) {
                ViewUtil.enableViews(dropDownView, !fieldData.isReadOnly);
            } else {
                ViewUtil.enableViews(dropDownView, false);
            }

        }
    }

    private String getDropDownDisplayName(CheckoutAddressField field, String chooseValue) {
        DLog.d(TAG, "getDropDownDisplayName");
        if (chooseValue == null) {
            return field.isRequired ? "*" + field.Label : field.Label;
        }
        if (field.FieldOptions != null && field.FieldOptions.Values != null) {
            for (FieldOptionsValueItem item : field.FieldOptions.Values) {
                if (chooseValue.equalsIgnoreCase(item.Value)) {
                    return item.Name;
                }
            }
        } else if (field.FieldOptions2 != null && field.FieldOptions2.Values != null) {
            for (FieldOptionsValueItem item : field.FieldOptions2.Values) {
                if (chooseValue.equalsIgnoreCase(item.Value)) {
                    return item.Name;
                }
            }
        }
        if (!chooseValue.isEmpty()) { // fallback to chooseValue
            return chooseValue;
        }
        return field.isRequired ? "*" + field.Label : field.Label;
    }

    /**
     * The save action title is replaced by a span coloured black across the whole text, and true
     * is returned so the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_address_edit, menu);
        MenuItem item = menu.findItem(R.id.action_save);
        SpannableString s = new SpannableString("Save");
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlack)), 0, s.length(), 0);
        item.setTitle(s);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Saving starts only when the data holder allows it; the keyboard is hidden first, and the
        // result comes back later as events. Other items, including the up button, go to the base
        // class.
        if (id == R.id.action_save) {
            if (vm.getDataHolder().isCanSave()) {
                ViewUtil.hideKeyboard(this);
                vm.getAddressEditUIClickListener().onSaveClicked();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // text note
    private void setNoteUI(View parent, AddressEditFieldData fieldData) {
        TextView note = parent.findViewById(R.id.txtNote);
        String noteStr = fieldData.note;
        boolean hasNote = !TextUtils.isEmpty(noteStr);
        note.setVisibility(ViewUtil.getVisibleGoneCode(hasNote));
        if (hasNote) {
            note.setText(StrUtil.processHtml(noteStr));
        }
    }

    // error UI strategy
    private void setErrorUI(View parent, boolean isValid, String errorMessage) {
        TextView txtError = parent.findViewById(R.id.txtError);
        txtError.setVisibility(ViewUtil.getVisibleGoneCode(!isValid));
        if (!isValid) {
            if (errorMessage != null) {
                txtError.setText(errorMessage);
            } else {
                txtError.setText("");
            }
        } else {
            txtError.setText("");
        }
    }

    /**
     * Required failures always show the same fixed required message instead of a per-field one.
     */
    private void setErrorRequiredUI(View parent, boolean isValid) {
        setErrorUI(parent, isValid, getString(R.string.address_required));
    }

    /**
     * Validation failures from onValidateError also show one fixed message for every field.
     */
    private void setErrorValidationUI(View parent, boolean isValid){
        setErrorUI(parent, isValid, getString(R.string.arr128));
    }

    /**
     * The caller receives the saved address plus the mode and address type under fixed keys, so it
     * can tell an add from an edit and billing from shipping; the activity closes right after
     * setting RESULT_OK.
     */
    private void returnResult(AddressEditReturnResult result) {
        Intent intent = new Intent();
        intent.putExtra("KEY_EDITED_ADDRESS", result.getAddress());
        intent.putExtra("KEY_EDIT_ADDRESS_MODE", result.getMode());
        intent.putExtra("KEY_EDIT_ADDRESS_TYPE", result.getAddrType());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Takes the ids of failing fields; every row not in the list is marked valid, so each call
     * fully replaces the previous validation marks.
     */
    public void onValidateError(List<String> fldIds){
        DLog.d(TAG, "onValidateError");
        // iterate child and set find error field
        int count = binding.layoutContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.layoutContainer.getChildAt(i);
            Object childTag = child.getTag();
            if(childTag instanceof String == false){
                continue;
            }
            boolean isOk = true;
            String tag = (String) childTag;

            if (tag.equalsIgnoreCase("addressContainer")) {
                // scan all child
                ViewGroup targetViews = child.findViewById(R.id.addressContainer);
                int itemCount = targetViews.getChildCount();
                boolean isPartialOk = true;
                for(int j=0;j<itemCount;j++){
                    Object childItemTag = targetViews.getChildAt(j).getTag();
                    if(childItemTag instanceof String == false){
                        continue;
                    }
                    // The grouped row fails when any tagged line id appears in the list; for
                    // example, ids ["address2"] would mark the whole address row red if a line has
                    // that tag.
                    isPartialOk = !fldIds.contains((String)childItemTag);
                    if(!isPartialOk){
                        isOk = false;
                        break;
                    }
                }

                setErrorValidationUI(child, isOk);
                setBorder(targetViews, isOk);

            } else {
                // Validity is decided here for every tagged row, but only the rows listed in the
                // switch below get their error text and border updated.
                isOk = !fldIds.contains(tag);
                View targetView = null;

                switch(tag) {
                    case "city":
                    case "postcode":
                    case "country":
                    case "state":
                    case "town":
                    case "firstname":
                    case "lastname":
                    case "company":
                    case "pobox":
                    case "ownpobox":{
                        // This case block falls through into the bare block, so all ten ids share
                        // one update path.
                        targetView = child.findViewById(R.id.editText) != null
                                ? child.findViewById(R.id.editText)
                                : child.findViewById(R.id.textContainer);
                    }

                    {
                        setErrorValidationUI(child, isOk);
                        setBorder(targetView, isOk);
                        break;
                    }

                    case "mobile":
                    case "tel":
                    {
                        targetView = child.findViewById(R.id.phoneNumber);
                        setErrorValidationUI(child, isOk);
                        setBorder(targetView, isOk);
                        break;
                    }
                }
            }
        }
    }

    // border
    private boolean setBorder(View parent, boolean isValid) {
        parent.setBackgroundResource(isValid ? R.drawable.background_matisse_border : R.drawable.background_error_border);
        return isValid;
    }

    /**
     * The keyboard is hidden before the option list opens; the chosen value comes back through
     * onDropDownValueSelected.
     */
    private void onDropDownClicked(AddressEditFieldData field) {
        ViewUtil.hideKeyboard(this);
        DropDownListActivity.start(this, field);
    }

    /**
     * Passes the chosen option to the view model, and does nothing if the view model has not been
     * created yet, for example when the activity finished early on restart.
     */
    void onDropDownValueSelected(FieldOptionsValueItem item, String value) {
        if (vm != null) {
            vm.onDropDownResult(item, value);
        }
    }
}
