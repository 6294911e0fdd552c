package androidx.databinding;

/**
 * The app-level mapper that the data binding compiler generates and DataBindingUtil creates by
 * this name: it merges the app module's mapper, which brings in its libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dl.guan.jz.DataBinderMapperImpl());
    }
}
