/*
 * Binds a feedback list item: the views found in the inflated layout are cast into the fields of
 * ItemFeedbackBinding, and a click listener and a FeedbackModel are then written onto those views.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and touches only the views the set
 * bits cover. The model's content goes to textSecond, its results go to textFourth, and the
 * listener goes on the root ConstraintLayout.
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

import com.ixberel.moju.R;
import com.ixberel.moju.bean.FeedbackModel;

/**
 * Item Feedback 数据绑定实现类
 */
public class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to descend into.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 9 of the ten-slot array. Slots 0 to 2 have no entry here; they
     * are the root, textSecond and textFourth, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_feedback_question_dot, 3);
        sViewsWithIds.put(R.id.ll_feedback_question, 4);
        sViewsWithIds.put(R.id.iv_feedback_img, 5);
        sViewsWithIds.put(R.id.tv_feedback_question_time, 6);
        sViewsWithIds.put(R.id.v_feedback_answer_dot, 7);
        sViewsWithIds.put(R.id.ll_feedback_answer, 8);
        sViewsWithIds.put(R.id.tv_feedback_answer_time, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count, one more than the highest slot index used below, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the parameter order of the ItemFeedbackBinding
        // constructor; a mismatch casts the wrong view and fails at runtime.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[3]
        );
        // Slot 0 is the layout root, and it is the view that later receives the click listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers that mapBindings used to find slots 0 to
        // 2.
        this.rootLayout.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view.
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 instead of ORing it in. The 0x4 bit alone passes both
            // masks in executeBindings (0x6 and 0x5), so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Routes by numeric variable id: 19 goes to setListener and 7 goes to setModel. Any other
        // id returns false, which tells the caller this layout has no such variable. A value of
        // the wrong type fails on the cast.
        if (19 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (7 == variableId) {
            setModel((FeedbackModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        // The field is stored before the rebind is scheduled because executeBindings reads it from
        // there. With only bit 0x1 set, the next pass resets the root's listener and leaves the
        // texts alone.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable FeedbackModel model) {
        // Sets bit 0x2, which passes only the 0x6 mask, so the next pass rewrites both texts but
        // not the listener.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        java.lang.String modelResults = null;
        android.view.View.OnClickListener listener = this.mListener;
        FeedbackModel model = this.mModel;

        // read model
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, both strings stay null and are passed as null to the text views.
            if (model != null) {
                // read model.results
                modelResults = model.getResults();
                // read model.content
                modelContent = model.getContent();
            }
        }
        // Mask 0x5 means the listener changed or everything was invalidated. For example, after
        // setModel alone the flags are 0x2, and 0x2 & 0x5 is 0, so the listener is not reset.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 means the model changed or everything was invalidated; only then are the
            // texts written.
            TextViewBindingAdapter.setText(this.textSecond, modelContent);
            TextViewBindingAdapter.setText(this.textFourth, modelResults);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
