/*
 * A MergedDataBinderMapper whose constructor adds the app module's mapper as its one direct entry.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands each layout to the app's mapper, which adds
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elleria.app.DataBinderMapperImpl());
  }
}
