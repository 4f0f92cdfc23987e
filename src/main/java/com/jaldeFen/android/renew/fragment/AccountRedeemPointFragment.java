/*
 * Redeems a code typed into the form. The commit button shows a required hint for empty input and
 * otherwise calls the redeem service with the text. A true result shows a popup that closes itself
 * after three seconds through the shared handler and runnable. A false result or an error shows a
 * dialog that only its cancel button closes, and onStop dismisses a popup still on screen.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAccountRedeemCodeBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;

import java.util.Objects;

public class AccountRedeemPointFragment extends RevampStrawberryFragment {
    public static String TAG = AccountRedeemPointFragment.class.getSimpleName();
    FragmentAccountRedeemCodeBinding binding;
    Handler handler;
    PopupWindow popupWindow;
    /**
     * Closes the popup when the delayed post fires. It is posted only after popupWindow has been
     * assigned.
     */
    Runnable runnable = () -> popupWindow.dismiss();

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountRedeemCodeBinding.inflate(inflater, container, false);
        binding.tvCommit.setOnClickListener(v -> {
            if (binding.etPoint.getText().toString().isEmpty()) {
                binding.tvRequired.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the hint's space in the layout, so the form does not shift when
                // the hint toggles.
                binding.tvRequired.setVisibility(View.INVISIBLE);
                callRedeemAPI(binding.etPoint.getText().toString());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr790).toUpperCase(),true);
        ((MainRenewActivity) mActivity).showTabFragment(false);
    }

    public void callRedeemAPI(String txt) {
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                .redeemPointByCode(txt)
                .doOnSubscribe(d -> binding.rlLoading.setVisibility(View.VISIBLE))
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(res -> {
                    if (res)
                        showRedeemSuccessPopup();
                    else
                        showRedeemFailDialog();
                }, t -> showRedeemFailDialog()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing here keeps the popup from staying on screen after the fragment stops.
        if (popupWindow!=null&&popupWindow.isShowing())
            popupWindow.dismiss();
    }

    private void showRedeemFailDialog(){
        final Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.item_view_redeem_point_fail_popup);
        // A transparent window background lets the layout's own shape show through.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not close the dialog; only tvCancel does.
        dialog.setCancelable(false);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v->dialog.dismiss());
        dialog.show();
    }

    private void showRedeemSuccessPopup() {
        // Cancels any auto-dismiss still pending from an earlier popup before deciding whether to
        // show a new one.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        // A popup still on screen is kept, and no second one is stacked on it.
        if (popupWindow != null && popupWindow.isShowing())
            return;
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_view_redeem_point_success_popup, null);
        // Width is the screen width less 40 dp. For example, 1080 px with dp2px(40) giving 120 px
        // yields 960 px.
        popupWindow = new PopupWindow(popupView, Constant.SCREEN_WIDTH - DensityUtil.dp2px(40), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvMessage = popupView.findViewById(R.id.tvMessage);
        tvMessage.setText(mActivity.getString(R.string.arr792));
        ImageView ivClose = popupView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setElevation(DensityUtil.dp2px(4));
        popupWindow.setAnimationStyle(R.style.popup_animation);
        // A new handler is made for each popup, and after 3000 ms its runnable dismisses the
        // popup.
        handler = new Handler();
        handler.postDelayed(runnable, 3000);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The focusable flag passed to the constructor is overridden here before the popup is
        // shown.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        // Shown in the commit button's window, horizontally centred at the top and 90 dp down.
        popupWindow.showAtLocation(binding.tvCommit, Gravity.TOP, 0, DensityUtil.dp2px(90));
    }
}
