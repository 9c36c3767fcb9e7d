/*
 * Connects the views of the search screen layout to the fields of ActivitySearchBinding; the
 * layout declares no variables, so nothing is ever bound to them. The static table gives each view
 * id a slot number, and mapBindings fills an array of views by those slots. The array constructor
 * passes those slots to the superclass in its parameter order. Construction ends with
 * invalidateAll; executeBindings later just takes and clears the dirty flags, because there are no
 * expressions to apply.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 13; slot 0 is left for the root view, which the constructor reads
        // as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixberel.moju.R.id.sp_search_top, 1);
        sViewsWithIds.put(com.ixberel.moju.R.id.v_search_input_bg, 2);
        sViewsWithIds.put(com.ixberel.moju.R.id.et_search_input, 3);
        sViewsWithIds.put(com.ixberel.moju.R.id.iv_search_icon, 4);
        sViewsWithIds.put(com.ixberel.moju.R.id.iv_search_delete, 5);
        sViewsWithIds.put(com.ixberel.moju.R.id.tv_search_and_cancel, 6);
        sViewsWithIds.put(com.ixberel.moju.R.id.tv_search_history_title, 7);
        sViewsWithIds.put(com.ixberel.moju.R.id.tv_clear_search_history, 8);
        sViewsWithIds.put(com.ixberel.moju.R.id.tcv_search_history, 9);
        sViewsWithIds.put(com.ixberel.moju.R.id.gp_search_history, 10);
        sViewsWithIds.put(com.ixberel.moju.R.id.tv_empty_search_history, 11);
        sViewsWithIds.put(com.ixberel.moju.R.id.rv_auto_complete, 12);
        sViewsWithIds.put(com.ixberel.moju.R.id.rv_search_result, 13);
    }

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is slot 0 for the root plus the 13 ids in sViewsWithIds; an id given
        // slot 14 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, not by number, so bindings[3] comes second
        // for the edit text. Several neighbouring arguments share a type, so a swapped slot would
        // still compile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Space) bindings[1]
            , (com.ixberel.moju.widget.TagsCloudViewForHotKeys) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on the root view once mapping is done, then setRootTag records this
        // binding on the root so it can be looked up from the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only flag, and it marks the whole layout for a rebind.
                mDirtyFlags = 1;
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
        // With no declared variables, the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means hasPendingBindings reports false after this
        // runs, even though no view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
