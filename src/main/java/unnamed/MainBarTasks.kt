package unnamed

import android.content.res.Configuration
import android.graphics.Point
import com.zalnovex.aianywhere.ui.services.pref.AppPref
import com.zalnovex.aichat.chatbot.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/** First values of the bar: its menu (the three tools and the OCR language), collapsed, shown. */
class MainBarInitTask(
    private val viewModel: MainBarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = OcrRepositoryHolder.context
        viewModel.menuEvents.value = listOf(
            ExpandMenuItem(MainBarViewModel.KEY_CROP, context.getString(R.string.allows_you_to_crop_images_before_sending_them), false, R.drawable.ic_crop_rotate_br),
            ExpandMenuItem(MainBarViewModel.KEY_CHAT, context.getString(R.string.opens_a_chat_window_to_communicate_with_the_ai), false, R.drawable.ic_multi_bubble),
            ExpandMenuItem(MainBarViewModel.KEY_HOME, context.getString(R.string.likely_takes_you_back_to_the_main_screen_of_the_app), false, R.drawable.ic_home_alt),
            ExpandMenuItem(MainBarViewModel.KEY_LANGUAGE, OcrSettings.lang, false, R.drawable.ic_expand_menu),
        )
        viewModel.expandState.value = false
        viewModel.toolsState.value = true
        viewModel.visibilityState.value = true
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        viewModel.themeEvents.value = nightMode == Configuration.UI_MODE_NIGHT_YES
    }
}

/** Follows the overlay's state for as long as the bar lives. */
class MainBarRefreshTask(
    private val viewModel: MainBarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FloatingState.flow.collect { state ->
            viewModel.barEvents.value = state
            // The bar must not be in the captured picture.
            viewModel.visibilityState.value = state !== BusyState
            viewModel.toolsState.value = state === IdleState
            if (state === OpenState) viewModel.menuState.value = false
        }
    }
}

/** Loads the default preferences (the overlay settings) off the main thread. */
class MainBarWarmUpTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { AppPreferences.getDefault().all }
    }
}

/** The bar shows: nothing is open over the screen. */
class MainBarSyncTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FloatingState.setState(IdleState)
    }
}

/** Makes the folder of the Tesseract language data (tesseract/tessdata in the app's files). */
class MainBarPrefetchTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val root = TesseractHolder.context.getExternalFilesDir(null) ?: TesseractHolder.context.filesDir
            File(root, "tesseract/tessdata").mkdirs()
        }
    }
}

/** Saves where the bar came to rest, for the next start (pref_restore_main_bar_position). */
class MainBarUpdateTask(
    private val position: Point,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppPref.mainBarPosition = position
    }
}
