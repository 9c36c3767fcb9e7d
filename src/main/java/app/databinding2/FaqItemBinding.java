package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.FaqModel;

/**
 * Base binding for item_faq: the question and answer texts, plus the listener and model variables.
 */
public abstract class FaqItemBinding extends ViewDataBinding {
    @b.b.H
    public final AppCompatTextView answerText;
    @b.b.H
    public final AppCompatTextView questionText;

    @b.m.c_2
    public View.OnClickListener mListener;
    @b.m.c_2
    public FaqModel mModel;

    public FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView answerText
        , AppCompatTextView questionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.questionText = questionText;
    }

    /**
     * Implementations store the value, mark its dirty bit and request a rebind.
     */
    public abstract void setListener(@b.b.I View.OnClickListener Listener);
    @b.b.I
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setModel(@b.b.I FaqModel Model);
    @b.b.I
    public FaqModel getModel() {
        return mModel;
    }

    @b.b.H
    public static FaqItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // The two-argument inflate uses the default component from b.m.m.a().
        return inflate(inflater, root, attachToRoot, b.m.m.a());
    }
    @Deprecated
    @b.b.H
    public static FaqItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object component) {
        // Inflates R.layout.item_faq and casts the result to this binding type.
        return ((FaqItemBinding)ViewDataBinding.a(inflater, R.layout.item_faq, root, attachToRoot, component));
    }
    @b.b.H
    public static FaqItemBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.m.m.a());
    }
    @Deprecated
    @b.b.H
    public static FaqItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object component) {
        // Inflates without a parent and unattached.
        return ((FaqItemBinding)ViewDataBinding.a(inflater, R.layout.item_faq, null, false, component));
    }
    public static FaqItemBinding bind(@b.b.H View view) {
        return bind(view, b.m.m.a());
    }
    @Deprecated
    public static FaqItemBinding bind(@b.b.H View view, @b.b.I Object component) {
        // The view must be the root of an R.layout.item_faq view.
        return (FaqItemBinding)ViewDataBinding.a(component, view, R.layout.item_faq);
    }
}
