/*
 * Injects the haptic service into ClimateButton and DeviceButton custom views. The Builder must
 * receive a CustomViewModule before build, and the built component keeps that module. Each inject
 * call asks the module for a haptic service and writes it through the view's members-injector
 * setter.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.climate.cv.ClimateButton;
import ai.homebase.iot.climate.cv.ClimateButton_MembersInjector;
import ai.homebase.iot.cv.DeviceButton;
import ai.homebase.iot.cv.DeviceButton_MembersInjector;
import ai.homebase.view.di.CustomViewModule;
import ai.homebase.view.di.CustomViewModule_GetHapticServiceFactory;

import dagger.internal.Preconditions;

public final class DaggerIotCustomViewComponent implements IotCustomViewComponent {
    private final CustomViewModule customViewModule;

    private DaggerIotCustomViewComponent(final CustomViewModule customViewModuleParam) {
        this.customViewModule = customViewModuleParam;
    }

    public static DaggerIotCustomViewComponent.Builder builder() {
        return new DaggerIotCustomViewComponent.Builder();
    }

    @Override
    public void inject(final ClimateButton target) {
        this.injectClimateButton(target);
    }

    @Override
    public void inject(final DeviceButton target) {
        this.injectDeviceButton(target);
    }

    private ClimateButton injectClimateButton(final ClimateButton instance) {
        // The module is asked on every injection, so two buttons share a haptic service only if
        // the module returns the same object each time. The returned instance is discarded by the
        // public inject method.
        ClimateButton_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
        return instance;
    }

    private DeviceButton injectDeviceButton(final DeviceButton instance) {
        DeviceButton_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
        return instance;
    }

    public static final class Builder {
        private CustomViewModule customViewModule;

        private Builder() {
        }

        /**
         * A null module is rejected immediately by checkNotNull, so the builder never holds an
         * explicit null.
         */
        public Builder customViewModule(final CustomViewModule customViewModule) {
            this.customViewModule = Preconditions.checkNotNull(customViewModule);
            return this;
        }

        public IotCustomViewComponent build() {
            // build throws if customViewModule was never set, because this module has no default
            // and the component cannot work without it.
            Preconditions.checkBuilderRequirement(customViewModule, CustomViewModule.class);
            return new DaggerIotCustomViewComponent(customViewModule);
        }
    }
}
