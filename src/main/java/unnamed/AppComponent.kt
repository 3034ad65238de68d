package unnamed

import org.koin.java.KoinJavaComponent

/** The app container, reachable from any object of the app (view models, dialogs, views). */
fun Any.appComponent(): AppContainer = KoinJavaComponent.get(AppContainer::class.java)
