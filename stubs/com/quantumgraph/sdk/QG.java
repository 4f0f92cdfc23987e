// Stand-in for the QuantumGraph (AIQUA) SDK, com.quantumgraph.sdk.QG: keeps the profile and events locally.
package com.quantumgraph.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class QG {

    private static QG instance;
    private static String appId;

    private final Map<String, Object> profile = new HashMap<>();
    private int eventCount;

    public static void initializeSdk(Context context, String appId, String senderId) {
        QG.appId = appId;
    }

    public static synchronized QG getInstance(Context context) {
        if (instance == null) {
            instance = new QG();
        }
        return instance;
    }

    public void onStart() {
    }

    public void setCustomUserParameter(String key, Object value) {
        profile.put(key, value);
    }

    public void logEvent(String eventName, JSONObject eventObject) {
        eventCount++;
    }

    public void logEvent(String eventName, JSONObject eventObject, double valueToSum) {
        eventCount++;
    }

    public void setEmail(String email) {
        profile.put("email", email);
    }

    public void setUserId(String userId) {
        profile.put("user_id", userId);
    }

    public void setFirstName(String firstName) {
        profile.put("first_name", firstName);
    }

    public void setLastName(String lastName) {
        profile.put("last_name", lastName);
    }

    public void setPhoneNumber(String phoneNumber) {
        profile.put("phone_number", phoneNumber);
    }

    public void setYearOfBirth(int year) {
        profile.put("year_of_birth", year);
    }

    public void setMonthOfBirth(int month) {
        profile.put("month_of_birth", month);
    }

    public void setDayOfBirth(int day) {
        profile.put("day_of_birth", day);
    }
}
