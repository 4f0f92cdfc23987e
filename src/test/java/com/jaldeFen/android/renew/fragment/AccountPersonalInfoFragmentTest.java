/*
 * Opens personal information for a signed-in account and checks the fields filled from the
 * account. It then changes the last name and the password and submits. Success shows as the
 * fragment leaving the manager, the new password logging in, and the joined full name stored in
 * preferences.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal information and a new password. */
@RunWith(RobolectricTestRunner.class)
public class AccountPersonalInfoFragmentTest {

    @Test
    public void aChangedNameAndPasswordAreSavedAndTheNewPasswordLogsIn() throws Exception {
        Activity main = AccountTab.row("mia@example.com", "Secret123", R.id.itvPersonalInfo);
        EditText lastName = main.findViewById(R.id.etLastName);
        assertEquals("Chen", lastName.getText().toString());
        assertEquals("+1", ((TextView) main.findViewById(R.id.tvCountryCode)).getText().toString());
        // The birthday is shown without zero padding, as year-month-day.
        assertEquals("1990-3-7", ((TextView) main.findViewById(R.id.tvBirthday)).getText().toString());

        lastName.setText("Chen-Park");
        // tvPwdEdit reveals the password fields, so this click comes before they are filled in.
        main.findViewById(R.id.tvPwdEdit).performClick();
        ((EditText) main.findViewById(R.id.etPassword)).setText("Garden2027");
        ((EditText) main.findViewById(R.id.etPasswordConfirm)).setText("Garden2027");
        main.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();

        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(AccountPersonalInfoFragment.TAG));
        assertTrue(Launcher.signIn("mia@example.com", "Garden2027").isFinishing());
        // The stored full name is first name plus the changed last name; "" is returned when the
        // key is absent.
        assertEquals("Mia Chen-Park", main.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("userFullName", ""));
    }
}
