/*
 * Opens Cedar Eau de Parfum's product page from the home page, taps its banner photo and checks
 * the full-screen photo fragment: it shows both photos starting at the first. Pressing back
 * removes that fragment.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A product's photos full-screen, from a tap on the product page's photo. */
@RunWith(RobolectricTestRunner.class)
public class ProductPhotoViewRenewFragmentTest {

    @Test
    public void tappingThePhotoShowsAllPhotosFullScreenUntilBack() throws Exception {
        FragmentActivity page = (FragmentActivity) ProductDetailRenewFragmentTest.openFromHome(Launcher.launch(), 1);
        // The photo is found inside the banner, so an image view elsewhere on the page is not
        // tapped.
        page.findViewById(R.id.banner).findViewById(R.id.imageView).performClick();
        Launcher.settle();

        ViewPager photos = page.getSupportFragmentManager().findFragmentByTag(ProductPhotoViewRenewFragment.TAG).getView().findViewById(R.id.viewPager);
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals(0, photos.getCurrentItem());

        // Back pops only the photo fragment. The product page activity stays open for the null
        // check.
        page.onBackPressed();
        Launcher.settle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag(ProductPhotoViewRenewFragment.TAG));
    }
}
