/*
 * Empty abstract base over AppCompatActivity, extended by AbsStrawberryActivity.
 */
package com.jaldeFen.android.abs;

import androidx.appcompat.app.AppCompatActivity;

abstract public class AbsActivity extends AppCompatActivity {
}
