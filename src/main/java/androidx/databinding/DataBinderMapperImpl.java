package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data-binding compiler would generate it:
 * it hands every layout on to the app's mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.teldabex.itsmapp.DataBinderMapperImpl());
  }
}
