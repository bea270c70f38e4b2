package com.peltatra.mapvr670.ui.planet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dgssk.awsdqjdt.R
import com.google.android.material.button.MaterialButton
import com.solneto.xbqmaputils.tdt.data.Admin

class AdminCodeAdapter :
    BaseQuickAdapter<Admin, BaseViewHolder>(R.layout.item_admin_code) {

    /**
     * Text is set only when the row's root view is a MaterialButton; otherwise the row is left
     * unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: Admin) {
        (holder.itemView.rootView as? MaterialButton)?.apply {
            // A name "A" with count 12 shows as "A(12)".
            text = "${item.adminName}(${item.count})"
        }
    }
}
