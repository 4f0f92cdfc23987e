/*
 * Runs a multi-step survey screen. start() fetches a page for the intent's "route" extra. It reads
 * a survey id and address/birthday flags from JSON embedded in an HTML comment, and cuts four HTML
 * fragments out of the page by element id. Only the top banner is rendered in the WebView; the
 * other fragments, the flags and the fetched survey are held in public fields next to the
 * PostSurveyRequest getter and setter. Logged-in users go straight to surveyStep2, which loads the
 * survey and swaps in the step-2 fragment; everyone else sees a login fragment and the step-1
 * indicator first.
 */
package com.jaldeFen.android.renew.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ActivitySbnSurveyBinding;
import com.jaldeFen.android.renew.datastructure.GetSurveyByIdResponse;
import com.jaldeFen.android.renew.datastructure.request.PostSurveyRequest;
import com.jaldeFen.android.renew.fragment.LoginRenewFragment;
import com.jaldeFen.android.renew.fragment.SbnSurveyStep2Fragment;
import com.jaldeFen.android.renew.fragment.SbnSurveyStep5Fragment;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class SbnSurveyActivity extends RevampBaseActivity {
    ActivitySbnSurveyBinding binding;
    /**
     * Set only when the page data has a section named "survey"; while it is null, surveyStep2 does
     * nothing.
     */
    private String surveyId;
    public String privacyHtml;
    public String topBannerHtml;
    public String addressHtml;
    public String completeHtml;
    /**
     * Both flags default to false and are set only from a section named "address" in the page
     * data.
     */
    public boolean hasAddress;
    public boolean hasBirthday;
    private PostSurveyRequest postSurveyRequest;
    /**
     * Holds the latest survey response whose fields are non-null, assigned before the step-2
     * fragment is added.
     */
    public GetSurveyByIdResponse getSurveyByIdResponse;

    public static String TAG = "SurveyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sbn_survey);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable backDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_renew, null);
        backDrawable.setTint(getResources().getColor(R.color.black));
        getSupportActionBar().setHomeAsUpIndicator(backDrawable);

        start();
    }

    private void start() {
        // Everything below runs in the success callback of the page request, and failures are
        // handed to getErrorObserver().
        addToDisposeBag(WebServiceModelRenew.getInstance(this).getCoupon(getIntent().getStringExtra("route")).subscribe(response -> {
            binding.tvToolbarTitle.setText(response.getTitle() == null ? "" : response.getTitle());

            // Page data JSON is embedded in an HTML comment: <!-- pagedata= {...} -->
            Pattern jsonPattern = Pattern.compile("<!--\\s*pagedata=\\s*((.*))\\s*-->");
            // Both groups capture the same text. Because . does not match line breaks, the JSON
            // must sit on one line with the closing -->, and the greedy match runs to the last -->
            // on that line.
            Matcher jsonMatcher = jsonPattern.matcher(response.getPageContent());
            if(jsonMatcher.find()) {
                String jsonStr = null;
                try{
                    jsonStr = jsonMatcher.group(1);
                } catch (Exception e) {
                    Log.d(TAG, "onViewCreated: matcher exception");
                }
                if (jsonStr != null) {
                    try {
                        JsonObject jsonObj = new Gson().fromJson(jsonStr, JsonObject.class);

                        // A missing key or a non-object entry throws, and the catch below only
                        // logs it, so values assigned before the failure are kept. If two sections
                        // match, the later one overwrites the earlier.
                        JsonArray section = jsonObj.getAsJsonArray("section");
                        for(JsonElement cur : section) {
                            if (cur.getAsJsonObject().get("name").getAsString().equalsIgnoreCase("survey")) {
                                surveyId = cur.getAsJsonObject().get("survey_id").getAsString();
                            }
                            if (cur.getAsJsonObject().get("name").getAsString().equalsIgnoreCase("address")) {
                                hasAddress = cur.getAsJsonObject().get("hasAddress").getAsBoolean();
                                hasBirthday = cur.getAsJsonObject().get("hasBirthday").getAsBoolean();
                            }
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "onViewCreated: jsonParse exception");
                    }
                }
            }

            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // The content is wrapped in one <body> root so that it parses as a single XML
            // document; markup that is not well-formed XML makes parse throw inside this callback.
            Document doc = db.parse(new InputSource(new StringReader("<body>" + response.getPageContent() + "</body>")));
            // Each fragment is looked up by id and turned back into a markup string by
            // getHtmlString.
            Element topbannerElement = doc.getElementById("topbanner");
            topBannerHtml = getHtmlString(new DOMSource(topbannerElement));
            Element addressElement = doc.getElementById("address");
            addressHtml = getHtmlString(new DOMSource(addressElement));
            Element privacyElement = doc.getElementById("privacy");
            privacyHtml = getHtmlString(new DOMSource(privacyElement));
            Element completeElement = doc.getElementById("complete");
            completeHtml = getHtmlString(new DOMSource(completeElement));

            // The stylesheet rule is !important, so it overrides any non-important display value
            // on divs, such as display:none in the page markup.
            String header = "<html><head><style type=\"text/css\">div{display:block !important;}</style></head><body>";
            String footer = "</body></html>";
            String content = header + topBannerHtml + footer;
            binding.wvContent.loadDataWithBaseURL("", content, "text/html", "utf-8", null);

            if (AppCom.isLogin(this)) {
                // No login fragment was pushed on this path, so the pop inside surveyStep2 has
                // nothing to remove before step 2 is added.
                surveyStep2(false);
            } else {
                // The login fragment becomes the first back-stack entry; surveyStep2 pops the top
                // entry when it swaps in step 2.
                checkStep(1);
                getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack(LoginRenewFragment.class.getSimpleName())
                        .add(R.id.fragment_container, new LoginRenewFragment(), LoginRenewFragment.class.getSimpleName())
                        .commit();
            }

        }, getErrorObserver()));
    }

    /**
     * Serializes the node with a Transformer built without a stylesheet, so the node is written
     * back out as markup. Configuration and transform errors are rethrown as unchecked
     * RuntimeException, which ends the caller's callback.
     */
    private String getHtmlString(DOMSource domSource) {
        StringWriter stringWriter = new StringWriter();
        StreamResult result = new StreamResult(stringWriter);

        TransformerFactory factory = TransformerFactory.newInstance();
        Transformer transformer;
        try {
            transformer = factory.newTransformer();
        } catch (TransformerConfigurationException e) {
            throw new RuntimeException(e);
        }
        try {
            transformer.transform(domSource, result);
        } catch (TransformerException e) {
            throw new RuntimeException(e);
        }
        return stringWriter.toString();
    }

    /**
     * Integer.valueOf throws NumberFormatException for a non-numeric surveyId. A response with
     * null fields finishes the activity. Otherwise the top back-stack entry is popped and the
     * container is replaced with step 2, so step 2 takes the place of that entry instead of
     * stacking on it. With scrollDown, the swap waits until scrollToTop reaches its target.
     */
    public void surveyStep2(boolean scrollDown) {
        if (surveyId != null) {
            addToDisposeBag(WebServiceModelRenew.getInstance(this).getSurveyById(Integer.valueOf(surveyId))
                    .subscribe(response -> {
                        if (response.getFields() == null) {
                            finish();
                        } else {
                            getSurveyByIdResponse = response;

                            if (scrollDown) {
                                scrollToTop(() -> {
                                    getSupportFragmentManager().popBackStack();
                                    getSupportFragmentManager().beginTransaction().addToBackStack(SbnSurveyStep2Fragment.TAG).replace(R.id.fragment_container, new SbnSurveyStep2Fragment(), SbnSurveyStep2Fragment.TAG).commit();
                                });
                            } else {
                                getSupportFragmentManager().popBackStack();
                                getSupportFragmentManager().beginTransaction().addToBackStack(SbnSurveyStep2Fragment.TAG).replace(R.id.fragment_container, new SbnSurveyStep2Fragment(), SbnSurveyStep2Fragment.TAG).commit();
                            }
                        }
                    }, getErrorObserver()));
        }
    }

    /**
     * First resets all four indicator images to their plain versions. Steps 1 to 4 then show the
     * row and swap that step's image for its hover version; for example, checkStep(3) shows the
     * row with only step 3 highlighted. Step 5 hides the row, and any other value only resets the
     * images.
     */
    public void checkStep(int step) {
        AppCom.picassoBindImageView(binding.ivStep1, "https://a.cdnsbn.com/images/common/nbfreetrialsurveysep23_step1.png", Picasso.get());
        AppCom.picassoBindImageView(binding.ivStep2, "https://a.cdnsbn.com/images/common/nbfreetrialsurveysep23_step2.png", Picasso.get());
        AppCom.picassoBindImageView(binding.ivStep3, "https://a.cdnsbn.com/images/common/nbfreetrialsurveysep23_step3.png", Picasso.get());
        AppCom.picassoBindImageView(binding.ivStep4, "https://a.cdnsbn.com/images/common/nbfreetrialsurveysep23_step4.png", Picasso.get());

        switch (step) {
            case 1:
                binding.llSurveyStep.setVisibility(View.VISIBLE);
                AppCom.picassoBindImageView(binding.ivStep1,"https://a.cdnsbn.com/images/common/nbfreetrialsurveysep23_step1hover.png", Picasso.get());
                break;
            case 2:
                binding.llSurveyStep.setVisibility(View.VISIBLE);
                AppCom.picassoBindImageView(binding.ivStep2,"https://a.cdnsbn.com/images/common/nbfreetrialsurveysep23_step2hover.png", Picasso.get());
                break;
            case 3:
                binding.llSurveyStep.setVisibility(View.VISIBLE);
                AppCom.picassoBindImageView(binding.ivStep3,"https://a.cdnsbn.com/images/common/nbfreetrialsurveysep23_step3hover.png", Picasso.get());
                break;
            case 4:
                binding.llSurveyStep.setVisibility(View.VISIBLE);
                AppCom.picassoBindImageView(binding.ivStep4,"https://a.cdnsbn.com/images/common/nbfreetrialsurveysep23_step4hover.png", Picasso.get());
                break;
            case 5:
                binding.llSurveyStep.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Callback of the latest scrollToTop call; it is cleared once run, so it fires at most once.
     */
    Runnable scrollToTopCallback;
    /**
     * Smooth-scrolls nsvMain over 1000 ms to the bottom of wvContent, or as far as the page
     * scrolls. The callback runs when scrollY equals that y, at once when it is there already. A
     * new call replaces any callback still pending.
     */
    public void scrollToTop(Runnable callback) {
        scrollToTopCallback = callback;
        // Target is the WebView's bottom edge, capped at the largest scroll offset (child height
        // minus viewport height, floored at 0). For example, a bottom of 1200, a child of 1800 and
        // a viewport of 1000 give min(1200, max(0, 800)) = 800.
        int y = Math.min(binding.wvContent.getBottom(), Math.max(0, binding.nsvMain.getChildAt(0).getHeight() - binding.nsvMain.getHeight()));
        if (binding.nsvMain.getScrollY() == y) {
            scrollToTopCallback = null;
            callback.run();
            return;
        }
        // Setting the listener replaces any earlier one, and it compares against this call's y. It
        // stays attached after firing, but with the callback cleared, later scrolls that pass y do
        // nothing.
        binding.nsvMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == y) {
                    if (scrollToTopCallback != null) {
                        scrollToTopCallback.run();
                        scrollToTopCallback = null;
                    }
                }
            }
        });
        binding.nsvMain.smoothScrollTo(0, y, 1000);
    }

    public PostSurveyRequest getPostSurveyRequest() {
        return postSurveyRequest;
    }

    public void setPostSurveyRequest(PostSurveyRequest postSurveyRequest) {
        this.postSurveyRequest = postSurveyRequest;
    }

    @Override
    public void onBackPressed() {
        // With more than one entry, back pops one unless a step-5 fragment is present, in which
        // case the activity finishes. With one entry or none it finishes, so the first fragment is
        // never popped to an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            if (getSupportFragmentManager().findFragmentByTag(SbnSurveyStep5Fragment.TAG) == null) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
