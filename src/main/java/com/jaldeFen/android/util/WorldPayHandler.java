/*
 * Encrypts card details with the Worldpay client-side encryption library and turns its validation
 * error codes into messages for a listener. encrypt fills a WPCardData and encrypts it in a
 * Single. It then calls exactly one listener method: onSuccess with the encrypted string, onError
 * with a list of WorldPayError when validation fails or the CVC is empty, or onError with a
 * message for any other failure. getErrorType maps the same codes to the form field they concern,
 * so a caller can mark fields from each error's code.
 */
package com.jaldeFen.android.util;

import android.content.Context;

import com.jaldeFen.android.R;
import com.worldpay.cse.WPCardData;
import com.worldpay.cse.WorldpayCSE;
import com.worldpay.cse.exception.WPCSEException;
import com.worldpay.cse.exception.WPCSEInvalidCardData;

import io.reactivex.Single;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WorldPayHandler {
    /**
     * Key string passed to WorldpayCSE.setPublicKey on every encrypt call.
     */
    private static final String WORLDPAY_PUBLIC_KEY = "1#10001#c057e4c1c1a8ece169bbf2f69b4c173ec82b792897afa73ec7a3fa461bf303537f95056cf7bd2a1adee6ac322b890be47bdbc6a2e74f979be843f2fd5be882a501e3fed84febbc2666eb167b469e01301148c1353ae81b7a79b8d0f533d60dc8bc9760e7317ae1a4f1f707059b66a160c2bd489d63ef9c26884424a2d8902ea9a7c9a340f1c7fc93dea98b43992a18631aad5608f7f7f3e64fdc022f844ab19443255dd7079c287538e31e10b975c8ae09e69d3127e14cbae2338bb78e7eaf30a2e40a1a71d7bf63b938032c3df79197e2e379c822dab4e606cb151dcaf56403a498604f71ba80e454f868e67c17ac386bdec78039c1cacda105da83df1704d9";
    private static final String TAG = "WorldPayHandler";

    /**
     * Groups codes by field: 101–103 card number, 201 CVC, 301–303 and 306 month, 304–305 year,
     * 401–402 holder name. Any other code, e.g. 999, gives NONE, and the combined-date code 306
     * counts as MONTH.
     */
    public static ErrorType getErrorType(int error) {
        switch (error) {
            case 101:
            case 102:
            case 103: {
                return ErrorType.CARD_NUMBER;
            }
            case 201: {
                return ErrorType.SECURE_CODE;
            }
            case 301:
            case 302:
            case 303:
            case 306: {
                return ErrorType.MONTH;
            }
            case 305:
            case 304: {
                return ErrorType.YEAR;
            }
            case 401:
            case 402: {
                return ErrorType.HOLDER_NAME;
            }
            default: {
                return ErrorType.NONE;
            }
        }

    }


    public enum ErrorType {NONE, CARD_NUMBER, SECURE_CODE, MONTH, YEAR, HOLDER_NAME}

    /**
     * Single.just has no scheduler, so the map and subscribe run synchronously on the calling
     * thread. The listener has therefore been called before dispose is reached.
     */
    public static void encrypt(Context mContext, String cardNo, String securityCode, String month, String year, String name, OnWorldPayEncryptListener listener) {
        DLog.i(TAG, "encrypt::");
        WorldpayCSE cse = new WorldpayCSE();
        cse.setPublicKey(WORLDPAY_PUBLIC_KEY);
        WPCardData data = new WPCardData();
        data.setCardNumber(cardNo);
        data.setCvc(securityCode);
        data.setExpiryMonth(month);
        data.setExpiryYear(year);
        data.setCardHolderName(name);


        Single.just(data).
                map(cse::encrypt)
                .subscribe(encryptedData -> {

                    DLog.i(TAG, "encryptedData = " + encryptedData);

                    // An empty CVC is reported as error 201 even when encryption succeeds, so
                    // onSuccess is only called with a non-empty security code.
                    if (securityCode.isEmpty()) {
                        List<WorldPayError> wpErrors = new ArrayList<>();
                        wpErrors.add(new WorldPayError(201, mContext.getString(R.string.arr0)));
                        listener.onError(wpErrors);
                    } else {
                        listener.onSuccess(encryptedData);
                    }

                }, throwable -> {

                    // Each code in the library's set is mapped to a message, and codes 103 and 201
                    // use the string resource arr0. A code not listed adds nothing, so the list
                    // may hold only the CVC entry or be empty.
                    if (throwable instanceof WPCSEInvalidCardData) {
                        List<WorldPayError> wpErrors = new ArrayList<>();
                        Set<Integer> errorCodes = ((WPCSEInvalidCardData) throwable).getErrorCodes();

                        // Added before the loop; if the library also reports 201, the list holds
                        // two 201 entries.
                        if (securityCode.isEmpty()) {
                            wpErrors.add(new WorldPayError(201, mContext.getString(R.string.arr0)));
                        }

                        for (int code : errorCodes) {
                            switch (code) {
                                case 401:
                                    wpErrors.add(new WorldPayError(code, "'Card Holder' name is mandatory"));
                                    break;
                                case 402:
                                    wpErrors.add(new WorldPayError(code, "'Card Holder' name cannot exceed thirty (30) characters"));
                                    break;

                                case 101:
                                    wpErrors.add(new WorldPayError(code, "A credit or debit card number is mandatory"));
                                    break;
                                case 102:
                                    wpErrors.add(new WorldPayError(code, "Card number should contain between 12 and 20 numeric characters"));
                                    break;
                                case 103:
                                    wpErrors.add(new WorldPayError(code, mContext.getString(R.string.arr0)));
                                    break;

                                case 201:
                                    wpErrors.add(new WorldPayError(code, mContext.getString(R.string.arr0)));
                                    break;
                                case 301:
                                    wpErrors.add(new WorldPayError(code, "The expiry month is not included"));
                                    break;
                                case 302:
                                    wpErrors.add(new WorldPayError(code, "'Expiry Month' must contain exactly 2 numbers"));
                                    break;
                                case 303:
                                    wpErrors.add(new WorldPayError(code, "'Expiry Month' should be between 01 and 12"));
                                    break;

                                case 304:
                                    wpErrors.add(new WorldPayError(code, "The 'Expiry Year' is not included"));
                                    break;
                                case 305:
                                    wpErrors.add(new WorldPayError(code, "'Expiry Year' must contain exactly 4 numbers"));
                                    break;
                                case 306:
                                    wpErrors.add(new WorldPayError(code, "'Expiry Month' and 'Expiry Year' together must be a date in the future"));
                                    break;
                            }
                        }
                        listener.onError(wpErrors);
                    } else if (throwable instanceof WPCSEException) {
                        throwable.printStackTrace();
                        listener.onError(throwable.getMessage());
                    } else {
                        throwable.printStackTrace();
                        listener.onError(throwable.getMessage());
                    }
                })
                .dispose();

    }

    /**
     * Code and message pair; the code is one of the values getErrorType accepts.
     */
    static public class WorldPayError implements Serializable {
        private int code;
        private String message;

        public WorldPayError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }


    }

    /**
     * There are two onError overloads: the list form is for field validation, and the string form
     * is for other failures.
     */
    public interface OnWorldPayEncryptListener {
        public void onError(List<WorldPayError> errors);

        public void onError(String message);

        public void onSuccess(String encryptedValue);

    }


}
