/*
 * Binds a product detail screen's views to a ProductViewModel and three loose variables (a
 * low-stock message, a PV value and a franchise flag), and sends taps back to the view model.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the view model's selected product,
 * amount and review data, derives texts, drawables and visibilities, and writes only the view
 * groups whose bits were set. Inside that pass, higher bits act as local markers that decide which
 * branch values still need computing. Two included layouts, a promo banner and a merchant tag, are
 * rebound at the end of every pass.
 */
package com.jaldeFen.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldeFen.android.R;
import com.jaldeFen.android.generated.callback.OnClickListener;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.ProductReviewResponse;
import com.jaldeFen.android.renew.newVM.ProductViewModel;

import java.util.ArrayList;

/**
 * Implements the callback listener interface so the decrease and increase buttons reach
 * _internalCallbackOnClick with a numeric source id. The four other click targets use the static
 * listener classes at the end of the file.
 */
public class FragmentProductDetailRenewBindingImpl extends FragmentProductDetailRenewBinding implements OnClickListener.Listener {

    /**
     * Records which included layouts sit inside which view slot. It is sized to the same 87 slots
     * that the constructor passes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 46 to 86 of the
     * bindings array, so mapBindings can still find them by id and the constructor can hand them
     * to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl3 mVmAddToBagAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmAddToWishAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmFranchiseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmWriteReviewAndroidViewViewOnClickListener;

    static {
        // 87 must equal the slot count given to mapBindings. Slots 44 and 45 hold the two include
        // bindings, and 46 to 86 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(87);
        // The promo banner layout is included inside the view in slot 1 (mboundView1), and its
        // binding lands in slot 44, which the constructor hands to the superclass as vPromoBanner.
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_promo_banner"},
            new int[] {44},
            new int[] {R.layout.viewholder_promo_banner});
        // The merchant tag layout is included inside the view in slot 11 (rlMerchantTag), and its
        // binding lands in slot 45, held here as mboundView11.
        sIncludes.setIncludes(11, 
            new String[] {"item_product_merchant_tag"},
            new int[] {45},
            new int[] {R.layout.item_product_merchant_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvMain, 46);
        sViewsWithIds.put(R.id.banner, 47);
        sViewsWithIds.put(R.id.rlSoldMsg, 48);
        sViewsWithIds.put(R.id.ivImage, 49);
        sViewsWithIds.put(R.id.tvSoldMsg, 50);
        sViewsWithIds.put(R.id.ivSoldMsgClose, 51);
        sViewsWithIds.put(R.id.llTagSection, 52);
        sViewsWithIds.put(R.id.rlSaleInfo, 53);
        sViewsWithIds.put(R.id.rlPriceInfo, 54);
        sViewsWithIds.put(R.id.tvTaxMsgTxt, 55);
        sViewsWithIds.put(R.id.ivTaxMsgIcon, 56);
        sViewsWithIds.put(R.id.llRetailPrice, 57);
        sViewsWithIds.put(R.id.tvSaleMsg, 58);
        sViewsWithIds.put(R.id.llLightBox, 59);
        sViewsWithIds.put(R.id.ivLightBox, 60);
        sViewsWithIds.put(R.id.tvEarnDiscountHint, 61);
        sViewsWithIds.put(R.id.llCopy, 62);
        sViewsWithIds.put(R.id.tvCopySaleMsg, 63);
        sViewsWithIds.put(R.id.vCopySplit, 64);
        sViewsWithIds.put(R.id.tvCopy, 65);
        sViewsWithIds.put(R.id.rlColorSizeScope, 66);
        sViewsWithIds.put(R.id.count_scope, 67);
        sViewsWithIds.put(R.id.rvComboSet, 68);
        sViewsWithIds.put(R.id.tvFranchiseShare, 69);
        sViewsWithIds.put(R.id.rvAttributes, 70);
        sViewsWithIds.put(R.id.rvVideoView, 71);
        sViewsWithIds.put(R.id.llProductStoryScope, 72);
        sViewsWithIds.put(R.id.wvProductStory, 73);
        sViewsWithIds.put(R.id.tvSeeAllProductStory, 74);
        sViewsWithIds.put(R.id.vLine, 75);
        sViewsWithIds.put(R.id.rvProductReview, 76);
        sViewsWithIds.put(R.id.tvAllReviews, 77);
        sViewsWithIds.put(R.id.pbProductRecommendation, 78);
        sViewsWithIds.put(R.id.llProductRecommendation, 79);
        sViewsWithIds.put(R.id.rvProductRecommendation, 80);
        sViewsWithIds.put(R.id.pbProductRecently, 81);
        sViewsWithIds.put(R.id.llProductRecently, 82);
        sViewsWithIds.put(R.id.rvProductRecently, 83);
        sViewsWithIds.put(R.id.vs_loading, 84);
        sViewsWithIds.put(R.id.rlAddToBagMsg, 85);
        sViewsWithIds.put(R.id.llFloatBar, 86);
    }
    /**
     * Binding of the included merchant tag. executeBindings feeds it a title, a text color, a
     * background and a visibility through its setters.
     */
    private final com.jaldeFen.android.databinding.ItemProductMerchantTagBinding mboundView11;
    private final android.widget.TextView mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.TextView mboundView22;
    private final android.widget.TextView mboundView25;
    private final android.widget.RelativeLayout mboundView34;
    private final android.widget.ImageView mboundView41;
    /**
     * Click callbacks carrying source ids 2 and 1. Both call back into _internalCallbackOnClick on
     * this object, which switches on that id.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // Each bit marks a bound expression that has to be re-evaluated
    private long mDirtyFlags = -1L;
    /**
     * Second word of dirty bits. In the shown code it is zeroed by invalidateAll and snapshotted
     * by executeBindings, and its bits are only set as local markers during a pass.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Finds every view and include of the inflated root in one walk over 87 slots, guided by
     * sIncludes and sViewsWithIds, then passes the filled array to the private constructor.
     */
    public FragmentProductDetailRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. The other
        // arguments give the superclass its typed view fields from fixed slot numbers, so a slot
        // change in the layout must be mirrored here.
        super(bindingComponent, root, 6
            , (com.jaldeFen.android.renew.customviews.BannerViewRenewPager) bindings[47]
            , (com.jaldeFen.android.customviews.HeartButton) bindings[43]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[46]
            , (android.widget.ProgressBar) bindings[81]
            , (android.widget.ProgressBar) bindings[78]
            , (per.wsj.library.AndRatingBar) bindings[37]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[75]
            , (com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) bindings[44]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[84])
            , (android.webkit.WebView) bindings[73]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the view's tag
        // free for other use.
        this.btnWishlist.setTag(null);
        this.llAddToBag.setTag(null);
        this.llAfterTaxShopPrice.setTag(null);
        this.llColorSize.setTag(null);
        this.llMerchant.setTag(null);
        this.llProductReview.setTag(null);
        this.llSeeAllShadeScope.setTag(null);
        this.llTaxMsg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jaldeFen.android.databinding.ItemProductMerchantTagBinding) bindings[45];
        // Makes this binding the include's container, so a rebind requested by the include is
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.rbRatingBar.setTag(null);
        this.rlDiscountScope.setTag(null);
        this.rlMerchantTag.setTag(null);
        this.rlRating.setTag(null);
        this.rlTag1.setTag(null);
        this.rvColorSizeSample.setTag(null);
        this.tvAddToBag.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvColorSize.setTag(null);
        this.tvCount.setTag(null);
        this.tvDecrease.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvIncrease.setTag(null);
        this.tvLowStockMsg.setTag(null);
        this.tvMerchant.setTag(null);
        this.tvNetWeight.setTag(null);
        this.tvNoti.setTag(null);
        this.tvPVMsg.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSize.setTag(null);
        this.tvRatingAvg.setTag(null);
        this.tvRetailPrice.setTag(null);
        this.tvRetailPriceTxt.setTag(null);
        this.tvSave.setTag(null);
        this.tvTag1.setTag(null);
        this.tvWriteReview.setTag(null);
        setContainedBinding(this.vPromoBanner);
        // Lets the loading stub's binding, once inflated, defer to this binding. executeBindings
        // then rebinds it only after inflation.
        this.vsLoading.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jaldeFen.android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.jaldeFen.android.generated.callback.OnClickListener(this, 1);
        // Marks every expression dirty, so the first pass binds all views.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, which is part of every mask tested in executeBindings, so the next pass
     * recomputes everything. Both includes are invalidated as well, because their own passes run
     * at the end of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 in both words is replaced by this
                // single bit and the second word starts empty.
                mDirtyFlags = 0x800L;
                mDirtyFlags_1 = 0x0L;
        }
        vPromoBanner.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either dirty word has bits, or when either include has its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (vPromoBanner.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a value by its numeric variable id. Ids not handled here return false, so the
        // caller knows the value was not taken. A value of the wrong type fails with
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (132 == variableId) {
            setVm((com.jaldeFen.android.renew.newVM.ProductViewModel) variable);
        }
        else if (71 == variableId) {
            setLowStockMsg((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setPvValue((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setIsShowFranchise((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.jaldeFen.android.renew.newVM.ProductViewModel Vm) {
        // Each setter stores the value, sets its own dirty bit under the lock, notifies property
        // observers with the same id that setVariable matches, and schedules a rebind, so views
        // change only when executeBindings runs. Bit 0x40 is in every view-model mask, so a new
        // model recomputes product, amount, review and listener values.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setLowStockMsg(java.lang.String LowStockMsg) {
        // Bit 0x80 feeds only the low-stock message text and visibility.
        this.mLowStockMsg = LowStockMsg;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPvValue(java.lang.String PvValue) {
        // Bit 0x100 feeds only the PV text and the visibility of both PV views.
        this.mPvValue = PvValue;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsShowFranchise(java.lang.Boolean IsShowFranchise) {
        // Bit 0x200 feeds only the franchise view's visibility.
        this.mIsShowFranchise = IsShowFranchise;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes, so their LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        vPromoBanner.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observable slot to its handler. The slots match the registrations in
        // executeBindings: 0 amount LiveData, 1 promo banner, 2 review response, 3 selected
        // product value, 4 selected product LiveData, 5 amount value. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductAmount((androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.newVM.ProductViewModel.ProductAmount>) object, fieldId);
            case 1 :
                return onChangeVPromoBanner((com.jaldeFen.android.databinding.ViewholderPromoBannerBinding) object, fieldId);
            case 2 :
                return onChangeVmProductReviewResponse((com.jaldeFen.android.renew.datastructure.ProductReviewResponse) object, fieldId);
            case 3 :
                return onChangeVmSelectedProdGetValue((com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew) object, fieldId);
            case 4 :
                return onChangeVmSelectedProd((androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew>) object, fieldId);
            case 5 :
                return onChangeVmProductAmountGetValue((com.jaldeFen.android.renew.newVM.ProductViewModel.ProductAmount) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductAmount(androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.newVM.ProductViewModel.ProductAmount> VmProductAmount, int fieldId) {
        // Field id 0 is the whole-object change that LiveData observers report, so any new amount
        // value sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPromoBanner(com.jaldeFen.android.databinding.ViewholderPromoBannerBinding VPromoBanner, int fieldId) {
        // Only whole-object changes of the include count. Other field ids return false and request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductReviewResponse(com.jaldeFen.android.renew.datastructure.ProductReviewResponse VmProductReviewResponse, int fieldId) {
        // Only a whole-object change of the review response sets 0x4. Property changes with other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedProdGetValue(com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew VmSelectedProdGetValue, int fieldId) {
        // A whole-object change of the selected product sets 0x8, which is part of the 0x858
        // product mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedProd(androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew> VmSelectedProd, int fieldId) {
        // A new value in the selected product LiveData sets 0x10, also part of the 0x858 product
        // mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductAmountGetValue(com.jaldeFen.android.renew.newVM.ProductViewModel.ProductAmount VmProductAmountGetValue, int fieldId) {
        // A whole-object change of the amount object sets 0x20, which is part of the 0xc61 amount
        // mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshots and zeroes both words under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads the fields into locals once, so a setter running during the pass cannot change
        // values halfway through it.
        ProductViewModel vm = mVm;
        String lowStockMsg = mLowStockMsg;
        String pvValue = mPvValue;
        Boolean isShowFranchise = mIsShowFranchise;
        float fallbackShopPrice = 0.0F;
        ProductReviewResponse productReviewResponse = null;
        boolean hasReviewResponse = false;
        MutableLiveData selectedProd = null;
        ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew selectedProdValue = null;
        OnClickListenerImpl writeReviewListener = null;
        OnClickListenerImpl1 addToWishListener = null;
        OnClickListenerImpl2 franchiseClickListener = null;
        OnClickListenerImpl3 addToBagListener = null;
        String amountText = null;
        String prodName = null;
        String brandName = null;
        String notics = null;
        String color = null;
        String rrpWithUnit = null;
        String taxMsg = null;
        String ratingText = null;
        String productSizeText = null;
        String merchantName = null;
        String shopPriceWithUnit = null;
        String netWeightText = null;
        ProductItem.Ribbon ribbon = null;
        ProductItem.Merchant merchant = null;
        float rating = 0.0F;
        float afterDiscountPrice = 0.0F;
        int afterDiscountSave = 0;
        int shipType = 0;
        boolean wish = false;
        boolean merchantDirect = false;
        boolean isContactButton = false;
        boolean afterDiscountPricePositive = false;
        boolean afterDiscountSavePositive = false;
        boolean ribbonNotNull = false;
        boolean taxMsgNotNull = false;
        boolean afterTaxShopPriceZero = false;
        boolean isPreOrder = false;
        int ratingVisibility = 0;
        int netWeightVisibility = 0;
        int contactIconVisibility = 0;
        int price2Visibility = 0;
        int merchantTagVisibility = 0;
        int afterTaxShopPriceVisibility = 0;
        int noticsVisibility = 0;
        int retailPriceVisibility = 0;
        int colorSizeVisibility = 0;
        int seeAllShadeVisibility = 0;
        int productSizeVisibility = 0;

        // 0xc7d joins every bit that involves the view model: amount (0x1, 0x20, 0x400), review
        // (0x4), selected product (0x8, 0x10), the model itself (0x40) and the full-invalidate bit
        // 0x800.
        if ((dirtyFlags & 0xc7dL) != 0) {

            if ((dirtyFlags & 0xc61L) != 0) {
                MutableLiveData<ProductViewModel.ProductAmount> productAmount = null;
                if (vm != null) {
                    // read vm.productAmount
                    productAmount = vm.getProductAmount();
                }
                // Observes the amount LiveData in slot 0 and drops any older one. With a null view
                // model, a null is registered and the slot is cleared.
                updateLiveDataRegistration(0, productAmount);

                // The count shows "0" when the view model, its LiveData or the value is null. For
                // an amount of 3 it shows "3".
                ProductViewModel.ProductAmount productAmountValue = null;
                if (productAmount != null) {
                    // read vm.productAmount.getValue()
                    productAmountValue = productAmount.getValue();
                }
                // Slot 5 observes the amount value itself, so its property changes reach
                // onChangeVmProductAmountGetValue.
                updateRegistration(5, productAmountValue);

                // read String.valueOf(vm.productAmount.getValue().getAmount())
                amountText = String.valueOf(productAmountValue != null ? productAmountValue.getAmount() : 0);
            }
            // Reuses the cached listeners and points them at the current model. With a null model
            // all four locals stay null, which later removes the click handlers.
            if ((dirtyFlags & 0x840L) != 0) {

                    if (vm != null) {
                        // read vm::writeReview
                        writeReviewListener = (((mVmWriteReviewAndroidViewViewOnClickListener == null) ? (mVmWriteReviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmWriteReviewAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::addToWish
                        addToWishListener = (((mVmAddToWishAndroidViewViewOnClickListener == null) ? (mVmAddToWishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmAddToWishAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::franchiseClick
                        franchiseClickListener = (((mVmFranchiseClickAndroidViewViewOnClickListener == null) ? (mVmFranchiseClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmFranchiseClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::addToBag
                        addToBagListener = (((mVmAddToBagAndroidViewViewOnClickListener == null) ? (mVmAddToBagAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmAddToBagAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x844L) != 0) {

                    if (vm != null) {
                        // read vm.productReviewResponse
                        productReviewResponse = vm.getProductReviewResponse();
                    }
                    // Slot 2 observes the review response, so its whole-object changes set 0x4.
                    updateRegistration(2, productReviewResponse);

                    // read vm.productReviewResponse != null
                    hasReviewResponse = productReviewResponse != null;
                    // These high bits are markers local to this pass. 0x2000000000000 asks for the
                    // review list size check further down.
                    if (hasReviewResponse) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
            }
            if ((dirtyFlags & 0x858L) != 0) {

                    if (vm != null) {
                        // read vm.selectedProd
                        selectedProd = vm.getSelectedProd();
                    }
                    // Slot 4 observes the selected product LiveData, and slot 3 below observes its
                    // current value. Both feed the 0x858 product mask.
                    updateLiveDataRegistration(4, selectedProd);

                    if (selectedProd != null) {
                        // read vm.selectedProd.getValue()
                        selectedProdValue = (ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew) selectedProd.getValue();
                    }
                    updateRegistration(3, selectedProdValue);

                // Defaults used when no product is selected: zero numbers, null texts and false
                // flags, which hide most optional rows.
                int button = 0;
                float rrpFloat = 0.0F;
                int optionType = 0;
                float afterTaxShopPrice = 0.0F;
                double netWeight = 0.0;
                String size = null;
                float shopPrice = 0.0F;
                if (selectedProdValue != null) {
                    button = selectedProdValue.getButton();
                    prodName = selectedProdValue.getProdName();
                    brandName = selectedProdValue.getBrandName();
                    notics = selectedProdValue.getNotics();
                    rating = selectedProdValue.getRating();
                    color = selectedProdValue.getColor();
                    rrpWithUnit = selectedProdValue.getRRPWithUnit();
                    rrpFloat = selectedProdValue.getRrpFloat();
                    afterDiscountPrice = selectedProdValue.getAfterDiscountPrice();
                    afterDiscountSave = selectedProdValue.getAfterDiscountSave();
                    ribbon = selectedProdValue.getRibbon();
                    size = selectedProdValue.getSize();
                    optionType = selectedProdValue.getOptionType();
                    merchant = selectedProdValue.getMerchant();
                    wish = selectedProdValue.isWish();
                    taxMsg = selectedProdValue.getTaxMsg();
                    shopPrice = selectedProdValue.getShopPrice();
                    shipType = selectedProdValue.getShipType();
                    merchantDirect = selectedProdValue.isMerchantDirect();
                    afterTaxShopPrice = selectedProdValue.getAfterTaxShopPrice();
                    netWeight = selectedProdValue.getNetWeight();
                }
                // When the product is not merchant direct, marker 0x100000000000000 asks for the
                // merchant null check that decides the merchant row.
                if (merchantDirect) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }

                // Button value 4 selects the contact state. The markers below choose between the
                // contact drawable and text and the out-of-stock lookups in later blocks.
                isContactButton = button == 4;
                ratingText = String.valueOf(rating);
                boolean ratingPositive = rating > 0.0F;
                boolean colorNull = color == null;
                boolean rrpPositive = rrpFloat > 0.0F;
                afterDiscountPricePositive = afterDiscountPrice > 0.0F;
                afterDiscountSavePositive = afterDiscountSave > 0;
                ribbonNotNull = ribbon != null;
                // Takes string arr82, removes every colon, then appends " : " and the size, so a
                // size of "50ml" ends with " : 50ml". A null size gives the text "null", but
                // sizeNotEmpty then hides the row.
                productSizeText = tvProductSize.getResources().getString(R.string.arr82).replace(":", "").concat(" : ") + size;
                boolean optionTypeZero = optionType == 0;
                taxMsgNotNull = taxMsg != null;
                boolean shipTypeZero = shipType == 0;
                // Ship type 2 marks a pre-order. Pre-order later overrides the merchant tag title,
                // background and color, and only other products go through the ship type 1, 3 and
                // 4 checks.
                isPreOrder = shipType == 2;
                afterTaxShopPriceZero = afterTaxShopPrice == 0.0F;
                boolean netWeightPositive = netWeight > 0.0;
                // The net weight is divided by 1000 and shown with two decimals, so 1500 becomes
                // "1.50". String.format uses the default locale, so the decimal mark can differ.
                double netWeightKg = netWeight / 1000.0;

                if (isContactButton) {
                        dirtyFlags_1 |= 0x2L | 0x8000L | 0x8000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x1L | 0x4000L | 0x4000000000L;
                }
                dirtyFlags |= ratingPositive ? 0x200000000000L : 0x100000000000L;
                dirtyFlags |= colorNull ? 0x8000L : 0x4000L;
                dirtyFlags |= rrpPositive ? 0x8000000000000000L : 0x4000000000000000L;
                // With no positive after-discount price, marker 0x40000000000000 asks for the shop
                // price as the discount price fallback.
                if (afterDiscountPricePositive) {
                        dirtyFlags |= 0x20000000L | 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L | 0x40000000000000L;
                }
                // With no positive after-discount save, bits 0x1000 and 0x100000000 in the second
                // word ask for getSave() as the fallback percent.
                if (afterDiscountSavePositive) {
                        dirtyFlags_1 |= 0x2000L | 0x200000000L;
                }
                else {
                        dirtyFlags_1 |= 0x1000L | 0x100000000L;
                }
                dirtyFlags |= ribbonNotNull ? 0x8000000L : 0x4000000L;
                dirtyFlags_1 |= optionTypeZero ? 0x8L : 0x4L;
                dirtyFlags |= taxMsgNotNull ? 0x200000000L : 0x100000000L;
                dirtyFlags_1 |= shipTypeZero ? 0x800000000L : 0x400000000L;
                if (isPreOrder) {
                        dirtyFlags |= 0x200000L | 0x80000000000L;
                        dirtyFlags_1 |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100000L | 0x40000000000L;
                        dirtyFlags_1 |= 0x400L;
                }
                // A zero after-tax price hides its row and blanks its text. A non-zero price sets
                // 0x1000000000, so the formatted value is read later.
                if (afterTaxShopPriceZero) {
                        dirtyFlags |= 0x20000L | 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x1000000000L;
                }
                dirtyFlags |= netWeightPositive ? 0x2000000000000000L : 0x1000000000000000L;

                // Only an empty string hides tvNoti. A null notice leaves it visible with no text.
                boolean noticsEmpty = notics != null ? notics.isEmpty() : false;
                dirtyFlags_1 |= noticsEmpty ? 0x80000L : 0x40000L;

                int sizeLength = size != null ? size.length() : 0;
                merchantName = merchant != null ? merchant.getMerchantName() : null;
                // tvPrice2 shows the plain shop price only when an after-discount price exists,
                // while tvDiscountPrice shows the discounted one. Otherwise tvDiscountPrice falls
                // back to the shop price. For a shop price of 100 and an after-discount price of
                // 80, tvPrice2 gets 100 and tvDiscountPrice gets 80, both formatted by
                // getPriceWithUnit.
                shopPriceWithUnit = selectedProdValue != null ? selectedProdValue.getPriceWithUnit(shopPrice) : null;
                contactIconVisibility = isContactButton ? View.VISIBLE : View.GONE;
                ratingVisibility = ratingPositive ? View.VISIBLE : View.GONE;
                colorSizeVisibility = colorNull ? View.GONE : View.VISIBLE;
                retailPriceVisibility = rrpPositive ? View.VISIBLE : View.GONE;
                price2Visibility = afterDiscountPricePositive ? View.VISIBLE : View.GONE;
                seeAllShadeVisibility = optionTypeZero ? View.VISIBLE : View.GONE;
                // The merchant tag is hidden for ship type 0 and shown for any other value.
                merchantTagVisibility = shipTypeZero ? View.GONE : View.VISIBLE;
                afterTaxShopPriceVisibility = afterTaxShopPriceZero ? View.GONE : View.VISIBLE;
                netWeightVisibility = netWeightPositive ? View.VISIBLE : View.GONE;
                String netWeightKgText = String.format("%.2f", netWeightKg);
                noticsVisibility = noticsEmpty ? View.GONE : View.VISIBLE;
                boolean sizeNotEmpty = sizeLength > 0;
                dirtyFlags_1 |= sizeNotEmpty ? 0x20L : 0x10L;
                // Replaces the literal "%2f" in string arr860 with the kilogram text. This is a
                // plain text replacement, not a format call.
                netWeightText = tvNetWeight.getResources().getString(R.string.arr860).replace("%2f", netWeightKgText);
                productSizeVisibility = sizeNotEmpty ? View.VISIBLE : View.GONE;
            }
        }

        boolean lowStockMsgNull = false;
        // The low-stock message ends up VISIBLE when it has text, and INVISIBLE (keeping its
        // space) when it is null or empty.
        if ((dirtyFlags & 0x880L) != 0) {
            // read lowStockMsg == null
            lowStockMsgNull = lowStockMsg == null;
            dirtyFlags |= lowStockMsgNull ? 0x8000000000L : 0x4000000000L;
        }
        boolean pvValueNull = false;
        int pvVisibility = 0;
        // A null PV value hides both PV views and sets their text to an empty string. Otherwise
        // the text is "PV: " followed by the value, such as "PV: 12".
        if ((dirtyFlags & 0x900L) != 0) {
            // read pvValue == null
            pvValueNull = pvValue == null;
            if (pvValueNull) {
                    dirtyFlags_1 |= 0x200L | 0x20000000L;
            }
            else {
                    dirtyFlags_1 |= 0x100L | 0x10000000L;
            }
            pvVisibility = pvValueNull ? View.GONE : View.VISIBLE;
        }
        int franchiseVisibility = 0;
        if ((dirtyFlags & 0xa00L) != 0) {
            // read safeUnbox(isShowFranchise)
            boolean showFranchise = ViewDataBinding.safeUnbox(isShowFranchise);
            dirtyFlags |= showFranchise ? 0x800000000000000L : 0x400000000000000L;
            franchiseVisibility = showFranchise ? View.VISIBLE : View.GONE;
        }

        int save = 0;
        boolean shippedByStrawberrynet = false;
        int discountVisibility = 0;
        String addToBagText = null;
        Drawable addToBagBackground = null;
        String afterTaxShopPriceText = null;
        // Runs only when a marker from the product block asks for a fallback or branch value. It
        // re-reads the selected product, and registering the same objects again in slots 4 and 3
        // keeps the existing observers.
        if ((dirtyFlags & 0x40041000100000L) != 0 || (dirtyFlags_1 & 0x4100005400L) != 0) {
            selectedProd = vm != null ? vm.getSelectedProd() : selectedProd;
            updateLiveDataRegistration(4, selectedProd);
            if (selectedProd != null) {
                selectedProdValue = (ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew) selectedProd.getValue();
            }
            updateRegistration(3, selectedProdValue);

            // Percent fallback: when afterDiscountSave is not positive, getSave() supplies the
            // percent and decides whether the discount views show.
            if ((dirtyFlags_1 & 0x100001000L) != 0) {
                if (selectedProdValue != null) {
                    // read vm.selectedProd.getValue().getSave()
                    save = selectedProdValue.getSave();
                }
                if ((dirtyFlags_1 & 0x1000L) != 0) {
                    boolean savePositive = save > 0;
                    dirtyFlags |= savePositive ? 0x2000000L : 0x1000000L;
                    discountVisibility = savePositive ? View.VISIBLE : View.GONE;
                }
            }
            // The formatted after-tax price is read only when the price is non-zero. A zero price
            // is blanked to an empty string further down.
            afterTaxShopPriceText = (dirtyFlags & 0x1000000000L) != 0 && selectedProdValue != null ? selectedProdValue.getAfterTaxShopPriceWithUnit() : null;
            // When the button is not a contact button, out of stock picks the disabled drawable
            // and string arr310. Otherwise it picks the ripple drawable and string arr184.
            if ((dirtyFlags_1 & 0x4000004000L) != 0) {
                boolean outOfStock = selectedProdValue != null ? selectedProdValue.isOutOfStock() : false;
                if ((dirtyFlags_1 & 0x4000L) != 0) {
                    dirtyFlags_1 |= outOfStock ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags_1 & 0x4000000000L) != 0) {
                    dirtyFlags_1 |= outOfStock ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags_1 & 0x4000L) != 0) {
                    Context context = llAddToBag.getContext();
                    addToBagBackground = AppCompatResources.getDrawable(context, outOfStock ? R.drawable.bg_add_to_bag_renew_disable : R.drawable.bg_ripple_add_to_bag_renew);
                }
                if ((dirtyFlags_1 & 0x4000000000L) != 0) {
                    addToBagText = outOfStock ? tvAddToBag.getResources().getString(R.string.arr310) : tvAddToBag.getResources().getString(R.string.arr184);
                }
            }
            // For products that are not pre-orders, ship type 1 is checked first. Each outcome
            // sets markers that decide whether ship type 3, and after it ship type 4, are checked
            // further down.
            if ((dirtyFlags & 0x40000100000L) != 0 || (dirtyFlags_1 & 0x400L) != 0) {
                if (selectedProdValue != null) {
                    shipType = selectedProdValue.getShipType();
                }
                shippedByStrawberrynet = shipType == 1;
                if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= shippedByStrawberrynet ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    dirtyFlags_1 |= shippedByStrawberrynet ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags_1 & 0x400L) != 0) {
                    dirtyFlags_1 |= shippedByStrawberrynet ? 0x20000000000L : 0x10000000000L;
                }
            }
            // The shop price becomes the discount price only when the after-discount price is not
            // positive.
            if ((dirtyFlags & 0x40000000000000L) != 0 && selectedProdValue != null) {
                fallbackShopPrice = selectedProdValue.getShopPrice();
            }
        }

        String ribbonContent = null;
        boolean ribbonContentNotEmpty = false;
        // Only a ribbon whose content is the empty string counts as empty. A null content still
        // counts as present, and a null ribbon is handled later through ribbonNotNull.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (ribbon != null) {
                ribbonContent = ribbon.getContent();
            }
            ribbonContentNotEmpty = !(ribbonContent != null ? ribbonContent.isEmpty() : false);
        }
        boolean lowStockMsgNotNull = false;
        // Marks the non-null path of the low-stock message, so its emptiness is checked further
        // down.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            lowStockMsgNotNull = lowStockMsg != null;
            dirtyFlags_1 |= lowStockMsgNotNull ? 0x20000L : 0x10000L;
        }
        String pvText = null;
        if ((dirtyFlags_1 & 0x10000000L) != 0) {
            pvText = "PV: " + pvValue;
        }
        boolean hasReviews = false;
        // The review section needs a response whose review list holds at least one entry. A null
        // list counts as zero entries.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            ArrayList<ProductReviewResponse.ProductReviewItem> reviews = productReviewResponse != null ? productReviewResponse.getReviews() : null;
            hasReviews = (reviews != null ? reviews.size() : 0) > 0;
        }
        boolean taxMsgNotEmpty = false;
        // A tax message counts only when it is non-empty. A null message is forced false further
        // down through taxMsgNotNull.
        if ((dirtyFlags & 0x200000000L) != 0) {
            taxMsgNotEmpty = !(taxMsg != null ? taxMsg.isEmpty() : false);
        }
        // The merchant row shows when the product is merchant direct or, failing that, when it has
        // a merchant object.
        boolean showMerchant = (dirtyFlags & 0x100000000000000L) != 0 && merchant != null;

        String discountPriceText = null;
        String discountText = null;
        String saveText = null;
        String addToBagButtonText = null;
        int merchantVisibility = 0;
        int taxMsgVisibility = 0;
        int tagVisibility = 0;
        // Combines the product values into final texts and visibilities. Flags that came from a
        // missing ribbon or tax message are forced false here, because the checks above ran only
        // when their marker was set.
        if ((dirtyFlags & 0x858L) != 0) {
            if (!ribbonNotNull) {
                ribbonContentNotEmpty = false;
            }
            if (!taxMsgNotNull) {
                taxMsgNotEmpty = false;
            }
            if (afterTaxShopPriceZero) {
                afterTaxShopPriceText = "";
            }
            // A positive after-discount price wins. Otherwise the shop price read above is used,
            // and it stays 0 when no product is selected.
            float discountPrice = afterDiscountPricePositive ? afterDiscountPrice : fallbackShopPrice;
            if (merchantDirect) {
                showMerchant = true;
            }
            // Percent example: afterDiscountSave 20 gives "20%" and "20% " plus string arr837,
            // with the discount views visible. When it is 0 and getSave() is 15, the texts use 15.
            // When both are 0, the texts read "0%" and the views stay hidden.
            if (afterDiscountSavePositive) {
                discountVisibility = View.VISIBLE;
            }
            // The contact state overrides the add-to-bag drawable and, below, its text with string
            // arr851, regardless of stock.
            if (isContactButton) {
                addToBagBackground = AppCompatResources.getDrawable(llAddToBag.getContext(), R.drawable.bg_ripple_contact_cs);
            }
            if (!afterDiscountSavePositive) {
                afterDiscountSave = save;
            }
            addToBagButtonText = isContactButton ? tvAddToBag.getResources().getString(R.string.arr851) : addToBagText;
            if (ribbonContentNotEmpty) {
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags_1 |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags_1 |= 0x1000000L;
            }
            dirtyFlags |= taxMsgNotEmpty ? 0x80000000L : 0x40000000L;
            dirtyFlags |= showMerchant ? 0x20000000000L : 0x10000000000L;
            taxMsgVisibility = taxMsgNotEmpty ? View.VISIBLE : View.GONE;
            merchantVisibility = showMerchant ? View.VISIBLE : View.GONE;
            String savePercent = String.valueOf(afterDiscountSave);
            dirtyFlags |= 0x40000L;
            discountPriceText = selectedProdValue != null ? selectedProdValue.getPriceWithUnit(discountPrice) : null;
            discountText = savePercent + "%";
            saveText = savePercent + "% " + tvSave.getResources().getString(R.string.arr837);
            tagVisibility = ribbonContentNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            // Without a product bit none of these values are written to views, so they are just
            // reset.
            addToBagBackground = null;
            afterTaxShopPriceText = null;
            discountVisibility = 0;
            ribbonContentNotEmpty = false;
        }

        int productReviewVisibility = 0;
        // Reviews stay hidden without a response, even if an earlier list check ran.
        if ((dirtyFlags & 0x844L) != 0) {
            if (!hasReviewResponse) {
                hasReviews = false;
            }
            dirtyFlags_1 |= hasReviews ? 0x80000000000L : 0x40000000000L;
            productReviewVisibility = hasReviews ? View.VISIBLE : View.GONE;
        }
        // Null when the PV bit is unset. Otherwise an empty string for a null value, or the "PV: "
        // text.
        String pvMsgText = (dirtyFlags & 0x900L) != 0 ? (pvValueNull ? "" : pvText) : null;

        boolean shippedByMerchant = false;
        // Ship type 3 check, reached only when the ship type 1 check did not match on a product
        // that is not a pre-order.
        if ((dirtyFlags & 0x400000L) != 0 || (dirtyFlags_1 & 0x10040000000L) != 0) {
            selectedProd = vm != null ? vm.getSelectedProd() : selectedProd;
            updateLiveDataRegistration(4, selectedProd);
            if (selectedProd != null) {
                selectedProdValue = (ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew) selectedProd.getValue();
            }
            updateRegistration(3, selectedProdValue);
            shipType = selectedProdValue != null ? selectedProdValue.getShipType() : shipType;
            shippedByMerchant = shipType == 3;
            if ((dirtyFlags_1 & 0x10000000000L) != 0) {
                dirtyFlags |= shippedByMerchant ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags_1 |= shippedByMerchant ? 0x80L : 0x40L;
            }
            if ((dirtyFlags_1 & 0x40000000L) != 0) {
                dirtyFlags_1 |= shippedByMerchant ? 0x200000L : 0x100000L;
            }
        }
        // Re-reads the ribbon text for the tag when the ribbon content counted as present.
        if ((dirtyFlags_1 & 0x2000000L) != 0 && ribbon != null) {
            ribbonContent = ribbon.getContent();
        }
        boolean lowStockMsgEmpty = false;
        if ((dirtyFlags_1 & 0x20000L) != 0 && lowStockMsg != null) {
            lowStockMsgEmpty = lowStockMsg.isEmpty();
        }
        // lowStockMsgEmpty stays true only when the non-null path actually checked the string.
        if ((dirtyFlags & 0x4000000000L) == 0 || !lowStockMsgNotNull) {
            lowStockMsgEmpty = false;
        }
        String tagText = null;
        if ((dirtyFlags & 0x858L) != 0) {
            // The tag text is empty when the ribbon or its content is missing, and otherwise the
            // ribbon content.
            tagText = !ribbonContentNotEmpty ? "" : ribbonContent;
        }
        int lowStockMsgVisibility = 0;
        // A null message counts as empty here, so both null and "" make the view INVISIBLE.
        if ((dirtyFlags & 0x880L) != 0) {
            if (lowStockMsgNull) {
                lowStockMsgEmpty = true;
            }
            dirtyFlags |= lowStockMsgEmpty ? 0x20000000000000L : 0x10000000000000L;
            lowStockMsgVisibility = lowStockMsgEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        // Picks the merchant tag title, background and text color as a priority chain: pre-order
        // (type 2), then type 1, then type 3, then type 4. Other types get an empty title, no
        // background and white text. For type 3, the product is not a pre-order and not type 1, so
        // the type 3 branch sets string arr871 with its drawable and color, and the type 4 check
        // is skipped.
        String tagTitle = null;
        Drawable tagBackground = null;
        int tagTitleColor = 0;
        if ((dirtyFlags & 0x4000000000000L) != 0 || (dirtyFlags_1 & 0x100040L) != 0) {
            boolean serviceByMerchant = shipType == 4;
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                dirtyFlags |= serviceByMerchant ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags_1 & 0x100000L) != 0) {
                dirtyFlags |= serviceByMerchant ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags_1 & 0x40L) != 0) {
                dirtyFlags_1 |= serviceByMerchant ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                tagTitleColor = getColorFromResource(getRoot(), serviceByMerchant ? R.color.font_service_by_merchant : R.color.white);
            }
            if ((dirtyFlags_1 & 0x100000L) != 0 && serviceByMerchant) {
                tagBackground = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_service_by_merchant);
            }
            if ((dirtyFlags_1 & 0x40L) != 0) {
                tagTitle = serviceByMerchant ? getRoot().getResources().getString(R.string.arr872) : "";
            }
        }
        // When a stage's marker is unset, its else clears the value. A pre-order product therefore
        // reaches the final block with nothing left from the ship type branches.
        if ((dirtyFlags_1 & 0x10000000000L) != 0) {
            if (shippedByMerchant) {
                tagTitleColor = getColorFromResource(getRoot(), R.color.font_shipped_by_merchant);
            }
        }
        else {
            tagTitleColor = 0;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (shippedByMerchant) {
                tagTitle = getRoot().getResources().getString(R.string.arr871);
            }
        }
        else {
            tagTitle = null;
        }
        if ((dirtyFlags_1 & 0x40000000L) != 0) {
            if (shippedByMerchant) {
                tagBackground = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_shipped_by_merchant);
            }
        }
        else {
            tagBackground = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (shippedByStrawberrynet) {
                tagTitle = getRoot().getResources().getString(R.string.arr870);
            }
        }
        else {
            tagTitle = null;
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (shippedByStrawberrynet) {
                tagBackground = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_shipped_by_strawberrynet);
            }
        }
        else {
            tagBackground = null;
        }
        // Ship type 1 takes its own color. Other products that are not pre-orders keep the color
        // picked by the type 3 and type 4 stages.
        int merchantTagTitleColor = (dirtyFlags_1 & 0x400L) != 0
                ? (shippedByStrawberrynet ? getColorFromResource(getRoot(), R.color.font_shipped_by_strawberrynet) : tagTitleColor) : 0;
        String merchantTagTitle;
        // Pre-order wins over every ship type for title, background and color.
        if ((dirtyFlags & 0x858L) != 0) {
            merchantTagTitle = isPreOrder ? getRoot().getResources().getString(R.string.arr869) : tagTitle;
            if (isPreOrder) {
                tagBackground = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_merchant_tag_preorder);
            }
            if (isPreOrder) {
                merchantTagTitleColor = getColorFromResource(getRoot(), R.color.font_preorder);
            }
        }
        else {
            merchantTagTitle = null;
            tagBackground = null;
            merchantTagTitleColor = 0;
        }

        // Null listeners, coming from a null view model, remove click handling from these four
        // views.
        if ((dirtyFlags & 0x840L) != 0) {
            this.btnWishlist.setOnClickListener(addToWishListener);
            this.llAddToBag.setOnClickListener(addToBagListener);
            this.mboundView34.setOnClickListener(franchiseClickListener);
            this.tvWriteReview.setOnClickListener(writeReviewListener);
        }
        // Writes every product-driven value in one block, so all of these views refresh together
        // whenever the view model, the selected product LiveData or its value changes.
        if ((dirtyFlags & 0x858L) != 0) {
            this.btnWishlist.setSelected(wish);
            ViewBindingAdapter.setBackground(this.llAddToBag, addToBagBackground);
            this.llAfterTaxShopPrice.setVisibility(afterTaxShopPriceVisibility);
            this.llColorSize.setVisibility(colorSizeVisibility);
            this.llMerchant.setVisibility(merchantVisibility);
            this.llSeeAllShadeScope.setVisibility(seeAllShadeVisibility);
            this.llTaxMsg.setVisibility(taxMsgVisibility);
            this.mboundView11.setTagTitle(merchantTagTitle);
            this.mboundView11.setTagTitleColor(merchantTagTitleColor);
            this.mboundView11.setTagBackground(tagBackground);
            this.mboundView11.setTagVisibility(merchantTagVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, afterTaxShopPriceText);
            this.mboundView19.setVisibility(retailPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView25, taxMsg);
            this.mboundView41.setVisibility(contactIconVisibility);
            RatingBarBindingAdapter.setRating(this.rbRatingBar, rating);
            this.rlDiscountScope.setVisibility(discountVisibility);
            this.rlRating.setVisibility(ratingVisibility);
            this.rlTag1.setVisibility(tagVisibility);
            // The color-size sample list follows the same rule as the size text: visible only for
            // a non-empty size.
            this.rvColorSizeSample.setVisibility(productSizeVisibility);
            TextViewBindingAdapter.setText(this.tvAddToBag, addToBagButtonText);
            TextViewBindingAdapter.setText(this.tvBrandName, brandName);
            TextViewBindingAdapter.setText(this.tvColorSize, color);
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            // One discountVisibility drives rlDiscountScope, tvDiscount and tvSave, so they always
            // show or hide together.
            this.tvDiscount.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.tvDiscountPrice, discountPriceText);
            TextViewBindingAdapter.setText(this.tvMerchant, merchantName);
            TextViewBindingAdapter.setText(this.tvNetWeight, netWeightText);
            this.tvNetWeight.setVisibility(netWeightVisibility);
            this.tvNoti.setVisibility(noticsVisibility);
            TextViewBindingAdapter.setText(this.tvNoti, notics);
            TextViewBindingAdapter.setText(this.tvPrice2, shopPriceWithUnit);
            this.tvPrice2.setVisibility(price2Visibility);
            TextViewBindingAdapter.setText(this.tvProductName, prodName);
            TextViewBindingAdapter.setText(this.tvProductSize, productSizeText);
            this.tvProductSize.setVisibility(productSizeVisibility);
            TextViewBindingAdapter.setText(this.tvRatingAvg, ratingText);
            TextViewBindingAdapter.setText(this.tvRetailPrice, rrpWithUnit);
            TextViewBindingAdapter.setText(this.tvSave, saveText);
            this.tvSave.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.tvTag1, tagText);
        }
        // Review visibility refreshes on view model or review response changes only.
        if ((dirtyFlags & 0x844L) != 0) {
            this.llProductReview.setVisibility(productReviewVisibility);
        }
        // The PV text view and tvPVMsg share one visibility.
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, pvMsgText);
            this.mboundView22.setVisibility(pvVisibility);
            this.tvPVMsg.setVisibility(pvVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.mboundView34.setVisibility(franchiseVisibility);
        }
        // tvCount refreshes on any amount mask bit, including the field id 3 property change.
        if ((dirtyFlags & 0xc61L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, amountText);
        }
        // Bit 0x800 is only set by invalidateAll, so these run on full passes. The count buttons
        // need no rebinding for a new view model, because their callbacks read mVm at tap time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.tvDecrease.setOnClickListener(mCallback1);
            this.tvIncrease.setOnClickListener(mCallback2);
            // Static label: string arr11 with every "%s" removed and the ends trimmed.
            TextViewBindingAdapter.setText(this.tvRetailPriceTxt,
                    this.tvRetailPriceTxt.getResources().getString(R.string.arr11).replace("%s", "").trim());
        }
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.tvLowStockMsg, lowStockMsg);
            this.tvLowStockMsg.setVisibility(lowStockMsgVisibility);
        }
        // The includes are rebound on every pass, after this binding has pushed its new values
        // into mboundView11.
        executeBindingsOn(this.vPromoBanner);
        executeBindingsOn(this.mboundView11);
        // The loading stub has a binding only after it has been inflated.
        if (this.vsLoading.getBinding() != null) {
            executeBindingsOn(this.vsLoading.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at tap time and does nothing when it is null, so a tap before setVm is
        // ignored.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldeFen.android.renew.newVM.ProductViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.increaseProductAmount()
                    vm.increaseProductAmount();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldeFen.android.renew.newVM.ProductViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.decreaseProductAmount()
                    vm.decreaseProductAmount();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to. It is replaced on each pass through setValue.
         */
        private com.jaldeFen.android.renew.newVM.ProductViewModel value;
        /**
         * Returns null for a null model, so the caller passes null to setOnClickListener and the
         * view loses its handler.
         */
        public OnClickListenerImpl setValue(com.jaldeFen.android.renew.newVM.ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to writeReview on the model set last.
            this.value.writeReview(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jaldeFen.android.renew.newVM.ProductViewModel value;
        public OnClickListenerImpl1 setValue(com.jaldeFen.android.renew.newVM.ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to addToWish on the model set last.
            this.value.addToWish(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jaldeFen.android.renew.newVM.ProductViewModel value;
        public OnClickListenerImpl2 setValue(com.jaldeFen.android.renew.newVM.ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to franchiseClick on the model set last.
            this.value.franchiseClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jaldeFen.android.renew.newVM.ProductViewModel value;
        public OnClickListenerImpl3 setValue(com.jaldeFen.android.renew.newVM.ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to addToBag on the model set last.
            this.value.addToBag(arg0); 
        }
    }
}
