/*
 * Base screen for the app's activities: it applies the saved language before resources load, draws
 * content behind a transparent status bar, inflates the subclass's binding and then calls the
 * subclass hooks in a fixed order. On every resume it tops up usage counters in shared preferences
 * once per calendar day, sends each retention analytics milestone once, reloads the remote app
 * config and counts visits toward a review prompt. A lazily built container supplies most of the
 * preferences these steps read and write. Shared AppConfigHolder flags link the sale-dialog gate
 * to the method that shows the dialog.
 */
package unnamed

import com.google.gson.Gson
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zalnovex.aianywhere.AIAnywhereApplication
import com.zalnovex.aianywhere.datas.models.AppConfigModel
import com.zalnovex.aianywhere.ui.activities.ChatActivity
import com.zalnovex.aianywhere.ui.activities.MainActivity
import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetViewRewardAds
import com.zalnovex.aianywhere.ui.dialogs.DialogLoading
import com.zalnovex.aianywhere.ui.dialogs.DialogReviewApp
import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase
import com.zalnovex.aianywhere.utils.noti.InternetBroadcastReceiver
import com.zalnovex.aichat.chatbot.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.random.Random
import kotlin.reflect.KClass
import org.joda.time.DateTime
import androidx.viewbinding.ViewBinding
import androidx.appcompat.app.AppCompatActivity

/**
 * Subclasses supply only inflateBinding. The view model type arrives as a KClass so ViewModelLazy
 * can resolve it against this activity's store and default factory on first access.
 */
abstract class BaseActivity(viewModelClass: KClass<CategoryHost>) : AppCompatActivity() {

    private val timer: Timer = Timer()

    private lateinit var binding: ViewBinding

    /**
     * Handler bound to the main looper, exposed as a plain field so Java callers can post UI work
     * without a getter.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    lateinit var consentManager: ConsentManager
    lateinit var internetBroadcastReceiver: InternetBroadcastReceiver

    /**
     * Built on first access, which happens in attachBaseContext before onCreate, so it cannot rely
     * on anything onCreate sets up.
     */
    @get:JvmName("lazyDiComponent") private val diComponent: AppContainer by lazy {
        AnalyticsTrackerKt.getTrackingPrefs()
    }

    @get:JvmName("lazyViewModel") private val viewModel: CategoryHost by ViewModelLazy(
        viewModelClass,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Launchers are registered in field initializers because registration must happen before the
     * activity is started. The overlay result is handed to PermissionResultHandler with 0 as its
     * second argument.
     */
    private val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            PermissionResultHandler(this, 0).onActivityResult(it)
        }

