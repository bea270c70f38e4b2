package com.peltatra.mapvr670

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solneto.xbqsdk.XbqSdk
import unnamed.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application: holds the component that injects the screens and initialises the libraries
 * whose providers a merged manifest would have started.
 */
class MapVrApp : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        XbqSdk.app = this
        Utils.init(this)
        DialogX.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
