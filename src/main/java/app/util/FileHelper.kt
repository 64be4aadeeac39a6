package app.util

import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * The file operations the camera screens use, on blankj's FileUtils.
 */
object FileHelper {

    /** Deletes everything inside the folder and keeps the folder, making it when it is missing. */
    fun clearDir(path: String): Boolean = FileUtils.createOrExistsDir(path) && FileUtils.deleteAllInDir(path)

    /**
     * The file's name with its extension, without the folder path.
     */
    fun getFileName(file: File): String = FileUtils.getFileName(file)

    /** Copies [src] to [dst], replacing it; the source stays. */
    fun transferFile(src: File, dst: File): Boolean = FileUtils.copy(src, dst) { _, _ -> true }

    fun isFileExists(file: File): Boolean = FileUtils.isFileExists(file)

    /** The extension without its dot, e.g. "jpeg" or "mp4". */
    fun getFileExtension(file: File): String = FileUtils.getFileExtension(file)

    /**
     * A folder is deleted together with everything inside it.
     */
    fun delete(file: File): Boolean = FileUtils.delete(file)

    /** The files directly in [dir] in [comparator]'s order; empty when the folder is missing. */
    fun listSorted(dir: String, comparator: Comparator<File>): List<File> = FileUtils.listFilesInDir(dir, comparator)
}
