/*
 * Shows two selectable address lists, delivery and billing, and lets the user pick one of each,
 * open an editor to add or edit an entry, or switch billing to "same as delivery". When the view
 * is created it reads any preselected addresses from the arguments, loads the delivery list, and
 * from that result loads the billing list, so the loading overlay stays up until both have
 * arrived. Each list is reordered so that the chosen or default address comes first, and the
 * selectedDeliveryAddress and selectedBillingAddress fields follow the user's pick. When
 * destroyed, it passes the chosen pair to the fragment tagged CheckoutRenewFragment if one is
 * found, and updateListAdapter reloads one list by type.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAddressBookBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.adapter.AddressSelectAdapter;
import com.jaldeFen.android.renew.datastructure.DeliveryAddress;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.util.List;

public class AddressBookFragment extends RevampStrawberryFragment {
    public static String TAG = "AddressBookFragment";
    /**
     * These values go to the editor as "addressType" and come back to updateListAdapter, where any
     * value other than DELIVERY_ADDRESS_TYPE reloads the billing list.
     */
    public static int BILLING_ADDRESS_TYPE = 1;
    public static int DELIVERY_ADDRESS_TYPE = 2;

    private FragmentAddressBookBinding binding;
    private AddressSelectAdapter billingAdapter;
    private AddressSelectAdapter deliveryAdapter;
    /**
     * Set in onViewCreated when a fragment tagged AccountRenewFragment.TAG exists. When true, the
     * same-as-billing switch stays hidden and both adapters get false as their third argument.
     */
    private boolean isFromAccountPage;
    /**
     * Seeded from the arguments, then changed by list taps and by each list load. onDestroy reads
     * both to build what it passes to checkout.
     */
    private DeliveryAddress selectedDeliveryAddress = null;
    private DeliveryAddress selectedBillingAddress = null;

    /**
     * Returns the fragment already registered under TAG if there is one, otherwise a new instance.
     * Because an instance can be reused, onDestroy clears its arguments.
     */
    public static Fragment getInstance(FragmentActivity act) {
        Fragment fragment = act.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null)
            fragment = new AddressBookFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAddressBookBinding.inflate(inflater, container, false);
        // An empty listener still makes the overlay clickable, so taps made while loading are
        // consumed here and never reach the views beneath it.
        binding.rlLoading.setOnClickListener((v) -> {

        });
        return binding.getRoot();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return enter ? AnimationUtils.loadAnimation(mActivity, R.anim.from_x_end) : AnimationUtils.loadAnimation(mActivity, R.anim.to_x_end);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Worked out each time the view is created, before either list loads, because both
        // adapters and the switch visibility depend on it.
        isFromAccountPage = mActivity.getSupportFragmentManager().findFragmentByTag(AccountRenewFragment.TAG) != null;
        if (isFromAccountPage) {
            binding.cbSameAsBillingAddress.setChecked(false);
            binding.cbSameAsBillingAddress.setVisibility(View.GONE);
        }
        // getArguments() must already be set at this point or the call throws. A missing key
        // leaves the field null, and a null field makes that list fall back to default-first
        // ordering.
        selectedDeliveryAddress = getArguments().getParcelable("deliveryAddress");
        selectedBillingAddress = getArguments().getParcelable("billingAddress");
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr402));
        // Every toggle re-runs setSameAsBillingAddress, which swaps between the billing list and
        // the summary block.
        binding.cbSameAsBillingAddress.setOnCheckedChangeListener((v, isChecked) -> {
            setSameAsBillingAddress();
        });
        // Opens the editor in create mode (no "addressItem") with add rather than replace, so this
        // fragment stays underneath and the back stack entry returns to it.
        binding.tvAddDeliveryAddress.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.arr407));
            bundle.putInt("addressType", DELIVERY_ADDRESS_TYPE);
            Fragment fragment = AddressBookCreateFragment.getInstance(mActivity);
            fragment.setArguments(bundle);
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(AddressBookCreateFragment.TAG)
                    .add(R.id.fragment_container, fragment, AddressBookCreateFragment.TAG)
                    .commit();
        });
        binding.tvAddBillingAddress.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.arr408));
            bundle.putInt("addressType", BILLING_ADDRESS_TYPE);
            Fragment fragment = AddressBookCreateFragment.getInstance(mActivity);
            fragment.setArguments(bundle);
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(AddressBookCreateFragment.TAG)
                    .add(R.id.fragment_container, fragment, AddressBookCreateFragment.TAG)
                    .commit();
        });
        // On the first load, forceRefresh is false so any preselected address is kept on top, and
        // onceLoadOneMore is true so the billing list is fetched after the delivery list.
        getDeliveryAddress(false, true);
    }


    /**
     * Copies each item's default flag into its select flag, which replaces any earlier selection.
     * If several items are defaults, all of them end up selected. An empty list is left unchanged.
     */
    private void setAddressListDefaultToSelect(List<DeliveryAddress> itemList) {
        if (itemList.size() > 0) {
            for (DeliveryAddress item : itemList) {
                item.setSelect(item.isDefault());
            }
        }
    }

    /**
     * doOnSubscribe shows the overlay and registers a retry callback that repeats this call with
     * the same flags. Errors go to the shared error observer. Nothing here hides the overlay:
     * setDeliveryAddressView does that when no billing load follows, otherwise the billing load's
     * doOnTerminate does.
     */
    private void getDeliveryAddress(boolean forceRefresh, boolean onceLoadOneMore) {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getShippingAddressList()
                .doOnSubscribe((v) -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    setRetryCallBack(() -> {
                        getDeliveryAddress(forceRefresh, onceLoadOneMore);
                    });
                })
                .subscribe(deliveryAddresses -> {
                    setDeliveryAddressView(forceRefresh, onceLoadOneMore, deliveryAddresses);
                }, getErrorObserver()));
    }

    private void setDeliveryAddressView(boolean forceRefresh, boolean onceLoadOneMore, List<DeliveryAddress> deliveryAddresses) {
        setAddressListDefaultToSelect(deliveryAddresses);
        // When a delivery address was passed in without a billing one, the switch starts unchecked
        // so the billing list is shown.
        if (selectedDeliveryAddress != null && selectedBillingAddress == null) {
            binding.cbSameAsBillingAddress.setChecked(false);
        }
        // The adapter, layout manager and click handler are built once. Later loads only submit a
        // new list.
        if (deliveryAdapter == null) {
            // Both checks return false, so DiffUtil treats every item as removed and reinserted on
            // each submitList and every row rebinds. This holds even though the select flags are
            // changed on the same objects.
            deliveryAdapter = new AddressSelectAdapter(new DiffUtil.ItemCallback() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return false;
                }
            }, binding.rvDeliverAddress, !isFromAccountPage);
            binding.rvDeliverAddress.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.rvDeliverAddress.setAdapter(deliveryAdapter);
            // position indexes the adapter's current list, which is the already reordered list
            // passed to submitList.
            deliveryAdapter.setOnItemClickListener((v, position) -> {
                switch (v.getId()) {
                    case R.id.ivEdit:
                        // setClickable drops a second tap within 300 ms, so one tap cannot add the
                        // editor twice.
                        setClickable(() -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", getString(R.string.arr710));
                            bundle.putInt("addressType", DELIVERY_ADDRESS_TYPE);
                            bundle.putParcelable("addressItem", deliveryAdapter.getCurrentList().get(position));
                            Fragment fragment = AddressBookCreateFragment.getInstance(mActivity);
                            fragment.setArguments(bundle);
                            mActivity.getSupportFragmentManager()
                                    .beginTransaction()
                                    .addToBackStack(AddressBookCreateFragment.TAG)
                                    .add(R.id.fragment_container, fragment, AddressBookCreateFragment.TAG)
                                    .commit();
                        });
                        break;
                    // Single selection: clear every flag, flag the tapped item, store it, and
                    // refresh the same-as-billing summary. notifyDataSetChanged is needed because
                    // the objects are changed in place and no new list is submitted.
                    case R.id.cbItemCheck:
                        setClickable(() -> {
                            for (DeliveryAddress item : deliveryAdapter.getCurrentList()) {
                                item.setSelect(false);
                            }
                            deliveryAdapter.getCurrentList().get(position).setSelect(true);
                            selectedDeliveryAddress = deliveryAdapter.getCurrentList().get(position);
                            setSameAsBillingAddress();
                            deliveryAdapter.notifyDataSetChanged();
                        });
                        break;
                }
            });
        }
        // With forceRefresh set, or nothing preselected, the default address goes first and the
        // selection is read back from the flags. Otherwise the selected address is moved to the
        // top.
        deliveryAdapter.submitList(setSelectedDeliveryAddressToAdapterTop(deliveryAddresses, selectedDeliveryAddress, false, forceRefresh));
        // 若沒送資料則隱藏同帳單地址開關
        if (deliveryAddresses.size() == 0) {
            // With no delivery addresses the switch is hidden, but its checked state is left as it
            // was.
            binding.cbSameAsBillingAddress.setVisibility(View.GONE);
        } else {
            binding.cbSameAsBillingAddress.setVisibility(isFromAccountPage ? View.GONE : View.VISIBLE);  // 從帳號頁進入隱藏同帳單地址
            // The switch is checked only when both IDs match. For example, billing "A1" and
            // delivery "A1" gives checked and the summary shows the delivery address, while "A1"
            // and "B2" gives unchecked.
            if (selectedBillingAddress != null && selectedDeliveryAddress != null) {
                if (selectedBillingAddress.getAddId().equals(selectedDeliveryAddress.getAddId())) {
                    binding.cbSameAsBillingAddress.setChecked(true);
                } else {
                    binding.cbSameAsBillingAddress.setChecked(false);
                }
            }
            setSameAsBillingAddress();
        }
        // The billing load is chained only for the first load. A delivery-only reload hides the
        // overlay here instead.
        if (onceLoadOneMore) {
            getBillingAddress(false);
        } else {
            binding.rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * doOnTerminate hides the overlay on both success and error, which also ends the chained load
     * started from setDeliveryAddressView.
     */
    private void getBillingAddress(boolean forceRefresh) {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getBillAddressList()
                .doOnSubscribe((v) -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    setRetryCallBack(() -> {
                        getBillingAddress(forceRefresh);
                    });
                })
                .doOnTerminate(() -> {
                    binding.rlLoading.setVisibility(View.GONE);
                })
                .subscribe(deliveryAddresses -> {
                    setBillingAddressView(forceRefresh, deliveryAddresses);
                }, getErrorObserver()));
    }

    /**
     * Works like setDeliveryAddressView, but picking a billing item does not touch the
     * same-as-billing switch or its summary.
     */
    private void setBillingAddressView(boolean forceRefresh, List<DeliveryAddress> deliveryAddresses) {
        setAddressListDefaultToSelect(deliveryAddresses);
        if (billingAdapter == null) {
            billingAdapter = new AddressSelectAdapter(new DiffUtil.ItemCallback() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return false;
                }
            }, binding.rvBillingAddress, !isFromAccountPage);
            binding.rvBillingAddress.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.rvBillingAddress.setAdapter(billingAdapter);
            billingAdapter.setOnItemClickListener((v, position) -> {
                switch (v.getId()) {
                    case R.id.ivEdit:
                        setClickable(() -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", getString(R.string.arr711));
                            bundle.putInt("addressType", BILLING_ADDRESS_TYPE);
                            bundle.putParcelable("addressItem", billingAdapter.getCurrentList().get(position));
                            Fragment fragment = AddressBookCreateFragment.getInstance(mActivity);
                            fragment.setArguments(bundle);
                            mActivity.getSupportFragmentManager()
                                    .beginTransaction()
                                    .addToBackStack(AddressBookCreateFragment.TAG)
                                    .add(R.id.fragment_container, fragment, AddressBookCreateFragment.TAG)
                                    .commit();
                        });
                        break;
                    case R.id.cbItemCheck:
                        setClickable(() -> {
                            for (DeliveryAddress item : billingAdapter.getCurrentList()) {
                                item.setSelect(false);
                            }
                            billingAdapter.getCurrentList().get(position).setSelect(true);
                            selectedBillingAddress = billingAdapter.getCurrentList().get(position);
                            billingAdapter.notifyDataSetChanged();
                        });
                        break;
                }
            });
        }
        // isBilling is true here, which allows the early return when the billing and delivery IDs
        // match.
        billingAdapter.submitList(setSelectedDeliveryAddressToAdapterTop(deliveryAddresses, selectedBillingAddress, true, forceRefresh));
    }

    // 把預設地址排到最上面
    private List sortDefaultToTop(List<DeliveryAddress> items) {
        // Moves the first item whose default flag is set to index 0 and keeps the others in their
        // order. The list is changed in place, so it must be mutable. Example: [B, D(default), C]
        // becomes [D, B, C].
        if (items.size() > 0) {
            DeliveryAddress current = null;
            for (DeliveryAddress item : items) {
                if (item.isDefault()) {
                    current = item;
                    break;
                }
            }
            if (current != null) {
                items.remove(current);
                items.add(0, current);
            }
            return items;
        } else {
            return items;
        }
    }

    /**
     * 將選到的地址更新到相對應變數
     */
    @NonNull
    private List<DeliveryAddress> setSelectedDeliveryAddress(List<DeliveryAddress> items, boolean isBilling) {
        // An empty list clears the matching field. Otherwise the last flagged item wins, and if no
        // item is flagged the field keeps its old value.
        if (items.size() == 0) {
            if (isBilling) {
                selectedBillingAddress = null;
            } else {
                selectedDeliveryAddress = null;
            }
        } else {
            for (DeliveryAddress item : items) {
                if (item.isSelect()) {
                    if (isBilling) {
                        selectedBillingAddress = item;
                    } else {
                        selectedDeliveryAddress = item;
                    }
                }
            }
        }
        return items;
    }

    /**
     * 將指定物件排到 items 集合最上面
     */
    @NonNull
    private List<DeliveryAddress> setSelectedDeliveryAddressToAdapterTop(List<DeliveryAddress> items, DeliveryAddress moveTopDeliveryAddress, boolean isBilling, boolean forceRefresh) {
        // forceRefresh ignores moveTopDeliveryAddress, which is why reloads after editing put the
        // default first.
        if (forceRefresh) {  // 需要更新清單時 把預設的排到最上面
            return setSelectedDeliveryAddress(sortDefaultToTop(items), isBilling);
        }
        // 未指定地址時 把預設的排到最上面
        if (moveTopDeliveryAddress == null) {
            return setSelectedDeliveryAddress(sortDefaultToTop(items), isBilling);
        }
        if (items.size() > 0) {
            // 當選帳單地址與寄送地址相同 擇不修改帳單地址位置
            if (isBilling && selectedDeliveryAddress != null && selectedBillingAddress != null) {
                if (selectedBillingAddress.getAddId().equals(selectedDeliveryAddress.getAddId())) {
                    return items;
                }
            }
            // using for find item to move
            DeliveryAddress current = moveTopDeliveryAddress;
            // Clears every select flag while searching, so only the moved item ends up selected.
            for (DeliveryAddress item : items) {
                if (item.getAddId().equals(moveTopDeliveryAddress.getAddId())) {
                    current = item;
                }
                item.setSelect(false);
            }
            current.setSelect(true);
            items.remove(current);
            items.add(0, current);
        }
        return items;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Billing is the delivery address when the switch is checked. Otherwise it is
        // selectedBillingAddress, but only when billingAdapter exists and its list is not empty,
        // and null in every other case.
        if (mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment") != null) {
            CheckoutRenewFragment checkout = ((CheckoutRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment"));
            checkout.setDeliveryAddress(this.selectedDeliveryAddress,
                    binding.cbSameAsBillingAddress.isChecked() ?
                            selectedDeliveryAddress
                            :
                            (billingAdapter != null && (billingAdapter == null || billingAdapter.getCurrentList().size() != 0)) ?
                                    selectedBillingAddress
                                    :
                                    null);
        }
        // Clears arguments so a reused instance cannot reread these addresses. Once the state is
        // saved (a rotation, or the activity stopped before it ends) setArguments would throw, so
        // they are left as they are.
        if (!isStateSaved()) {
            this.setArguments(null);
        }
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTabFragment(false);
    }

    /**
     * Checked with a delivery address: hides the billing list and its add button and fills the
     * summary with the delivery name, address and mobile. Checked with no delivery address:
     * nothing changes. Unchecked: restores the list and re-derives selectedBillingAddress from the
     * billing adapter's flags.
     */
    public void setSameAsBillingAddress() {
        if (binding.cbSameAsBillingAddress.isChecked()) {
            // 用與寄件相同地址時 藏帳單地址清單與新增帳單地址按鈕 顯示相同地址區塊
            if (this.selectedDeliveryAddress != null) {
                binding.rvBillingAddress.setVisibility(View.GONE);
                binding.tvAddBillingAddress.setVisibility(View.GONE);
                binding.llSameAsBillingAddress.setVisibility(View.VISIBLE);
                binding.tvSameAsBillingName.setText(selectedDeliveryAddress.getFullName());
                binding.tvSameAsBillingAddress.setText(selectedDeliveryAddress.getFullAddress());
                binding.tvSameAsBillingPhone.setText(selectedDeliveryAddress.getMobile());
            }
        } else {
            binding.rvBillingAddress.setVisibility(View.VISIBLE);
            binding.tvAddBillingAddress.setVisibility(View.VISIBLE);
            binding.llSameAsBillingAddress.setVisibility(View.GONE);
            if (billingAdapter != null) {
                setSelectedDeliveryAddress(billingAdapter.getCurrentList(), true);
            }
        }
    }

    /**
     * A delivery reload passes onceLoadOneMore as false, so the billing list is not fetched again.
     */
    public void updateListAdapter(boolean forceRefresh, int addressType) {
        if (addressType == DELIVERY_ADDRESS_TYPE) {
            getDeliveryAddress(forceRefresh, false);
        } else {
            getBillingAddress(forceRefresh);
        }
    }
}
