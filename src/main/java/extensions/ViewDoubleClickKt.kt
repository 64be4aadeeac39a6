/*
 * Feeds every touch on the view to a GestureDetector backed by DoubleClickGestureDetector, which
 * gets the flag, the view and the callback.
 */
package extensions

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.View

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP

import gestures.DoubleClickGestureDetector

import kotlin.jvm.JvmOverloads

@JvmOverloads
@RestrictTo(LIBRARY_GROUP)
@SuppressLint("ClickableViewAccessibility")
internal fun <T : View> T.setOnDoubleClickListener(
  doubleClick: Boolean = true,
  onDoubleClick: () -> Unit
) {
  val doubleClickDetector = GestureDetector(context, DoubleClickGestureDetector(doubleClick, this, onDoubleClick))
  // Replaces any earlier touch listener, and reports an event as consumed only when the detector
  // handles it.
  setOnTouchListener { _, event -> doubleClickDetector.onTouchEvent(event) }
}
