/*
 * Lists countries in a two-column grid. onCreate styles the system bars, wires the back button and
 * attaches the adapter. It then fetches countries through the injected API in a coroutine and
 * fills the list only when the response reports success. Tapping a cell opens the scenic-spot
 * screen with that country's name and id.
 */
package com.peltatra.mapvr670.ui.foreign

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
class CountryListActivity : Hilt_CountryListActivity<ActivityCountryListBinding>() {

    /**
     * Hilt fills this inside super.onCreate, so it must not be touched before that call.
     */
    @Inject
    lateinit var mapVRApi: MapVRApi

    private val adapter: CountryAdapter by lazy {
        CountryAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
            transparentBar()
            init()
        }


        binding.apply {
            // 返回按钮
            imgBack.onClick {
                finish()
            }
        }
        binding.recyclerview.adapter = adapter

        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.addItemDecoration(GridSpaceDecoration(2, 12F, 14F, 0F, 14F, 14F))

        // The position comes from the adapter itself, so getItem reads the same list that setList
        // filled.
        adapter.setOnItemClickListener { _, _, position ->
            val country = adapter.getItem(position)
            ForeignCountryScenicActivity.Launcher.start(context, country.name, country.id)
        }

        launchCoroutine(this) {
            val call = mapVRApi.getCountries(BaseDto())
            // On failure the adapter is left as it was, empty on first load, and nothing is shown
            // to the user.
            if (call.success()) {
                adapter.setList(call.data)

                call.data?.forEach {
                    Log.d("countryId", "-------------${it.name}-------------${it.id}")
                }
            }
        }


    }

}
