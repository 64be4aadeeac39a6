/*
 * Declares what a dialog presentation supplies: building its content view, finding the
 * DialogLayout inside it, applying background color, dim and maximum width, choosing a theme
 * style, and hooks around showing and dismissing.
 */
package dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

interface DialogBehavior {
  fun createContentView(
    creatingContext: Context,
    dialogWindow: Window,
    layoutInflater: LayoutInflater,
    dialog: MaterialDialog
  ): ViewGroup

  fun getDialogLayout(root: ViewGroup): DialogLayout

  fun onPreShow(dialog: MaterialDialog)

  fun updateBackground(
    dialogLayout: DialogLayout,
    @ColorInt color: Int,
    dimAmount: Float
  )

  fun onShow(dialog: MaterialDialog)

  fun applyMaxWidth(
    context: Context,
    window: Window,
    view: DialogLayout,
    @Px maxWidth: Int?
  )

  /**
   * themeFor passes true when the context's primary text color is not dark, so true must map to
   * the dark style.
   */
  @StyleRes fun getThemeRes(isDark: Boolean): Int

  fun onDismiss(): Boolean
}
