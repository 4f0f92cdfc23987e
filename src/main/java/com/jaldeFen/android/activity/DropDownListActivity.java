/*
 * Shows a searchable pick list and returns the chosen value to the caller as an activity result.
 * afterViews builds a DropDownListViewModel from whichever set of launch extras is present, then
 * observes three streams: adapter data builds the adapter and RecyclerView, each filtered list
 * refreshes the adapter and the index bar, and a picked result closes the screen with RESULT_OK.
 * Search text is debounced by 100 ms through a Handler before vm.filter runs. A scroll listener
 * keeps a sticky section header above the list, and taps on the index bar smooth-scroll to a
 * section start.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.addressedit.AddressEditFieldData;
import com.jaldeFen.android.databinding.ActivityDropDownListBinding;
import com.jaldeFen.android.dropdown.DropDownListViewModel;
import com.jaldeFen.android.dropdown.adapter.BaseDropDownListAdapter;
import com.jaldeFen.android.dropdown.custom.DropDownBaseAdapter;
import com.jaldeFen.android.dropdown.custom.DropDownListItem;
import com.jaldeFen.android.dropdown.listener.DropDownHandler;
import com.jaldeFen.android.dropdown.listener.OnIndexSelectListener;
import com.jaldeFen.android.dropdown.model.DropDownListData;
import com.jaldeFen.android.items.IndexedCountry;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DropDownListActivity extends AbsStrawberryActivity implements OnIndexSelectListener {

    private static final String TAG = "DropDownListActivity";

    /**
     * Every start method launches with request code 3, so the caller's onActivityResult sees 3
     * whichever variant opened the list.
     */
    public static void start(Activity activity, AddressEditFieldData field) {
        DLog.d(TAG, "start() - for address edit");
        DropDownListActivity_.intent(activity).field(field).startForResult(3);
    }

    public static void start(Activity activity, String selectedValue, ArrayList<String> itemList) {
        DLog.d(TAG, "start() - for shop cart delivery country");
        DropDownListActivity_.intent(activity).itemList(itemList).selectedValue(selectedValue).startForResult(3);
    }

    public static void startIndex(Activity activity, String selectedValue, ArrayList<IndexedCountry> indexCountryList) {
        DLog.d(TAG, "start() - for shop cart delivery country(indexed)");
        DropDownListActivity_.intent(activity).indexCountryList(indexCountryList).selectedValue(selectedValue).startForResult(3);
    }

    /**
     * With itemList and selectedValue also set, afterViews takes its first branch: tag 1 or 2
     * picks the title, and any other tag leaves the title as it was.
     */
    public static void startCommon(Activity activity, String selectedValue, ArrayList<String> itemList, int ddTag) {
        DLog.d(TAG, "startCommon() - for string drop down");
        DropDownListActivity_.intent(activity).itemList(itemList).selectedValue(selectedValue).ddTag(ddTag).startForResult(3);
    }

    /**
     * Filled from intent extras by the generated subclass before afterViews runs; each stays null
     * when its extra is missing.
     */
    protected AddressEditFieldData field;
    protected String selectedValue;
    protected ArrayList<String> itemList;
    protected ArrayList<IndexedCountry> indexCountryList;
    /**
     * Boxed so that a missing tag is null and can be told apart from any set value.
     */
    protected Integer ddTag;

    private DropDownListViewModel vm;

    protected ActivityDropDownListBinding binding;
    private DropDownBaseAdapter adapter;

    private LinearLayoutManager llm;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the posted filter jobs run on that thread.
     */
    Handler handler = new Handler();
    /**
     * The filter job still waiting to run, kept so that the next keystroke can cancel it.
     */
    DelayedRunnable filterJob = null;

    private DropDownHandler ddHandler;
    private RecyclerView.SmoothScroller smoothScroller;

    /**
     * Runs from the generated onViewChanged, after the extras are injected and the binding exists.
     * When isActivityRestarted reports true, the screen closes before any list is built.
     */
    protected void afterViews() {
        if(isActivityRestarted()) {
            finish();
            return;
        }
        // SNAP_TO_START puts the target section at the top of the list rather than just scrolling
        // it into view.
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // The tagged branch must come first, because it also needs itemList and selectedValue. If
        // it came later, the last branch would catch a tagged launch and build the model without
        // ddTag.
        if (ddTag != null && itemList != null && selectedValue != null) {
            vm = new DropDownListViewModel(this, itemList, selectedValue, ddTag);
            switch (ddTag) {
                case 1:
                    setTitle(getString(R.string.arr247));
                    break;
                case 2:
                    setTitle(getString(R.string.arr248));
                    break;
            }

        } else if (indexCountryList != null && selectedValue != null) {
            vm = new DropDownListViewModel(this, selectedValue, indexCountryList);
            setTitle(getString(R.string.arr0));
        } else if (field != null) {
            vm = new DropDownListViewModel(this, field);
            setTitle(field.Label);
        } else if (itemList != null && selectedValue != null) {
            vm = new DropDownListViewModel(this, itemList, selectedValue);
            setTitle(getString(R.string.arr0));
        } else {
            finish();
            return;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable backDrawable = DrawableCompat.wrap(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
        DrawableCompat.setTint(backDrawable, getResources().getColor(R.color.colorBlack));
        getSupportActionBar().setHomeAsUpIndicator(backDrawable);
        // ddHandler is set only in setupAdapter, so the list observer ignores filtered lists that
        // arrive before the adapter exists.
        vm.getAdapterData().observe(this, this::setupAdapter);
        vm.getPickedResult().observe(this, this::onGetPickedResult);
        vm.getAdapterDataList().observe(this, list -> {
            if (ddHandler != null) {
                ddHandler.refreshList(list);
                refreshIndexBar(list);
            }
        });
    }

    /**
     * Both handled types build the same adapter class and differ only in AdapterType. Any other
     * type leaves adapter and ddHandler as they were. The model is told the adapter is ready only
     * once a handler exists.
     */
    public void setupAdapter(DropDownListData data)  {
        BaseDropDownListAdapter.AdapterType type;
        switch (data.getType()) {
            case ADDRESS_FIELD:
                DLog.d(TAG, "setupAdapter() - for address");
                type = BaseDropDownListAdapter.AdapterType.FROM_FIELD_OPTION;
                BaseDropDownListAdapter ddlAdapter = new BaseDropDownListAdapter(type, this,
                        LayoutInflater.from(this), data.getSelectedValue(), data.isCountry(), vm);
                adapter = ddlAdapter;
                ddHandler = (DropDownHandler) ddlAdapter;
                setupRecyclerView(ddlAdapter);
                break;
            case STRING:
                DLog.d(TAG, "setupAdapter() - for string");
                type = BaseDropDownListAdapter.AdapterType.FROM_STRING;
                BaseDropDownListAdapter ddlAdapter2 = new BaseDropDownListAdapter(type, this,
                        LayoutInflater.from(this), data.getSelectedValue(), data.isCountry(), vm);
                adapter = ddlAdapter2;
                ddHandler = (DropDownHandler) ddlAdapter2;
                setupRecyclerView(ddlAdapter2);
                break;
            default:
                break;
        }
        if (ddHandler != null) {
            vm.notifyAdapterHasSet();
        }

    }
    
    /**
     * Collects each section header row and its list position, then passes them to the index bar.
     * For example, rows [A header, Albania, Angola, B header, Belgium] give keywords [A, B] and
     * positions [0, 3]. The bar is hidden when there are no headers, and a null list leaves it
     * untouched.
     */
    private void refreshIndexBar(List<DropDownListItem> dataList) {
        if (dataList != null) {
            ArrayList<String> keywords = new ArrayList<>();
            ArrayList<Integer> positions = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                DropDownListItem item = dataList.get(i);
                if (item.isIndex) {
                    keywords.add(item.sectionName);
                    positions.add(i);
                }
            }
            binding.bar.setData(keywords, positions, this);
            binding.bar.setVisibility(ViewUtil.getVisibleGoneCode(!keywords.isEmpty()));
        }
    }

    private void setupRecyclerView(RecyclerView.Adapter adapter) {
        DLog.d(TAG, "setupRecyclerView()");
        llm = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(llm);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), llm.getOrientation());
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);

        // Debounce the search text before filtering the list
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling the pending job means only text that stays unchanged for 100 ms
                // reaches vm.filter. Typing "a" then "ab" quickly cancels the "a" job, so only
                // "ab" is filtered.
                if (filterJob != null) handler.removeCallbacks(filterJob);
                filterJob = new DelayedRunnable(s.toString());
                handler.postDelayed(filterJob, 100);
            }
        });
        setupStickyHeader(binding.recyclerView, llm);
    }

    /**
     * Updates the header on every scroll step and once more when scrolling settles to idle, so it
     * ends in the right place after a fling.
     */
    private void setupStickyHeader(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateUI(layoutManager);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateUI(layoutManager);
                }
            }
        });

    }

    /**
     * The header always shows the section title for the first visible position. When the next row
     * is a section header, the margin becomes the top row's bottom minus the header height, capped
     * at 0, which pushes the header up. For example, top -30, height 48 and header 40 give -22, a
     * shift of 22 px up. A bottom of 50 gives 10, which is capped to 0.
     */
    private void updateUI(LinearLayoutManager layoutManager) {
        int currentTop = layoutManager.findFirstVisibleItemPosition();
        View currentTopView =  layoutManager.findViewByPosition(currentTop);
        // With an empty list there is no first visible view, so the header is left as it was.
        if (currentTopView != null) {
            RelativeLayout.LayoutParams param = getStickyHeaderParam();
            if (isSection(currentTop)) {
                param.topMargin = 0;
            }
            else if (isSection(currentTop + 1)) {
                // Push the sticky header up as the next section header approaches
                param.topMargin = currentTopView.getHeight() + currentTopView.getTop() - getStickyHeaderHeight();
                if (param.topMargin > 0) param.topMargin = 0;
            } else {
                param.topMargin = 0;
            }
            showStickyHeader(getSectionTitle(currentTop), param);
        }
    }

    private String getSectionTitle(int current) {
        return adapter.getSectionTitle(current);
    }

    private boolean isSection(int current) {
        return adapter.isSection(current);
    }

    private void showStickyHeader(String title, RelativeLayout.LayoutParams param) {
        binding.header.txtSection.setVisibility(View.VISIBLE);
        binding.header.txtSection.setText(title);
        binding.header.txtSection.setLayoutParams(param);
    }

    private int getStickyHeaderHeight() {
        return binding.header.txtSection.getHeight();
    }

    /**
     * Returns the header's live params object. showStickyHeader passes it back through
     * setLayoutParams so the changed margin is laid out again.
     */
    private RelativeLayout.LayoutParams getStickyHeaderParam() {
        return (RelativeLayout.LayoutParams) binding.header.txtSection.getLayoutParams();
    }

    /**
     * Called by the index bar that refreshIndexBar registers this activity with. pos is a list
     * position taken from the positions list, and letter is not used.
     */
    @Override
    public void onIndexSelect(int pos, String letter) {
        smoothScroller.setTargetPosition(pos);
        llm.startSmoothScroll(smoothScroller);
    }

    /**
     * Captures the search text as it was when the keystroke happened, so a later edit cannot
     * change what this job filters.
     */
    class DelayedRunnable implements Runnable {
        private String word;

        DelayedRunnable(String word) {
            this.word = word;
        }

        @Override
        public void run() {
            vm.filter(word);
        }
    }

    /**
     * A null intent is ignored. A non-null one is handed back as the RESULT_OK data and closes the
     * screen.
     */
    public void onGetPickedResult(Intent resultIntent) {
        DLog.d(TAG, "onGetPickedResult()");
        if (resultIntent != null) {
            DLog.d(TAG, "onGetPickedResult() - has result");
            setResult(Activity.RESULT_OK ,resultIntent);
            finish();
        }
    }

}
