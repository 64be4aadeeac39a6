/*
 * Binds banner pages whose items are image strings: each page inflates item_member_view, and Glide
 * loads the page's item into its banner_image view.
 */
package com.melvolin.kpsyxj.adapter

import android.widget.ImageView
import com.melvolin.kpsyxj.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.bumptech.glide.Glide

class MemberBannerAdapter : BaseBannerAdapter<String?>() {

    override fun bindData(
        holder: BaseViewHolder<String?>,
        item: String?,
        position: Int,
        pageSize: Int
    ) {

        val imageView = holder.findViewById<ImageView>(R.id.banner_image)

        // Glide.with(imageView) ties the load to the lifecycle of the screen holding that view, so
        // a request for a recycled page is handled by Glide itself.
        Glide.with(imageView)
            .load(item)
            .into(imageView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_member_view
    }


}
