/*
 * Collects an ID and a phone number, runs a reCAPTCHA page inside a WebView, and opens
 * HappyGoOtpSentFragment with both values after a valid submit. HappyGoViewModel holds the inputs,
 * the captcha token and the two error texts, and the binding shows them. googleReCaptchaClick
 * loads the captcha page with this fragment exposed to the page's script. googleReCaptcha stores
 * the token it is given. The submit goes ahead only once a token is stored, both fields pass their
 * checks and the server accepts the token.
 */
package com.jaldeFen.android.renew.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentHappyGoLoginBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.newVM.HappyGoViewModel;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.WebViewJavascriptInterface;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.StringUtil;

public class HappyGoLoginFragment extends RevampStrawberryFragment {
    public static String TAG = HappyGoLoginFragment.class.getSimpleName();
    /**
     * Created along with the fragment, so it posts to the looper of the thread that built the
     * fragment. googleReCaptcha's posted view updates run on that thread, whatever thread calls
     * the method.
     */
    private Handler handler = new Handler();
    FragmentHappyGoLoginBinding binding;
    private HappyGoViewModel viewModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHappyGoLoginBinding.inflate(inflater, container, false);
        // A new view model is made on every view creation, so typed inputs and any stored token do
        // not survive a rebuilt view.
        viewModel = new HappyGoViewModel();
        binding.setVm(viewModel);
        // Each observer rebinds the whole view model so the error texts refresh, for as long as
        // this fragment's view lives.
        viewModel.getGoogleCaptchaTokenMutableData().observe(getViewLifecycleOwner(), token -> binding.setVm(viewModel));
        viewModel.getPhoneMsg().observe(getViewLifecycleOwner(),phoneMsg->binding.setVm(viewModel));
        viewModel.getIdMsg().observe(getViewLifecycleOwner(),idMsg->binding.setVm(viewModel));

