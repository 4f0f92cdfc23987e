/*
 * Reads and writes the AppPref keys in one private SharedPreferences file. Each getter returns a
 * typed field bound to a key and its default, for reading. edit() returns AppPrefEditor_, whose
 * same-named methods return fields that queue writes and hand the editor back for chaining; the
 * changes land only when apply() is called on it. Keys and defaults must agree with AppPref, and
 * the reading and writing halves must agree with each other.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.FloatPrefEditorField;
import org.androidannotations.api.sharedpreferences.FloatPrefField;
import org.androidannotations.api.sharedpreferences.IntPrefEditorField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class AppPref_
    extends SharedPreferencesHelper
{

    public AppPref_(Context context) {
        // The file name depends on the class of the Context passed in, so an AppPref_ built from a
        // different Context class opens a different file and does not see values saved through the
        // first.
        super(context.getSharedPreferences((getLocalClassName(context)+"_AppPref"), Context.MODE_PRIVATE));
    }

    /**
     * Strips the app's package prefix from the context's class name. With package
     * com.jaldeFen.android, a context class com.jaldeFen.android.ui.Home gives ui.Home, so the
     * file is ui.Home_AppPref; a class outside the package keeps its full name.
     */
    private static String getLocalClassName(Context context) {
        final String PACKAGE_NAME = context.getPackageName();
        String className = context.getClass().getName();
        final int PACKAGE_NAME_LEN = PACKAGE_NAME.length();
        // The '.' check stops a class such as com.jaldeFen.androidx.Foo, which only starts with
        // the package text, from being cut to .Foo; the length check keeps charAt in range when
        // the class name equals the package name.
        if (className.startsWith(PACKAGE_NAME)&&(className.length()>PACKAGE_NAME_LEN)&&(className.charAt(PACKAGE_NAME_LEN) == '.')) {
            className = className.substring((PACKAGE_NAME_LEN + 1));
        }
        return className;
    }

    /**
     * The key string and default must match AppPref and the editor's accountId(), or writes and
     * reads use different entries; the same holds for every getter below.
     */
    public StringPrefField accountId() {
        return stringField("accountId", "");
    }

    public StringPrefField country() {
        return stringField("country", "");
    }

    public StringPrefField currencyId() {
        return stringField("currencyId", "");
    }

    public StringPrefField displayName() {
        return stringField("displayName", "");
    }

    public StringPrefField domain() {
        return stringField("domain", "");
    }

    /**
     * Each call makes a new editor over the same preferences, and nothing is saved until apply()
     * is called on it, e.g. edit().token().put(value).apply().
     */
    public AppPref_ .AppPrefEditor_ edit() {
        return new AppPref_.AppPrefEditor_(getSharedPreferences());
    }

    public StringPrefField guestEmail() {
        return stringField("guestEmail", "");
    }

    public BooleanPrefField isNeedOpenShoppingCartPage() {
        return booleanField("isNeedOpenShoppingCartPage", false);
    }

    public BooleanPrefField isRatedThisApp() {
        return booleanField("isRatedThisApp", false);
    }

    public BooleanPrefField isRegionSetByUser() {
        return booleanField("isRegionSetByUser", false);
    }

    public BooleanPrefField isStaySignedIn() {
        return booleanField("isStaySignedIn", false);
    }

    public StringPrefField loginEmail() {
        return stringField("loginEmail", "");
    }

    public FloatPrefField loyaltyDiscount() {
        return floatField("loyaltyDiscount", 0.0F);
    }

    /**
     * Stored as a long, with 0 returned while the key is unset.
     */
    public LongPrefField notificationAddTime() {
        return longField("notificationAddTime", 0L);
    }

    public StringPrefField notificationId() {
        return stringField("notificationId", "");
    }

    public StringPrefField region() {
        return stringField("region", "");
    }

    public StringPrefField shopCartListItemJson() {
        return stringField("shopCartListItemJson", "");
    }

    public IntPrefField timeOfPurchase() {
        return intField("timeOfPurchase", 0);
    }

    public StringPrefField token() {
        return stringField("token", "");
    }

    /**
     * The self type parameter lets each field's put return this editor, so several writes chain
     * into one apply().
     */
    public static final class AppPrefEditor_
        extends EditorHelper<AppPref_ .AppPrefEditor_>
    {

        /**
         * Package-private, so callers get an editor only through edit().
         */
        AppPrefEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        /**
         * No default is needed here because these fields only write.
         */
        public StringPrefEditorField<AppPref_ .AppPrefEditor_> accountId() {
            return stringField("accountId");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> country() {
            return stringField("country");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> currencyId() {
            return stringField("currencyId");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> displayName() {
            return stringField("displayName");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> domain() {
            return stringField("domain");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> guestEmail() {
            return stringField("guestEmail");
        }

        public BooleanPrefEditorField<AppPref_ .AppPrefEditor_> isNeedOpenShoppingCartPage() {
            return booleanField("isNeedOpenShoppingCartPage");
        }

        public BooleanPrefEditorField<AppPref_ .AppPrefEditor_> isRatedThisApp() {
            return booleanField("isRatedThisApp");
        }

        public BooleanPrefEditorField<AppPref_ .AppPrefEditor_> isRegionSetByUser() {
            return booleanField("isRegionSetByUser");
        }

        public BooleanPrefEditorField<AppPref_ .AppPrefEditor_> isStaySignedIn() {
            return booleanField("isStaySignedIn");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> loginEmail() {
            return stringField("loginEmail");
        }

        public FloatPrefEditorField<AppPref_ .AppPrefEditor_> loyaltyDiscount() {
            return floatField("loyaltyDiscount");
        }

        public LongPrefEditorField<AppPref_ .AppPrefEditor_> notificationAddTime() {
            return longField("notificationAddTime");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> notificationId() {
            return stringField("notificationId");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> region() {
            return stringField("region");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> shopCartListItemJson() {
            return stringField("shopCartListItemJson");
        }

        public IntPrefEditorField<AppPref_ .AppPrefEditor_> timeOfPurchase() {
            return intField("timeOfPurchase");
        }

        public StringPrefEditorField<AppPref_ .AppPrefEditor_> token() {
            return stringField("token");
        }

    }

}
