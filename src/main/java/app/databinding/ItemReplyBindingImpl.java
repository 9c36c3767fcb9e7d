/*
 * Concrete binding for item_reply that places the layout's views into the fields of
 * ItemReplyBinding and writes the comment and listeners into them. Each setter stores its value,
 * sets one bit in dirtyFlags under the object lock, and schedules a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. invalidateAll sets
 * a bit that every mask in executeBindings includes, which forces a full refresh after
 * construction. No observable fields are tracked, so views change only through the setters.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.CommentModel;
import com.ixberel.moju.widget.RoundImageView;

public class ItemReplyBindingImpl extends ItemReplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 3–6 of the bindings array. Slots 0–2 are absent here; they hold
        // the views the layout binds expressions to, which mapBindings locates by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_detail_comment_head, 3);
        sViewsWithIds.put(R.id.tv_detail_comment_time, 4);
        sViewsWithIds.put(R.id.iv_detail_comment_author_icon, 5);
        sViewsWithIds.put(R.id.tv_reply_desc, 6);
    }

    // dirty bits: 1 comment, 2 long click listener, 4 click listener, 8 invalidate all
    public long dirtyFlags = -1L;

    public ItemReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the container at 0, nickName at 1, authorIcon at 2, and the four id-mapped
        // views at 3–6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. Each cast must match the view type
        // at that index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0

                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (RoundImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]

        );

        // Clears the tags that the three tag-mapped views carried for lookup, now that mapping is
        // done.
        nickName.setTag(null);
        container.setTag(null);
        authorIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the invalidate-all bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any bits left by earlier setters are dropped;
            // the invalidate-all bit already covers every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout doesn't declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (16 /* comment */ == variableId) {
            setComment((CommentModel) variable);
        } else if (6 /* longClickListener */ == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        } else if (19 /* clickListener */ == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentModel comment) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new value. requestRebind only schedules work, so several setter calls in a row are
        // applied in one pass.
        this.comment = comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for comment.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLongClickListener(@Nullable View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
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
        // Copies and clears the flags under the lock. A setter running during this pass therefore
        // marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String commentCommentNickName = null;
        boolean commentIsOfficial = false;
        int authorIconVisibility = 0;
        com.ixberel.moju.bean.CommentModel comment = this.comment;
        android.view.View.OnLongClickListener longClickListener = this.longClickListener;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x9 is the comment bit 1 plus invalidate-all 8. For example, after only setClickListener
        // the flags are 0x4, this value is 0, and the name and icon are left untouched.
        long commentDirty = dirtyFlags & 0x9L;
        if (commentDirty != 0) {


            // A null comment leaves the name null and the official flag false, so the icon ends up
            // GONE.
            if (comment != null) {
                // read comment.nickName
                commentCommentNickName = comment.getNickName();
                // read comment.official
                commentIsOfficial = comment.isOfficial();
            }
        if (commentDirty != 0) {
            if (commentIsOfficial) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }
        }
            // read comment.official ? View.VISIBLE : View.GONE
            authorIconVisibility = (commentIsOfficial) ? View.VISIBLE : View.GONE;

        }
        // 0xa is the long-click bit 2 plus invalidate-all 8. A null listener is passed to the view
        // as is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.container.setOnLongClickListener(longClickListener);
        }
        // 0xc is the click bit 4 plus invalidate-all 8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((commentDirty) != 0) {

            // The text and icon visibility are written under the same mask used when they were
            // read, so both always reflect the same comment.
            TextViewBindingAdapter.setText(this.nickName, commentCommentNickName);
            // GONE, not INVISIBLE, so a non-official comment's icon takes no layout space.
            this.authorIcon.setVisibility(authorIconVisibility);
        }
    }
}
