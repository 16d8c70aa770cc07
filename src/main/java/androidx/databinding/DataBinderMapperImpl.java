package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands every layout lookup to the app's mapper, which in
 * turn adds the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // DataBindingUtil finds this app's layouts only through the mapper added here.
    addMapper(new com.galtedex.clothing.DataBinderMapperImpl());
  }
}
