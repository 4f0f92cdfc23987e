/*
 * Fetches and updates the user profile through the shared web-service singleton, turning server
 * reply codes into exceptions before subscribers see them. Each method returns the service's
 * Observable with a map step added, so a reply code of 101, 102 or 103 ends the stream with
 * TokenNotMatchException instead of emitting a value. Profile loads are also rejected when the
 * account ID is empty, so a successful emission always carries one.
 */
package com.jaldeFen.android.profile;

import android.content.Context;
import android.text.TextUtils;

import com.jaldeFen.android.exception.InvalidUserProfileException;
import com.jaldeFen.android.exception.TokenNotMatchException;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.UpdateUserProfileResponse;
import com.jaldeFen.android.profile.model.User;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class ProfileRepository {

    public Observable<User> getUserProfile(Context context) {
        return WebServiceModel.getInstance(context)
                .getUserProfile()
                .map(new Function<User, User>() {
                    @Override
                    public User apply(User user) throws Exception {
                        // Codes other than 101 to 103 all fall through to the default branch, so a
                        // non-token error code still reaches the account ID check and can be
                        // emitted.
                        switch (user.getResponseCode()) {
                            case 101:
                            case 102:
                            case 103:
                                throw new TokenNotMatchException();
                            default:
                                // TextUtils.isEmpty treats both null and an empty string as
                                // missing, so either one ends the stream with
                                // InvalidUserProfileException.
                                if (TextUtils.isEmpty(user.getAccountID())) {
                                    throw new InvalidUserProfileException();
                                }
                                return user;
                        }
                    }
                });
    }

    /**
     * Passes every profile field through unchanged; only the token codes are mapped here, so other
     * failures arrive as a normal response for the caller to inspect.
     */
    public Observable<UpdateUserProfileResponse> updateUserProfile(Context context, String firstName, String surname, String nickname, String gender, String mobileNumber, String mobileCountryCode, String password, String location, String birthdayDay, String birthdayMonth, String birthdayYear, List<String> newsletterSelectedPairs) {
        return WebServiceModel.getInstance(context)
                .updateUserProfile(firstName, surname, nickname, gender, mobileNumber, mobileCountryCode, password, location, birthdayDay, birthdayMonth, birthdayYear, newsletterSelectedPairs)
                .map(new Function<UpdateUserProfileResponse, UpdateUserProfileResponse>() {
                    @Override
                    public UpdateUserProfileResponse apply(UpdateUserProfileResponse response) throws Exception {
                        switch (response.getResponseCode()) {
                            case 101:
                            case 102:
                            case 103:
                                throw new TokenNotMatchException();
                            default:
                                return response;
                        }
                    }
                });
    }
}
