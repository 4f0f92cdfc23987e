// Stand-in for the Emarsys SDK (com.emarsys.Emarsys): keeps the contact and the tracked views locally.
package com.emarsys;

import com.emarsys.core.api.result.CompletionListener;

import java.util.ArrayList;
import java.util.List;

public class Emarsys {

    private static String contactFieldValue;
    private static final Predict predict = new Predict();

    public static void setContact(String contactFieldValue, CompletionListener completionListener) {
        Emarsys.contactFieldValue = contactFieldValue;
        completionListener.onCompleted(null);
    }

    public static void clearContact(CompletionListener completionListener) {
        contactFieldValue = null;
        completionListener.onCompleted(null);
    }

    public static Predict getPredict() {
        return predict;
    }

    public static class Predict {
        private final List<String> tracked = new ArrayList<>();

        public void trackItemView(String itemId) {
            tracked.add("item:" + itemId);
        }

        public void trackCategoryView(String categoryPath) {
            tracked.add("category:" + categoryPath);
        }
    }
}
