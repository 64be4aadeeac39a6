package extensions

import android.content.Context

// Rounds to the nearest whole pixel.
fun Context.dpToPx(dpValue: Number): Int {
  val density = resources.displayMetrics.density
  // Adding 0.5 before truncating rounds: 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
  return (dpValue.toFloat() * density + 0.5f)
    .toInt()
}
