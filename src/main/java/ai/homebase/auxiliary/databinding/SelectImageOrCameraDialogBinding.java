package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for select_image_or_camera_dialog: take a photo, choose an image or cancel.
 */
public abstract class SelectImageOrCameraDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancelImageDialog;

  @NonNull
  public final Button buttonChooseCamera;

  @NonNull
  public final Button buttonChooseImage;

  protected SelectImageOrCameraDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button buttonCancelImageDialog,
      Button buttonChooseCamera,
      Button buttonChooseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelImageDialog = buttonCancelImageDialog;
    this.buttonChooseCamera = buttonChooseCamera;
    this.buttonChooseImage = buttonChooseImage;
  }

  @NonNull
  public static SelectImageOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SelectImageOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectImageOrCameraDialogBinding>inflateInternal(inflater, R.layout.select_image_or_camera_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectImageOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SelectImageOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectImageOrCameraDialogBinding>inflateInternal(inflater, R.layout.select_image_or_camera_dialog, null, false, component);
  }

  public static SelectImageOrCameraDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static SelectImageOrCameraDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectImageOrCameraDialogBinding)bind(component, view, R.layout.select_image_or_camera_dialog);
  }
}
