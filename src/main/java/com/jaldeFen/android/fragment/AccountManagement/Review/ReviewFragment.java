/*
 * Hosts a tabbed pager of review pages: once the views are bound, it attaches a page adapter built
 * on the child fragment manager, links the tab strip to the pager and opens the first page.
 */
package com.jaldeFen.android.fragment.AccountManagement.Review;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.AccountManagement.Review.ReviewPageAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@SuppressWarnings("unused")
@EFragment(R.layout.fragment_review)
public class ReviewFragment extends AbsStrawberryFragment {

    @ViewById(R.id.view_pager_tab)
    protected SmartTabLayout viewPagerTab;
    @ViewById(R.id.view_pager)
    protected ViewPager viewPager;


    private ReviewPageAdapter pageAdapter;

    @AfterViews
    protected void afterViews() {
        pageAdapter = new ReviewPageAdapter(getActivity(), getChildFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // tear down their views.
        viewPager.setOffscreenPageLimit(5);
        viewPagerTab.setViewPager(viewPager);
        viewPager.setCurrentItem(0, true);
    }

}
