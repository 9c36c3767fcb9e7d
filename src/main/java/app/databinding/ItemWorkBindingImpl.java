/*
 * Concrete item_work binding that finds the layout's views, stores the card, long-click and action
 * listeners and the SimpleWorkModel, and pushes them into the views. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. setVariable lets generic code set the same
 * four values by integer id. A work item fills the title, brief and time texts, and its
 * showOpinion() result decides whether the image and action view are visible or invisible.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;

/**
 * Bindings array slots, as the constructor casts them: 0 root, 1 title, 2 brief, 3 action, 4
 * image, 5 time, 6 vWorkBg, 7 status label, 8 bottom space, 9 lfWork.
 */
public class ItemWorkBindingImpl extends ItemWorkBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots for views found by id; the slots for the root, the three
        // texts, the action view and the image have no entry here and are filled by mapBindings
        // without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_work_bottom, 8);
        sViewsWithIds.put(R.id.lf_work, 9);
        sViewsWithIds.put(R.id.v_work_bg, 6);
        sViewsWithIds.put(R.id.tv_work_status_label, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public ItemWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 10 slots, one for each index 0 to 9
        // read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order; for example
     * bindings[9] becomes lfWork and bindings[1] becomes titleText.
     */
    public ItemWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixberel.moju.widget.ListFooter) bindings[9]
            , (android.widget.Space) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views that have bound values once they are captured, so after
        // construction those tags read null.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.briefText.setTag(null);
        this.actionView.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on the root view's tag, so a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10; every mask in executeBindings includes
        // 0x10, so the first pass applies every view update.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending per-variable bits are replaced by 0x10. Nothing is
     * lost, because 0x10 is in every mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings has taken and cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable is not part of this
     * layout; a value of the wrong type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setCardLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (4 == variableId) {
            setWork((com.ixberel.moju.bean.SimpleWorkModel) variable);
        }
        else if (19 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same sequence: store the field, OR in its own bit (0x1 here) under
     * the lock, fire the property change with the id setVariable maps to it, then request a
     * rebind.
     */
    @Override
    public void setCardLongClickListener(@Nullable android.view.View.OnLongClickListener CardLongClickListener) {
        this.cardLongClickListener = CardLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setWork(@Nullable com.ixberel.moju.bean.SimpleWorkModel Work) {
        this.work = Work;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCardClickListener(@Nullable android.view.View.OnClickListener CardClickListener) {
        this.cardClickListener = CardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setActionClickListener(@Nullable android.view.View.OnClickListener ActionClickListener) {
        this.actionClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always false: the constructor passes zero local fields, so no observable is registered whose
     * change could arrive here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared together under the lock, so a setter running during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view in this pass sees the same values.
        android.view.View.OnLongClickListener cardLongClickListener = this.cardLongClickListener;
        com.ixberel.moju.bean.SimpleWorkModel work = this.work;
        android.view.View.OnClickListener cardClickListener = this.cardClickListener;
        android.view.View.OnClickListener actionClickListener = this.actionClickListener;

        java.lang.String workTitle = null;
        java.lang.String workLastUpdateTimeString = null;
        boolean workShowOpinion = false;
        java.lang.String workBriefString = null;
        int viewVISIBLEViewINVISIBLE = 0;

        // 0x12 is work (0x2) or invalidateAll (0x10). Example: after only setWork, dirtyFlags is
        // 0x2, so this block runs, but 0x2 & 0x14 and 0x2 & 0x11 are zero and neither card
        // listener is set again.
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null work the strings stay null and workShowOpinion stays false, so the
                // texts are cleared and both views become INVISIBLE.
                if (work != null) {
                    // read work.title
                    workTitle = work.getTitle();
                    // read work.lastUpdateTimeString
                    workLastUpdateTimeString = work.getLastUpdateTimeString();
                    // read work.showOpinion()
                    workShowOpinion = work.showOpinion();
                    // read work.briefString
                    workBriefString = work.getBriefString();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(workShowOpinion) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read work.showOpinion() ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBLE = ((workShowOpinion) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // 0x14 is cardClickListener (0x4) or invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(cardClickListener);
        }
        // 0x11 is cardLongClickListener (0x1) or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setOnLongClickListener(cardLongClickListener);
        }
        // Same mask as the block that computed the strings and visibility, so these writes only
        // use values read in this pass.
        if ((dirtyFlags & 0x12L) != 0) {

            // INVISIBLE rather than GONE keeps the image's and action view's space in the layout
            // while they are hidden.
            this.mboundView4.setVisibility(viewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefText, workBriefString);
            this.actionView.setVisibility(viewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, workLastUpdateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, workTitle);
        }
        // 0x18 is actionClickListener (0x8) or invalidateAll; a null listener removes the action
        // view's click handler.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionView.setOnClickListener(actionClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardLongClickListener
        flag 1 (0x2L): work
        flag 2 (0x4L): cardClickListener
        flag 3 (0x8L): actionClickListener
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): work.showOpinion() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): work.showOpinion() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
