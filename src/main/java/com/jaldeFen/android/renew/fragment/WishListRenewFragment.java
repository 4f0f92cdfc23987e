/*
 * Shows the user's wishlist as a paged vertical list, loading products from the web service one
 * page at a time and mirroring each loaded product into Realm as a synced wishlist entry.
 * onViewCreated builds the request for page 1, and a scroll listener raises the page number and
 * calls getWishListAPI again near the end of the list. Every response is appended to wishlistList,
 * which is the same list object the adapter was given, so adapter and fragment share that state.
 * Removals happen either through the confirm dialog and WishlistUtil, or in onResume after a
 * product opened from the list is found gone from the local wishlist.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentWishListRenewBinding;
import com.jaldeFen.android.databinding.ViewholderWishListSectionProductBinding;
import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.datastructure.request.GetWishlistRequest;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.ShopCartUtil;
import com.jaldeFen.android.util.WishlistUtil;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class WishListRenewFragment extends RevampStrawberryFragment {

    public static String TAG = "WishListRenewFragment";
    private FragmentWishListRenewBinding binding;
    /**
     * A single request object is reused for every page; only its page number and price types
     * change between calls.
     */
    private GetWishlistRequest request;
    /**
     * Stays null until the first response arrives, then grows by one page of products per response
     * and shrinks as items are removed.
     */
    private List<ProductItem> wishlistList;
    /**
     * Page count reported by the last response; it is 0 until then, so the scroll listener cannot
     * request page 2 before page 1 has loaded.
     */
    private int totalPage;
    private int currLoadPage = 1;
    /**
     * Set while a request is in flight so scrolling cannot start a second, overlapping page load.
     */
    private boolean isLoadingAPI;
    /**
     * Product id of the row the user last tapped, checked in onResume to detect whether that
     * product was removed from the wishlist on the detail screen.
     */
    private String clickedProdId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWishListRenewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        request = new GetWishlistRequest();
        // currLoadPage starts at 1, so the first call fetches page 1.
        request.setPage(currLoadPage);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads only when scrolling down, when no call is running and when pages remain.
                if (!isLoadingAPI && currLoadPage < totalPage && dy > 0) {
                    int visibaleCount = manager.findLastCompletelyVisibleItemPosition();
                    int totalCnt = manager.getItemCount();
                    // A value of 0 or -1 (no fully visible row) skips loading, which also avoids
                    // triggering on a list that is still being filled.
                    if (visibaleCount > 0) {
                        // Prefetches when four or fewer rows lie past the last fully visible one,
                        // e.g. 20 items with row 16 fully visible gives 20 <= 20, so the next page
                        // is requested.
                        if (totalCnt <= (visibaleCount + 4)) {
                            currLoadPage++;
                            request.setPage(currLoadPage);
                            getWishListAPI();
                        }
                    }
                }
            }
        });
        getWishListAPI();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (clickedProdId != null) {
            Realm realm = RealmHelper.shared.create();
            WishlistRealmObject.getAllValidItem(realm);
            // A null result means the product is no longer a valid local wishlist entry, so its
            // row must go.
            WishlistRealmObject item = WishlistRealmObject.findValidItem(realm, clickedProdId);
            if (item == null) {
                int pos = 0;
                // Finds the tapped product's index; if it appears more than once, the last match
                // wins.
                for (int i = 0; i < wishlistList.size(); i++) {
                    if (wishlistList.get(i).getProdID().equals(clickedProdId)) {
                        pos = i;
                    }
                }
                ((WishListAdapter) binding.rvList.getAdapter()).removeItem(pos, wishlistList);
                if (wishlistList.size() == 0) {
                    checkToShowNoResult();
                }
            }
            // Cleared so later resumes without a new tap do not repeat the check.
            clickedProdId = null;
        }
    }

    @Override
    public void updateActivityFrame() {
        setTitle();
    }

    private void setTitle() {
        ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr113).toUpperCase());
        ((MainRenewActivity) mActivity).showTabFragment(false);
    }

    private void getWishListAPI() {
        // Price types are read from the activity on every call, so each page uses the user's
        // current sales type.
        request.setPriceType(((RevampBaseActivity) mActivity).getUserSalesType());
        request.setCookiePriceType(((RevampBaseActivity) mActivity).getDeepLinkPType());
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getWishlistProductList(new Gson().toJson(request), SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(disposable -> {
                    isLoadingAPI = true;
                    // Registers this same method as the retry action, so a retry after an error
                    // repeats the request for the current page.
                    setRetryCallBack(() -> getWishListAPI());
                    binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {
                    // Runs on both success and error, so the loading overlay is always hidden and
                    // paging is unblocked.
                    isLoadingAPI = false;
                    binding.rlLoading.setVisibility(View.GONE);
                })
                .subscribe(response -> {
                    AppCom.setCurrency(response.getCurrency());
                    // Page and product counts arrive as strings and are parsed here; totalPage
                    // then limits how far the scroll listener may page.
                    totalPage = Integer.valueOf(response.getPageCount());
                    MainRenewActivity.updateWishlistBadge(Integer.valueOf(response.getTotalProduct()));
                    // Saves each product of this page as a WishlistRealmObject marked synced; the
                    // filter skips the Realm write when the page has no products.
                    addToDisposeBag(Observable.just(response)
                            .filter(itemResponse -> itemResponse.getProds() != null && itemResponse.getProds().size() > 0)
                            .map(ProductListResponse::getProds)
                            .flatMap(Observable::fromIterable)
                            .flatMap(item -> {
                                WishlistRealmObject wishlistRealmObject = new WishlistRealmObject();
                                wishlistRealmObject.setProdID(item.getProdID());
                                wishlistRealmObject.setSynced(true);
                                return Observable.just(wishlistRealmObject);
                            })
                            .toList().subscribe(list -> {
                                Realm realm = RealmHelper.shared.create();
                                // copyToRealmOrUpdate inserts or overwrites entries by key in one
                                // transaction, and the Realm instance is closed once the write
                                // finishes.
                                realm.executeTransaction(r -> {
                                    r.copyToRealmOrUpdate(list);
                                });
                                realm.close();
                            }));
                    // Appends instead of replacing, so pages accumulate in load order.
                    if (wishlistList == null) {
                        wishlistList = new ArrayList<>();
                    }
                    if (response.getProds() != null) {
                        wishlistList.addAll(response.getProds());
                    }
                    // Decides visibility from the whole accumulated list, not just this page, so
                    // an empty later page leaves earlier rows shown.
                    if (wishlistList.size() > 0) {
                        binding.noResult.rlNoResult.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.VISIBLE);
                    } else {
                        checkToShowNoResult();
                    }
                    // The adapter is created only once; later pages mutate the already-submitted
                    // list, which is why notifyDataSetChanged is used instead of submitList.
                    if (binding.rvList.getAdapter() == null) {
                        binding.rvList.setAdapter(new WishListAdapter(new DiffUtil.ItemCallback<ProductItem>() {
                            @Override
                            public boolean areContentsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
                                // Both callbacks return false, so DiffUtil would treat every item
                                // as new and changed.
                                return false;
                            }

                            @Override
                            public boolean areItemsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
                                return false;
                            }
                        }));
                        (((WishListAdapter) binding.rvList.getAdapter())).submitList(wishlistList);
                    } else {
                        ((WishListAdapter) binding.rvList.getAdapter()).notifyDataSetChanged();
                    }
                }, getErrorObserver()));
    }

    private void checkToShowNoResult() {
        // Does nothing while the list still has items, so callers may invoke it after any removal.
        if (wishlistList.size() == 0) {
            if (binding.noResult.rlNoResult != null) {
                binding.noResult.rlNoResult.setVisibility(View.VISIBLE);
            }
            binding.rvList.setVisibility(View.GONE);
            binding.noResult.ivNoResultIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_no_result_wishlist, null));
            binding.noResult.tvNoResult.setText(getString(R.string.arr279));
            binding.noResult.tvNoResultDesc.setText(getString(R.string.arr280));
            binding.noResult.tvBtn.setText(getString(R.string.arr75));
            // The empty-state button sends the user to the home page.
            binding.noResult.tvBtn.setOnClickListener(view -> ((MainRenewActivity) mActivity).showHomePage());
        }
    }

    private void deleteWishListProductAPI(int prodId, int pos) {
        // On success the row is dropped locally and the empty state is rechecked; other callbacks
        // are passed as null.
        WishlistUtil.shared.removeFromWishlist(getContext(),
                null,
                String.valueOf(prodId),
                () -> {
                    ((WishListAdapter) binding.rvList.getAdapter()).removeItem(pos, wishlistList);
                    checkToShowNoResult();
                },
                null,
                null);
    }

    private void showRemoveConfirmDialog(String prodId, int position) {
        DialogUtil.showMessageDialog(getContext(),
                getString(R.string.arr199),
                getString(R.string.arr200),
                getString(R.string.arr17),
                () -> {
                },
                getString(R.string.arr201),
                () -> {
                    // The product id is parsed to an int here and turned back into a string before
                    // it reaches WishlistUtil.
                    deleteWishListProductAPI(Integer.valueOf(prodId), position);
                });
    }

    /**
     * Adapter over wishlistList that draws the rows as one rounded card: the first row gets
     * rounded top corners, the last row rounded bottom corners, and a single row gets all four
     * corners.
     */
    class WishListAdapter extends ListAdapter<ProductItem, WishListAdapter.ViewHolder> {

        float cornerRadiusDP = 40f;
        /**
         * Converts 40dp to pixels for the current screen density, e.g. 120px at density 3.0.
         */
        float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDP, getContext().getResources().getDisplayMetrics());
        /**
         * Outer margin of 19dp, applied above the first row and below the last row.
         */
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, getContext().getResources().getDisplayMetrics());

        ViewOutlineProvider mViewTopOutLineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Extends the outline below the view by one corner radius, so only the top two
                // corners are visibly rounded once clipped.
                outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + cornerRadius), cornerRadius);
            }
        };
        ViewOutlineProvider mViewBottomOutLineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Starts the outline one radius above the view, so only the bottom two corners are
                // visibly rounded.
                outline.setRoundRect(0, (int) (0 - cornerRadius), view.getWidth(), view.getHeight(), cornerRadius);
            }
        };
        ViewOutlineProvider mViewFullOutLineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        };

        protected WishListAdapter(@NonNull DiffUtil.ItemCallback<ProductItem> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderWishListSectionProductBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(getItem(position));
        }

        public void removeItem(int pos, List<ProductItem> list) {
            // Takes the list because this adapter works on the fragment's shared list directly
            // instead of submitting a new one.
            list.remove(pos);
            notifyItemRemoved(pos);
            // After the last row is removed, the row before it becomes the last one and is rebound
            // to get the bottom margin, outline and hidden divider; otherwise every row from pos
            // onward is rebound so its position-based styling updates.
            if (pos == list.size()) {
                notifyItemChanged(pos - 1);
            } else {
                notifyItemRangeChanged(pos, list.size());
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewholderWishListSectionProductBinding itemBinding;

            public ViewHolder(ViewholderWishListSectionProductBinding binding) {
                super(binding.getRoot());
                this.itemBinding = binding;
            }

            public void bind(ProductItem obj) {
                // Adds strike-through to the RRP text while keeping any paint flags already set.
                itemBinding.tvRrp.setPaintFlags(itemBinding.tvRrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // Row styling depends on position, so rows must be rebound whenever their position
                // changes, as removeItem does.
                if (getLayoutPosition() == 0) {
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(0, margin, 0, 0);
                    itemView.setClipToOutline(true);
                    // With exactly one item the row is both first and last, so it gets the full
                    // rounded outline.
                    if (getItemCount() - 1 == 0) {
                        itemView.setOutlineProvider(mViewFullOutLineProvider);
                    } else {
                        itemView.setOutlineProvider(mViewTopOutLineProvider);
                    }
                } else if (getLayoutPosition() == getItemCount() - 1) {
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(0, 0, 0, margin);
                    itemView.setClipToOutline(true);
                    itemView.setOutlineProvider(mViewBottomOutLineProvider);
                } else {
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(0, 0, 0, 0);
                    // Middle rows drop clipping so they keep no outline left over from when this
                    // holder last showed a first or last row.
                    itemView.setClipToOutline(false);
                }
                // Only the last row hides its divider.
                itemBinding.vDivider.setVisibility(getLayoutPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);

                itemBinding.setData(obj);
                // Applies the data binding right away so the row shows the new product before it
                // is laid out.
                itemBinding.executePendingBindings();
                itemBinding.getRoot().setOnClickListener(view -> {
                    FirebaseAnalyticsUtil.shared.trackSelectProduct(obj);
                    // Remembered so onResume can check whether this product left the wishlist
                    // while its detail page was open.
                    clickedProdId = obj.getProdID();
                    // Opens the product through the deep-link helper with target type 8 and this
                    // product's id.
                    DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, null, new TargetUrl().type("8").prodId(obj.getProdID()));
                });
                itemBinding.llAddToBag.setOnClickListener(view -> {
                    // Button value 4 opens a fixed web page in CommonWebViewActivity instead of
                    // adding to the bag.
                    if (obj.getButton() == 4) {
                        Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
                        intent.putExtra("url", "https://tawk.to/chat/PROPERTY_ID/WIDGET_ID");
                        startActivity(intent);
                    } else {
                        // Adds one unit of the product to the bag and refreshes the bag count in
                        // the activity.
                        ShopCartUtil.shared.addItem(obj, "1");
                        ((MainRenewActivity) mActivity).setBagCnt();
                        Toast toast = Toast.makeText(getContext(), R.string.arr31, Toast.LENGTH_SHORT);
                        // Shows the add-to-bag toast with a custom layout stretched across the
                        // screen width.
                        toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                        View v = getLayoutInflater().inflate(R.layout.toast_add_to_bag, null);
                        toast.setView(v);
                        toast.show();
                    }
                });
                itemBinding.llRemove.setOnClickListener(view -> {
                    // The position is read when the button is clicked, not when the row was bound,
                    // so the dialog receives the row's current index.
                    showRemoveConfirmDialog(obj.getProdID(), getLayoutPosition());
                });
            }
        }
    }
}
