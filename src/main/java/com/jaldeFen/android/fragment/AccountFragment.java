/*
 * Account menu screen: afterViews fills the version label, selects the host's account tab, and
 * picks which rows show from the stored membership flag and the region's live-chat setting.
 * setupObserver binds a click stream on each row so that a tap replaces the current screen with
 * the matching detail, list or web page, or opens live chat. It ends by calling checkLogin, which
 * shows either the login or the logout row and binds only that one. Logout clears the stored
 * token, user name, login settings and every stored wishlist object, then returns to the home
 * page. The widget fields are protected so that AccountFragment_ can assign them from the inflated
 * layout.
 */
package com.jaldeFen.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.fragment.ChangeLanguageFragment;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.LiveChatUtil;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.UrlUtil;
import com.jaldeFen.android.util.Util;

import io.realm.Realm;

public class AccountFragment extends AbsStrawberryFragment {

  public static final String TAG = "AccountFragment";
  protected LinearLayout llNewSection;
  protected RelativeLayout rlDetail;
  protected ImageView ivPoint;
  protected TextView tvPoint;
  protected ImageView ivMembership;
  protected TextView tvMembership;
  protected RelativeLayout rlPoint, rlMembership;
  protected RelativeLayout rlOrder;
  protected RelativeLayout rlReview;
  protected RelativeLayout rlAddress;
  protected RelativeLayout rlPayment;
  protected RelativeLayout rlFriend;
  protected RelativeLayout rlLogout;
  protected RelativeLayout rlLogin;
  protected RelativeLayout rlFAQ;
  protected RelativeLayout rlLiveChat;
  protected RelativeLayout rlContactUs;
  protected RelativeLayout rlLanguage;
  protected TextView tvVersion;


  /**
   * Called from AccountFragment_.onViewChanged once every widget field is assigned.
   */
  protected void afterViews() {
    tvVersion.setText("3.0.60-PROD");

    // Tab index 4 is the same account tab that AccountLanguageFragment selects through
    // Util.setTabOn. Any other host leaves the tab unchanged.
    if (getActivity() instanceof MainRenewActivity) {
      ((MainRenewActivity) getActivity()).setCurrentTab(4);
    }

    // A missing "hasMembership" key counts as false, so the point row is shown; exactly one of the
    // membership and point rows is visible.
    if (sharedPreferences.getBoolean("hasMembership", false)) {
      rlMembership.setVisibility(View.VISIBLE);
      rlPoint.setVisibility(View.GONE);
    } else {
      rlMembership.setVisibility(View.GONE);
      rlPoint.setVisibility(View.VISIBLE);
    }


    // Live chat is offered only when the settings allow it for the current region.
    if (SettingUtil.shared.showLiveChat(SettingUtil.shared.getRegion())) {
      rlLiveChat.setVisibility(View.VISIBLE);
    } else {
      rlLiveChat.setVisibility(View.GONE);
    }

  }

