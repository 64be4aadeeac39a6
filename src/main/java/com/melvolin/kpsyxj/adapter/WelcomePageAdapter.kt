/*
 * Binds welcome-screen banner pages whose items are drawable resource ids. bindData unwraps the id
 * and passes it to bindImage, which has Glide load that resource into the iv_welcome view of the
 * item_welcome_page layout.
 */
package com.melvolin.kpsyxj.adapter

import android.widget.ImageView
import com.melvolin.kpsyxj.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.bumptech.glide.Glide

class WelcomePageAdapter : BaseBannerAdapter<Int>() {
    override fun bindData(
        holder: BaseViewHolder<Int>,
        item: Int?,
        position: Int,
        pageSize: Int
    ) {
        // The !! throws if the banner ever passes a null item, so the page list must hold only
        // non-null ids.
        bindImage(holder, item!!, position, pageSize)
    }

    fun bindImage(
        holder: BaseViewHolder<Int>,
        resId: Int,
        position: Int,
        pageSize: Int
    ) {
        val imageView = holder.findViewById<ImageView>(R.id.iv_welcome)

        Glide.with(imageView)
            .load(resId)
            .into(imageView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_welcome_page
    }
}
