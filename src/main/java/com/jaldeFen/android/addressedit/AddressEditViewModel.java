/*
 * Drives an address add or edit screen: it loads the form, validates it first locally and then on
 * the server, saves it to the address book when the user is logged in, and hands the result back
 * to the screen. Network calls go through the repository as Rx streams and are collected in one
 * CompositeDisposable. Each reply is handled by an observer tagged with a TYPE that routes
 * failures to the error callbacks here. Form state lives in the data holder, payloads for the
 * screen go into the data sharer, and events are posted through the event holder only after the
 * matching payload has been stored.
 */
package com.jaldeFen.android.addressedit;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.jaldeFen.android.R;
import com.jaldeFen.android.addressedit.listener.AddressEditUIClickListener;
import com.jaldeFen.android.addressedit.model.AddressEditInitData;
import com.jaldeFen.android.addressedit.model.AddressEditValidateStatus;
import com.jaldeFen.android.addressedit.model.ValidateAddressResult;
import com.jaldeFen.android.items.checkout.CheckoutDataResponse;
import com.jaldeFen.android.items.checkout.FieldOptionsValueItem;
import com.jaldeFen.android.modules.webservice.responses.CommonResponse;
import com.jaldeFen.android.rxjava.AddressEditAPIOnErrorObserver;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.RegexHelper;
import com.jaldeFen.android.util.SettingUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Also receives network failures as the OnErrorListener of every AddressEditAPIOnErrorObserver it
 * creates, which lets it offer a retry for the step that failed.
 */
public class AddressEditViewModel extends AndroidViewModel implements AddressEditAPIOnErrorObserver.OnErrorListener {

    public enum TYPE {NONE, INIT, VALIDATE_ADDRESS, UPDATE_ADDRESS, ADD_ADDRESS, RELOAD}

    private final String TAG = "AddressEditViewModel";
    /**
     * These request modes are separate from the intent mode passed to the constructor (0 add, 1
     * update), which is what dataHolder.getMode() later reports.
     */
    private final int MODE_ADD = 1;
    private final int MODE_EDIT = 2;

    private AddressEditUIClickListener addressEditUIClickListener;
    private AddressEditRepository repository = new AddressEditRepository();
    private AddressEditEventHolder eventHolder = new AddressEditEventHolder();
    private AddressEditDataHolder dataHolder = new AddressEditDataHolder();
    private AddressEditDataSharer dataSharer = new AddressEditDataSharer();
    private Handler handler = new Handler();

    /**
     * Holds the mode of the last validateAddress call, so that retry can run the same add or edit
     * flow again.
     */
    private int tempMode;

    private String addressId;
    private int addressType;

    /**
     * Set only when the fetch by addressId succeeds, so later init calls use the post-body request
     * instead.
     */
    private boolean initialized = false;

    private CompositeDisposable disposeBag = new CompositeDisposable();

    public AddressEditViewModel(Application application, String addressId, int addressType, int mode, String country, String state) {
        super(application);
        this.addressId = addressId;
        this.addressType = addressType;
        addressEditUIClickListener = new AddressEditUIClickListener(this);

        // Any mode other than 0 or 1 skips both cases, and the data holder is then left
        // uninitialised.
        switch (mode) { //0: add, 1: update

            case 0:
                DLog.d(TAG, "add from intent");
                dataHolder.init(addressType, mode, country, state, null);
                dataHolder.initAddress(null);
                break;

            case 1:
                DLog.d(TAG, "edit from intent");
                dataHolder.init(addressType, mode, country, state, addressId);
                dataHolder.initAddress(null);
                break;
        }
    }

    /**
     * Every subscription is added here so the whole group can be disposed together; a null bag
     * simply drops it.
     */
    private void addToDisposeBag(Disposable disposable){
        if(disposeBag != null){
            disposeBag.add(disposable);
        }
    }

    public AddressEditEventHolder getEventHolder() {
        return eventHolder;
    }

    public AddressEditDataHolder getDataHolder() {
        return dataHolder;
    }

