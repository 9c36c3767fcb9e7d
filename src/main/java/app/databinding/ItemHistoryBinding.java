/*
 * Holds typed references to the views of the item_history layout, together with two bindable
 * variables: a click handler and a HistoryModel. The constructor receives views that a subclass
 * such as ItemHistoryBindingImpl has already cast, and that subclass also implements the two
 * abstract setters, which store a variable and schedule a rebind. The static inflate and bind
 * methods create or attach a binding for that layout, with or without an explicit binding
 * component, and cast the library's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.HistoryModel;
import com.ixberel.moju.widget.ListFooter;

/**
 * Item History 数据绑定类
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    /**
     * Bindable marks these as data binding properties, which the getters below read back.
     */
    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public HistoryModel historyModel;
    @NonNull
    public final AppCompatCheckBox cbHistory;
    @NonNull
    public final ConstraintLayout clHistoryContainer;
    @NonNull
    public final ListFooter lfHistory;
    @NonNull
    public final AppCompatTextView briefText;
    @NonNull
    public final AppCompatTextView tvHistoryTime;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The view parameters arrive in a fixed order that the subclass's casts must follow.
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox cbHistory
            , ConstraintLayout clHistoryContainer
            , ListFooter lfHistory
            , AppCompatTextView briefText
            , AppCompatTextView tvHistoryTime
            , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbHistory = cbHistory;
        this.clHistoryContainer = clHistoryContainer;
        this.lfHistory = lfHistory;
        this.briefText = briefText;
        this.tvHistoryTime = tvHistoryTime;
        this.titleText = titleText;
    }

    /**
     * Abstract so that the subclass can mark its dirty bit and request a rebind when the handler
     * changes.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Abstract for the same reason as setClickHandler: setting the model must mark the subclass's
     * model bit.
     */
    public abstract void setHistoryModel(@Nullable HistoryModel historyModel);

    @Nullable
    public HistoryModel getHistoryModel() {
        return historyModel;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from item_history, using the default component.
     */
    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and is handed to inflateInternal together with the
        // item_history layout id. The returned binding is then cast to this class.
        return (ItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (ItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this class, so the view must have been inflated from
        // item_history.
        return (ItemHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_history);
    }
}
