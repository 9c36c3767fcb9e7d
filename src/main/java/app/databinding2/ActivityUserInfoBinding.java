package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.widget.SettingItem;
import com.ixberel.moju.widget.TopBar;

/**
 * Typed view references for the user info layout; the fields are public and final, assigned once
 * in the constructor.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final DatePicker birthdayPicker;

    @NonNull
    public final Group datePickerGroup;

    @NonNull
    public final AppCompatImageView briefGo;

    @NonNull
    public final AppCompatImageView headGo;

    @NonNull
    public final AppCompatImageView userInfoHead;

    @NonNull
    public final SettingItem birthday;

    @NonNull
    public final SettingItem gender;

    @NonNull
    public final SettingItem nickname;

    @NonNull
    public final Space datePickerSpace;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final AppCompatTextView datePickerCancel;

    @NonNull
    public final AppCompatTextView datePickerSure;

    @NonNull
    public final AppCompatTextView userBriefTitle;

    @NonNull
    public final AppCompatTextView userHeadTitle;

    @NonNull
    public final AppCompatTextView userInfoBrief;

    @NonNull
    public final View datePickerBg;

    @NonNull
    public final View userBriefBg;

    @NonNull
    public final View userHeadBg;

    public ActivityUserInfoBinding(Object _bindingComponent, View _root,
          int _localFieldCount ,DatePicker birthdayPicker, Group datePickerGroup, AppCompatImageView
          briefGo, AppCompatImageView headGo, AppCompatImageView userInfoHead, SettingItem birthday,
          SettingItem gender, SettingItem nickname, Space datePickerSpace, TopBar topBar,
          AppCompatTextView datePickerCancel, AppCompatTextView datePickerSure, AppCompatTextView
          userBriefTitle, AppCompatTextView userHeadTitle, AppCompatTextView userInfoBrief, View
          datePickerBg, View userBriefBg, View userHeadBg) {
        // The local field count passes straight through; the Impl passes 0 because this layout
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayPicker = birthdayPicker;
        this.datePickerGroup = datePickerGroup;
        this.briefGo = briefGo;
        this.headGo = headGo;
        this.userInfoHead = userInfoHead;
        this.birthday = birthday;
        this.gender = gender;
        this.nickname = nickname;
        this.datePickerSpace = datePickerSpace;
        this.topBar = topBar;
        this.datePickerCancel = datePickerCancel;
        this.datePickerSure = datePickerSure;
        this.userBriefTitle = userBriefTitle;
        this.userHeadTitle = userHeadTitle;
        this.userInfoBrief = userInfoBrief;
        this.datePickerBg = datePickerBg;
        this.userBriefBg = userBriefBg;
        this.userHeadBg = userHeadBg;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the view must come from activity_user_info or the tag check
     * in bind fails.
     */
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root must carry this layout's binding tag for inflateInternal to return
        // this type; passing a different layout id breaks the cast.
        return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against any parent.
        return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is Object so callers need not import DataBindingComponent; it is not
        // checked here.
        return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>bind(component, view, R.layout.activity_user_info);
    }
}
