/*
 * Callbacks a dashboard screen invokes for agree, bonus point, loyalty upgrade and return-home
 * actions.
 */
package com.jaldeFen.android.interfaces;

public interface DashboardHandler {

    void onAgreeButtonClicked();

    void openBonusPointFAQ();

    void openLoyaltyUpgrade(boolean isOptin, String code);

    void openBonusPointHistory();

    void onReturnHome();

}
