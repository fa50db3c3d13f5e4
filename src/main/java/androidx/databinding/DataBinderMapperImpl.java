/*
 * Registers the app module's generated mapper inside the merged mapper that the data-binding
 * runtime looks up by this class name.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the data-binding plug-in would generate it. It
 * merges the app's own mapper, which adds the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galtemex.renji.DataBinderMapperImpl());
    }
}
