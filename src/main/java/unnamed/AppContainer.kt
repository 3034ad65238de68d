package unnamed

import com.zalnovex.aianywhere.db.db.HistoryCalculatorDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The app-wide objects screens reach through getDiComponent(): each is taken from Koin the first
 * time it is used.
 */
class AppContainer : KoinComponent {
    val prefsManager: PrefsManager by inject()
    val database: HistoryCalculatorDatabase by inject()
    val appService: AppService by inject()
    val appViewModel: AppViewModel by inject()
    val rewardAdsHelper: RewardAdsHelper by inject()

    // ads: the frame ad loader and the native/banner helpers it reaches through this container
    val frameAdsLoader: FrameAdsLoader by inject()
    val nativeAdsHelper: Lazy<NativeAdsHelper> = inject()
    val admobNativeAds: Lazy<AdmobNativeAds> = inject()
    val bannerAdLoader: Lazy<BannerAdLoader> = inject()
    // floating service
    val serviceState: ServiceState by lazy { ServiceState(prefsManager) }
    // chat: the open conversation and its send path
    val messageDao: MessageDao by inject()
    // rewarded ads of the chat-credit and add-prompt screens
    @JvmField val rewardAds: Lazy<RewardAdsUtils> = inject()
}
