/*
 * Signs in, opens the older address list and edits its first address through the served address
 * pages. The postcode field is found by its current text; a 4-digit ZIP must be refused with the
 * country's message, and a 5-digit one must close the form and then show in the list once the
 * result is handed back.
 */
package com.jaldeFen.android.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The older address form against the served address pages: the country's rules, then the saved address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AddressEditActivityTest {

    /**
     * Finds an EditText by its text rather than by an id, searching depth-first and returning the
     * first match, or null when none holds that text.
     */
    private static EditText field(View view, String text) {
        if (view instanceof EditText && text.equals(((EditText) view).getText().toString())) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPostcodeOutOfTheCountrysFormatIsRefusedAndAGoodOneSaved() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("mia@example.com", "Secret123");
        // Nothing in the program opens the address book: it is started as the older profile did
        AddressListActivity.startForProfile(main, false);
        Activity list = Launcher.startedBy(main);
        // findViewById returns the first edit button in the hierarchy, so the first address is the
        // one edited.
        list.findViewById(R.id.imgEditAddress).performClick();
        Launcher.settle();
        Activity edit = Launcher.startedBy(list);
        View form = edit.findViewById(android.R.id.content);

        // The form must open prefilled with 94105; after the edit, the next step finds the field
        // again by its new text.
        field(form, "94105").setText("9410");
        // Save is a menu item, so it is clicked through the shadow rather than on a view.
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Launcher.settle();
        // A refused save keeps the form open and shows the message inside it.
        assertFalse(edit.isFinishing());
        assertTrue(Launcher.visibleTexts(form).contains("Enter a 5-digit ZIP code."));

        field(form, "9410").setText("94107");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Launcher.settle();
        assertTrue(edit.isFinishing());
        // The list receives the edit form's result as Android would deliver it on the way back,
        // and is then read for the new postcode.
        Launcher.returnResult(edit, list);
        List<String> book = Launcher.visibleTexts(list.findViewById(android.R.id.content));
        assertTrue(book.toString(), book.toString().contains("94107"));
    }
}
