/*
 * Declares the view handles and bindable variables of the item_reply layout, plus static factories
 * that inflate or bind that layout. Both factory paths cast the object returned by ViewDataBinding
 * to this type, so the library must produce the concrete subclass for this layout. Callers inflate
 * or bind, then pass a comment and two listeners through the abstract setters. The getters only
 * read back the fields those setters write.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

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

public abstract class ItemReplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView nickName;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivDetailCommentAuthorIcon;
    @NonNull
    public final RoundImageView ivDetailCommentHead;
    @NonNull
    public final ImageView authorIcon;
    @NonNull
    public final TextView tvDetailCommentTime;
    @NonNull
    public final TextView tvReplyDesc;
    /**
     * Last comment passed to setComment, or null if none has been set; null is accepted.
     */
    @Bindable
    public CommentModel comment;
    @Bindable
    public View.OnLongClickListener longClickListener;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Views arrive already located, in this fixed order. ItemReplyBindingImpl takes each one from
     * its bindings array by index, so reordering these parameters means reordering those indices
     * as well.
     */
    public ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nickName
            , ConstraintLayout container
            , ImageView ivDetailCommentAuthorIcon
            , RoundImageView ivDetailCommentHead
            , ImageView authorIcon
            , TextView tvDetailCommentTime
            , TextView tvReplyDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickName = nickName;
        this.container = container;
        this.ivDetailCommentAuthorIcon = ivDetailCommentAuthorIcon;
        this.ivDetailCommentHead = ivDetailCommentHead;
        this.authorIcon = authorIcon;
        this.tvDetailCommentTime = tvDetailCommentTime;
        this.tvReplyDesc = tvReplyDesc;
    }

    /**
     * The concrete binding implements this; it stores the value in the field above and schedules a
     * rebind.
     */
    public abstract void setComment(@Nullable CommentModel comment);

    public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public View.OnLongClickListener getLongClickListener() {
        return longClickListener;
    }

    @Nullable
    public CommentModel getComment() {
        return comment;
    }

    /**
     * Passes the library's default binding component to the four-argument overload; attachToRoot
     * keeps LayoutInflater's meaning.
     */
    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever the library inflates for item_reply to this type.
     */
    @Deprecated
    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reply, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_reply instead of inflating a new one.
     */
    public static ItemReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReplyBinding) ViewDataBinding.bind(component, view, R.layout.item_reply);
    }
}
