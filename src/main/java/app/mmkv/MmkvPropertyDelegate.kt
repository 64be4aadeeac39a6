/*
 * Delegates a property to the given decode and encode functions, with the property name as the
 * key. Renaming a property therefore changes which stored entry it reads and writes.
 */
package app.mmkv

import com.dylanc.mmkv.IMMKVOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 基于 MMKV 的属性委托，以属性名作为键读写。
 */
class MmkvPropertyDelegate<V>(
    val decode: (key: String) -> V,
    val encode: (value: Pair<String, V>) -> Boolean,
) : ReadWriteProperty<IMMKVOwner, V> {
    override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V = decode(property.name)

    override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) {
        encode(property.name to value)
    }
}