    public void init() {
        DLog.d(TAG, "init");

        eventHolder.postEvents(AddressEditEventHolder.Event.SHOW_LOADING_DIALOG);

        // On the first load with a non-empty addressId, the stored address is fetched by id.
        // Otherwise, and on every call after a successful id fetch, the request is built from the
        // current form data.
        if (!initialized && !TextUtils.isEmpty(addressId)) {
            addToDisposeBag(repository
                    .getInitInfo(getApplication(), addressId, addressType)
                    .subscribeWith(new AddressEditAPIOnErrorObserver<AddressEditInitData>(TYPE.INIT, this) {
                        @Override
                        protected void onSuccess(AddressEditInitData addressEditInitData) {
                            dataHolder.getData().setPhoneAndAddressResponse(addressEditInitData.customAddr, addressEditInitData.phonePrefix);
                            afterCheckout(addressEditInitData.checkoutData);

                            initialized = true;
                        }
                    }));
        } else {
            addToDisposeBag(repository
                    .getInitInfo(getApplication(), dataHolder.getData().toPostBody())
                    .subscribeWith(new AddressEditAPIOnErrorObserver<AddressEditInitData>(TYPE.INIT, this) {
                        @Override
                        protected void onSuccess(AddressEditInitData addressEditInitData) {
                            dataHolder.getData().setPhoneAndAddressResponse(addressEditInitData.customAddr, addressEditInitData.phonePrefix);
                            afterCheckout(addressEditInitData.checkoutData);
                        }
                    }));
        }
    }

    /*
     *   return processed data from server
     */
    private void afterCheckout(CheckoutDataResponse response) {
        DLog.d(TAG, "afterCheckout");
        // The server response is merged into the form data first, and the UI snapshot is then
        // taken from that merged data. The snapshot is stored in the sharer before REFRESH_UI is
        // posted, so observers reacting to the event read the new values.
        dataHolder.getData().fromCheckout(response);
        dataSharer.setRefreshUIData(dataHolder.getData().toUI());
        eventHolder.postEvents(AddressEditEventHolder.Event.REFRESH_UI, AddressEditEventHolder.Event.DISMISS_LOADING_DIALOG);
    }

    /*
     *   UI result
     */
    public void onAddressAdded(String displayAddress) {
        DLog.d(TAG, "onAddressAdded");
        returnAddressResult(displayAddress);
    }

    private void returnAddressResult(String displayAddress) {
        // The result is stored before RETURN_RESULT is posted, for the same reason as in
        // afterCheckout.
        dataSharer.setReturnResult(dataHolder.makeReturnResult(getApplication(), displayAddress));
        eventHolder.postEvents(AddressEditEventHolder.Event.RETURN_RESULT);
    }

    public void onAddressUpdated(String displayAddress) {
        DLog.d(TAG, "onAddressUpdated");
        returnAddressResult(displayAddress);
    }

    /*
     *   validation
     */
    private void validateNet() {
        DLog.d(TAG, "validateNet");
        // Intent mode 0 maps to MODE_ADD (1); every other mode maps to MODE_EDIT (2).
        if (dataHolder.getMode() == 0) {
            validateAndAddAddress();
        } else {
            validateAndUpdateAddress();
        }
    }

    public void validateAndAddAddress() {
        DLog.d(TAG, "validateAndAddAddress");
        validateAddress(MODE_ADD);
    }

    public void validateAndUpdateAddress() {
        DLog.d(TAG, "validateAndUpdateAddress");
        validateAddress(MODE_EDIT);
    }

    public void validateAddress(final int mode) {
        tempMode = mode;
        DLog.d(TAG, "validateAddress");
        eventHolder.postEvents(AddressEditEventHolder.Event.SHOW_LOADING_DIALOG);

        // The same map is passed on to the add or update call after validation, so the saved
        // values are exactly the ones that were validated.
        final HashMap<String, String> map = dataHolder.getData().makeIdValueMap();
        addToDisposeBag((Disposable) repository
                .validateAddress(getApplication(), map, dataHolder.isBillAddr())
                .subscribeWith(new AddressEditAPIOnErrorObserver<ValidateAddressResult>(TYPE.VALIDATE_ADDRESS, this) {
                    @Override
                    protected void onSuccess(ValidateAddressResult result) {
                        afterValidateAddress(result, mode, map);
                    }
                }));
    }

