/*
 * Lists product description lines as bulleted rows. The descriptions list arrives as a fragment
 * argument. Once the container view is bound, afterViews builds one horizontal row per string and
 * appends it to the container in list order. Each row is a small bullet view followed by a text
 * view. Rows are created in code rather than inflated, so their sizes, paddings and margins are
 * given here in raw pixels.
 */
package com.jaldeFen.android.fragment.ProductDetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_product_description)
public class ProductDescriptionFragment extends AbsStrawberryFragment {

    @FragmentArg
    protected ArrayList<String> descriptions;

    @ViewById(R.id.descriptions_linear_layout)
    protected LinearLayout descriptionsLinearLayout;

    private LinearLayout createDescriptionRow(String string) {
        // Each string generates a linear layout
        LinearLayout rowLinearLayout = new LinearLayout(getActivity());
        rowLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Ten pixels of top padding separate each row from the one above it.
        rowLinearLayout.setPadding(0, 10, 0, 0);
        rowLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Create a bullet view
        View bulletView = new View(getActivity());
        LinearLayout.LayoutParams bulletViewLayoutParams = new LinearLayout.LayoutParams(15, 15); // Set width, height
        // The 25-pixel top margin moves the 15-by-15 bullet down toward the first line of text.
        // Its 10-pixel right margin plus the text's 20-pixel left margin leave 30 pixels between
        // the bullet and the text.
        bulletViewLayoutParams.setMargins(0, 25, 10, 0); // Set left, top, right, bottom margin
        bulletView.setLayoutParams(bulletViewLayoutParams);
        // The bullet's appearance comes entirely from the bullet_point drawable set as its
        // background.
        bulletView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bullet_point));
        // Create text
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //Set width, height
        textViewLayoutParams.setMargins(20, 0, 0, 0); // Set left, top, right, bottom margin
        textView.setLayoutParams(textViewLayoutParams); // Set text width, height, margins
        textView.setTextColor(getResources().getColor(android.R.color.black));
        // setTextSize with only a float uses scaled pixels, so the text follows the user's
        // font-size setting.
        textView.setTextSize(14.0f);
        textView.setText(string);
        // Add bullet view and textview to row linear layout
        rowLinearLayout.addView(bulletView);
        rowLinearLayout.addView(textView);

        return rowLinearLayout;
    }

    @AfterViews
    protected void afterViews() {
        // Rows are added in list order; an empty list leaves the container as it was inflated.
        for (String singleDescription:descriptions){
            LinearLayout linearLayout = createDescriptionRow(singleDescription);
            descriptionsLinearLayout.addView(linearLayout);
        }
    }
}
