/*
 * Shows one order fetched by its sales-order id and lists its stores, each with its own fee lines
 * and a nested list of products. The fetch runs once the view exists. It fills the page binding,
 * sets the shared currency field that both adapters read, and then submits the order's stores to
 * the outer adapter. Each store row owns an inner adapter for its products. From this page a
 * tracking page can be opened, an unpaid order can be paid again, and products can be opened or
 * added to the bag.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentOrderDetailRenewBinding;
import com.jaldeFen.android.databinding.ViewholderCartStoreFeeBinding;
import com.jaldeFen.android.databinding.ViewholderOrderDetailProdRenewBinding;
import com.jaldeFen.android.databinding.ViewholderOrderDetailStoreRenewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.datastructure.Currency;
import com.jaldeFen.android.renew.datastructure.GetOrdersResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.ShopCartUtil;

/**
 * Each adapter bind reads the currency field, so it must be set from the response before any list
 * is submitted.
 */
public class OrderDetailFragment extends PaymentBaseFragment {
    public static String TAG = "OrderDetailFragment";

    private FragmentOrderDetailRenewBinding binding;
    private OrderDetailAdapter adapter;
    Currency currency = null;

    private String soId;


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Uses from_x_end when entering and to_x_end when leaving, whatever transit or nextAnim
        // the system passes.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailRenewBinding.inflate(inflater, container, false);

        // Falls back to an empty id when the argument key is absent. The value is kept for both
        // the fetch and the tracking page.
        soId = getArguments().getString("soId", "");

        // The underline spans the whole label, including the trailing ">".
        SpannableString spanString = new SpannableString(getString(R.string.arr520) + ">");
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        binding.tvTrackMyOrder.setText(spanString);
        binding.tvTrackMyOrder.setOnClickListener(vv -> setClickable(() -> {
            // The tracking page is added on top of this one, not swapped in, and is put on the
            // back stack so that back returns here. It receives the same soId.
            OrderTrackFragment productFragment = new OrderTrackFragment();
            Bundle bundle = new Bundle();
            bundle.putString("soId", soId);
            productFragment.setArguments(bundle);
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(OrderTrackFragment.TAG)
                    .add(R.id.fragment_container, productFragment, OrderTrackFragment.TAG)
                    .commit();
        }));

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order list needs its layout manager before the response sets an adapter on it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvOrders.setLayoutManager(layoutManager);

