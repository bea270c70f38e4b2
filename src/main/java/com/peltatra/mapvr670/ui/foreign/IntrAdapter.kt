/*
 * Binds each intro spot to its title, a poster loaded with Glide from a configured URL prefix plus
 * the spot's poster path, and a VIP badge. The VIP flag is read once at creation, and the fragment
 * resets it when user info changes.
 */
package com.peltatra.mapvr670.ui.foreign

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peltatra.mapvr670.databinding.ItemIntrViewRecyclerviewBinding
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.AppConfig
import com.bumptech.glide.Glide

internal class IntrAdapter() : BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_intr_view_recyclerview, null) {

    var isVip = false
    init {
        isVip = isVip()
    }

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) = ItemIntrViewRecyclerviewBinding.bind(holder.itemView).run {
        tvViewName.text = item.title
        val url = (AppConfig.getString("mapvr_image_url_prefix", "") + item.poster)
        Glide.with(context).load(url).into(imgView)

        // The badge shows only for a VIP spot while the user is not VIP; every other case hides
        // it, which also resets recycled views.
        if (!isVip && item.isVip) {
            vipLogo.visibility = View.VISIBLE
        } else {
            vipLogo.visibility = View.GONE
        }
    }

}
