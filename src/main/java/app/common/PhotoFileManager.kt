/*
 * Builds file paths for captured photos and videos, moves files into a history folder, and clears
 * all three folders. The folder paths are taken from PathHelper once, when the object is first
 * used.
 */
package app.common

import app.util.FileHelper
import app.util.PathHelper
import com.melvolin.kpsyxj.R
import me.hgj.mvvmhelper.ext.getStringExt
import java.io.File

object PhotoFileManager {
    private var picturePath = PathHelper.getBasePath() + "/kp_camera_picture"
    private var videoPath = PathHelper.getBasePath() + "/kp_camera_video"
    var historyPath = PathHelper.getBasePath() + "/kp_camera_history"

    /**
     * 创建新的拍照文件
     */
    fun newPictureFile(): File {
        // Names combine the app name and the current millisecond, so two files made in the same
        // millisecond share a name.
        return File("$picturePath/${getStringExt(R.string.app_name)}_${System.currentTimeMillis()}.jpeg")
    }

    /**
     * 创建新的拍摄视频文件
     */
    fun newVideoFile(): File {
        return File("$videoPath/${getStringExt(R.string.app_name)}_${System.currentTimeMillis()}.mp4")
    }

    /**
     * 清空
     */
    fun clearAll() {
        FileHelper.clearDir(picturePath)
        FileHelper.clearDir(videoPath)
        FileHelper.clearDir(historyPath)
    }

    /**
     * 保存到预览历史记录
     */
    fun saveToHistory(oleFile: File): Boolean {
        val newFile = File("$historyPath/${FileHelper.getFileName(oleFile)}")
        """
            oleFile:${oleFile.absolutePath}
            newFile:${newFile.absolutePath}
        """.trimIndent()
        // The returned Boolean is FileHelper.transferFile's result; the history name keeps the
        // source file's name.
        return FileHelper.transferFile(oleFile, newFile)
    }
}
