/*
 * Concrete binding for item_reply_header that does no view work of its own. It hands comment and
 * clickListener to the embedded item_comment binding as that binding's model and like-click
 * listener. Setters set a dirty bit and schedule a rebind; executeBindings forwards whichever
 * values changed and then runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all extend to the child, so the two behave as one binding. The child is the
 * only observed local field, and its notifications just set a dirty bit here.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.CommentModel;

public class ItemReplyHeaderBindingImpl extends ItemReplyHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. Slot 0, the root LinearLayout, holds an include tagged item_comment
        // whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_comment"}, new int[]{1}, new int[]{R.layout.item_comment});
        sViewsWithIds = new SparseIntArray();
        // Slots 2–4 are found by view id.
        sViewsWithIds.put(R.id.tv_notify_title, 2);
        sViewsWithIds.put(R.id.tv_reply_header_title, 3);
        sViewsWithIds.put(R.id.v_reply_header_bottom_divider, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    // dirty bits: 1 included comment, 2 comment, 4 click listener, 8 invalidate all
    public long dirtyFlags = -1L;

    public ItemReplyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemReplyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0: the included binding, watched through onFieldChange.
        super(bindingComponent, root, 1

                , (ItemCommentBinding) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]

        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh here also redraws every view of the
        // embedded comment.
        this.itemComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's bindings are
        // executed from this binding's pass.
        if (this.itemComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 /* comment */ == variableId) {
            setComment((CommentModel) variable);
        } else if (3 /* clickListener */ == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentModel comment) {
        this.comment = comment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the embedded layout uses the same lifecycle as this one.
        this.itemComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object fieldObj, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the itemComment binding registered in the constructor.
            case 0:
                return onItemCommentChanged((ItemCommentBinding) fieldObj, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemCommentChanged(ItemCommentBinding ItemComment, int id) {
        switch (id) {
            // Only field id 0 from the child sets bit 1; any other id returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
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
            this.dirtyFlags = 0;
        }
        com.ixberel.moju.bean.CommentModel comment = this.comment;
        android.view.View.OnClickListener clickListener = this.clickListener;


        // 0xa is the comment bit 2 plus invalidate-all 8. Bit 1 from the child is in neither mask,
        // so it only keeps hasPendingBindings true until the next pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.itemComment.setModel(comment);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemComment.setLikeClickListener(clickListener);
        }
        // Runs on every pass regardless of the flags, so values just set on the child take effect
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.itemComment);
    }
}
