/*
 * Wraps the web service calls used by the address screens. Each method returns an Observable taken
 * from WebServiceModel for the given context. Most methods pass the call through unchanged.
 * deleteAddress and getAddressBook map their responses so that token failures arrive as
 * TokenNotMatchException in the subscriber's onError rather than as a value in onNext.
 * getAddressBook also turns the address book into list items and a missing list into
 * NoAddressListException. Nothing is subscribed or cached here; the caller subscribes and owns
 * disposal.
 */
package com.jaldeFen.android.addresslist;

import android.content.Context;

import com.jaldeFen.android.exception.NoAddressListException;
import com.jaldeFen.android.exception.TokenNotMatchException;
import com.jaldeFen.android.items.addressbook.AddressBookAddress;
import com.jaldeFen.android.items.addressbook.AddressBookResponse;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.items.checkout.CheckoutPostBody;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.AddressValidateResponse;
import com.jaldeFen.android.modules.webservice.responses.CommonResponse;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressResponse;
import com.jaldeFen.android.modules.webservice.responses.PhonePrefixResponse;
import com.jaldeFen.android.util.Constants;
import com.jaldeFen.android.util.SettingUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Map;

public class AddressListRepository {

    /**
     * Only the two token codes become errors. Any other response code, including failure codes,
     * reaches the subscriber, which must interpret it.
     */
    public Observable<CommonResponse> deleteAddress(Context context, String addrId, boolean isBillAddr) {
        return WebServiceModel.getInstance(context)
                .deleteAddress(addrId, isBillAddr)
                .map(new Function<CommonResponse, CommonResponse>() {
                    @Override
                    public CommonResponse apply(CommonResponse o) throws Exception {
                        // Token errors become TokenNotMatchException, so subscribers get an error
                        // instead of a response.
                        if (o.getReponseCode() == Constants.CODE_ADDRESS_BOOK_TOKEN_INVALID || o.getReponseCode() == Constants.CODE_ADDRESS_BOOK_TOKEN_NOT_MATCH) {
                            throw new TokenNotMatchException();
                        }
                        return o;
                    }
                });
    }

    /**
     * Sends the form parameters as a new address. The response is not mapped, so callers check its
     * response code, and token failures, themselves.
     */
    public Observable<CommonResponse> addAddress(Context context, Map<String, String> paras, boolean isBillAddr) {
        return WebServiceModel.getInstance(context)
                .addAddress(paras, isBillAddr);
    }

    /**
     * Like addAddress but targets an existing address id. The response is likewise passed through
     * unchecked.
     */
    public Observable<CommonResponse> updateAddress(Context context, String addrId, Map<String, String> paras, boolean isBillAddr) {
        return WebServiceModel.getInstance(context)
                .updateAddress(addrId, paras, isBillAddr);
    }

    /**
     * Passed through unmapped, so a token failure arrives as a normal response rather than as
     * TokenNotMatchException.
     */
    public Observable<CommonResponse> setDefaultAddress(Context context, String addrId, boolean isBillAddr) {
        return WebServiceModel.getInstance(context)
                .setDefaultAddress(addrId, isBillAddr);
    }

    public Observable<AddressValidateResponse> validateAddress(Context context, Map<String, String> paras) {
        return WebServiceModel.getInstance(context)
                .validateAddress(paras);
    }

    public Observable<CustomizeAddressResponse> getCustomizeAddress(Context context) {
        return WebServiceModel.getInstance(context)
                .getCustomizeAddress();
    }

    public Observable<PhonePrefixResponse> getPhonePrefix(Context context) {
        return WebServiceModel.getInstance(context)
                .getPhonePrefix();
    }

    /**
     * The order of the checks matters. A "201" responseCode is tested first, so a token failure
     * raises TokenNotMatchException even when Addresses is null. A null response or null Addresses
     * raises NoAddressListException carrying responseMsg, or an empty message. An empty Addresses
     * array yields an empty list.
     */
    public Observable<ArrayList<CheckoutAddressListItem>> getAddressBook(Context context, boolean isBillAddr) {
        return WebServiceModel.getInstance(context)
                .getAddressList(isBillAddr)
                .map(new Function<AddressBookResponse, ArrayList<CheckoutAddressListItem>>() {
                    @Override
                    public ArrayList<CheckoutAddressListItem> apply(AddressBookResponse response) throws Exception {
                        // responseCode is a string compared ignoring case, unlike the int codes
                        // checked in deleteAddress.
                        if (response != null && response.responseCode != null && response.responseCode.equalsIgnoreCase("201")) {
                            throw new TokenNotMatchException();
                        }
                        if (response == null || response.Addresses == null) {
                            String msg = response != null && response.responseMsg != null ? response.responseMsg : "";
                            throw new NoAddressListException(msg);
                        }
                        ArrayList<CheckoutAddressListItem> list = new ArrayList<>();
                        for (AddressBookAddress item : response.Addresses) {
                            // make receives 1 for a shipping book and 0 for a billing book, the
                            // opposite of the isBillAddr flag.
                            list.add(CheckoutAddressListItem.make(item, !isBillAddr ? 1 : 0));
                        }
                        return list;
                    }
                });
    }

    private CheckoutPostBody getPostBodyForCheckout() {
        CheckoutPostBody body = new CheckoutPostBody();
        body.Region = SettingUtil.shared.getRegion();
        body.Cart = new CheckoutPostBody.BodyCart();
        body.Cart.ProdList = new ArrayList<>();
        CheckoutPostBody.BodyProd prod = new CheckoutPostBody.BodyProd();
        prod.ProdId = "0";
        prod.Qty = 1;
        body.Cart.ProdList.add(prod);
        body.CurrId = SettingUtil.shared.getCurrencyId();
        body.Customer = new CheckoutPostBody.BodyCustomer();
        body.Customer.token = SettingUtil.shared.getToken();
        body.Payment = new CheckoutPostBody.BodyPayment();
        body.SelectedShipment = new CheckoutPostBody.BodySelectedShipment();
        return body;
    }
}
