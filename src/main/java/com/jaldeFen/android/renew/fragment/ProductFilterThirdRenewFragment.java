/*
 * Shows the third level of a filter tree as a checkable list where the user toggles options,
 * selects all or clears them. onCreate reads the positions pos and pos2 from the arguments and
 * takes the tree from the hosting MainRenewActivity to build the title. onViewCreated then picks
 * that entry's child list, which the adapter displays and this fragment changes in place. Each
 * change calls notifyDataSetChanged and then updateMenu, which switches the activity's single menu
 * action between Clear and Select All. View Result pops the back stack to the entry named
 * ShopFragment.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.databinding.FragmentProductFilterRenewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.FilterSampleClass;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterThirdRenewFragment extends AbsStrawberryFragment {

    public static final String TAG = "ProductFilterSecondRenewFragment";
    FragmentProductFilterRenewBinding binding;
    private List<FilterSampleClass> secondFloorList;
    private ProductFilterThirdAdapter adapter;
    private int pos = 0;
    private int pos2 = 0;
    private String title;
    private ArrayList<FilterSampleClass> sampleList;

    public ProductFilterThirdRenewFragment() {
    }

    private void updateMenu() {
        int count = 0;

        for (FilterSampleClass sample : secondFloorList) {
            if (sample.isSelect()) count++;
        }

        // Any selection shows Clear, otherwise Select All. For example, one of five selected gives
        // Clear, and none selected gives Select All.
        if(count > 0) {
            ((MainRenewActivity)getActivity()).showMenuSingleItem(R.id.tvClear, this::onClearClicked);
        } else {
            ((MainRenewActivity)getActivity()).showMenuSingleItem(R.id.tvSelectAll, this::onSelectAllClicked);
        }
    }

    private void deselectAll() {
        for(FilterSampleClass sample : secondFloorList) {
            sample.setSelect(false);
        }
        adapter.notifyDataSetChanged();
        updateMenu();
    }

    private void onClearClicked(View view) {
        deselectAll();
    }

    private void onSelectAllClicked(View view) {
        selectAll();
    }

    private void onViewResultClicked(View view) {
        ((MainRenewActivity)getActivity()).getSupportFragmentManager().popBackStack("ShopFragment", 0);
    }

    /**
     * Flips the tapped entry's flag, redraws all rows, then refreshes the menu so the action
     * matches the new count.
     */
    private void onItemToggled(View v, int position) {
        secondFloorList.get(position).setSelect(!secondFloorList.get(position).isSelect());
        adapter.notifyDataSetChanged();
        updateMenu();
    }

    private void selectAll() {
        for(FilterSampleClass sample : secondFloorList) {
            sample.setSelect(true);
        }
        adapter.notifyDataSetChanged();
        updateMenu();
    }

    private void showTitle(String title) {
        TextView textview ;

        textview= ((MainRenewActivity)getActivity()).findViewById(R.id.verified);

        // A null title hides the activity's verified text view instead of leaving the previous
        // text showing.
        if (title != null) {
            textview.setText(title);


            textview.setVisibility(View.VISIBLE);

            getActivity().findViewById(R.id.verified).setVisibility(View.VISIBLE);
        } else {
            getActivity().findViewById(R.id.verified).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so absent positions pick the first entries.
        // getArguments must be non-null, so arguments have to be set before the fragment is
        // created.
        pos = getArguments().getInt("pos");
        pos2 = getArguments().getInt("pos2");
        Log.d("TAG", "alex rivera pos: "+ pos+"/ "+ pos2);
        sampleList = ((MainRenewActivity)getActivity()).getFilterSampleList();
        // Taken from the second-level entry pos2 under top-level entry pos, upper-cased, and shown
        // later by showTitle.
        title = sampleList.get(pos).getSecondFloorList().get(pos2).getName().toUpperCase();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductFilterRenewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainRenewActivity)getActivity()).showTabFragment(false);
        ((MainRenewActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs on every resume, not once, so the title is applied again each time this fragment
        // returns to the foreground.
        showTitle(title);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.llViewResult.setVisibility(View.VISIBLE);
        binding.tvViewResult.setOnClickListener(this::onViewResultClicked);
        // Must be assigned before updateMenu, which iterates it. The adapter then wraps this same
        // list object, so toggles made here appear after notifyDataSetChanged.
        secondFloorList = sampleList.get(pos).getSecondFloorList().get(pos2).getSecondFloorList();
        updateMenu();
        adapter = new ProductFilterThirdAdapter(secondFloorList, true);
        adapter.setOnItemClickListener(this::onItemToggled);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(adapter);
    }
}
