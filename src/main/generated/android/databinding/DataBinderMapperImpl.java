/*
 * Registers the app's own binding mapper so DataBindingUtil can find the generated bindings for
 * the app's layouts.
 */
package android.databinding;

/**
 * The mapper DataBindingUtil constructs, as the data binding compiler of library 9.5.0 generates
 * it: it merges the app's mapper, which in turn adds the base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrora.stmbuy.DataBinderMapperImpl());
  }
}