  @Override
  public void setupObserver() {
    super.setupObserver();

    // Every tap builds a new fragment instance; Util.replaceFragment swaps it into the host
    // activity.
    addToDisposeBag(RxView.clicks(rlDetail)
            .subscribe(o -> Util.replaceFragment(getActivity(), new AccountDetailFragment_.FragmentBuilder_().build())));

    // The point and membership rows both get handlers, but a row set to GONE receives no taps, so
    // only the one chosen in afterViews reacts.
    addToDisposeBag(RxView.clicks(rlPoint)
            .subscribe(o -> Util.replaceFragment(getActivity(), new AccountPointFragment_.FragmentBuilder_().build())));

    addToDisposeBag(RxView.clicks(rlMembership)
            .subscribe(o -> Util.replaceFragment(getActivity(), new AccountMembershipFragment_.FragmentBuilder_().build())));

    addToDisposeBag(RxView.clicks(rlOrder)
            .subscribe(o -> Util.replaceFragment(getActivity(), new AccountOrderSummaryListFragment_.FragmentBuilder_().build())));

    addToDisposeBag(RxView.clicks(rlReview)
            .subscribe(o -> Util.replaceFragment(getActivity(), new AccountReviewFragment_.FragmentBuilder_().build())));

    addToDisposeBag(RxView.clicks(rlAddress)
            .subscribe(o -> Util.replaceFragment(getActivity(), new AccountAddressFragment_.FragmentBuilder_().build())));


    // The FAQ and contact rows open the same web view fragment, differing only in URL,
    // string-resource title and page name.
    addToDisposeBag(RxView.clicks(rlFAQ)
            .subscribe(o -> Util.replaceFragment(getActivity(), WebViewFragment_.builder().mUrl(UrlUtil.shared.getFaqUrl()).pageTitle(getString(R.string.arr8)).mPageName("FAQ PAGE").build())));

    // Live chat starts with the language group id taken from the shared settings.
    addToDisposeBag(RxView.clicks(rlLiveChat)
            .subscribe(o -> LiveChatUtil.startChatActivityForCommon(getContext(), SettingUtil.shared.getLiveChatLangGroupId())));

    addToDisposeBag(RxView.clicks(rlContactUs)
            .subscribe(o -> Util.replaceFragment(getActivity(), WebViewFragment_.builder().mUrl(UrlUtil.shared.getContactUsUrl()).pageTitle(getString(R.string.arr9)).mPageName("CONTACT PAGE").build())));

    // The language row uses a plain ChangeLanguageFragment rather than a builder.
    addToDisposeBag(RxView.clicks(rlLanguage)
            .subscribe(o -> Util.replaceFragment(getActivity(), new ChangeLanguageFragment())));

    // Runs after every row handler is bound, so the login and logout rows are set up last.
    checkLogin();
  }

  /**
   * Exactly one of the login and logout rows is visible, and a click handler is attached only to
   * the visible one. The section of the signed-in rows is shown only to a logged-in user.
   */
  public void checkLogin() {
    llNewSection.setVisibility(AppCom.isLogin(getActivity()) ? View.VISIBLE : View.GONE);
    if (AppCom.isLogin(getContext())) {
      rlLogin.setVisibility(View.GONE);
      rlLogout.setVisibility(View.VISIBLE);
      addToDisposeBag(RxView.clicks(rlLogout)
              .subscribe(o -> {
                ((MainRenewActivity) getActivity()).clearShipments();
                // Each value is overwritten with an empty string instead of removed, and each edit
                // is committed synchronously before the next step.
                sharedPreferences.edit().putString("newToken", "").commit();
                sharedPreferences.edit().putString("userFullName", "").commit();
                FirebaseAnalyticsUtil.shared.trackLogoutEvent();
                SettingUtil.shared.clearLoginData();

                // The Realm instance is opened only for this deletion and closed right after the
                // transaction.
                Realm realm = RealmHelper.shared.create();
                // executeTransaction runs the block synchronously; it deletes all
                // WishlistRealmObject rows and resets the wishlist badge to 0 in the same step.
                realm.executeTransaction(realm1 -> {
                  realm.delete(WishlistRealmObject.class);
                  MainRenewActivity.updateWishlistBadge(0);
                });
                realm.close();

                // Navigation to the home page happens only after all login data above is cleared.
                Util.showHomePage(getActivity());
              }));
    } else {
      rlLogin.setVisibility(View.VISIBLE);
      rlLogout.setVisibility(View.GONE);
      addToDisposeBag(RxView.clicks(rlLogin)
              .subscribe(o -> {
                Intent intent = new Intent(getActivity(), LoginRenewActivity.class);
                // The login screen starts through the host activity, so the result for request
                // code 10001 is delivered to that activity's onActivityResult.
                ActivityCompat.startActivityForResult(getActivity(), intent, 10001, null);
              }));
    }
  }
}
