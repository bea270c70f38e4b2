/*
 * Acts as the single dependency container. It builds one Retrofit client on first use, lazily
 * creates the API interfaces, the user repository and the panorama helper, and fills each screen's
 * fields in that screen's inject method. Every listener casts the component it receives to its own
 * injector interface, so this class must implement each of those interfaces. Shared services are
 * made once per component, while map bridges, search objects and adapters are made new for each
 * screen.
 */
package unnamed

import android.app.Application
import com.peltatra.mapvr670.ui.WelcomeActivity
import com.peltatra.mapvr670.ui.loginregister.LoginActivity
import com.peltatra.mapvr670.ui.loginregister.RegisterActivity
import com.peltatra.mapvr670.ui.me.AboutUsActivity
import com.peltatra.mapvr670.ui.me.FeedbackActivity
import com.peltatra.mapvr670.ui.me.LogoutUserActivity
import com.peltatra.mapvr670.ui.me.ShareAppActivity
import com.peltatra.mapvr670.ui.me.PrivacyPolicyAndUserAgreementActivity
import com.peltatra.mapvr670.ui.demostic.DemosticFragment
import com.peltatra.mapvr670.ui.demostic.ViewClassifyFragment
import com.peltatra.mapvr670.ui.foreign.CountryListActivity
import com.peltatra.mapvr670.ui.foreign.ForeignCountryScenicActivity
import com.peltatra.mapvr670.ui.foreign.ForeignFragment
import com.peltatra.mapvr670.ui.foreign.SearchScenicActivity
import com.peltatra.mapvr670.ui.live.LiveFragment
import com.peltatra.mapvr670.ui.live.LivePlayerVerticalActivity
import com.peltatra.mapvr670.ui.live.SearchLiveActivity
import com.peltatra.mapvr670.ui.tool.AreaMeasurementActivity
import com.peltatra.mapvr670.ui.tool.DistanceMeasurementActivity
import com.peltatra.mapvr670.ui.tool.CesuActivity
import com.peltatra.mapvr670.ui.tool.LuopanActivity
import com.peltatra.mapvr670.ui.planet.AdminCodeAdapter
import com.peltatra.mapvr670.ui.planet.PlanetFragment
import com.peltatra.mapvr670.ui.planet.SearchActivity
import com.peltatra.mapvr670.ui.planet.SearchResultActivity
import com.peltatra.mapvr670.vip.VipActivity
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.bdsearch.BaiduSearch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one component: it makes the services and sets the @Inject fields of every screen the
 * Hilt_* classes hand it.
 */
