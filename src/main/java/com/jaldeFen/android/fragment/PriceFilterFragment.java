/*
 * Shows a price range slider from 0 to MaxPrice, with a label in the current currency that updates
 * as the thumbs move. The lower and upper values are kept as whole-number strings, and the
 * view-results button returns them to the host activity with result code 9, then finishes it.
 */
package com.jaldeFen.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.util.SettingUtil;

import java.util.ArrayList;
import java.util.List;

public class PriceFilterFragment extends AbsStrawberryFragment {
    public static final String TAG = "PriceDetailFragment";
    protected TextView currencyLabel, rangeStringLabel;
    protected RangeSlider rangeSlider;
    protected Button viewResultBtn;
    /**
     * Must be non-null before the views are bound, because initView uses it as the slider's upper
     * bound and unboxes it.
     */
    protected Float MaxPrice;
    List<Float> SliderValues;
    /**
     * Created in onActivityCreated and filled with the lower and upper strings when the button is
     * clicked.
     */
    ArrayList<String> RangeVaueArray;
    String lowerRangeValue,upperRangeValue;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPageName(getString(R.string.arr173));

        RangeVaueArray = new ArrayList<>();
    }

    protected void afterViews() {
        initView();
    }

    private void initView() {
        currencyLabel.setText(SettingUtil.shared.getCurrencyId());
        SliderValues = new ArrayList<>();
        // Both thumbs start at the ends of the range, 0 and MaxPrice.
        SliderValues.add(new Float(0));
        SliderValues.add(MaxPrice);

        rangeSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);
        rangeSlider.setValues(SliderValues);
        rangeSlider.setValueFrom(SliderValues.get(0));
        rangeSlider.setValueTo(SliderValues.get(1));
        // With MaxPrice 500.0, the label reads the currency id followed by "$ 0 to", then the
        // currency id followed by "$ 500"; the values are cut to integers.
        rangeStringLabel.setText( SettingUtil.shared.getCurrencyId()+"$ "+SliderValues.get(0).intValue()+" to "+ SettingUtil.shared.getCurrencyId()+"$ "+SliderValues.get(1).intValue());
        lowerRangeValue = String.valueOf(SliderValues.get(0).intValue());
        // These start at the full range, so pressing the button without touching the slider
        // returns "0" and the truncated maximum.
        upperRangeValue = String.valueOf(SliderValues.get(1).intValue());

        rangeSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(RangeSlider slider, float value, boolean fromUser) {

                // Both thumbs are read on every change, whichever one moved, so the label and
                // strings always show the current pair.
                List<Float> values = slider.getValues();
                String labelText = SettingUtil.shared.getCurrencyId()+"$ "+values.get(0).intValue()+" to "+ SettingUtil.shared.getCurrencyId()+"$ "+values.get(1).intValue();

                lowerRangeValue = new String(String.valueOf(values.get(0).intValue()));
                upperRangeValue = new String(String.valueOf(values.get(1).intValue()));

                rangeStringLabel.setText(labelText);

            }
        });
    }

    @Override
    public void setupObserver() {
        super.setupObserver();

        addToDisposeBag(RxView
                .clicks(viewResultBtn)
                .subscribe(o -> {

                    // The lower value is added before the upper one, giving the order of the
                    // result list.
                    RangeVaueArray.add(lowerRangeValue);
                    RangeVaueArray.add(upperRangeValue);

                    Intent returnIntent = new Intent();
                    Bundle extras = new Bundle();
                    extras.putStringArrayList("priceRangeArray", RangeVaueArray);
                    returnIntent.putExtras(extras);
                    // The caller gets result code 9 with the string list under "priceRangeArray",
                    // and the host activity is finished.
                    getActivity().setResult(9, returnIntent);
                    getActivity().finish();
                }));
    }
}
