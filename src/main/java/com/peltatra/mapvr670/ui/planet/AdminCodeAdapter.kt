/*
 * Shows a list of Admin records in BaseQuickAdapter rows inflated from item_admin_code, labelling
 * each row with its name and count.
 */
package com.peltatra.mapvr670.ui.planet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dgssk.awsdqjdt.R
import com.google.android.material.button.MaterialButton
import com.solneto.xbqmaputils.tdt.data.Admin

class AdminCodeAdapter :
    BaseQuickAdapter<Admin, BaseViewHolder>(R.layout.item_admin_code) {

    /**
     * Each row is a MaterialButton (item_admin_code).
     */
    override fun convert(holder: BaseViewHolder, item: Admin) {
        (holder.itemView as? MaterialButton)?.apply {
            // A name "North" with count 3 shows "North(3)"; if the row view is not a
            // MaterialButton, the safe cast skips labelling.
            text = "${item.adminName}(${item.count})"
        }
    }
}
