/*
 * Grid cell adapter for countries: each cell shows the country name and loads its picimage URL
 * into the image view with Glide.
 */
package com.peltatra.mapvr670.ui.foreign

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peltatra.mapvr670.databinding.ItemCountryRecyclerviewBinding
import com.dgssk.awsdqjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.Country

class CountryAdapter :
    BaseQuickAdapter<Country, BaseViewHolder>(R.layout.item_country_recyclerview) {
    override fun convert(holder: BaseViewHolder, item: Country) {
        // The binding is rebuilt from the holder's item view on each convert call rather than
        // cached in the holder.
        val binding = ItemCountryRecyclerviewBinding.bind(holder.itemView)
        binding.apply {
            tvCountryName.text = item.name
            Glide.with(context).load(item.picimage).into(imgCountry)

        }
    }
}
