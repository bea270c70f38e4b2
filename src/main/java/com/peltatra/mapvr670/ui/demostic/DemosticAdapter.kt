/*
 * Binds ScenicSpot rows for the grid: it sets the title, loads the poster with Glide from a
 * configurable prefix plus item.poster, and toggles a VIP badge. isVipUser is captured when the
 * adapter is built and is overwritten by the activity when user info changes.
 */
package com.peltatra.mapvr670.ui.demostic

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peltatra.mapvr670.databinding.ItemViewRecyclerviewBinding
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.AppConfig

class DemosticAdapter :
    BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_view_recyclerview, null) {

    var isVipUser: Boolean = isVip()

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        val binding = ItemViewRecyclerviewBinding.bind(holder.itemView)
        binding.viewName.text = item.title
        // The prefix comes from AppConfig, with the literal here as the default, and the poster
        // path is appended directly.
        val url = AppConfig.getString("mapvr_image_url_prefix", "https://cdn.example/static/") + item.poster
        Glide.with(context).load(url).into(binding.image)
        // For example, a non-VIP user sees the badge on a VIP item, while a VIP user never sees
        // it.
        binding.vipLogo.visibility = if (!isVipUser && item.isVip) View.VISIBLE else View.GONE
    }
}
