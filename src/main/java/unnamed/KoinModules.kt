/*
 * Declares the app's Koin singletons in one module and exposes it as the list all. Each single is
 * built once per container, and get() resolves its arguments from that same container. The Context
 * these definitions ask for must therefore be registered before any of them is resolved.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.zalnovex.aianywhere.db.db.HistoryCalculatorDatabase
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin definitions, loaded by the Application at start. */
object KoinModules {

    /** The file of the chat history database. */
    const val DATABASE_NAME = "history_chat.db"

    private val appModule = module {
        single { PrefsManager(get<Context>()) }
        single { AppContainer() }
        // The type of the second get() is inferred from AppService's constructor parameter.
        single { AppService(get<Context>(), get()) }
        single { AppViewModel() }
        single { RewardAdsHelper(get()) }
        single { FrameAdsLoader() }
        single { NativeAdsHelper() }
        single { AdmobNativeAds() }
        single { BannerAdLoader() }
        single<HistoryCalculatorDatabase> {
            Room.databaseBuilder(get<Context>(), HistoryCalculatorDatabase::class.java, DATABASE_NAME).build()
        }
        single { MessageDao() }
        single { RewardAdsUtils() }
    }

    @JvmField
    val all: List<Module> = listOf(appModule)
}
