/*
 * Shows the user's bonus point records in one list with two tabs, history and expired. After the
 * view exists, getPointHistoryAPI fetches the point list once, splits its entries by list type
 * into two RecordAdapter instances, and attaches the one that matches the current tab. Tapping the
 * other tab swaps the adapter or shows the empty view. The tab state lives in the binding's
 * isHistorySelected flag, which both click handlers and the response handler read. Each
 * RecordAdapter draws its rows as one rounded card by clipping the first and last rows to partial
 * outlines.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentPointHistoryBinding;
import com.jaldeFen.android.databinding.ViewholderPointHistoryItemBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.util.ArrayList;
import java.util.List;

public class PointHistoryFragment extends RevampStrawberryFragment {
    public static String TAG = "PointHistoryFragment";

    private FragmentPointHistoryBinding binding;

    /**
     * Both adapters stay null until the first response arrives; the tab handlers check this before
     * calling setHistoryAdapter or setExpiredAdapter, which dereference them.
     */
    private RecordAdapter historyAdapter;
    private RecordAdapter expiredAdapter;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The enter flag alone picks one animation for showing and another for leaving, whatever
        // transit and nextAnim are.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPointHistoryBinding.inflate(inflater, container, false);

        // History is the default tab, and the response handler reads this flag to decide which
        // adapter to attach first.
        binding.setIsHistorySelected(true);
        binding.tvHistory.setOnClickListener(v -> {
            if (!binding.getIsHistorySelected()) {
                binding.setIsHistorySelected(true);
                // The adapter exists only after a response, so taps before then change only the
                // tab state.
                if (historyAdapter != null)
                    setHistoryAdapter();
            }
        });
        binding.tvExpired.setOnClickListener(v -> {
            if (binding.getIsHistorySelected()) {
                binding.setIsHistorySelected(false);
                if (expiredAdapter != null)
                    setExpiredAdapter();
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The placeholder with empty strings gives the layout values to bind until the response
        // replaces it.
        GetBonusPointListResponse data = new GetBonusPointListResponse();
        data.setRemainingPoint("");
        data.setCurrencyID("");
        binding.setData(data);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only once the view exists, because its callbacks write into binding.
        getPointHistoryAPI();
    }

    /**
     * Requires the host activity to be a MainRenewActivity. Hides the tab bar and shows this
     * screen's title in upper case.
     */
    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTabFragment(false);
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr535).toUpperCase(), true);
    }

    /**
     * Requires historyAdapter to be non-null. A non-empty list is attached and shown. An empty one
     * hides the list scope and shows the no-result panel with the history title, leaving any
     * earlier adapter in the hidden list.
     */
    private void setHistoryAdapter() {
        if (historyAdapter.getCurrentList().size() > 0) {
            binding.llNoResultFound.setVisibility(View.GONE);
            binding.llListScope.setVisibility(View.VISIBLE);
            binding.list.setAdapter(historyAdapter);
        } else {
            binding.llListScope.setVisibility(View.GONE);
            binding.llNoResultFound.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.arr179));
        }
    }

    /**
     * Mirrors setHistoryAdapter for the expired tab, with its own empty-state title.
     */
    private void setExpiredAdapter() {
        if (expiredAdapter.getCurrentList().size() > 0) {
            binding.llNoResultFound.setVisibility(View.GONE);
            binding.llListScope.setVisibility(View.VISIBLE);
            binding.list.setAdapter(expiredAdapter);
        } else {
            binding.llListScope.setVisibility(View.GONE);
            binding.llNoResultFound.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.arr248));
        }
    }

    private void getPointHistoryAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getBonusPointList()
                .doOnSubscribe(disposable -> {
                    // The retry callback points back at this method, so a retry re-runs the whole
                    // request, including rebuilding both adapters.
                    setRetryCallBack(this::getPointHistoryAPI);
                    // The loading overlay shown here is hidden by doOnTerminate on both success
                    // and error.
                    binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(data -> {
                    // Both stay empty unless the response has an entry of the matching list type;
                    // then that tab shows the empty view.
                    List<GetBonusPointListResponse.HistoryRecord> historyRecord = new ArrayList<>(), overdueRecord = new ArrayList<>();

                    // Only list types "0" (history) and "4" (expired) are used, and other entries
                    // are ignored. If one type appears more than once, the last entry wins.
                    for (GetBonusPointListResponse.Records mRecords : data.getRecordsRecords()) {
                        if (mRecords.getListType().equals("0")) {
                            historyRecord = mRecords.getHistoryRecords();
                        }

                        if (mRecords.getListType().equals("4")) {
                            overdueRecord = mRecords.getHistoryRecords();
                        }
                    }

                    // Replacing the placeholder binds the real remaining points and currency.
                    binding.setData(data);

                    // A null record list leaves historyAdapter as it was, so on a first load the
                    // history tab then never attaches a list.
                    if (historyRecord != null) {
                        // Both callbacks return false, so the differ treats every record as new
                        // whenever a list is submitted; each adapter here receives only one list.
                        historyAdapter = new RecordAdapter(new DiffUtil.ItemCallback<GetBonusPointListResponse.HistoryRecord>() {
                            @Override
                            public boolean areItemsTheSame(@NonNull GetBonusPointListResponse.HistoryRecord oldItem, @NonNull GetBonusPointListResponse.HistoryRecord newItem) {
                                return false;
                            }

                            @Override
                            public boolean areContentsTheSame(@NonNull GetBonusPointListResponse.HistoryRecord oldItem, @NonNull GetBonusPointListResponse.HistoryRecord newItem) {
                                return false;
                            }
                        });
                        historyAdapter.submitList(historyRecord);
                        // setTitle runs before the adapter is attached, so the view holders, which
                        // read title when they are created, get it.
                        historyAdapter.setTitle(getString(R.string.arr179));

                        // Only the adapter of the selected tab is attached now; the other is
                        // attached when its tab is tapped.
                        if (binding.getIsHistorySelected())
                            setHistoryAdapter();
                    }

                    if (overdueRecord != null) {
                        expiredAdapter = new RecordAdapter(new DiffUtil.ItemCallback<GetBonusPointListResponse.HistoryRecord>() {
                            @Override
                            public boolean areItemsTheSame(@NonNull GetBonusPointListResponse.HistoryRecord oldItem, @NonNull GetBonusPointListResponse.HistoryRecord newItem) {
                                return false;
                            }

                            @Override
                            public boolean areContentsTheSame(@NonNull GetBonusPointListResponse.HistoryRecord oldItem, @NonNull GetBonusPointListResponse.HistoryRecord newItem) {
                                return false;
                            }
                        });
                        expiredAdapter.submitList(overdueRecord);
                        expiredAdapter.setTitle(getString(R.string.arr248));
                        if (!binding.getIsHistorySelected())
                            setExpiredAdapter();
                    }

                }, getErrorObserver()));
    }

    /**
     * Inner (non-static) so it can use the fragment's context, inflater and resources. It must be
     * built while the fragment is attached, because cornerRadius calls getContext() at
     * construction.
     */
    class RecordAdapter extends ListAdapter<GetBonusPointListResponse.HistoryRecord, RecordAdapter.ViewHolder> {

        String title = "";
        float cornerRadiusDP = 40;
        /**
         * 40 dp is converted to pixels for the screen density, e.g. 80 px at a density of 2.
         */
        float cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDP, getContext().getResources().getDisplayMetrics());

        protected RecordAdapter(@NonNull DiffUtil.ItemCallback<GetBonusPointListResponse.HistoryRecord> diffCallback) {
            super(diffCallback);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Extends the outline cornerRadius below the view, so the bottom corners fall outside it
         * and only the top corners look rounded. For example, a 100 px row with an 80 px radius
         * gets a rect from 0 to 180 px.
         */
        ViewOutlineProvider mViewTopOutLineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + cornerRadius), cornerRadius);
            }
        };

        /**
         * Starts the outline cornerRadius above the view, so only the bottom corners look rounded.
         */
        ViewOutlineProvider mViewBottomOutLineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, (int) (0 - cornerRadius), view.getWidth(), view.getHeight(), cornerRadius);
            }
        };

        /**
         * Rounds all four corners and is used when the list has a single row.
         */
        ViewOutlineProvider mViewFullOutLineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        };

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderPointHistoryItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PointHistoryFragment.RecordAdapter.ViewHolder holder, int position) {
            holder.bind(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewholderPointHistoryItemBinding itemBinding;

            public ViewHolder(ViewholderPointHistoryItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                // title is read once per holder at creation; bind only toggles its visibility.
                this.itemBinding.tvTitle.setText(title);
            }

            /**
             * Styles a row by its place in the list. The first row shows the title and a rounded
             * top, the last row gets a rounded bottom and no divider, and a lone row is rounded
             * all round. Middle rows have clipping turned off, so a recycled holder drops an
             * earlier outline. With 3 items, position 0 gets the top outline, position 1 no clip
             * and position 2 the bottom outline.
             */
            void bind(int position) {
                itemBinding.tvTitle.setVisibility(View.GONE);
                if (position == 0) {
                    itemBinding.tvTitle.setVisibility(View.VISIBLE);
                }

                if (position == 0) {
                    itemView.setClipToOutline(true);
                    if (getItemCount() - 1 == 0)
                        itemView.setOutlineProvider(mViewFullOutLineProvider);
                    else
                        itemView.setOutlineProvider(mViewTopOutLineProvider);
                } else if (position == getItemCount() - 1) {
                    itemView.setClipToOutline(true);
                    itemView.setOutlineProvider(mViewBottomOutLineProvider);
                } else {
                    itemView.setClipToOutline(false);
                }

                // Status "1" tints the point icon purple, "2" a dark color and any other value
                // grey. getStatus() must not return null here.
                if (getItem(position).getStatus().equals("1")) {
                    itemBinding.ivPoint.setImageTintList(getResources().getColorStateList(R.color.purple));
                } else if (getItem(position).getStatus().equals("2")) {
                    itemBinding.ivPoint.setImageTintList(getResources().getColorStateList(R.color.color_141414));
                } else {
                    itemBinding.ivPoint.setImageTintList(getResources().getColorStateList(R.color.color_a1a1a1));
                }
                itemBinding.tvTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                itemBinding.vDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                // Binds the record's own fields to the row after the position-based styling.
                itemBinding.setItem(getItem(position));
            }
        }
    }
}
