/*
 * Checks the data-binding mapper's layout table against the real resources. The first test reads
 * the mapper's private lookup by reflection and inflates every layout in it. It collects each
 * layout whose binding class name does not match the layout's name, and each inflation that
 * throws. The second test pins the literal numeric IDs to their resource entry names.
 */
package com.jaldeFen.android.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.DataBinderMapperImpl;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Wraps the application in AppTheme so that layouts using theme attributes can inflate outside
     * an activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutOfTheMapperInflatesIntoItsOwnBinding() throws Exception {
        // Reflection ties the test to this exact private field name; renaming the field makes
        // getDeclaredField throw NoSuchFieldException.
        Field field = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        field.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) field.get(null);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> wrong = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            try {
                // The FrameLayout only supplies layout params, since attachToParent is false and
                // the binding's root stays detached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);
                // The expected class name comes from the layout's name, for example
                // viewholder_search_product_renew becomes ViewholderSearchProductRenewBindingImpl.
                if (!binding.getClass().getSimpleName().equals(camelCase(name) + "BindingImpl")) {
                    wrong.add(name + " -> " + binding.getClass().getSimpleName());
                }
            } catch (RuntimeException e) {
                wrong.add(name + " -> " + e);
            }
        }
        // The count is pinned, so adding or removing a bound layout must update this number.
        assertEquals(173, layouts.size());
        assertEquals(Collections.emptyList(), wrong);
    }

    @Test
    public void numericIdsInTheBindingsNameTheirResources() {
        Resources resources = context.getResources();
        // These literal IDs must resolve to exactly these entry names; if the resource table is
        // renumbered, these asserts fail.
        assertEquals("viewholder_product_list_product_renew", resources.getResourceEntryName(2131558835));
        assertEquals("viewholder_search_product_renew", resources.getResourceEntryName(2131558846));
        assertEquals("vDivider", resources.getResourceEntryName(2131364536));
    }

    /**
     * Splits at underscores and upper-cases each part's first character; an empty part, from a
     * leading or doubled underscore, makes charAt(0) throw.
     */
    private static String camelCase(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
