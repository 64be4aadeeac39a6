/*
 * Reads a Parcelable class's static CREATOR field by reflection, throwing IllegalArgumentException
 * when it is not a Parcelable.Creator.
 */
package parcelable

import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Parcelable> getParcelableCreator(): Parcelable.Creator<T> {
  val creatorField = T::class.java.getDeclaredField("CREATOR")
  val obj = creatorField.get(null)
  return obj as? Parcelable.Creator<T>
    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
}
