@file:JvmName("AndroidUtils")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only acts when some view holds focus; with no focused view the keyboard is left as is.
 */
fun FragmentActivity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    currentFocus?.let {
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * Checks if the network is available.
 *
 * @return true if the network is available, false otherwise.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    // A null activeNetworkInfo means no default network; a connection still being set up also
    // counts as available.
    return networkInfo != null && networkInfo.isConnectedOrConnecting
}

// Hàm mở Activity với Intent có Extras được xây dựng bằng DSL
fun Context.startActivityWithExtras(targetActivity: Class<*>, extras: Bundle.() -> Unit) {
    val intent = Intent(this, targetActivity)
    // Sử dụng bundle DSL để thêm extras
    val bundle = Bundle().apply(extras)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.startNewTask(targetActivity: Class<*>) {
    val intent = Intent(this, targetActivity).apply {
        // CLEAR_TASK only works together with NEW_TASK; the existing task is cleared, so Back does
        // not return to the previous screens.
        flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The started activity gets a non-null but empty extras bundle.
        putExtras(Bundle())
    }
    startActivity(intent)
}

// Hàm mở Activity và xóa tất cả task cũ bằng Intent.FLAG_ACTIVITY_CLEAR_TASK, với extras DSL
fun Context.startNewTaskWithExtras(
    targetActivity: Class<*>,
    extras: Bundle.() -> Unit
) {
    val intent = Intent(this, targetActivity).apply {
        // Thêm extras sử dụng DSL Bundle
        val bundle = Bundle().apply(extras)
        putExtras(bundle)
        flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)

    }
    startActivity(intent)
}

// Hàm mở Activity và xóa tất cả task cũ với extras mặc định
fun Context.startNewTaskDefault(targetActivity: Class<*>) {
    startNewTaskWithExtras(targetActivity) {
        // Every activity started this way gets this one fixed string extra.
        putString("A", "B")
    }
}


fun scrollToView(nestedScrollView: NestedScrollView, view: View) {
    // Posting defers the measurement until after layout, so the screen positions are current.
    nestedScrollView.post {
        val scrollViewLocation = IntArray(2)
        nestedScrollView.getLocationOnScreen(scrollViewLocation)

        val targetViewLocation = IntArray(2)
        view.getLocationOnScreen(targetViewLocation)

        // Offset of the target below the scroll view's top, e.g. target at y=900 and scroll view
        // at y=200 scrolls 700 px further from the current scrollY.
        val scrollY = targetViewLocation[1] - scrollViewLocation[1]
        nestedScrollView.scrollTo(0, nestedScrollView.scrollY + scrollY)
    }
}


// Hàm tiện ích để gán chuỗi đậm cho TextView
fun setBoldPrefixText(view: TextView, boldPart: String, normalPart: String) {
    // Only boldPart is bolded; the space and normalPart stay regular. For example, "Total:" and
    // "5" give "Total: 5" with indices 0 to 6 bold.
    val formattedText = "$boldPart $normalPart"
    val spannableString = SpannableString(formattedText)


    val boldSpan = StyleSpan(Typeface.BOLD)
    spannableString.setSpan(boldSpan, 0, boldPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


    view.text = spannableString
}


fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}
/**
 * Sets a click listener on the view that debounces clicks using [debounceTime].
 *
 * @param debounceTime     The debounce interval in milliseconds.
 * @param action           The lambda expression to execute when a click is accepted.
 */
fun View.setDebouncedClickListener(
    debounceTime: Long,
    action: (View) -> Unit
) {

    // Each call creates its own state, so the interval applies per listener and is not shared
    // between views.
    val state = DebounceState()

    setOnClickListener(DebouncedClickListener(state, debounceTime, action))
}

/**
 * Chuyển đổi giữa chế độ status bar translucent/non-translucent.
 */
fun Activity.setTranslucentStatus(on: Boolean) {

    val win: Window = window
    val winParams: WindowManager.LayoutParams = win.attributes
    val bits: Int = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        winParams.flags = winParams.flags and bits.inv()
    }
    win.attributes = winParams
}

// Map to keep track of the last run time per key
val lastLogTimes = HashMap<String, Long>()

/**
 * Shows the message key as a toast at most once every 15 seconds.
 *
 * @param key A unique identifier for the request.
 */
fun logThrottled15s(context: Context,key: String) {
    val currentTime = System.currentTimeMillis()
    val lastLogTime = lastLogTimes[key]

    // Run if it's the first time or if more than 15 seconds have passed since the last run
    if (lastLogTime == null || currentTime - lastLogTime > 15_000) {
        // A new scope on every call, not tied to the caller's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(context, key, Toast.LENGTH_SHORT).show()
        }

        // Stored when the toast is posted, so repeats within the window show nothing.
        lastLogTimes[key] = currentTime
    }

}

/**
 * Shows the message key as a toast at most once every 30 seconds.
 *
 * @param key A unique identifier for the request.
 */
fun logThrottled30s(context: Context,key: String) {
    val currentTime = System.currentTimeMillis()

    val lastLogTime = lastLogTimes[key]

    // Run if it's the first time or if more than 30 seconds have passed since the last run
    if (lastLogTime == null || currentTime - lastLogTime > 30_000) {
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(context, key, Toast.LENGTH_SHORT).show()
        }



        lastLogTimes[key] = currentTime
    }
}
