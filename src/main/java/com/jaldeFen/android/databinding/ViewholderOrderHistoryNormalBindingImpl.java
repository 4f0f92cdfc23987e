/*
 * Binds one order-history row to a GetOrdersResponse.Order: four caption TextViews get a string
 * resource plus " : ", four more get the order's id, date, status and net amount, and five
 * ImageViews show the first five product image URLs. setData and invalidateAll set dirty bits and
 * request a rebind. executeBindings then takes and clears those bits under the instance lock,
 * derives counts and per-slot flags from the order's two lists, and writes every view. Slot N
 * shows only if at least N images exist, and it gets the gift drawable only if option-type entry
 * N-1 exists and is 2 or 3.
 */
package com.jaldeFen.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetOrdersResponse;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.List;

/**
 * The parent type holds the two views that have ids. The other fourteen bound views are kept in
 * the private mboundView fields below.
 */
public class ViewholderOrderHistoryNormalBindingImpl extends ViewholderOrderHistoryNormalBinding  {

    /**
     * No layouts are included into this row, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two id-bearing views to slots 14 and 15 of the bindings array, just past the
        // fourteen bound views in slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOrderData, 14);
        sViewsWithIds.put(R.id.tvViewDetail, 15);
    }
    /**
     * Bit 0x1 means a new order was set and bit 0x2 means a full invalidation; the caption texts
     * depend on 0x2 alone. Higher bits are only set on the local copy inside executeBindings, to
     * record which branch each derived flag took. The constructor's call to invalidateAll replaces
     * the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 3, 5 and 7 are captions, while 2, 4, 6 and 8 show the id, date, status and
     * amount. mboundView9 to 13 are image slots 1 to 5.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;

    public ViewholderOrderHistoryNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 16 slots: fourteen for the bound views and two
        // for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewholderOrderHistoryNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are watched. Slots 14 and 15 become the
        // parent's llOrderData and tvViewDetail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to its root view before the first rebind is requested.
        setRootTag(root);
        // Schedules the first full bind, so captions appear even before setData is called. With no
        // order set, the value texts get null and all five images are made invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces earlier bits. That loses
                // nothing, because 0x2 makes executeBindings recompute everything the other bits
                // cover.
                mDirtyFlags = 0x2L;
        }
        // The work is deferred; views change only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, means the views still show stale values or
            // none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the binding id of the data variable
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.GetOrdersResponse.Order) variable);
        }
        else {
            // Any other id is ignored and reported as false, so the caller knows the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.GetOrdersResponse.Order Data) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the data property changed, then schedules the rebind that reads
        // mData.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setData that arrives mid-bind
        // therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the whole pass works on one order.
        GetOrdersResponse.Order data = mData;
        String netAmount = null;
        String orderDate = null;
        String soId = null;
        String orderStatus = null;
        List<String> totalProductImages = null;
        List<Integer> prodOptionTypeList = null;
        int firstOptionTypeValue = 0;
        boolean hasImage1 = false;
        boolean hasImage2 = false;
        boolean hasImage3 = false;
        boolean hasImage4 = false;
        boolean hasImage5 = false;
        boolean hasOptionType2 = false;
        boolean hasOptionType3 = false;
        boolean hasOptionType4 = false;
        boolean hasOptionType5 = false;
        boolean firstIsType2 = false;
        int image1Visibility = 0;
        int image2Visibility = 0;
        int image3Visibility = 0;
        int image4Visibility = 0;
        int image5Visibility = 0;

        // Every derived value below depends on the order, so it is recomputed on either a new
        // order (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null order leaves all text values and both lists null, which makes every
                    // count 0.
                    if (data != null) {
                        // read data.netAmount
                        netAmount = data.getNetAmount();
                        // read data.orderDate
                        orderDate = data.getOrderDate();
                        // read data.soId
                        soId = data.getSoId();
                        // read data.totalProductImages
                        totalProductImages = data.getTotalProductImages();
                        // read data.prodOptionTypeList
                        prodOptionTypeList = data.getProdOptionTypeList();
                        // read data.orderStatus
                        orderStatus = data.getOrderStatus();
                    }

                    int imageCount = 0;
                    if (totalProductImages != null) {
                        // read data.totalProductImages.size()
                        imageCount = totalProductImages.size();
                    }

                    int optionTypeCount = 0;
                    Integer firstOptionType = null;
                    // An empty option list leaves firstOptionType null instead of calling get(0).
                    if (prodOptionTypeList != null) {
                        // read data.prodOptionTypeList.size()
                        optionTypeCount = prodOptionTypeList.size();
                        // read data.prodOptionTypeList.get(0)
                        firstOptionType = optionTypeCount > 0 ? prodOptionTypeList.get(0) : null;
                    }

                    // Each flag says whether slot N has an image. For example, a list of three
                    // URLs makes slots 1 to 3 true and slots 4 and 5 false.
                    hasImage4 = imageCount >= 4;
                    hasImage1 = imageCount >= 1;
                    hasImage2 = imageCount >= 2;
                    hasImage5 = imageCount >= 5;
                    hasImage3 = imageCount >= 3;
                    // Option-type flags start at slot 2. Slot 1 needs none, because a missing
                    // first entry becomes 0, which matches neither 2 nor 3.
                    hasOptionType4 = optionTypeCount >= 4;
                    hasOptionType3 = optionTypeCount >= 3;
                    hasOptionType5 = optionTypeCount >= 5;
                    hasOptionType2 = optionTypeCount >= 2;
                    // read safeUnbox(data.prodOptionTypeList.get(0))
                    firstOptionTypeValue = ViewDataBinding.safeUnbox(firstOptionType);

                    // Each test records its outcome in one bit of a pair on the local copy. Four
                    // or more images set 0x200000 and 0x800000; fewer set 0x100000 and 0x400000.
                    // The reads further down test these bits to decide whether an index is in
                    // range.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (hasImage4) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (hasImage1) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (hasImage2) {
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (hasImage5) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (hasImage3) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    // These bits gate the get(1) to get(4) reads below, so an entry is read only
                    // when the list is long enough to hold it.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (hasOptionType4) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (hasOptionType3) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (hasOptionType5) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (hasOptionType2) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // INVISIBLE keeps each empty slot's space in the layout, unlike GONE.
                    image4Visibility = hasImage4 ? View.VISIBLE : View.INVISIBLE;
                    image1Visibility = hasImage1 ? View.VISIBLE : View.INVISIBLE;
                    image2Visibility = hasImage2 ? View.VISIBLE : View.INVISIBLE;
                    image5Visibility = hasImage5 ? View.VISIBLE : View.INVISIBLE;
                    image3Visibility = hasImage3 ? View.VISIBLE : View.INVISIBLE;

                    // A type 2 on the first entry is enough for a badge; type 3 is checked next
                    // through bit 0x10000000.
                    firstIsType2 = firstOptionTypeValue == 2;

                    if ((dirtyFlags & 0x3L) != 0) {
                        if (firstIsType2) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
        }

        // read data.totalProductImages.get(0)
        String image1Url = ((dirtyFlags & 0x80000000000L) != 0 && totalProductImages != null) ? totalProductImages.get(0) : null;
        // This is only tested when the first entry is not 2; if it is 2, the block below sets the
        // flag anyway.
        boolean freeGift1 = (dirtyFlags & 0x10000000L) != 0 && firstOptionTypeValue == 3;
        // read data.totalProductImages.get(3)
        String image4Url = ((dirtyFlags & 0x800000L) != 0 && totalProductImages != null) ? totalProductImages.get(3) : null;
        // read data.totalProductImages.get(1)
        String image2Url = ((dirtyFlags & 0x20000000000L) != 0 && totalProductImages != null) ? totalProductImages.get(1) : null;

        // Values for entries 2 to 5 default to 0 and false, so a slot whose entry is never read
        // cannot get a badge.
        int optionType2Value = 0;
        boolean optionType2IsType2 = false;
        int optionType3Value = 0;
        boolean optionType3IsType2 = false;
        int optionType4Value = 0;
        boolean optionType4IsType2 = false;
        int optionType5Value = 0;
        boolean optionType5IsType2 = false;
        // The mask joins the four "list has at least N entries" bits for N = 2 to 5, so this block
        // runs only if at least one of those entries exists.
        if ((dirtyFlags & 0x2002008080000L) != 0) {
            if (data != null) {
                // read data.prodOptionTypeList
                prodOptionTypeList = data.getProdOptionTypeList();
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                // read safeUnbox(data.prodOptionTypeList.get(2))
                optionType3Value = ViewDataBinding.safeUnbox(prodOptionTypeList != null ? prodOptionTypeList.get(2) : null);
                optionType3IsType2 = optionType3Value == 2;
                // The chosen bit tells the badge step whether a type-3 check is still needed.
                dirtyFlags |= optionType3IsType2 ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                // read safeUnbox(data.prodOptionTypeList.get(4))
                optionType5Value = ViewDataBinding.safeUnbox(prodOptionTypeList != null ? prodOptionTypeList.get(4) : null);
                optionType5IsType2 = optionType5Value == 2;
                dirtyFlags |= optionType5IsType2 ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read safeUnbox(data.prodOptionTypeList.get(1))
                optionType2Value = ViewDataBinding.safeUnbox(prodOptionTypeList != null ? prodOptionTypeList.get(1) : null);
                optionType2IsType2 = optionType2Value == 2;
                dirtyFlags |= optionType2IsType2 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read safeUnbox(data.prodOptionTypeList.get(3))
                optionType4Value = ViewDataBinding.safeUnbox(prodOptionTypeList != null ? prodOptionTypeList.get(3) : null);
                optionType4IsType2 = optionType4Value == 2;
                dirtyFlags |= optionType4IsType2 ? 0x800L : 0x400L;
            }
        }

        // read data.totalProductImages.get(2)
        String image3Url = ((dirtyFlags & 0x20L) != 0 && totalProductImages != null) ? totalProductImages.get(2) : null;
        // read data.totalProductImages.get(4)
        String image5Url = ((dirtyFlags & 0x200000000L) != 0 && totalProductImages != null) ? totalProductImages.get(4) : null;

        Drawable freeGift1Drawable = null;
        // Slots past the end of the image list get an empty URL instead of null before reaching
        // the image loader.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasImage3) {
                image3Url = "";
            }
            if (!hasImage4) {
                image4Url = "";
            }
            // items whose option type is 2 or 3 get the free gift badge
            if (firstIsType2) {
                freeGift1 = true;
            }
            if (!hasImage5) {
                image5Url = "";
            }
            if (!hasImage2) {
                image2Url = "";
            }
            if (!hasImage1) {
                image1Url = "";
            }
            // This bit only records the outcome; the drawable below is what the view receives.
            dirtyFlags |= freeGift1 ? 0x20000L : 0x10000L;
            // The drawable is loaded only for a badged slot; any other slot passes null.
            freeGift1Drawable = freeGift1 ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_freegift) : null;
        }

        // Each slot flag is true when its entry is 3, and it is set true below when the entry is
        // 2. With option types [1, 3, 2], slot 2 is badged for the 3 and slot 3 for the 2, while
        // slot 1 stays plain.
        boolean freeGift5 = (dirtyFlags & 0x4000000000L) != 0 && optionType5Value == 3;
        boolean freeGift2 = (dirtyFlags & 0x40L) != 0 && optionType2Value == 3;
        boolean freeGift4 = (dirtyFlags & 0x400L) != 0 && optionType4Value == 3;
        boolean freeGift3 = (dirtyFlags & 0x400000000L) != 0 && optionType3Value == 3;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (optionType2IsType2) {
                freeGift2 = true;
            }
        }
        else {
            // If the list is too short for this slot, there is no badge, whatever the default
            // value.
            freeGift2 = false;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (optionType4IsType2) {
                freeGift4 = true;
            }
        }
        else {
            freeGift4 = false;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (optionType3IsType2) {
                freeGift3 = true;
            }
        }
        else {
            freeGift3 = false;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (optionType5IsType2) {
                freeGift5 = true;
            }
        }
        else {
            freeGift5 = false;
        }

        Drawable freeGift2Drawable = null;
        Drawable freeGift3Drawable = null;
        Drawable freeGift4Drawable = null;
        Drawable freeGift5Drawable = null;
        // The image and option lists are counted separately, so a badge may still be computed for
        // a slot whose image is invisible.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasOptionType2) {
                freeGift2 = false;
            }
            if (!hasOptionType4) {
                freeGift4 = false;
            }
            if (!hasOptionType5) {
                freeGift5 = false;
            }
            if (!hasOptionType3) {
                freeGift3 = false;
            }
            // As with slot 1, these bits only record which branch was taken.
            dirtyFlags |= freeGift2 ? 0x200L : 0x100L;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= freeGift4 ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= freeGift5 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= freeGift3 ? 0x8L : 0x4L;
            }
            freeGift2Drawable = freeGift2 ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_freegift) : null;
            freeGift4Drawable = freeGift4 ? AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_freegift) : null;
            freeGift5Drawable = freeGift5 ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_freegift) : null;
            freeGift3Drawable = freeGift3 ? AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_freegift) : null;
        }

        // Captions depend only on resources, so they are written on a full invalidation (0x2) and
        // skipped when just the order changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each caption is a string resource with " : " appended; its value sits in the next
            // TextView.
            TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.arr473).concat(" : "));
            TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.arr545).concat(" : "));
            TextViewBindingAdapter.setText(this.mboundView5, this.mboundView5.getResources().getString(R.string.arr533).concat(" : "));
            TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(R.string.arr73).concat(" : "));
        }
        // Each image slot gets its visibility first, then its URL and badge drawable through
        // AppCom.picassoBindImageView with the shared Picasso instance. A slot with no image still
        // receives an empty URL.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView10.setVisibility(image2Visibility);
            AppCom.picassoBindImageView(this.mboundView10, image2Url, Picasso.get(), null, freeGift2Drawable);
            this.mboundView11.setVisibility(image3Visibility);
            AppCom.picassoBindImageView(this.mboundView11, image3Url, Picasso.get(), null, freeGift3Drawable);
            this.mboundView12.setVisibility(image4Visibility);
            AppCom.picassoBindImageView(this.mboundView12, image4Url, Picasso.get(), null, freeGift4Drawable);
            this.mboundView13.setVisibility(image5Visibility);
            AppCom.picassoBindImageView(this.mboundView13, image5Url, Picasso.get(), null, freeGift5Drawable);
            // Values are shown exactly as read from the order, with no formatting.
            TextViewBindingAdapter.setText(this.mboundView2, soId);
            TextViewBindingAdapter.setText(this.mboundView4, orderDate);
            TextViewBindingAdapter.setText(this.mboundView6, orderStatus);
            TextViewBindingAdapter.setText(this.mboundView8, netAmount);
            // Slot 1 is written last but follows the same steps as slots 2 to 5.
            this.mboundView9.setVisibility(image1Visibility);
            AppCom.picassoBindImageView(this.mboundView9, image1Url, Picasso.get(), null, freeGift1Drawable);
        }
    }

}
