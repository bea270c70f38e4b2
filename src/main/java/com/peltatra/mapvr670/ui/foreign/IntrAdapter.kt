package com.peltatra.mapvr670.ui.foreign

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peltatra.mapvr670.databinding.ItemIntrViewRecyclerviewBinding
import com.peltatra.mapvr670.vip.isVipUser
import com.dgssk.awsdqjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.AppConfig
import unnamed.d5

internal class IntrAdapter() : BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_intr_view_recyclerview, null) {

    var isVip = false
    init {
        isVip = isVipUser()
    }

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) = ItemIntrViewRecyclerviewBinding.bind(holder.itemView).run {
        tvViewName.text = item.title
        val url = (AppConfig.getString("mapvr_image_url_prefix", "") + item.poster)
        d5.U(context).o(url).G(imgView)

        if (!isVip && item.isVip) {
            vipLogo.visibility = View.VISIBLE
        } else {
            vipLogo.visibility = View.GONE
        }
    }

}
