package com.peltatra.mapvr670.ui.demostic

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peltatra.mapvr670.databinding.ItemViewRecyclerviewBinding
import com.dgssk.awsdqjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.ApiUrls
import unnamed.AppConfig

/**
 * Items must be ScenicSpot, or the cast in convert throws ClassCastException.
 */
class VRAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_view_recyclerview) {
    /**
     * Read once when the adapter is built; a later change in VIP status shows only in a new
     * adapter.
     */
    val vipUser = AppConfig.isVip()
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as ScenicSpot
        ItemViewRecyclerviewBinding.bind(holder.itemView).let {
            it.tvTitle.text = item.title
            // The badge shows only for VIP spots seen by a non-VIP user.
            if(vipUser || !item.isVip) {
                Glide.with(context).load(ApiUrls.resourceBaseUrl() + item.poster).into(it.ivPoster)
                it.vipLogo.visibility = View.GONE
            }else{
                Glide.with(context).load(ApiUrls.resourceBaseUrl() + item.poster).into(it.ivPoster)
                it.vipLogo.visibility = View.VISIBLE
            }
        }
    }
}
