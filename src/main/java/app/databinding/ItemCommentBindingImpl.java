/*
 * Fills the comment item views from a CommentModel and three click listeners, leaving all view
 * work to executeBindings. Each setter stores its value, sets one dirty bit (like 0x1, reply 0x2,
 * root 0x4, model 0x8), notifies its property id and requests a rebind. invalidateAll sets 0x10,
 * which every mask in executeBindings includes. executeBindings takes and clears the bits under
 * the lock and reads the model once. It then updates only the views whose masks match, so a change
 * to one listener does not reset text or visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.CommentModel;
import com.ixberel.moju.widget.RoundImageView;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views with no binding expressions are found by id here; slots 0 to 5,
        // which do carry expressions, are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_detail_comment_head, 6);
        sViewsWithIds.put(R.id.tv_detail_comment_time, 7);
        sViewsWithIds.put(R.id.iv_detail_comment_author_icon, 8);
        sViewsWithIds.put(R.id.detail_comment_plusImgView, 9);
    }

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 5 for the bound views and 6 to 9 for the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixberel.moju.widget.CommentLikeButton) bindings[3]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (RoundImageView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        // These are slots 0 to 5, the views written in executeBindings; their tags are cleared
        // once mapping is done.
        this.detailCommentCheckBox.setTag(null);
        this.tvDetailCommentName.setTag(null);
        this.layoutRoot.setTag(null);
        this.ivDetailCommentAuthorIcon.setTag(null);
        this.tvDetailCommentReply.setTag(null);
        this.tvDetailCommentContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidate bit; each mask in executeBindings contains it, so every
            // bound view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in each setter, and an unknown id
        // returns false. A non-null value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setLikeClickListener((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setReplyClickListener((View.OnClickListener) variable);
        } else if (19 == variableId) {
            setRootClickListener((View.OnClickListener) variable);
        } else if (13 == variableId) {
            setModel((CommentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRootClickListener(@Nullable android.view.View.OnClickListener RootClickListener) {
        // No view is touched here; layoutRoot gets the listener when executeBindings runs.
        this.mRootClickListener = RootClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.ixberel.moju.bean.CommentModel Model) {
        // A null model is accepted; the next rebind then clears the name and content and hides the
        // author icon.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLikeClickListener(@Nullable android.view.View.OnClickListener LikeClickListener) {
        this.mLikeClickListener = LikeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setReplyClickListener(@Nullable android.view.View.OnClickListener ReplyClickListener) {
        this.mReplyClickListener = ReplyClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener likeClickListener = mLikeClickListener;
        android.view.View.OnClickListener replyClickListener = mReplyClickListener;
        android.view.View.OnClickListener rootClickListener = mRootClickListener;
        boolean modelIsOfficial = false;
        com.ixberel.moju.bean.CommentModel model = mModel;
        String modelNickName = null;
        java.lang.String commentToString = null;
        int ivDetailCommentAuthorIconAndroidViewVisibilityModelIsOfficialViewGONE = 0;

        // 0x18 is model (0x8) or full invalidate (0x10). For example, setModel alone leaves 0x8,
        // and 0x8 & 0x18 is nonzero, so the model values are read.
        if ((dirtyFlags & 0x18L) != 0) {


            // With a null model the defaults stay: null name and comment, and modelIsOfficial
            // false, which gives View.GONE.
            if (model != null) {
                // read model.isOfficial()
                modelIsOfficial = model.isOfficial();
                // read model.nickName
                modelNickName = model.getNickName();
                // read model.comment
                commentToString = model.getComment();
            }
            // Bits 0x20 and 0x40 record which visibility branch was chosen; they go only into the
            // local copy.
            if ((dirtyFlags & 0x18L) != 0) {
                if (modelIsOfficial) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read model.isOfficial() ? View.VISIBLE : View.GONE
            ivDetailCommentAuthorIconAndroidViewVisibilityModelIsOfficialViewGONE = ((modelIsOfficial) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x11 is like (0x1) or full invalidate. After only setReplyClickListener the bits are
        // 0x2, and 0x2 & 0x11 is 0, so the check box listener is left as it is.
        if ((dirtyFlags & 0x11L) != 0) {
            this.detailCommentCheckBox.setOnClickListener(likeClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailCommentName, modelNickName);
            this.ivDetailCommentAuthorIcon.setVisibility(ivDetailCommentAuthorIconAndroidViewVisibilityModelIsOfficialViewGONE);
            TextViewBindingAdapter.setText(this.tvDetailCommentContent, commentToString);
        }
        // 0x14 is root listener (0x4) or full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutRoot.setOnClickListener(rootClickListener);
        }
        // 0x12 is reply listener (0x2) or full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvDetailCommentReply.setOnClickListener(replyClickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeClickListener
        flag 1 (0x2L): replyClickListener
        flag 2 (0x4L): rootClickListener
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isOfficial() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.isOfficial() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