        // Loads the order as soon as the view exists.
        getOrderBySOIDAPI(soId);
    }


    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr427).toUpperCase(), true);
    }


    private void getOrderBySOIDAPI(String soId) {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getOrderBySOId(soId)
                .doOnSubscribe(d -> {
                    // Registers a retry that repeats the same request with the same id.
                    setRetryCallBack(() -> {
                        getOrderBySOIDAPI(soId);
                    });

                    this.binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {
                    // Hides the loader when the request ends, whether it succeeded or failed.
                    this.binding.rlLoading.setVisibility(View.GONE);
                })
                .subscribe(orderList -> {
                    // Only the first order in the response is shown. An empty response shows the
                    // no-result view instead.
                    if (orderList.size() != 0) {
                        // Set before submitList below, so store and product rows format amounts in
                        // this order's currency.
                        currency = orderList.get(0).getCurrency();
                        binding.setOrder(orderList.get(0));

                        // The continue-pay action is wired only when a payment exists, allows
                        // resubmission and is still unpaid. Otherwise the button keeps no
                        // listener.
                        if(binding.getOrder().getPayment() != null && binding.getOrder().getPayment().isAllowResubmit() && !binding.getOrder().getPayment().isPaid()){
                            binding.tvContinuePay.setOnClickListener(vv -> {
                                // The resubmit call sends the bound order's id, payment type and
                                // region.
                                addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getResubmitPayment(binding.getOrder().getSoId(),binding.getOrder().getPayment().getPaymentType(),binding.getOrder().getRegion()).subscribe(paymentResponse -> {
                                    if(paymentResponse.isSuccess()){
                                        // On success the response goes to the inherited payment
                                        // handler with an empty second argument. A response that
                                        // reports failure shows a dialog, and errors go to the
                                        // shared error observer.
                                        handlePaymentResponse(paymentResponse,"");
                                    }else{
                                        DialogUtil.showOOPSMessageDialog(mActivity,mActivity.getString(R.string.arr569),mActivity.getString(R.string.arr50),null);
                                    }
                                },getErrorObserver()));
                            });
                        }

                        binding.llNoResultFound.setVisibility(View.GONE);

                        // The first response creates the adapter. Later responses reuse it.
                        if (binding.rvOrders.getAdapter() == null) {
                            // Both callbacks return false, so on every submit each store counts as
                            // a new item and its row is rebound.
                            adapter = new OrderDetailAdapter(new DiffUtil.ItemCallback<GetOrdersResponse.OrderStore>() {
                                @Override
                                public boolean areItemsTheSame(@NonNull GetOrdersResponse.OrderStore oldItem, @NonNull GetOrdersResponse.OrderStore newItem) {
                                    return false;
                                }

                                @Override
                                public boolean areContentsTheSame(@NonNull GetOrdersResponse.OrderStore oldItem, @NonNull GetOrdersResponse.OrderStore newItem) {
                                    return false;
                                }
                            });

                            binding.rvOrders.setAdapter(adapter);
                            adapter.submitList(orderList.get(0).getStores());

                            binding.llNoResultFound.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            adapter.submitList(orderList.get(0).getStores());
                            // Forces an immediate rebind of every row on top of the diff that
                            // submitList runs.
                            adapter.notifyDataSetChanged();
                        }


                    } else {
                        binding.llNoResultFound.setVisibility(View.VISIBLE);
                    }
                }, getErrorObserver()));
    }






    /**
     * Outer list adapter with one row per store in the order.
     */
    public class OrderDetailAdapter extends ListAdapter<GetOrdersResponse.OrderStore, OrderDetailAdapter.ViewHolder> {
        /**
         * 20 dp converted to pixels and rounded to the nearest whole pixel. For example, a density
         * of 2.625 gives 52.5 + 0.5 = 53 px.
         */
        int margin = (int) (20 * Constant.DENSITY + 0.5f);

        protected OrderDetailAdapter(@NonNull DiffUtil.ItemCallback<GetOrdersResponse.OrderStore> diffCallback) {
            super(diffCallback);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderOrderDetailStoreRenewBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewholderOrderDetailStoreRenewBinding itemBinding;

            public ViewHolder(ViewholderOrderDetailStoreRenewBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            /**
             * Binds one store: its fee lines, its shipping method, its spacing and its product
             * list.
             */
            void bind(int position) {

                itemBinding.setCurrency(currency);


                GetOrdersResponse.OrderStore order = getItem(position);
                // Holders are recycled, so fee views from the previous store are removed before
                // new ones are added.
                itemBinding.llDiscountDetail.removeAllViews();

                // Stays empty when no entry has type "shipmentFee". If several have it, the last
                // one's name wins.
                String shipMethod = "";

                for(GetOrdersResponse.InfoListOrDiscountCharge info : order.getDiscountChargeList()){
                    if(info.getType().equals("shipmentFee")){
                        shipMethod = info.getName();
                    }

                    // One fee row is inflated per discount or charge entry, including the shipping
                    // fee itself.
                    ViewholderCartStoreFeeBinding feeBinding = ViewholderCartStoreFeeBinding.inflate(LayoutInflater.from(itemView.getContext()));
                    feeBinding.tvTitle.setText(info.getName());
                    // The amount must parse as a float, or parseFloat throws inside bind.
                    feeBinding.tvAmount.setText(AppCom.getDecimalFormatWithCurrencyPrice(currency,Float.parseFloat(info.getAmount())));

                    itemBinding.llDiscountDetail.addView(feeBinding.getRoot());
                }
                itemBinding.setShippingMethod(shipMethod);

                itemBinding.setData(order);

                // Only the last store row gets no bottom margin. Every other store is spaced 20 dp
                // from the next.
                if (position == getItemCount() - 1) {
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(0, 0, 0, 0);
                } else {
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(0, 0, 0, margin);
                }

                // The nested layout manager and adapter are created once per holder and reused
                // when the holder is recycled. Only the submitted product list changes.
                if (itemBinding.rvProducts.getLayoutManager() == null) {
                    itemBinding.rvProducts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                }

                if (itemBinding.rvProducts.getAdapter() == null) {
                    // These callbacks also return false, so every product counts as new on each
                    // submit.
                    itemBinding.rvProducts.setAdapter(new OrderDetailProductAdapter(new DiffUtil.ItemCallback<ProductItem>() {
                        @Override
                        public boolean areItemsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
                            return false;
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
                            return false;
                        }
                    }));
                }

                ((OrderDetailProductAdapter) itemBinding.rvProducts.getAdapter()).submitList(order.getProds());
            }
        }
    }


    /**
     * Inner adapter that lists the products of one store.
     */
    public class OrderDetailProductAdapter extends ListAdapter<ProductItem, OrderDetailProductAdapter.ViewHolder> {
        /**
         * 10 dp in pixels, rounded the same way as the store margin.
         */
        int margin = (int) (10 * Constant.DENSITY + 0.5f);

        protected OrderDetailProductAdapter(@NonNull DiffUtil.ItemCallback<ProductItem> diffCallback) {
            super(diffCallback);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderOrderDetailProdRenewBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewholderOrderDetailProdRenewBinding itemBinding;

            public ViewHolder(ViewholderOrderDetailProdRenewBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            void bind(int position) {
                // OR-ing the flag keeps the other paint flags and strikes through the recommended
                // price. It is reapplied on every bind because holders are reused.
                itemBinding.tvRrp.setPaintFlags(itemBinding.tvRrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                itemBinding.setCurrency(currency);

                // The divider is hidden only under the last product of the store.
                if (position == getItemCount() - 1) {
                    itemBinding.divider.setVisibility(View.GONE);
                } else {
                    itemBinding.divider.setVisibility(View.VISIBLE);
                }

                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(0, margin, 0, 0);


                ProductItem item = getItem(position);

                itemBinding.setData(item);

                // A listener is set for every row, but it acts only on items whose option type is
                // neither 2 nor 3. It records the selection for analytics and then opens the
                // product detail with request code 3063.
                itemView.setOnClickListener(vv -> {
                    if (item.getOptionType() != 2 && item.getOptionType() != 3) {
                        FirebaseAnalyticsUtil.shared.trackSelectProduct(item);
                        ProductDetailRenewActivity_.intent(getContext()).mProductId(item.getProdID()).startForResult(3063);
                    }
                });

                // Option types 2 and 3 cannot be opened or added to the bag
                if (item.getOptionType() == 2 || item.getOptionType() == 3) {
                    // Both branches set the colour, the RRP visibility and the bag button, so a
                    // recycled holder never keeps the state of the item it showed before.
                    itemBinding.tvPrice.setTextColor(itemView.getResources().getColor(R.color.color_080808));
                    itemBinding.tvRrp.setVisibility(View.GONE);
                    itemBinding.llAddToBag.setVisibility(View.GONE);
                } else {
                    itemBinding.tvPrice.setTextColor(itemView.getResources().getColor(R.color.color_e4483f));
                    itemBinding.tvRrp.setVisibility(View.VISIBLE);
                    itemBinding.llAddToBag.setVisibility(View.VISIBLE);
                    itemBinding.llAddToBag.setOnClickListener((vv) -> {
                        // Adds one unit, passed as the string "1", then refreshes the bag count in
                        // the hosting activity.
                        ShopCartUtil.shared.addItem(item,String.valueOf(1));
                        ((MainRenewActivity)mActivity).setBagCnt();
                        // The toast uses a custom layout and stretches across the screen width.
                        Toast toast = Toast.makeText(getContext(), R.string.arr31, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                        toast.setView(getLayoutInflater().inflate(R.layout.toast_add_to_bag, null));
                        toast.show();
                    });
                }
            }
        }
    }


}
