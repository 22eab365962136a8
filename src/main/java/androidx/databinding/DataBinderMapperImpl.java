/*
 * Root binding mapper that DataBindingUtil creates: merges the app's mapper and every module
 * mapper (MergedDataBinderMapper skips a mapper it has already seen, so listing a module that is
 * also a dependency is harmless).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    addMapper(new com.module.app.DataBinderMapperImpl());
    addMapper(new com.app.aituibi.DataBinderMapperImpl());
    addMapper(new com.module.common.DataBinderMapperImpl());
    addMapper(new com.module.login.DataBinderMapperImpl());
    addMapper(new com.module.game.DataBinderMapperImpl());
    addMapper(new com.module.google.DataBinderMapperImpl());
    addMapper(new com.module.old.DataBinderMapperImpl());
    addMapper(new com.module.other.DataBinderMapperImpl());
    addMapper(new com.module.rank.DataBinderMapperImpl());
    addMapper(new com.module.user.DataBinderMapperImpl());
    addMapper(new com.module.antiaddi.DataBinderMapperImpl());
    addMapper(new com.luck.picture.lib.DataBinderMapperImpl());
  }
}
