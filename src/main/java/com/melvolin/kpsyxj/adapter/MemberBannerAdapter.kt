package com.melvolin.kpsyxj.adapter

import android.widget.ImageView
import com.melvolin.kpsyxj.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import z.b_2

class MemberBannerAdapter : BaseBannerAdapter<String?>() {

    override fun bindData(
        holder: BaseViewHolder<String?>,
        item: String?,
        position: Int,
        pageSize: Int
    ) {

        val imageView = holder.findViewById<ImageView>(R.id.banner_image)

        b_2.E(imageView)
            .p(item)
            .l1(imageView)
    }

    /**
     * Every page inflates this one layout whatever viewType is; bindData relies on it holding
     * R.id.banner_image.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_member_view
    }


}
