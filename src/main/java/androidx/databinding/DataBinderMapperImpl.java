package androidx.databinding;

/**
 * The program's root data binding mapper: hands each layout on to the mapper of the module that
 * owns it (the tools module's, which in turn names its libraries' mappers); the app's own layouts,
 * whose mapper is not built yet, are bound by their generated class's name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralveza.ceju.DataBinderMapperImpl());
    }
}
