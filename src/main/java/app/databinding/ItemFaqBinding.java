/*
 * Holds the two text views of item_faq, answerText and questionText, as final fields and exposes a
 * click listener and a FaqModel as bindable variables. The setters are abstract and left to the
 * subclass, which turns each change into a pending rebind; the getters just return the stored
 * fields. The static inflate methods create the views from R.layout.item_faq and bind wraps an
 * existing view, each giving back the result typed as this class.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.FaqModel;

public abstract class ItemFaqBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView answerText;
    @NonNull
    public final AppCompatTextView questionText;

    @Bindable
    public View.OnClickListener mListener;
    @Bindable
    public FaqModel mModel;

    /**
     * The answer view is the first view argument and the question view the second; both are
     * AppCompatTextView, so swapping them would store the views in the wrong fields without any
     * error.
     */
    public ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView answerText
        , AppCompatTextView questionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.questionText = questionText;
    }

    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Must go through the subclass so that a model change marks both texts for an update; writing
     * mModel directly leaves the views stale.
     */
    public abstract void setModel(@Nullable FaqModel Model);
    @Nullable
    public FaqModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The two-argument inflate uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is handed on to the binding along with the layout id; root and attachToRoot
        // follow LayoutInflater.
        return ((ItemFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component));
    }
    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is returned unattached.
        return ((ItemFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_faq, null, false, component));
    }
    public static ItemFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds the item_faq layout instead of inflating a new one.
        return (ItemFaqBinding)ViewDataBinding.bind(component, view, R.layout.item_faq);
    }
}
