/*
 * Shows the membership plans fetched from the server in a selectable list and starts a WeChat or
 * Alipay app payment for the chosen plan. onCreate inflates the layout, wires the back, agreement
 * and buy buttons, and attaches VipAdapter to the list. It then hides the buttons of disabled
 * payment methods and loads the products in a coroutine. The adapter's selectedPosition is the
 * shared selection state: the item click listener moves it, and both buy buttons read it. The
 * where extra is passed on to pay unchanged.
 */
package com.peltatra.mapvr670.vip

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.peltatra.mapvr670.databinding.ActivityVipBinding
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import unnamed.CommonApi
import unnamed.AppHelper
import unnamed.StatusBarHelper
import unnamed.onClick

/**
 * 会员中心
 */
@AndroidEntryPoint
class VipActivity : Hilt_VipActivity() {
    lateinit var binding: ActivityVipBinding

    val adapter: VipAdapter by lazy { VipAdapter() }
    /**
     * Read lazily from the launching intent on first use by a buy button; a missing extra becomes
     * an empty string.
     */
    private val where: String by lazy {
        intent.getStringExtra("where") ?: ""
    }

    @Inject
    lateinit var commonapi: CommonApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
            init()
        }

        binding.imgBack.onClick { finish() }
        binding.tvVipAgreement.onClick {
            XbqSdk.run {
                val intent = vipAgreementIntentFactory(this@VipActivity)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this@VipActivity.startActivity(intent)
            }
        }

        binding.btnBuyWeixin.onClick {
            val item: ProductVO? = adapter.run {
                // Before the product list arrives the adapter is empty, so null is returned and
                // the tip is shown instead of looking up selectedPosition.
                if (itemCount <= 0) {
                    return@run null
                }
                getItem(selectedPosition)
            }
            if (item == null) {
                PopTip.show("请选择会员套餐")
                return@onClick
            }
            this@VipActivity.pay(where, item, PayTypeEnum.WXPAY_APP)
        }
        binding.btnBuyZhifubao.onClick {
            val item: ProductVO? = adapter.run {
                if (itemCount <= 0) {
                    return@run null
                }
                getItem(selectedPosition)
            }
            if (item == null) {
                PopTip.show("请选择会员套餐")
                return@onClick
            }
            this@VipActivity.pay(where, item, PayTypeEnum.ALIPAY_APP)
        }

        binding.recyclerview.run {
            adapter = this@VipActivity.adapter
            layoutManager = LinearLayoutManager(this@VipActivity)
            addItemDecoration(LinearSpaceDecoration(0))
        }

        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (adapter.selectedPosition == position) {
                // 点的是选中项
                return@OnItemClickListener
            }
            // Notifying the old row with payload false and the new row with true routes both
            // through the adapter's payload convert, which only toggles isSelected; for example,
            // moving from row 0 to row 2 refreshes row 0, then row 2.
            adapter.notifyItemChanged(adapter.selectedPosition, false)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(adapter.selectedPosition, true)
        })

        // Each button is hidden on its own flag, so both can be gone when neither payment method
        // is enabled.
        val showZhifubao = AppHelper.isAlipayEnabled()
        val showWeixin = AppHelper.isWxpayEnabled()
        binding.btnBuyWeixin.visibility = if (showWeixin) View.VISIBLE else View.GONE
        binding.btnBuyZhifubao.visibility = if (showZhifubao) View.VISIBLE else View.GONE

        launchCoroutine(this) {
            // The request names feature, falling back to MAP_VR's name when feature is null.
            val res = commonapi.getProductList(ProductListDto(feature ?: FeatureEnum.MAP_VR.name))
            if (res.success()) {
                // setList replaces the whole list while selectedPosition keeps its value, so after
                // the first load the first plan shows as selected.
                adapter.setList(res.data!!)
            } else {
                PopTip.show(res.message)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
