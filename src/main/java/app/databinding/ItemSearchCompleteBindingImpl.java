/*
 * Concrete binding for item_search_complete whose only live binding is the click listener on the
 * root row. setClickListener sets a dirty bit and schedules a rebind. executeBindings then applies
 * the listener when that bit or the invalidate-all bit is set. The model variable is accepted
 * through setVariable but never reaches a view.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.SearchCompleteModel;

public class ItemSearchCompleteBindingImpl extends ItemSearchCompleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view occupies slot 1 by id; the root row in slot 0 is the only view with a
        // bound expression.
        sViewsWithIds.put(R.id.tv_search_complete, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;

    // dirty bits: 1 click listener, 4 invalidate all
    public long dirtyFlags = -1L;

    public ItemSearchCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root row and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemSearchCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (TextView) bindings[1]

        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of the only mask in executeBindings, so the first pass always sets the
            // listener, even when it is null.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two declared variables, so the caller knows the
        // variable was not applied.
        boolean variableSet = true;
        if (19 /* clickListener */ == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (14 /* model */ == variableId) {
            setModel((SearchCompleteModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    // the model is not bound to any view, so it only gets stored
    @Override
    public void setModel(@Nullable SearchCompleteModel model) {
        this.model = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object fieldObj, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setter call made during this pass mark work for the
            // next pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;


        // 0x5 is the click bit 1 plus invalidate-all 4. After setClickListener the flags are 0x1
        // and the listener is applied; with the flags at 0 the view is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
