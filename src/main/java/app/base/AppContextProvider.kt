/*
 * Hands out the application Context that blankj's Utils holds.
 */
package app.base

import android.content.Context
import com.blankj.utilcode.util.Utils

object AppContextProvider {
    fun getContext(): Context = Utils.getApp()
}
