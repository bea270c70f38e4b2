/*
 * Binds each VideoSourceVO into a grid cell with its title, a Glide-loaded thumbnail and a VIP
 * badge. The badge depends on both the item's flag and isVipUser, which the owner can reset before
 * redrawing.
 */
package com.peltatra.mapvr670.ui.live

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.peltatra.mapvr670.databinding.ItemLiveRecyclerviewBinding
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO

class LiveAdapter : BaseQuickAdapter<VideoSourceVO, BaseViewHolder>(R.layout.item_live_recyclerview, null) {

    var isVipUser = false
init{
    isVipUser = isVip()
}

    override fun convert(holder: BaseViewHolder, item: VideoSourceVO) {
        val viewBinding = ItemLiveRecyclerviewBinding.bind(holder.itemView)
        viewBinding.tvLiveName.text = item.title
        Glide.with(context).load(item.thumbUrl).into(viewBinding.imgView)
        // The badge shows only for VIP items when the user is not VIP, so a VIP user sees no
        // badges at all.
        viewBinding.imgVipLogo.isVisible = isVipUser.not() && item.isVip
    }
}
