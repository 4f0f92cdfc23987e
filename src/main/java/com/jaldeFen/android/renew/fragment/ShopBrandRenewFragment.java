/*
 * Shows a merchant's brands as one scrolling list grouped by index label, led by a header row of
 * index buttons that jumps to each group. setStickyHeaderRecyclerView fetches the brand groups and
 * flattens them into a single list that starts with a header placeholder. It tags each entry with
 * its group's size, its place in the group and its index label. The inner ShopBrandAdapter draws
 * row 0 as the index grid and each later row as a brand, while SectionDecoration reads the same
 * tags through a callback to draw the group headings.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentBrandRenewBinding;
import com.jaldeFen.android.databinding.ViewholderShopBrandHeaderRenewBinding;
import com.jaldeFen.android.databinding.ViewholderShopBrandListRenewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.adapter.ShopBrandSectionRenewAdapter;
import com.jaldeFen.android.renew.adapter.decoration.SectionDecoration;
import com.jaldeFen.android.renew.datastructure.BrandListResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.util.ArrayList;
import java.util.List;

public class ShopBrandRenewFragment extends RevampStrawberryFragment {
    /**
     * Sent with the merchant id to the brand-list request; nothing in this class changes it from
     * 0.
     */
    private int categoryId = 0;
    /**
     * Merchant id read from the "merchantId" argument in onCreateView; it stays 0 when the
     * fragment is created without arguments.
     */
    private int mId = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    public static final String TAG = "ShopBrandRenewFragment";

    FragmentBrandRenewBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBrandRenewBinding.inflate(inflater, container, false);
        if (getArguments() != null)
            mId = getArguments().getInt("merchantId", 0);
        return binding.getRoot();
    }

    /**
     * Sets the host screen for this page: back arrow on, tab bar hidden, title from an upper-cased
     * string resource, and the single menu item reset. mActivity must be a MainRenewActivity,
     * since each line casts to it.
     */
    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainRenewActivity) mActivity).showTabFragment(false);
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr181).toUpperCase());
        ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is built only once the view exists, because the subscriber writes into binding
        // views.
        setStickyHeaderRecyclerView();
    }

    private void setStickyHeaderRecyclerView() {
        // The loading indicator shows on subscribe and hides when the request ends, on success or
        // error; errors go to getErrorObserver and no adapter is set.
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getBrandList(categoryId, mId)
                .doOnSubscribe(disposable -> binding.rlpbLoading.setVisibility(View.VISIBLE))
                .doOnTerminate(() -> binding.rlpbLoading.setVisibility(View.GONE))
                .subscribe(response -> {
                    List<BrandListResponse.BrandListBrandList> list = new ArrayList<>();
                    // First entry is a placeholder for the section index header
                    BrandListResponse.BrandListBrandList temp = new BrandListResponse.BrandListBrandList();
                    // The placeholder takes row 0, which the adapter always draws as the index
                    // header, so each brand row sits one position after its place in the grouped
                    // response.
                    temp.setGroupCount(1);
                    temp.setIndex(1);
                    temp.setIndexName("");
                    list.add(temp);
                    // Flattens groups in response order. Example: a group named "zz" holding three
                    // brands gives three rows, each with group count 3, indices 0, 1 and 2, and
                    // index name "#"; any other name is kept as sent, without upper-casing.
                    for (BrandListResponse.Brand item : response.getBrands()) {
                        for (int i = 0; i < item.getBrandList().size(); i++) {
                            item.getBrandList().get(i).setGroupCount(item.getBrandList().size());
                            item.getBrandList().get(i).setIndex(i);
                            // When a group has no index name, its rows keep whatever index name
                            // they arrived with.
                            if (item.getIndexName() != null) {
                                item.getBrandList().get(i).setIndexName(
                                        item.getIndexName().toUpperCase().equals("ZZ") ? "#" : item.getIndexName());
                            }
                            list.add(item.getBrandList().get(i));
                        }
                    }

                    LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                    binding.rvBrand.setLayoutManager(llm);
                    // The adapter also gets the grouped list, so its header grid can count the
                    // rows in each group.
                    ShopBrandAdapter adapter = new ShopBrandAdapter(list, response.getBrands(), llm);
                    binding.rvBrand.setAdapter(adapter);

                    // Called by the decoration with a flat row position; it reads that row's tags
                    // to give the heading text, the group size and the row's place in its group.
                    SectionDecoration.GroupInfoCallback groupInfoCallback = new SectionDecoration.GroupInfoCallback() {
                        @Override
                        public SectionDecoration.GroupInfo getGroupInfo(int i) {
                            SectionDecoration.GroupInfo groupInfo = new SectionDecoration.GroupInfo(list.get(i).getIndexName());
                            groupInfo.setGroupCount(list.get(i).getGroupCount());
                            groupInfo.setPosition(list.get(i).getIndex());
                            return groupInfo;
                        }
                    };
                    binding.rvBrand.addItemDecoration(new SectionDecoration(getContext(), groupInfoCallback));
                    binding.rvBrand.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // The back-to-top button appears once row 0, the index header, has
                            // scrolled off the top, and hides again when that row is back in view.
                            if (llm.findFirstVisibleItemPosition() > 0)
                                binding.ivBackToTop.setVisibility(View.VISIBLE);
                            else
                                binding.ivBackToTop.setVisibility(View.GONE);
                        }
                    });
                    binding.ivBackToTop.setOnClickListener(view -> scrollToTop(binding.rvBrand));
                }, getErrorObserver()));
    }

    /**
     * Holds two views of the same data: brandList, the flat rows with the header placeholder
     * first, and sectionList, the grouped response used by the header grid.
     */
    public class ShopBrandAdapter extends RecyclerView.Adapter<ShopBrandAdapter.ViewHolder> {

        List<BrandListResponse.BrandListBrandList> brandList;
        List<BrandListResponse.Brand> sectionList;
        LinearLayoutManager llm;

        ShopBrandAdapter(List<BrandListResponse.BrandListBrandList> brandList, List<BrandListResponse.Brand> sectionList,
                         LinearLayoutManager llm) {
            this.brandList = brandList;
            this.sectionList = sectionList;
            this.llm = llm;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns 0 only for position 0, so the casts in onBindViewHolder
            // always match the holder created here.
            if (viewType == 0) {
                ViewholderShopBrandHeaderRenewBinding itemBinding = ViewholderShopBrandHeaderRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new HeaderViewHolder(itemBinding);
            } else {
                ViewholderShopBrandListRenewBinding itemBinding = ViewholderShopBrandListRenewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new NormalViewHolder(itemBinding);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position == 0) {
                HeaderViewHolder header = (HeaderViewHolder) holder;
                header.bind(position);
            } else {
                NormalViewHolder normal = (NormalViewHolder) holder;
                normal.bind(position);
            }
        }

        @Override
        public int getItemCount() {
            return brandList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }

        class NormalViewHolder extends ViewHolder {
            ViewholderShopBrandListRenewBinding itemBinding;

            public NormalViewHolder(ViewholderShopBrandListRenewBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            public void bind(int position) {
                BrandListResponse.BrandListBrandList brandList = ShopBrandAdapter.this.brandList.get(position);
                // Builds the label as English name, then total in parentheses; for example, name
                // "Alpha" with total "12" gives "Alpha(12)".
                String brand = brandList.getBrandEngName().concat("(").concat(brandList.getItemTotal().concat(")"));
                itemBinding.tvBrandAndCount.setText(brand);
                // The second-language name line is hidden when that name is empty and shown with
                // the name otherwise, so a recycled row never keeps an old name.
                if (brandList.getBrandName().isEmpty())
                    itemBinding.tvLangBrand.setVisibility(View.GONE);
                else {
                    itemBinding.tvLangBrand.setVisibility(View.VISIBLE);
                    itemBinding.tvLangBrand.setText(brandList.getBrandName());
                }

                // A tap sends a target URL of type "6" with this row's brand id to
                // DeepLinkAPIUtils, tied to this fragment's dispose bag and error observer; the
                // position is the one captured at bind time.
                itemView.setOnClickListener(v -> {
                    DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl()
                            .type("6")
                            .brandId(ShopBrandAdapter.this.brandList.get(position).getBrandId()));
                });
            }
        }

        class HeaderViewHolder extends ViewHolder {
            ViewholderShopBrandHeaderRenewBinding itemBinding;

            public HeaderViewHolder(ViewholderShopBrandHeaderRenewBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            /**
             * Each bind builds a new seven-column grid adapter over the grouped list.
             */
            public void bind(int position) {
                ShopBrandSectionRenewAdapter adapter = new ShopBrandSectionRenewAdapter(itemView.getContext(), sectionList);
                itemBinding.rvHeader.setLayoutManager(new GridLayoutManager(itemView.getContext(), 7));
                itemBinding.rvHeader.setAdapter(adapter);

                // Turns a tapped group number into a flat row by summing the sizes of all earlier
                // groups. Example: with groups of 4 and 3 brands, a tap on group 2 gives offset 7,
                // so the list scrolls to row 8, the first row of the third group, placed 10 pixels
                // from the top.
                adapter.setOnItemClickListener(position1 -> {
                    int offset = 0;
                    for (int i = 0; i < position1; i++)
                        offset += sectionList.get(i).getBrandList().size();
                    // +1 skips the header row
                    llm.scrollToPositionWithOffset(offset + 1, 10);
                });
            }
        }
    }
}
