package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the app's own mapper, which collects
 * com.base's. Both are named by package (MergedDataBinderMapper adds ".DataBinderMapperImpl" and
 * loads the class when a lookup misses), so a mapper not yet built is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.calnodor.art.dorreto.free.base");
    addMapper("com.base");
  }
}
