/*
 * Binding implementation with one variable, a GetCountryRegionListResponse named country. Setting
 * it through setCountry, or through setVariable with id 20, marks bit 0x1 dirty and schedules a
 * rebind. executeBindings then reads the flag string and the country name from it and pushes them
 * into ivShipCountry, through AppCom.picassoBindImageView with Picasso, and into tvCountry. Bit
 * 0x2 is the refresh-all bit set by invalidateAll, and either bit triggers the same update. The
 * static ID table locates the views that have no expressions, while the two bound views use slots
 * 1 and 2, which are not in the table.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentAccountShippingAndTaxBindingImpl extends FragmentAccountShippingAndTaxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 3 because slots 1 and 2 hold the two expression-bound views, which
        // mapBindings finds without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCountry, 3);
        sViewsWithIds.put(R.id.ivCountryDropdown, 4);
        sViewsWithIds.put(R.id.tvDropdownTitle, 5);
        sViewsWithIds.put(R.id.wvContent, 6);
        sViewsWithIds.put(R.id.llContainer, 7);
        sViewsWithIds.put(R.id.llNoti, 8);
        sViewsWithIds.put(R.id.tvNoti, 9);
        sViewsWithIds.put(R.id.rlLoading, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountShippingAndTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root, the two bound views and the eight IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountShippingAndTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the tags on the two bound views, as is done for the root, once they have been
        // located.
        this.ivShipCountry.setTag(null);
        this.tvCountry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit. Country's own bit 0x1 stays clear, but the 0x3 mask
                // in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id handled here. Any other id returns false, telling the caller the
        // variable was not taken.
        if (20 == variableId) {
            setCountry((com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference as given. Changes made later inside that object are not observed,
     * because onFieldChange always returns false, so call setCountry again to refresh the views.
     */
    public void setCountry(@Nullable com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse Country) {
        this.mCountry = Country;
        synchronized(this) {
            // ORs the bit in, so a pending refresh-all (0x2) is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then requestRebind schedules executeBindings to apply
        // the new value.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryCountryName = null;
        java.lang.String countryFlag = null;
        com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse country = mCountry;

        // The mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2 and
        // 0x2 & 0x3 = 2, so the views update even if country was never set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null country, both strings stay null and are still passed to the image
                // helper and to setText, rather than the update being skipped.
                if (country != null) {
                    // read country.flag
                    countryFlag = country.getFlag();
                    // read country.countryName
                    countryCountryName = country.getCountryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.ivShipCountry, countryFlag, com.squareup.picasso.Picasso.get());
            // TextViewBindingAdapter.setText leaves the TextView alone when the text is unchanged,
            // so repeated rebinds with the same name do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, countryCountryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
