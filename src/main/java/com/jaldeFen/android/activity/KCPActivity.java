/*
 * Payment screen that loads a payment page in a WebView and hands off to external card and wallet
 * apps. onCreate reads the url extra and finishes at once if it is empty; otherwise it enables
 * JavaScript and registers three bridges the page can call. mWebViewClient sends non-web URLs and
 * app-download links to url_scheme_intent, which launches the matching app or its market page.
 * launchMISP sets m_nStat to PROGRESS_STAT_IN before leaving for the ISP app. When the user comes
 * back, onRestart reads the result URI kept in App.m_uriResult, and checkFrom splits out the
 * approval key and either reloads the page or finishes with a message.
 */
package com.jaldeFen.android.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jaldeFen.android.App;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.WebViewFragment;
import com.jaldeFen.android.util.DLog;

import java.net.URISyntaxException;

import kr.co.dratelix.util.PackageState;

public class KCPActivity extends AbsStrawberryActivity
{
	public static String CARD_CD = "";
	public static String QUOTA = "";
	
	/**
	 * Extra key under which finishActivity returns its message to the caller.
	 */
	public static final String ACTIVITY_RESULT 		= "ActivityResult";
	
	private final String TAG = "KCPActivity";
	/**
	 * Created with the activity on the main thread; bridge calls arrive on a WebView thread, and
	 * the bridges post their work here so it runs on the UI thread.
	 */
	private final Handler handler = new Handler();
	
	public static  final int PROGRESS_STAT_NOT_START	= 1;
	public static  final int PROGRESS_STAT_IN			= 2;
	public static  final int PROGRESS_DONE				= 3;

	/**
	 * NOT_START until launchMISP leaves for the ISP app, IN while waiting, and DONE once checkFrom
	 * has consumed a result URI; onRestart calls checkFrom only while the state is IN.
	 */
	public  int    m_nStat = PROGRESS_STAT_NOT_START;
	private final String SCHEME = "paysample://card_pay";
	
