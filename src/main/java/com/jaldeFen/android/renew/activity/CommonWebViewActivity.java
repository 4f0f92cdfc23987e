/*
 * Opens either a fixed account page or an arbitrary URL under one toolbar. On a fresh start, a
 * "page" extra of termsOfUse, privacyPolicy or delivery picks the matching account fragment;
 * without that extra a CommonWebViewFragment loads the "url" extra. The String setTitle overload
 * lets callers write a title into the toolbar text view and records a page view for it.
 */
package com.jaldeFen.android.renew.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ActivityCommonWebviewBinding;
import com.jaldeFen.android.renew.fragment.AccountPrivacyAndSecurityFragment;
import com.jaldeFen.android.renew.fragment.AccountShippingAndTaxFragment;
import com.jaldeFen.android.renew.fragment.AccountTermsAndConditionsFragment;
import com.jaldeFen.android.renew.fragment.CommonWebViewFragment;

public class CommonWebViewActivity extends RevampBaseActivity {
    ActivityCommonWebviewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_common_webview);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable upArrow = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_back_renew,null);
        upArrow.setTint(getResources().getColor(R.color.black));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // On recreation the fragment manager restores the fragment already added, so nothing more
        // is added.
        if (savedInstanceState != null) {
            return;
        }
        // Any other page value matches no branch, so no fragment is added and the container stays
        // empty.
        if(getIntent().hasExtra("page")) {
            if(getIntent().getStringExtra("page").equals("termsOfUse")){
                getSupportFragmentManager().beginTransaction().addToBackStack(AccountTermsAndConditionsFragment.TAG).add(R.id.fragment_container, new AccountTermsAndConditionsFragment(), AccountTermsAndConditionsFragment.TAG).commit();
            }else if(getIntent().getStringExtra("page").equals("privacyPolicy")){
                getSupportFragmentManager().beginTransaction().addToBackStack(AccountPrivacyAndSecurityFragment.TAG).add(R.id.fragment_container, new AccountPrivacyAndSecurityFragment(), AccountPrivacyAndSecurityFragment.TAG).commit();
            }else if(getIntent().getStringExtra("page").equals("delivery")){
                getSupportFragmentManager().beginTransaction().addToBackStack(AccountShippingAndTaxFragment.TAG).add(R.id.fragment_container, new AccountShippingAndTaxFragment(), AccountShippingAndTaxFragment.TAG).commit();
            }
        }else{
            CommonWebViewFragment commonWebViewFragment = new CommonWebViewFragment();
            Bundle args = new Bundle();
            args.putString("url",getIntent().getStringExtra("url"));
            args.putBoolean("showTitleFromHtmlContent",false);
            commonWebViewFragment.setArguments(args);
            // Added without a tag, unlike the page fragments, so findFragmentByTag cannot locate
            // it later.
            getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.fragment_container,commonWebViewFragment).commit();
        }
    }

    /**
     * Overloads Activity.setTitle(CharSequence), so only calls whose argument has static type
     * String reach this method. It writes straight to tvToolbarTitle because the action bar's own
     * title display is turned off in onCreate.
     */
    public void setTitle(String title){
        TextView tvTitle = findViewById(R.id.tvToolbarTitle);
        tvTitle.setText(title);
        this.trackPageViewed(title);
    }
}
