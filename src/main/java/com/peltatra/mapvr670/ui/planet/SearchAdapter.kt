/*
 * Shows each list entry's name and address in an item_search row.
 */
package com.peltatra.mapvr670.ui.planet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peltatra.mapvr670.databinding.ItemSearchBinding
import com.dgssk.awsdqjdt.R
import com.solneto.xbqmaputils.PoiBean

class SearchAdapter: BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any but must be PoiBean, and anything else throws ClassCastException.
        item as PoiBean
        ItemSearchBinding.bind(holder.itemView).apply {
            title.text = item.name
            address.text = item.address
        }
    }
}
