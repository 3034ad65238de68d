package unnamed

import android.app.Application
import android.content.Context
import org.koin.core.module.Module

/** Module declarations made for a target object; 9 declares the Application as the Android context. */
class AppLambda(private val target: Any, private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            9 -> {
                val application = target as Application
                module.single<Application> { application }
                module.single<Context> { application }
            }
        }
    }
}
