/*
 * Fetches the user's coupon list and shows it in a vertical list, or shows a no-results panel when
 * the list is empty. The request starts once the view exists, shows a loading overlay while it
 * runs, and registers itself as the retry action so the shared error handling can repeat it. A new
 * adapter is built for every non-empty response. Each row binds one CouponItem into its layout and
 * hides the divider on the final row.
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
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentDiscountCodeBinding;
import com.jaldeFen.android.databinding.ViewholderDiscountCodeItemBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.CouponItem;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

public class DiscountCodeFragment extends RevampStrawberryFragment {

    /**
     * Not final, so the value can be reassigned at runtime.
     */
    public static String TAG = "DiscountCodeFragment";

    private FragmentDiscountCodeBinding binding;

    //    region life cycle methods

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDiscountCodeBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDiscountCodeAPI();
    }

//    endregion

//    region private methods

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTabFragment(false);
        ((MainRenewActivity) mActivity).showTitleMessage(
                getString(R.string.arr550).toUpperCase(),
                true
        );
    }

    private void getDiscountCodeAPI() {
        addToDisposeBag(
                WebServiceModelRenew.getInstance(getContext()).getCouponList()
                        .doOnSubscribe(disposable -> {
                            // Registered at subscription time, so a retry triggered after a
                            // failure runs this same fetch again, including the loading overlay.
                            setRetryCallBack(this::getDiscountCodeAPI);
                            binding.rlLoading.setVisibility(View.VISIBLE);
                        })
                        .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                        .subscribe(list -> {
                            // An empty response hides the list area and shows the no-results
                            // panel. The adapter is not built in that case.
                            if (list.size() == 0) {
                                binding.rlDiscountScope.setVisibility(View.GONE);
                                binding.llNoResultFound.setVisibility(View.VISIBLE);
                            } else {
                                binding.rlDiscountScope.setVisibility(View.VISIBLE);
                                binding.llNoResultFound.setVisibility(View.GONE);
                                DiscountCodeAdapter discountCodeAdapter = new DiscountCodeAdapter(
                                        new DiffUtil.ItemCallback<CouponItem>() {
                                            // Both checks always return false, so DiffUtil treats
                                            // every coupon as a new item. Any later submitList on
                                            // this adapter would redraw every row.
                                            @Override
                                            public boolean areItemsTheSame(@NonNull CouponItem oldItem, @NonNull CouponItem newItem) {
                                                return false;
                                            }

                                            @Override
                                            public boolean areContentsTheSame(@NonNull CouponItem oldItem, @NonNull CouponItem newItem) {
                                                return false;
                                            }
                                        }
                                );
                                binding.rvDiscount.setLayoutManager(
                                        new LinearLayoutManager(
                                                getContext(),
                                                LinearLayoutManager.VERTICAL,
                                                false
                                        )
                                );
                                binding.rvDiscount.setAdapter(discountCodeAdapter);
                                // Submitted to a freshly created adapter, so the list shows
                                // exactly this response.
                                discountCodeAdapter.submitList(list);
                            }
                        }, getErrorObserver())
        );
    }

//    endregion

//    region classes

    class DiscountCodeAdapter extends
            ListAdapter<CouponItem, DiscountCodeAdapter.ViewHolder> {

        protected DiscountCodeAdapter(@NonNull DiffUtil.ItemCallback<CouponItem> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToParent false, so the row keeps layout
            // params from the RecyclerView without being added twice.
            return new ViewHolder(ViewholderDiscountCodeItemBinding.inflate(
                    getLayoutInflater(),
                    parent,
                    false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ViewholderDiscountCodeItemBinding itemBinding;

            public ViewHolder(
                    ViewholderDiscountCodeItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            void bind(int position) {
                // Hides the divider under the final coupon only. Since holders are recycled, every
                // other position sets it back to visible.
                if (position == getItemCount() - 1)
                    itemBinding.vDivider.setVisibility(View.GONE);
                else
                    itemBinding.vDivider.setVisibility(View.VISIBLE);
                itemBinding.setItem(getItem(position));
            }

        }

    }

//    endregion

}