	public	WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PaySample","[KCPActivity] called__onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kcp);
		
		String url = "";
		Intent i = getIntent();

		if(i!=null){
			url = i.getStringExtra("url");
		}
		DLog.i(TAG, "url = " + url);

		// With no URL there is nothing to show, so the activity ends; the finish override still
		// reports RESULT_OK in this case.
		if(TextUtils.isEmpty(url)){
			finish();
			return;
		}

		setTitle("KCP Payment");

		mWebView = (WebView)findViewById(R.id.webview);
		mWebView.getSettings().setSavePassword(false);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		// These names are the JavaScript globals the page calls: KCPPayApp.launchMISP,
		// KCPPayPinInfo.getPaypinInfo and KCPPayPinRet.getConfirm.
		mWebView.addJavascriptInterface(new KCPPayBridge(), "KCPPayApp");
		mWebView.addJavascriptInterface(new KCPPayPinInfoBridge(), "KCPPayPinInfo");
		mWebView.addJavascriptInterface(new KCPPayPinReturn(), "KCPPayPinRet");

		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.setWebViewClient(new mWebViewClient());

		mWebView.loadUrl(url);
		Log.i("kcp", "updated");
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_home, menu);
		setActionHome(menu);
		return true;
	}
	@Override	
	public void finish() {
		// Every plain finish, including back navigation and the empty-URL case, reports RESULT_OK
		// with no data; finishActivity calls super.finish directly so that its own result is kept.
		setResult(RESULT_OK);
		super.finish();
	}
	/**
	 * Returns true when the URL was handled by starting another activity, and false when nothing
	 * could be launched. Intent URIs are parsed and resolved, the card-app scheme gets an install
	 * check before it is opened, and any other URL is opened with ACTION_VIEW.
	 */
	private boolean url_scheme_intent(WebView view, String url){
		boolean b_bChk = false;

		Log.d("PaySample","[KCPActivity] called__test - url=[" + url + "]");
		
		if (url.startsWith("intent")) {
			Intent tmp = null;
			try {
				tmp = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
			} catch (URISyntaxException e) {
				Log.d("PaySample","[KCPActivity] URISyntaxException=[" + e.getMessage() + "]");	
				b_bChk = false;
				return b_bChk;
			}

			// If no installed activity can handle the intent but the intent names a package, the
			// user is sent to a market search for that package and the URL counts as handled.
			ResolveInfo chk = getPackageManager().resolveActivity(tmp, 0);
			if (chk == null) {
				String packageName = tmp.getPackage();
				if (packageName != null) {
					startActivity(new Intent(
							Intent.ACTION_VIEW, Uri
									.parse("market://search?q=pname:" + packageName)));
					b_bChk = true;
					
					return b_bChk;
				}
			}

			// Only the data part of the parsed intent is relaunched, as a plain ACTION_VIEW, so
			// its extras, component and package are not carried over; if there is no data there is
			// nothing to open.
			if (tmp.getDataString() == null) {
				b_bChk = false;
				return b_bChk;
			}

			tmp = new Intent(Intent.ACTION_VIEW, Uri.parse(tmp.getDataString()));
			
			try{
				startActivity(tmp);
			} catch(ActivityNotFoundException e) {
				Log.d("PaySample","[KCPActivity] ActivityNotFoundException=[" + e.getMessage() + "]");	
				b_bChk = false;
				return b_bChk;
			}
			
		} else if (url.startsWith("mpocket.online.ansimclick")) {
			PackageState ps = new PackageState(KCPActivity.this);
			
			// If the card app is not installed, a toast is shown and its market page is opened;
			// returning true keeps the WebView from loading the scheme.
			if(!ps.getPackageDownloadInstallState("kr.co.samsungcard.mpocket")) {
				Toast.makeText(KCPActivity.this, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0121 \ufffd\ufffd \ufffd\u067d\ufffd \ufffd\u00f5\ufffd\ufffd\ufffd \ufffd\u05bc\ufffd\ufffd\ufffd.", Toast.LENGTH_LONG).show();
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.samsungcard.mpocket")));
				
				return true;
			} 
			
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
				Toast.makeText(KCPActivity.this, "\ufffd\u0634\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0121\ufffd\ufffd \ufffd\u05bc\ufffd\ufffd\ufffd.", Toast.LENGTH_LONG).show();
				
				if(url.contains("tstore://")) {
					return false;
				}
			} 
			
		} else {
			try{
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
				String msg = "\ufffd\u0634\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0121\ufffd\ufffd \ufffd\u05bc\ufffd\ufffd\ufffd.";
				Toast.makeText(KCPActivity.this, msg, Toast.LENGTH_LONG).show();
				
				if(url.contains("tstore://")) {
					return false;
				}
			} 
		}
		
		b_bChk = true;
		
		return b_bChk;
		
	}

	@Override
	protected void onRestart()
	{
		super.onResume();
		Log.d("PaySample","[KCPActivity] called__onResume + INPROGRESS=[" + m_nStat + "]");
		
		// App holds the result URI that the external app returns through; m_uriResult is cleared
		// at the end of this method so each result is processed only once.
		final App app = (App)getApplication();

		if(app.m_uriResult != null) {	
			String res_cd = "";

			// A missing isp_res_cd is treated as an empty code, which falls through to the cancel
			// branch.
			res_cd =  (app.m_uriResult.getQueryParameter("isp_res_cd") == null)?"":app.m_uriResult.getQueryParameter("isp_res_cd");

			if(res_cd.equals("0000")) {
				Log.d("PaySample","[KCPActivity] ISP Result = 0000");
				mWebView.loadUrl("http://testpay.dratelix.co.kr/lds/smart_phone_linux_jsp/sample/card/samrt_res.jsp?result=OK&a=" + app.m_uriResult.getQueryParameter("a"));
			} else {
				Log.d("PaySample","[KCPActivity] ISP Result = cancel");
			}
		}

		// checkFrom must run before m_uriResult is cleared below, because it reads it. b_type is
		// reset so that getConfirm does not report a stale confirmation.
		if(m_nStat == PROGRESS_STAT_IN){
			checkFrom();
			app.b_type = false;
		}
		app.m_uriResult = null;
	}

	private void checkFrom(){

		try{
			final App app = (App)getApplication();
			String result="";

			// Without a result URI, the state stays PROGRESS_STAT_IN, so a later restart can still
			// pick up the result.
			if(app.m_uriResult == null){
				return;
			}
			m_nStat = PROGRESS_DONE;
			result = app.m_uriResult.getQueryParameter("approval_key");

			if(result == null || result.length() <= 4){
				finishActivity("ISP \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd");
			}

			String res_cd = "";
			// For approval_key "ABCDEF0000" (length 10), res_cd is substring(6) = "0000", and
			// kcp_result below becomes substring(0, 6) = "ABCDEF".
			res_cd = result.substring(result.length()-4);


			Log.d("PaySample","[KCPActivity] res_cd=[" + res_cd + "]");
			//ISP 결제 성공이면 4자리 코드가 0000이며 나머지는 approval_key

			if(res_cd.equals("0000"))
			{

				String kcp_result = "";
				kcp_result = result.substring(0,result.length()-4);

				Log.d("PaySample","[KCPActivity] approval_key received");				
				
				mWebView.loadUrl("https://devpggw.dratelix.co.kr:8100/app.do?ActionResult=app&AppUrl=paysample&approval_key=" + kcp_result);

			} else { //error code
				// Code 3001 gets its own message and every other non-0000 code gets a general one;
				// both are returned as RESULT_OK with the message under ACTIVITY_RESULT.
				if(res_cd.equals("3001"))
				{	
					finishActivity("ISP \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd");

				}else
				{	
					finishActivity("ISP \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0178 \ufffd\ufffd\ufffd\ufffd");
				}
			}
		}catch(Exception e){
		}
	}
	
	/**
	 * The same confirmation dialog is built for any id, and the dialog returned by super is
	 * replaced. The yes button ends the activity through finishActivity with a message; the no
	 * button only dismisses the dialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Log.d("PaySample","[KCPActivity] called__onCreateDialog - id=[" + id + "]");
		
		Dialog dialog = super.onCreateDialog(id);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
				finishActivity("\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd");
			}
		};

		DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		};

		builder.setTitle("\ufffd\ufffd\ufffd");
		builder.setMessage("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0534\u03f4\ufffd.\n\ufffd\ufffd\ufffd\ufffd\u03fd\u00f0\u06bd\ufffd\ufffd\u03f1\ufffd?");
		// Back cannot dismiss the dialog, so the user has to choose one of the two buttons.
		builder.setCancelable(false);
		builder.setPositiveButton("\ufffd\ufffd", yesListener);
		builder.setNegativeButton("\ufffd\u01b4\u03ff\ufffd", noListener);

		dialog = builder.create();
		
		return dialog;
	}
	

	/**
	 * A non-null msg returns RESULT_OK with the message under ACTIVITY_RESULT, and a null msg
	 * returns RESULT_CANCELED. It calls super.finish so the overridden finish does not replace
	 * this result with a bare RESULT_OK.
	 */
	public void finishActivity(String msg) {
		final Intent intent = new Intent();
		
		if(msg != null) {
			intent.putExtra(ACTIVITY_RESULT, msg);
			setResult(RESULT_OK, intent);
		} else {
			setResult(RESULT_CANCELED);
		}
		super.finish();
	}
	
	private class KCPPayBridge{

		@JavascriptInterface
		public void launchMISP(final String arg){

			// The bridge method is called off the UI thread, so it posts the launch to handler.
			handler.post(new Runnable() {
				public void run() {
					PackageState ps = new PackageState(KCPActivity.this);
					String intentUrl  = arg;

					// Unless the page already asked for Install, a missing ISP package also
					// switches to the install path, so the intent targets either the link from the
					// page or the market page.
					if(!arg.equals("Install")){
						if(!ps.getPackageDownloadInstallState("kvp.jjy.MispAndroid"))
							intentUrl = "Install";
					}

					if(intentUrl.equals("Install")){
						// ISP is not installed: send the user to the market page
						intentUrl="market://details?id=kvp.jjy.MispAndroid320";
					}
					
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl));
					intent.addCategory(Intent.CATEGORY_BROWSABLE);

					// Set before startActivity so that onRestart knows to look for the ISP result;
					// it is set even if the launch throws.
					m_nStat = PROGRESS_STAT_IN;
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Log.d("PaySample","[KCPActivity] ActivityNotFoundException=[" + e.getMessage() + "]");
					}
				}
			});
		}
	}

	private class KCPPayPinInfoBridge{
		@JavascriptInterface
		public void getPaypinInfo(String arg){
			final String sPayPinScheme = arg;
			handler.post(new Runnable() {
				public void run() {
					Log.d("PaySample","[KCPActivity] KCPPayPinInfoBridge=[getPaypinInfo]");
					PackageState ps = new PackageState(KCPActivity.this);
					
					// Unlike the other install checks, this one uses getPackageAllInstallState. If
					// PayPin is missing, the user is asked to install it; otherwise the page's
					// scheme goes through url_scheme_intent with no WebView.
					if(!ps.getPackageAllInstallState("com.skp.android.paypin")) {
						paypinConfim();
					} else {
						url_scheme_intent(null, sPayPinScheme);
					}
				}
				
	    	});
		}
		
		private void paypinConfim() {			
			AlertDialog.Builder builder = new AlertDialog.Builder(KCPActivity.this);		 
			builder.setTitle("\u022e\ufffd\ufffd");
			builder.setMessage("PayPin \ufffd\ufffd\ufffd\u00f8\ufffd\ufffd\ufffd\ufffd\u033c\ufffd\ufffd\ufffd \ufffd\ufffd\u0121\ufffd\u01fe\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\u02bd\ufffd\ufffd\u03f4\ufffd. \n\ufffd\ufffd\u0121\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd \ufffd\u05bd\u02bd\u00ff\ufffd.\n\ufffd\ufffd\u04b8\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd \ufffd\u02f4\u03f4\ufffd.");
			builder.setCancelable(false);
			builder.setPositiveButton("\ufffd\ufffd\u0121", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
					//PayPin 설치를 위한 T store로 이동 
					String skp = "tstore://PRODUCT_VIEW/0000284061/0";
					
					if(!url_scheme_intent(null, skp)){
						skp = "market://details?id=com.skp.android.paypin&feature=search_result#?t=W251bGwsMSwxLDEsImNvbS5za3AuYW5kcm9pZC5wYXlwaW4iXQ.k";
						url_scheme_intent(null, skp);
					}
				}
			});
			builder.setNegativeButton("\ufffd\ufffd\ufffd", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					Toast.makeText(KCPActivity.this, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd \ufffd\u03fc\u033d\ufffd\ufffd\u03f4\ufffd.", Toast.LENGTH_SHORT).show();
				}
			});		

			AlertDialog popup = builder.create();
			popup.show();  
		}
	}

	private class KCPPayPinReturn{
		@JavascriptInterface
		public String getConfirm(){
			
			String b_Confirm;
			
			final App app = (App)getApplication();

			// b_type is a one-shot flag: the first call after it is set returns "true" and clears
			// it, and later calls return "false". The answer is a string because it goes back to
			// JavaScript.
			if(app.b_type == true){
				app.b_type = false;
				b_Confirm = "true";
			}else{
				b_Confirm = "false";
			}
			
			return b_Confirm;
		}
	}

	private class mWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			
			Log.d("PaySample","[KCPActivity] called__shouldOverrideUrlLoading - url=[" + url + "]");
			
			// Returning true for null and about:blank swallows those loads without showing
			// anything.
			if (url == null || url.equals("about:blank")) {
				return true;
			}
			
			if (url.startsWith("http://") || url.startsWith("https://")) {				
				// Market links, the download page and .apk files go out through
				// url_scheme_intent's ACTION_VIEW branch instead of loading in the page.
				if (url.contains("http://market.android.com") ||
						url.contains("http://m.ahnlab.com/kr/site/download") ||
							url.endsWith(".apk")) {
					
					return url_scheme_intent(view, url);
					
				} else if(url.contains(WebViewFragment.THANK_YOU_PAGE)){
					DLog.d("KCPActivity", "KCPActivity shouldOverrideUrlLoading  THANK_YOU_PAGE");
					// The thank-you page is left to the default WebViewClient behaviour instead of
					// being loaded explicitly.
					return super.shouldOverrideUrlLoading(view, url);
				}
				view.loadUrl(url);
				return false; //Do not override; let WebView load the page
			}
			else if (url.startsWith("mailto:")) {
				// mailto: and tel: return false, so they are never passed to url_scheme_intent.
				return false;
			}
			
			else if (url.startsWith("tel:")) {
				return false;
			}
			
			// Every other scheme, including intent URIs and the card-app scheme, goes to
			// url_scheme_intent, whose return value decides whether the WebView loads it.
			return url_scheme_intent(view,url);	
			
			
		}// End of shouldOverrideUrlLoading()
		
	}// End of mWebViewClient

}
