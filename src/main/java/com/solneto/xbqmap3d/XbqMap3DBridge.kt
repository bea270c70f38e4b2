/*
 * Links an Android WebView page, which exposes a global xbqmap3d JavaScript object, with native
 * code in both directions. Native commands are built as script strings and handed to the
 * WebCallback, but they are dropped until the page reports that it has loaded. Queries that need a
 * value first wait for loading and then read the script result. Methods marked
 * @JavascriptInterface are called by the page to report events and to read configuration, and most
 * of them forward straight to the same WebCallback, substituting defaults when none is set. The
 * volatile isMapLoaded flag, set only by onMapLoaded, gates both command paths.
 */
package com.solneto.xbqmap3d

import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.google.gson.Gson
import com.solneto.protection.XbqProtection
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Keep
class XbqMap3DBridge {

    @Volatile
    var isMapLoaded: Boolean = false
        private set



    /**
     * Host side of the bridge. Only evaluateScript, evalForResult and isVip2 must be implemented.
     * Every other member defaults to doing nothing or returning null or false, and in that case
     * the bridge supplies its own fallback values.
     */
    interface WebCallback {

        /**
         * 执行js
         */
        fun evaluateScript(javascript: String)

        /**
         * 执行js 获取结果
         */
        suspend fun evalForResult(javascript: String):String?

        fun onMaxLevel() {}

        fun onMaxZoom() {}

        fun onMeasurementStart(type: String) {}

        fun onScreenShotComplete(id: String, imgType: String, imgBase64Data: String) {}

        fun onDivRemoved(id: String) {}

        fun onMapCenterChanged() {}

        fun onMeasurementCanceled(reason: String) {}

        fun getTileProvider(): String? = null

        fun getTerrainProvider(): String? = null

        fun onLocationClick(lat: Double, lng: Double) {}

        fun getMarket(): String? = null

        fun isVip2(): Boolean

        fun getPackageName(): String? = null

        fun onMeasurementComplete(type: String, formattedValue: String) {}

        fun onEntityClick(entityId: String) {}

        fun onMeasurementPointAdded(mode: String, addType: String) {}

        fun invokeCallback(method: String, data: String) {}

        fun isHybridLayer(): Boolean = false

        fun onMapLoaded() {}

        fun onMeasurementUndo(mode: String) {}

        val googleMapUrl: String? get() = null

        fun getMapProvider(): String? = null

        fun isFree2(): Boolean = false

    }

    /**
     * While this is null, commands are skipped, page events are ignored and value queries return
     * an empty string.
     */
    var webCallback: WebCallback? = null

    /**
     * Fire-and-forget path. A command issued before onMapLoaded is discarded, not queued, so a
     * caller whose command must reach the page has to await waitForMapLoaded first.
     */
    private fun eval(script: String) {
        if (!isMapLoaded) return
        webCallback?.evaluateScript(script)
    }

    /**
     * The result is parsed with toInt, so an empty result (no callback, or a null result) or a
     * non-integer string such as "12.5" throws NumberFormatException here.
     */
    suspend fun getZoom(): Int {
        return evalWithValue("xbqmap3d.getZoom();").toInt()
    }


    /**
     * 回调JS
     */
    @JavascriptInterface
    fun invokeCallback(method: String, data: String) {
        // Only the method name is logged; data reaches the host exactly as the page sent it,
        // without parsing.
        Log.d("bridgelog","invokeCallback: $method")
        webCallback?.invokeCallback(method, data)
    }


    /**
     * 修改地图底图类型
     * @param mapType 地图底图类型
     *
     * GOOGLE_IMG GOOGLE_ROAD GAODE_IMG GAODE_ROAD
     */
    fun setMapType(mapType: String) {
        // mapType is wrapped in single quotes and becomes a JavaScript string literal.
        eval("xbqmap3d.setMapType('$mapType');")
    }


    /** 放大地图
     */
    fun zoomIn() {
        eval("xbqmap3d.zoomIn();")
    }

    /**
     * 缩小地图
     */
    fun zoomOut() {
        eval("xbqmap3d.zoomOut();")
    }

