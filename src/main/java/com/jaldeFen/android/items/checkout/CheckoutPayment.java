/*
 * Payment section of the checkout response: the offered payment types plus per-field error flags.
 * The flags are nullable Boolean with no null-safe getters, so check for null before unboxing.
 */
package com.jaldeFen.android.items.checkout;

import java.util.List;

public class CheckoutPayment {

    public List<CheckoutPaymentType> PaymentTypes;

    public Boolean isHidePaymentOptions;
    public  Boolean isCreditCCV2Error;
    public Boolean isCreditCardNumError;
    public Boolean isCreditMonthError;
    public Boolean isCreditYearError;
    public Boolean EBANXDOBError;
    public Boolean BTRFBankError;
    public Boolean isIDError;
    public Boolean isPaymentTypeError;
    public Boolean isPaypalEmailError;
    public Boolean ispoboxError;

}
