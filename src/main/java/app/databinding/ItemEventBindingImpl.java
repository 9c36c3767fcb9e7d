/*
 * Fills in the item_event binding: it holds the root ConstraintLayout, the title text and the
 * image view, and copies the bound listener and EventModel into them. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind; executeBindings
 * later takes and clears those bits and touches only the views whose inputs changed. The listener
 * goes onto the root layout's click handler and the model's title into titleText, while the image
 * view is only looked up by id and never written here.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.EventModel;
import com.ixberel.moju.widget.RoundImageView;

public class ItemEventBindingImpl extends ItemEventBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the image view's id to slot 2 of the bindings array; slots 0 and 1 (root and title)
        // are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_event_img, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 3 is the length of the array mapBindings fills: slot 0 root layout, 1 title text, 2
            // image view.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the views that receive bound values have their tags cleared; the image view keeps
        // its own.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks every view as needing an update, so the first pass writes both the listener and
        // the title even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them: 0x4 alone already passes both the
                // 0x6 and the 0x5 tests in executeBindings.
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
        // 19 and 15 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller can tell the variable is not part of this layout, and a
        // value of the wrong type throws ClassCastException.
        if (19 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setModel((EventModel) variable);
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
            // The lock pairs with the snapshot in executeBindings, so a bit set while a pass is
            // running is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable EventModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Take and clear the flags together. Example: after setModel alone dirtyFlags is 0x2,
            // so 0x2 & 0x6 is nonzero and the title is rewritten, while 0x2 & 0x5 is zero and the
            // click listener is left as it was.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelTitle = null;
        EventModel model = mModel;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model modelTitle stays null, so the title text is set to null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener removes the click handler from the root layout.
            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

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