        binding.wvRecaptcha.setWebViewClient( new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Uri uri = Uri.parse(url);
                // The captcha block appears and the spinner goes away as soon as the page requests
                // a resource whose last path segment is "payload", in any letter case. Other
                // resources leave both views unchanged.
                if (uri != null && uri.getLastPathSegment() != null && uri.getLastPathSegment().equalsIgnoreCase("payload")) {
                    binding.llRecaptcha.setVisibility(View.VISIBLE);
                    binding.rlLoading.setVisibility(View.GONE);
                }
            }
        });
        binding.wvRecaptcha.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // hide the captcha once the view shrinks below a quarter of its previous height
                int diffHeight = bottom - top;
                int oldDiffHeight = oldBottom - oldTop;
                // With integer division, an old height of 800 gives a bound of 200, so a new
                // height of 150 hides the block and 250 leaves it visible.
                if(diffHeight<oldDiffHeight/4){
                    binding.llRecaptcha.setVisibility(View.INVISIBLE);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvGoogleReCaptcha.setOnClickListener(view1 -> setClickable(this::googleReCaptchaClick));

        binding.tvSubmit.setOnClickListener(view1 -> setClickable((() -> {
                        String id = viewModel.getId().getValue();
            String phone = viewModel.getPhone().getValue();
            // An empty ID, or one shorter than four characters such as "123", sets the ID error;
            // any other ID clears it. Setting either message fires the observers above, which
            // rebind the view.
            if(StringUtil.isEmpty(id) || (!StringUtil.isEmpty(id)&&id.length()<4)){
                viewModel.getIdMsg().setValue("\u8acb\u8f38\u5165\u8eab\u4efd\u8b49\u5b57\u865f\u672b4\u78bc");
            }else{
                viewModel.getIdMsg().setValue("");
            }

            // The phone must be 10 to 12 digits and nothing else. "0912345678" passes, while
            // "091234567" (9 digits) or "+886912345678" fails.
            if(StringUtil.isEmpty(phone) || (!StringUtil.isEmpty(phone)&&!phone.matches("^[0-9]{10,12}$"))){
                viewModel.getPhoneMsg().setValue("\u8acb\u8f38\u5165\u6709\u6548\u624b\u6a5f\u9580\u865f");
            }else{
                viewModel.getPhoneMsg().setValue("");
            }
                    // Proceeds only with a stored captcha token, a non-blank ID and phone, and
                    // both error texts empty as set just above. A failing field leaves its message
                    // on screen and sends no request.
                    if(!StringUtil.isEmpty(viewModel.getGoogleCaptchaToken())&&
                            !StringUtil.isEmpty(viewModel.getId().getValue().trim())
                            && StringUtil.isEmpty(viewModel.getIdMsg().getValue())
                            && !StringUtil.isEmpty(viewModel.getPhone().getValue().trim())
                            && StringUtil.isEmpty(viewModel.getPhoneMsg().getValue())){

                        // The next screen gets the raw ID and phone in its arguments under "id"
                        // and "phone", and reads them back in its onCreateView.
                        HappyGoOtpSentFragment happyGoOtpSentFragment = new HappyGoOtpSentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id",id);
                        bundle.putString("phone",phone);
                        happyGoOtpSentFragment.setArguments(bundle);
                        // The token is checked with the server before moving on. When isSuccess is
                        // false nothing changes on screen, and request errors go to
                        // getErrorObserver.
                        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).googleReCaptchaVerifyToken(viewModel.getGoogleCaptchaToken()).subscribe(googleReCaptchaVerifyTokenResponse -> {
                            if(googleReCaptchaVerifyTokenResponse.isSuccess()){
                                // Adds the next screen over this one rather than replacing it, and
                                // names the back-stack entry after the next screen's TAG.
                                mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(HappyGoOtpSentFragment.TAG).add(R.id.fragment_container, happyGoOtpSentFragment, HappyGoOtpSentFragment.TAG).commit();
                            }
                        },getErrorObserver()));
                    }
        })));
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage("HAPPYGO");
    }

    /**
     * Can be called from any thread because the work is posted through handler. If a token was
     * already stored and the new one is empty, the message view is shown; otherwise it is hidden.
     * The token is then stored even when empty, which makes the submit check fail until a
     * non-empty one arrives. Finally the captcha block and the spinner are hidden.
     */
    public void googleReCaptcha(String token){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(!StringUtil.isEmpty(viewModel.getGoogleCaptchaToken()) && (StringUtil.isEmpty(token))){
                    binding.tvGoogleRecaptchaMsg.setVisibility(View.VISIBLE);
                }else{
                    binding.tvGoogleRecaptchaMsg.setVisibility(View.INVISIBLE);
                }
                viewModel.setGoogleCaptchaToken(token);
                binding.llRecaptcha.setVisibility(View.INVISIBLE);
                binding.rlLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With no stored token, shows the spinner and loads the captcha HTML from the raw resource
     * into the WebView, with JavaScript on and this fragment exposed to the page as
     * "WebViewJavascriptInterface". The block itself becomes visible only when the payload
     * resource loads. With a token already held, it just hides the captcha block.
     */
    public void googleReCaptchaClick(){
        if(StringUtil.isEmpty(viewModel.getGoogleCaptchaToken())){
            binding.rlLoading.setVisibility(View.VISIBLE);
            String recaptha = AppCom.getStringFromInputStream(getContext().getResources().openRawResource(R.raw.google_recaptcha));
            binding.wvRecaptcha.getSettings().setJavaScriptEnabled(true);
            binding.wvRecaptcha.addJavascriptInterface(new WebViewJavascriptInterface(this), "WebViewJavascriptInterface");
            binding.wvRecaptcha.loadDataWithBaseURL("https://www.shop.example/", recaptha, "text/html", "UTF-8", "");
        }else{
            binding.llRecaptcha.setVisibility(View.INVISIBLE);
        }
    }
}
