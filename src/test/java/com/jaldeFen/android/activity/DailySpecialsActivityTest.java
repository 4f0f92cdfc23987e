/*
 * Exercises the daily-specials screen under Robolectric once Launcher.launch has readied the app.
 * Both tests build the generated DailySpecialsActivity_ from its own intent builder, with a title
 * extra, and settle before reading any views. The first test checks that the countdown shows and
 * that exactly two specials are listed. The second destroys the screen and then runs five seconds
 * of looper time to show that the countdown text stays frozen.
 */
package com.jaldeFen.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The daily specials, with the time left until they end. */
@RunWith(RobolectricTestRunner.class)
public class DailySpecialsActivityTest {

    @Test
    public void theDailySpecialsAreListedWithTheTimeLeft() throws Exception {
        Launcher.launch();
        DailySpecialsActivity activity = Robolectric.buildActivity(DailySpecialsActivity_.class,
                DailySpecialsActivity_.intent(RuntimeEnvironment.getApplication()).mTitle("Daily specials").get()).setup().get();
        // Settles pending work so the loaded specials are in the views before anything is checked;
        // without it the list could still be empty.
        Launcher.settle();
        View countdown = activity.findViewById(R.id.countdown_text_view);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        List<String> texts = Launcher.visibleTexts(activity.findViewById(R.id.fragment_container));
        assertTrue(texts.toString(), texts.contains("Scalp Tonic") && texts.contains("Citrus Eau de Toilette"));
        // Both names must appear and the grid's adapter must hold exactly two items, so an extra
        // special fails as surely as a missing one.
        assertEquals(2, ((AdapterView<?>) activity.findViewById(R.id.grid_view)).getCount());
    }

    @Test
    public void theCountdownStopsWhenTheScreenIsClosed() throws Exception {
        Launcher.launch();
        ActivityController<DailySpecialsActivity_> controller = Robolectric.buildActivity(DailySpecialsActivity_.class,
                DailySpecialsActivity_.intent(RuntimeEnvironment.getApplication()).mTitle("Daily specials").get()).setup();
        Launcher.settle();
        TextView countdown = controller.get().findViewById(R.id.countdown_text_view);
        // The view reference outlives the destroyed activity; only the text it last held is
        // compared afterwards.
        controller.pause().stop().destroy();
        String shown = countdown.getText().toString();
        // Advances the main looper's clock by five seconds without real waiting; any countdown
        // callback still posted would run here and change the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, countdown.getText().toString());
    }
}
