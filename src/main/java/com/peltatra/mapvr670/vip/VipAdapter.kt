/*
 * Binds membership plans to list rows, showing each plan's price and name and marking the row at
 * selectedPosition as selected. A full bind derives the selection from the holder's position,
 * while a payload bind only toggles it.
 */
package com.peltatra.mapvr670.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peltatra.mapvr670.databinding.ItemVipRecyclerviewBinding
import com.dgssk.awsdqjdt.R
import com.solneto.xbqsdk.net.common.vo.ProductVO

class VipAdapter :
    BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.item_vip_recyclerview) {


    /**
     * Index of the chosen plan, starting at the first row; VipActivity moves it on item click and
     * reads it when paying.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val position = holder.adapterPosition
        val binding = ItemVipRecyclerviewBinding.bind(holder.itemView)
        binding.money.text = item.price.toString()
        binding.duration.text = item.name
        binding.root.isSelected = position == selectedPosition
    }

    /** A payload redraws only the selection: true for the newly selected item, false for the old one. */
    override fun convert(holder: BaseViewHolder, item: ProductVO, payloads: List<Any>) {
        holder.itemView.isSelected = payloads.last() == true
    }
}