    private void afterValidateAddress(ValidateAddressResult result, int mode, HashMap<String, String> map) {
        DLog.d(TAG, "afterValidateAddress");
        // Field errors are shared whenever the server returns any, whether or not validation is
        // reported as successful.
        if (result.getErrorMapperIds() != null) {
            dataSharer.setValidateError(result.getErrorMapperIds());
            eventHolder.postEvents(AddressEditEventHolder.Event.VALIDATE_ERROR);
        }

        if (result.isValidationSuccess()) {
            DLog.d(TAG, "afterValidateAddress - validation success");
            //validate success
            if (SettingUtil.shared.isLoggedIn()) {

                if (mode == MODE_ADD) {
                    addToDisposeBag(repository
                            .addAddress(getApplication(), map, dataHolder.isBillAddr())
                            .subscribeWith(new AddressEditAPIOnErrorObserver<CommonResponse>(TYPE.ADD_ADDRESS, this) {
                                @Override
                                protected void onSuccess(CommonResponse response) {
                                    afterActionOnAddressBook(response, MODE_ADD, result.getDisplayAddr());
                                }
                            }));
                } else if (mode == MODE_EDIT) {
                    addToDisposeBag(repository
                            .updateAddress(getApplication(), dataHolder.getData().getOriginalAddressId(), map, dataHolder.isBillAddr())
                            .subscribeWith(new AddressEditAPIOnErrorObserver<CommonResponse>(TYPE.UPDATE_ADDRESS, this) {
                                @Override
                                protected void onSuccess(CommonResponse response) {
                                    afterActionOnAddressBook(response, MODE_EDIT, result.getDisplayAddr());
                                }
                            }));
                } else {
                    // A mode other than MODE_ADD or MODE_EDIT saves nothing and only closes the
                    // dialog.
                    eventHolder.postEvents(AddressEditEventHolder.Event.DISMISS_LOADING_DIALOG);
                }
            } else {

                if (mode == MODE_ADD) {
                    onAddressAdded(result.getDisplayAddr());
                } else if (mode == MODE_EDIT) {
                    onAddressUpdated(result.getDisplayAddr());
                }

                eventHolder.postEvents(AddressEditEventHolder.Event.DISMISS_LOADING_DIALOG);
            }

        } else {
            eventHolder.postEvents(AddressEditEventHolder.Event.DISMISS_LOADING_DIALOG);
        }
    }

    private void afterActionOnAddressBook(CommonResponse response, int mode, String displayAddr) {
        // For an add, code 0 is the plain success path; for an edit, code 1 is. Code 4 is the only
        // code that keeps the user on the screen with field errors. Code 2 and every unlisted code
        // are logged but still return the address. For example, an add answered with code 1 falls
        // to default, logs "error: code 1", and returns the result.
        int reponseCode = response.getReponseCode();
        DLog.d(TAG, "afterActionOnAddressBook - response code = " + reponseCode);

        if (mode == MODE_ADD) {

            switch (reponseCode) {
                case 4:
                    dataSharer.setValidateError(response.getErrorMapperId());
                    eventHolder.postEvents(AddressEditEventHolder.Event.VALIDATE_ERROR);
                    break;

                case 2:
                    DLog.e(TAG, "db connection error");
                    onAddressAdded(displayAddr);
                    break;

                case 0:
                    onAddressAdded(displayAddr);
                    break;

                default:
                    DLog.e(TAG, "error: code " + reponseCode);
                    onAddressAdded(displayAddr);
                    break;
            }

        } else if (mode == MODE_EDIT) {

            switch (reponseCode) {
                case 4:
                    dataSharer.setValidateError(response.getErrorMapperId());
                    eventHolder.postEvents(AddressEditEventHolder.Event.VALIDATE_ERROR);
                    break;

                case 2:
                    DLog.e(TAG, "db connection error");
                    onAddressUpdated(displayAddr);
                    break;

                case 1:
                    onAddressUpdated(displayAddr);
                    break;

                default:
                    DLog.e(TAG, "error: code " + reponseCode);
                    onAddressUpdated(displayAddr);
                    break;
            }
        }

        // The dialog is closed in every case, including when the mode matches neither branch.
        eventHolder.postEvents(AddressEditEventHolder.Event.DISMISS_LOADING_DIALOG);
    }

