/*
 * The login reply of a token refresh, plus a loyalty discount that may be null.
 */
package com.jaldeFen.android.modules.webservice.responses;

public class RefreshTokenResponse extends LoginResponse {

    private Double loyaltyDiscount;

    public Double getLoyaltyDiscount() {
        return loyaltyDiscount;
    }
}
