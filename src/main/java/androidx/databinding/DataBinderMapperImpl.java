package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name, as the data binding compiler generates
 * it: it merges the mapper of the app's module with those that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ai.homebase.app.manager.DataBinderMapperImpl());
  }
}
