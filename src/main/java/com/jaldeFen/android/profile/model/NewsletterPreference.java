/*
 * Holds one newsletter option with its description, promo ID and an enabled flag, plus a subject
 * that tracks whether it is selected.
 */
package com.jaldeFen.android.profile.model;

import io.reactivex.subjects.BehaviorSubject;

public class NewsletterPreference {
    private String NewsletterDescription;
    private String NewsletterName;
    private String PromoID;
    private boolean isEnabled;

    /**
     * Created without a starting value, so subscribers receive nothing until the first onNext.
     */
    public BehaviorSubject<Boolean> isSelected = BehaviorSubject.create();

    public String getNewsletterDescription() {
        return NewsletterDescription;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public String getPromoID() {
        return PromoID;
    }
}
