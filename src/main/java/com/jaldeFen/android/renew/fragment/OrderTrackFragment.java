/*
 * Looks up a shipment by sales order id and shows one of three states: a no-result block, a single
 * status timeline when the order has no boxes, or a list with one card per box. The id comes from
 * the "soId" argument, which is fetched once the view exists, or from the search field when search
 * is tapped. Each response clears the inline no-box views and rebuilds the visible state. Each box
 * card builds its own product image grid and timeline. The binding field is set in onCreateView
 * and read by the request callbacks, so the view must be inflated before any lookup runs.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentOrderTrackBinding;
import com.jaldeFen.android.databinding.ViewItemOrderTrackCurrentStatusBinding;
import com.jaldeFen.android.databinding.ViewItemOrderTrackNoBoxBinding;
import com.jaldeFen.android.databinding.ViewholderOrderTrackBinding;
import com.jaldeFen.android.databinding.ViewholderOrderTrackProductItemBinding;
import com.jaldeFen.android.fragment.WebViewFragment_;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

public class OrderTrackFragment extends RevampStrawberryFragment {
    public static String TAG = "OrderTrackFragment";

    private FragmentOrderTrackBinding binding;
    /**
     * Holds the "soId" argument, or an empty string when arguments are missing or lack the key;
     * onViewCreated tests it for emptiness, so it must not become null.
     */
    private String soId;

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Loads from_x_end when entering and to_x_end when leaving, whatever transit or nextAnim
        // value the framework passes.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderTrackBinding.inflate(inflater, container, false);
        binding.vSearchHeader.llSearchScope.setBackground(getResources().getDrawable(R.drawable.bg_order_track_search_background_border));
        binding.vSearchHeader.tvSearch.setText(getString(R.string.arr471));

        soId = getArguments() != null ? getArguments().getString("soId","") : "";
        // Prefills the search box with the same id, so a later tap on search re-queries it without
        // typing.
        binding.vSearchHeader.etSoid.setText(soId);
        // The text is sent exactly as typed; an empty field sends no request.
        binding.vSearchHeader.tvSearch.setOnClickListener(v -> setClickable(() -> {
            if (!binding.vSearchHeader.etSoid.getText().toString().isEmpty()) {
                getShipmentDetailBySOID(binding.vSearchHeader.etSoid.getText().toString());
            }
        }));

        binding.rvShipmentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The no-result block stays visible until a response with boxes arrives, which covers the
        // case where no id was given.
        binding.llNoResultFound.setVisibility(View.VISIBLE);

        // AccountContactUsFragment is stacked with add, not replace, so this screen's views stay
        // underneath and back returns to them.
        binding.tvSubmit.setOnClickListener(v -> setClickable(() -> {
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(AccountContactUsFragment.TAG)
                    .add(R.id.fragment_container, new AccountContactUsFragment(), AccountContactUsFragment.TAG)
                    .commit();
        }));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the lookup automatically only when an id was passed in; otherwise the screen waits
        // for a search.
        if(!soId.isEmpty()) {
            getShipmentDetailBySOID(soId);
        }
    }

    @Override
    public void updateActivityFrame() {
        // The two host checks are independent; a host of any other type gets no title change.
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showTabFragment(false);
            ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr238).toUpperCase(), true);
        }
        if (mActivity instanceof CommonWebViewActivity) {
            ((CommonWebViewActivity) mActivity).setTitle(getString(R.string.arr238).toUpperCase());
        }
    }

    /**
     * Each call builds a new WebServiceModelRenew and adds the subscription to the dispose bag.
     * The retry callback registered on subscribe repeats this same id, so a retry resends the last
     * search instead of reading the field again.
     */
    private void getShipmentDetailBySOID(String soid) {
        addToDisposeBag(new WebServiceModelRenew(getContext()).getShipmentDetailBySOID(soid).doOnSubscribe(e -> {
            setRetryCallBack(() -> getShipmentDetailBySOID(soid));
            binding.rlLoading.setVisibility(View.VISIBLE);
        }).doOnTerminate(() -> {
            // doOnTerminate runs after both success and error, so the spinner is hidden either
            // way.
            binding.rlLoading.setVisibility(View.GONE);
        }).subscribe(res -> {
            // Drops the no-box view from a previous search so that repeated lookups don't stack
            // timelines.
            binding.noBoxContainer.removeAllViews();
            // A null box list means nothing was found, so the list and time hint are hidden and
            // the no-result block is shown. An empty list means the order exists but has no boxes.
            if (res.getBoxes() == null) {
                binding.rvShipmentList.setVisibility(View.GONE);
                binding.llNoResultFound.setVisibility(View.VISIBLE);
                binding.tvTimeDisplayHint.setVisibility(View.GONE);
            } else {
                binding.llNoResultFound.setVisibility(View.GONE);
                binding.tvTimeDisplayHint.setVisibility(View.VISIBLE);

                if (res.getBoxes().size() == 0){
                    binding.rvShipmentList.setVisibility(View.GONE);
                    // This local binding shadows the fragment's field. Inside this branch, binding
                    // is the no-box view and this.binding is the fragment's, so renaming either
                    // one needs care.
                    ViewItemOrderTrackNoBoxBinding binding = ViewItemOrderTrackNoBoxBinding.inflate(getLayoutInflater());
                    this.binding.noBoxContainer.addView(binding.getRoot());
                    binding.tvStatus.setText(res.getStatus());
                    binding.llTimeLineContainer.removeAllViews();
                    // Adds one row per timeline entry, in list order; Html.fromHtml renders markup
                    // in the message and LinkMovementMethod makes its links tappable.
                    for (int i = 0; i < res.getTimeLine().size(); i++) {
                        GetShipmentDetailResponse.TimeLine timeLine = res.getTimeLine().get(i);
                        ViewItemOrderTrackCurrentStatusBinding vb = ViewItemOrderTrackCurrentStatusBinding.inflate(getLayoutInflater());
                        vb.tvTitle.setText(timeLine.getDisplayDate());
                        vb.tvContent.setText(Html.fromHtml(timeLine.getDisplayMessage()));
                        vb.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        // The divider is hidden only under the last row: with 3 entries, rows 0
                        // and 1 show it and row 2 does not.
                        vb.vDivider.setVisibility(i == res.getTimeLine().size() - 1 ? View.GONE : View.VISIBLE);
                        binding.llTimeLineContainer.addView(vb.getRoot());
                    }
                }else {
                    binding.rvShipmentList.setVisibility(View.VISIBLE);
                    // Both callbacks return false, so DiffUtil treats every box as new and rebinds
                    // every row; a new adapter is also built for each response.
                    ShipmentDetailAdapter adapter = new ShipmentDetailAdapter(new DiffUtil.ItemCallback<GetShipmentDetailResponse.Box>() {

                        @Override
                        public boolean areItemsTheSame(@NonNull GetShipmentDetailResponse.Box oldItem, @NonNull GetShipmentDetailResponse.Box newItem) {
                            return false;
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull GetShipmentDetailResponse.Box oldItem, @NonNull GetShipmentDetailResponse.Box newItem) {
                            return false;
                        }
                    });
                    binding.rvShipmentList.setAdapter(adapter);
                    adapter.submitList(res.getBoxes());
                }
            }
        }, getErrorObserver()));
    }


    private class ShipmentDetailAdapter extends ListAdapter<GetShipmentDetailResponse.Box, ShipmentDetailAdapter.ViewHolder>{

        protected ShipmentDetailAdapter(@NonNull DiffUtil.ItemCallback<GetShipmentDetailResponse.Box> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderOrderTrackBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ShipmentDetailAdapter.ViewHolder holder, int position) {
            holder.bind(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            ViewholderOrderTrackBinding itemBinding;

            public ViewHolder(ViewholderOrderTrackBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            void bind(int position) {
                GetShipmentDetailResponse.Box box = getItem(position);
                itemBinding.setData(box);

                // Capitalizes the first letter of each space-separated word of the arr529 string:
                // "ab cd" becomes "Ab Cd " and trim then drops the trailing space.
                String[] titles = getString(R.string.arr529).split(" ");

                String title = "";
                for(String str : titles) {
                    title += str.substring(0,1).toUpperCase() + str.substring(1) + " ";
                }
                itemBinding.setTitle(title.trim());

                // Shows the tracking number underlined over its whole length, or an empty string
                // when the box has no tracking info.
                SpannableString content = new SpannableString(box.getTrackingInfo() != null ? box.getTrackingInfo().getTrackingNumber() : "");
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

                itemBinding.tvTrackingNumber.setText(content);

                itemBinding.tvTrackingNumber.setOnClickListener(v -> setClickable(() -> {
                    // Acts only when tracking info and a non-empty link exist. The number is
                    // appended as a track query, so link L and number N load L?track=N in a web
                    // view added above this screen.
                    if (box.getTrackingInfo() != null && box.getTrackingInfo().getTrackingLink() != null && !box.getTrackingInfo().getTrackingLink().isEmpty()) {
                        mActivity.getSupportFragmentManager()
                                .beginTransaction()
                                .addToBackStack("")
                                .add(R.id.fragment_container, WebViewFragment_.builder()
                                        .mUrl(box.getTrackingInfo().getTrackingLink() + "?track=" + box.getTrackingInfo().getTrackingNumber())
                                        .pageTitle("").build(), "")
                                .commit();
                    }
                }));

                // The grid has 4 columns, so 12 items fill exactly three rows.
                itemBinding.rvProductImages.setLayoutManager(new GridLayoutManager(getContext(), 4));
                // The adapter, touch listener and height are set only the first time this item
                // view is bound; a recycled view just submits the new box's items to its existing
                // adapter.
                if (itemBinding.rvProductImages.getAdapter() == null) {
                    ShipmentDetailImageAdapter adapter = new ShipmentDetailImageAdapter(new DiffUtil.ItemCallback<ProductItem>() {
                        @Override
                        public boolean areItemsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
                            return false;
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
                            return false;
                        }
                    });
                    itemBinding.rvProductImages.setAdapter(adapter);
                    // While dragging inside the image grid, keep the parent from intercepting the gesture
                    itemBinding.rvProductImages.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                        @Override
                        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                            // During a move the parent is asked not to take the gesture, and any
                            // other action releases it again. Returning false leaves every event
                            // to the grid's own handling.
                            if(e.getAction() == MotionEvent.ACTION_MOVE) {
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            else {
                                rv.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                            return false;
                        }

                        @Override
                        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                        }

                        @Override
                        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                        }
                    });
                    adapter.setListViewAndParentView(itemBinding.rvProductImages, itemBinding.nsRvProductImages);
                    // With more than 12 items (over three rows) the scroll container gets a fixed
                    // height of 3/4 of the screen width minus 50dp. With width 1080 and density 3:
                    // 1080 - (int)150.5 = 930, and height = 930*3/4 = 697.
                    if (box.getItems().size() > 12) {
                        int width = Constant.SCREEN_WIDTH - (int) (50 * Constant.DENSITY + 0.5f);
                        int height = width * 3/4;
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                        itemBinding.nsRvProductImages.setLayoutParams(param);
                    }
                    adapter.submitList(box.getItems());
                } else {
                    ((ShipmentDetailImageAdapter) itemBinding.rvProductImages.getAdapter()).submitList(box.getItems());
                }

                // Timeline rows are rebuilt on every bind because a recycled view still holds the
                // previous box's rows.
                itemBinding.llContainer.removeAllViews();
                for (int i = 0; i < box.getTimeLine().size(); i++) {
                    GetShipmentDetailResponse.TimeLine timeLine = box.getTimeLine().get(i);
                    ViewItemOrderTrackCurrentStatusBinding vb = ViewItemOrderTrackCurrentStatusBinding.inflate(getLayoutInflater());
                    vb.tvTitle.setText(timeLine.getDisplayDate());
                    vb.tvContent.setText(Html.fromHtml(timeLine.getDisplayMessage()));
                    vb.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    // Uses the same divider rule as the no-box timeline: it is hidden on the last
                    // entry only.
                    vb.vDivider.setVisibility(i == box.getTimeLine().size() - 1 ? View.GONE : View.VISIBLE);
                    itemBinding.llContainer.addView(vb.getRoot());
                }
            }

        }
    }

    /**
     * Adapter for a box's product image grid; as in the box list, both diff callbacks return
     * false, so every item counts as new.
     */
    private class ShipmentDetailImageAdapter extends ListAdapter<ProductItem, ShipmentDetailImageAdapter.ViewHolder> {

        RecyclerView recyclerView;
        NestedScrollView nestedScrollView;
        boolean hasResize;

        /**
         * Stores the grid and its scroll container; the box view holder calls it once, right after
         * creating the adapter.
         */
        public void setListViewAndParentView(RecyclerView rv, NestedScrollView sv) {
            recyclerView = rv;
            nestedScrollView = sv;
        }

        protected ShipmentDetailImageAdapter(@NonNull DiffUtil.ItemCallback<ProductItem> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ShipmentDetailImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderOrderTrackProductItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,
                    false));
        }

        @Override
        public void onBindViewHolder(@NonNull ShipmentDetailImageAdapter.ViewHolder holder, int position) {
            holder.bind(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewholderOrderTrackProductItemBinding itemBinding;

            public ViewHolder(ViewholderOrderTrackProductItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            void bind(int pos) {
                // Records once that position 12, the first cell of the fourth row, was bound in a
                // list longer than 12.
                if(!hasResize && getItemCount() > 12 && pos == 12) {
                    hasResize = true;
                }
                // Only the first image of each product is shown; an empty list leaves it empty.
                AppCom.picassoBindImageView(itemBinding.ivProductImage,
                        getItem(pos).getProductImages().isEmpty() ? null : getItem(pos).getProductImages().get(0).getImage(2),
                        Picasso.get());
            }

        }


    }
}
