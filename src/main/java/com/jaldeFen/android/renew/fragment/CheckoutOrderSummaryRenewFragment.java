/*
 * Shows a read-only summary of the checkout, one row per store, listing only the products that are
 * selected. The store list comes from the "cartStoreList" argument, which must be set before the
 * view is created. getSelectedProdStoreList turns it into filtered store copies for the adapter. A
 * scroll listener shows a back-to-top button once the list is scrolled down far enough.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.databinding.FragmentCheckoutOrderSummaryRenewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.adapter.CheckoutSummaryRenewAdapter;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;

import java.util.ArrayList;
import java.util.List;

public class CheckoutOrderSummaryRenewFragment extends AbsStrawberryFragment {
    public static final String TAG = "CheckoutOrderSummaryRenewFragment";
    private ArrayList<GetCartResponse.GetCartStore> cartStoreList;
    private FragmentCheckoutOrderSummaryRenewBinding databinding;
    private GetCartResponse cartData;
    private CheckoutSummaryRenewAdapter adapter;

    /**
     * Returns the fragment already registered under TAG if there is one, so repeated navigation
     * reuses it. It does not set the arguments that onViewCreated reads.
     */
    public static Fragment getInstance(FragmentActivity activity) {
        Fragment fr = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fr == null) {
            fr = new CheckoutOrderSummaryRenewFragment();
        }
        return fr;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        databinding = FragmentCheckoutOrderSummaryRenewBinding.inflate(inflater, container, false);
        return databinding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        final int animationId = enter ? R.anim.from_x_end : R.anim.to_x_end;
        return AnimationUtils.loadAnimation(getActivity(), animationId);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // getArguments() must not be null here; the list is read on every view creation, so a
        // recreated view is rebuilt from the same arguments.
        cartStoreList = getArguments().getParcelableArrayList("cartStoreList");
        databinding.nsvMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The button appears once the content is scrolled more than 400 pixels down and
                // hides again at 400 or less.
                if (scrollY > 400) {
                    // back to top button
                    databinding.ivBackToTop.setVisibility(View.VISIBLE);
                } else {
                    databinding.ivBackToTop.setVisibility(View.GONE);
                }
            }
        });

        databinding.ivBackToTop.setOnClickListener(__ -> {
            databinding.nsvMain.smoothScrollTo(0, 0);
        });

        showList();
    }
    @Override
    public void onResume() {
        super.onResume();
        ((MainRenewActivity)getActivity()).showTitleMessage(getString(R.string.arr99).toUpperCase(), true);
    }

    private void showList() {
        adapter = new CheckoutSummaryRenewAdapter(getSelectedProdStoreList());
        databinding.rvStore.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        databinding.rvStore.setAdapter(adapter);
    }

    /**
     * Builds a new store object for each cart store with the same totals, discounts, shipments and
     * name, but with a product list holding only the selected products. Stores with no selected
     * products stay in the list with an empty product list. The objects in cartStoreList are never
     * changed, because the filtered list goes into the new object.
     */
    private List<GetCartResponse.GetCartStore> getSelectedProdStoreList() {
        List<GetCartResponse.GetCartStore> list = new ArrayList<>();
        for (GetCartResponse.GetCartStore item : cartStoreList) {
            GetCartResponse.GetCartStore i = new GetCartResponse.GetCartStore();
            i.setDiscountTotal(item.getDiscountTotal());
            i.setDiscounts(item.getDiscounts());
            i.setMId(item.getMId());
            i.setItemQty(item.getItemQty());
            i.setSubTotal(item.getSubTotal());
            i.setShipments(item.getShipments());
            i.setEcKarePV(item.getEcKarePV());
            i.setEcKareUSPV(item.getEcKareUSPV());
            List<GetCartResponse.GetCartStoreProd> pList = new ArrayList<>();
            for (GetCartResponse.GetCartStoreProd pItem : item.getProdList()) {
                if (pItem.isSelected()) {
                    pList.add(pItem);
                }
            }
            i.setProdList(pList);
            i.setShippingCharge(item.getShippingCharge());
            i.setName(item.getName());
            list.add(i);
        }
        return list;
    }
}
