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
import com.ixberel.moju.bean.DownloadModel;
import com.ixberel.moju.widget.ListFooter;

/**
 * Binds one download row: the checkbox, container and lfDownload are looked up by id, while the three
 * text views get their text from the model.
 */
public class ItemDownloadBindingImpl extends ItemDownloadBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; the constructor reads those slots by
        // index, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_download, 4);
        sViewsWithIds.put(R.id.cl_download_container, 5);
        sViewsWithIds.put(R.id.lf_download, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Seven slots: 0 is the root and 1 to 3 are the bound text views. Slots 4 to 6 are
            // found by the ids above.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable fields are watched.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ListFooter) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Slot 0 is the root, which the base constructor does not take, so it is kept in this
        // class.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags on the root and on the bound views comes after the lookup and before
        // the first bind.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.progressText.setTag(null);
        // Stores this binding on the root, so a later bind on that view finds this instance.
        setRootTag(root);
        // Forces a full first bind, so the text and click listener are set even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The pass in i() tests 0x4 through both the 0x5
                // and 0x6 masks, so everything is redone.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock. This only schedules the pass that reads the flags.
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
        // Ids 8 and 19 must match the ids the setters pass to notifyPropertyChanged.
        if (8 == variableId) {
            setModel((DownloadModel) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DownloadModel Model) {
        // The field is written before the flag under the lock, so a pass that sees the bit also
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is tested only through the 0x5 mask, so it rebinds the texts and not the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 1 is tested only through the 0x6 mask, which covers the root's click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are watched
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock so that a setter running during this pass
        // marks a fresh dirty bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTimeString = null;
        java.lang.String modelTitle = null;
        // The model and listener are read once into locals, so one pass uses a single value for
        // each.
        DownloadModel model = mModel;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        java.lang.String modelBrief = null;

        // 0x5 is the model bit plus invalidate-all. With a null model the three strings stay null
        // and the texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.timeString
                    modelTimeString = model.getTimeString();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.brief
                    modelBrief = model.getBrief();
                }
        }
        // 0x6 is the listener bit plus invalidate-all. A null listener is passed straight through
        // to the root.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(itemClickListener);
        }
        // For example, after only setModel, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the texts
        // are reset. 0x1 & 0x6 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // The names don't line up with the data: the name text shows brief, the size text
            // shows timeString and the progress text shows title.
            TextViewBindingAdapter.setText(this.nameText, modelBrief);
            TextViewBindingAdapter.setText(this.sizeText, modelTimeString);
            TextViewBindingAdapter.setText(this.progressText, modelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
