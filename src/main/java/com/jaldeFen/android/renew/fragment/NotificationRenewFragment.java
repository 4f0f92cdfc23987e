/*
 * Shows a vertical list of notification items passed in through setDataList. Each row renders its
 * HTML text and, when tapped, opens its target through DeepLinkAPIUtils. The list is handed to the
 * ListAdapter only in onViewCreated, so it must be set before the view is created. The screen
 * slides in and out horizontally.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentNotificationRenewBinding;
import com.jaldeFen.android.databinding.ViewholderAccountNotificationRecordBinding;
import com.jaldeFen.android.renew.datastructure.GetNotificationResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.util.List;

public class NotificationRenewFragment extends RevampStrawberryFragment {
    private FragmentNotificationRenewBinding binding;

    public static String TAG = NotificationRenewFragment.class.getSimpleName();

    /**
     * Held until onViewCreated; when it is null, the list stays empty.
     */
    private List<GetNotificationResponse.NotificationItem> dataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationRenewBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation (int transit, boolean enter, int nextAnim) {
        // Uses from_x_end on enter and to_x_end on exit; transit and nextAnim are not used.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(new NotificationAdapter(new DiffUtil.ItemCallback<GetNotificationResponse.NotificationItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull GetNotificationResponse.NotificationItem oldItem, @NonNull GetNotificationResponse.NotificationItem newItem) {
                // Both checks return false, so DiffUtil treats every item as new and any list
                // submitted again redraws all of its rows.
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull GetNotificationResponse.NotificationItem oldItem, @NonNull GetNotificationResponse.NotificationItem newItem) {
                return false;
            }
        }));
        binding.rvList.addItemDecoration(new DividerItemDecoration(getApp(), RecyclerView.VERTICAL));

        // This is the only place a list reaches the adapter.
        if (dataList != null) {
            ((NotificationAdapter)binding.rvList.getAdapter()).submitList(dataList);
        }
    }

    @Override
    public void updateActivityFrame() {
        setTitle();
    }

    /**
     * Only stores the reference; it shows up only if this is called before onViewCreated runs.
     */
    public void setDataList(List<GetNotificationResponse.NotificationItem> dataList) {
        this.dataList = dataList;
    }

    /**
     * Registers itself as the retry callback before the request so a retry repeats this same call;
     * doOnTerminate hides the overlay after both success and error.
     */
    private void getNotificationAPI() {
        addToDisposeBag(
                WebServiceModelRenew
                        .getInstance(getContext())
                        .getNotification()
                        .doOnSubscribe((d) -> {
                            setRetryCallBack(this::getNotificationAPI);
                            binding.rlLoading.setVisibility(View.VISIBLE);
                        })
                        .doOnTerminate(() -> {
                            binding.rlLoading.setVisibility(View.GONE);
                        })
                        .subscribe((response) -> {

                        }, getErrorObserver())
        );
    }

    private void setTitle() {
    }

    /**
     * ListAdapter compares submitted lists using the callback given in onViewCreated and binds
     * each row through ViewHolder.
     */
    class NotificationAdapter extends ListAdapter<GetNotificationResponse.NotificationItem, NotificationAdapter.ViewHolder> {

        protected NotificationAdapter(@NonNull DiffUtil.ItemCallback<GetNotificationResponse.NotificationItem> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated with the fragment's layout inflater.
            return new ViewHolder(ViewholderAccountNotificationRecordBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(getItem(position));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public ViewholderAccountNotificationRecordBinding itemBinding;

            public ViewHolder(ViewholderAccountNotificationRecordBinding binding) {
                super(binding.getRoot());
                this.itemBinding = binding;
            }

            public void bind(GetNotificationResponse.NotificationItem dataEntity) {
                // Html.fromHtml turns the item's HTML markup into styled text.
                itemBinding.tvMessage.setText(Html.fromHtml(dataEntity.getText()));

                // A tap copies every routing field of the item into a TargetUrl and lets
                // DeepLinkAPIUtils choose the destination. It passes the fragment's dispose bag
                // and error observer, so the request and its failures are handled like the
                // fragment's own calls.
                itemBinding.getRoot().setOnClickListener((view) -> {
                    DeepLinkAPIUtils.shared.checkLink(
                            getDisposeBag(),
                            mActivity,
                            null,
                            getErrorObserver(),
                            new TargetUrl()
                                    .type(dataEntity.getType())
                                    .brandId(dataEntity.getBrandId())
                                    .catgId(dataEntity.getCatgId())
                                    .othCatgId(dataEntity.getOthCatgId())
                                    .promoId(dataEntity.getPromoId())
                                    .prodId(dataEntity.getProdId())
                                    .searchField(dataEntity.getSearchField())
                                    .mid(dataEntity.getmId())
                                    .route(dataEntity.getRoute())
                                    .query(dataEntity.getQuery())
                                    .pathName(dataEntity.getPathName())
                                    .url(dataEntity.getUrl())
                                    .asUrl(dataEntity.getAsUrl())
                    );
                });
            }
        }
    }
}
