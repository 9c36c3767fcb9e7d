package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.bean.UserInfo;
import com.ixberel.moju.widget.RoundImageView;
import com.ixberel.moju.widget.SettingItem;

/**
 * Binding for user_fragment; only the nickname and signature texts follow userInfo, and every
 * other view is left to the calling code.
 */
public abstract class UserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final Group loginGroup;

  @NonNull
  public final Group userInfoGroup;

  @NonNull
  public final AppCompatImageView goIcon;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final SettingItem activityItem;

  @NonNull
  public final SettingItem favoriteItem;

  @NonNull
  public final SettingItem historyItem;

  @NonNull
  public final SettingItem messageItem;

  @NonNull
  public final SettingItem myWorkItem;

  @NonNull
  public final SettingItem offlineItem;

  @NonNull
  public final SettingItem settingItem;

  @NonNull
  public final AppCompatTextView loginNotice;

  @NonNull
  public final AppCompatTextView signatureText;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final View background;

  @Bindable
  public UserInfo userInfo;

  /**
   * The 16 views must be passed in the order the subclass casts them from its bindings array.
   */
  public UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView loginButton, Group loginGroup, Group userInfoGroup,
      AppCompatImageView goIcon, RoundImageView headImage, SettingItem activityItem,
      SettingItem favoriteItem, SettingItem historyItem, SettingItem messageItem,
      SettingItem myWorkItem, SettingItem offlineItem, SettingItem settingItem,
      AppCompatTextView loginNotice, AppCompatTextView signatureText,
      AppCompatTextView nicknameText, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginGroup = loginGroup;
    this.userInfoGroup = userInfoGroup;
    this.goIcon = goIcon;
    this.headImage = headImage;
    this.activityItem = activityItem;
    this.favoriteItem = favoriteItem;
    this.historyItem = historyItem;
    this.messageItem = messageItem;
    this.myWorkItem = myWorkItem;
    this.offlineItem = offlineItem;
    this.settingItem = settingItem;
    this.loginNotice = loginNotice;
    this.signatureText = signatureText;
    this.nicknameText = nicknameText;
    this.background = background;
  }

  /**
   * A null userInfo clears both the nickname and the signature text.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.user_fragment.
    return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, com.ixberel.moju.R.layout.user_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, com.ixberel.moju.R.layout.user_fragment, null, false, component);
  }

  @Deprecated
  public static UserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_fragment.
    return (UserFragmentBinding)bind(component, view, com.ixberel.moju.R.layout.user_fragment);
  }
}
