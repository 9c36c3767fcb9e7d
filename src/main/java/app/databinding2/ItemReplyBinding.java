package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.CommentModel;
import com.ixberel.moju.widget.RoundImageView;

/**
 * Binding for the reply item layout; holds the views that carry an id in that layout plus the
 * three bound variables, which subclasses push into the views.
 */
public abstract class ItemReplyBinding extends ViewDataBinding {
    @b.b.H
    public final TextView nickName;
    @b.b.H
    public final ConstraintLayout container;
    @b.b.H
    public final ImageView headIcon;
    @b.b.H
    public final RoundImageView avatar;
    @b.b.H
    public final ImageView authorIcon;
    @b.b.H
    public final TextView timeText;
    @b.b.H
    public final TextView replyText;
    @b.m.c_2
    public CommentModel comment;
    @b.m.c_2
    public View.OnLongClickListener longClickListener;
    @b.m.c_2
    public View.OnClickListener clickListener;

    /**
     * Views arrive already found by the caller; this constructor only stores them, so it never
     * inflates or looks anything up itself.
     */
    public ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nickName
            , ConstraintLayout container
            , ImageView headIcon
            , RoundImageView avatar
            , ImageView authorIcon
            , TextView timeText
            , TextView replyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickName = nickName;
        this.container = container;
        this.headIcon = headIcon;
        this.avatar = avatar;
        this.authorIcon = authorIcon;
        this.timeText = timeText;
        this.replyText = replyText;
    }

    /**
     * Setting a variable marks it dirty and schedules a rebind; views are not touched until that
     * rebind runs.
     */
    public abstract void setComment(@b.b.I CommentModel comment);

    public abstract void setLongClickListener(@b.b.I View.OnLongClickListener longClickListener);

    public abstract void setClickListener(@b.b.I View.OnClickListener clickListener);

    @b.b.I
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @b.b.I
    public View.OnLongClickListener getLongClickListener() {
        return longClickListener;
    }

    @b.b.I
    public CommentModel getComment() {
        return comment;
    }

    @b.b.H
    public static ItemReplyBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.m.m.a());
    }

    @Deprecated
    @b.b.H
    public static ItemReplyBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object component) {
        // Inflates the reply item layout and casts the result, so the layout must map to this
        // binding type or the cast fails.
        return (ItemReplyBinding) ViewDataBinding.a(inflater, R.layout.item_reply, root, attachToRoot, component);
    }

    @b.b.H
    public static ItemReplyBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.m.m.a());
    }

    @Deprecated
    @b.b.H
    public static ItemReplyBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object component) {
        // Inflates detached, with no parent and no attach, so the caller must add the root view
        // itself.
        return (ItemReplyBinding) ViewDataBinding.a(inflater, R.layout.item_reply, null, false, component);
    }

    public static ItemReplyBinding bind(@b.b.H View view) {
        return bind(view, b.m.m.a());
    }

    @Deprecated
    public static ItemReplyBinding bind(@b.b.H View view, @b.b.I Object component) {
        // Binds an already inflated view instead of inflating; the view must come from the reply
        // item layout.
        return (ItemReplyBinding) ViewDataBinding.a(component, view, R.layout.item_reply);
    }
}
