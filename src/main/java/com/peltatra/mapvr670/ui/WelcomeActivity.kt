/*
 * Runs app startup once the privacy agreement check lets its callback through, all inside one
 * coroutine tied to this screen. It starts two fire-and-forget threads, one for runBackgroundTasks
 * and one for TdtUtils.init, and does not wait for either, so MainActivity may open before they
 * finish. It then configures the Baidu map and location SDKs: key and privacy consent first, then
 * initialization, coordinate type and map manager. Finally it records MainActivity as the home
 * target, refreshes and checks the user, opens MainActivity and finishes itself so this screen
 * leaves the back stack.
 */
package com.peltatra.mapvr670.ui

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import com.baidu.lbsapi.BMapManager
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.ActivityUtils
import com.peltatra.mapvr670.databinding.ActivityWelcomeBinding
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.solneto.xbqmaputils.tdt.util.TdtUtils
import com.solneto.xbqsdk.core.ext.checkPrivacyAgreement
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.concurrent.thread
import unnamed.AppConfig
import unnamed.MetaDataUtils
import unnamed.AppHelper
import unnamed.UserRepository
import unnamed.runBackgroundTasks

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkPrivacyAgreement(this) {
            launchCoroutine(this) {
                thread {
                    runBackgroundTasks()
                }
                thread {
                    TdtUtils.init()
                }
                WebView.setWebContentsDebuggingEnabled(false)
                // Baidu SDK key: configured value, falling back to the manifest meta-data
                val context: Context = this@WelcomeActivity
                // The key comes from AppConfig under "mapvr_baidu_key", with the manifest API_KEY
                // meta-data as the fallback value. Key and consent are set before initialize
                // because initialize is the last step of this block.
                try {
                    val apiKey = AppConfig.getString(
                        "mapvr_baidu_key",
                        MetaDataUtils.getString(context, "com.baidu.lbsapi.API_KEY")
                    )
                    SDKInitializer.setApiKey(apiKey)
                    LocationClient.setKey(apiKey)
                    SDKInitializer.setAgreePrivacy(context.applicationContext, true)
                    LocationClient.setAgreePrivacy(true)
                    SDKInitializer.initialize(context.applicationContext)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Initialization still runs when key lookup or setup throws, so the code after
                    // the try block always sees an initialize call.
                    SDKInitializer.initialize(context.applicationContext)
                }
                SDKInitializer.setCoordType(CoordType.GCJ02)
                try {
                    // A failing map manager init is only printed, so startup continues to
                    // MainActivity.
                    BMapManager(context.applicationContext).init { }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppHelper.homeTarget = MainActivity::class.java
                GSYVideoType.setShowType(-4)
                userRepository.refreshUser()
                userRepository.checkLogin()
                ActivityUtils.startActivity(MainActivity::class.java)
                finish()
            }
        }

    }

}
