/*
 * Grid cell adapter for scenic spots. Each cell shows the title and a poster whose URL is a
 * configurable prefix joined to the spot's poster path. The VIP badge appears only on VIP-only
 * spots, and only while the vip flag is false.
 */
package com.peltatra.mapvr670.ui.foreign

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peltatra.mapvr670.databinding.ItemViewRecyclerviewBinding
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.AppConfig

class ForeignAdapter :
    BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_view_recyclerview) {

    /**
     * Read once in init; the screens set it again when the user changes.
     */
    var vip = false


    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        val binding = ItemViewRecyclerviewBinding.bind(holder.itemView)
        binding.apply {
            // 显示景点名字
            viewName.text = item.title
            // 显示景点图片
            val url = AppConfig.getString(
                "mapvr_image_url_prefix", "https://api.example/static/mapvr/"
            ) + item.poster
            Glide.with(context).load(url).into(image)

            // Example: with vip false and item.isVip true the badge shows. Any spot with vip true,
            // or with item.isVip false, hides it.
            vipLogo.visibility = if (vip || !item.isVip) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    }


    init {

        vip = isVip()

    }


}
