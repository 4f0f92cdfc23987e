/*
 * Lets the user pick a payment method during checkout and fill in its card fields. The methods
 * passed in the arguments appear as a three-column grid of images. Tapping one marks it as
 * selected, stores it in the cartPayment field, rebuilds the month and year spinners, and pushes
 * its PaymentMethod into the view model bound to the layout. On submit, the mandatory fields are
 * checked, then the screen pops back and passes the chosen method to the checkout fragment it
 * finds by tag.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentPayMethodBinding;
import com.jaldeFen.android.databinding.ViewholderPaymentMethodImageBinding;
import com.jaldeFen.android.renew.adapter.TextHintSpinnerAdapter;
import com.jaldeFen.android.renew.datastructure.CartPayment;
import com.jaldeFen.android.renew.datastructure.PaymentMethod;
import com.jaldeFen.android.renew.newVM.PaymentMethodViewModel;
import com.jaldeFen.android.util.DensityUtil;

import java.util.Calendar;
import java.util.List;

public class PaymentMethodFragment extends RevampStrawberryFragment {
    public static String TAG = "PaymentMethodFragment";
    PaymentMethodViewModel vm;
    FragmentPayMethodBinding binding;
    /**
     * The currently selected method; it is shared by the click handlers of the grid items, the
     * validation and the submit button.
     */
    CartPayment cartPayment;
    ArrayAdapter<String> monthAdapter, yearAdapter;

    public PaymentMethodFragment() {
        // Required empty public constructor
    }

    /**
     * Reuses the instance already registered under TAG, so reopening the screen does not create a
     * second copy.
     */
    public static Fragment getInstance(FragmentActivity mActivity) {
        Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag(TAG);
        return fragment == null ? new PaymentMethodFragment() : fragment;
    }

    @Override
    public void updateActivityFrame() {

    }

    //pay method page table view init
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPayMethodBinding.inflate(inflater, container, false);

        // Expiry years start at the current year. If that year is Y, entries 0 to 19 hold Y to
        // Y+19 and slot 20 holds the hint text.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        vm = new PaymentMethodViewModel();

        String[] yearList = new String[21];
        for (int i = 0; i < 20; i++) {
            yearList[i] = String.valueOf(year + i);
        }
        yearList[20] = getString(R.string.arr413);
        vm.setYearList(yearList);
        // Twelve two-digit months followed by the hint text as the 13th entry.
        vm.setMonthList(new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", getString(R.string.arr412)});

        // The view is the owner, so this observer goes with the view it binds.
        vm.getPaymentMethod().observe(getViewLifecycleOwner(), paymentMethod -> {
            // Binding the view model again on every change refreshes the card form for the newly
            // selected method.
            binding.setVm(vm);
        });

        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Slides in when entering and slides out when leaving, whatever transition was requested.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //pay method page recyclerview
        List<CartPayment> paymentList = getArguments().getParcelableArrayList("payments");
        // If more than one item is flagged as selected, the last one wins.
        for (CartPayment cartPayment : paymentList) {
            if (cartPayment.isSelected()) {
                this.cartPayment = cartPayment;
            }
            // Each method gets a fresh PaymentMethod every time the view is created, so values
            // typed earlier are not kept. Its form is shown only when the method has one.
            cartPayment.setPaymentMethod(new PaymentMethod("", "", "", "", "", 12, 20));
            cartPayment.getPaymentMethod().setShow(cartPayment.isHasForm());
        }

        PaymentMethodImageAdapter adapter = new PaymentMethodImageAdapter(new PaymentImageDiffCallback());
        binding.rvPaymentImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvPaymentImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Each item gets 8dp above and below and 6dp at each side, so neighbouring images
                // end up 12dp apart across and 16dp apart down.
                outRect.bottom = DensityUtil.dp2px(8);
                outRect.top = DensityUtil.dp2px(8);
                outRect.left = DensityUtil.dp2px(6);
                outRect.right = DensityUtil.dp2px(6);
            }
        });
        binding.rvPaymentImage.setAdapter(adapter);

        adapter.submitList(paymentList);

        // The spinners are built before a selected method is pushed to the view model.
        checkFieldShow();

        if (cartPayment != null) {
            vm.setPaymentMethod(cartPayment.getPaymentMethod());
        }
        //send pay methods
        binding.tvSubmit.setOnClickListener(v -> {
            if (checkField()) {
                // The checkout fragment has to be on the back stack; otherwise the click does
                // nothing.
                if (mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment") != null) {
                    // popBackStack only queues the pop, so the checkout fragment can still be
                    // found and given the method right after.
                    mActivity.getSupportFragmentManager().popBackStack();
                    ((CheckoutRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment")).setPaymentMethod(cartPayment);
                    // Clearing the arguments drops the payment list that was handed to this
                    // instance.
                    setArguments(null);
                }
            }
        });
    }

    /**
     * Grid adapter for the payment method images; a click on any item updates the selection state
     * of every item in the current list.
     */
    public class PaymentMethodImageAdapter extends ListAdapter<CartPayment, PaymentMethodImageAdapter.ViewHolder> {
        protected PaymentMethodImageAdapter(@NonNull PaymentImageDiffCallback diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public PaymentMethodImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PaymentMethodImageAdapter.ViewHolder(ViewholderPaymentMethodImageBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PaymentMethodImageAdapter.ViewHolder holder, int position) {
            holder.bind(getItem(position));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewholderPaymentMethodImageBinding itemBinding;

            public ViewHolder(@NonNull ViewholderPaymentMethodImageBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            public void bind(CartPayment cartPayment) {
                itemView.setOnClickListener(v -> {
                    for (CartPayment item : getCurrentList()) {
                        // Compares references, so only the exact object that was tapped becomes
                        // selected and every other item is deselected.
                        if (item == cartPayment) {
                            item.setSelected(true);
                            PaymentMethodFragment.this.cartPayment = item;
                            checkFieldShow();
                            vm.setPaymentMethod(PaymentMethodFragment.this.cartPayment.getPaymentMethod());
                        } else {
                            item.setSelected(false);
                        }
                    }
                    // Rebinds every row so all the selection marks are redrawn.
                    notifyDataSetChanged();
                });
                itemBinding.setData(cartPayment);
                // Applies the binding at once, so a reused holder does not briefly show the
                // previous item.
                itemBinding.executePendingBindings();
            }
        }
    }

    /**
     * Both checks return false, so DiffUtil treats every item as new on each submitList.
     */
    public class PaymentImageDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return false;
        }
    }

    /**
     * New adapters are created on each call, and setAdapter resets both spinners' selection
     * whenever another method is tapped.
     */
    public void checkFieldShow() {
        monthAdapter = new TextHintSpinnerAdapter(getContext(), R.layout.spinner_credit_card_hint);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthAdapter.addAll(vm.getMonthList());
        binding.spMonth.setAdapter(monthAdapter);

        yearAdapter = new TextHintSpinnerAdapter(getContext(), R.layout.spinner_credit_card_hint);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearAdapter.addAll(vm.getYearList());
        binding.spYear.setAdapter(yearAdapter);
    }

    // checks that every mandatory card field is filled in and shows a hint where one is missing
    public boolean checkField() {
        // Reads cartPayment without a null check, so a method must already be selected. Every
        // mandatory field is checked without stopping early, so all the missing-field hints appear
        // together.
        boolean isCorrect = true;
        if (cartPayment.getCreditNum() != null && cartPayment.getCreditNum().isMandatory()) {
            // Each hint is cleared before its check, so a field that is now filled loses its old
            // message.
            binding.tvCardNumHint.setText("");
            if (binding.etCardNumber.getText().toString().trim().isEmpty()) {
                binding.tvCardNumHint.setText(getString(R.string.arr415));
                isCorrect = false;
            }
        }
        if (cartPayment.getCardHolder() != null && cartPayment.getCardHolder().isMandatory()) {
            binding.tvCardHolderHint.setText("");
            if (binding.etCardHolder.getText().toString().trim().isEmpty()) {
                binding.tvCardHolderHint.setText(getString(R.string.arr415));
                isCorrect = false;
            }
        }
        if (cartPayment.getCreditMonth() != null && cartPayment.getCreditMonth().isMandatory()) {
            binding.tvMonthHint.setText("");
            // Month and year are checked against the spinner adapter's count rather than against a
            // text value.
            if (binding.spMonth.getSelectedItemPosition() == monthAdapter.getCount()) {
                binding.tvMonthHint.setText(getString(R.string.arr415));
                isCorrect = false;
            }
        }
        if (cartPayment.getCreditYear() != null && cartPayment.getCreditYear().isMandatory()) {
            binding.tvYearHint.setText("");
            if (binding.spYear.getSelectedItemPosition() == yearAdapter.getCount()) {
                binding.tvYearHint.setText(getString(R.string.arr415));
                isCorrect = false;
            }
        }
        if (cartPayment.getCreditCVV2() != null && cartPayment.getCreditCVV2().isMandatory()) {
            binding.tvCVVHint.setText("");
            if (binding.etCVV.getText().toString().trim().isEmpty()) {
                binding.tvCVVHint.setText(getString(R.string.arr415));
                isCorrect = false;
            }
        }
        return isCorrect;
    }

}
