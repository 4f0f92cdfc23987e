/*
 * Wraps WebServiceModel calls for address editing in RxJava Observables and turns certain response
 * codes into TokenNotMatchException, so subscribers receive those cases as errors. The two
 * getInitInfo overloads zip the customize-address layout and the phone prefixes with either
 * checkout data or a stored address into one AddressEditInitData. Add and update pass their
 * responses through after the token check. validateAddress reduces a validation response to a
 * ValidateAddressResult holding error mapper ids or, on success, the display address. The class
 * keeps no state beyond a log tag.
 */
package com.jaldeFen.android.addressedit;

import android.content.Context;

import com.jaldeFen.android.addressedit.model.AddressEditInitData;
import com.jaldeFen.android.addressedit.model.ValidateAddressResult;
import com.jaldeFen.android.exception.TokenNotMatchException;
import com.jaldeFen.android.items.checkout.CheckoutAddressError;
import com.jaldeFen.android.items.checkout.CheckoutDataResponse;
import com.jaldeFen.android.items.checkout.CheckoutPostBody;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.CommonResponse;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressResponse;
import com.jaldeFen.android.modules.webservice.responses.PhonePrefixResponse;
import com.jaldeFen.android.util.Constants;
import com.jaldeFen.android.util.DLog;

import io.reactivex.Observable;

import java.util.Map;

public class AddressEditRepository {

  private String TAG = AddressEditRepository.class.getSimpleName();

  /**
   * zip waits for one item from each of the three sources and combines them through the
   * AddressEditInitData constructor; an error from any source, such as TokenNotMatchException from
   * getCheckoutInfo, ends the zipped stream with that error.
   */
  public Observable<AddressEditInitData> getInitInfo(Context context, CheckoutPostBody postBody) {
    return Observable.zip(
            getCustomizeAddress(context),
            getPhonePrefix(context),
            getCheckoutInfo(context, postBody),
            AddressEditInitData::new
    ).map(result -> result);
  }

  /**
   * Same combination, with the stored address of the given id and type as the third source.
   */
  public Observable<AddressEditInitData> getInitInfo(Context context,String addressId, int addressType) {
    return Observable.zip(
            getCustomizeAddress(context),
            getPhonePrefix(context),
            getAddress(context, addressId, addressType),
            AddressEditInitData::new
    ).map(result -> {
      return result;
    });
  }

  public Observable<CommonResponse> addAddress(Context context, Map<String, String> postParams, boolean isBillAddr) {
    return WebServiceModel.getInstance(context).addAddress(postParams, isBillAddr)
            .map(response -> {
              // The address-book token codes raise TokenNotMatchException here and in updateAddress.
              // getAddress uses 101 and 102, and checkout uses 201.
              if (response.getReponseCode() == Constants.CODE_ADDRESS_BOOK_TOKEN_NOT_MATCH || response.getReponseCode() == Constants.CODE_ADDRESS_BOOK_TOKEN_INVALID) throw new TokenNotMatchException();
              return response;
            });
  }

  public Observable<CommonResponse> updateAddress(Context context, String addressId, Map<String, String> postParams, boolean isBillAddr) {
    return WebServiceModel.getInstance(context).updateAddress(addressId, postParams, isBillAddr)
            .map(response -> {
              // Same token-code check as addAddress, so both calls fail alike on these codes.
              if (response.getReponseCode() == Constants.CODE_ADDRESS_BOOK_TOKEN_NOT_MATCH || response.getReponseCode() == Constants.CODE_ADDRESS_BOOK_TOKEN_INVALID) throw new TokenNotMatchException();
              return response;
            });
  }

  public Observable<ValidateAddressResult> validateAddress(Context context, Map<String, String> postParams, boolean isBillAddr) {
    return WebServiceModel.getInstance(context).validateAddress(postParams)
            .map(response -> {
              ValidateAddressResult result = new ValidateAddressResult();

              DLog.d(TAG, "afterValidateAddress");
              // A missing response or Addresses block sets no error mapper ids and only logs; with
              // isBillAddr the billing error block is read, otherwise the shipping one.
              if (response == null || response.Addresses == null) {
                DLog.d(TAG, "afterValidateAddress - no response data");
                DLog.d(TAG, "error: no response data");
              } else {
                CheckoutAddressError error = isBillAddr ? response.Addresses.BillAddrError
                        : response.Addresses.ShipAddrError;
                if (error != null) {
                  DLog.d(TAG, "afterValidateAddress - check error");
                  result.setErrorMapperIds(error.getErrorMapperIds());
                } else {
                  DLog.d(TAG, "afterValidateAddress - unknown error");
                  DLog.d(TAG, "unknown validation error");
                }
              }

              // On success the display address comes from BillAddr or ShipAddr according to
              // isBillAddr, and it stays empty when that block is null.
              if (result.isValidationSuccess()) {
                DLog.d(TAG, "afterValidateAddress - validation success");
                String displayAddr = "";
                if (isBillAddr) {
                  if (response.Addresses.BillAddr != null)
                    displayAddr = response.Addresses.BillAddr.DisplayAddr;
                } else {
                  if (response.Addresses.ShipAddr != null)
                    displayAddr = response.Addresses.ShipAddr.DisplayAddr;
                }
                result.setDisplayAddr(displayAddr);
              }

              return result;
            });
  }

  public Observable<CustomizeAddressResponse> getCustomizeAddress(Context context) {
    // Returns the web-service Observable as is, with no response-code mapping.
    return WebServiceModel.getInstance(context).getCustomizeAddress();
  }

  public Observable<PhonePrefixResponse> getPhonePrefix(Context context) {
    return WebServiceModel.getInstance(context).getPhonePrefix();
  }

  public Observable<CheckoutDataResponse> getCheckoutInfo(Context context, CheckoutPostBody postBody) {
    return WebServiceModel.getInstance(context).callCheckout(postBody)
            .map(response -> {
              // Code 201 becomes TokenNotMatchException, and a null Code skips the check. The
              // stream emits response.data, not the whole response.
              if (response!= null && response.Code != null && response.Code == 201)
                throw new TokenNotMatchException();
              return response.data;
            });
  }

  public Observable<CheckoutDataResponse> getAddress(Context context, String addressId, int addressType) {
    return WebServiceModel.getInstance(context).getAddress(addressId, addressType).map(response -> {
      // Response codes arrive as strings here; 101 and 102, ignoring case, raise
      // TokenNotMatchException, and a null response or code passes through unchanged.
      if (response != null && response.responseCode != null) {
        if (response.responseCode.equalsIgnoreCase("101")|| response.responseCode.equalsIgnoreCase("102")){
          throw new TokenNotMatchException();
        }
      }
      return response;

    });
  }



}
