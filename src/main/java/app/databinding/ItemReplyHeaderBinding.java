/*
 * Declares the views and bindable variables of the item_reply_header layout, which embeds an
 * item_comment binding, along with static factories that inflate or bind that layout. The
 * constructor registers the embedded binding as a child so that its updates run through this one.
 * The concrete subclass forwards comment and clickListener into that child. Getters return what
 * the abstract setters last stored.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.CommentModel;

public abstract class ItemReplyHeaderBinding extends ViewDataBinding {
    /**
     * A binding for the embedded item_comment layout rather than a plain view; it receives this
     * binding's comment and listener.
     */
    @NonNull
    public final ItemCommentBinding itemComment;
    @NonNull
    public final AppCompatTextView tvNotifyTitle;
    @NonNull
    public final TextView tvReplyHeaderTitle;
    @NonNull
    public final View vReplyHeaderBottomDivider;
    @Bindable
    public CommentModel comment;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The child binding and views arrive in a fixed order, which ItemReplyHeaderBindingImpl fills
     * from slots 1–4 of its bindings array.
     */
    public ItemReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemCommentBinding itemComment
            , AppCompatTextView tvNotifyTitle
            , TextView tvReplyHeaderTitle
            , View vReplyHeaderBottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemComment = itemComment;
        // Must come after the assignment. It registers the included binding as a child, so a
        // rebind the child requests is carried out through this binding.
        setContainedBinding(this.itemComment);
        this.tvNotifyTitle = tvNotifyTitle;
        this.tvReplyHeaderTitle = tvReplyHeaderTitle;
        this.vReplyHeaderBottomDivider = vReplyHeaderBottomDivider;
    }

    public abstract void setComment(@Nullable CommentModel comment);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public CommentModel getComment() {
        return comment;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Delegates with the library's default component; attachToRoot keeps LayoutInflater's meaning.
     */
    @NonNull
    public static ItemReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemReplyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root view itself.
     */
    @Deprecated
    @NonNull
    public static ItemReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemReplyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_header, null, false, component);
    }

    /**
     * Binds a view already inflated from item_reply_header.
     */
    public static ItemReplyHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReplyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReplyHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_reply_header);
    }
}
