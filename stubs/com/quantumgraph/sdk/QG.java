// Stand-in for the QuantumGraph (AIQUA) SDK, com.quantumgraph.sdk.QG: takes the app's profile and
// events and sends nothing.
package com.quantumgraph.sdk;

import android.content.Context;

import org.json.JSONObject;

public class QG {

    private static final QG instance = new QG();

    public static void initializeSdk(Context context, String appId, String senderId) {
    }

    /**
     * The context is ignored: every call returns the same shared instance, whose methods all do
     * nothing.
     */
    public static QG getInstance(Context context) {
        return instance;
    }

    public void onStart() {
    }

    public void setCustomUserParameter(String key, Object value) {
    }

    public void logEvent(String eventName, JSONObject eventObject) {
    }

    public void logEvent(String eventName, JSONObject eventObject, double valueToSum) {
    }

    public void setEmail(String email) {
    }

    public void setUserId(String userId) {
    }

    public void setFirstName(String firstName) {
    }

    public void setLastName(String lastName) {
    }

    public void setPhoneNumber(String phoneNumber) {
    }

    public void setYearOfBirth(int year) {
    }

    public void setMonthOfBirth(int month) {
    }

    public void setDayOfBirth(int day) {
    }
}
