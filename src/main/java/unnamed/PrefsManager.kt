package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The app's settings and per-user state in one SharedPreferences file: premium flag, language,
 * the signed-in account, the start-flow flags, the sale-dialog counters and the chat credits.
 */
class PrefsManager(context: Context) {

    @JvmField
    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // premium

    fun isPremium(): Boolean = sharedPreferences.getBoolean(KEY_PURCHASED, false)

    fun setPremium(purchased: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_PURCHASED, purchased).apply()
    }

    fun vipActiveLiveData(): PrefBooleanLiveData = PrefBooleanLiveData(sharedPreferences, KEY_PURCHASED)

    fun setPurchasedProductId(productId: String?) {
        sharedPreferences.edit().putString(KEY_PACKAGE_NAME_PURCHASE, productId ?: "").apply()
    }

    fun getPackageNamePurchase(): String = sharedPreferences.getString(KEY_PACKAGE_NAME_PURCHASE, "") ?: ""

    fun setPurchaseJson(json: String?) {
        sharedPreferences.edit().putString(KEY_PURCHASE_JSON, json ?: "").apply()
    }

    fun setAdjustInAppTracked(tracked: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_TRACKING_ADJUST_IN_APP, tracked).apply()
    }

    // language

    /** The code picked on the language screen, "en" until one is picked. */
    val language: String
        get() = sharedPreferences.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE

    // account: the JSON the server returned at sign-in

    fun saveAccount(json: String?) {
        sharedPreferences.edit().putString(KEY_USER_LOGIN, json ?: "").apply()
    }

    fun getUserInfo(): String = sharedPreferences.getString(KEY_USER_LOGIN, "") ?: ""

    fun getLoginBasicJson(): String = getUserInfo()

    fun setLoginExtra(extra: String?) {
        sharedPreferences.edit().putString(KEY_LOGIN_EXTRA, extra ?: "").apply()
    }

    /** The account's user id, "" when nobody is signed in. */
    fun getUserId(): String = accountData()?.getAsJsonObject("user_info")?.stringOf("user_id") ?: ""

    /** The account's access token, "" when nobody is signed in. */
    fun getAccessToken(): String = accountData()?.stringOf("access_token") ?: ""

    private fun accountData(): JsonObject? {
        val json = getUserInfo()
        if (json.isEmpty()) return null
        return try {
            val root = JsonParser.parseString(json)
            if (!root.isJsonObject) return null
            val data = root.asJsonObject.get("data")
            if (data != null && data.isJsonObject) data.asJsonObject else null
        } catch (e: RuntimeException) {
            null
        }
    }

    private fun JsonObject.stringOf(name: String): String? {
        val value = get(name)
        return if (value == null || value.isJsonNull) null else value.asString
    }

    // start flow

    /** True until the main screen has been opened once. */
    fun isFirstLaunch(): Boolean = sharedPreferences.getBoolean(KEY_FIRST_LAUNCH, true)

    fun markMainOpened() {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH, false).apply()
    }

    /** True until the onboarding pages have been gone through once. */
    fun shouldShowOnboarding(): Boolean = sharedPreferences.getBoolean(KEY_SHOW_ONBOARDING, true)

    fun setShowOnboarding(show: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_SHOW_ONBOARDING, show).apply()
    }

    fun setShowPremium(show: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_SHOW_PREMIUM, show).apply()
    }

    fun setGuideShown(shown: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_GUIDE_SHOWN, shown).apply()
    }

    // sale dialog

    /** How many times the sale dialog's gates have been reached. */
    var countDialogSale: Long
        get() = sharedPreferences.getLong(KEY_COUNT_DIALOG_SALE, 0L)
        set(value) = sharedPreferences.edit().putLong(KEY_COUNT_DIALOG_SALE, value).apply()

    fun setSaleStartTime(time: Long) {
        sharedPreferences.edit().putLong(KEY_START_SALE, time).apply()
    }

    /** Marks the user as one the sale dialog may be offered to (or no longer). */
    fun setShowSaleDialog(show: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_POWER_USER, show).apply()
    }

    /** Back to no counted sale offers. */
    fun reset() {
        countDialogSale = 0L
    }

    // chat credits

    /** Chats left to the user; raised each new day by BaseActivity. */
    var credits: Int
        get() = sharedPreferences.getInt(KEY_CREDITS, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_CREDITS, value).apply()

    /** The chats left, following every change. */
    fun getUsageLiveData(): ObservableValue<Int> = object : ObservableValue<Int>(credits) {
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_CREDITS) setState(credits)
        }

        override fun onActive() {
            super.onActive()
            setValue(credits)
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            super.onInactive()
        }
    }

    // prompt categories (the server's list, cached as JSON)

    fun getCategoriesJson(): String = sharedPreferences.getString(KEY_CATEGORIES, "") ?: ""

    fun saveCategoriesJson(json: String?) {
        sharedPreferences.edit().putString(KEY_CATEGORIES, json ?: "").apply()
    }

    fun dataLiveData(): PrefStringLiveData = PrefStringLiveData(sharedPreferences, KEY_CATEGORIES)

    fun selectedCategoryId(): String = sharedPreferences.getString(KEY_SELECTED_CATEGORY, "") ?: ""

    // assistant

    /** "OPENAI" or "GOOGLE". */
    fun getModelProvider(): String = sharedPreferences.getString(KEY_ASSISTANT, DEFAULT_ASSISTANT) ?: DEFAULT_ASSISTANT

    // floating service

    fun setServiceRunning(running: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_SERVICE_RUNNING, running).apply()
    }

    fun setMediaProjectionEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_SERVICE_ENABLE, enabled).apply()
    }

    companion object {
        const val PREFS_NAME = "ai_anywhere_prefs"
        const val DEFAULT_LANGUAGE = "en"
        const val DEFAULT_ASSISTANT = "OPENAI"
        const val KEY_PURCHASED = "isAppPurchased"
        const val KEY_PACKAGE_NAME_PURCHASE = "key_package_name_purchase"
        const val KEY_PURCHASE_JSON = "key_purchase_json"
        const val KEY_TRACKING_ADJUST_IN_APP = "key_tracking_adjust_in_app"
        const val KEY_LANGUAGE = "selectedLanguageCode"
        const val KEY_USER_LOGIN = "data_user_login_key"
        const val KEY_LOGIN_EXTRA = "data_login_extra_key"
        const val KEY_FIRST_LAUNCH = "key_is_first_launch"
        const val KEY_SHOW_ONBOARDING = "key_is_show_onboarding"
        const val KEY_SHOW_PREMIUM = "key_is_show_premium"
        const val KEY_GUIDE_SHOWN = "key_is_guide_shown"
        const val KEY_COUNT_DIALOG_SALE = "key_count_show_dialog_sale"
        const val KEY_START_SALE = "startSaleAHour"
        const val KEY_POWER_USER = "key_is_power_user"
        const val KEY_CREDITS = "key_count_remaining_use_chat"
        const val KEY_CATEGORIES = "key_list_category_prompt"
        const val KEY_SELECTED_CATEGORY = "key_selected_category_id"
        const val KEY_ASSISTANT = "kry_assistant_choosed"
        const val KEY_SERVICE_RUNNING = "is_service_running_key"
        const val KEY_SERVICE_ENABLE = "is_service_enable_key"
    }
}
