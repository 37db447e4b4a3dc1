/*
 * Adapts IotServiceModule's getBMXService method to Dagger's Factory contract. get calls the
 * module each time and keeps no result, so any reuse of the BMXService depends on the module
 * itself.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.services.BMXService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IotServiceModule_GetBMXServiceFactory implements Factory<BMXService> {
    private final IotServiceModule module;

    public IotServiceModule_GetBMXServiceFactory(final IotServiceModule module) {
        this.module = module;
    }

    @Override
    public BMXService get() {
        return getBMXService(module);
    }

    public static IotServiceModule_GetBMXServiceFactory create(final IotServiceModule module) {
        return new IotServiceModule_GetBMXServiceFactory(module);
    }

    public static BMXService getBMXService(final IotServiceModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null service.
        return Preconditions.checkNotNullFromProvides(instance.getBMXService());
    }
}