    /**
     * 设置地图缩放级别
     * @param level 缩放级别
     */
    fun zoomTo(level: Int) {
        eval("xbqmap3d.zoomTo($level);")
    }


    /** 添加实体
     */
    fun addEntity(option: EntityOption) {
        // Gson serialises the option into a JSON object literal that is spliced in directly as the
        // JavaScript argument, so it needs no quoting.
        val json = gson.toJson(option)
        Log.d("xbqmap3d","addEntity: $json")
        eval("xbqmap3d.addEntity($json);")
    }

    /**
     * 显示图标
     * @param id 图标id
     */
    fun showEntity(id: String) {
        eval("xbqmap3d.showEntity('${id}');")
    }

    /**
     * 隐藏图标
     * @param id 图标id
     */
    fun hideEntity(id: String) {
        eval("xbqmap3d.hideEntity('${id}');")
    }

    /**
     * 删除图标
     * @param id 图标id
     */
    fun removeEntity(id: String) {
        eval("xbqmap3d.removeEntity('${id}');")
    }

    /** 相机飞行到指定位置
     */
    fun flyTo(latLng: TypedLatLng, durationMillis: Int = 4000) {
        // The coordinates are converted with toWgs84 before they are written into the script. The
        // duration passes through unchanged, so flyTo(p) emits xbqmap3d.flyTo(lat,lng,4000).
        val position = latLng.toWgs84()
        eval("xbqmap3d.flyTo(${position.lat},${position.lng},$durationMillis);")
    }


