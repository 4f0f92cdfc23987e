/*
 * Shows a paged list of blog posts in the shared common layout. After the same toolbar setup with
 * a tinted back arrow, it adds a BlogPagedListFragment whose "route" argument comes from the
 * intent, falling back to "all". It hides the soft keyboard on resume and closes itself, reporting
 * OK, when an activity it started with request 3064 returns OK.
 */
package com.jaldeFen.android.renew.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ActivityCommonViewBinding;
import com.jaldeFen.android.renew.fragment.BlogPagedListFragment;

public class BlogArticleListActivity extends RevampBaseActivity {
    ActivityCommonViewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_common_view);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable upArrow = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_back_renew,null);
        upArrow.setTint(getResources().getColor(R.color.black));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // On recreation the fragment manager has already restored the fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        BlogPagedListFragment blogPagedListFragment = new BlogPagedListFragment();
        Bundle args = new Bundle();
        // hasExtra is checked rather than the value, so an extra that is present but null is
        // passed on as null, not replaced by "all".
        if(getIntent().hasExtra("route")){
            args.putString("route",getIntent().getStringExtra("route"));
        }else{
            args.putString("route","all");
        }
        blogPagedListFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().addToBackStack(BlogPagedListFragment.TAG).add(R.id.fragment_container,blogPagedListFragment,BlogPagedListFragment.TAG).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard is hidden again each time the screen returns to
        // the foreground.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 3064 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
