/*
 * Shows the country's name in one TextView and the language's name in another. setCountry and
 * setLang, also reached through setVariable with ids 20 and 66, store the value, OR a dirty bit
 * into mDirtyFlags, notify property observers and request a rebind. executeBindings later takes
 * and clears the bits under the lock and rewrites only the TextViews whose inputs changed. The
 * bits are 0x1 for country, 0x2 for lang and 0x4 for invalidate-all.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentChangeLanguageBindingImpl extends FragmentChangeLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are views found by id. Slots 0 to 2 are tagged views: the root LinearLayout
        // and the two TextViews that get bound text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRegion, 3);
        sViewsWithIds.put(R.id.llCountryScope, 4);
        sViewsWithIds.put(R.id.llLanguageScope, 5);
        sViewsWithIds.put(R.id.tvFindOutMore, 6);
        sViewsWithIds.put(R.id.tvSubmit, 7);
        sViewsWithIds.put(R.id.rlLoading, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentChangeLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 is the number of slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: llCountryScope is slot 4,
        // llLanguageScope 5, rlLoading 8, tvFindOutMore 6, tvRegion 3 and tvSubmit 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root and the two bound TextViews have no public fields, so they are kept privately;
        // their tags are cleared once they are mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks used in executeBindings, 0x5 and 0x6, so an
                // invalidate-all refreshes both TextViews.
                mDirtyFlags = 0x4L;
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
        // The ids match those passed to notifyPropertyChanged in the setters. For example,
        // setVariable(66, lang) calls setLang, while any other id returns false and leaves both
        // variables unchanged.
        if (20 == variableId) {
            setCountry((com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse) variable);
        }
        else if (66 == variableId) {
            setLang((com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountry(@Nullable com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse Country) {
        this.mCountry = Country;
        synchronized(this) {
            // The OR keeps any bit that is still pending. Calling setCountry and then setLang
            // before the rebind leaves 0x3, so a single pass updates both TextViews.
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable uses for country, so observers of this binding learn
        // that the variable changed.
        notifyPropertyChanged(20);
        // Only schedules executeBindings, so several setter calls in a row lead to a single
        // binding pass.
        super.requestRebind();
    }
    public void setLang(@Nullable com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse.Language Lang) {
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the id that setVariable maps to setLang.
        notifyPropertyChanged(66);
        // Schedules the pass that copies the language name into its TextView.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by a setter after this copy are not lost: they stay in mDirtyFlags and their
        // requestRebind brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse country = mCountry;
        com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse.Language lang = mLang;
        java.lang.String countryCountryName = null;
        java.lang.String langName = null;

        // 0x5 is the country bit together with the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null country leaves countryCountryName null, which clears the TextView's text.
                if (country != null) {
                    // read country.countryName
                    countryCountryName = country.getCountryName();
                }
        }
        // 0x6 is the lang bit together with the invalidate-all bit. For example, flags 0x1 give
        // 0x1 & 0x6 == 0, so the language TextView is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null lang leaves langName null, which clears the second TextView.
                if (lang != null) {
                    // read lang.name
                    langName = lang.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, countryCountryName);
        }
        // All values are read before any view is written, and each TextView is written only when
        // its own mask matched.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, langName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): lang
        flag 2 (0x4L): null
    flag mapping end*/
}
