/*
 * Connects the item_faq binding to its views: the root LinearLayoutCompat, the question text and
 * the answer text. Setting the listener or the FaqModel records a dirty bit under the object lock
 * and asks for a rebind; executeBindings then reads and clears the bits, puts the listener on the
 * root layout and writes the model's question and answer into their text views. Every mapped view
 * receives a bound value, so the id table stays null.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.bean.FaqModel;

public class ItemFaqBindingImpl extends ItemFaqBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public ItemFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 3 slots: 0 root layout, 1 question text, 2 answer text, matching the casts in the
            // next constructor.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.answerText.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listener and both texts, even if no
        // variable is ever assigned.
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
            // Any set bit, including the 0x4 left by the constructor, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Listener id 19 and model id 12 are the same ids the setters pass to
        // notifyPropertyChanged; an unknown id returns false and changes nothing.
        if (19 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setModel((FaqModel) variable);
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
    public void setModel(@Nullable FaqModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost to a concurrent snapshot in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Example: setListener and then setModel before a pass leave 0x3; 0x3 & 0x6 and 0x3 &
            // 0x5 are both nonzero, so one pass updates the root listener and both texts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelQuestion = null;
        java.lang.String modelAnswer = null;
        FaqModel model = mModel;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null model leaves both strings null, so both text views are cleared together.
                if (model != null) {
                    // read model.question
                    modelQuestion = model.getQuestion();
                    // read model.answer
                    modelAnswer = model.getAnswer();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are written whenever the model bit or the all bit is set, even if only
            // one of the two strings differs.
            TextViewBindingAdapter.setText(this.answerText, modelAnswer);
            TextViewBindingAdapter.setText(this.questionText, modelQuestion);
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
