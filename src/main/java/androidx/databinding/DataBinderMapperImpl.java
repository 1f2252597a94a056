package androidx.databinding;

/**
 * The program's root data binding mapper: hands each layout on to the mapper of the module that
 * owns it (the app's, which in turn names its libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.oblalio.navigation.DataBinderMapperImpl());
    }
}
