package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for chat_badge_layout, the unread-count badge laid over the chat item of the bottom
 * navigation.
 */
public abstract class ChatBadgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChatBadge;

  protected ChatBadgeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvChatBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChatBadge = tvChatBadge;
  }

  @NonNull
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBadgeLayoutBinding>inflateInternal(inflater, R.layout.chat_badge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBadgeLayoutBinding>inflateInternal(inflater, R.layout.chat_badge_layout, null, false, component);
  }

  public static ChatBadgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static ChatBadgeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatBadgeLayoutBinding)bind(component, view, R.layout.chat_badge_layout);
  }
}
