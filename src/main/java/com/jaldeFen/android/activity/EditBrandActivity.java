/*
 * Lets the user tick or untick brands and sends the changes to a web service. afterViews sets up
 * the toolbar, adapter and save click, then reload fetches the current brands, fills the adapter
 * and builds an index bar from the section header strings. onBrandSelect records each toggle in
 * toAdd or toRemove. save posts a JSON body of those additions and removals, then either finishes
 * with RESULT_OK or shows a toast with the response code.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.adapter.BrandRecyclerAdapter;
import com.jaldeFen.android.customviews.IndexedRecyclerView;
import com.jaldeFen.android.interfaces.OnBrandSelectListener;
import com.jaldeFen.android.items.Brand;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.SimpleResponse;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.listviewfilter.ui.IndexBarView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditBrandActivity extends AbsStrawberryActivity implements OnBrandSelectListener {

    protected IndexedRecyclerView recyclerView;
    protected Button btnSave;
    protected View layoutSave;
    private BrandRecyclerAdapter mAdapter;

    public static final int REQUEST_EDIT_BRAND = 1;

    /**
     * Pending changes since the screen opened. Removal uses Brand equality and drops one matching
     * entry, and selecting the same brand twice with no deselect in between puts it in toAdd
     * twice.
     */
    private List<Brand> toAdd = new ArrayList<>();
    private List<Brand> toRemove = new ArrayList<>();

    /**
     * The adapter must be attached before reload, because the fetch consumer writes into it.
     */
    protected void afterViews() {
        setTitle("Brand Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable backDrawable = DrawableCompat.wrap(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
        DrawableCompat.setTint(backDrawable, getResources().getColor(R.color.colorBlack));
        getSupportActionBar().setHomeAsUpIndicator(backDrawable);

        mAdapter = new BrandRecyclerAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        setupObservable();
        reload();
    }

    @Override
    public void setupObservable() {
        addToDisposeBag(RxView.clicks(btnSave).subscribe(__ -> save()));
    }

    /**
     * Hides the list and save bar until the fetch consumer shows them again.
     */
    private void reload() {
        hideView();
        App_.getInstance().showActivityLoadingDialog(this);
        addToDisposeBag(WebServiceModel.getInstance(this).callGetMyBrand().subscribe(getMyBrandConsumer(), getErrorObserver()));
    }

    /**
     * The views are shown and the dialog dismissed even when brands is null. The adapter's data
     * mixes String headers with Brand rows. Keywords get one entry per header or brand, while
     * positions hold only headers. For example, ["A", X, Y, "B", Z] gives positions [0, 3] and
     * keywords ["A", "", "", "B", ""].
     */
    private Consumer<List<Brand>> getMyBrandConsumer() {
        return brands -> {
            showView();
            App_.getInstance().dismissLoadingDialog();
            if (brands != null) {
                mAdapter.setData(brands);
                List<Object> data = mAdapter.getData();
                ArrayList<Integer> positions = new ArrayList<>();
                ArrayList<String> keywords = new ArrayList<>();
                // String entries are section headers; brands get an empty keyword
                if (data != null && !data.isEmpty()) {
                    int index = 0;
                    for (Object obj : data) {
                        if (obj instanceof String) {
                            positions.add(index);
                            keywords.add((String) obj);
                        } else if (obj instanceof Brand) {
                            keywords.add("");
                        }
                        index += 1;
                    }
                }
                LayoutInflater inflater = LayoutInflater.from(this);
                // Inflated against the list for its layout params but not attached;
                // setIndexBarView hands it to the list.
                IndexBarView indexBarView = (IndexBarView) inflater.inflate(R.layout.index_bar_view, recyclerView, false);
                indexBarView.setData(recyclerView, keywords, positions);
                recyclerView.setIndexBarView(indexBarView);
                View previewView = inflater.inflate(R.layout.preview_view, recyclerView, false);
                recyclerView.setPreviewView(previewView);
            }
        };
    }

    private void hideView() {
        layoutSave.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showView() {
        layoutSave.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void save() {
        App_.getInstance().showActivityLoadingDialog(this);
        addToDisposeBag(WebServiceModel.getInstance(this).callMyBrandOperation(genBrandPostObject()).subscribe(getBrandUpdatedConsumer(), getErrorObserver()));
    }

    /**
     * On failure the activity stays open and both pending lists keep their contents, so the next
     * save sends them again.
     */
    private Consumer<SimpleResponse> getBrandUpdatedConsumer() {
        return response -> {
            App_.getInstance().dismissLoadingDialog();
            if (response.isSuccess()) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Toast.makeText(EditBrandActivity.this, "Save failed: Code: " + response.getCode(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    public void onBrandSelect(Brand brand, boolean selected) {
        if (selected) {
            toAdd.add(brand);
            toRemove.remove(brand);
        } else {
            toAdd.remove(brand);
            toRemove.add(brand);
        }
    }

    private JSONArray genAddBrandJsonArray() {
        List<JSONObject> addList = new ArrayList<>();
        for (Brand b : toAdd) {
            JSONObject item = genAddBrandJsonObject(b.getBrandID());
            addList.add(item);
        }
        return new JSONArray(addList);
    }

    /**
     * Each added brand is sent with fixed Qty, Price and BagType values. put throws only for a
     * null key or a non-finite number, and neither occurs here.
     */
    private JSONObject genAddBrandJsonObject(String brandId) {
        JSONObject item = new JSONObject();
        try {
            item.put("ProdId", brandId);
            item.put("Qty", 1);
            item.put("Price", "0");
            item.put("BagType", "4");
        } catch (Exception e) {

        }
        return item;
    }

    /**
     * Removals are sent as bare brand IDs, not as objects.
     */
    private JSONArray genRemoveBrandJsonObject() {
        List<String> removedList = new ArrayList<>();
        for (Brand b : toRemove) {
            removedList.add(b.getBrandID());
        }
        return new JSONArray(removedList);
    }

    /**
     * For one added brand and no removals, the body is Email plus items holding one object and an
     * empty DeleteBrands array.
     */
    private RequestBody genBrandPostObject() {
        JSONObject param = new JSONObject();
        try {
            param.put("Email", SettingUtil.shared.getLoginEmail());
            param.put("items", genAddBrandJsonArray());
            param.put("DeleteBrands", genRemoveBrandJsonObject());
        } catch (Exception e) {

        }
        return RequestBody.create(MediaType.parse("application/json"), param.toString());
    }
}
