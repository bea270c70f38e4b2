/*
 * Exercises the Me tab's entries under Robolectric. Most tests open the tab through me() or
 * openTab, click an entry, and then use launchStarted to build the activity that the click asked
 * the system for. They then check what that screen shows or sends. Every test runs against the
 * local server that StandInTest starts and points the app's API base address at. Tests read that
 * server's recorded feedback, its URL for web pages, and the features it has granted. Membership
 * state comes from loginAs or becomeMember, which must run before the screens that read it are
 * opened.
 */
package com.peltatra.mapvr670

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.dgssk.awsdqjdt.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.peltatra.mapvr670.databinding.FragmentMeBinding
import com.peltatra.mapvr670.ui.loginregister.LoginActivity
import com.peltatra.mapvr670.ui.me.AboutUsActivity
import com.peltatra.mapvr670.ui.me.FeedbackActivity
import com.peltatra.mapvr670.ui.me.MeFragment
import com.peltatra.mapvr670.ui.me.PrivacyPolicyAndUserAgreementActivity
import com.peltatra.mapvr670.ui.me.ShareAppActivity
import com.peltatra.mapvr670.vip.VipActivity
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.peltatra.mapvr670.vip.isVip
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig
import unnamed.runBackgroundTasks

@RunWith(RobolectricTestRunner::class)
class MePagesTest : StandInTest() {

    /**
     * Builds a new MainActivity on every call and binds the Me fragment's view. A binding taken
     * from an earlier call therefore belongs to an older screen.
     */
    private fun me(): FragmentMeBinding = FragmentMeBinding.bind(openTab<MeFragment>(R.string.tab_me).second.requireView())

    /**
     * Blocks the test thread until the repository's register call returns, so the account exists
     * before any screen is opened.
     */
    private fun loginAs(name: String) = runBlocking { component.userRepository.register(name, "pw") }

    @Test
    fun feedbackNeedsTextAndReachesTheServer() {
        // The click only records a start request; launchStarted fails unless that request names
        // FeedbackActivity.
        me().btnFeedback.performClick()
        val page = launchStarted(FeedbackActivity::class.java)
        // An empty description must be refused with the empty-content message before anything is
        // sent. The single() check at the end confirms that nothing was sent.
        page.binding.tvSubmit.performClick()
        waitForText(page, "反馈内容不能为空")
        page.binding.edDescriptionYourProblem.setText("街景很清楚")
        page.binding.tvSubmit.performClick()
        // The page finishes only after the submit completes, so the test waits on isFinishing
        // instead of a fixed delay.
        waitUntil { page.isFinishing }
        assertEquals("感谢您的反馈！", toastText())
        // single() also fails if the server recorded zero entries or more than one.
        assertEquals("街景很清楚", server.feedback().single()["content"])
    }

    @Test
    fun aboutShowsTheManifestValuesAndTheIconOpensDeveloperInfo() {
        me().btnAboutUs.performClick()
        val page = launchStarted(AboutUsActivity::class.java)
        // The app name is compared with the string resource, while the version, email and filing
        // number are compared with literal texts, including their label prefixes.
        assertEquals(app.getString(R.string.app_name), page.binding.tvAppName.text.toString())
        assertEquals("V1.0.0", page.binding.tvVersion.text.toString())
        assertEquals("客服邮箱： 10000@qq.com", page.binding.tvEmail.text.toString())
        assertEquals("备案号： ICP-00000000-placeholder", page.binding.tvAppBeianNo.text.toString())
        // Tapping the icon must request DevInfoActivity; any other target makes launchStarted's
        // assertion fail.
        page.binding.appIcon.performClick()
        launchStarted(DevInfoActivity::class.java)
    }