class AppComponent(val application: Application) : WelcomeActivityInjector, LoginActivityInjector,
    RegisterActivityInjector, LogoutUserActivityInjector, MeFragmentInjector, VipActivityInjector,
    PrivacyPolicyAndUserAgreementActivityInjector, FeedbackActivityInjector, AboutUsActivityInjector,
    LiveFragmentInjector, SearchLiveActivityInjector, LivePlayerVerticalActivityInjector,
    ToolFragmentInjector, AreaMeasurementActivityInjector, DistanceMeasurementActivityInjector,
    CesuActivityInjector, LuopanActivityInjector,
    PlanetFragmentInjector,
    SearchActivityInjector, SearchResultActivityInjector,
    DemosticFragmentInjector, ViewClassifyFragmentInjector, ForeignFragmentInjector, CountryListActivityInjector,
    ForeignCountryScenicActivityInjector, SearchScenicActivityInjector,
    ShareAppActivityInjector {

    /**
     * Being lazy, the client reads the base URL only once, when the first API is created; a stored
     * base URL changed after that does not reach this client.
     */
    private val retrofit: Retrofit by lazy {
        // The interceptor checks the login state on every request, so logging in or out applies
        // without rebuilding the client, and with no token no Authorization header is sent.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (AppConfig.isLogin()) {
                // For a stored token abc, the header reads "Bearer abc".
                request.header("Authorization", "Bearer ${AppConfig.token}")
            }
            chain.proceed(request.build())
        }.build()
        Retrofit.Builder().baseUrl(AppConfig.apiBaseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(JsonHelper.get().gson)).build()
    }

    /**
     * Each API is created once from the shared Retrofit on first access and then reused by every
     * screen that receives it.
     */
    val commonApi: CommonApi by lazy { retrofit.create(CommonApi::class.java) }

    /**
     * The repository wraps the user API, and all four screens that receive it get this same
     * instance.
     */
    val userRepository by lazy { UserRepository(retrofit.create(UserApi::class.java)) }

    val mapVRApi: MapVRApi by lazy { retrofit.create(MapVRApi::class.java) }

    /**
     * One PanoramaUtils, built from the application, is shared by every screen that receives it.
     */
    val panoramaUtils by lazy { PanoramaUtils(application) }

    override fun injectWelcomeActivity(activity: WelcomeActivity) {
        activity.userRepository = userRepository
    }

    override fun injectLoginActivity(activity: LoginActivity) {
        activity.userRepository = userRepository
    }

    override fun injectRegisterActivity(activity: RegisterActivity) {
        activity.userRepository = userRepository
    }

    override fun injectLogoutUserActivity(activity: LogoutUserActivity) {
        activity.userRepository = userRepository
    }

    /**
     * Empty inject methods only satisfy their injector interfaces and set nothing.
     */
    override fun injectMeFragment() {
    }

    override fun injectVipActivity(activity: VipActivity) {
        // VipActivity's field is spelled commonapi and receives the same commonApi instance that
        // FeedbackActivity gets.
        activity.commonapi = commonApi
    }

    override fun injectPrivacyPolicyAndUserAgreementActivity(activity: PrivacyPolicyAndUserAgreementActivity) {
    }

    override fun injectFeedbackActivity(activity: FeedbackActivity) {
        activity.commonApi = commonApi
    }

    override fun injectAboutUsActivity(activity: AboutUsActivity) {
    }

    override fun injectShareAppActivity(activity: ShareAppActivity) {
    }

    override fun injectLiveFragment(fragment: LiveFragment) {
        fragment.mapVRApi = mapVRApi
    }

    override fun injectSearchLiveActivity(activity: SearchLiveActivity) {
        activity.mapVRApi = mapVRApi
    }

    override fun injectLivePlayerVerticalActivity(activity: LivePlayerVerticalActivity) {
    }

    override fun injectToolFragment() {
    }

    override fun injectAreaMeasurementActivity(activity: AreaMeasurementActivity) {
    }

    override fun injectDistanceMeasurementActivity(activity: DistanceMeasurementActivity) {
    }

    override fun injectCesuActivity(activity: CesuActivity) {
    }

    override fun injectLuopanActivity(activity: LuopanActivity) {
    }

    /** Each screen gets its own bridge: it belongs to that screen's page. */
    override fun injectPlanetFragment(fragment: PlanetFragment) {
        fragment.panoramaUtils = panoramaUtils
        fragment.map3DBridge = XbqMap3DBridge()
    }

    override fun injectSearchActivity(activity: SearchActivity) {
        // A new search object with its own world-search backend and a new adapter are made for
        // each activity, so separate instances share no search or list state.
        activity.baiduSearch = BaiduSearch(BaiduWorldSearch())
        activity.adminAdapter = AdminCodeAdapter()
    }

    override fun injectSearchResultActivity(activity: SearchResultActivity) {
        // As for the planet fragment, the bridge is new for each activity, while panoramaUtils is
        // the shared one.
        activity.map3DBridge = XbqMap3DBridge()
        activity.panoramaUtils = panoramaUtils
    }

    override fun injectDemosticFragment(fragment: DemosticFragment) {
    }

    override fun injectViewClassifyFragment(fragment: ViewClassifyFragment) {
        // Screens that list scenic spots get both the shared map API and the shared panorama
        // helper.
        fragment.mapVRApi = mapVRApi
        fragment.panoramaUtils = panoramaUtils
    }

    override fun injectForeignFragment(fragment: ForeignFragment) {
        fragment.mapVRApi = mapVRApi
        fragment.panoramaUtils = panoramaUtils
    }

    override fun injectCountryListActivity(activity: CountryListActivity) {
        activity.mapVRApi = mapVRApi
    }

    override fun injectForeignCountryScenicActivity(activity: ForeignCountryScenicActivity) {
        activity.mapVRApi = mapVRApi
        activity.panoramaUtils = panoramaUtils
    }

    override fun injectSearchScenicActivity(activity: SearchScenicActivity) {
        activity.mapVRApi = mapVRApi
        activity.panoramaUtils = panoramaUtils
    }
}
