/*
 * Drives the address list screen. It owns the list state in AddressListDataHolder, makes network
 * calls through AddressListRepository, and tells the screen what to do by posting
 * AddressListEventHolder events; any data the screen needs is left in AddressListDataSharer before
 * the event is posted. Network results come back through GenericAPIOnErrorObserver, which calls
 * onSuccess or one of this class's error callbacks tagged with a TYPE. Every subscription goes
 * into one CompositeDisposable. The constructor only seeds the holder from the passed list, so
 * init() must be called to load or show it.
 */
package com.jaldeFen.android.addresslist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jaldeFen.android.R;
import com.jaldeFen.android.addresslist.listener.AddressListUIListener;
import com.jaldeFen.android.addresslist.model.AddressListDataForEdit;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.modules.webservice.responses.CommonResponse;
import com.jaldeFen.android.rxjava.GenericAPIOnErrorObserver;
import com.jaldeFen.android.util.AddressUtil;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.SettingUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class AddressListViewModel extends AndroidViewModel implements AddressListUIListener, GenericAPIOnErrorObserver.OnErrorListener<AddressListViewModel.TYPE> {

    private String TAG = "AddressListViewModel";

    /**
     * Tags each request so the shared error callbacks know which call failed.
     */
    public enum TYPE {
        NONE,
        GET_ADDRESS_LIST,
        SET_DEFAULT_ADDRESS,
        TYPE_DELETE_ADDRESS
    }

    //for ViewModel Network Related
    private AddressListRepository repository = new AddressListRepository();

    //to hold event from vm
    private AddressListEventHolder eventHolder = new AddressListEventHolder();

    //to hold data of the whole page
    private AddressListDataHolder dataHolder = new AddressListDataHolder();

    //dataSharer
    private AddressListDataSharer dataSharer = new AddressListDataSharer();

    //Dispose Bag
    private CompositeDisposable disposeBag = new CompositeDisposable();

    /**
     * Collects each request's subscription in the shared CompositeDisposable.
     */
    private void addToDisposeBag(Disposable disposable) {
        if (disposeBag != null) {
            disposeBag.add(disposable);
        }
    }

    //Data
    private boolean isBillAddr;

    /**
     * When true, init() loads the list from the server; when false, it shows the list passed to
     * the constructor.
     */
    private final boolean isProfile;

    private String defaultCountry;

    public AddressListViewModel(Application application, boolean isBillAddr, boolean isProfile, ArrayList<CheckoutAddressListItem> addressList, String defaultCountry) {
        super(application);
        this.isBillAddr = isBillAddr;
        this.isProfile = isProfile;
        this.defaultCountry = defaultCountry;
        initAddress(addressList);
    }

    /**
     * A null list becomes an empty one, so later loops never meet null. The recorded original id
     * is that of the last selected entry. If no entry is selected, the previous value is kept,
     * which is "" on first load.
     */
    private void initAddress(ArrayList<CheckoutAddressListItem> addressList) {
        DLog.d(TAG, "initAddress()");
        if (addressList == null) {
            dataHolder.setAddressList(new ArrayList<>());
        } else {
            dataHolder.setAddressList(addressList);
        }

        //record the id of the selected address
        for (CheckoutAddressListItem item : dataHolder.getAddressList()) {
            if (item.isSelected()) {
                dataHolder.setOriginalSelectedId(item.AddId);
            }
        }
    }

    /**
     * The loading dialog is shown before the login check, so the logged-out branch must dismiss
     * it. The id is saved in tempAddrId because the error callbacks receive only the TYPE, not the
     * id.
     */
    private void deleteAddress(String addrId, boolean isBillAddr) {
        DLog.d(TAG, "deleteAddress()");
        eventHolder.postEvents(AddressListEventHolder.Event.SHOW_LOADING_DIALOG);
        if (SettingUtil.shared.isLoggedIn()) {
            tempAddrId = addrId;
            addToDisposeBag(repository.deleteAddress(getApplication(), addrId, isBillAddr)
                    .subscribeWith(new GenericAPIOnErrorObserver<CommonResponse, TYPE>(TYPE.TYPE_DELETE_ADDRESS, this) {
                        @Override
                        protected void onSuccess(CommonResponse response) {
                            afterDeleteAddress(response, addrId);
                            eventHolder.postEvents(AddressListEventHolder.Event.DISMISS_LOADING_DIALOG);
                        }
                    }));
        } else {
            eventHolder.postEvents(AddressListEventHolder.Event.DISMISS_LOADING_DIALOG);
        }
    }

    private void afterDeleteAddress(CommonResponse response, String addrId) {
        DLog.d(TAG, "afterDeleteAddress()");
        if (response.getReponseCode() == AddressUtil.CODE_DELETE_ADDRESS) {
            deleteAnyWay(addrId);
        } else if (response.getReponseCode() == AddressUtil.CODE_INVALID_DELETE_ADDRESS) {
            deleteAnyWay(addrId);
        } else {
            deleteAnyWay(addrId);
        }
    }

    /**
     * The id is stored in the sharer before DELETE_ADDRESS is posted, so the screen reacting to
     * the event can read it.
     */
    private void deleteAnyWay(String addrId) {
        DLog.d(TAG, "deleteAnyWay()");
        dataHolder.deleteAddress(addrId);
        dataSharer.setAddrIdDelete(addrId);
        eventHolder.postEvents(AddressListEventHolder.Event.DELETE_ADDRESS);
    }

    /**
     * The address and its address type are stored in the sharer before EDIT_ADDRESS is posted, for
     * the screen to open the editor with.
     */
    @Override
    public void onEditAddress(CheckoutAddressListItem checkoutAddress) {
        DLog.d(TAG, "onEditAddress()");
        dataSharer.setAddressEdit(new AddressListDataForEdit(checkoutAddress, AddressUtil.getAddressType(isBillAddr)));
        eventHolder.postEvents(AddressListEventHolder.Event.EDIT_ADDRESS);
    }

    /**
     * AddressUtil derives the id for a new entry from the current list.
     */
    public String getNewId() {
        return AddressUtil.getNewId(dataHolder.getAddressList());
    }

    /**
     * Refuses to delete the only remaining address. With one entry, or none, it posts the
     * address_delete_empty toast instead of calling the server.
     */
    @Override
    public void onDeleteAddress(CheckoutAddressListItem checkoutAddress) {
        DLog.d(TAG, "onDeleteAddress()");
        if (dataHolder.getAddressList() != null && dataHolder.getAddressList().size() > 1) {
            deleteAddress(checkoutAddress.AddId, isBillAddr);
        } else {
            eventHolder.getToast().postValue(getApplication().getString(R.string.address_delete_empty));
        }
    }

    /**
     * Selection always moves to this entry alone, whatever isChecked says, and the screen is
     * redrawn.
     */
    @Override
    public void onSelectAddress(CheckoutAddressListItem checkoutAddress, boolean isChecked) {
        DLog.d(TAG, "onSelectAddress()");
        dataHolder.selectAddress(checkoutAddress.AddId);
        eventHolder.postEvents(AddressListEventHolder.Event.REFRESH_UI);
    }

    /**
     * On success init() is called again, which for profile lists fetches the address book anew so
     * the server's current state is shown.
     */
    @Override
    public void onSetAsDefaultAddress(CheckoutAddressListItem checkoutAddress) {
        DLog.d(TAG, "onSetAsDefaultAddress()");
        eventHolder.postEvents(AddressListEventHolder.Event.SHOW_LOADING_DIALOG);
        addToDisposeBag(
                repository.setDefaultAddress(getApplication(), checkoutAddress.AddId, isBillAddr)
                        .subscribeWith(new GenericAPIOnErrorObserver<CommonResponse, TYPE>(TYPE.SET_DEFAULT_ADDRESS, this) {
                            @Override
                            protected void onSuccess(CommonResponse response) {
                                DLog.d(TAG, "onSetAsDefaultAddress() - onSuccess");
                                init();
                            }
                        }));
    }

    public int getAddressType() {
        return AddressUtil.getAddressType(isBillAddr);
    }

    public String getDefaultCountry() {
        return defaultCountry;
    }

    /**
     * The holder replaces an entry with the same id or appends it, makes it the only selected
     * entry, and then REFRESH_UI is posted.
     */
    public void addOrEditAddress(CheckoutAddressListItem checkoutAddress, int mode) {
        dataHolder.addOrEditAddress(checkoutAddress);
        eventHolder.postEvents(AddressListEventHolder.Event.REFRESH_UI);
    }

    @Override
    public void onNoNetwork(TYPE type) {
        handleCommonError(type);
    }

    private String tempAddrId = "";

    /**
     * Network, timeout and other errors share this path. A failed delete still removes the address
     * locally using tempAddrId, the same result deleteAnyWay gives on success. The other types
     * only get the loading dialog dismissed.
     */
    private void handleCommonError(TYPE type) {
        switch (type) {
            case TYPE_DELETE_ADDRESS: {
                deleteAnyWay(tempAddrId);
                break;
            }
            case NONE:
            case GET_ADDRESS_LIST:
            case SET_DEFAULT_ADDRESS:
            default:
                break;
        }
        eventHolder.postEvents(AddressListEventHolder.Event.DISMISS_LOADING_DIALOG);
    }

    @Override
    public void onTimeout(TYPE type) {
        handleCommonError(type);
    }

    @Override
    public void onOtherError(TYPE type, Throwable t) {
        handleCommonError(type);
    }

    /**
     * Token errors bypass handleCommonError. Only LOGOUT is posted, without
     * DISMISS_LOADING_DIALOG, and a delete in progress is not removed locally.
     */
    @Override
    public void onTokenNotMatch(TYPE type) {
        eventHolder.postEvents(AddressListEventHolder.Event.LOGOUT);
    }

    /**
     * In profile mode the list is fetched, replaces the holder's list through initAddress, which
     * also re-records the original selection, and then REFRESH_UI and DISMISS_LOADING_DIALOG are
     * posted in one call. Failures go to the error callbacks as GET_ADDRESS_LIST. Otherwise the
     * list from the constructor is only redrawn.
     */
    public void init() {
        if (isProfile) {
            //init via network
            DLog.d(TAG, "init() - Profile");
            eventHolder.postEvents(AddressListEventHolder.Event.SHOW_LOADING_DIALOG);
            addToDisposeBag(
                    repository.getAddressBook(getApplication(), isBillAddr)
                            .subscribeWith(new GenericAPIOnErrorObserver<ArrayList<CheckoutAddressListItem>, TYPE>(TYPE.GET_ADDRESS_LIST, this) {
                                @Override
                                protected void onSuccess(ArrayList<CheckoutAddressListItem> checkoutAddressListItems) {
                                    initAddress(checkoutAddressListItems);
                                    eventHolder.postEvents(AddressListEventHolder.Event.REFRESH_UI
                                            , AddressListEventHolder.Event.DISMISS_LOADING_DIALOG);
                                }
                            }));
        } else {
            //init from the list passed in
            DLog.d(TAG, "init() - Non Profile");
            eventHolder.postEvents(AddressListEventHolder.Event.REFRESH_UI);
        }
    }

    //--- default get/set for member below ------------------------------------------------------------------
    public AddressListEventHolder getEventHolder() {
        return eventHolder;
    }

    public AddressListDataHolder getDataHolder() {
        return dataHolder;
    }

    public AddressListDataSharer getDataSharer() {
        return dataSharer;
    }
}
