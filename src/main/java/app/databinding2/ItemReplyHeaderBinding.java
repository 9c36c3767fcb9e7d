package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.CommentModel;

/**
 * Binding for the reply header layout, which embeds a comment item binding and forwards the
 * comment and click listener into it.
 */
public abstract class ItemReplyHeaderBinding extends ViewDataBinding {
    @b.b.H
    public final ItemCommentBinding itemComment;
    @b.b.H
    public final AppCompatTextView notifyTitle;
    @b.b.H
    public final TextView headerTitle;
    @b.b.H
    public final View divider;
    @b.m.c_2
    public CommentModel comment;
    @b.m.c_2
    public View.OnClickListener clickListener;

    public ItemReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemCommentBinding itemComment
            , AppCompatTextView notifyTitle
            , TextView headerTitle
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemComment = itemComment;
        // Registers the embedded binding as a child so its pending changes run along with this
        // one.
        d(this.itemComment);
        this.notifyTitle = notifyTitle;
        this.headerTitle = headerTitle;
        this.divider = divider;
    }

    /**
     * Both setters mark the value dirty and schedule a rebind that passes it on to the embedded
     * comment binding.
     */
    public abstract void setComment(@b.b.I CommentModel comment);

    public abstract void setClickListener(@b.b.I View.OnClickListener clickListener);

    @b.b.I
    public CommentModel getComment() {
        return comment;
    }

    @b.b.I
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @b.b.H
    public static ItemReplyHeaderBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.m.m.a());
    }

    @Deprecated
    @b.b.H
    public static ItemReplyHeaderBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object component) {
        // The inflated layout must be the reply header or the cast fails.
        return (ItemReplyHeaderBinding) ViewDataBinding.a(inflater, R.layout.item_reply_header, root, attachToRoot, component);
    }

    @b.b.H
    public static ItemReplyHeaderBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.m.m.a());
    }

    @Deprecated
    @b.b.H
    public static ItemReplyHeaderBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object component) {
        // Inflates detached; the caller must attach the root view.
        return (ItemReplyHeaderBinding) ViewDataBinding.a(inflater, R.layout.item_reply_header, null, false, component);
    }

    public static ItemReplyHeaderBinding bind(@b.b.H View view) {
        return bind(view, b.m.m.a());
    }

    @Deprecated
    public static ItemReplyHeaderBinding bind(@b.b.H View view, @b.b.I Object component) {
        // Binds an existing view, which must come from the reply header layout.
        return (ItemReplyHeaderBinding) ViewDataBinding.a(component, view, R.layout.item_reply_header);
    }
}
