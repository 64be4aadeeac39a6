package com.melretia.onlinelibrary.glide

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import imageloader.ImageLoader
import kotlin.LazyThreadSafetyMode
import transform.CropTransform
import transform.RoundCornerTransform

class GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Nothing is loaded when the context fails ActivityCompatHelper.assertValidRequest.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        ImageLoader.with(context)
            .p(url)
            .l1(imageView)
    }

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        ImageLoader.with(context)
            .p(url)
            .w0(maxWidth, maxHeight)
            .l1(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Covers take fixed arguments of 180x180 and 0.5f, plus a crop and an 8-radius corner
        // transform, unlike the grid's 200x200.
        ImageLoader.with(context)
            .u()
            .p(url)
            .w0(180, 180)
            .G0(0.5f)
            .P0(CropTransform(), RoundCornerTransform(8))
            .l1(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        ImageLoader.with(context)
            .p(url)
            .w0(200, 200)
            .h()
            .l1(imageView)
    }

    /**
     * Pause and resume both go through ImageLoader.with(context), so call them with the same
     * context.
     */
    override fun pauseRequests(context: Context) {
        ImageLoader.with(context).R()
    }

    override fun resumeRequests(context: Context) {
        ImageLoader.with(context).T()
    }

    companion object {

        /**
         * NONE means the initializer is not synchronized. The single instance holds only if the
         * first getInstance call never overlaps another.
         */
        private val engine: GlideEngine by lazy(mode = LazyThreadSafetyMode.NONE) {
            GlideEngine()
        }


        fun getInstance(): GlideEngine {
            return engine
        }
    }

}
