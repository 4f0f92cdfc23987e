/*
 * Shows the steps of the franchise program: images bound from fixed addresses, plus a text block
 * with two character ranges set in bold. The share button opens FranchiseShareFragment over the
 * activity's drawer layout and puts it on the back stack, so pressing back returns to this screen.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentFranchiseInfoBinding;

public class FranchiseInfoFragment extends RevampStrawberryFragment {

    FragmentFranchiseInfoBinding franchiseInfoBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        franchiseInfoBinding = FragmentFranchiseInfoBinding.inflate(inflater, container, false);

        // Styles the step text already set in the layout. setSpan throws an
        // IndexOutOfBoundsException if that text is shorter than 28 characters.
        String text = franchiseInfoBinding.tvStep3.getText().toString();
        SpannableString ss = new SpannableString(text);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Bolds characters 0 to 3, since the end index 4 is exclusive.
        ss.setSpan(boldSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        // Bolds characters 17 to 27 with a separate span object, because one span instance can
        // only cover one range.
        ss.setSpan(boldSpan2, 17, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        franchiseInfoBinding.tvStep3.setText(ss);

        // Each image address is handed to the binding, which loads it into the matching step view.
        franchiseInfoBinding.setStep1("https://cdn.example/images/common/fsm_step1.png");
        franchiseInfoBinding.setStep2("https://cdn.example/images/common/fsm_step2.png");
        franchiseInfoBinding.setStep3("https://cdn.example/images/common/fsm_step3.png");
        franchiseInfoBinding.setStep4("https://cdn.example/images/common/fsm_step4.png");
        franchiseInfoBinding.setList("https://cdn.example/images/common/fsm_list.png");
        franchiseInfoBinding.setStep5("https://cdn.example/images/common/fsm_step5.png");

        franchiseInfoBinding.tvShare.setOnClickListener(v -> setClickable(() -> {
            FranchiseShareFragment fragment = new FranchiseShareFragment();

            // Uses the activity's fragment manager, not this fragment's child manager, so the
            // share screen covers the whole drawer layout, not just the tab container.
            FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction
                    .add(R.id.drawer_layout, fragment)
                    .addToBackStack("FranchiseShareFragment")
                    .commit();
        }));

        return franchiseInfoBinding.getRoot();
    }

    @Override
    public void updateActivityFrame() {

    }
}
