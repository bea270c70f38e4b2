package com.peltatra.mapvr670.ui.foreign

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.peltatra.mapvr670.databinding.ActivityCountryListBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MapVRApi
import unnamed.onClick

@AndroidEntryPoint
class CountryListActivity : BaseActivity<ActivityCountryListBinding>() {

    @Inject
    lateinit var mapVRApi: MapVRApi

    private val adapter: CountryAdapter by lazy {
        CountryAdapter()
    }

    private var firstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏
        ImmersionBar.with(this).apply {
            l(true)
            k()
            d()
            f()
        }


        binding.apply {
            // 返回按钮
            imgBack.onClick {
                finish()
            }
        }
        binding.recyclerview.adapter = adapter

        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        // The span count of 2 must match the GridLayoutManager above, or spacing is computed for
        // the wrong column count.
        binding.recyclerview.addItemDecoration(GridSpaceDecoration(2, 12F, 14F, 0F, 14F, 14F, 1))

        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ForeignListActivity::class.java)
            // Passes the list position, not the country id, so the receiver must use the same
            // country order.
            intent.putExtra("selectPosition", position)
            startActivity(intent)
        }

        // Loads once per onCreate; a failed call leaves the grid unchanged, with no retry.
        launchCoroutine {
            val call = mapVRApi.getCountries(BaseDto())
            if (call.success()) {
                adapter.setList(call.data)

                call.data?.forEach {
                    Log.d("countryId", "-------------${it.name}-------------${it.id}")
                }
            }
        }


    }

}
