/*
 * Dagger component that fills the injected fields of the custom views from one CustomViewModule.
 * The Builder requires that module before build. Each inject overload then either does nothing or
 * passes the view to a private helper. The helper sets a haptic service and a CompositeDisposable
 * through that view's members injector. Both values come from the module's static factory helpers
 * on every call, so each injected view gets whatever the module returns at that moment.
 */
package ai.homebase.view.di;

import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBButton_MembersInjector;
import ai.homebase.view.ui.HBCUserAvatar;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBEmptyState;
import ai.homebase.view.ui.HBImageLabel;
import ai.homebase.view.ui.HBImageTextLineItem;
import ai.homebase.view.ui.HBInfoLineH;
import ai.homebase.view.ui.HBInputLine;
import ai.homebase.view.ui.HBModalItem;
import ai.homebase.view.ui.HBModalItem_MembersInjector;
import ai.homebase.view.ui.HBPillButton;
import ai.homebase.view.ui.HBPillButton_MembersInjector;
import ai.homebase.view.ui.HBSegmentedProgressBar;
import ai.homebase.view.ui.HBSelectLine;
import ai.homebase.view.ui.HBSelectLine_MembersInjector;
import ai.homebase.view.ui.LoadingSpinner;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerCustomViewComponent implements CustomViewComponent {
  private final CustomViewModule customViewModule;

  private DaggerCustomViewComponent(CustomViewModule customViewModuleParam) {
    this.customViewModule = customViewModuleParam;
  }

  /**
   * Entry point for creating the component. build throws IllegalStateException unless
   * customViewModule was set first.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HBImageTextLineItem hbiView) {
  }

  @Override
  public void inject(HBInfoLineH hbilView) {
  }

  @Override
  public void inject(HBEmptyState view) {
  }

  @Override
  public void inject(HBSelectLine view) {
    // Sets the haptic service and the disposable through injectHBSelectLine.
    injectHBSelectLine(view);
  }

  @Override
  public void inject(HBSegmentedProgressBar hbspbView) {
  }

  @Override
  public void inject(HBImageLabel hbilView) {
  }

  @Override
  public void inject(HBInputLine hbilView) {
  }

  @Override
  public void inject(HBPillButton view) {
    injectHBPillButton(view);
  }

  @Override
  public void inject(HBButton view) {
    injectHBButton(view);
  }

  @Override
  public void inject(HBCUserAvatar view) {
  }

  @Override
  public void inject(LoadingSpinner button) {
  }

  @Override
  public void inject(HBDeviceLine hbdLineView) {
  }

  @Override
  public void inject(HBModalItem view) {
    injectHBModalItem(view);
  }

  @CanIgnoreReturnValue
  private HBButton injectHBButton(HBButton instance) {
    // Sets the haptic service first, then the disposable, and fetches each from the module
    // separately. If the disposable's provides method returns null, the haptic service is already
    // set when the exception is thrown.
    HBButton_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
    HBButton_MembersInjector.injectCompositeDisposable(instance, CustomViewModule_GetDisposableFactory.getDisposable(customViewModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private HBPillButton injectHBPillButton(HBPillButton instance) {
    HBPillButton_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
    HBPillButton_MembersInjector.injectCompositeDisposable(instance, CustomViewModule_GetDisposableFactory.getDisposable(customViewModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private HBSelectLine injectHBSelectLine(HBSelectLine instance) {
    HBSelectLine_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
    HBSelectLine_MembersInjector.injectCompositeDisposable(instance, CustomViewModule_GetDisposableFactory.getDisposable(customViewModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private HBModalItem injectHBModalItem(HBModalItem instance) {
    HBModalItem_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
    HBModalItem_MembersInjector.injectCompositeDisposable(instance, CustomViewModule_GetDisposableFactory.getDisposable(customViewModule));
    return instance;
  }

  /**
   * Collects the single required module. The setter rejects null at once with a
   * NullPointerException.
   */
  public static final class Builder {
    private CustomViewModule customViewModule;

    private Builder() {
    }

    public Builder customViewModule(CustomViewModule customViewModule) {
      this.customViewModule = Preconditions.checkNotNull(customViewModule);
      return this;
    }

    /**
     * Returns the interface type, so callers see only the inject methods.
     */
    public CustomViewComponent build() {
      Preconditions.checkBuilderRequirement(customViewModule, CustomViewModule.class);
      return new DaggerCustomViewComponent(customViewModule);
    }
  }
}
