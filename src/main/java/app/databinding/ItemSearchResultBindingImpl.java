/*
 * Concrete binding for item_search_result that writes info's click count and reaction count into
 * two text views and sets the click listener on the root layout. Each setter stores its value,
 * sets its own dirty bit under the lock, and schedules a rebind. executeBindings takes and clears
 * the bits and updates only the views those bits cover. The invalidate-all bit is part of both
 * masks, so the pass after construction or after invalidateAll writes every bound view.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.SearchDialogInfo;
import com.ixberel.moju.widget.ListFooter;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3–8 come from view ids. Slots 0–2 are the root and the two count texts, which are
        // the views with bound expressions.
        sViewsWithIds.put(R.id.iv_search_result_cover, 3);
        sViewsWithIds.put(R.id.tv_search_result_title, 4);
        sViewsWithIds.put(R.id.tv_search_result_author, 5);
        sViewsWithIds.put(R.id.iv_search_result_eye, 6);
        sViewsWithIds.put(R.id.iv_search_result_like, 7);
        sViewsWithIds.put(R.id.lf_search, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty bits: 1 info, 2 click listener, 4 invalidate all
    public long dirtyFlags = -1L;

    public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since info's values are read once per pass and not observed.
        super(bindingComponent, root, 0

                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (ListFooter) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]

        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags the root and the two count texts carried for mapping.
        this.clickCountText.setTag(null);
        this.reactionNumText.setTag(null);

        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and leaves every variable as it was.
        if (2 /* info */ == variableId) {
            setInfo((SearchDialogInfo) variable);
        } else if (19 /* clickListener */ == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable SearchDialogInfo info) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // value.
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
        // Copies and clears the flags under the lock, so a setter called during this pass marks
        // work for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String infoClickCountJavaLangStringByInfoClickCount = null;
        // If info is null this stays 0, so the reaction text becomes "0".
        int infoReactionNum = 0;
        // Typed Object and starting as null; if info is null, "" + null produces the text "null"
        // for the click count.
        Object infoClickCount = null;
        java.lang.String infoReactionNumJavaLangStringByInfoReac = null;
        com.ixberel.moju.bean.SearchDialogInfo info = this.info;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x5 is the info bit 1 plus invalidate-all 4. For example, after only setClickListener
        // the flags are 0x2, this value is 0, and both texts keep their current content.
        long infoDirty = dirtyFlags & 0x5L;
        if (infoDirty != 0) {


            if (info != null) {
                // read info.clickCount
                infoClickCount = info.getClickCount();
                // read info.reactionNum
                infoReactionNum = info.getReactionNum();
            }


            // "" + info.clickCount
            infoClickCountJavaLangStringByInfoClickCount = "" + infoClickCount;
            // "" + info.reactionNum
            infoReactionNumJavaLangStringByInfoReac = "" + infoReactionNum;
        }
        // 0x6 is the listener bit 2 plus invalidate-all 4.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((infoDirty) != 0) {

            // Both texts are refreshed together under the info mask from the strings built above;
            // for example, a reactionNum of 12 is shown as "12".
            TextViewBindingAdapter.setText(this.clickCountText, infoClickCountJavaLangStringByInfoClickCount);
            TextViewBindingAdapter.setText(this.reactionNumText, infoReactionNumJavaLangStringByInfoReac);
        }
    }
}
