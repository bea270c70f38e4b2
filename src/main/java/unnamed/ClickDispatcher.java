/*
 * Routes clicks from many screens through one View.OnClickListener. The integer type picks a
 * branch, and target is cast to the class that branch needs, so each type must be paired with a
 * target of that class or onClick throws ClassCastException. Most branches close their screen.
 * Others toggle street-view state in PlanetFragment, switch the search mode, swap the map type,
 * confirm logout, share the app or open the privacy policy. Each branch that calls Intrinsics
 * checks the cast target with it, which throws if the target is null.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.peltatra.mapvr670.ui.live.LivePlayerActivity;
import com.peltatra.mapvr670.ui.live.LivePlayerVerticalActivity;
import com.peltatra.mapvr670.ui.me.PrivacyPolicyAndUserAgreementActivity;
import com.peltatra.mapvr670.ui.planet.PlanetFragment;
import com.peltatra.mapvr670.ui.planet.SearchActivity;
import com.peltatra.mapvr670.ui.tool.AreaMeasurementActivity;
import com.peltatra.mapvr670.ui.tool.DistanceMeasurementActivity;
import com.dgssk.awsdqjdt.R;
import com.kongzue.dialogx.dialogs.PopTip;
import com.solneto.xbqpanorama.PanoramaActivity;
import com.solneto.xbqsdk.XbqSdk;
import com.solneto.xbqsdk.core.ui.XbqPicturePreviewActivity;
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity;
import com.solneto.xbqsdk.core.ui.mine.LogoutConfirmListener;
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment;
import com.solneto.xbqsdk.core.ui.mine.XbqShareAppActivity;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity;
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment;
import com.solneto.xbqsdk.net.constants.SysConfigEnum;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 14 have their own cases, and any other value
     * falls through to the TextView branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. Its runtime class is fixed by type: for example, type
     * 4 needs a SearchActivity and type 12 an XbqVipActivity.
     */
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                LivePlayerActivity livePlayerActivity = (LivePlayerActivity) target;
                int flag = LivePlayerActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(livePlayerActivity, "this$0");
                // Goes through onBackPressed, so any back handling the activity defines runs,
                // unlike the branches that call finish directly.
                livePlayerActivity.onBackPressed();
                break;
            }
            case 1: {
                LivePlayerVerticalActivity livePlayerVerticalActivity = (LivePlayerVerticalActivity) target;
                int flag = LivePlayerVerticalActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(livePlayerVerticalActivity, "this$0");
                livePlayerVerticalActivity.finish();
                break;
            }
            case 2: {
                PrivacyPolicyAndUserAgreementActivity privacyActivity = (PrivacyPolicyAndUserAgreementActivity) target;
                int flag = PrivacyPolicyAndUserAgreementActivity.flag;
                Intrinsics.checkNotNullParameter(privacyActivity, "this$0");
                privacyActivity.finish();
                break;
            }
            case 3: {
                PlanetFragment fragment = (PlanetFragment) target;
                KProperty<Object>[] properties = PlanetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Flips panoramaEnabled first, because every UI update below reads the new value.
                boolean enabled = !fragment.panoramaEnabled;
                fragment.panoramaEnabled = enabled;

                // One color, chosen by the new state, tints the icon and colors the label so the
                // two stay in step.
                int color = ContextCompat.getColor(fragment.requireContext(), enabled ? R.color.enable_click_panorama : R.color.disable_click_panorama);

                fragment.getBinding7().streetViewIcon.setImageTintList(ColorStateList.valueOf(color));

                fragment.getBinding7().streetViewText.setText(fragment.panoramaEnabled ? "开启街景" : "关闭街景");
                fragment.getBinding7().streetViewText.setTextColor(color);

                // The icon drawable is swapped as well as tinted, using the checked image while
                // enabled.
                fragment.getBinding7().streetViewIcon.setImageResource(fragment.panoramaEnabled ? R.drawable.img_jiejing_checked : R.drawable.img_jiejing);

                // The tip appears only when the flag has just been switched on and the IS_CHARGE
                // config is enabled. Switching off shows nothing.
                if (fragment.panoramaEnabled) {
                    AtomicBoolean initialized = AppConfig.initialized;
                    if (AppConfig.isConfigEnabled(SysConfigEnum.IS_CHARGE)) {
                        PopTip.show("已启用点击地图查看街景功能");
                    }
                }

                break;
            }
            case 4: {
                SearchActivity searchActivity = (SearchActivity) target;
                int flag = SearchActivity.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");

                // Search is forced out of foreign mode whenever AppConfig reports a restriction or
                // the activity disables world search. Otherwise each click toggles isForeign, so
                // false becomes true and true becomes false.
                if (AppConfig.isRestricted() || searchActivity.disableWorldSearch) {
                    searchActivity.setForeignMode(false);
                } else {
                    searchActivity.setForeignMode(!searchActivity.isForeign);
                }
                break;
            }
            case 5: {
                AreaMeasurementActivity areaMeasurementActivity = (AreaMeasurementActivity) target;
                int flag = AreaMeasurementActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(areaMeasurementActivity, "this$0");
                // Type 1 becomes 2 and any other type becomes 1, so repeated clicks alternate 2 →
                // 1 → 2 whatever the starting value.
                areaMeasurementActivity.getBdMap().setMapType(areaMeasurementActivity.getBdMap().getMapType() != 1 ? 1 : 2);
                break;
            }
            case 6: {
                DistanceMeasurementActivity distanceMeasurementActivity = (DistanceMeasurementActivity) target;
                int flag = DistanceMeasurementActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(distanceMeasurementActivity, "this$0");
                // The same toggle as the area screen: 1 becomes 2, and anything else becomes 1.
                distanceMeasurementActivity.getBdMap().setMapType(distanceMeasurementActivity.getBdMap().getMapType() != 1 ? 1 : 2);
                break;
            }
            case 7: {
                PanoramaActivity panoramaActivity = (PanoramaActivity) target;
                int flag = PanoramaActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(panoramaActivity, "this$0");
                panoramaActivity.finish();
                break;
            }
            case 8: {
                XbqPicturePreviewActivity xbqPicturePreviewActivity = (XbqPicturePreviewActivity) target;
                int flag = XbqPicturePreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(xbqPicturePreviewActivity, "this$0");
                xbqPicturePreviewActivity.finish();
                break;
            }
            case 9: {
                DevInfoActivity devInfoActivity = (DevInfoActivity) target;
                int flag = DevInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(devInfoActivity, "this$0");
                devInfoActivity.finish();
                break;
            }
            case 10: {
                XbqMineFragment mineFragment = (XbqMineFragment) target;
                int flag = XbqMineFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // A logged-out user only gets a toast. The confirmation dialog is built only for a
                // logged-in user.
                if (!AppConfig.isLoggedIn()) {
                    ToastUtils.c("请先登录");
                    break;
                } else {
                    // The positive button hands the fragment to LogoutConfirmListener. The dialog
                    // can be closed by cancelling or by the negative button, without logging out.
                    new AlertDialog.Builder(mineFragment.requireContext()).setTitle("退出提示").setMessage("是否退出登录").setPositiveButton("退出", new LogoutConfirmListener(mineFragment)).setCancelable(true).setNegativeButton("取消", new DialogCancelListener()).show();
                    break;
                }
            }
            case 11: {
                XbqShareAppActivity xbqShareAppActivity = (XbqShareAppActivity) target;
                int flag = XbqShareAppActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(xbqShareAppActivity, "this$0");
                // Sharing is delegated to ShareAppHelper with the activity passed in.
                ShareAppHelper.shareApp(xbqShareAppActivity);
                break;
            }
            case 12:
                // Handled entirely by XbqVipActivity.handleClick, with no local null check.
                XbqVipActivity.handleClick((XbqVipActivity) target);
                break;
            case 13: {
                OtherSettingActivity otherSettingActivity = (OtherSettingActivity) target;
                int flag = OtherSettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(otherSettingActivity, "this$0");
                otherSettingActivity.finish();
                break;
            }
            case 14: {
                PrivacyDialogFragment privacyDialogFragment = (PrivacyDialogFragment) target;
                int flag = PrivacyDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(privacyDialogFragment, "this$0");
                // Dismissal is requested before the optional clickCallback runs. When
                // clickCallback is null, the click only dismisses.
                privacyDialogFragment.dismiss();
                Function0<Unit> callback = privacyDialogFragment.clickCallback;
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            }
            // Fallback for every unlisted type. The target must be a TextView, whose context is
            // used to open the privacy policy through XbqSdk.
            default: {
                TextView textView = (TextView) target;
                Intrinsics.checkNotNullParameter(textView, "$tv");
                String appId = XbqSdk.appId;
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "tv.context");
                XbqSdk.openPrivacyPolicy(context);
                break;
            }
        }
    }
}
