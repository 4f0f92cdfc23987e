/*
 * Shows the user's order history as a paged list that loads the next page while the user scrolls
 * down. It can also be replaced by the results of a search by sales-order id. The fields page,
 * totalPage, isLoadingAPI, orderList and adapter are shared by the scroll listener, the search
 * button and both responses. The first history response creates the adapter, and a search by id
 * then submits its results into that adapter. Each row opens the order detail page for its id.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentOrderHistoryBinding;
import com.jaldeFen.android.databinding.ViewholderOrderHistoryNormalBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetOrdersResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryFragment extends RevampStrawberryFragment {

    public static String TAG = "OrderHistoryFragment";

    private FragmentOrderHistoryBinding binding;

    /**
     * Page numbers start at 1 and are raised before each next-page request.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * True while any request is in flight. It stops the scroll listener from starting an
     * overlapping page load.
     */
    private boolean isLoadingAPI;

    private List<GetOrdersResponse.Order> orderList;
    /**
     * Stays 0 until the first response, so the check page >= totalPage (1 >= 0) blocks scroll
     * loading until then.
     */
    private int totalPage;

    private OrderHistoryAdapter adapter;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainRenewActivity) mActivity).showTabFragment(false);

        binding = FragmentOrderHistoryBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvOrders.setLayoutManager(layoutManager);

        binding.ivBackToTop.setOnClickListener(vv -> {
            binding.rvOrders.smoothScrollToPosition(0);
        });

        binding.rvOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The back-to-top button is visible whenever the first visible row is past index
                // 0.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    binding.ivBackToTop.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBackToTop.setVisibility(View.GONE);
                }


                // Paging needs all of these: no request running, pages left, a downward scroll,
                // and at least one completely visible row past the first.
                if (isLoadingAPI) return;

                if (page >= totalPage) return;

                if (dy <= 0) return;

                int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();

                // Also returns on -1, which the layout manager gives when no row is completely
                // visible.
                if (lastPos <= 0) return;

                // Load the next page once the list is within 4 items of its end
                if (itemCount > (lastPos + 4)) return;


                // For example, with 20 rows loaded, paging starts once row 16 is completely
                // visible (20 > 16 + 4 is false). At row 15 it does not start.
                page += 1;
                getOrderHistoryAPI();
            }
        });


        binding.vSearchHeader.tvSearch.setOnClickListener(vv -> setClickable(() -> {
            // An empty search box reloads history from page 1. Removing the adapter sends the next
            // response down the first-page branch, which builds a new adapter.
            if (binding.vSearchHeader.etSoid.getText().toString().isEmpty()) {
                if (orderList != null) {
                    orderList.clear();
                }
                page = 1;
                binding.rvOrders.setAdapter(null);
                getOrderHistoryAPI();
            } else {
                // Results go into the existing adapter, which the first page response creates.
                getOrderBySOIDAPI(binding.vSearchHeader.etSoid.getText().toString());
            }
        }));

        // First load when the view is created.
        getOrderHistoryAPI();
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr427).toUpperCase(), true);
    }


    private void getOrderBySOIDAPI(String soId) {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getOrderBySOId(soId)
                .doOnSubscribe(d -> {
                    // The same flag as the paging load, so scroll paging pauses while a search
                    // runs.
                    isLoadingAPI = true;
                    setRetryCallBack(() -> {
                        getOrderBySOIDAPI(soId);
                    });

                    this.binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {
                    isLoadingAPI = false;
                    this.binding.rlLoading.setVisibility(View.GONE);
                })
                .subscribe(orderList -> {
                    // A non-empty result replaces the adapter's whole list. An empty one leaves
                    // the old list in place but hides the list behind the no-result view.
                    if (orderList.size() > 0) {
                        adapter.submitList(orderList);
                    }

                    binding.llNoResultFound.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
                    binding.rvOrders.setVisibility(orderList.size() == 0 ? View.GONE : View.VISIBLE);
                }, getErrorObserver()));
    }


    private void getOrderHistoryAPI() {
        // The request body is a JSON string such as {"pageSize":20,"page":2}.
        JsonObject params = new JsonObject();
        params.addProperty("pageSize", pageSize);
        params.addProperty("page", page);

        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getOrders(params.toString())
                .doOnSubscribe(d -> {
                    // The retry reads the current page field, so it repeats whichever page was
                    // last requested.
                    setRetryCallBack(this::getOrderHistoryAPI);
                    isLoadingAPI = true;
                    this.binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {
                    isLoadingAPI = false;
                    this.binding.rlLoading.setVisibility(View.GONE);
                })
                .subscribe(getOrdersResponse -> {
                    // Refreshed from every page response.
                    totalPage = getOrdersResponse.getPageTotal();

                    // A null adapter means this is the first page, either at start or after an
                    // empty search reset.
                    if (binding.rvOrders.getAdapter() == null) {
                        orderList = getOrdersResponse.getOrders();

                        binding.llNoResultFound.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
                        binding.rvOrders.setVisibility(orderList.size() == 0 ? View.GONE : View.VISIBLE);

                        // The adapter is created even when the first page is empty, so later
                        // searches can show their results.
                        adapter = new OrderHistoryAdapter(new DiffUtil.ItemCallback<GetOrdersResponse.Order>() {
                            @Override
                            public boolean areItemsTheSame(@NonNull GetOrdersResponse.Order oldItem, @NonNull GetOrdersResponse.Order newItem) {
                                return false;
                            }

                            @Override
                            public boolean areContentsTheSame(@NonNull GetOrdersResponse.Order oldItem, @NonNull GetOrdersResponse.Order newItem) {
                                return false;
                            }
                        });
                        binding.rvOrders.setAdapter(adapter);
                        adapter.submitList(orderList);
                    } else {
                        // Later pages are appended to a copy of the list, and the copy is
                        // submitted so the adapter's current list is never changed in place.
                        orderList = new ArrayList<>(orderList);
                        orderList.addAll(getOrdersResponse.getOrders());
                        adapter.submitList(orderList);
                    }

                    // A page shorter than pageSize is treated as the last one. For example, 45
                    // orders come back as 20, 20 and 5, and the five-order page sets page to
                    // totalPage, which stops further scroll loads.
                    if (getOrdersResponse.getOrders().size() < pageSize) {
                        page = totalPage;
                    }

                }, getErrorObserver()));
    }


    /**
     * Order list adapter. Its rows are all of one kind.
     */
    public class OrderHistoryAdapter extends ListAdapter<GetOrdersResponse.Order, OrderHistoryAdapter.ViewHolder> {
        /**
         * 20 dp in pixels, used on the left, right and bottom of each order card.
         */
        int margin = (int) (20 * Constant.DENSITY + 0.5f);

        protected OrderHistoryAdapter(@NonNull DiffUtil.ItemCallback<GetOrdersResponse.Order> diffCallback) {
            super(diffCallback);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Always creates a NormalViewHolder, so the cast in onBindViewHolder holds.
            return new NormalViewHolder(ViewholderOrderHistoryNormalBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((NormalViewHolder) holder).bind(position);
        }

        class NormalViewHolder extends ViewHolder {
            ViewholderOrderHistoryNormalBinding itemBinding;

            public NormalViewHolder(ViewholderOrderHistoryNormalBinding itemBinding) {
                super(itemBinding.getRoot());

                this.itemBinding = itemBinding;

                // The underlined "view detail" label does not depend on the order, so it is set
                // once per holder, not on each bind.
                SpannableString spanString = new SpannableString(getString(R.string.arr475) + ">");
                spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                this.itemBinding.tvViewDetail.setText(spanString);
            }

            void bind(int position) {
                GetOrdersResponse.Order data = getItem(position);

                itemBinding.setData(data);

                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(margin, 0, margin, margin);

                // The detail page is added on top of the history page with a back-stack entry. It
                // receives this row's id under the key "soId", which it reads on creation.
                itemBinding.tvViewDetail.setOnClickListener(v -> {
                    OrderDetailFragment fragment = new OrderDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("soId", data.getSoId());
                    fragment.setArguments(bundle);
                    mActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .addToBackStack(OrderDetailFragment.TAG)
                            .add(R.id.fragment_container, fragment, OrderDetailFragment.TAG)
                            .commit();
                });
            }
        }



        /**
         * Bare base holder, used only as the adapter's declared holder type.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }


}
