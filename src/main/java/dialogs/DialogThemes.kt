/*
 * Chooses a dialog theme style by checking whether the context's primary text color is dark, then
 * asking the DialogBehavior for its light or dark variant.
 */
package dialogs

import android.content.Context

import androidx.annotation.CheckResult
import androidx.annotation.StyleRes

import com.afollestad.materialdialogs.utils.MDUtil.isColorDark
import com.afollestad.materialdialogs.utils.MDUtil.resolveColor

// A dark primary text color means the theme is light.
@CheckResult
internal fun isLightTheme(context: Context): Boolean {
  val primaryTextColor =
    resolveColor(context, attr = android.R.attr.textColorPrimary)
  return primaryTextColor.isColorDark()
}

@CheckResult
@StyleRes
internal fun themeFor(
  context: Context,
  dialogBehavior: DialogBehavior
): Int {
  val lightTheme =
    isLightTheme(context)
  // Negated because getThemeRes takes isDark, the opposite of isLightTheme.
  return dialogBehavior.getThemeRes(
    lightTheme.not()
  )
}
