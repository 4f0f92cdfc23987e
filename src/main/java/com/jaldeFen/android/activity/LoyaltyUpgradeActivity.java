/*
 * Screen where the user opts in to the bonus point programme. afterViews fills the description,
 * FAQ, terms and earned-point texts through HtmlTextHelper, formats bonusPointPercentage into
 * them, and scrolls to the terms when toTermAndCondition is set, so the binding, the percentage
 * and the flag must all be set before it runs. onLoyaltyUpgrade requires the agreement box to be
 * checked, shows a loading dialog and calls the opt-in web service. handleOptInResponse dismisses
 * the dialog and then either closes with RESULT_OK or shows the server's error.
 */
package com.jaldeFen.android.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.databinding.ActivityLoyaltyUpgradeBinding;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.OptInResponse;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.HtmlTextHelper;
import com.jaldeFen.android.util.StrUtil;
import com.jaldeFen.android.util.UrlUtil;

import io.reactivex.functions.Consumer;

public class LoyaltyUpgradeActivity extends AbsStrawberryActivity
{
	protected String bonusPointPercentage;
	protected boolean toTermAndCondition;
	
	protected ActivityLoyaltyUpgradeBinding binding;
	
	protected void afterViews() {
		setTitle("Point Reward");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The back arrow is wrapped with DrawableCompat so it can be tinted black through the
		// compat API before it becomes the up indicator.
		Drawable upArrow = DrawableCompat.wrap(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
		DrawableCompat.setTint(upArrow, getResources().getColor(R.color.colorBlack));
		getSupportActionBar().setHomeAsUpIndicator(upArrow);
		
		// Description of Bonus Point
		new HtmlTextHelper(this).setHtmlText(binding.txtEarnDesc, String.format(StrUtil.getAdjustedString(this, R.string.arr150), bonusPointPercentage, bonusPointPercentage));
		
		// FAQ
		new HtmlTextHelper(this).setHtmlText(binding.txtFAQ, "Simply enter the number of points you want to use at checkout. It's that easy! Points can be used with a minimum spend of US$30. For more info, see the <u><font color=\"#5e338e\"><click>FAQ</click></font></u>.", new HtmlTextHelper.TagClickHandler()
		{
			// The tag attribute is ignored: any click on the click tag opens the FAQ in
			// CommonWebViewActivity through the url extra.
			@Override public void handle(String tagAttribute)
			{
				DLog.i("LoyaltyUpgradeActivity", "clicked FAQ");
				startActivity(new Intent(LoyaltyUpgradeActivity.this, CommonWebViewActivity.class).putExtra("url", UrlUtil.shared.getPathBonusPointFaq()));
			}
		});
		
		// T&C
		new HtmlTextHelper(this).setHtmlText(binding.txtAgree, StrUtil.getAdjustedString(this, R.string.arr136), new HtmlTextHelper.TagClickHandler()
		{
			@Override public void handle(String tagAttribute)
			{
				DLog.i("LoyaltyUpgradeActivity", "clicked T&C");
				startActivity(new Intent(LoyaltyUpgradeActivity.this, CommonWebViewActivity.class).putExtra("url", UrlUtil.shared.getPathBonusPointTerms()));
			}
		});
		
		// Points earned
		new HtmlTextHelper(this).setHtmlText(binding.txtEarnPoint, String.format(getString(R.string.older_loyalty_earn_point) + " <img src=\"loyal_money\"> " + StrUtil.getAdjustedString(this, R.string.arr132), bonusPointPercentage));
				
		if(toTermAndCondition) {
			// Posted so the scroll runs after layout, when layoutTerms.getBottom() holds its
			// laid-out position rather than 0.
			binding.scrollView.post(new Runnable()
			{
				@Override public void run()
				{
					binding.scrollView.scrollTo(0, binding.layoutTerms.getBottom());
				}
			});
		}
	}
	
	public void onLoyaltyUpgrade() {
		DLog.i("LoyaltyUpgradeActivity", "onLoyaltyUpgrade");
		// No request is sent unless the agreement box is checked.
		if(binding.cbAgree.isChecked()) {
			App_.getInstance().showLoadingDialog(this);
			// The subscription is handed to addToDisposeBag; the error handler only dismisses the
			// loading dialog and shows nothing to the user.
			addToDisposeBag(WebServiceModel.getInstance(this).callOptIn()
					.subscribe(handleOptInResponse(), e ->
					{
						App_.getInstance().dismissLoadingDialog();
					}));
		} else {
			Toast.makeText(this, "You must agree our Terms and Condition to proceed", Toast.LENGTH_LONG).show();
		}
	}
	
	private Consumer<? super OptInResponse> handleOptInResponse()
	{
		return optInResponse ->
		{
			App_.getInstance().dismissLoadingDialog();
			if(optInResponse.isSuccess()) {
				setResult(RESULT_OK);
				finish();
			} else {
				// A null error message becomes an empty string, so the dialog is still shown.
				DialogUtil.showMessageDialog(this, optInResponse.getErrorMsg() != null ? optInResponse.getErrorMsg() : "");
			}
		};
	}
}
