/*
 * Copies an existing video file into the shared MediaStore video collection and returns the new
 * content Uri. It returns null when the source file is missing, the insert fails or the copy
 * throws. saveVideo first builds the row's metadata and inserts it, then streams the file's bytes
 * into that row's output stream. On failure it deletes the inserted row so no empty entry is left
 * behind.
 */
package com.melvolin.kpsyxj.common

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream

object MediaSaver {
    fun saveVideo(context: Context, videoPath: File): Uri? {

        if (!videoPath.exists()) return null

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, videoPath.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            // DATE_ADDED is stored in seconds while DATE_TAKEN is in milliseconds, hence the /1000
            // on one only; for example, 12345 ms becomes 12.
            put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())

            // Android 10 and later place the file through RELATIVE_PATH. Older versions need the
            // absolute DATA path under the public Movies directory, named like the source file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用 RELATIVE_PATH
                put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES + "/YourAppName"
                )
            } else {
                // Android 9 及以下需指定绝对路径
                val moviesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                put(MediaStore.Video.Media.DATA, File(moviesDir, videoPath.name).absolutePath)
            }
        }
        val contentResolver = context.contentResolver
        val videoUri =
            contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: return null
        try {
            contentResolver.openOutputStream(videoUri).use {
                FileInputStream(videoPath).use { input ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // Each pass reads up to 1024 bytes and writes exactly bytesRead of them, so
                    // the last partial chunk is not padded; read returns -1 at end of file.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        it?.write(buffer, 0, bytesRead)
                    }
                }
            }
        }catch (e:Exception){
            // Removes the row that insert already created, so a failed copy leaves nothing in the
            // gallery.
            contentResolver.delete(videoUri,null,null)
            return null
        }
        return videoUri
    }

}
