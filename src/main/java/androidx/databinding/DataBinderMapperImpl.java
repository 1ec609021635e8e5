package androidx.databinding;

/**
 * The app's aggregate mapper, as a build generates it: the app module's mapper, which brings in
 * the mappers of the modules it depends on. The mappers are named, not referenced, so that the
 * runtime compiles while a module's mapper is still out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.gardetia.cloud.DataBinderMapperImpl");
    addMapper("com.dranelio.easyexplorer.common.DataBinderMapperImpl");
  }
}
