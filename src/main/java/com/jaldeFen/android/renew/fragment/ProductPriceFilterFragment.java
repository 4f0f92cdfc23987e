/*
 * Lets the user narrow a product list by price with a two-thumb slider and two text fields that
 * mirror each other. The arguments give the slider's full range and the currently chosen range.
 * Every slider change writes both rounded ends into the fields and passes the range to the filter
 * fragment found by tag. Typed input reaches the slider after a one-second pause, checked against
 * the slider's bounds and the other thumb. The result button hands the range and chosen category
 * to a list or promotion fragment found three from the end of the fragment list and pops back to
 * it.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.slider.RangeSlider;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentProductPriceFilterBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.Menu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ProductPriceFilterFragment extends RevampStrawberryFragment {

    FragmentProductPriceFilterBinding binding;
    public static String TAG = "ProductPriceFilterFragment";

    /**
     * sliderMinPrice and sliderMaxPrice are the slider's fixed bounds; minPrice and maxPrice are
     * where its thumbs start.
     */
    float minPrice, maxPrice, sliderMinPrice, sliderMaxPrice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sliderMinPrice = getArguments().getFloat("fromPrice");
        sliderMaxPrice = getArguments().getFloat("toPrice");
        float tempMin = getArguments().getFloat("minPrice");
        // A zero or negative chosen bound falls back to the slider bound; with fromPrice 100,
        // toPrice 500, minPrice 0 and maxPrice 300, the thumbs start at 100 and 300.
        minPrice = tempMin > 0 ? tempMin : sliderMinPrice;
        float tempMax = getArguments().getFloat("maxPrice");
        maxPrice = tempMax > 0 ? tempMax : sliderMaxPrice;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductPriceFilterBinding.inflate(inflater, container, false);
        binding.rsPriceSlider.setValueFrom(sliderMinPrice);
        binding.rsPriceSlider.setValueTo(sliderMaxPrice);
        binding.rsPriceSlider.setValues(minPrice, maxPrice);
        binding.rsPriceSlider.setStepSize(1.0f);
        binding.rsPriceSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                // Both ends are rounded for display, so a thumb at 149.6 shows as "150"; the
                // filter fragment gets the unrounded floats.
                binding.etMinPrice.setText(String.valueOf(Math.round(slider.getValues().get(0))));
                binding.etMaxPrice.setText(String.valueOf(Math.round(slider.getValues().get(1))));
                Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag("ProductFilterRenewFragment");
                if (fragment != null) {
                    ProductFilterRenewFragment productFilterRenewFragment = (ProductFilterRenewFragment) fragment;
                    productFilterRenewFragment.setPriceRange(slider.getValues().get(0), slider.getValues().get(1));
                }
            }
        });
        binding.etMinPrice.setText(String.valueOf(Math.round(minPrice)));
        binding.etMaxPrice.setText(String.valueOf(Math.round(maxPrice)));

        AtomicInteger cursurPosition = new AtomicInteger();
        AtomicInteger cursurMaxPosition = new AtomicInteger();

        // Waits until the field has been still for one second, then handles the latest text on the
        // main thread.
        RxTextView.textChanges(binding.etMinPrice).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                s -> {

                    // The caret is saved before any setText below, which would otherwise move it.
                    cursurPosition.set(binding.etMinPrice.getSelectionEnd());
                    if (!s.toString().isEmpty()) {
                        float value = Float.valueOf(s.toString());
                        // Text with a leading zero is rewritten without it, for example "007"
                        // becomes "7"; that rewrite is itself a text change and is handled again
                        // after another pause.
                        if (s.toString().startsWith("0")) {
                            binding.etMinPrice.setText(String.valueOf(Math.round(value)));
                        } else if (value > binding.rsPriceSlider.getValues().get(1)) {
                            // above the current maximum: leave the text as typed
                        } else if (value < sliderMinPrice) {
                            // A value under the slider's lower bound is replaced by that bound, so
                            // with a bound of 100 typing "50" becomes "100".
                            binding.etMinPrice.setText(String.valueOf(Math.round(sliderMinPrice)));
                        } else {
                            // Only a value within range moves the slider, which then runs the
                            // change listener and rewrites both fields with rounded numbers.
                            binding.rsPriceSlider.setValues(value, binding.rsPriceSlider.getValues().get(1));
                        }
                    }

                    try {
                        binding.etMinPrice.setSelection(cursurPosition.get());
                    } catch (Exception e) {
                        // If the saved caret no longer fits the text, it is put one before the end
                        // instead.
                        binding.etMinPrice.setSelection(s.toString().length() - 1);
                    }


                }
        );


        RxTextView.textChanges(binding.etMaxPrice).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                s -> {

                    cursurMaxPosition.set(binding.etMaxPrice.getSelectionEnd());
                    if (!s.toString().isEmpty()) {
                        float value = Float.valueOf(s.toString());
                        // Same rules as the minimum field, mirrored: leading zeros are dropped,
                        // values above the upper bound are replaced by it, and only a value not
                        // below the lower thumb moves the slider.
                        if (s.toString().startsWith("0")) {
                            binding.etMaxPrice.setText(String.valueOf(Math.round(value)));
                        } else if (value < binding.rsPriceSlider.getValues().get(0)) {
                            // below the current minimum: leave the text as typed
                        } else if (value > sliderMaxPrice) {
                            binding.etMaxPrice.setText(String.valueOf(Math.round(sliderMaxPrice)));
                        } else {
                            binding.rsPriceSlider.setValues(binding.rsPriceSlider.getValues().get(0), value);
                        }
                    }

                    try {
                        binding.etMaxPrice.setSelection(cursurMaxPosition.get());
                    } catch (Exception e) {
                        binding.etMaxPrice.setSelection(s.toString().length() - 1);
                    }
                }
        );

        binding.tvViewResult.setOnClickListener(v -> {

            // Takes the fragment three from the end of the manager's list as the screen to return
            // to; only a ProductListRenewFragment or PromotionLandingRenewFragment there gets the
            // result.
            Fragment productListRenewFragment = mActivity.getSupportFragmentManager().getFragments().get(mActivity.getSupportFragmentManager().getFragments().size() - 3);
            if (productListRenewFragment instanceof ProductListRenewFragment) {
                // Flag 0 pops only the entries above the named one, so the list fragment stays and
                // then receives the category and the slider's current range.
                getParentFragmentManager().popBackStack(ProductListRenewFragment.TAG, 0);

                ((ProductListRenewFragment) productListRenewFragment).updateFilterProductList((Menu) getArguments().getParcelable("selectedCatg"), binding.rsPriceSlider.getValues().get(0), binding.rsPriceSlider.getValues().get(1));
            }
            if (productListRenewFragment instanceof PromotionLandingRenewFragment) {
                getParentFragmentManager().popBackStack("PromotionLandingRenewFragment", 0);

                ((PromotionLandingRenewFragment) productListRenewFragment).updateFilterProductList((Menu) getArguments().getParcelable("selectedCatg"), binding.rsPriceSlider.getValues().get(0), binding.rsPriceSlider.getValues().get(1));
            }

        });
        return binding.getRoot();
    }


    @Override
    public void updateActivityFrame() {
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showTitleMessage(mActivity.getString(R.string.arr173).toUpperCase(), true);
        }
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showMenuSingleItem(R.id.tvFilterClearAll, v -> {
                // Clear-all moves both thumbs back to the full range; the slider's change listener
                // then rewrites the fields and passes the full range to the filter fragment.
                binding.rsPriceSlider.setValues(sliderMinPrice, sliderMaxPrice);
            });
        }
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showTabFragment(false);
        }
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


    }

}
