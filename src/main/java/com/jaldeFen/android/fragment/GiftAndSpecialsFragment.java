/*
 * Shows the gifts-and-specials items in a grid. After views are bound, it requests the data from
 * the web service under its TAG with a loading dialog up. The bus then delivers the reply to the
 * subscriber, which skips other tags, hides the loader, fills the grid and makes each cell open
 * the product screen.
 */
package com.jaldeFen.android.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.activity.ProductActivity_;
import com.jaldeFen.android.adapter.GiftAndSpecialsAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.GiftAndSpecialsResponseEvent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_gift_and_specials)
public class GiftAndSpecialsFragment extends AbsStrawberryFragment {

    /**
     * Matched against each response event, so only this fragment's replies fill the grid.
     */
    public static final String TAG = "GiftAndSpecialsFragment";
    @ViewById(R.id.grid_view)
    protected GridView gridView;

    protected GiftAndSpecialsAdapter adapter;

    @AfterViews
    protected void afterViews() {

        // The data arrives later as a GiftAndSpecialsResponseEvent on the bus.
        WebServiceModel.getInstance(getActivity()).callGiftAndSpecials(TAG);
        getApp().showLoadingDialog(getActivity(), true);
    }

    @Subscribe
    public void GiftAndSpecialsResponseEventSubscriber(GiftAndSpecialsResponseEvent event) {
        if (!event.isSameTag(TAG)) {
            return;
        }
        getApp().dismissLoadingDialog();

        // Replaces the adapter on every matching reply.
        adapter = new GiftAndSpecialsAdapter(getActivity(), event.getGiftAndSpecialsResponse().getGiftandSpecials());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every cell opens the same product activity; the tapped position and item are not
                // passed on.
                ProductActivity_.intent(getActivity()).start();
            }
        });
    }

}
