/*
 * Shares a file through the system chooser when it exists, and shows a short "File not found"
 * toast when it does not. It picks a MIME type from the extension, turns the path into a
 * FileProvider content URI under the package-name-based authority, and grants the receiver read
 * access.
 */
package com.melvolin.kpsyxj.ui.vm

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.common.EventTracker
import java.io.File
import app.util.FileHelper

class CameraPreviewViewModel : CameraViewModel() {
    fun shareFile(context: Context, filePath: File) {
        EventTracker.logEvent("app_preview_share")
        if (filePath.exists()) {
            val ext = FileHelper.getFileExtension(filePath)
            // Only "jpeg" and "mp4" get a type, so any other extension, including "jpg", sends an
            // empty type.
            val mimeType = if (ext == "jpeg") {
                "image/jpeg"
            } else if (ext == "mp4") {
                "video/mp4"
            } else {
                ""
            }
            val packageName = context.packageName
            val fileProviderUri = FileProvider.getUriForFile(context, "$packageName.fileProvider", filePath)

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = mimeType
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileProviderUri)
            // Without this flag the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(shareIntent, "Share File"))
        } else {
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show()
        }
    }
}
