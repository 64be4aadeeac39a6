// Stands in for MMKV-KTX (com.dylanc.mmkv, not served here; MMKV itself is native): property delegates
// stored under the property's name in the SharedPreferences file named by the owner's ID.
package com.dylanc.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface IMMKVOwner {
    val mmkvID: String
    val kv: SharedPreferences
}

// The delegates are members, so an owner's properties use them without imports.
open class MMKVOwner(override val mmkvID: String) : IMMKVOwner {
    override val kv: SharedPreferences by lazy { Utils.getApp().getSharedPreferences(mmkvID, Context.MODE_PRIVATE) }

    fun mmkvBool(default: Boolean = false) =
        MMKVProperty({ kv.getBoolean(it, default) }, { putBoolean(it.first, it.second) })

    fun mmkvInt(default: Int = 0) =
        MMKVProperty({ kv.getInt(it, default) }, { putInt(it.first, it.second) })

    fun mmkvString(default: String) =
        MMKVProperty({ kv.getString(it, default) ?: default }, { putString(it.first, it.second) })

    /**
     * This stub stores a Parcelable as Base64 text of its Parcel bytes, whereas MMKV-KTX stores it
     * through MMKV's own Parcelable encoding.
     */
    @JvmName("mmkvParcelableDefault")
    inline fun <reified T : Parcelable> mmkvParcelable(default: T) =
        MMKVProperty({ decodeParcelable(kv.getString(it, null), T::class.java) ?: default }, {
            putString(it.first, encodeParcelable(it.second))
        })

    inline fun <reified T : Parcelable> mmkvParcelable(default: T? = null) =
        MMKVProperty({ decodeParcelable(kv.getString(it, null), T::class.java) ?: default }, {
            putString(it.first, encodeParcelable(it.second))
        })
}

class MMKVProperty<V>(
    private val decode: (String) -> V,
    private val encode: SharedPreferences.Editor.(Pair<String, V>) -> Unit
) : ReadWriteProperty<IMMKVOwner, V> {
    override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V = decode(property.name)

    override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) {
        thisRef.kv.edit().apply { encode(property.name to value) }.apply()
    }

    // A LiveData over the property: it reads the stored value and writes through on set.
    fun asLiveData() = object : ReadOnlyProperty<IMMKVOwner, MutableLiveData<V>> {
        private var liveData: MutableLiveData<V>? = null

        override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): MutableLiveData<V> =
            liveData ?: object : MutableLiveData<V>() {
                override fun getValue(): V = this@MMKVProperty.getValue(thisRef, property)

                override fun setValue(value: V) {
                    this@MMKVProperty.setValue(thisRef, property, value)
                    super.setValue(value)
                }
            }.also { liveData = it }
    }
}

fun encodeParcelable(value: Parcelable?): String? {
    if (value == null) return null
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(value, 0)
        return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
    } finally {
        parcel.recycle()
    }
}

fun <T : Parcelable> decodeParcelable(text: String?, clazz: Class<T>): T? {
    if (text == null) return null
    val bytes = Base64.decode(text, Base64.NO_WRAP)
    val parcel = Parcel.obtain()
    try {
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        @Suppress("DEPRECATION")
        return clazz.cast(parcel.readParcelable(clazz.classLoader))
    } finally {
        parcel.recycle()
    }
}