    private boolean validateLocal() {
        DLog.d(TAG, "validateLocal");
        // The && chain short-circuits: if required fields fail, the regex and PO box checks do not
        // run, and their error events are not posted.
        return isRequiredFieldFilled()
                && isRegexOk()
                && isPoboxValid();
    }

    private boolean isPoboxValid() {
        boolean result = true;
        // Applies only to UAE shipping; in every other case the result stays true. At least one of
        // the two PO box fields must be filled. The values from getMapValue are used with isEmpty
        // directly, so this step expects them to be non-null.
        if (dataHolder.getData().isShipToUAE()) {

            String ownPobox = null;
            String pobox = null;
            pobox = dataHolder.getData().getMapValue("pobox");
            ownPobox = dataHolder.getData().getMapValue("ownpobox");

            // Both fields are flagged with the same message, because filling either one clears the
            // rule.
            if (pobox.isEmpty() && ownPobox.isEmpty()) {
                // fill either one
                Map<String, AddressEditValidateStatus> validateStatusMap = new HashMap<>();
                validateStatusMap.put("ownpobox", new AddressEditValidateStatus(false, getApplication().getString(R.string.pobox_error)));
                validateStatusMap.put("pobox", new AddressEditValidateStatus(false, getApplication().getString(R.string.pobox_error)));

                dataSharer.setPoboxError(validateStatusMap);
                eventHolder.postEvents(AddressEditEventHolder.Event.POBOX_ERROR);
                result = false;
            } else {
                // When ownpobox is filled, only its format is checked and pobox is marked valid.
                // When only pobox is filled, the check passes with no format check.
                if (!ownPobox.isEmpty()) { // check only own

                    Matcher matcher = RegexHelper.REGEX_OWNPOBOX.matcher(ownPobox);
                    if (!matcher.matches()) {
                        Map<String, AddressEditValidateStatus> validateStatusMap = new HashMap<>();
                        validateStatusMap.put("ownpobox", new AddressEditValidateStatus(false, getApplication().getString(R.string.pobox_error2)));
                        validateStatusMap.put("pobox", new AddressEditValidateStatus(true, ""));

                        dataSharer.setPoboxError(validateStatusMap);
                        eventHolder.postEvents(AddressEditEventHolder.Event.POBOX_ERROR);
                        result = false;
                    }
                }
            }
        }

        return result;
    }

    private boolean isRequiredFieldFilled() {
        DLog.d(TAG, "isRequiredFieldFilled");
        // The status map is shared and REQUIRED_ERROR is posted whether or not every field passes,
        // so observers receive passing statuses as well as failures.
        Map<String, AddressEditValidateStatus> statusMap = dataHolder.getData().toRequiredValidation();
        boolean allValid = dataHolder.isAllStateValid(statusMap.values());
        dataSharer.setRequiredError(statusMap);
        eventHolder.postEvents(AddressEditEventHolder.Event.REQUIRED_ERROR);
        DLog.d(TAG, "isRequiredFieldFilled - allValid = " + allValid);
        return allValid;
    }

