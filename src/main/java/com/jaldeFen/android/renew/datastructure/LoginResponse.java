/*
 * Adds the token, refresh token and user id to the fields BaseResponse provides.
 */
package com.jaldeFen.android.renew.datastructure;

public class LoginResponse extends BaseResponse {

    private String token;
    private String refreshToken;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }
}