    /**
     * 绑定div
     * @param id 图标id
     */
    fun showDiv(
        id: String,
        latLng: TypedLatLng,
        divCreator: String,
        positionUpdater: String,
        option: Any?,
    ) {
        val position = latLng.toWgs84()
        val json = gson.toJson(option)
        // id is quoted as a string. divCreator and positionUpdater are inserted without quotes, so
        // the page evaluates them as JavaScript expressions. A null option serialises as the
        // literal null.
        eval(
            "xbqmap3d.showDiv('${id}',${position.lat},${position.lng},${
                divCreator
            },${positionUpdater},$json);"
        )
    }


    /**
     * 隐藏div
     */
    fun hideDiv(id: String) {
        eval("xbqmap3d.hideDiv('${id}');")
    }


    /**
     * 删除div
     */
    fun removeDiv(id: String) {
        eval("xbqmap3d.removeDiv('${id}');")
    }

    /**
     * 重置角度
     */
    fun resetZoom() {
        eval("xbqmap3d.resetZoom();")
    }

    /**
     * 清除所有标记
     */
    fun clearMeasurements() {
        eval("xbqmap3d.clearMeasurements();")
    }

    /**
     * 添加标记
     */
    fun addMapCenterAsMeasurementPoint() {
        this.eval("xbqmap3d.addMapCenterAsMeasurementPoint();")

    }

    /**
     * 撤销测量标记
     */
    fun undoMeasurementPoint() {
        eval("xbqmap3d.undoMeasurementPoint();")
    }

    fun finishMeasurement() {
        eval("xbqmap3d.finishMeasurement();")
    }

    /**
     * 切换2D/3D
     */
    fun toggle3D() {
        eval("xbqmap3d.toggle3D();")
    }

    /**
     * 切换底图
     */
    fun toggleMapType() {
        eval("xbqmap3d.toggleMapType();")
    }

    /**
     * 开始面积测量
     */
    fun startAreaMeasurement() {
        eval("xbqmap3d.startAreaMeasurement();")
    }

    /**
     * 开始距离测量
     */
    fun startDistanceMeasurement() {
        eval("xbqmap3d.startDistanceMeasurement();")
    }

    /**
     * 5 * 60 * 1000 = 300000 ms, the upper bound used by waitForMapLoaded.
     */
    private val TIME_OUT_MILLS = 5 * 60 * 1000

    /** *等待地图加载完成。
     * @return 如果在300000毫秒内地图加载完成，返回 true；如果超时，返回 false。
     */
    suspend fun waitForMapLoaded(): Boolean {
        // 如果一进来就已经加载完成，直接返回 true
        // 这是优化，避免不必要的循环
        if (isMapLoaded) {
            return true
        }

        // 使用协程来处理等待和轮询逻辑
        return withContext(Dispatchers.IO) {
            // Elapsed time is counted from the 50 ms steps, not read from a clock. Checks happen
            // at 0, 50, … 300000, which gives 6001 checks and 6000 delays before the method gives
            // up.
            var timeElapsed = 0
            while (timeElapsed <= TIME_OUT_MILLS) {
                if (isMapLoaded) {
                    return@withContext true
                }

                // 挂起协程一段时间，而不是阻塞整个线程
                delay(50)
                timeElapsed += 50
            }

            // 如果循环结束，说明超时了
            return@withContext false
        }
    }

    suspend fun getCenter(): TypedLatLng? {
        // An empty or non-JSON result makes JSONObject throw, and the method then returns null. An
        // object without lat or lng still succeeds, with optDouble giving NaN for the missing
        // field.
        val result = evalWithValue("xbqmap3d.getCenter();") // 返回 JSON 字符串
        try {
            val json = JSONObject(result)
            val lat = json.optDouble("lat")
            val lng = json.optDouble("lng")
            return TypedLatLng(lat, lng, LatLngType.WGS84)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * 获取当前底图类型（ID）
     */
    suspend fun getMapType(): String? {
        return evalWithValue("xbqmap3d.getMapType();")
    }

    val gson = Gson()

    /**
     * The Boolean from waitForMapLoaded is ignored, so the script is still evaluated after the
     * timeout. A missing callback or a null result becomes "".
     */
    private suspend fun evalWithValue(script: String): String {
        waitForMapLoaded()
        return webCallback?.evalForResult(script) ?: ""

    }

    /**
     * Only the notification is forwarded; position, heading and tilt are dropped, so a receiver
     * that needs the new center has to call getCenter.
     */
    @JavascriptInterface
    fun onMapCenterChanged(lat: Double, lng: Double, heading: Float, tilt: Float) {
        webCallback?.onMapCenterChanged()
    }

    @JavascriptInterface
    fun onMapLoaded() {
        // The flag is set before the host callback runs, so commands issued from inside
        // onMapLoaded already pass the check in eval.
        this.isMapLoaded = true
        webCallback?.onMapLoaded()
    }

    @JavascriptInterface
    fun onMaxZoom() {
        webCallback?.onMaxZoom()
    }

    @JavascriptInterface
    fun onMaxLevel() {
        webCallback?.onMaxLevel()
    }

    @JavascriptInterface
    fun onEntityClick(entityId: String) {
        webCallback?.onEntityClick(entityId)
    }

    @JavascriptInterface
    fun onMeasurementStart(type: String, pointIndex: Int) {
        // pointIndex is not forwarded.
        webCallback?.onMeasurementStart(type)
    }

    /**
     * 当一个测量点被成功添加后由 JS 调用。
     *
     * @param mode 测量模式 ('distance' 或 'area')。
     * @param pointIndex 添加后总的测量点数量。
     * @param pointZ Z 坐标。
     * @param addType 添加点的类型 ('manual-map-center-click' 或 'manual-map-center-spacebar')。
     */
    @JavascriptInterface
    fun onMeasurementPointAdded(
        mode: String,
        pointIndex: Int, // Total points after addition
        segmentPreviousPointIndex: Int, // Index of the previous point for line/path
        pointZ: Double,
        longitude: Double,
        latitude: Double,
        addType: String
    ) {
        // Only mode and addType reach the host; the point counts, height and coordinates are
        // discarded.
        webCallback?.onMeasurementPointAdded(mode, addType)
    }

    /**
     * 当一个测量操作结束并完成计算后由 JS 调用。
     *
     * @param type 测量模式 ('distance' 或 'area')。
     * @param pointIndex 最终的总测量点数量。
     * @param formattedValue 格式化后的测量结果字符串 (例如 "1234.56 m" 或 "5678.90 m²")。
     * @param result 原始测量数值。
     */
    @JavascriptInterface
    fun onMeasurementComplete(
        type: String,
        pointIndex: Int, // Final total points
        formattedValue: String,
        result: Double
    ) {
        // The raw numeric result and the point count are dropped, so the host sees only the
        // preformatted string.
        webCallback?.onMeasurementComplete(type, formattedValue)
    }


    /**
     * 切换2D地图
     */
    fun set2D() {
        eval("xbqmap3d.set2D();")
    }

    /**
     * 切换3D地图
     */
    fun set3D() {
        eval("xbqmap3d.set3D();")
    }

    /**
     * 当地图上的位置被点击时由 JS 调用。
     *
     */
    @JavascriptInterface
    fun onLocationClick(longitude: Double, latitude: Double, altitude: Double) {
        // The page passes longitude first, but the host callback takes latitude first, so the two
        // are swapped here; altitude is discarded.
        webCallback?.onLocationClick(latitude, longitude)
    }


    /**
     * 截图
     * @param id 截图的图标id
     */
    fun screenShot(id: String, imgSize: Int, imgType: String) {
        // imgSize is inserted as a number, while id and imgType are inserted as quoted strings.
        eval("xbqmap3d.screenShot('${id}',${imgSize},'${imgType}');")
    }

    /**
     * 图标截图完成后的回调
     * @param id 图标id
     * @param imgBase64Data base64编码的截图数据
     */
    @JavascriptInterface
    fun onScreenShotComplete(id: String, imgType: String, imgBase64Data: String) {
        webCallback?.onScreenShotComplete(id, imgType, imgBase64Data)
    }


    /**
     * 通知移除图标
     */
    @JavascriptInterface
    fun onDivRemoved(id: String) {
        webCallback?.onDivRemoved(id)
    }

    /**
     * 当测量过称中被取消时
     */
    @JavascriptInterface
    fun onMeasurementCanceled(reason: String) {
        webCallback?.onMeasurementCanceled(reason)
    }

    /* 当测量过程中的标记点被删除时。
     *
     * @param mode 测量模式 ('distance' 或 'area')。
     * @param deletedPointId 被删除的点的ID。
     * @param remainingPointsCount 删除后剩余的点数量。
     */
    @JavascriptInterface
    fun onMeasurementUndo(mode: String, deletedPointId: Int, remainingPointsCount: Int) {
        webCallback?.onMeasurementUndo(mode)
    }

    @JavascriptInterface
    fun getTileProvider(): String {
        // This fallback applies when no callback is set or the callback returns null; the page
        // receives the string unchanged.
        return webCallback?.getTileProvider() ?: "google,zkxt,gaode,null"
    }


    @JavascriptInterface
    fun getTerrainProvider(): String {
        return webCallback?.getTerrainProvider() ?: "tianditu"
    }

    @JavascriptInterface
    fun getGoogleMapUrl(): String {
        return webCallback?.googleMapUrl ?: ""
    }


    @JavascriptInterface
    fun getMarket(): String {
        return webCallback?.getMarket() ?: ""
    }

    @JavascriptInterface
    fun isVip(): Boolean {
        // The page-facing isVip and isFree read the host's isVip2 and isFree2, and report false
        // when no callback is set.
        return webCallback?.isVip2() ?: false
    }

    @JavascriptInterface
    fun isFree(): Boolean {
        return webCallback?.isFree2() ?: false
    }

    @JavascriptInterface
    fun getPackageName(): String {
        return webCallback?.getPackageName() ?: ""
    }

    @JavascriptInterface
    fun getMapProvider(): String {
        // Falls back to "google" when the host supplies no provider.
        return webCallback?.getMapProvider() ?: "google"
    }

    @JavascriptInterface
    fun isHybridLayer(): Boolean {
        return webCallback?.isHybridLayer() ?: false
    }

    @JavascriptInterface
    fun method01(): String {
        // Returns the value from XbqProtection.method01 unchanged, after logging it under the
        // bridgelog tag.
        val str = XbqProtection.method01()
        Log.d("bridgelog","method01: $str")
        return str
    }


}
