/*
 * Holds typed references to the views of the item_message_announce layout, including a ListFooter
 * and an AnnouncementsHeader. It also holds two bindable variables: a click handler and a
 * MessageModel. A subclass passes the five views in through the constructor and implements the
 * abstract setters. The static inflate and bind methods create or attach a binding for that
 * layout, using the default binding component unless one is given, and cast the library's result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.MessageModel;
import com.ixberel.moju.widget.ListFooter;
import com.ixberel.moju.widget.htmlheader.AnnouncementsHeader;

/**
 * Item Message Announce 数据绑定类
 */
public abstract class ItemMessageAnnounceBinding extends ViewDataBinding {
    /**
     * Bindable marks these as data binding properties, read back through the getters below.
     */
    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public MessageModel messageModel;
    /**
     * The lfMessageAnnounce and tvAnnounceContent are custom widgets from the app; the binding only holds them by
     * reference.
     */
    @NonNull
    public final ListFooter lfMessageAnnounce;
    @NonNull
    public final AnnouncementsHeader tvAnnounceContent;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final View vAnnounceDivider;

    /**
     * The parameter order lfMessageAnnounce, tvAnnounceContent, title, date, vAnnounceDivider must match the casts in the
     * implementation.
     */
    public ItemMessageAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListFooter lfMessageAnnounce
            , AnnouncementsHeader tvAnnounceContent
            , AppCompatTextView titleText
            , AppCompatTextView dateText
            , View vAnnounceDivider
    ) {
        // The component, root and local field count go to ViewDataBinding before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.lfMessageAnnounce = lfMessageAnnounce;
        this.tvAnnounceContent = tvAnnounceContent;
        this.titleText = titleText;
        this.dateText = dateText;
        this.vAnnounceDivider = vAnnounceDivider;
    }

    /**
     * Abstract, so each subclass decides how storing the handler leads to a rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Abstract, so each subclass decides how storing the model leads to a rebind.
     */
    public abstract void setMessageModel(@Nullable MessageModel messageModel);

    @Nullable
    public MessageModel getMessageModel() {
        return messageModel;
    }

    @NonNull
    public static ItemMessageAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from item_message_announce, using the default
     * component.
     */
    public static ItemMessageAnnounceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and is passed to inflateInternal together with
        // item_message_announce. The result is then cast to this class.
        return (ItemMessageAnnounceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_announce, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMessageAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (ItemMessageAnnounceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_announce, null, false, component);
    }

    @Deprecated
    public static ItemMessageAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so the view must come from the item_message_announce
        // layout.
        return (ItemMessageAnnounceBinding) ViewDataBinding.bind(component, view, R.layout.item_message_announce);
    }
}
