/*
 * Shows a list of product type names parsed from a JSON string and returns the chosen type's id to
 * the caller. onCreate parses productTypeList into items and a parallel list of display names.
 * afterViews sets up the toolbar and the RecyclerView with those names, and a tap finishes the
 * activity with result code 9 carrying that item's prodTypeId. productTypeList must be set before
 * onCreate reads it, and recyclerView before afterViews runs.
 */
package com.jaldeFen.android.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.adapter.CategoryRecyclerViewAdapter;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.ProductTypeItem;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CategoryFilterActivity extends AbsStrawberryActivity implements OnRecycleItemClickListener {

    protected String productTypeList;
    private ArrayList<ProductTypeItem> productTypeItemsList;
    ArrayList<String> categoryList;
    ArrayList<String> productTypeNameList;
    CategoryRecyclerViewAdapter adapter;

    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gson gson = new Gson();
        productTypeItemsList = new ArrayList<>();
        // The TypeToken keeps the element type ProductTypeItem, which a plain ArrayList.class
        // would lose to erasure, so Gson builds ProductTypeItem objects rather than maps.
        Type type = new TypeToken<ArrayList<ProductTypeItem>>() {
        }.getType();
        if (productTypeList != null) {
            productTypeItemsList = gson.fromJson(productTypeList, type);
            // With no scheduler the chain runs synchronously, so the names are filled before
            // dispose and before afterViews, in the same order as productTypeItemsList;
            // onItemClick relies on that order.
            Observable.fromIterable(productTypeItemsList)
                    .map(ProductTypeItem::getConvertedProdTypeName)
                    .toList()
                    .subscribe(result -> {
                        productTypeNameList = new ArrayList<>();
                        productTypeNameList = (ArrayList<String>) result;
                    })
                    .dispose();
        }
    }

    protected void afterViews() {

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable backarrowDrawable = DrawableCompat.wrap(ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_back, null));
        DrawableCompat.setTint(backarrowDrawable, getResources().getColor(R.color.colorBlack));
        getSupportActionBar().setHomeAsUpIndicator(backarrowDrawable);
        setTitle(getString(R.string.arr619));

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(CategoryFilterActivity.this);
        recyclerView.setLayoutManager(verticalLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                verticalLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(CategoryFilterActivity.this);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        adapter = new CategoryRecyclerViewAdapter(this, productTypeNameList, false);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {

        // The adapter position indexes the item list directly because names were mapped one-to-one
        // in order; for example, a tap on row 2 returns the id of the third parsed item.
        String prodTypeId = productTypeItemsList.get(position).getProdTypeId();

        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("prodTypeId", prodTypeId);
        returnIntent.putExtras(bundle);
        // Result code 9 and the key prodTypeId form the contract the calling screen reads.
        setResult(9, returnIntent);
        finish();
    }
}
