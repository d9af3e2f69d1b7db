package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads by name. It delegates to the app's own mapper, which in
 * turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanlevio.downloader.DataBinderMapperImpl());
  }
}
