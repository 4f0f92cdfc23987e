/*
 * Loads one blog article for the "route" argument, fills the category, subject, description,
 * author and date fields, and renders the HTML body in a WebView inside a NestedScrollView. A
 * back-to-top button appears once the view is scrolled far enough down. Link taps in the body are
 * all intercepted: blog links open another article fragment on top, other links on the site's own
 * host go to the deep-link utility, and everything else opens CommonWebViewActivity. The
 * subscription sits in the dispose bag from the base class, which also supplies setClickable and
 * the error observer.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentBlogArticleBinding;
import com.jaldeFen.android.renew.activity.BlogArticleListActivity;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.SettingUtil;

public class BlogArticleFragment extends RevampStrawberryFragment {
    public static String TAG = "BlogArticleFragment";

    FragmentBlogArticleBinding binding;

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return enter ? AnimationUtils.loadAnimation(mActivity, R.anim.from_x_end) : AnimationUtils.loadAnimation(mActivity, R.anim.to_x_end);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentBlogArticleBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments and "route" must be present, or these lines throw. An empty route skips
        // the load and leaves the screen blank.
        String route = getArguments().getString("route");
        if( !route.isEmpty()){
            getArticleAPI(route);
        }

    }
    private void getArticleAPI(String route){
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                .getArticle(route,
                        SettingUtil.shared.getCurrencyId()
                        )
                .subscribe(data -> {

                    // The title is the first category's display name, or empty when there are no
                    // categories.
                    binding.tvTitle.setText(
                            (data.getCategories() != null && data.getCategories().size()>0 )?
                                    data.getCategories().get(0).getDisplayName()
                                    :
                                    ""
                            );
                    binding.tvSubject.setText(
                            data.getTitle()
                    );

                    // The category tap is wired only when the title is non-empty, so
                    // data.getCategories().get(0) is known to exist inside the handler.
                    if( !binding.tvTitle.getText().toString().isEmpty()) {
                        binding.tvTitle.setOnClickListener( v-> {
                            setClickable(() -> {
                                Intent intent = new Intent(mActivity, BlogArticleListActivity.class);
                                intent.putExtra("route",data.getCategories().get(0).getRoute());

                                mActivity.startActivity(intent);
                            });
                        });
                    }

                    binding.tvShortDescription.setText(
                            data.getShortDescription()
                    );
                    binding.tvAuthor.setText(
                            getString(R.string.arr84 ,data.getAuthor())
                    );

                    binding.tvUpdateDate.setText(
                            data.getLastUpdatedDate()
                    );

                    // Wraps the article HTML with side padding and scales images to the full width
                    // so they fit the WebView.
                    String str = "<html><head>"
                            + "<style type=\"text/css\">body{margin:0;padding:0px 20px 0px 20px;}"
                            + "img{width:100%; height:auto;}"
                            + "div{font-size:12px;}"
                            + "</style></head>"
                            + "<body><div id='content'>"
                            +data.getContent()
                            +"</div>"
                            + "</body></html>";
                    binding.wvContent.loadDataWithBaseURL("", str, "text/html", "uft-8", null);
                    binding.nsvMain.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                            (v, i, i1, i2, i3) -> {
                                // i1 is the new vertical scroll position in pixels. Beyond 300 the
                                // back-to-top button shows, and at 300 or less it hides.
                                if( i1>300 ){
                                    binding.ivBackToTop.setVisibility(View.VISIBLE);
                                }else{
                                    binding.ivBackToTop.setVisibility(View.GONE);
                                }
                            });

                    binding.ivBackToTop.setOnClickListener((v)-> {
                        setClickable(()-> {
                            binding.nsvMain.smoothScrollTo(0,0);
                        });
                    });

                    // Returning true means the WebView never navigates by itself. Every link
                    // becomes either a new fragment, a deep-link call, or a separate activity.
                    binding.wvContent.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // The URL is lowercased before the prefix check, so a host typed in a
                            // different case still counts as the site.
                            if (url.toLowerCase().startsWith("https://www.strawberrynet.com/")
                            )
                            {
                                if( url.contains("/blog/") ){
                                    Uri uri = Uri.parse(url);
                                    Bundle bundle = new Bundle();
                                    // The last path segment becomes the route. For example,
                                    // ".../blog/some-post" gives "some-post".
                                    bundle.putString("route", uri.getLastPathSegment());
                                    // A new instance is created each time, not looked up by TAG,
                                    // so several articles can stack in the back stack.
                                    BlogArticleFragment fragment = new BlogArticleFragment();
                                    fragment.setArguments(bundle);
                                    mActivity.getSupportFragmentManager()
                                            .beginTransaction()
                                            .addToBackStack(BlogArticleFragment.TAG)
                                            .add(R.id.fragment_container, fragment, BlogArticleFragment.TAG)
                                            .commit();

                                }else {
                                    // Site links outside "/blog/" go to the deep-link utility with
                                    // this fragment's dispose bag and error observer.
                                    DeepLinkAPIUtils.shared.callDeeplinkAPI(getDisposeBag(),mActivity,url,null,getErrorObserver());
                                }
                            }
                            else{
                                Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }

                            return true;
                        }
                    });
                },getErrorObserver()));

    }



    /**
     * Left empty, so this article screen does not change the activity's title or tab bar.
     */
    @Override
    public void updateActivityFrame() {

    }


}