    private boolean isRegexOk() {
        DLog.d(TAG, "isRegexOk");
        // Works the same way as isRequiredFieldFilled, but uses the regex statuses and posts
        // REGEX_ERROR.
        Map<String, AddressEditValidateStatus> statusMap = dataHolder.getData().toRegexValidation();
        boolean allStateValid = dataHolder.isAllStateValid(statusMap.values());
        dataSharer.setRegexError(statusMap);
        eventHolder.postEvents(AddressEditEventHolder.Event.REGEX_ERROR);
        DLog.d(TAG, "isRegexOk - allValid = " + allStateValid);
        return allStateValid;
    }

    /*
     *   re-init after a delay, dropping any pending reload
     */
    public void reloadDelayed() {
        // Clearing every pending callback makes this a debounce. Calls less than 1000 ms apart
        // restart the timer, so only the last one re-enables saving and reloads. The Handler was
        // created with the looper of the thread that built this ViewModel.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            dataHolder.setCanSave(true);
            reload();
        }, 1000);
    }

    public void reload() {
        DLog.d(TAG, "reload");
        eventHolder.postEvents(AddressEditEventHolder.Event.SHOW_LOADING_DIALOG);

        // Unlike init, this always posts the current form data and never fetches by addressId.
        addToDisposeBag(repository
                .getCheckoutInfo(getApplication(), dataHolder.getData().toPostBody())
                .subscribeWith(new AddressEditAPIOnErrorObserver<CheckoutDataResponse>(TYPE.RELOAD, this) {
                    @Override
                    protected void onSuccess(CheckoutDataResponse response) {
                        afterCheckout(response);
                    }
                }));
    }

    public void onDropDownResult(FieldOptionsValueItem optionItem, String displayValue) {
        DLog.d(TAG, "onDropDownResult");
        // A reload is triggered only when the selection actually changed the form data.
        boolean change = dataHolder.getData().fromDropDownResult(optionItem, displayValue);
        if(change) {
            reload();
        }
    }


    /*
     *   error
     */
    private TYPE errorAt = TYPE.NONE;

    public void retry() {
        eventHolder.postEvents(AddressEditEventHolder.Event.HIDE_RETRY);

        // A failure during add or update re-runs validation with tempMode, which then saves again,
        // instead of repeating the save call alone. If errorAt is NONE, only HIDE_RETRY is posted.
        switch (errorAt) {
            case INIT:
                init();
                break;
            case RELOAD:
                reload();
                break;
            case ADD_ADDRESS:
            case UPDATE_ADDRESS:
            case VALIDATE_ADDRESS:
                validateAddress(tempMode);
                break;
        }
    }

    private void showRetry(TYPE type) {
        errorAt = type;
        // The loading dialog is closed along with showing retry, so the retry control is not
        // hidden behind it.
        eventHolder.postEvents(AddressEditEventHolder.Event.SHOW_RETRY, AddressEditEventHolder.Event.DISMISS_LOADING_DIALOG);
    }

    @Override
    public void onNoNetwork(TYPE type) {
        showRetry(type);
        eventHolder.getToast().postValue(getApplication().getString(R.string.arr28));
    }

    @Override
    public void onTimeout(TYPE type) {
        showRetry(type);
        eventHolder.getToast().postValue(getApplication().getString(R.string.arr26));
    }

    @Override
    public void onTokenNotMatch(TYPE type) {
        // No retry is offered here: the dialog is closed and LOGOUT is posted.
        eventHolder.postEvents(AddressEditEventHolder.Event.DISMISS_LOADING_DIALOG, AddressEditEventHolder.Event.LOGOUT);
    }

    @Override
    public void onOtherError(TYPE type, Throwable e) {
        showRetry(type);
        // The retry is still offered when the error is null; only the toast is skipped.
        if (e != null) {
            eventHolder.getToast().postValue(e.getMessage());
        }
    }

    public AddressEditUIClickListener getAddressEditUIClickListener() {
        return addressEditUIClickListener;
    }

    public void performValidation() {
        // Entry point for saving: the server is called only if every local check passes, so a
        // local failure never produces a network request.
        if (validateLocal()) {
            validateNet();
        }
    }

    public AddressEditDataSharer getDataSharer() {
        return dataSharer;
    }
}
