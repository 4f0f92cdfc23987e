/*
 * Shows a store-picker web page in a WebView and waits for it to navigate to a URL whose last path
 * segment is "getExtraCartData". That navigation is caught instead of loaded. Its "name" and
 * "cvsspot" query values go to the open IframeAddressCreateFragment through
 * handleIframeSelectStoreData, and this screen is popped.
 */
package com.jaldeFen.android.renew.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldeFen.android.databinding.FragmentIframeStoreSelectBinding;

import java.util.Set;

public class IframeStoreSelectFragment extends RevampStrawberryFragment {
    FragmentIframeStoreSelectBinding binding;
    public static String TAG = IframeStoreSelectFragment.class.getSimpleName();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIframeStoreSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.wvView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // the store map redirects here with the chosen store
                if(uri.getLastPathSegment() != null && uri.getLastPathSegment().equalsIgnoreCase("getExtraCartData")){
                    Set<String> list = uri.getQueryParameterNames();
                    String name = "";
                    String cvsspot = "";
                    for (String key : list) {
                        if(key.equalsIgnoreCase("name")){
                            String tempName = uri.getQueryParameter(key);
                            if(tempName !=null){
                                name =tempName ;
                            }
                        }
                        if(key.equalsIgnoreCase("cvsspot")){
                            String tempCvsspot = uri.getQueryParameter(key);
                            if(tempCvsspot != null){
                                cvsspot = tempCvsspot;
                            }
                        }
                    }
                    IframeAddressCreateFragment iframeAddressCreateFragment = (IframeAddressCreateFragment) mActivity.getSupportFragmentManager().findFragmentByTag(IframeAddressCreateFragment.TAG);
                    // Without the address screen, the store is dropped and this screen stays open,
                    // but the URL is still not loaded.
                    if(iframeAddressCreateFragment != null){
                        iframeAddressCreateFragment.handleIframeSelectStoreData(name,cvsspot);
                        mActivity.getSupportFragmentManager().popBackStack();
                    }
                    return true;
                }
                // Any other URL goes to the default handling, which lets the WebView load it.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Set before loadUrl so the page's scripts run from its first load.
        binding.wvView.getSettings().setJavaScriptEnabled(true);
        binding.wvView.loadUrl("https://mfme.map.com.tw/default.asp?cvsname=www.shop.example&cvslink=https://www.shop.example/zh-Hant-TW/getExtraCartData&cvsid=1111&cvstemp=&exchange=true");
    }

    @Override
    public void updateActivityFrame() {

    }
}
