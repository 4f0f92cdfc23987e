/*
 * Shows the wishlist. Product IDs stored in Realm are joined and sent to the web service, and the
 * returned products fill a RecyclerView, or an empty-state panel when none come back. One click
 * listener acts by the clicked view's id: it toggles or confirms removal, adds to the bag, opens
 * product detail, or changes the size or colour variant. A variant change fetches the variants,
 * offers them in a bottom sheet and, when a different one is picked, swaps the old product ID for
 * the new one and reloads. The list also reloads on every resume.
 */
package com.jaldeFen.android.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.DialogItemAdapter;
import com.jaldeFen.android.adapter.WishlistAdapter;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.WishlistViewedItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.ProductVariantResponse;
import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.util.BottomSheetDialogUtil;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.Util;
import com.jaldeFen.android.util.WishlistUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WishlistFragment extends AbsStrawberryFragment {

    protected RecyclerView rvWishList;
    protected RelativeLayout rlNoResult;
    protected ImageView ivNoResultIcon;
    protected TextView tvNoResult;
    protected TextView tvNoResultDesc;
    protected TextView tvBtn;
    protected ProgressBar pbLoading;

    protected WishlistAdapter wishlistAdapter;

    /**
     * Opened at field initialization and read by callApi for the stored wishlist entries.
     */
    private Realm realm = RealmHelper.shared.create();
    /**
     * Shared with the adapter built in callApi; each reload clears and refills this same list.
     */
    List<WishlistViewedItem> wishlistItemList = new ArrayList<>();

    private OnRecycleItemClickListener itemClickListener;

    /**
     * Insertion-ordered maps from a variant's product ID to its size or colour label. Keeping the
     * response order lets showBottomSheetDialog use a key's position as the index of the label
     * shown in the sheet.
     */
    private Map<String, String> productSizeMap = new LinkedHashMap<>();
    private Map<String, String> productColorMap = new LinkedHashMap<>();

    /**
     * Set from the first variant of the latest response: true when its ColorText is empty, and
     * then variants are listed by size.
     */
    private boolean isPropSize = false;
    /**
     * True from a change-variant click until the variant request fails or the bottom sheet is
     * dismissed; further change-variant clicks are ignored meanwhile.
     */
    private boolean isChoosingVarient = false;

    /**
     * Called by WishlistFragment_.onViewChanged after the views are bound, so rvWishList and the
     * other views are non-null here.
     */
    protected void afterViews() {
        setHasOptionsMenu(true);

        if (getActivity() instanceof MainRenewActivity) {
            ((MainRenewActivity) getActivity()).setCurrentTab(2);
        }
        else if (getActivity() instanceof MainRenewActivity) {
            ((MainRenewActivity) getActivity()).setCurrentTab(2);
        }

        callApi();

        itemClickListener = (view, position) -> {
            // Each click is wrapped in a one-item stream that drops the click when the adapter is
            // missing, the position is outside 0 to itemCount-1, or the row has no product.
            Observable.just(wishlistAdapter)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .filter(adapter -> adapter != null && position < adapter.getItemCount() && position >= 0)
                    .map(adapter -> adapter.getItem(position))
                    .filter(wishlistViewedItem -> wishlistViewedItem.getProduct() != null)
                    .subscribe(wishlistViewedItem -> {
                        String productId = wishlistViewedItem.getProduct().getProdID();
                        switch (view.getId()) {
                            case R.id.btn_wishlist:
                                // The heart button's selected state marks a product already in the
                                // wishlist. When selected, the product is removed and its row
                                // dropped in the callback. When unselected, the product is added
                                // and the button is selected once the add callback runs.
                                boolean isSelect = view.isSelected();
                                if (isSelect) {
                                    WishlistUtil.shared.removeFromWishlist(getContext(), productId, () -> {
                                        wishlistAdapter.removedFromWishlist(position);
                                    });
                                }
                                else {
                                    WishlistUtil.shared.addToWishlist(getContext(), productId, wishlistViewedItem.getProduct().getProdLangName(), wishlistViewedItem.getProduct().getProdCatgID(), () -> view.setSelected(true));
                                }
                                break;
                            case R.id.ivDelete:
                                showRemoveConfirmDialog(productId, position);
                                break;
                            case R.id.tvAddToBag:
                                // Emits a single value to the host's shopping cart observer; the
                                // cast assumes the host is an AbsStrawberryActivity.
                                Single.just(0)
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .subscribe(((AbsStrawberryActivity) getActivity()).getShoppingCartObserver());

                                // Show toast
                                Toast toast = Toast.makeText(getContext(), R.string.arr31, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                View toastView = getLayoutInflater().inflate(R.layout.toast_add_to_bag, null);
                                toast.setView(toastView);
                                toast.show();
                                break;
                            case R.id.tvChangeProp:
                                // The flag is set and loading shown before the request, so
                                // repeated taps start only one variant lookup.
                                if (!isChoosingVarient) {
                                    showLoading(true);
                                    isChoosingVarient = true;
                                    callProductVariantAPI(wishlistViewedItem.getProdID());
                                }
                                break;
                            default:
                                // Any other view id, such as the row itself, opens product detail
                                // for the clicked product with a request code.
                                ProductDetailRenewActivity_.intent(getContext()).mProductId(productId).startForResult(3063);
                        }
                    }).dispose();
        };

        //Set up recycleView
        rvWishList.setLayoutManager(new LinearLayoutManager(getContext()));
        //Add divider
        rvWishList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    private void callProductVariantAPI(String prodId) {
        if (!TextUtils.isEmpty(prodId)) {
            addToDisposeBag(WebServiceModel.getInstance(getContext())
                    .callProductVariantResponse(prodId)
                    .map(productVariantResponse -> {
                        // Both maps are cleared on each response so labels from an earlier product
                        // do not remain.
                        productSizeMap.clear();
                        productColorMap.clear();
                        isPropSize = productVariantResponse.getProds().get(0).ColorText.isEmpty();
                        return productVariantResponse;
                    })
                    .concatMapIterable(ProductVariantResponse::getProds)
                    .map(productVariant -> {
                        // Example: variants A with Size S and B with Size M, both with empty
                        // ColorText, give isPropSize true, productSizeMap {A=S, B=M} and the list
                        // [S, M] for the sheet.
                        if (isPropSize) {
                            productSizeMap.put(productVariant.ProdID, productVariant.Size);
                            return productVariant.Size;
                        }
                        else {
                            productColorMap.put(productVariant.ProdID, productVariant.ColorText);
                            return productVariant.ColorText;
                        }
                    }).toList()
                    .toObservable()
                    .doOnError(throwable -> {
                        // On failure the flag and the loading indicator are reset here, and the
                        // error still reaches getErrorObserver.
                        isChoosingVarient = false;
                        showLoading(false);
                    })
                    .subscribe(values -> showBottomSheetDialog(values, prodId), getErrorObserver()));
        }
    }

    private void callApi() {
        showLoading(true);
        // Only entries returned by getAllValidItem are sent. Their IDs are joined with
        // underscores, so IDs 12 and 34 become the single parameter 12_34.
        addToDisposeBag(Observable.fromIterable(WishlistRealmObject.getAllValidItem(realm))
                .map(WishlistRealmObject::getProdID)
                .toList()
                .map(strings -> TextUtils.join("_", strings))
                .toObservable()
                .flatMap(prodIds -> WebServiceModel.getInstance(getContext()).callWishlistViewedResponse(prodIds))
                .doFinally(() -> showLoading(false))
                .subscribe(wishlistViewedResponse -> {
                    wishlistItemList.clear();
                    wishlistItemList.addAll(wishlistViewedResponse.getProductList());

                    // Update wishlist badge
                    MainRenewActivity.updateWishlistBadge(wishlistItemList.size());


                    // An empty result shows the empty-state panel; otherwise a new adapter is
                    // built over wishlistItemList with the current click listener.
                    if (wishlistItemList.size() == 0) {
                        showNoResult();
                    }
                    else {
                        rlNoResult.setVisibility(View.GONE);
                        rvWishList.setVisibility(View.VISIBLE);
                        wishlistAdapter = new WishlistAdapter(getActivity(), wishlistItemList, itemClickListener);
                        rvWishList.setAdapter(wishlistAdapter);
                    }
                }, getErrorObserver()));
    }

    @Override
    public void onResume() {
        // Reloads on every resume, in addition to the load started by afterViews.
        callApi();
        super.onResume();
    }

    private void showRemoveConfirmDialog(String prodId, int position) {
        // Init dialog
        View dialogView = View.inflate(getContext(), R.layout.dialog_bottom_sheet_yes_no, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(dialogView);
        // Dragging cannot close the sheet; the close icon and the cancel and remove buttons
        // dismiss it.
        dialog.getBehavior().setDraggable(false);
        dialog.show();

        // Set up event(s)
        ImageView ivDelete = dialogView.findViewById(R.id.ivDelete);
        ivDelete.setOnClickListener(view -> {
            dialog.dismiss();
        });
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvRemove = dialogView.findViewById(R.id.tvRemove);

        tvCancel.setOnClickListener(view -> dialog.dismiss());

        tvRemove.setOnClickListener(view -> {
            // The row is removed in WishlistUtil's callback. The dialog is dismissed and the empty
            // check runs right after the request is started.
            WishlistUtil.shared.removeFromWishlist(getContext(), prodId, () -> {
                wishlistAdapter.removedFromWishlist(position);
            });
            dialog.dismiss();
            if (wishlistAdapter.getItemCount() == 0) {
                showNoResult();
            }
        });

    }

    private void showBottomSheetDialog(List<String> list, String selectedProdId) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());

        // Keys come from the same map whose labels were passed in as list, so position N in the
        // sheet maps to productIdList.get(N). selectedPosition is -1 if the current product is not
        // among the variants.
        List<String> productIdList = new ArrayList<>(isPropSize ? productSizeMap.keySet() : productColorMap.keySet());
        int selectedPosition = productIdList.indexOf(selectedProdId);

        DialogItemAdapter.OnDialogItemClickListener listener = (v, position) -> {
            String currentProdId = productIdList.get(position);
            // Picking the current variant only closes the sheet. Picking another replaces the old
            // ID with the new one in the wishlist and reloads.
            boolean isCurrentProp = currentProdId.equals(selectedProdId);
            if (!isCurrentProp) {
                removeFromWishlist(selectedProdId);
                addToWishlist(currentProdId);
                callApi();
            }
            bottomSheetDialog.dismiss();
        };

        BottomSheetDialogUtil.showBottomSheetDialog(getContext(), list, selectedPosition, bottomSheetDialog, listener);
        // Any dismissal, by selection or otherwise, clears isChoosingVarient so the next
        // change-variant click can start a request.
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            isChoosingVarient = false;
        });
        showLoading(false);
    }

    /**
     * Adds with empty name and category strings and an empty callback; synchronized on the
     * fragment instance together with removeFromWishlist.
     */
    private synchronized void addToWishlist(String prodId) {
        WishlistUtil.shared.addToWishlist(getContext(), prodId, "", "", () -> {

        });
    }

    private synchronized void removeFromWishlist(String prodId) {
        WishlistUtil.shared.removeFromWishlist(getContext(), prodId, () -> {

        });
    }

    private void showLoading(boolean isLoading) {
        // pbLoading is null after the view is destroyed, so stream results that arrive later skip
        // the update.
        if (pbLoading != null) {
            pbLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    private void showNoResult() {
        if (rlNoResult != null) {
            rlNoResult.setVisibility(View.VISIBLE);
        }
        rvWishList.setVisibility(View.GONE);

        ivNoResultIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_no_result_wishlist, null));
        tvNoResult.setText(getString(R.string.arr279));
        tvNoResultDesc.setText(getString(R.string.arr280));
        tvBtn.setText(getString(R.string.arr281));
        tvBtn.setOnClickListener(view -> Util.showSpecialPurchase(getActivity(), getContext()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides the search action if the menu has one; setHasOptionsMenu in afterViews makes this
        // callback run.
        MenuItem searchItem =  menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
