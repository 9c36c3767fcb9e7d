/*
 * Binds one history list item: the views found in the inflated layout are cast into the fields of
 * ItemHistoryBinding, and the click handler and HistoryModel set on it are written to those views.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * takes and clears those bits under the lock and updates only the views the set bits cover. The
 * model's title goes to titleText, its brief goes to briefText, and the handler becomes the root
 * RelativeLayout's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.HistoryModel;

/**
 * Item History 数据绑定实现类
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 6 of a seven-slot array. Slots 0 to 2 have no entry here; they
     * are the root, the title view and the brief view, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cb_history, 3);
        sViewsWithIds.put(R.id.cl_history_container, 4);
        sViewsWithIds.put(R.id.tv_history_time, 5);
        sViewsWithIds.put(R.id.lf_history, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, one more than the highest index used, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor's parameters: cbHistory, clHistoryContainer,
        // lfHistory, brief, time, title.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.ixberel.moju.widget.ListFooter) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Slot 0 is the root RelativeLayout, and it is the only view that receives the click
        // handler.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing these tags removes the binding markers that were used to locate slots 0 to 2.
        this.rootLayout.setTag(null);
        this.briefText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them, because the 0x4 bit alone passes both masks
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 19 goes to setClickHandler and id 5 goes to setHistoryModel. Any other id returns
        // false, and a value of the wrong type fails on the cast.
        if (19 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setHistoryModel((HistoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        // The steps run in this order: store the handler, mark bit 0x1, notify property 19, then
        // schedule the rebind. executeBindings reads the field, so the field must be stored before
        // the rebind runs.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setHistoryModel(@Nullable HistoryModel historyModel) {
        // Sets bit 0x2. With only that bit set, the next pass rewrites the two texts but not the
        // listener.
        this.historyModel = historyModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        // Snapshots the flags and clears them under the lock, so a change made during this pass
        // sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyModelBrief = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String historyModelTitle = null;
        HistoryModel historyModel = this.historyModel;

        // read model
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model leaves the title and brief null, and both text views receive null.
            if (historyModel != null) {
                // read model.title
                historyModelTitle = historyModel.getTitle();
                // read model.brief
                historyModelBrief = historyModel.getBrief();
            }
        }
        // Mask 0x5 means the handler changed or everything was invalidated; the listener goes on
        // the root layout, not on the inner clHistoryContainer.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
        }
        // Mask 0x6 means the model changed or everything was invalidated. For example, after
        // invalidateAll the flags are 0x4: 0x4 & 0x6 and 0x4 & 0x5 are both nonzero, so every view
        // is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.briefText, historyModelBrief);
            TextViewBindingAdapter.setText(this.titleText, historyModelTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): historyModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
