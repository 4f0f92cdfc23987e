/*
 * Hosts a single blog article: it styles the toolbar with a tinted back arrow and a light purple
 * bar and status bar, then adds a BlogArticleFragment built from the "route" extra. An OK result
 * for request 3063 makes it report OK to its own caller and close. BlogArticleListActivity closes
 * itself on an OK result for 3064, so the OK can travel back through both screens.
 */
package com.jaldeFen.android.renew.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ActivityBlogArticleBinding;
import com.jaldeFen.android.renew.fragment.BlogArticleFragment;

public class BlogArticleActivity extends RevampBaseActivity {
    private ActivityBlogArticleBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog_article);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable upArrow = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_back_renew,null);
        upArrow.setTint(getResources().getColor(R.color.black));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.lightPurple)));
        getWindow().setStatusBarColor(getResources().getColor(R.color.lightPurple));
        String blogRoute = getIntent().getStringExtra("route");
        // Skipped on recreation, because the fragment manager restores the fragment already added,
        // and skipped when the route is null or empty, which leaves the container blank.
        if(savedInstanceState == null && blogRoute != null && !blogRoute.isEmpty()){
            Bundle args = new Bundle();
            args.putString("route",blogRoute);
            BlogArticleFragment blogArticleFragment = new BlogArticleFragment();
            blogArticleFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().addToBackStack(BlogArticleFragment.TAG).add(R.id.fragment_container,blogArticleFragment,BlogArticleFragment.TAG).commit();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 3063 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            // Finishes any activity this one started with request code 3064 before closing itself.
            finishActivity(3064);
            finish();
        }
    }
}
