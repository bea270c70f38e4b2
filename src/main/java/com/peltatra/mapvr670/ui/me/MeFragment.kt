/*
 * Drives the personal "me" screen. Each settings button opens an activity, an SDK page or the
 * exit-login dialog, and the login- and VIP-dependent views are redrawn through refreshLoginState.
 * That method is called when the view is created, when a UserInfoChanged event arrives, and from
 * the callbacks of the exit-login dialog and the VIP hint. The event bus is registered in
 * onViewCreated, so events posted before the view exists are not seen here. onResume makes the
 * status bar transparent with light icons each time the fragment resumes, and pads the root below
 * it.
 */
package com.peltatra.mapvr670.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.peltatra.mapvr670.databinding.FragmentMeBinding
import com.peltatra.mapvr670.ui.dialog.ExitLoginDialog
import com.peltatra.mapvr670.vip.ensureVipHintFragment
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.util.registerEventBus
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.DimenUtil
import unnamed.JsonHelper
import unnamed.SpHelper
import unnamed.StatusBarHelper
import unnamed.onClick
import unnamed.runWhenAttached
import unnamed.viewBinding

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment(0) {
    /**
     * Built by the viewBinding delegate with FragmentMeBinding::bind, so it depends on the
     * fragment's view already existing.
     */
    private val binding: FragmentMeBinding by viewBinding(FragmentMeBinding::bind)

    /**
     * MAIN thread mode is needed because the handler rewrites views, whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        refreshLoginState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus(this)
        binding.tvLoginNow.setOnClickListener {
            runWhenAttached {
                refreshLoginState()
            }
        }
        binding.btnFeedback.onClick {
            Intent(context, FeedbackActivity::class.java).let { startActivity(it) }
        }
        binding.btnAboutUs.onClick {
            Intent(context, AboutUsActivity::class.java).let { startActivity(it) }
        }
        binding.btnPrivacyPolicy.onClick {
            XbqSdk.openPrivacyPolicy(requireContext())
        }
        binding.btnUserAgreement.onClick {
            XbqSdk.openUserAgreement(requireContext())
        }
        binding.btnCollectedList.onClick {
            val context = requireContext()
            val intent = XbqSdk.collectedListIntentFactory(context)
            // Set because the intent is started from a plain Context rather than through the
            // fragment; the assignment replaces any flags the factory may have set.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        binding.btnSdkShareList.onClick {
            val context = requireContext()
            val intent = XbqSdk.sdkShareListIntentFactory(context)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        binding.btnShareApp.onClick {
            Intent(context, ShareAppActivity::class.java).let { startActivity(it) }
        }
        binding.btnLogoutUser.onClick {
            Intent(context, LogoutUserActivity::class.java).let { startActivity(it) }
        }
        binding.btnCancelLogin.onClick {
            // The dialog gets the fragment and a callback that redraws login state once it
            // finishes; it cannot be cancelled by back or outside taps, spans the full screen
            // width and uses the app's mask colour.
            CustomDialog.build(ExitLoginDialog(
                this
            ) {
                refreshLoginState()
            }).setCancelable(false)
                .setWidth(DimenUtil.getScreenWidth())
                .setMaskColor(ContextCompat.getColor(requireContext(), R.color.dialogMaskColor))
                .show(requireActivity())
        }
        binding.btnBuyVip.onClick {
            // The "mefragment" tag is passed through unchanged, and the callback redraws the VIP
            // and login views afterwards.
            ensureVipHintFragment("mefragment") {
                refreshLoginState()
            }
        }
        refreshLoginState()
        // Runs after refreshLoginState, so isVip() here decides the buy button's final visibility
        // over the value that method chose.
        binding.btnBuyVip.isVisible = !isVip()
    }

    /**
     * Reads login state, the stored user JSON and the VIP flags on every call. For example, a
     * logged-in user without the MAP_VR feature who is not a common VIP gets the tv_common_vip
     * text and a visible buy button.
     */
    fun refreshLoginState() {
        val isLogin = AppConfig.isLogin()
        // INVISIBLE rather than GONE keeps the two buttons' layout space, so neighbouring views
        // don't shift when the user logs out.
        binding.btnCancelLogin.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE
        binding.btnLogoutUser.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE
        if (isLogin) {
            // A missing preference, a failed parse to null or a null userName each end in an empty
            // name instead of null text.
            binding.tvUsername.text = SpHelper.of(AppConfig.spName)
                .getString(AppConfig.userInfoKey, null)
                ?.let { JsonHelper.get().fromJson(LoginVO::class.java, it) }
                ?.userName ?: ""

            // The MAP_VR feature hides the buy button even if the user is not a common VIP.
            if(AppConfig.hasVipFeature("MAP_VR")) {
                binding.btnBuyVip.isVisible = false
                binding.tvLoginNow.text = resources.getText(R.string.tv_vip)
            } else {
                binding.tvLoginNow.text = resources.getText(R.string.tv_common_vip)
                if(AppConfig.isCommonVip()){
                    binding.btnBuyVip.isVisible = false
                }else{
                    binding.btnBuyVip.isVisible = true
                }

            }
        } else {
            // When logged out, only isCommonVip decides whether the buy button shows.
            binding.tvUsername.text = resources.getText(R.string.tv_not_login)
            binding.tvLoginNow.text = resources.getText(R.string.tv_login_now)
            if(AppConfig.isCommonVip()){
                binding.btnBuyVip.isVisible = false
            }else{
                binding.btnBuyVip.isVisible = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Status bar setup; the root is padded to sit below the status bar
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        // false gives light icons, which suit the transparent bar over this screen's top area.
        bar.statusBarDarkFont(false)
        binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        bar.init()
    }
}
