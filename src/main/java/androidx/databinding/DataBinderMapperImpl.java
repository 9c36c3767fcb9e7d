package androidx.databinding;

/**
 * The root mapper the data-binding runtime loads: the app's own layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixberel.moju.DataBinderMapperImpl());
    }
}
