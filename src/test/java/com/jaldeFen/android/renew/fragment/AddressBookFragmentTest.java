/*
 * Robolectric tests of the address book page, opened with `AccountTab.row` for an account and the
 * address book row. The static helpers work on `AddressBookCreateFragment`, found by its TAG.
 * `field` finds a form field by the key of the AddressField set as its tag. `type` writes into a
 * field. `pick` opens a field's list and clicks the option with the same text. `deliveryAddresses`
 * and `editFirstDeliveryAddress` read and open the first delivery row. The tests add, edit and
 * delete an address, check a required-field error, and recreate the launcher while the page is
 * shown.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetAddressFormResponse.AddressField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.List;

/** The address book: add, set as default, edit and delete, with the address form. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookFragmentTest {

    static AddressBookCreateFragment form(Activity main) {
        // Finds the form only while it is shown. Otherwise the lookup by TAG finds nothing.
        return (AddressBookCreateFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(AddressBookCreateFragment.TAG);
    }

    /** The view of the form's field with that key. */
    static View field(Activity main, String key) {
        for (View view : form(main).viewList) {
            // Each view in the form's `viewList` holds its AddressField as its tag. The key is
            // matched exactly, for example "address1" or "postcode".
            if (((AddressField) view.getTag()).getKey().equals(key)) return view;
        }
        throw new AssertionError("no field " + key);
    }

    static void type(Activity main, String key, String text) {
        ((EditText) field(main, key).findViewById(R.id.etField)).setText(text);
    }

    /** Opens the field's list and picks the option. */
    static void pick(Activity main, String key, String option) {
        // Clicking `vClickScope` opens the option list. Settling lets the options fill
        // `popupContent` before they are read.
        field(main, key).findViewById(R.id.vClickScope).performClick();
        Launcher.settle();
        ViewGroup options = form(main).popupContent;
        for (int i = 0; i < options.getChildCount(); i++) {
            // Only TextView children are compared, by their whole text. The first match is
            // clicked.
            if (options.getChildAt(i) instanceof TextView && ((TextView) options.getChildAt(i)).getText().toString().equals(option)) {
                options.getChildAt(i).performClick();
                Launcher.settle();
                return;
            }
        }
        throw new AssertionError(key + " has no option " + option);
    }

    /** The texts of the delivery addresses, the first one first. */
    private static List<String> deliveryAddresses(Activity main) {
        RecyclerView list = main.findViewById(R.id.rvDeliverAddress);
        // Every shown text of the list. Each address gives three entries: name, address line and
        // phone.
        return Launcher.visibleTexts(list);
    }

    private static void editFirstDeliveryAddress(Activity main) {
        RecyclerView list = main.findViewById(R.id.rvDeliverAddress);
        // Child 0 is the first laid-out row, the top delivery address.
        list.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        Launcher.settle();
    }

    @Test
    public void anAddressIsAddedAsDefaultEditedAndDeleted() throws Exception {
        Activity main = AccountTab.row("mia@example.com", "Secret123", R.id.itvAddressBook);
        assertEquals(List.of("Mia Chen", "1 Market St San Francisco California United States", "4155550100"), deliveryAddresses(main));

        main.findViewById(R.id.tvAddDeliveryAddress).performClick();
        Launcher.settle();
        // The new-address form opens with the country already set to United States.
        assertEquals("United States", ((EditText) field(main, "country").findViewById(R.id.etField)).getText().toString());
        type(main, "firstname", "Mia");
        type(main, "lastname", "Chen");
        type(main, "address1", "500 Ocean Ave");
        pick(main, "state", "California");
        pick(main, "city", "Los Angeles");
        type(main, "postcode", "90001");
        type(main, "mobile", "4155550100");
        ((android.widget.CheckBox) main.findViewById(R.id.cbSetAsDefalut)).setChecked(true);
        main.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
        assertEquals(List.of("Mia Chen", "500 Ocean Ave Los Angeles California United States", "4155550100",
                "Mia Chen", "1 Market St San Francisco California United States", "4155550100"), deliveryAddresses(main));

        editFirstDeliveryAddress(main);
        assertEquals("Los Angeles", ((EditText) field(main, "city").findViewById(R.id.etField)).getText().toString());
        type(main, "address1", "502 Ocean Ave");
        main.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
        // After the edit, the address stays first. Entry 1 is its address line.
        assertEquals("Mia Chen", deliveryAddresses(main).get(0));
        assertEquals("502 Ocean Ave Los Angeles California United States", deliveryAddresses(main).get(1));

        editFirstDeliveryAddress(main);
        // The bin in the edit form deletes the address being edited, leaving only the original
        // one.
        main.findViewById(R.id.ivBin).performClick();
        Launcher.settle();
        assertEquals(List.of("Mia Chen", "1 Market St San Francisco California United States", "4155550100"), deliveryAddresses(main));
    }

    @Test
    public void anEmptyRequiredFieldIsMarkedAndNothingIsSaved() throws Exception {
        Activity main = AccountTab.row("mia@example.com", "Secret123", R.id.itvAddressBook);
        main.findViewById(R.id.tvAddBillingAddress).performClick();
        Launcher.settle();
        pick(main, "state", "New York");
        pick(main, "city", "Buffalo");
        type(main, "postcode", "14201");
        main.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();

        // The empty `address1` shows the required-field message in its `tvField`. The filled
        // `postcode` shows none.
        assertEquals("This field is required.", ((TextView) field(main, "address1").findViewById(R.id.tvField)).getText().toString());
        assertEquals("", ((TextView) field(main, "postcode").findViewById(R.id.tvField)).getText().toString());
        main.onBackPressed();
        Launcher.settle();
        // Three texts are one address, so the failed submit added no billing address.
        assertEquals(3, Launcher.visibleTexts(main.findViewById(R.id.rvBillingAddress)).size());
    }

    @Test
    public void theLauncherIsRecreatedWhileTheAddressBookIsShown() throws Exception {
        Activity main = AccountTab.row("mia@example.com", "Secret123", R.id.itvAddressBook);
        // Robolectric keeps each activity's controller in a private field of its shadow. Reading
        // it through reflection allows recreating this very activity.
        Field controller = ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        // a rotation saves the screen's state, destroys it and creates it anew, on the home tab
        Activity recreated = ((ActivityController<?>) controller.get(shadowOf(main))).recreate().get();
        Launcher.settle();
        // After recreation, the first tab of `llTab` must be the selected one.
        assertTrue(((ViewGroup) recreated.findViewById(R.id.llTab)).getChildAt(0).isSelected());
    }
}
