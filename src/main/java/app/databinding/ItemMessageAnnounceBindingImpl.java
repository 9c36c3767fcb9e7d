/*
 * Binds a MessageModel and a click listener onto an announcement list item. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views they
 * cover. invalidateAll, called from the constructor, sets the bit that covers every view, so the
 * first pass fills the whole item.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.MessageModel;
import com.ixberel.moju.widget.ListFooter;
import com.ixberel.moju.widget.htmlheader.AnnouncementsHeader;

public class ItemMessageAnnounceBindingImpl extends ItemMessageAnnounceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id get fixed slots 3 to 5 in the bindings array. Slots 0 to 2 hold the
        // views tagged for binding, which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_announce_content, 3);
        sViewsWithIds.put(R.id.v_announce_divider, 4);
        sViewsWithIds.put(R.id.lf_message_announce, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty bits: 0x1 click handler, 0x2 message model, 0x4 rebind everything
    public long mDirtyFlags = -1L;

    public ItemMessageAnnounceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMessageAnnounceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListFooter) bindings[5]
            , (AnnouncementsHeader) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the two bound text
        // views.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it drops any pending 0x1 or 0x2 bit. Nothing is
                // lost, because 0x4 falls inside both masks that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the constructor's invalidateAll runs, since the flags start
            // at -1L with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 1 select the click handler and the message model; any other id returns false.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (19 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setMessageModel((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setMessageModel(@Nullable MessageModel MessageModel) {
        this.messageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super constructor was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setter running during this
            // pass therefore sets fresh bits and triggers another pass rather than being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageModelTitle = null;
        View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String messageModelTimeString = null;
        MessageModel messageModel = this.messageModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both strings stay null, and null is what the text views
                // receive below.
                if (messageModel != null) {
                    // read messageModel.timeString()
                    messageModelTimeString = messageModel.timeString();
                    // read messageModel.title
                    messageModelTitle = messageModel.getTitle();
                }
        }
        // 0x5 is the click bit plus the rebind-all bit. For example, flags of 0x2 after only
        // setMessageModel give 0x2 & 0x5 = 0, so the listener is left alone, while 0x2 & 0x6 = 2
        // refreshes the text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, messageModelTimeString);
            TextViewBindingAdapter.setText(this.dateText, messageModelTitle);
        }
    }
}
