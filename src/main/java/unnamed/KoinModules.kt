package unnamed

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin definitions, loaded by the Application at start. */
object KoinModules {

    private val appModule = module {
        single { PrefsManager(get<Context>()) }
        single { AppContainer() }
    }

    @JvmField
    val all: List<Module> = listOf(appModule)
}
