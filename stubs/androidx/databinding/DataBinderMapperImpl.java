// Stand-in for what the data-binding build generates for the app: the mapper DataBindingUtil
// loads, merging the app's com.zt.wifiassistant.DataBinderMapperImpl (found by name through
// MergedDataBinderMapper on the first lookup) and the mappers that one depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zt.wifiassistant");
    }
}
