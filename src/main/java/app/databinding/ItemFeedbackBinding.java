/*
 * Exposes the item_feedback views, together with a click listener and a FeedbackModel as bindable
 * variables. The constructor keeps nine views in final fields: an image, two LinearLayoutCompat
 * containers, four TextViews and two plain Views. The getters return the stored variables, and the
 * setters are abstract so that the subclass can turn each change into a rebind. The static inflate
 * methods build the views from R.layout.item_feedback, and bind attaches the binding to a view
 * that has already been inflated.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.FeedbackModel;

public abstract class ItemFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivFeedbackImg;
    @NonNull
    public final LinearLayoutCompat llFeedbackAnswer;
    @NonNull
    public final LinearLayoutCompat llFeedbackQuestion;
    /**
     * The four TextViews come in the order answer time, textSecond, question time, textFourth, and
     * the constructor stores them in that same order.
     */
    @NonNull
    public final TextView tvFeedbackAnswerTime;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView tvFeedbackQuestionTime;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final View vFeedbackAnswerDot;
    @NonNull
    public final View vFeedbackQuestionDot;

    @Bindable
    public View.OnClickListener mListener;
    @Bindable
    public FeedbackModel mModel;

    /**
     * All nine views arrive in one fixed order; the four TextView parameters and the two View
     * parameters each share a type, so swapping two of them would store views in the wrong fields
     * without any error.
     */
    public ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivFeedbackImg
        , LinearLayoutCompat llFeedbackAnswer
        , LinearLayoutCompat llFeedbackQuestion
        , TextView tvFeedbackAnswerTime
        , TextView textSecond
        , TextView tvFeedbackQuestionTime
        , TextView textFourth
        , View vFeedbackAnswerDot
        , View vFeedbackQuestionDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFeedbackImg = ivFeedbackImg;
        this.llFeedbackAnswer = llFeedbackAnswer;
        this.llFeedbackQuestion = llFeedbackQuestion;
        this.tvFeedbackAnswerTime = tvFeedbackAnswerTime;
        this.textSecond = textSecond;
        this.tvFeedbackQuestionTime = tvFeedbackQuestionTime;
        this.textFourth = textFourth;
        this.vFeedbackAnswerDot = vFeedbackAnswerDot;
        this.vFeedbackQuestionDot = vFeedbackQuestionDot;
    }

    /**
     * Abstract so that the subclass can mark the listener as changed and schedule a rebind;
     * assigning mListener directly would not update the views.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Must go through the subclass for the same reason as setListener, or the views keep showing
     * the old model.
     */
    public abstract void setModel(@Nullable FeedbackModel Model);
    @Nullable
    public FeedbackModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater; component is passed on to the binding with
        // the item_feedback layout id.
        return ((ItemFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component));
    }
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view comes back unattached and without parent
        // layout parameters.
        return ((ItemFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback, null, false, component));
    }
    public static ItemFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds the item_feedback layout instead of inflating a new one;
        // the result is cast to this base type.
        return (ItemFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.item_feedback);
    }
}