    /**
     * Public so other code can launch a settings screen. Its result goes to
     * PermissionResultHandler with 1 as the second argument.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        PermissionResultHandler(this, 1).onActivityResult(it)
    }

    /**
     * The binding is inflated and set as content before the init hooks, so subclasses can call
     * getBinding() from initViews onward. The consent manager is also assigned before the hooks,
     * so they may read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout-fullscreen and layout-stable flags let content draw behind the status bar,
        // which is then made transparent.
        setTranslucentStatus(true)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setTranslucentStatus(false)
        window.statusBarColor = Color.TRANSPARENT
        // preInit is the only hook that runs before the binding exists.
        preInit()
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        consentManager = ConsentManager.getInstance(applicationContext)
        DialogSaleInAppPurchase()
        initViews()
        initListeners()
        initData()
        initLayout()
        // A subclass that overrides observeServiceState replaces the preference observer wired by
        // the default implementation.
        observeServiceState()
        viewModel.failureState.observe(this) { isConnected ->
        }
        // The receiver registered here is unregistered in onDestroy. The two calls must stay
        // paired, because unregistering a receiver that was never registered throws.
        internetBroadcastReceiver = InternetBroadcastReceiver()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(internetBroadcastReceiver, intentFilter)
    }

    /**
     * Each subclass returns its own inflated binding, and its root becomes the content view.
     */
    abstract fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(internetBroadcastReceiver)
    }

    /**
     * Runs on every return to the screen, so each block guards itself with stored keys to act at
     * most once per day or once per milestone.
     */
    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()

        // đến ngày thứ 2 trở đi thì cộng thêm các kịch bản tăng lượt chat

        val currentTimeMillis = System.currentTimeMillis()

        // Stored as epoch millis. A missing value reads as 0, whose date cannot equal today, so
        // the first resume counts as a new day.
        val lastAccessedTime = diComponent.prefsManager.sharedPreferences.getLong("last_accessed_data_key_2", 0L)

        // Days are compared as yyyy-MM-dd strings in the default time zone. Visits at 23:59 and
        // 00:01 therefore count as different days, while visits 20 hours apart on the same date do
        // not.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(currentTimeMillis))
        val lastDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(lastAccessedTime))

        if (today != lastDay) {
            // Requires the clock to have moved forward. If the device date is set back, the
            // top-ups are skipped and the timestamp stays unchanged.
            if (currentTimeMillis > lastAccessedTime) {
                // Công việc của chúng ta chỉ là nếu đến ngày 2, 3,... thì chúng ta cộng thêm vào

                // kịch bản cộng lượt cho lượt chat trong cuộc trò chuyện
                val countPlusEveryDayChat = diComponent.prefsManager.credits
                // Raises credits to the daily floor rather than adding to them: with a floor of 5,
                // a balance of 2 becomes 5 and a balance of 7 stays 7.
                if (countPlusEveryDayChat < RemoteConfigKeys.INSTANCE.plusEveryDayChat) {
                    diComponent.prefsManager.setCredits(
                        RemoteConfigKeys.INSTANCE.plusEveryDayChat
                    )
                }

                // kịch bản cộng lượt cho câu hỏi tìm hiểu file PDF
                val countUpQuestionWithFilePDF = diComponent.prefsManager.sharedPreferences
                    .getInt("count_up_file_pdf", RemoteConfigKeys.INSTANCE.plusEveryDayUpPdf)
                // A missing key reads as the floor itself, so nothing is written until the counter
                // has been stored once and then dropped below it.
                if (countUpQuestionWithFilePDF < RemoteConfigKeys.INSTANCE.plusEveryDayUpPdf) {
                    diComponent.prefsManager.sharedPreferences.edit {
                        putInt("count_up_file_pdf", RemoteConfigKeys.INSTANCE.plusEveryDayUpPdf)
                    }
                }

                // kịch bản cộng lượt tìm hiểu nội dung web
                val countChatWeb = diComponent.prefsManager.sharedPreferences
                    .getInt("count_chat_web", RemoteConfigKeys.INSTANCE.plusEveryDayChatWeb)
                if (countChatWeb < RemoteConfigKeys.INSTANCE.plusEveryDayChatWeb) {
                    diComponent.prefsManager.sharedPreferences.edit {
                        putInt("count_chat_web", RemoteConfigKeys.INSTANCE.plusEveryDayChatWeb)
                    }
                }

                // sau khi cộng thêm xong thì mới cập nhật lại lastAccessedTime này của hôm nay
                diComponent.prefsManager.sharedPreferences.edit {
                    // Saving the current time here is what limits the block above to one run per
                    // calendar day.
                    putLong("last_accessed_data_key_2", System.currentTimeMillis())
                }

                // tăng thêm số ngày sử dụng
                val countToShowSale = diComponent.prefsManager.sharedPreferences
                    .getInt("key_count_day_use_for_power_user", 0) + 1
                // Counts distinct calendar days of use, not launches. The count keeps growing past
                // the threshold.
                diComponent.prefsManager.sharedPreferences.edit {
                    putInt("key_count_day_use_for_power_user", countToShowSale)
                }

                // khi đạt được số lượng ngày sử dụng thì chúng ta cho hiện dialog sale
                if (diComponent.prefsManager.sharedPreferences.getInt("key_count_day_use_for_power_user", 0)
                    >= RemoteConfigKeys.INSTANCE.countPowerUserDayUse
                ) {
                    // With countPowerUserDayUse at 3, the flag is set on the third new day and set
                    // again on each new day after it.
                    diComponent.prefsManager.setShowSaleDialog(true)
                }
            }
        }

        // tracking retention day, Trong Retention Day, bạn sẽ theo dõi số ngày người dùng quay lại ứng dụng của bạn sau lần đầu tiên họ mở nó.
        val application = this.application as AIAnywhereApplication

        // The first-open time is stored on the first resume, and no retention event fires on that
        // resume. Later resumes measure whole days since that time.
        val firstOpenTime = AnalyticsTrackerKt.getTrackingPrefs().prefsManager.sharedPreferences
            .getLong("key_first_time_open_app", 0L)

        if (firstOpenTime == 0L) {
            AnalyticsTrackerKt.getTrackingPrefs().prefsManager.sharedPreferences.edit {
                putLong("key_first_time_open_app", System.currentTimeMillis())
            }
        } else {
            val today = DateTime()
            val firstDay = DateTime(firstOpenTime)

            // The else-if ladder fires only the highest milestone reached. A user who first
            // returns on day 8 sends only the day-7 event, and as time moves forward the skipped
            // day-1 and day-3 events are not sent later.
            val diffDays = AnalyticsTrackerKt.countDaysBetween(firstDay, today)

            // Logic kiểm tra điều kiện
            if (diffDays >= 30) {
                // Each milestone has its own sent flag, written after its events, so repeated
                // resumes within the same range do not resend it.
                if (!diComponent.prefsManager.sharedPreferences.getBoolean("event_retention_day30_sent", false)) {
                    AdjustLifecycleCallbacks(application)
                    Log.d("AdjustLifecycleCallbacks", "trackEventUserRetentionDay30")
                    AnalyticsLogger.logEvent("adr_retention_day_30")
                    val adj30 = AdjustEvent(application.getString(R.string.key_adjust_retention_day_30))
                    Adjust.trackEvent(adj30)
                    diComponent.prefsManager.sharedPreferences.putBooleanPref("event_retention_day30_sent", true)
                }
            } else if (diffDays >= 20) {
                if (!diComponent.prefsManager.sharedPreferences.getBoolean("event_retention_day20_sent", false)) {
                    AdjustLifecycleCallbacks(application)
                    Log.d("AdjustLifecycleCallbacks", "trackEventUserRetentionDay20")
                    AnalyticsLogger.logEvent("adr_retention_day_20")
                    val adj20 = AdjustEvent(application.getString(R.string.key_adjust_retention_day_20))
                    Adjust.trackEvent(adj20)
                    diComponent.prefsManager.sharedPreferences.putBooleanPref("event_retention_day20_sent", true)
                }
            } else if (diffDays >= 14) {
                if (!diComponent.prefsManager.sharedPreferences.getBoolean("event_retention_day14_sent", false)) {
                    AdjustLifecycleCallbacks(application)
                    Log.d("AdjustLifecycleCallbacks", "trackEventUserRetentionDay14")
                    AnalyticsLogger.logEvent("adr_retention_day_14")
                    val adj14 = AdjustEvent(application.getString(R.string.key_adjust_retention_day_14))
                    Adjust.trackEvent(adj14)
                    diComponent.prefsManager.sharedPreferences.putBooleanPref("event_retention_day14_sent", true)
                }
            } else if (diffDays >= 7) {
                if (!diComponent.prefsManager.sharedPreferences.getBoolean("event_retention_day7_sent", false)) {
                    AdjustLifecycleCallbacks(application)
                    Log.d("AdjustLifecycleCallbacks", "trackEventUserRetentionDay7")
                    AnalyticsLogger.logEvent("adr_retention_day_7")
                    val adj7 = AdjustEvent(application.getString(R.string.key_adjust_retention_day_7))
                    Adjust.trackEvent(adj7)
                    diComponent.prefsManager.sharedPreferences.putBooleanPref("event_retention_day7_sent", true)
                }
            } else if (diffDays >= 3) {
                if (!diComponent.prefsManager.sharedPreferences.getBoolean("event_retention_day3_sent", false)) {
                    AdjustLifecycleCallbacks(application)
                    Log.d("AdjustLifecycleCallbacks", "trackEventUserRetentionDay3")
                    AnalyticsLogger.logEvent("adr_retention_day_3")
                    val adj3 = AdjustEvent(application.getString(R.string.key_adjust_retention_day_3))
                    Adjust.trackEvent(adj3)
                    diComponent.prefsManager.sharedPreferences.putBooleanPref("event_retention_day3_sent", true)
                }
            } else if (diffDays >= 1) {
                if (!diComponent.prefsManager.sharedPreferences.getBoolean("event_retention_day1_sent", false)) {
                    AdjustLifecycleCallbacks(application)
                    Log.d("AdjustLifecycleCallbacks", "trackEventUserRetentionDay1")
                    AnalyticsLogger.logEvent("adr_retention_day_1")
                    val adj = AdjustEvent(application.getString(R.string.key_adjust_retention_day_1))
                    Adjust.trackEvent(adj)
                    diComponent.prefsManager.sharedPreferences.putBooleanPref("event_retention_day1_sent", true)
                }
            }
        }

        // The remote JSON is parsed on every resume and replaces the shared
        // AppConfigHolder.config. When the string is empty, the previous config stays in place.
        if (RemoteConfigKeys.INSTANCE.appConfigAndroid.isNotEmpty()) {
            val model = Gson().fromJson(RemoteConfigKeys.INSTANCE.appConfigAndroid, AppConfigModel::class.java)
            AppConfigHolder.config = model
        }

        // kịch bản này chỉ gọi ở 2 màn MainActivity và ChatActivity
        if (!diComponent.prefsManager.sharedPreferences.getBoolean("key_is_sent_review_app", false)) {
            // Counts resumes of these two screens only, and only until the review-sent flag is
            // set.
            if (this is MainActivity || this is ChatActivity) {
                // Tăng số lần hiển thị dialog review app + 1 lần
                val countShowReviewApp = diComponent.prefsManager.sharedPreferences
                    .getInt("key_count_show_review_app", 0) + 1
                diComponent.prefsManager.sharedPreferences.edit {
                    putInt("key_count_show_review_app", countShowReviewApp)
                }

                // bây h chúng ta sẽ check số lần hiển thị review của chúng ta
                if (diComponent.prefsManager.sharedPreferences.getInt("key_count_show_review_app", 0) % 50 == 10) {
                    // The dialog opens when the count modulo 50 is 10, that is on the 10th, 60th,
                    // 110th qualifying resume and so on.
                    val dialogReviewApp = DialogReviewApp()
                    dialogReviewApp.show(supportFragmentManager, dialogReviewApp.tag)
                }
            }
        }

        // đầu tiên, random chuỗi được hiển thị ở cả title và content bên trong notification local là 1 trong 5 chuỗi này
        val randomIndex = Random.nextInt(0, 5)

        // nextInt(0, 5) yields 0 to 4, and the same index picks both strings, so the title and
        // content come from matching variants.
        val titleRes = when (randomIndex) {
            0 -> R.string.congratulations_a_new_milestone
            1 -> R.string.congratulations_a_new_milestone_1
            2 -> R.string.congratulations_a_new_milestone_2
            3 -> R.string.congratulations_a_new_milestone_3
            4 -> R.string.congratulations_a_new_milestone_4
            else -> R.string.congratulations_a_new_milestone
        }

        val contentRes = when (randomIndex) {
            0 -> R.string.a_special_discount_package_is_available_for_you_for_30_minutes_click_now
            1 -> R.string.a_special_discount_package_is_available_for_you_for_30_minutes_click_now_1
            2 -> R.string.a_special_discount_package_is_available_for_you_for_30_minutes_click_now_2
            3 -> R.string.a_special_discount_package_is_available_for_you_for_30_minutes_click_now_3
            4 -> R.string.a_special_discount_package_is_available_for_you_for_30_minutes_click_now_4
            else -> R.string.a_special_discount_package_is_available_for_you_for_30_minutes_click_now
        }

        // A new pair is chosen on every resume and overwrites the pair stored under these keys.
        diComponent.prefsManager.sharedPreferences.edit {
            putString("key_noti_title_sale_20minute",
                getString(titleRes)
            )
        }

        diComponent.prefsManager.sharedPreferences.edit {
            putString("key_noti_content_sale_20minute",
                getString(contentRes)
            )
        }

        val title = diComponent.prefsManager.sharedPreferences.getString(
            "key_noti_title_sale_20minute", "") ?: ""

        val content = diComponent.prefsManager.sharedPreferences.getString(
            "key_noti_content_sale_20minute", "") ?: ""
    }

    /**
     * Final, so subclasses cannot bypass the locale wrap. This runs before onCreate, and it
     * triggers the first build of diComponent.
     */
    final override fun attachBaseContext(newBase: Context) {
        val language = diComponent.prefsManager.language
        val context = wrapLocale(newBase, language)
        super.attachBaseContext(context)
    }

    /**
     * Also changes the process-wide default Locale, so the date formatting in onResume follows the
     * chosen language. The returned context carries that locale for resource lookups.
     */
    private fun wrapLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config: Configuration = context.resources.configuration
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    // OnBackPressedCallback override handleOnBackPressed()
    // Được sử dụng để thêm callback back press
    fun addBackPressedCallback(onBackPressed: () -> Unit) {
        // The callback is tied to this activity's lifecycle, so it is removed on destroy. It is
        // enabled from the start, and when several are added, the most recently added one handles
        // the press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    /**
     * The field is lateinit, so calling this before onCreate inflates the binding throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): ViewBinding {
        return binding
    }

    fun getDiComponent(): AppContainer {
        return diComponent
    }

    /**
     * The first call creates the view model or fetches it from this activity's store.
     */
    fun getViewModel(): CategoryHost {
        return viewModel
    }

    // Mở màn cấp quyền hiển thị trên ứng dụng khác, nếu không có thì mở màn cài đặt ứng dụng
    fun requestOverlayPermission() {
        // Marks that an external settings screen is being opened before launching. If no activity
        // handles the overlay action, the general application settings screen opens instead, and
        // its result goes to the same handler.
        val launcher = overlayPermissionLauncher
        val intent = Intent(
            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
            Uri.parse("package:$packageName")
        )
        ExternalLaunchState.isLaunchingSettings = true
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            launcher.launch(Intent("android.settings.APPLICATION_SETTINGS"))
        }
    }

    /**
     * No-op by default. It runs before the binding is inflated.
     */
    open fun preInit() {}

    /**
     * These no-op hooks are called in declaration order after setContentView, and subclasses
     * override only the ones they need.
     */
    open fun initViews() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun initLayout() {}

    // Observe service state changes
    @Suppress("StringFormatMatches", "StringFormatInvalid")
    open fun observeServiceState() {
        // Observing with this activity as lifecycle owner delivers changes only while the screen
        // is started, and the observer is dropped on destroy.
        val booleanLiveData = PrefBooleanLiveData(
            diComponent.prefsManager.sharedPreferences,
            "is_service_enable_key"
        )
        booleanLiveData.observe(this, this::onServiceStateChanged)
    }

    /**
     * A fresh ServiceToggleObserver is built for each change and invoked with the new value.
     */
    private fun onServiceStateChanged(isEnabled: Boolean) = ServiceToggleObserver(this, 0)(isEnabled)

    /**
     * Gates run in order: premium, cooldown since the last close, sale window, show counter,
     * network, then already-showing. Only the counter step writes state, and it runs once the two
     * time gates pass, even if a later gate stops the dialog.
     */
    fun showSaleDialogIfNeeded() {
        // nếu người dùng là thành viên trả phí thì không hiển thị dialog sale
        if (diComponent.prefsManager.isPremium()) {
            return
        }

        val currentTime = System.currentTimeMillis()

        // nếu chưa đủ khoảng thời gian kể từ lần đóng dialog sale trước thì không show gì ở đây cả
        val timeSinceLastSale = currentTime -
            diComponent.prefsManager.sharedPreferences.getLong("key_lasttime_close_dialog_sale", 0L)
        // Cooldown example: with timeingShowDialogSale at 600000 ms, a dialog closed 5 minutes ago
        // gives 300000 and returns here.
        if (timeSinceLastSale < RemoteConfigKeys.INSTANCE.timeingShowDialogSale) {
            return
        }

        // kiểm tra thời gian đếm ngược sale, khi hết thời gian thì không hiển thị dialog sale nữa
        val elapsedTime = currentTime -
            diComponent.prefsManager.sharedPreferences.getLong("startSaleAHour", 0L)
        // Sale window in millis: a 30-minute setting gives 1,800,000. If startSaleAHour was never
        // saved, it reads 0, the elapsed time exceeds the window, and nothing shows.
        val totalCountdownTimeMillis = RemoteConfigKeys.INSTANCE.timeSaleShowDialogMinute * 60 * 1000
        if (elapsedTime > totalCountdownTimeMillis) {
            // Hết hạn đếm giờ thì không hiển thị sale popup
            return
        }

        // setup biến đém số lần hiện dialog sale
        diComponent.prefsManager
            .setCountDialogSale(
                diComponent.prefsManager.countDialogSale + 1
            )

        // The dialog appears only after the counter passes the threshold. With
        // countCanShowDialogSale at 2, calls 1 and 2 return here and call 3 goes on.
        if (diComponent.prefsManager.countDialogSale <= RemoteConfigKeys.INSTANCE.countCanShowDialogSale) {
            // chưa thỏa mãn số lần khai báo ở đây
            return
        }

        // chỉ có người dùng điện thoại online mới show dialog sale, còn mất mạng thì không
        if (!isNetworkAvailable()) {
            return
        }

        // dialog sale đang hiển thị thì không hiển thị thêm
        if (AppConfigHolder.saleDialogShowing) {
            return
        }

        // Shown one second later on the main thread. The final duplicate checks run inside
        // showSaleInAppPurchaseDialog at that moment.
        Handler(Looper.getMainLooper()).postDelayed({ this.showSaleInAppPurchaseDialog() }, 1000)
    }

    fun showLoadingDialog() {
        // showNow adds the fragment synchronously, so an immediate second call finds it by the
        // class-name tag and does not add another.
        val fragment = supportFragmentManager.findFragmentByTag(DialogLoading::class.java.simpleName)
        if (fragment == null || !fragment.isAdded) {
            DialogLoading().showNow(supportFragmentManager, DialogLoading::class.java.simpleName)
        }
    }

    fun dismissLoadingDialog() {
        val fragment = supportFragmentManager.findFragmentByTag(DialogLoading::class.java.simpleName)
        // Uses the same tag as showLoadingDialog and does nothing when no loading dialog is
        // attached.
        if (fragment != null && fragment is DialogFragment) {
            fragment.dismiss()
        }
    }

    // kịch bản hiển thị dialog reward ads
    fun showRewardAdsSheet() {
        // Premium users get a toast instead of the sheet.
        if (diComponent.prefsManager.isPremium()) {
            Toast.makeText(this, getString(R.string.you_are_already_a_premium_member),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val tag = BottomsheetViewRewardAds::class.java.simpleName
            // Shows the sheet unless one with this tag is already added, so repeated taps do not
            // stack sheets.
            if (supportFragmentManager.findFragmentByTag(tag) == null ||
                supportFragmentManager.findFragmentByTag(tag)?.isAdded != true
            ) {
                BottomsheetViewRewardAds().show(supportFragmentManager, tag)
            }
        }
    }

    fun showSaleInAppPurchaseDialog() {
        val tag = DialogSaleInAppPurchase::class.java.simpleName
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)
        // Returns if a fragment with this tag is added or the class-level visibility flag is set.
        // Otherwise it creates a new dialog when none exists, or re-shows the dialog of the
        // existing fragment.
        if (existingFragment != null && existingFragment.isAdded) {
            return
        }

        if (DialogSaleInAppPurchase.isDialogVisible) {
            return
        }

        // Kiểm tra nếu dialog đã tồn tại nhưng đang ẩn (isHidden)
        if (existingFragment == null) {
            val dialogSaleInAppPurchase = DialogSaleInAppPurchase()

            // fragment is adding
            AppConfigHolder.saleDialogShowing = true
            // The shared showing flag is raised before show, so showSaleDialogIfNeeded skips while
            // this dialog is up.
            dialogSaleInAppPurchase.show(supportFragmentManager, tag)
        } else {
            // fragment is exist
            val fragment = existingFragment as? DialogFragment
            // Reached when a fragment with the tag exists but is not added. If that fragment is
            // not a DialogFragment or has no dialog, nothing happens.
            val dialog = fragment?.dialog
            dialog?.show()
        }
    }
}
