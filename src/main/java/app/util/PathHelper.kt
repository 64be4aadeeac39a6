package app.util

import com.blankj.utilcode.util.PathUtils

/**
 * Folders built on this path are private to the app and removed with it.
 */
object PathHelper {
    /** The app's own files folder, the root of its photo, video and history folders. */
    fun getBasePath(): String = PathUtils.getInternalAppFilesPath()
}
