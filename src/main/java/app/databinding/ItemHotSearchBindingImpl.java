/*
 * Binds one hot-search row: the four views of the layout are located by their binding tags and
 * cast into ItemHotSearchBinding's fields, and a HotSearchModel is written to them.
 * setHotSearchModel stores the model, sets bit 0x1 and asks for a rebind. executeBindings takes
 * and clears the flags under the lock. When the model bit or the full-rebind bit is set, it puts
 * the model's desc in rankText, its index in indexText and its title in titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.moju.bean.HotSearchModel;

/**
 * Item Hot Search 数据绑定实现类
 */
public class ItemHotSearchBindingImpl extends ItemHotSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view used here is found through its binding tag, with no id lookup.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemHotSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemHotSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is rankText, slot 1 is indexText and slot 2 is titleText, passed in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers that were used to locate all four slots.
        this.rootLayout.setTag(null);
        this.rankText.setTag(null);
        this.indexText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a single variable, the full-rebind bit is 0x2 rather than 0x4.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted. Any other id returns false, and a value of the wrong type fails
        // on the cast.
        if (9 == variableId) {
            setHotSearchModel((HotSearchModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotSearchModel(@Nullable HotSearchModel hotSearchModel) {
        // Stores the model before scheduling, because executeBindings reads it from this field.
        // Then it marks bit 0x1 and notifies property 9.
        this.hotSearchModel = hotSearchModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count given to super is 0, so
        // every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change made during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotSearchModelTitle = null;
        HotSearchModel hotSearchModel = this.hotSearchModel;
        java.lang.String hotSearchModelDesc = null;
        int hotSearchModelIndex = 0;

        // Mask 0x3 covers both bits, so either a model change or invalidateAll rewrites all three
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

            // read model
            if (dirtyFlags != 0) {

                // A null model leaves title and desc null and index 0, so indexText shows "0".
                if (hotSearchModel != null) {
                    // read model.title
                    hotSearchModelTitle = hotSearchModel.getTitle();
                    // read model.index
                    hotSearchModelIndex = hotSearchModel.getIndex();
                    // read model.desc
                    hotSearchModelDesc = hotSearchModel.getDesc();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // rankText receives the desc string, not the index.
                TextViewBindingAdapter.setText(this.rankText, hotSearchModelDesc);
                // The rank number is shown as text, not looked up as a string resource id.
                TextViewBindingAdapter.setText(this.indexText, java.lang.String.valueOf(hotSearchModelIndex));
                TextViewBindingAdapter.setText(this.titleText, hotSearchModelTitle);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotSearchModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
