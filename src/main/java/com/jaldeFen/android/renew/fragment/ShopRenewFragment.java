/*
 * Lists the shop's product categories with a brand entry added at the top and a blog entry at the
 * bottom, and routes each tap to the matching screen. onViewCreated first shows any list cached on
 * MainRenewActivity, then callAPI fetches a fresh list, adds the two entries, caches it on the
 * activity and redraws through setView. Taps go to clickCheck, which tells the added entries apart
 * by their display text and sends the rest by target URL.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentShopRenewBinding;
import com.jaldeFen.android.renew.activity.BlogArticleListActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.adapter.ProductCategoryRenewAdapter;
import com.jaldeFen.android.renew.datastructure.GetCategoryListResponse;
import com.jaldeFen.android.renew.newVM.ProductCategoryViewModel;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.util.List;

public class ShopRenewFragment extends RevampStrawberryFragment {
    public static final String TAG = "ShopRenewFragment";

    private ProductCategoryViewModel vm;
    private FragmentShopRenewBinding databinding;
    boolean clickable = true;

    /**
     * Reuses the fragment already registered under TAG in the activity's fragment manager and
     * creates a new one only when none is found.
     */
    public static Fragment getInstance(FragmentActivity activity) {
        Fragment shopRefreshFragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        return (shopRefreshFragment == null) ? new ShopRenewFragment() : shopRefreshFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        databinding = FragmentShopRenewBinding.inflate(inflater, container, false);
        vm = new ProductCategoryViewModel();
        return databinding.getRoot();
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTabFragment(true);
        ((MainRenewActivity) mActivity).showSearchBar();
        ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Marks tab 1 as current in the host activity and closes any open options menu.
        super.onActivityCreated(savedInstanceState);
        ((MainRenewActivity) mActivity).setCurrentTab(1);
        mActivity.closeOptionsMenu();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.findViewById(R.id.tvSearchEditCancel).setVisibility(View.GONE);

        // Data cached from an earlier load is drawn at once, so the page is not empty while the
        // request below runs; the fresh result then replaces it.
        if (((MainRenewActivity) mActivity).shopPageData != null)
            setView(((MainRenewActivity) mActivity).shopPageData);
        callAPI();
    }

    @Override
    public void callAPI() {
        // Requests categories with argument 0; the loading indicator shows on subscribe and hides
        // when the request ends either way.
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getCategoryList(0)
                .doOnSubscribe(disposable -> databinding.rlpbLoading.setVisibility(View.VISIBLE))
                .doOnTerminate(() -> databinding.rlpbLoading.setVisibility(View.GONE))
                .subscribe(list -> {
                    // 添加 品牌、Blog
                    GetCategoryListResponse brand = new GetCategoryListResponse();
                    // The two added entries carry only display text, upper-cased, and clickCheck
                    // recognises them by that text. The cached list includes both entries.
                    brand.setContent(getString(R.string.arr1).toUpperCase());
                    list.add(0, brand);
                    GetCategoryListResponse blog = new GetCategoryListResponse();
                    blog.setContent(getString(R.string.arr462).toUpperCase());
                    list.add(blog);

                    ((MainRenewActivity)mActivity).shopPageData = list;
                    setView(list);
                }, getErrorObserver()));
    }

    private void setView(List<GetCategoryListResponse> list) {
        // The list passes through the view model's value before reaching the adapter; a new
        // adapter and layout manager are set on each call, so a refresh replaces the whole list.
        vm.getCategoryList().setValue(list);
        ProductCategoryRenewAdapter adapter = new ProductCategoryRenewAdapter(new ProductCategoryDiffCallback());
        adapter.submitList(vm.getCategoryList().getValue());
        // The listener keeps the list given to this call, so tapped positions index into that same
        // list.
        adapter.setOnItemCLickListener((view, position) -> clickCheck(view, list, position));
        databinding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        databinding.list.setAdapter(adapter);
    }

    /**
     * The order of checks matters: the brand and blog entries are matched by text, ignoring case,
     * before getTargetUrl is read, since they are given no target URL. Brand adds
     * ShopBrandRenewFragment on the back stack under its TAG, with no arguments, so its merchant
     * id stays 0; blog starts BlogArticleListActivity for a result; "/mart" opens the mart through
     * the activity; anything else goes to the deep-link API.
     */
    private void clickCheck(View v, List<GetCategoryListResponse> list, int position) {
     setClickable(() -> {
        GetCategoryListResponse categoryList = list.get(position);
        if (categoryList.getContent().equalsIgnoreCase(getResources().getString(R.string.arr1).toUpperCase())) {
            mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(ShopBrandRenewFragment.TAG)
                    .add(R.id.fragment_container, new ShopBrandRenewFragment(), ShopBrandRenewFragment.TAG)
                    .commit();
        } else if (categoryList.getContent().equalsIgnoreCase(getResources().getString(R.string.arr462).toUpperCase())) {
            Intent intent = new Intent(mActivity, BlogArticleListActivity.class);
            ActivityCompat.startActivityForResult(mActivity, intent, 3064, null);
        } else if (categoryList.getTargetUrl().getAsUrl().equalsIgnoreCase("/mart")) {
            ((MainRenewActivity) mActivity).visitMart();
        } else
            DeepLinkAPIUtils.shared.callDeeplinkAPI(getDisposeBag(), mActivity, categoryList.getTargetUrl().getAsUrl(), null, getErrorObserver());
    });
    }

    /**
     * Items count as the same when equals holds; contents count as the same when the product
     * category ids are equal.
     */
    public class ProductCategoryDiffCallback extends DiffUtil.ItemCallback<GetCategoryListResponse> {
        @Override
        public boolean areItemsTheSame(@NonNull GetCategoryListResponse oldItem, @NonNull GetCategoryListResponse newItem) {
            return oldItem.equals(newItem);
        }
        @Override
        public boolean areContentsTheSame(@NonNull GetCategoryListResponse oldItem, @NonNull GetCategoryListResponse newItem) {
            return oldItem.getProdCatgId() == newItem.getProdCatgId();
        }
    }
}
