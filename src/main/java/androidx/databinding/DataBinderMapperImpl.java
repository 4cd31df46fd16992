/*
 * Constructing it adds the app's own mapper, so every data-binding lookup in the app reaches that
 * mapper's layout table.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; the data-binding compiler would generate it. It merges
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.taltavan.dszbmfgj.DataBinderMapperImpl());
    }
}
