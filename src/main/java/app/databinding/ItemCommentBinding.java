/*
 * Declares the comment list item binding: typed handles for the item's views plus four bindable
 * values. Those values are the comment model and click listeners for the whole item, the like
 * button and the reply text. The getters here only return the stored field, while the setters are
 * abstract so the implementing class can mark the matching dirty bit and schedule a rebind.
 * Assigning the public fields directly skips that step, and the views keep their old values. The
 * static inflate and bind methods create the binding through ViewDataBinding for
 * R.layout.item_comment, using the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.CommentModel;
import com.ixberel.moju.widget.CommentLikeButton;
import com.ixberel.moju.widget.RoundImageView;

public abstract class ItemCommentBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mRootClickListener;
    @Bindable
    public CommentModel mModel;

    @Bindable
    public View.OnClickListener mLikeClickListener;
    @Bindable
    public View.OnClickListener mReplyClickListener;

    @NonNull
    public final CommentLikeButton detailCommentCheckBox;
    @NonNull
    public final TextView tvDetailCommentName;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView detailCommentPlusImgView;
    @NonNull
    public final ImageView detailCommentAuthor;
    @NonNull
    public final RoundImageView ivDetailCommentHead;
    @NonNull
    public final ImageView ivDetailCommentAuthorIcon;
    @NonNull
    public final TextView tvDetailCommentReply;
    @NonNull
    public final TextView tvDetailCommentTime;
    @NonNull
    public final TextView tvDetailCommentContent;

    /**
     * The views are not in alphabetical order here; ItemCommentBindingImpl passes slots 3, 1, 0,
     * 9, 8, 6, 2, 5, 7, 4 to match this exact order. Swapping two neighbours of the same type,
     * such as the three ImageView arguments, would still compile.
     */
    public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CommentLikeButton detailCommentCheckBox, TextView tvDetailCommentName, ConstraintLayout layoutRoot, ImageView detailCommentPlusImgView, ImageView detailCommentAuthor, RoundImageView ivDetailCommentHead, ImageView ivDetailCommentAuthorIcon, TextView tvDetailCommentReply, TextView tvDetailCommentTime, TextView tvDetailCommentContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailCommentCheckBox = detailCommentCheckBox;
        this.tvDetailCommentName = tvDetailCommentName;
        this.layoutRoot = layoutRoot;
        this.detailCommentPlusImgView = detailCommentPlusImgView;
        this.detailCommentAuthor = detailCommentAuthor;
        this.ivDetailCommentHead = ivDetailCommentHead;
        this.ivDetailCommentAuthorIcon = ivDetailCommentAuthorIcon;
        this.tvDetailCommentReply = tvDetailCommentReply;
        this.tvDetailCommentTime = tvDetailCommentTime;
        this.tvDetailCommentContent = tvDetailCommentContent;
    }

    /**
     * In ItemCommentBindingImpl the listener reaches layoutRoot only on the next executeBindings.
     */
    public abstract void setRootClickListener(@Nullable android.view.View.OnClickListener rootClickListener);

    @Nullable
    public android.view.View.OnClickListener getRootClickListener() {
        return mRootClickListener;
    }

    public abstract void setModel(@Nullable com.ixberel.moju.bean.CommentModel model);

    /**
     * Returns null until setModel has been called with a model.
     */
    @Nullable
    public CommentModel getModel() {
        return mModel;
    }

    @Nullable
    public android.view.View.OnClickListener getLikeClickListener() {
        return mLikeClickListener;
    }

    /**
     * The like listener is applied to detailCommentCheckBox at the next rebind.
     */
    public abstract void setLikeClickListener(@Nullable android.view.View.OnClickListener likeClickListener);

    @Nullable
    public android.view.View.OnClickListener getReplyClickListener() {
        return mReplyClickListener;
    }

    /**
     * The reply listener goes to tvDetailCommentReply at the next rebind.
     */
    public abstract void setReplyClickListener(@Nullable android.view.View.OnClickListener replyClickListener);

    /**
     * With attachToRoot true the inflated item is added to root straight away.
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, component);
    }

    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind with the layout id so the matching binding
        // class is created for view.
        return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
    }
}
