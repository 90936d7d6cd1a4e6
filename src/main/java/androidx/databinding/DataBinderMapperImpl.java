/*
 * Builds one merged binding mapper from eight feature modules' mappers, one addMapper call each in
 * the constructor, so only the modules listed here have their layouts resolved through it.
 */
package androidx.databinding;

/**
 * The app's mapper: merges every module's mapper (each adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qs.main.DataBinderMapperImpl());
    addMapper(new com.qs.payment.DataBinderMapperImpl());
    addMapper(new com.qs.setting.DataBinderMapperImpl());
    addMapper(new com.qs.msg.DataBinderMapperImpl());
    addMapper(new com.qs.spoken.DataBinderMapperImpl());
    addMapper(new com.qs.sign.DataBinderMapperImpl());
    addMapper(new com.qs.user.DataBinderMapperImpl());
    addMapper(new com.qs.home.DataBinderMapperImpl());
  }
}
