/*
 * Builds the account tab: it inflates the layout, wires the menu rows to handlers that push child
 * fragments onto the activity's back stack, and shows or hides rows from the login state, the
 * stored role type, the region and the stored preferences. A fixed list of string ids becomes the
 * customer-service submenu. The our-company and partnership submenus are filled later from a
 * dynamic-menu web call, and their rows open deep links. The three submenus start collapsed, and
 * expandView animates each from zero to oneSubItemHeight times its item count. onCreateView must
 * run before onViewCreated, which calls checkLogin, starts the menu request and may jump straight
 * to a sub page named by the "openSubPage" argument.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAccountRenewBinding;
import com.jaldeFen.android.databinding.ViewItemAccountMenuDetailBinding;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.GetDynmicMenusResponse;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.SettingUtil;

import java.util.List;

public class AccountRenewFragment extends RevampStrawberryFragment {

    public static String TAG = "AccountRenewFragment";
    /**
     * Root layout binding, replaced on every onCreateView. The row-inflating loops declare a local
     * variable also named binding, so inside them the fragment's layout is reached through
     * this.binding.
     */
    FragmentAccountRenewBinding binding;
    boolean isLogin;
    /**
     * The order here is the order of the customer-service rows. The length is used by expandView
     * as the expanded row count, minus one when the arr305 row is hidden.
     */
    private int[] customerServiceDetail = {
        R.string.arr441,
        R.string.arr442,
        R.string.arr8,
        R.string.arr9,
        R.string.arr557,
        R.string.arr484,
        R.string.arr305
    };
    /**
     * Height of one submenu row, measured once from the first customer-service row and zero until
     * then. It is reused for the dynamic submenus, whose rows are inflated from the same item
     * layout.
     */
    private int oneSubItemHeight;
    /**
     * Children of the our-company node. It stays null until the menu response arrives, and
     * expandView ignores taps while it is null or empty.
     */
    private List<GetDynmicMenusResponse.Node> ourCompanyDetail;
    private List<GetDynmicMenusResponse.Node> partnershipDetail;
    /**
     * Read from the "UserOptedinBonusPoint" preference in onViewCreated, and only when logged in.
     * Until then it keeps its field default of false.
     */
    private boolean showPointView;
    /**
     * Codes accepted by openSubPage. Any other value, including the default 0 read from the
     * arguments, opens nothing.
     */
    public static final int ACCOUNT_ACCOUNT_INFO = 1;
    public static final int ACCOUNT_ORDER_HISTORY = 2;
    public static final int ACCOUNT_ADDRESS_BOOK = 3;
    public static final int ACCOUNT_REVIEW = 4;
    public static final int ACCOUNT_POINT_HISTORY = 5;
    public static final int ACCOUNT_DISCOUNT_CODE = 6;
    public static final int ACCOUNT_POINT_EXCHANGE = 7;

    /**
     * Node ids sent in the dynamic-menu request. Each response's getNodeId is compared with them
     * to pick which submenu the response fills.
     */
    public enum MenuNodeId {
        OUR_COMPANY(2024),
        PARTNERSHIP(2772);

        private int id;

        MenuNodeId(int id) {
            this.id = id;
        }

        public int getType() {
            return id;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentAccountRenewBinding.inflate(inflater, container, false);
        binding.tvVersion.setText("3.0.60-PROD");
        ((MainRenewActivity)mActivity).setCurrentTab(4);
        // The row handlers never read their View argument, which lets openSubPage call them
        // directly with null.
        binding.itvSignIn.setOnClickListener(this::login);
        binding.itvDashboard.setOnClickListener(this::dashboard);
        binding.itvPersonalInfo.setOnClickListener(this::personalInfoClick);
        binding.itvOrderHistory.setOnClickListener(this::orderHistory);
        binding.itvAddressBook.setOnClickListener(this::addressBook);
        binding.itvReviews.setOnClickListener(this::review);
        binding.itvWishlist.setOnClickListener(this::wishlistClick);
        binding.itvPointHistory.setOnClickListener(this::pointHistory);
        binding.itvDiscountCode.setOnClickListener(this::discountCode);
        binding.itvFranchise.setOnClickListener(this::franchise);
        binding.itvRedeemPoint.setOnClickListener(this::redeemPoint);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // checkLogin runs first so that isLogin is already set when the point-history check near
        // the end of this method reads it.
        checkLogin();
        // The request is asynchronous, so the our-company and partnership rows are added after the
        // customer-service rows built below.
        getDynamicMenusAPI();
        // One row is inflated per string id, and its click handler is chosen by comparing that id.
        // The arr557 and arr484 rows open their fragments inline.
        for(int customerServiceDetailId: customerServiceDetail) {
            ViewItemAccountMenuDetailBinding binding = ViewItemAccountMenuDetailBinding.inflate(getLayoutInflater());
            binding.tvTitle.setText(getString(customerServiceDetailId));
            if(customerServiceDetailId == R.string.arr557) {
                binding.tvTitle.setOnClickListener((clickedView) -> addFragmentToShow(AccountPrivacyAndSecurityFragment.TAG, new AccountPrivacyAndSecurityFragment()));
            }
            if(customerServiceDetailId == R.string.arr484) {
                binding.tvTitle.setOnClickListener((clickedView) -> addFragmentToShow(AccountTermsAndConditionsFragment.TAG, new AccountTermsAndConditionsFragment()));
            }
            if(customerServiceDetailId == R.string.arr441) {
                binding.tvTitle.setOnClickListener(this::shippingAndTax);
            }
            if(customerServiceDetailId == R.string.arr442) {
                binding.tvTitle.setOnClickListener(this::returnsPolicy);
            }
            if(customerServiceDetailId == R.string.arr305) {
                // The live-chat row is shown only when SettingUtil allows it for the current
                // region. Otherwise it is GONE, which is why expandView subtracts one row in that
                // case.
                if(SettingUtil.shared.showLiveChat(SettingUtil.shared.getRegion())) {
                    binding.tvTitle.setOnClickListener(this::liveChatClick);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }else{
                    binding.tvTitle.setVisibility(View.GONE);
                }
            }
            if(customerServiceDetailId == R.string.arr9) {
                binding.tvTitle.setOnClickListener(this::contactUs);
            }
            if(customerServiceDetailId == R.string.arr8) {
                binding.tvTitle.setOnClickListener(this::faqs);
            }
            this.binding.llCustomerService.addView(binding.getRoot());
            // Measuring only the first row assumes every row has the same height. Each later pass
            // skips this once the value is nonzero.
            if(oneSubItemHeight == 0) {
                oneSubItemHeight = AppCom.getMeasureViewHeight(binding.getRoot(), 0);
            }
        }

        // Walks the direct children of llContainer and styles only TextViews, matched by id, each
        // with a 24dp start icon. The three section headers also get an expand arrow sized to 0.8
        // of the line height and share expandView, which tells them apart by id.
        for(int i = 0; i < this.binding.llContainer.getChildCount(); i++) {
            View v = this.binding.llContainer.getChildAt(i);
            if(v instanceof TextView) {
                TextView tv = (TextView) v;
                switch(v.getId()) {
                    case R.id.tvAppSetting:
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_account_settings);
                        setDrawable(tv, drawable, 24, null, 0);
                        v.setOnClickListener(this::appSettingClick);
                        break;
                    case R.id.tvChangeLang:
                        Drawable languageDrawable = getResources().getDrawable(R.drawable.ic_account_lang);
                        setDrawable(tv, languageDrawable, 24, null, 0);
                        v.setOnClickListener(this::langClick);
                        break;
                    case R.id.tvCustomerService:
                        Drawable customerDrawable = getResources().getDrawable(R.drawable.ic_account_customer_service);
                        setDrawable(tv, customerDrawable, 24, getResources().getDrawable(R.drawable.ic_account_expand), 0.8f);
                        v.setOnClickListener(this::expandView);
                        break;
                    case R.id.tvOurCompany:
                        Drawable ourCompanyDrawable =  getResources().getDrawable(R.drawable.ic_account_our_company);
                        setDrawable(tv, ourCompanyDrawable, 24, getResources().getDrawable(R.drawable.ic_account_expand), 0.8f);
                        v.setOnClickListener(this::expandView);
                        break;
                    case R.id.tvPartnership:
                        Drawable partnerDrawable =  getResources().getDrawable(R.drawable.ic_account_partnership);
                        setDrawable(tv, partnerDrawable, 24, getResources().getDrawable(R.drawable.ic_account_expand), 0.8f);
                        v.setOnClickListener(this::expandView);
                        break;
                }
            }
        }
        // checkLogin ran before showPointView was read here, so the point-history row is evaluated
        // again with the fresh preference value.
        if (isLogin) {
            showPointView = sharedPreferences.getBoolean("UserOptedinBonusPoint", false);
            binding.itvPointHistory.setVisibility(isLogin && showPointView ?  View.VISIBLE : View.GONE);
        }
        // Lets a caller open a sub page directly, for example with openSubPage = 2 for order
        // history.
        if(getArguments() != null) {
            openSubPage(getArguments().getInt("openSubPage", 0));
        }
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity)mActivity).showTitleMessage(getString(R.string.arr42).toUpperCase(), false);
        ((MainRenewActivity)mActivity).showTabFragment(true);
    }

    /**
     * Runs only when AppCom.isLogin reports a session. The point-exchange case also needs the
     * redeem row to be visible, which checkLogin allows only for logged-in "tw" users and
     * checkStaffBuyAccount clears for staff. So code 7 does nothing in the "cn" region.
     */
    public void openSubPage(int openSubPage) {
        if(AppCom.isLogin(mActivity)){
            switch(openSubPage){
                case ACCOUNT_ACCOUNT_INFO:
                    personalInfoClick(null);
                    break;
                case ACCOUNT_ORDER_HISTORY:
                    orderHistory(null);
                    break;
                case ACCOUNT_ADDRESS_BOOK:
                    addressBook(null);
                    break;
                case ACCOUNT_REVIEW:
                    review(null);
                    break;
                case ACCOUNT_POINT_HISTORY:
                    pointHistory(null);
                    break;
                case ACCOUNT_DISCOUNT_CODE:
                    discountCode(null);
                    break;
                case ACCOUNT_POINT_EXCHANGE:
                    if(binding.itvRedeemPoint.getVisibility() == View.VISIBLE) {
                        redeemPoint(null);
                    }
                    break;
            }
        }
    }

    /**
     * A height of 0 means collapsed, and any other height, including one in mid-animation, is
     * treated as expanded and slides back to 0. Example: with all seven customer-service ids, live
     * chat hidden and 40 px rows, expanding slides from 0 to 6 × 40 = 240 px. The end icon is
     * swapped between the expand and unexpand drawables to match the state.
     */
    private void expandView(View v) {
        switch(v.getId()) {
            case R.id.tvCustomerService:
                if(binding.llCustomerService.getHeight() == 0) {
                    int itemCount = customerServiceDetail.length;
                    if(!SettingUtil.shared.showLiveChat(SettingUtil.shared.getRegion())) {
                        itemCount -= 1;
                    }
                    AppCom.slideView(binding.llCustomerService, 0, oneSubItemHeight * itemCount);
                    setDrawable(binding.tvCustomerService, getResources().getDrawable(R.drawable.ic_account_customer_service), 24, getResources().getDrawable(R.drawable.ic_account_unexpand), 0.8f);
                }else{
                    AppCom.slideView(binding.llCustomerService, binding.llCustomerService.getHeight(), 0);
                    setDrawable(binding.tvCustomerService, getResources().getDrawable(R.drawable.ic_account_customer_service), 24, getResources().getDrawable(R.drawable.ic_account_expand), 0.8f);
                }
                break;
            case R.id.tvOurCompany:
                // Dynamic sections stay inert until their children list has arrived and is
                // non-empty.
                if(ourCompanyDetail != null && ourCompanyDetail.size() > 0) {
                    if(binding.llOurCompany.getHeight() == 0) {
                        AppCom.slideView(binding.llOurCompany, 0, oneSubItemHeight * ourCompanyDetail.size());
                        setDrawable(binding.tvOurCompany, getResources().getDrawable(R.drawable.ic_account_our_company), 24, getResources().getDrawable(R.drawable.ic_account_unexpand), 0.8f);
                    }else {
                        AppCom.slideView(binding.llOurCompany, binding.llOurCompany.getHeight(), 0);
                        setDrawable(binding.tvOurCompany, getResources().getDrawable(R.drawable.ic_account_our_company), 24,  getResources().getDrawable(R.drawable.ic_account_expand), 0.8f);
                    }
                }
                break;
            case R.id.tvPartnership:
                if(partnershipDetail != null && partnershipDetail.size() > 0) {
                    if(binding.llPartnership.getHeight() == 0) {
                        AppCom.slideView(binding.llPartnership, 0,  oneSubItemHeight * partnershipDetail.size());
                        setDrawable(binding.tvPartnership, getResources().getDrawable(R.drawable.ic_account_partnership), 24, getResources().getDrawable(R.drawable.ic_account_unexpand), 0.8f);
                    }else {
                        AppCom.slideView(binding.llPartnership, binding.llPartnership.getHeight(), 0);
                        setDrawable(binding.tvPartnership, getResources().getDrawable(R.drawable.ic_account_partnership), 24, getResources().getDrawable(R.drawable.ic_account_expand), 0.8f);
                    }
                }
                break;
        }
    }

    /**
     * Fits dr into a square slot wDp wide. A wide drawable keeps the full width and gets a scaled
     * height. A tall or square one keeps the full height and gets a narrowed width, shifted right
     * by nrPx to centre it. Example: if the slot is 72 px and the drawable is 48×96, nwPx =
     * round(72·48/96) = 36 and nrPx = 18, giving bounds (18, 0, 54, 72). If it is 96×48, hPx = 36
     * and the bounds are (0, 0, 72, 36).
     */
    private void setDrawable(TextView tv, Drawable dr, int wDp, Drawable dr2, float endDRScale) {
        if(dr == null) return;
        int wPx = DensityUtil.dp2px(wDp);
        int nwPx = wPx;
        int hPx = wPx;
        // horizontal offset that centres a narrow drawable inside the square slot
        int nrPx = 0;
        // Height-scaling is used only when the width strictly exceeds the height. Square drawables
        // take the else branch and get nrPx = 0.
        if(dr.getIntrinsicWidth() > dr.getIntrinsicHeight()) {
            hPx =  Math.round((float) wPx * dr.getIntrinsicHeight() / dr.getIntrinsicWidth());
        }else {
            nwPx =  Math.round((float) wPx * dr.getIntrinsicWidth() / dr.getIntrinsicHeight());
            nrPx = (wPx - nwPx) / 2;
        }
        dr.setBounds(nrPx, 0, nwPx + nrPx, hPx);
        if(dr2 != null) {
            // The end drawable is a square whose side is the text line height times endDRScale,
            // tinted black.
            int endDrawableSize = Math.round(tv.getLineHeight() * endDRScale);
            dr2.setBounds(0,0,endDrawableSize,endDrawableSize);
            dr2.setTint(getResources().getColor(R.color.black));
        }
        // expandView calls this method again on every toggle. The tag records that the padding was
        // already widened by twice the centring offset, so repeated calls do not keep growing it.
        if(nrPx > 0 && tv.getTag() == null) {
            tv.setCompoundDrawablePadding(nrPx * 2 + tv.getCompoundDrawablePadding());
            tv.setTag(true);
        }
        // Relative placement puts dr at the start and dr2 at the end, following the layout
        // direction.
        tv.setCompoundDrawablesRelative(dr, null, dr2, null);
    }

    /**
     * Sets the visibility of every account row from AppCom.isLogin, the stored "userRoleType" and
     * "userAffiliate" values and the region. Role and affiliate names are compared ignoring case.
     * For a logged-in user checkStaffBuyAccount runs after the other rows are set, so its hides
     * for staff take precedence.
     */
    public void checkLogin() {
        isLogin = AppCom.isLogin(mActivity);
        binding.tvLogout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.itvSignIn.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        String userRoleType = sharedPreferences.getString("userRoleType", "");
        boolean groupLoyalty = userRoleType.equalsIgnoreCase(GetCartResponse.CustomerRoleType.Loyalty.toString());
        boolean groupNewAndRepeat = userRoleType.equalsIgnoreCase(GetCartResponse.CustomerRoleType.New.toString())
                || userRoleType.equalsIgnoreCase(GetCartResponse.CustomerRoleType.Repeat.toString());

        boolean userOptedinBonusPoint = sharedPreferences.getBoolean("UserOptedinBonusPoint", false);
        showDashboard(isLogin, groupLoyalty, groupNewAndRepeat, userOptedinBonusPoint);
        binding.itvPersonalInfo.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.itvAddressBook.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.itvOrderHistory.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.itvWishlist.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.itvReviews.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // This uses showPointView as it stands at the moment of the call, not the preference read
        // a few lines above.
        binding.itvPointHistory.setVisibility(isLogin && showPointView ?  View.VISIBLE : View.GONE);
        binding.itvDiscountCode.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        String region = SettingUtil.shared.getRegion();
        boolean isTwRegion = region.equalsIgnoreCase("tw");
        // The redeem-point row needs both a login and the "tw" region, compared ignoring case.
        binding.itvRedeemPoint.setVisibility(isLogin && isTwRegion ? View.VISIBLE : View.GONE);
        binding.vDeleteDivider.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        boolean isCnRegion = region.equalsIgnoreCase("cn");
        String userAffiliate = sharedPreferences.getString("userAffiliate", "");
        // The franchise row appears only for logged-in "cn" users whose affiliate is one of three
        // values. Its title text follows the matched affiliate.
        if (isLogin && isCnRegion && userAffiliate.equalsIgnoreCase("NBTEACHER")) {
            binding.itvFranchise.setText(mActivity.getString(R.string.nb_teacher_title));
            binding.itvFranchise.setVisibility(View.VISIBLE);
        } else if (isLogin && isCnRegion && userAffiliate.equalsIgnoreCase("nbshop")) {
            binding.itvFranchise.setText(mActivity.getString(R.string.nb_shop_title));
            binding.itvFranchise.setVisibility(View.VISIBLE);
        } else if (isLogin && isCnRegion && userAffiliate.equalsIgnoreCase("nbstaff")) {
            binding.itvFranchise.setText(mActivity.getString(R.string.nb_staff_title));
            binding.itvFranchise.setVisibility(View.VISIBLE);
        } else {
            binding.itvFranchise.setVisibility(View.GONE);
        }
        if (isLogin) {
            checkStaffBuyAccount();
            binding.tvLogout.setOnClickListener(this::logout);
            // Staff accounts get no delete-account entry. All other logged-in roles get the entry
            // with its click handler.
            if(userRoleType.equalsIgnoreCase(GetCartResponse.CustomerRoleType.Staff.toString())) {
                binding.tvAccountDelete.setVisibility(View.GONE);
            }else {
                binding.tvAccountDelete.setVisibility(View.VISIBLE);
                binding.tvAccountDelete.setOnClickListener(this::deleteAccount);
            }
        } else {
            binding.itvSignIn.setOnClickListener(this::login);
            binding.tvAccountDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Reruns checkLogin, then sets the point-history row from the preference alone and recomputes
     * the dashboard as if logged in. The final staff check reapplies the staff hides over both.
     */
    public void checkLoginAndGetUSerAPI() {
        checkLogin();
        boolean userOptedinBonusPoint = sharedPreferences.getBoolean("UserOptedinBonusPoint", false);
        if (userOptedinBonusPoint) {
            binding.itvPointHistory.setVisibility(View.VISIBLE);
        } else {
            binding.itvPointHistory.setVisibility(View.GONE);
        }

        String userRoleType = sharedPreferences.getString("userRoleType", "");
        boolean groupLoyalty = userRoleType.equalsIgnoreCase(GetCartResponse.CustomerRoleType.Loyalty.toString());
        boolean groupNewAndRepeat = userRoleType.equalsIgnoreCase(GetCartResponse.CustomerRoleType.New.toString())
                || userRoleType.equalsIgnoreCase(GetCartResponse.CustomerRoleType.Repeat.toString());
        showDashboard(true, groupLoyalty, groupNewAndRepeat, userOptedinBonusPoint);

        checkStaffBuyAccount();
    }

    /**
     * && binds tighter than ||, so the dashboard shows when logged in and either the user is
     * loyalty and not opted into bonus points, or the user is new or repeat. Example: a loyalty
     * user who opted in sees no dashboard, while an opted-in repeat user does.
     */
    private void showDashboard(boolean isLogin, boolean groupLoyalty, boolean groupNewAndRepeat, boolean userOptedinBonusPoint) {
        if (isLogin && groupLoyalty && !userOptedinBonusPoint
                || isLogin && groupNewAndRepeat) {
            binding.itvDashboard.setVisibility(View.VISIBLE);
        } else {
            binding.itvDashboard.setVisibility(View.GONE);
        }
    }

    /**
     * Sends both node ids as a JSON array string and keeps the subscription in the dispose bag.
     * Each matching response reveals its header, divider and container, stores its children for
     * expandView, and inflates one row per child. The error callback is empty, so a failed call
     * leaves both sections in their layout state.
     */
    private void getDynamicMenusAPI() {
        JsonArray ids = new JsonArray();
        ids.add(MenuNodeId.OUR_COMPANY.getType());
        ids.add(MenuNodeId.PARTNERSHIP.getType());
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getDynamicMenus(ids.toString())
                .subscribe(getDynamicMenusResponses -> {
                    for(GetDynmicMenusResponse l : getDynamicMenusResponses) {
                        if(l.getNodeId() == MenuNodeId.OUR_COMPANY.getType()) {
                            binding.tvOurCompany.setVisibility(View.VISIBLE);
                            binding.vOurCompanyDivider.setVisibility(View.VISIBLE);
                            binding.llOurCompany.setVisibility(View.VISIBLE);
                            ourCompanyDetail = l.getChildren();
                            // The section header title comes from the server's display name,
                            // replacing the layout's text.
                            binding.tvOurCompany.setText(l.getDisplayName());
                            for(GetDynmicMenusResponse.Node node : ourCompanyDetail){
                                ViewItemAccountMenuDetailBinding binding = ViewItemAccountMenuDetailBinding.inflate(getLayoutInflater());
                                binding.tvTitle.setText(node.getDisplayName());
                                binding.tvTitle.setOnClickListener((view) -> {
                                    setClickable(() -> {
                                        // The click hands the node's target URL to
                                        // DeepLinkAPIUtils, which routes it using the fragment's
                                        // dispose bag and error observer.
                                        DeepLinkAPIUtils.shared.checkRouteTypeIs12or13AfterCallDeepLinkAPI(
                                                getDisposeBag(),
                                                mActivity,
                                                node.getTargetUrl(),
                                                null,
                                                getErrorObserver()
                                        );
                                    });
                                });
                                this.binding.llOurCompany.addView(binding.getRoot());
                            }
                        }
                        if(l.getNodeId() == MenuNodeId.PARTNERSHIP.getType()) {
                            binding.tvPartnership.setVisibility(View.VISIBLE);
                            binding.vPartnerDivider.setVisibility(View.VISIBLE);
                            binding.llPartnership.setVisibility(View.VISIBLE);
                            partnershipDetail = l.getChildren();
                            binding.tvPartnership.setText(l.getDisplayName());
                            for(GetDynmicMenusResponse.Node node : partnershipDetail){
                                ViewItemAccountMenuDetailBinding binding = ViewItemAccountMenuDetailBinding.inflate(getLayoutInflater());
                                binding.tvTitle.setText(node.getDisplayName());
                                binding.tvTitle.setOnClickListener((view) -> {
                                    setClickable(() -> {
                                        DeepLinkAPIUtils.shared.checkRouteTypeIs12or13AfterCallDeepLinkAPI(
                                                getDisposeBag(),
                                                mActivity,
                                                node.getTargetUrl(),
                                                null,
                                                getErrorObserver()
                                        );
                                    });
                                });
                                this.binding.llPartnership.addView(binding.getRoot());
                            }
                        }
                    }
                }, e->{}));
    }

    /**
     * Shows the loading overlay at once and runs the logout steps 300 ms later on the looper of
     * the thread that handled the click. Those steps clear the shipments, mark the session logged
     * out, go to the home page and then hide the overlay.
     */
    private void logout(View v){
        setClickable(() -> {
            binding.rlLoading.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                ((MainRenewActivity) mActivity).clearShipments();
                AppCom.setLoggedOut(mActivity);
                ((MainRenewActivity) mActivity).gotoHomePage();
                binding.rlLoading.setVisibility(View.GONE);
            }, 300);
        });
    }

    private void login(View v) {
        setClickable(() -> {
            Intent intent = new Intent(mActivity, LoginRenewActivity.class);
            // The login activity reports back to the host activity under request code 10003, not
            // to this fragment.
            ActivityCompat.startActivityForResult(mActivity, intent, 10003, null);
        });
    }

    private void dashboard(View v) {
        setClickable(() -> {
            addFragmentToShow(AccountDashboardFragment.TAG, new AccountDashboardFragment());
        });
    }

    private void personalInfoClick(View v) {
        setClickable(() -> {
            addFragmentToShow(AccountPersonalInfoFragment.TAG, new AccountPersonalInfoFragment());
        });
    }

    private void orderHistory(View v) {
        setClickable(() -> {
            addFragmentToShow(OrderHistoryFragment.TAG, new OrderHistoryFragment());
        });
    }

    private void addressBook(View v) {
        setClickable(() -> {
            Bundle bundle = new Bundle();
            // Both addresses are passed explicitly as null under the "deliveryAddress" and
            // "billingAddress" keys.
            bundle.putParcelable("deliveryAddress", null);
            bundle.putParcelable("billingAddress", null);
            AddressBookFragment addressBookFragment = new AddressBookFragment();
            addressBookFragment.setArguments(bundle);
            addFragmentToShow(AddressBookFragment.TAG, addressBookFragment);
        });
    }

    private void review(View v) {
        setClickable(() -> {
            addFragmentToShow(AccountReviewFragment.TAG, new AccountReviewFragment());
        });
    }

    private void wishlistClick(View v){
        setClickable(() -> {
            addFragmentToShow(AccountWishlistFragment.TAG, new AccountWishlistFragment());
        });
    }

    private void pointHistory(View v) {
        setClickable(() -> {
            addFragmentToShow(PointHistoryFragment.TAG, new PointHistoryFragment());
        });
    }

    private void discountCode(View v) {
        setClickable(() -> {
            addFragmentToShow(DiscountCodeFragment.TAG, new DiscountCodeFragment());
        });
    }

    private void franchise(View v) {
        setClickable(() -> {
            addFragmentToShow(FranchiseFragment.TAG, new FranchiseFragment());
        });
    }

    private void deleteAccount(View v) {
        setClickable(() -> {
            addFragmentToShow(AccountDeleteFragment.TAG, new AccountDeleteFragment());
        });
    }

    private void langClick(View v) {
        setClickable(() -> {
            addFragmentToShow(ChangeLanguageFragment.TAG, new ChangeLanguageFragment());
        });
    }

    private void appSettingClick(View v) {
        setClickable(() -> {
            addFragmentToShow(AppSettingsFragment.TAG, new AppSettingsFragment());
        });
    }

    private void liveChatClick(View v){
        setClickable(() -> {
            // The chat page opens in the shared web view fragment with showTitleFromHtmlContent
            // set to false.
            String url = "https://tawk.to/chat/YOUR_PROPERTY_ID/YOUR_WIDGET_ID";
            CommonWebViewFragment fragment = new CommonWebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("showTitleFromHtmlContent", false);
            fragment.setArguments(bundle);
            addFragmentToShow(CommonWebViewFragment.TAG, fragment);
        });
    }

    private void shippingAndTax(View v) {
        setClickable(() -> {
            addFragmentToShow(AccountFaqsFragment.TAG, new AccountShippingAndTaxFragment());
        });
    }

    private void returnsPolicy(View v){
        setClickable(() -> {
            addFragmentToShow(AccountFaqsFragment.TAG, new AccountReturnsPolicyFragment());
        });
    }

    private void contactUs(View v){
        setClickable(() -> {
            addFragmentToShow(AccountFaqsFragment.TAG, new AccountContactUsFragment());
        });
    }

    private void faqs(View v){
        setClickable(() -> {
            addFragmentToShow(AccountFaqsFragment.TAG, new AccountFaqsFragment());
        });
    }

    private void redeemPoint(View v) {
        setClickable(() -> {
            addFragmentToShow(AccountRedeemPointFragment.TAG, new AccountRedeemPointFragment());
        });
    }

    private void trackOrder(View v) {
        setClickable(() -> {
            OrderTrackFragment fragment = new OrderTrackFragment();
            Bundle bundle = new Bundle();
            bundle.putString("soId", "");
            fragment.setArguments(bundle);
            addFragmentToShow(OrderTrackFragment.TAG, fragment);
        });
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath and shows again on back. The
     * back-stack entry is named by tag, and each call commits a new fragment instance.
     */
    private void addFragmentToShow(String tag, Fragment fragment) {
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(tag)
                .add(R.id.fragment_container, fragment, tag)
                .commit();
    }

    /**
     * Only ever hides rows and never shows them, so it must run after the normal visibility pass.
     * Point history, sign in and logout are not touched here.
     */
    private void checkStaffBuyAccount() {
        if(sharedPreferences.getString("userRoleType", "").equalsIgnoreCase(GetCartResponse.CustomerRoleType.Staff.toString())) {
            binding.itvReviews.setVisibility(View.GONE);
            binding.itvDashboard.setVisibility(View.GONE);
            binding.itvOrderHistory.setVisibility(View.GONE);
            binding.itvAddressBook.setVisibility(View.GONE);
            binding.itvDiscountCode.setVisibility(View.GONE);
            binding.itvWishlist.setVisibility(View.GONE);
            binding.itvPersonalInfo.setVisibility(View.GONE);
            binding.itvRedeemPoint.setVisibility(View.GONE);
            binding.itvFranchise.setVisibility(View.GONE);
        }
    }
}
