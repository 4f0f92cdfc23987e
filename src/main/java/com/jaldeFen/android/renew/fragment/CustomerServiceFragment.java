/*
 * Shows a content page fetched by route and, when its HTML holds an enquiry form placeholder,
 * places a native contact form inside it. Route and title come from the fragment arguments in
 * onCreate. onViewCreated then requests the page, rewrites relative links to absolute ones and
 * wraps the body in an HTML shell with route-specific styles. Without a placeholder the page goes
 * into one scroll-observing WebView. With one, two WebViews and the form sit in a
 * NestedScrollView, the enquiry field is filled from a popup list built from Enquiry, and submit
 * validates every field before sendEmail posts them as JSON.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.JsonObject;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAccountContentPageBinding;
import com.jaldeFen.android.databinding.ViewItemAccountContactUsBinding;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.customviews.ObservableWebView;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.StringUtil;

import java.util.regex.Pattern;

public class CustomerServiceFragment extends RevampStrawberryFragment {
    public static String TAG = "CustomerServiceFragment";
    /**
     * route selects the page to fetch and the styles added to it. A title set from the arguments
     * wins over the title sent by the server.
     */
    public String route, title;
    private FragmentAccountContentPageBinding binding;
    /**
     * Built by createPopUpView when the form is created. popupContent is the vertical list inside
     * it, and it is refilled on each tap of the enquiry field.
     */
    PopupWindow popupWindow;
    LinearLayout popupContent;
    /**
     * Binding of the native contact form; it is only set when the page holds the enquiry form
     * placeholder.
     */
    ViewItemAccountContactUsBinding contactUsView;
    /**
     * handler and runnable post the popup display to the main queue. Keeping the last runnable
     * lets a new tap cancel a pending display before posting another.
     */
    Handler handler = new Handler();
    Runnable runnable;

    /**
     * Enquiry types offered in the popup. label is both the text shown and the text matched on
     * submit, and id is the enquiryType number sent to the server. AddressAmend and EmailUpdate
     * share id 1, so both are sent as the same type.
     */
    public enum Enquiry {
        ShippingStatus(25, "Shipping status"),
        Customs(5, "Customs"),
        ProductEnquiries(20, "Product enquiries"),
        OrderEnquiries(13, "Order enquiries"),
        CancelOrder(3, "Cancel order"),
        PaymentQueries(17, "Payment queries"),
        ProblemOrderingPayment(19, "Problem ordering - Payment"),
        ProblemOrderingWebsite(18, "Problem ordering - Website"),
        AddressAmend(1, "Address amend"),
        EmailUpdate(1, "E-mail update"),
        CancelAnItem(11, "Cancel an Item"),
        PromitionQueries(21, "Promition queries"),
        Wholesale(26, "Wholesale"),
        Others(15, "Others");

        private String label;
        private int id;

        Enquiry(int id, String label) {
            this.label = label;
            this.id = id;
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // transit and nextAnim are ignored; one animation is used when entering and another when
        // leaving.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // route is trimmed, so a route argument with surrounding spaces still matches the style
        // checks in getContentPageAPI.
        if (getArguments() != null && getArguments().getString("route") != null) {
            route = getArguments().getString("route").trim();
        }
        if (getArguments() != null && getArguments().getString("title") != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentAccountContentPageBinding.inflate(inflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        getContentPageAPI();
    }

    @Override
    public void updateActivityFrame() {
        // Each host activity type is checked separately. The title is shown in upper case, so
        // "Contact us" becomes "CONTACT US", and nothing is set while title is null.
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showTabFragment(false);
            ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
            if (title != null) {
                ((MainRenewActivity) mActivity).showTitleMessage(title.toUpperCase(), true);
            }
        }
        if (mActivity instanceof LoginRenewActivity) {
            if (title != null) {
                ((LoginRenewActivity) mActivity).setTitle(title.toUpperCase());
            }
        }
        if (mActivity instanceof CommonWebViewActivity) {
            if (title != null) {
                ((CommonWebViewActivity) mActivity).setTitle(title.toUpperCase());
            }
        }
    }

    private void getContentPageAPI() {
        // The page request for route is subscribed here and handed to addToDisposeBag. All views
        // below are built only once the response arrives, so the container stays empty until then.
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getContentPage(route).subscribe(getContentPageResponse -> {
            if (getContentPageResponse.getTitle() != null) {
                // The server title is used only when no title came in the arguments. It then
                // updates the title of a Main or Login host.
                if (StringUtil.isEmpty(title)) {
                    title = getContentPageResponse.getTitle();
                    if (mActivity instanceof MainRenewActivity) {
                        ((MainRenewActivity) mActivity).showTitleMessage(title.toUpperCase(), true);
                    }
                    if (mActivity instanceof LoginRenewActivity) {
                        ((LoginRenewActivity) mActivity).setTitle(title.toUpperCase());
                    }
                }
            }
            // Make relative links absolute against the site root; anchors and links with a scheme stay as they are
            String[] strings = getContentPageResponse.getBody().split("href=\"");
            String myHtmlString = strings[0];
            for (int i = 1; i < strings.length; i++) {
                if (strings[i].startsWith("#")) {
                    myHtmlString += "href=\"" + strings[i];
                    continue;
                }
                // The target is the text up to the next double quote, so the rewrite reads href
                // values written in double quotes.
                Uri uri = Uri.parse(strings[i].substring(0, strings[i].indexOf("\"")));
                if (uri == null || (uri != null && StringUtil.isEmpty(uri.getScheme()))) {
                    myHtmlString += "href=\"" + "https://www.shop.example/" + (strings[i].startsWith("/") ? strings[i].substring(1) : strings[i]);
                } else {
                    myHtmlString += "href=\"" + strings[i];
                }
            }

            // The viewport meta keeps the page at device width. The extra styles, which make
            // images and tables full width, are added only for the BirthdayIncentive and rewards
            // routes, compared case-insensitively.
            String html = "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><head>";
            if (route.equalsIgnoreCase("BirthdayIncentive")) {
                html += "<style type=\"text/css\">body{margin:0;} img{width:100%;}</style>";
            } else if (route.equalsIgnoreCase("rewards")) {
                html += "<style type=\"text/css\">body{margin:0;} .img-responsive{width:100%;height:auto;} table{width:100% !important}</style>";
            }
            html += "</head><body><div id='content'>" + myHtmlString + "</div></body></html>";
            if (html.contains("<div id=\"enquiryForm\"></div>")) {
                // The page is split around the enquiry form placeholder and the native form is placed between both halves
                NestedScrollView nestedScrollView = new NestedScrollView(mActivity);
                nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
                        // The back-to-top button appears once the scroll offset passes 300 pixels
                        // and hides again at 300 or less.
                        if (y > 300) {
                            binding.ivBackToTop.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivBackToTop.setVisibility(View.GONE);
                        }
                    }
                });
                binding.ivBackToTop.setOnClickListener(view -> {
                    nestedScrollView.smoothScrollTo(0, 0);
                });
                LinearLayout linearLayout = new LinearLayout(mActivity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                nestedScrollView.addView(linearLayout);
                // Index 0 puts the scroll view first in the container, so children already in the
                // layout, such as the back-to-top button, are drawn above it.
                binding.rlContainer.addView(nestedScrollView, 0);
                // The first half holds the head, styles and opening div, and the second half holds
                // the rest with the closing tags, so both WebViews render with the same styles.
                // Only the first two pieces are used.
                String[] strings1 = html.split("<div id=\"enquiryForm\"></div>");
                ObservableWebView firstWebView = new ObservableWebView(mActivity);
                firstWebView.getSettings().setJavaScriptEnabled(true);
                firstWebView.setWebChromeClient(new WebChromeClient());
                // JavaScript is enabled and links go through the host activity's URL-handling
                // client; this cast expects the host to be a RevampBaseActivity.
                firstWebView.setWebViewClient(((RevampBaseActivity) mActivity).getUrlHandleWebViewClient(false));
                // An empty base URL is passed; relative links still point at the site because the
                // href rewrite above made them absolute.
                firstWebView.loadDataWithBaseURL("", strings1[0], "text/html", "UTF-8", "");
                ObservableWebView secondWebView = new ObservableWebView(mActivity);
                secondWebView.getSettings().setJavaScriptEnabled(true);
                secondWebView.setWebChromeClient(new WebChromeClient());
                secondWebView.setWebViewClient(((RevampBaseActivity) mActivity).getUrlHandleWebViewClient(false));
                secondWebView.loadDataWithBaseURL("", strings1[1], "text/html", "UTF-8", "");
                // The addView order fixes the layout: first WebView, then the form, then the
                // second WebView, matching where the placeholder stood in the page.
                linearLayout.addView(firstWebView);
                contactUsView = ViewItemAccountContactUsBinding.inflate(getLayoutInflater());
                contactUsView.vFirstName.etField.setHint(mActivity.getString(R.string.arr702) + "*");
                contactUsView.vLastName.etField.setHint(mActivity.getString(R.string.arr703) + "*");
                contactUsView.vEmail.etField.setHint(mActivity.getString(R.string.arr704) + "*");
                contactUsView.vEmailConfirm.etField.setHint(mActivity.getString(R.string.arr705) + "*");
                contactUsView.vEnquiry.etField.setHint(mActivity.getString(R.string.arr706) + "*");
                // The enquiry text field is disabled, so it can only be filled from the popup;
                // vClickScope takes the taps instead.
                contactUsView.vEnquiry.etField.setEnabled(false);
                contactUsView.vEnquiry.ivDropDown.setVisibility(View.VISIBLE);
                // The popup must exist before the click listener below uses popupWindow and
                // popupContent.
                createPopUpView();
                contactUsView.vEnquiry.vClickScope.setVisibility(View.VISIBLE);
                contactUsView.vEnquiry.vClickScope.setOnClickListener(view -> {
                    setClickable(() -> {
                        // The list is rebuilt on every tap, so each tap shows the Enquiry values
                        // once each in declaration order.
                        popupContent.removeAllViews();
                        for (Enquiry enquiry : Enquiry.values()) {
                            TextView textView = new TextView(getContext());
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            textView.setTextColor(Color.BLACK);
                            // 20 dp is converted to pixels with rounding. At a density of 2.0 this
                            // is 20*2.0+0.5 = 40.5, which is cast to 40.
                            textView.setPadding((int) (20 * Constant.DENSITY + 0.5f),
                                    (int) (20 * Constant.DENSITY + 0.5f),
                                    (int) (20 * Constant.DENSITY + 0.5f),
                                    (int) (20 * Constant.DENSITY + 0.5f));
                            textView.setBackgroundColor(Color.WHITE);
                            textView.setText(enquiry.label);
                            // Choosing an item closes the popup and writes its label into the
                            // field, and submit later maps that label back to an id.
                            textView.setOnClickListener(view1 -> {
                                popupWindow.dismiss();
                                contactUsView.vEnquiry.etField.setText(enquiry.label);
                            });
                            popupContent.addView(textView);
                            View separateView = new View(getContext());
                            separateView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (1 * Constant.DENSITY + 0.5f)));
                            separateView.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                            popupContent.addView(separateView);
                        }
                        // Each item was followed by a separator, so the last child is a trailing
                        // separator and is removed.
                        if (popupContent.getChildCount() > 0) {
                            popupContent.removeViewAt(popupContent.getChildCount() - 1);
                            // Removing the pending runnable before posting a new one means fast
                            // repeated taps show the popup once, anchored under the enquiry field.
                            handler.removeCallbacks(runnable);
                            runnable = () -> {
                                popupWindow.showAsDropDown(contactUsView.vEnquiry.etField);
                            };
                            handler.post(runnable);
                        } else if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    });
                });
                contactUsView.vOrderNumber.etField.setHint(mActivity.getString(R.string.arr707));
                contactUsView.vOrderNumber.etField.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Only digits are accepted, so the order number is a plain digit string when
                // Long.valueOf reads it on submit.
                contactUsView.vOrderNumber.etField.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                contactUsView.etMessage.setHint(mActivity.getString(R.string.arr708) + "*");
                contactUsView.tvSubmit.setOnClickListener(view -> {
                    setClickable(() -> {
                        // Every field is checked even after one fails, so all error labels update
                        // in one pass. A valid field hides its label with INVISIBLE, which keeps
                        // its space in the layout.
                        boolean isFirstNameValid = true, isLastNameValid = true, isEmailValid = true,
                                isEmailConfirmValid = true, isEnquiryValid = true, isMessageValid = true;
                        if (contactUsView.vFirstName.etField.getText().toString().trim().isEmpty()) {
                            isFirstNameValid = false;
                            contactUsView.vFirstName.tvField.setVisibility(View.VISIBLE);
                            contactUsView.vFirstName.tvField.setText(mActivity.getString(R.string.arr521));
                        } else {
                            contactUsView.vFirstName.tvField.setVisibility(View.INVISIBLE);
                        }
                        if (contactUsView.vLastName.etField.getText().toString().trim().isEmpty()) {
                            isLastNameValid = false;
                            contactUsView.vLastName.tvField.setVisibility(View.VISIBLE);
                            contactUsView.vLastName.tvField.setText(mActivity.getString(R.string.arr521));
                        } else {
                            contactUsView.vLastName.tvField.setVisibility(View.INVISIBLE);
                        }
                        if (contactUsView.vEmail.etField.getText().toString().trim().isEmpty()) {
                            isEmailValid = false;
                            contactUsView.vEmail.tvField.setVisibility(View.VISIBLE);
                            contactUsView.vEmail.tvField.setText(mActivity.getString(R.string.arr521));
                        } else {
                            // The pattern only needs at least one character on each side of an @,
                            // so "a@b" passes and "ab" fails.
                            if (Pattern.compile("^(.+)@(.+)$")
                                    .matcher(contactUsView.vEmail.etField.getText().toString().trim())
                                    .matches()) {
                                contactUsView.vEmail.tvField.setVisibility(View.INVISIBLE);
                            } else {
                                isEmailValid = false;
                                contactUsView.vEmail.tvField.setVisibility(View.VISIBLE);
                                contactUsView.vEmail.tvField.setText(mActivity.getString(R.string.arr390));
                            }
                        }
                        if (contactUsView.vEmailConfirm.etField.getText().toString().trim().isEmpty()) {
                            isEmailConfirmValid = false;
                            contactUsView.vEmailConfirm.tvField.setVisibility(View.VISIBLE);
                            contactUsView.vEmailConfirm.tvField.setText(mActivity.getString(R.string.arr521));
                        } else {
                            // The confirmation must equal the trimmed email exactly, including
                            // letter case.
                            if (contactUsView.vEmail.etField.getText().toString().trim()
                                    .equals(contactUsView.vEmailConfirm.etField.getText().toString().trim())) {
                                contactUsView.vEmailConfirm.tvField.setVisibility(View.INVISIBLE);
                            } else {
                                isEmailConfirmValid = false;
                                contactUsView.vEmailConfirm.tvField.setVisibility(View.VISIBLE);
                                contactUsView.vEmailConfirm.tvField.setText(mActivity.getString(R.string.arr424));
                            }
                        }
                        if (contactUsView.vEnquiry.etField.getText().toString().trim().isEmpty()) {
                            isEnquiryValid = false;
                            contactUsView.vEnquiry.tvField.setVisibility(View.VISIBLE);
                            contactUsView.vEnquiry.tvField.setText(mActivity.getString(R.string.arr521));
                        } else {
                            contactUsView.vEnquiry.tvField.setVisibility(View.INVISIBLE);
                        }
                        if (contactUsView.etMessage.getText().toString().trim().isEmpty()) {
                            isMessageValid = false;
                            contactUsView.tvMessage.setVisibility(View.VISIBLE);
                            contactUsView.tvMessage.setText(mActivity.getString(R.string.arr521));
                        } else {
                            contactUsView.tvMessage.setVisibility(View.INVISIBLE);
                        }
                        // The form is sent only when all six required checks pass. The order
                        // number is optional and is not checked here.
                        if (isFirstNameValid && isLastNameValid && isEmailValid && isEmailConfirmValid && isEnquiryValid && isMessageValid) {
                            String enquiry = contactUsView.vEnquiry.etField.getText().toString()
                                    .trim();
                            // The label is matched case-insensitively against every Enquiry. The
                            // type stays 0 if nothing matches, and a later match overwrites an
                            // earlier one.
                            int enquiryType = 0;
                            for (int k = 0; k < Enquiry.values().length; k++) {
                                if (Enquiry.values()[k].label.equalsIgnoreCase(enquiry)) {
                                    enquiryType = Enquiry.values()[k].id;
                                }
                            }
                            // An empty order number is sent as 0.
                            sendEmail(contactUsView.vFirstName.etField.getText().toString().trim(),
                                    contactUsView.vLastName.etField.getText().toString().trim(),
                                    contactUsView.vEmail.etField.getText().toString().trim(),
                                    enquiryType,
                                    contactUsView.vOrderNumber.etField.getText().toString().trim().isEmpty() ? 0 : Long.valueOf(contactUsView.vOrderNumber.etField.getText().toString().trim()),
                                    contactUsView.etMessage.getText().toString().trim(), contactUsView);
                        }
                    });
                });
                linearLayout.addView(contactUsView.getRoot());

                linearLayout.addView(secondWebView);
            } else {
                // Without the placeholder, a single WebView takes the whole page and reports its
                // own scroll, which drives the same 300 pixel back-to-top rule.
                ObservableWebView observableWebView = new ObservableWebView(mActivity);
                binding.rlContainer.addView(observableWebView, 0);
                binding.ivBackToTop.setOnClickListener(view -> {
                    // scrollTo jumps at once, unlike the smoothScrollTo used in the split layout.
                    observableWebView.scrollTo(0, 0);
                });
                observableWebView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
                    @Override
                    public void onScroll(int x, int y, int oldX, int oldY) {
                        if (y > 300) {
                            binding.ivBackToTop.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivBackToTop.setVisibility(View.GONE);
                        }
                    }
                });
                observableWebView.getSettings().setJavaScriptEnabled(true);
                observableWebView.setWebChromeClient(new WebChromeClient());
                observableWebView.setWebViewClient(((RevampBaseActivity) mActivity).getUrlHandleWebViewClient(false));
                observableWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed, so it does not stay on screen after the
        // fragment is destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void createPopUpView() {
        // The ScrollView around the vertical popupContent list lets a long list scroll inside the
        // popup.
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        popupContent = new LinearLayout(getContext());
        popupContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupContent.setOrientation(LinearLayout.VERTICAL);

        scrollView.addView(popupContent);

        popupWindow = new PopupWindow(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is the screen width less 40 dp, which overrides the MATCH_PARENT given to the
        // constructor.
        popupWindow.setWidth(Constant.SCREEN_WIDTH - DensityUtil.dp2px(40));

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The popup is not focusable but is outside-touchable, so touches outside it can dismiss
        // it without the popup taking focus from the page.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(10);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Posts the form as JSON with keys firstname, lastname, email, enquiryType, soId and enquiry;
     * the enquiry parameter carries the message text. When success is true, every field is cleared
     * and a confirmation dialog is shown. Otherwise an error dialog shows the first entry of the
     * errors array, or a default message when there is none. Stream failures go to
     * getErrorObserver.
     */
    private void sendEmail(String firstName, String lastName, String email, int enquiryType, long soId, String enquiry, ViewItemAccountContactUsBinding viewItemAccountContactUsBinding) {
        JsonObject body = new JsonObject();
        body.addProperty("firstname", firstName);
        body.addProperty("lastname", lastName);
        body.addProperty("email", email);
        body.addProperty("enquiryType", enquiryType);
        body.addProperty("soId", soId);
        body.addProperty("enquiry", enquiry);
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).contactUsForm(body.toString()).subscribe(jsonObject -> {
            // A response without a success key counts as a failure.
            if (jsonObject.has("success") && jsonObject.get("success").getAsBoolean()) {
                viewItemAccountContactUsBinding.vFirstName.etField.setText("");
                viewItemAccountContactUsBinding.vLastName.etField.setText("");
                viewItemAccountContactUsBinding.vEmail.etField.setText("");
                viewItemAccountContactUsBinding.vEmailConfirm.etField.setText("");
                viewItemAccountContactUsBinding.vEnquiry.etField.setText("");
                viewItemAccountContactUsBinding.vOrderNumber.etField.setText("");
                viewItemAccountContactUsBinding.etMessage.setText("");
                DialogUtil.showMessageDialog(mActivity, mActivity.getString(R.string.arr778));
            } else {
                String error = mActivity.getString(R.string.arr569);
                // Only the first error is shown, even when the array holds several.
                if (jsonObject.has("errors") && jsonObject.getAsJsonArray("errors").size() > 0) {
                    error = jsonObject.getAsJsonArray("errors").get(0).getAsString();
                }
                DialogUtil.showOOPSMessageDialog(mActivity, error, mActivity.getString(R.string.arr50), null);

            }
        }, getErrorObserver()));
    }
}
