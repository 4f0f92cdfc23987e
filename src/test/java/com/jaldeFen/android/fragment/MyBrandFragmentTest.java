/*
 * Follows a brand from the empty my-brands page and checks that its products are then listed. The
 * test signs in, builds a main host whose controller it keeps, and shows MyBrandFragment_ in it.
 * From there it opens the brand editor, picks a brand and saves. It hands the editor's result back
 * and resumes the host, so the fragment reloads the followed brands.
 */
package com.jaldeFen.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** Following brands, then seeing their products under my brands. */
@RunWith(RobolectricTestRunner.class)
public class MyBrandFragmentTest {

    @Test
    public void aFollowedBrandsProductsAreListed() throws Exception {
        Launcher.launch();
        Launcher.signIn("mia@example.com", "Secret123");
        // The controller is kept so that the host's pause and resume can be driven around the
        // editor.
        ActivityController<MainRenewActivity_> host = Robolectric.buildActivity(MainRenewActivity_.class).setup();
        MainRenewActivity activity = host.get();
        activity.replaceFragment(MyBrandFragment_.builder().build());
        Launcher.settle();
        View brands = activity.getSupportFragmentManager().findFragmentByTag("MyBrandFragment_").getView();
        // With nothing followed yet, the empty state shows.
        assertEquals(View.VISIBLE, brands.findViewById(R.id.ll_empty).getVisibility());

        brands.findViewById(R.id.btn_add_brand).performClick();
        // Pauses the host, as the platform would when the editor comes to the front.
        host.pause();
        Activity edit = Launcher.startedBy(activity);
        RecyclerView list = edit.findViewById(R.id.recycler_view);
        // "A", then the brand Aveline
        Launcher.tapItem(list, 1);
        edit.findViewById(R.id.btn_save).performClick();
        Launcher.settle();
        assertTrue(edit.isFinishing());
        // The result is delivered before resume, in the platform's own order, so the fragment sees
        // the saved brands when it resumes.
        Launcher.returnResult(edit, activity);
        host.resume();
        Launcher.settle();

        List<String> texts = Launcher.visibleTexts(brands.findViewById(R.id.recycler_view));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Aveline", "Edit my brands")));
        // The adapter must hold exactly three items after one brand is followed.
        assertEquals(2 + 1, ((RecyclerView) brands.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
