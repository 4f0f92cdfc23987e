/*
 * Lets the user choose a shipping method from the shipment list held by MainRenewActivity, showing
 * description lines under whichever option is selected. Opening the view loads the descriptions
 * for the activity's shipping country, records which shipment was selected then, and fills the
 * list once the response arrives. Tapping a row changes the selected flags directly on the
 * activity's shipment objects. When the screen closes, through the save button or by being
 * destroyed, the new selection is compared with the recorded one and the fragment below is asked
 * to reload.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentDeliveryMethodsBinding;
import com.jaldeFen.android.databinding.ViewholderDeliveryMethodBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.GetShippingOptionDesResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.util.List;

public class DeliveryMethodsRenewFragment extends RevampStrawberryFragment {
    public static final String TAG = "DeliveryMethodsRenewFragment";

    private FragmentDeliveryMethodsBinding databinding;

    /**
     * Filled only by a successful descriptions response. The adapter looks descriptions up in it
     * by shipment id.
     */
    private List<GetShippingOptionDesResponse> shippingOptionDescriptionList;
    /**
     * Id of the shipment that was selected when the descriptions arrived. It stays 0 until that
     * request succeeds, and it is the baseline for deciding whether the selection changed.
     */
    private int                                oriSelectedId;

//    region static methods

    public static Fragment getInstance(FragmentActivity activity) {
        // Reuses the instance already registered under TAG, so opening the screen again does not
        // create a second copy while one exists.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new DeliveryMethodsRenewFragment();
        }
        return fragment;
    }

//    endregion

//    region life cycle methods

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Slides in from the end edge on enter and back out to it on exit, whatever transit and
        // nextAnim are passed.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        databinding = FragmentDeliveryMethodsBinding.inflate(inflater, container, false);
        // The save button only exists when a CheckoutRenewFragment is registered under that tag,
        // because the handler below calls back into it. Reached any other way, the screen relies
        // on onDestroy alone.
        Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment");
        if (fragment == null) {
            databinding.tvSaveAndContinue.setVisibility(View.GONE);
        } else {
            databinding.tvSaveAndContinue.setVisibility(View.VISIBLE);
            databinding.tvSaveAndContinue.setOnClickListener(v -> setClickable(() -> {
                // Stops at the first selected shipment. If none is selected the screen still
                // closes, but checkout is not notified.
                GetCartResponse.CartShipment selectedShipment = null;
                for (GetCartResponse.CartShipment shipment : ((MainRenewActivity) mActivity).getShipments()) {
                    if (shipment.isSelected()) {
                        selectedShipment = shipment;
                        break;
                    }
                }
                // Pops before notifying checkout, so the callbacks below run while this screen is
                // leaving.
                mActivity.getSupportFragmentManager().popBackStack();
                if (selectedShipment == null) {
                    return;
                }
                // The cart is only requested again when the selected id differs from the one
                // recorded on load. For example, 3 recorded and 3 chosen skips the request.
                if (oriSelectedId != selectedShipment.getId()) {
                    ((CheckoutRenewFragment) fragment).updateDeliveryMethodAndGetCartRequest(false);
                }
                // Sends checkout to the address step for the chosen shipment type, passing whether
                // the selection changed. A type other than the three listed does nothing further.
                if (selectedShipment.getType() == GetCartResponse.ShipmentType.DELIVERY_ADDRESS.getType()) {
                    ((CheckoutRenewFragment) fragment).deliveryAddressOnClick(oriSelectedId != selectedShipment.getId());
                } else if (selectedShipment.getType() == GetCartResponse.ShipmentType.PICKUP.getType()) {
                    ((CheckoutRenewFragment) fragment).keLockerAddressOnClick(oriSelectedId != selectedShipment.getId());
                } else if (selectedShipment.getType() == GetCartResponse.ShipmentType.IFRAME.getType()) {
                    ((CheckoutRenewFragment) fragment).iframeAddressOnClick(oriSelectedId != selectedShipment.getId());
                }
            }));
        }
        return databinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The descriptions depend on the country currently set on the activity.
        getShippingOptionDescription(((MainRenewActivity) mActivity).getShippingCountry().getCountryName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without a break, the last selected shipment wins. If none is selected the id stays 0.
        int selectedId = 0;
        for (GetCartResponse.CartShipment shipment : ((MainRenewActivity) mActivity).getShipments()) {
            if (shipment.isSelected()) {
                selectedId = shipment.getId();
            }
        }
        // Only the topmost fragment in the manager's list is notified. It gets a checkout refresh
        // or a cart reload depending on its type.
        if (oriSelectedId != selectedId && mActivity.getSupportFragmentManager().getFragments().size() > 0) {
            Fragment fragment = mActivity.getSupportFragmentManager().getFragments().get(mActivity.getSupportFragmentManager().getFragments().size() - 1);
            if (fragment instanceof CheckoutRenewFragment) {
                ((CheckoutRenewFragment) fragment).updateDeliveryMethodAndGetCartRequest(true);
            }
            if (fragment instanceof ShoppingCartRenewFragment) {
                ((ShoppingCartRenewFragment) fragment).updateCartByApi();
            }
        }
    }

//    endregion

