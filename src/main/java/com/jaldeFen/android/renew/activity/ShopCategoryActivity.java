/*
 * Hosts a product-category browser. onCreate decodes a Menu and a list of Menus from JSON intent
 * extras and, on first creation only, adds a level-0 ProductFilterCategoryRenewFragment as the
 * first back-stack entry. The toolbar's up button and the back key take the same path, popping
 * fragments while more than one remains.
 */
package com.jaldeFen.android.renew.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ActivityLoginRenewBinding;
import com.jaldeFen.android.renew.datastructure.Menu;
import com.jaldeFen.android.renew.fragment.ProductFilterCategoryRenewFragment;

import java.util.ArrayList;

public class ShopCategoryActivity extends RevampBaseActivity {
    public static String TAG = ShopCategoryActivity.class.getSimpleName();

    private Menu upperLevelMenu;
    private ArrayList<Menu> menuList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gson returns null for a missing extra; a null menuList then makes the size check below
        // throw.
        upperLevelMenu = new Gson().fromJson(getIntent().getStringExtra("menu"), new TypeToken<Menu>(){}.getType());
        menuList = new Gson().fromJson(getIntent().getStringExtra("menuList"), new TypeToken<ArrayList<Menu>>(){}.getType());

        // Reuses the login screen's layout, which provides the toolbar and fragment_container.
        ActivityLoginRenewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login_renew);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable backDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_renew, null);
        getSupportActionBar().setHomeAsUpIndicator(backDrawable);

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        ProductFilterCategoryRenewFragment fragment = new ProductFilterCategoryRenewFragment();
        Bundle args = new Bundle();
        // The concatenation yields the literal value "adpt.catgLevelString".
        args.putString("catgLevelString", "adpt" + ".catgLevelString");
        args.putInt("catgLevel", 0);
        args.putParcelable("menu", upperLevelMenu);
        // A single top-level menu is skipped in favour of its subcategories; for example, a list
        // of one menu with five subcategories passes those five.
        args.putParcelableArrayList("menuList", menuList.size() == 1 ? menuList.get(0).getSubCategories() : menuList);
        fragment.setArguments(args);
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(ProductFilterCategoryRenewFragment.class.getSimpleName())
                .add(R.id.fragment_container, fragment, ProductFilterCategoryRenewFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Pops only while more than one entry remains; at one entry the superclass's back handling
        // runs instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
