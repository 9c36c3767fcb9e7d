/*
 * Binds item_favorite: a RelativeLayout root holding a checkbox, a container, a footer and three
 * texts. Four of those views are found only by id through sViewsWithIds, while the root, the brief
 * text and the title text receive bound values. The setters record dirty bits under the object
 * lock and request a rebind; executeBindings takes the bits, sets the listener on the root and
 * writes the model's title and brief into their views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.FavoriteModel;
import com.ixberel.moju.widget.ListFooter;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 3 to 6; slots 0 to 2 (root, title, brief) hold the views that carry bound
        // values instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_favorite, 3);
        sViewsWithIds.put(R.id.cl_favorite_container, 4);
        sViewsWithIds.put(R.id.tv_favorite_time, 5);
        sViewsWithIds.put(R.id.lf_favorite, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 7 is the array length, one slot for each index from 0 to 6 that the next constructor
            // reads.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The lfFavorite comes from slot 6 and the time text from slot 5, so the order here differs
        // from the slot order.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ListFooter) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the three views written by executeBindings have their tags cleared; the four
        // id-only views keep theirs.
        this.rootLayout.setTag(null);
        this.briefText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass fills the listener and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17 is the model id here, the same value setModel passes to notifyPropertyChanged; the
        // listener keeps 19.
        if (19 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setModel((FavoriteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable FavoriteModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock so a pass running at the same time cannot drop it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are watched
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after setListener alone the value is 0x1; 0x1 & 0x5 is nonzero so the root
            // listener is reset, and 0x1 & 0x6 is zero so the model is not read and neither text
            // changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelBrief = null;
        java.lang.String modelTitle = null;
        FavoriteModel model = mModel;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model both strings stay null and both texts are cleared.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.brief
                    modelBrief = model.getBrief();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener removes the root's click handler.
            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are rewritten together whenever the model or the all bit is set.
            TextViewBindingAdapter.setText(this.briefText, modelBrief);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