//    region private methods

    private void getShippingOptionDescription(String country) {
        addToDisposeBag(
                WebServiceModelRenew.getInstance(getContext()).getShippingOptionDescriptions(country)
                        .doOnSubscribe(disposable -> databinding.rlLoading.setVisibility(View.VISIBLE))
                        .doOnTerminate(() -> databinding.rlLoading.setVisibility(View.GONE))
                        .subscribe(shippingOptionDescriptionList -> {
                            // Saved before the adapter is built so that row binding can find
                            // descriptions.
                            DeliveryMethodsRenewFragment.this.shippingOptionDescriptionList = shippingOptionDescriptionList;

                            // The baseline is taken here, not at creation, so it reflects the
                            // selection at the moment the list is first shown.
                            for (GetCartResponse.CartShipment shipment : ((MainRenewActivity) mActivity).getShipments()) {
                                if (shipment.isSelected()) {
                                    oriSelectedId = shipment.getId();
                                }
                            }

                            // A new adapter is created on every successful response, with the
                            // description list handed over before any row binds.
                            DeliveryMethodsAdapter adapter = new DeliveryMethodsAdapter(new DeliveryMethodsDiffCallback());
                            adapter.setDesResponses(DeliveryMethodsRenewFragment.this.shippingOptionDescriptionList);
                            databinding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            databinding.list.setAdapter(adapter);
                            // Submits the activity's own list, so selection changes made here stay
                            // on the shared shipment objects after the fragment is gone.
                            adapter.submitList(((MainRenewActivity) mActivity).getShipments());
                        }, getErrorObserver())
        );
    }

    @Override
    public void updateActivityFrame() {

    }

//    endregion

//    region classes

    class DeliveryMethodsAdapter extends ListAdapter<GetCartResponse.CartShipment, DeliveryMethodsAdapter.ViewHolder> {
        List<GetShippingOptionDesResponse> desResponses;

        public DeliveryMethodsAdapter(DeliveryMethodsDiffCallback diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewholderDeliveryMethodBinding binding = ViewholderDeliveryMethodBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Passing last hides the divider under the final row. Passing the whole current list
            // lets a click clear every other row.
            holder.onBind(getItem(position), position == getItemCount() - 1, getCurrentList());
        }

        public void setDesResponses(List<GetShippingOptionDesResponse> desResponses) {
            this.desResponses = desResponses;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewholderDeliveryMethodBinding binding;

            public ViewHolder(ViewholderDeliveryMethodBinding dataBinding) {
                super(dataBinding.getRoot());
                binding = dataBinding;
            }

            public void onBind(GetCartResponse.CartShipment shipment, boolean last, List<GetCartResponse.CartShipment> shipments) {
                binding.vDivider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
                // Descriptions are shown only under the selected shipment. They are still rebuilt
                // for hidden rows.
                binding.llDescriptions.setVisibility(shipment.isSelected() ? View.VISIBLE : View.GONE);
                // Holders are recycled, so views added during an earlier bind must be cleared
                // first or lines would pile up.
                binding.llDescriptions.removeAllViews();

                GetShippingOptionDesResponse desResponse = findShippingOptionDesById(shipment.getId());
                if (desResponse != null) {
                    for (int i = 0; i < desResponse.getDescriptions().size(); i++) {
                        TextView textView = new TextView(getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Converts dp to pixels, rounding to nearest: at density 2.0, 15 * 2.0 +
                        // 0.5 = 30.5, which casts to 30 px of bottom margin. The 40 dp end margin
                        // is computed the same way.
                        layoutParams.setMargins(0, 0, 0, (int) (15 * Constant.DENSITY + 0.5f));
                        layoutParams.setMarginEnd((int) (40 * Constant.DENSITY + 0.5f));
                        textView.setLayoutParams(layoutParams);
                        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.outfit_semibold));
                        textView.setTextColor(getContext().getResources().getColor(R.color.color_a1a1a1));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                        // Each description string is parsed as HTML, so markup in the response is
                        // rendered, not shown as text.
                        textView.setText(Html.fromHtml(desResponse.getDescriptions().get(i)));
                        binding.llDescriptions.addView(textView);
                    }
                }

                // Both the row area and the radio button select this shipment.
                binding.rlClickScope.setOnClickListener(v -> itemClick(shipments, shipment));
                binding.rbItem.setOnClickListener(v -> itemClick(shipments, shipment));
                binding.setShipment(shipment);
                binding.executePendingBindings();
            }

            private void itemClick(List<GetCartResponse.CartShipment> shipments, GetCartResponse.CartShipment shipment) {
                // Compares by reference, so exactly the tapped object is marked selected and every
                // other one in the list is cleared.
                for (GetCartResponse.CartShipment s : shipments) {
                    if (shipment == s) {
                        s.setSelected(true);
                    } else {
                        s.setSelected(false);
                    }
                }
                // The flags change inside the same objects, so the whole list is rebound. This
                // moves the description block and radio state to the new row.
                notifyDataSetChanged();
            }

            /**
             * Linear search by id. It returns null when descriptions have not loaded or no entry
             * matches, and the row then shows no descriptions.
             */
            public GetShippingOptionDesResponse findShippingOptionDesById(int id) {
                if (desResponses == null) {
                    return null;
                }
                for (GetShippingOptionDesResponse desResponse : desResponses) {
                    if (desResponse.getId() == id) {
                        return desResponse;
                    }
                }
                return null;
            }
        }
    }

    /**
     * An item is the same only if it is the identical object, and its contents are considered
     * unchanged whenever the ids match.
     */
    class DeliveryMethodsDiffCallback extends DiffUtil.ItemCallback<GetCartResponse.CartShipment> {

        @Override
        public boolean areItemsTheSame(@NonNull GetCartResponse.CartShipment oldItem, @NonNull GetCartResponse.CartShipment newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull GetCartResponse.CartShipment oldItem, @NonNull GetCartResponse.CartShipment newItem) {
            return oldItem.getId() == newItem.getId();
        }
    }

//    endregion
}
