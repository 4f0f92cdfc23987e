// Stand-in for the Emarsys SDK (com.emarsys.Emarsys): takes the contact and the tracked views,
// sends nothing, and reports each contact change as completed.
package com.emarsys;

import com.emarsys.core.api.result.CompletionListener;

public class Emarsys {

    private static final Predict predict = new Predict();

    public static void setContact(String contactFieldValue, CompletionListener completionListener) {
        // Calls back at once with no error; the SDK calls back only after its request completes.
        completionListener.onCompleted(null);
    }

    public static void clearContact(CompletionListener completionListener) {
        completionListener.onCompleted(null);
    }

    public static Predict getPredict() {
        return predict;
    }

    public static class Predict {

        public void trackItemView(String itemId) {
        }

        public void trackCategoryView(String categoryPath) {
        }
    }
}
