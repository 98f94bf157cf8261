package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the app's own mapper, which collects
 * com.base's. Both are named by class, so a mapper not yet built is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.calnodor.art.dorreto.free.base.DataBinderMapperImpl");
    addMapper("com.base.DataBinderMapperImpl");
  }
}
