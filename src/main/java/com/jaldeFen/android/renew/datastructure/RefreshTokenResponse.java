/*
 * Adds no members, so it acts as LoginResponse under another name.
 */
package com.jaldeFen.android.renew.datastructure;

public class RefreshTokenResponse extends LoginResponse {
}
