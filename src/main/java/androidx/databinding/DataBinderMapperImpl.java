package androidx.databinding;

/**
 * The program's root data binding mapper: hands each layout on to the mapper of the module that
 * owns it (the app's and the tools module's, which in turn name their libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Both module mappers are registered at construction; the merged mapper consults each of
        // them.
        addMapper(new com.oblalio.navigation.DataBinderMapperImpl());
        addMapper(new com.ralveza.ceju.DataBinderMapperImpl());
    }
}
