package androidx.databinding;

/**
 * The app's aggregate mapper, as a build generates it: the app module's mapper, which brings in
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gardetia.cloud.DataBinderMapperImpl());
  }
}
