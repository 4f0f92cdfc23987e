/*
 * Holds entered card details, WorldPay errors, an error message and an encrypted token; the string
 * fields start as empty strings, while errorList starts null.
 */
package com.jaldeFen.android.items.checkout;

import com.jaldeFen.android.util.WorldPayHandler;

import java.io.Serializable;
import java.util.List;

public class CardInfo implements Serializable {
	public String cardNumber ="";
	public String expiryMonth="";
	public String expiryYear="";
	public String secureCode="";
	public String holderName="";
	public List<WorldPayHandler.WorldPayError> errorList;
	public String errMsg ="";
	public String encryptToken ="";
}