    /**
     * Returns the text encoded in the share page's QR image, so the test checks its content rather
     * than its pixels.
     */
    private fun qrText(page: ShareAppActivity): String {
        val bitmap = (page.binding.appQrcode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies ARGB pixels row by row, using the bitmap width as the stride, which is the layout
        // that RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer thresholds the image to black and white before the reader looks for a
        // code. decode throws if none is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun shareEncodesTheDownloadAddressOrTheNameAndVersionAndSharesIt() {
        val binding = me()
        binding.btnShareApp.performClick()
        // Before background work has run, the code holds the app name and its version joined by a
        // dash.
        assertEquals("全球街景地图-V1.0.0", qrText(launchStarted(ShareAppActivity::class.java)))

        // Only after runBackgroundTasks does the share page encode the server's download page, as
        // the next assertions show.
        runBackgroundTasks()
        // Reuses the first Me screen's binding, so the second share page is opened from the same
        // fragment.
        binding.btnShareApp.performClick()
        val page = launchStarted(ShareAppActivity::class.java)
        val url = server.url() + "pages/download.html"
        assertEquals(url, qrText(page))
        page.binding.tvSubmit.performClick()
        // The share button starts a chooser, and the SEND intent it wraps is read back from
        // EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // endsWith allows the shared text to carry a prefix before the address.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url))
    }

    @Test
    fun webPagesOpenWithTheirTitleAndTheStandInAddress() {
        val binding = me()
        binding.btnCollectedList.performClick()
        val page = launchStarted(PrivacyPolicyAndUserAgreementActivity::class.java)
        assertEquals("已收集个人信息清单", page.binding.titleText.text.toString())
        // The page is a WebView, and its shadow reports the last URL it was told to load.
        assertEquals(server.url() + "pages/collected_list.html", shadowOf(page.binding.webView).lastLoadedUrl)
        // The privacy entry opens the same activity class; only the loaded page differs.
        binding.btnPrivacyPolicy.performClick()
        val privacy = launchStarted(PrivacyPolicyAndUserAgreementActivity::class.java)
        assertEquals(server.url() + "pages/privacy.html", shadowOf(privacy.binding.webView).lastLoadedUrl)
    }

    @Test
    fun buyingListsTheProductsAndThePaymentStaysUnpaid() {
        // The buyer must exist before the VIP page opens.
        loginAs("buyer")
        me().btnBuyVip.performClick()
        val vip = launchStarted(VipActivity::class.java)
        // Waits for the product list from the server, which this setup returns as three items.
        waitUntil { vip.adapter.itemCount == 3 }
        vip.binding.recyclerview.scrollToPosition(1)
        // findViewHolderForAdapterPosition returns null until row 1 has been laid out after the
        // scroll, so waitFor retries each frame.
        val row = waitFor { vip.binding.recyclerview.findViewHolderForAdapterPosition(1) }.itemView
        row.performClick()
        // Selection is applied asynchronously, so the test waits for the row's selected state and
        // then checks the adapter's index.
        waitUntil { row.isSelected }
        assertEquals(1, vip.adapter.selectedPosition)
        vip.binding.btnBuyWeixin.performClick()
        // The server leaves the order unpaid, so the page shows the unfinished-payment message.
        waitForText(vip, "支付未完成，您仍是普通用户")
        // The user must stay a non-member, and the page must stay open.
        assertFalse(isVip() || vip.isFinishing)
        vip.binding.tvVipAgreement.performClick()
        val agreement = launchStarted(PrivacyPolicyAndUserAgreementActivity::class.java)
        assertEquals(server.url() + "pages/vip_agreement.html", shadowOf(agreement.binding.webView).lastLoadedUrl)
    }

    @Test
    fun withoutProductsPayingAsksForOneAndThePayButtonsFollowTheConfig() {
        // The config is saved before the activity is built, so the Weixin button is already hidden
        // when setup finishes.
        AppConfig.saveConfig(mapOf("wxpay_enabled" to "false"))
        // Built directly with the feature extra set to NONE, skipping the Me tab.
        val vip = Robolectric.buildActivity(VipActivity::class.java, Intent().putExtra("feature", "NONE")).setup().get()
        assertEquals(View.GONE, vip.binding.btnBuyWeixin.visibility)
        // The click comes before any plan has been picked, so the page asks for one.
        vip.binding.btnBuyZhifubao.performClick()
        waitForText(vip, "请选择会员套餐")
    }

    @Test
    fun aGateSendsANonMemberToLoginAndLetsAMemberAndFreeItemsThrough() {
        val (main, _) = openTab<MeFragment>(R.string.tab_me)
        var passed = 0
        // With isVip = false, the item counts as free, so the block runs at once without any hint.
        main.ensureVipHintActivity("test", isVip = false) { passed++ }
        assertEquals(1, passed)
        // A gated call from a logged-out non-member does not run the block. It shows a hint with
        // an open-membership button instead.
        main.ensureVipHintActivity("test", "需要会员") { passed++ }
        // The hint's button leads to LoginActivity, because no user is logged in yet.
        waitForText(main, "开通会员").performClick()
        launchStarted(LoginActivity::class.java)
        assertEquals(1, passed)

        // After becomeMember, the same gate runs the block immediately.
        becomeMember()
        main.ensureVipHintActivity("test", "需要会员") { passed++ }
        assertEquals(2, passed)
        val header = me()
        // The new Me header loads the user asynchronously, so the test waits for the member label
        // before checking that the buy button is hidden.
        waitUntil { header.tvLoginNow.text.toString() == app.getString(R.string.tv_vip) }
        assertEquals(View.GONE, header.btnBuyVip.visibility)
    }
}
