/*
 * Builds the user info screen binding from a view tree by finding each view that has an id and
 * handing it to ActivityUserInfoBinding. The static table maps 18 view ids to slots 1 to 18, and
 * mapBindings fills a 19-slot array. The array constructor passes those views to the superclass,
 * keeps the root ConstraintLayout in its own field, tags the root and marks all bindings dirty. No
 * variables or expressions exist, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because it holds the root layout, read as bindings[0] in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixberel.moju.R.id.top_user_info, 1);
        sViewsWithIds.put(com.ixberel.moju.R.id.v_user_head_bg, 2);
        sViewsWithIds.put(com.ixberel.moju.R.id.tv_user_head_title, 3);
        sViewsWithIds.put(com.ixberel.moju.R.id.iv_user_head_go, 4);
        sViewsWithIds.put(com.ixberel.moju.R.id.iv_user_info_head, 5);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_info_nickname, 6);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_info_gender, 7);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_info_birthday, 8);
        sViewsWithIds.put(com.ixberel.moju.R.id.v_user_brief_bg, 9);
        sViewsWithIds.put(com.ixberel.moju.R.id.tv_user_brief_title, 10);
        sViewsWithIds.put(com.ixberel.moju.R.id.iv_user_brief_go, 11);
        sViewsWithIds.put(com.ixberel.moju.R.id.tv_user_info_brief, 12);
        sViewsWithIds.put(com.ixberel.moju.R.id.v_date_picker_bg, 13);
        sViewsWithIds.put(com.ixberel.moju.R.id.dp_birthday_picker, 14);
        sViewsWithIds.put(com.ixberel.moju.R.id.sp_date_picker, 15);
        sViewsWithIds.put(com.ixberel.moju.R.id.tv_date_picker_cancel, 16);
        sViewsWithIds.put(com.ixberel.moju.R.id.tv_date_picker_sure, 17);
        sViewsWithIds.put(com.ixberel.moju.R.id.gp_date_picker, 18);
    }
    /**
     * The superclass has no field for the root layout, so this class keeps its own typed reference
     * to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root in slot 0 plus the 18 ids above; the count must grow with any id
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameter list, not slot order, for example
        // slot 14 first for dpBirthdayPicker.
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.ixberel.moju.widget.SettingItem) bindings[8]
            , (com.ixberel.moju.widget.SettingItem) bindings[7]
            , (com.ixberel.moju.widget.SettingItem) bindings[6]
            , (android.widget.Space) bindings[15]
            , (com.ixberel.moju.widget.TopBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind request, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full invalidation and is the only flag this binding has.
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
        // The layout has no variables, so any id is accepted without storing its value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy is taken only to zero mDirtyFlags under the lock; no view is updated
        // afterwards.
        long dirtyFlags = 0;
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
