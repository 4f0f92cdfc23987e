/*
 * Builds the second survey page from the field list that the hosting SbnSurveyActivity already
 * holds, then turns the answers back into a PostSurveyRequest. onViewCreated adds one item view
 * per field to llStep2Container, in field order. The Next click reads child i of that container
 * back as field i, so both loops rely on the same order and count. Textarea, checkbox and radio
 * fields are each read in their own way. An empty required answer keeps the user here and shows
 * the hint; otherwise the request goes to the activity, this page is hidden and step 3 is added on
 * top.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentSbnSurveyStep2Binding;
import com.jaldeFen.android.databinding.ViewItemSbnSurveyStep2Binding;
import com.jaldeFen.android.renew.activity.SbnSurveyActivity;
import com.jaldeFen.android.renew.datastructure.GetSurveyByIdResponse;
import com.jaldeFen.android.renew.datastructure.request.PostSurveyRequest;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SbnSurveyStep2Fragment extends RevampStrawberryFragment {

    public static String TAG = SbnSurveyStep2Fragment.class.getSimpleName();

    FragmentSbnSurveyStep2Binding binding;

    /**
     * Starts true and is cleared by any empty required answer during a Next click; the failing
     * branch sets it back to true so each click validates afresh.
     */
    boolean isRequiredPass = true;

    /**
     * Shared by both lifecycle methods: onViewCreated builds one view per entry, and the Next
     * click reads answers by the same index.
     */
    List<GetSurveyByIdResponse.Field> responseFields;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =
                FragmentSbnSurveyStep2Binding.inflate(inflater, container, false);

        // The cast requires the host to be SbnSurveyActivity, and its survey response must already
        // be set when this view is created.
        responseFields =
                ((SbnSurveyActivity) mActivity).getSurveyByIdResponse.getFields();

        // Clipping to the outline only takes effect together with the outline provider set next,
        // which rounds the container's corners with a 10dp radius.
        binding.llStep2Container.setClipToOutline(true);
        binding.llStep2Container.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is built from the view's current size each time an outline is
                // requested, so it follows any resize.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(10));
            }
        });

        binding.tvNext.setOnClickListener(view -> {

            PostSurveyRequest postSurveyRequest =
                    new PostSurveyRequest();

            postSurveyRequest.setSurveyId(((SbnSurveyActivity) mActivity).getSurveyByIdResponse.getSurveyId());

            List<PostSurveyRequest.Field> fieldValues = new ArrayList<>();

            // Pairs field i with child i of llStep2Container, which holds because onViewCreated
            // appends exactly one child per field in the same order.
            for (int i = 0; i < responseFields.size(); i++) {
                GetSurveyByIdResponse.Field field = responseFields.get(i);
                String key = field.getKey();
                // Starts empty, so a field whose type matches none of the branches below is still
                // sent, with an empty value.
                String value = "";
                int fieldId = field.getFieldid();

                View childAt = binding.llStep2Container.getChildAt(i);

                if (field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.textarea.toString())) {
                    value = ((EditText) childAt.findViewById(R.id.etContainer)).getText().toString();
                    if (field.isReq())
                        if (StringUtil.isEmpty(value))
                            isRequiredPass = false;
                }

                if (field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.checkbox.toString())) {
                    // llContainer holds one row per pair of options, and each row holds one or two
                    // boxes, as built in onViewCreated.
                    LinearLayout llContainer = childAt.findViewById(R.id.llContainer);
                    for (int j = 0; j < llContainer.getChildCount(); j++) {
                        LinearLayout lLinearLayout = (LinearLayout) llContainer.getChildAt(j);
                        for (int k = 0; k < lLinearLayout.getChildCount(); k++) {
                            CheckBox checkBox1 = (CheckBox) lLinearLayout.getChildAt(k);
                            if (checkBox1.isChecked()) {
                                value += checkBox1.getText() + ",";
                            }
                        }
                    }
                    // Checked labels are joined in row then column order with a trailing comma
                    // that is cut here; checking A and C gives "A,C," and then "A,C".
                    if (value.endsWith(","))
                        value = value.substring(0, value.length() - 1);

                    if (field.isReq())
                        if (StringUtil.isEmpty(value))
                            isRequiredPass = false;

                }

                // Options sit in one RadioGroup per row, and the listener set in onViewCreated
                // clears the other rows, so at most one label is expected; if several are checked,
                // the last one found wins.
                if (field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.radio.toString())) {
                    LinearLayout llContainer = childAt.findViewById(R.id.llContainer);
                    for (int j = 0; j < llContainer.getChildCount(); j++) {
                        LinearLayout lLinearLayout = (LinearLayout) llContainer.getChildAt(j);
                        for (int k = 0; k < lLinearLayout.getChildCount(); k++) {
                            RadioButton checkBox1 = (RadioButton) lLinearLayout.getChildAt(k);
                            if (checkBox1.isChecked()) {
                                value = checkBox1.getText().toString();
                            }
                        }
                    }
                }

                // Added even when the value is empty, so the request holds one entry for each
                // survey field.
                fieldValues.add(postSurveyRequest.createField(key, value, fieldId));

                //Checking required field
                if (field.isReq())
                    if (StringUtil.isEmpty(value))
                        isRequiredPass = false;

            }

            // The request is stored on the activity, where step 3 reads it and appends the
            // birthday and address entries.
            postSurveyRequest.setFieldValues(fieldValues);

            ((SbnSurveyActivity) mActivity).setPostSurveyRequest(postSurveyRequest);

            if (isRequiredPass) {
                binding.tvReqHint.setVisibility(View.INVISIBLE);
                ((SbnSurveyActivity) mActivity).scrollToTop(() -> {
                    binding.getRoot().setVisibility(View.GONE);
                    mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(SbnSurveyStep3Fragment.TAG).add(R.id.fragment_container, new SbnSurveyStep3Fragment(), SbnSurveyStep3Fragment.TAG).commit();
                });
            } else {
                binding.tvReqHint.setVisibility(View.VISIBLE);
                // Reset so that the next click starts from a passing state; the hint stays visible
                // until a passing click hides it.
                isRequiredPass = true;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        for (int i = 0; i < responseFields.size(); i++) {
            GetSurveyByIdResponse.Field field = responseFields.get(i);

            ViewItemSbnSurveyStep2Binding itemViewBinding = ViewItemSbnSurveyStep2Binding.inflate(
                    getLayoutInflater()
            );

            // Titles are numbered from 1: the third field shows "3." followed by its title.
            itemViewBinding.tvTItle.setText((i + 1) + "." + field.getTitle());
            itemViewBinding.tvReq.setText(field.isReq()
                    ? this.getString(R.string.sbn_survey_required)
                    : this.getString(R.string.sbn_survey_not_required)
            );
            // The text entry area is shown only for textarea fields and removed from the layout
            // for every other type.
            itemViewBinding.llEtContainer.setVisibility(
                    field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.textarea.toString())
                            ? View.VISIBLE
                            : View.GONE
            );

            if (field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.checkbox.toString())||field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.radio.toString())) {

                LinearLayout lLinearLayout = null;

                // Options are laid out two per row because each even index starts a new row; a
                // dataset of A, B, C gives rows [A, B] and [C].
                for (int j = 0; j < field.getDataset().length; j++) {
                    if (j % 2 == 0) {

                        if (field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.checkbox.toString())) {
                            lLinearLayout =
                                    new LinearLayout(mActivity);
                            lLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            lLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                            itemViewBinding.llContainer.addView(lLinearLayout);
                        }
                        if (field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.radio.toString())) {
                            // Radio rows are RadioGroups so that each group keeps one choice
                            // within its row; the button listener below handles exclusion across
                            // rows.
                            lLinearLayout =
                                    new RadioGroup(mActivity);
                            lLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            lLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                            ((RadioGroup) lLinearLayout).setOrientation(LinearLayout.HORIZONTAL);
                            itemViewBinding.llContainer.addView(lLinearLayout);
                        }
                    }

                    // The row is set at j = 0, so this guard only skips options when the type is
                    // neither checkbox nor radio, which the outer condition already excludes.
                    if (lLinearLayout != null) {

                        if (field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.checkbox.toString())) {
                            CheckBox cb = new CheckBox(mActivity);
                            cb.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            cb.setCompoundDrawablePadding(DensityUtil.dp2px(5));
                            cb.setPadding(0, DensityUtil.dp2px(5), 0, DensityUtil.dp2px(5));
                            cb.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.selector_rect_23dp_checkbox), null, null, null);
                            cb.setButtonDrawable(null);
                            // A weight of 1 makes the options in a row share its width equally.
                            cb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                                    , ViewGroup.LayoutParams.WRAP_CONTENT, 1));

                            // The id is the option's index in the dataset; the Next handler reads
                            // answers by label text, not by id.
                            cb.setId(j);
                            cb.setText(field.getDataset()[j]);
                            lLinearLayout.addView(cb);
                        }

                        if (field.getType().equalsIgnoreCase(GetSurveyByIdResponse.FieldType.radio.toString())) {
                            RadioButton rb = new RadioButton(mActivity);
                            rb.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            rb.setCompoundDrawablePadding(DensityUtil.dp2px(5));
                            rb.setPadding(0, DensityUtil.dp2px(5), 0, DensityUtil.dp2px(5));
                            rb.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.selector_round_22dp_radio_btn), null, null, null);
                            rb.setButtonDrawable(null);
                            rb.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                                    , ViewGroup.LayoutParams.WRAP_CONTENT, 1));

                            rb.setId(j);
                            rb.setText(field.getDataset()[j]);
                            // Copied into a local so the anonymous listener can capture this row's
                            // group.
                            LinearLayout finalLLinearLayout = lLinearLayout;
                            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    for (int j = 0; j < itemViewBinding.llContainer.getChildCount(); j++) {
                                        RadioGroup rgTemp = (RadioGroup) itemViewBinding.llContainer.getChildAt(j);
                                        if (finalLLinearLayout != rgTemp) {
                                            rgTemp.clearCheck();
                                        }
                                    }
                                }
                            });
                            lLinearLayout.addView(rb);
                        }
                    }
                }
            }

            // The last item hides its divider, so no line follows the final question.
            if (i == responseFields.size() - 1)
                itemViewBinding.vDivider.setVisibility(View.GONE);

            // Appended in field order, which keeps child index equal to field index for the Next
            // handler.
            binding.llStep2Container.addView(itemViewBinding.getRoot());

        }
    }

    @Override
    public void updateActivityFrame() {
        // Shows this page again, since moving to step 3 only hid it, and reports step 2 to the
        // activity.
        binding.getRoot().setVisibility(View.VISIBLE);
        ((SbnSurveyActivity) mActivity).checkStep(2);
    }

}
