/*
 * Follows the blog from the offers tab. Tapping see-all on the latest articles only records the
 * started activity under Robolectric, so the test builds each started activity itself from the
 * recorded intent. The list is then narrowed by category and by keyword, each step checked through
 * the adapter's item count, and the one remaining article is opened.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.BlogArticleActivity;
import com.jaldeFen.android.renew.activity.BlogArticleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The blog, from the offers tab's latest articles: categories, search, an article. */
@RunWith(RobolectricTestRunner.class)
public class BlogPagedListFragmentTest {

    @Test
    public void categoriesSearchAndAnArticle() throws Exception {
        Activity main = PromotionLandingRenewFragmentTest.offersTab();
        main.findViewById(R.id.iLatestArticles).findViewById(R.id.tvSeeAll).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BlogArticleListActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so the activity gets the same extras; setup runs it
        // through to resumed.
        Activity blog = Robolectric.buildActivity(BlogArticleListActivity.class, intent).setup().get();
        Launcher.settle();
        RecyclerView articles = blog.findViewById(R.id.list);
        assertEquals(4, articles.getAdapter().getItemCount());

        RecyclerView categories = blog.findViewById(R.id.rvCategory);
        assertEquals(3, categories.getAdapter().getItemCount());
        // The category at position 2 is scrolled into view first because
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        categories.scrollToPosition(2);
        Launcher.settle();
        assertEquals(List.of("News"), Launcher.visibleTexts(categories.findViewHolderForAdapterPosition(2).itemView));
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        Launcher.settle();
        // Picking the News category narrows the four articles to two.
        assertEquals(2, articles.getAdapter().getItemCount());

        ((EditText) blog.findViewById(R.id.etKeyword)).setText("serum");
        blog.findViewById(R.id.ivSearch).performClick();
        Launcher.settle();
        // The keyword search narrows the category's two articles to one.
        assertEquals(1, articles.getAdapter().getItemCount());

        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        intent = shadowOf(blog).getNextStartedActivity();
        Activity article = Robolectric.buildActivity(BlogArticleActivity.class, intent).setup().get();
        Launcher.settle();
        // Texts are gathered from the whole window, so the category, title and author line are
        // found whichever view holds them.
        assertTrue(Launcher.visibleTexts(article.getWindow().getDecorView()).containsAll(List.of("Skincare tips", "Choosing a serum", "By Nora Vale")));
    }
}
