/*
 * Reads and writes the app's settings and per-user state in one private preferences file opened on
 * the application context. Every setter writes one key with apply(), so it returns at once and the
 * save finishes in the background; getters supply their own defaults for keys never written. The
 * account getters parse the stored sign-in JSON on each call. The observable getters wrap keys in
 * values that follow later changes while observed, and categoriesLiveData parses the cached JSON
 * again on each change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zalnovex.aianywhere.datas.models.ResCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings and per-user state in one SharedPreferences file: premium flag, language,
 * the signed-in account, the start-flow flags, the sale-dialog counter and the chat credits.
 */
public final class PrefsManager {
    /**
     * Keys are shared by name with any other code using this file, so changing a key's text loses
     * the value stored under it.
     */
    public static final String PREFS_NAME = "ai_anywhere_prefs";
    public static final String DEFAULT_LANGUAGE = "en";
    public static final String DEFAULT_ASSISTANT = "OPENAI";
    public static final String KEY_PURCHASED = "isAppPurchased";
    public static final String KEY_PACKAGE_NAME_PURCHASE = "key_package_name_purchase";
    public static final String KEY_PURCHASE_JSON = "key_purchase_json";
    public static final String KEY_TRACKING_ADJUST_IN_APP = "key_tracking_adjust_in_app";
    public static final String KEY_LANGUAGE = "selectedLanguageCode";
    public static final String KEY_USER_LOGIN = "data_user_login_key";
    public static final String KEY_LOGIN_EXTRA = "data_login_extra_key";
    public static final String KEY_FIRST_LAUNCH = "key_is_first_launch";
    public static final String KEY_SHOW_ONBOARDING = "key_is_show_onboarding";
    public static final String KEY_SHOW_PREMIUM = "key_is_show_premium";
    public static final String KEY_GUIDE_SHOWN = "key_is_guide_shown";
    public static final String KEY_COUNT_DIALOG_SALE = "key_count_show_dialog_sale";
    public static final String KEY_START_SALE = "startSaleAHour";
    public static final String KEY_POWER_USER = "key_is_power_user";
    public static final String KEY_CREDITS = "key_count_remaining_use_chat";
    public static final String KEY_CATEGORIES = "key_list_category_prompt";
    public static final String KEY_SELECTED_CATEGORY = "key_selected_category_id";
    public static final String KEY_ASSISTANT = "kry_assistant_choosed";
    public static final String KEY_SERVICE_RUNNING = "is_service_running_key";
    public static final String KEY_SERVICE_ENABLE = "is_service_enable_key";

    public final SharedPreferences sharedPreferences;

    public PrefsManager(Context context) {
        // Uses the application context so that holding this manager does not keep an activity
        // alive.
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // premium

    public boolean isPremium() {
        return sharedPreferences.getBoolean(KEY_PURCHASED, false);
    }

    public void setPremium(boolean purchased) {
        // apply() returns before the write reaches disk, but the in-memory value and change
        // listeners, such as vipActiveLiveData's, are updated at once.
        sharedPreferences.edit().putBoolean(KEY_PURCHASED, purchased).apply();
    }

    /**
     * Each call makes a new observable with its own listener.
     */
    public PrefBooleanLiveData vipActiveLiveData() {
        return new PrefBooleanLiveData(sharedPreferences, KEY_PURCHASED);
    }

    public void setPurchasedProductId(String productId) {
        // Null is stored as an empty string, so the getter returns "" rather than null for this
        // key.
        sharedPreferences.edit().putString(KEY_PACKAGE_NAME_PURCHASE, productId == null ? "" : productId).apply();
    }

    public String getPackageNamePurchase() {
        return sharedPreferences.getString(KEY_PACKAGE_NAME_PURCHASE, "");
    }

    public void setPurchaseJson(String json) {
        sharedPreferences.edit().putString(KEY_PURCHASE_JSON, json == null ? "" : json).apply();
    }

    public void setAdjustInAppTracked(boolean tracked) {
        sharedPreferences.edit().putBoolean(KEY_TRACKING_ADJUST_IN_APP, tracked).apply();
    }

    // language

    /** The code picked on the language screen, "en" until one is picked. */
    public String getLanguage() {
        // The default applies only when the key was never written; a stored value is returned as
        // it is.
        return sharedPreferences.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    // account: the JSON the server returned at sign-in

    public void saveAccount(String json) {
        sharedPreferences.edit().putString(KEY_USER_LOGIN, json == null ? "" : json).apply();
    }

    public String getUserInfo() {
        return sharedPreferences.getString(KEY_USER_LOGIN, "");
    }

    public String getLoginBasicJson() {
        return getUserInfo();
    }

    public void setLoginExtra(String extra) {
        sharedPreferences.edit().putString(KEY_LOGIN_EXTRA, extra == null ? "" : extra).apply();
    }

    /** The account's user id, "" when nobody is signed in. */
    public String getUserId() {
        // Reads data.user_info.user_id from the stored JSON; for example,
        // {"data":{"user_info":{"user_id":"42"}}} gives "42", and a missing user_info gives "".
        JsonObject data = accountData();
        JsonElement userInfo = data == null ? null : data.get("user_info");
        return userInfo != null && userInfo.isJsonObject() ? stringOf(userInfo.getAsJsonObject(), "user_id") : "";
    }

    /** The account's access token, "" when nobody is signed in. */
    public String getAccessToken() {
        JsonObject data = accountData();
        return data == null ? "" : stringOf(data, "access_token");
    }

    /**
     * Returns the data object of the stored sign-in JSON, or null when nothing is stored, the text
     * is not a JSON object, data is missing or not an object, or parsing throws.
     */
    private JsonObject accountData() {
        String json = getUserInfo();
        if (json.isEmpty()) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonElement data = root.getAsJsonObject().get("data");
            return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String stringOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        // A missing or JSON-null field gives ""; a number field gives its text, so 42 becomes
        // "42".
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // start flow

    /** True until the main screen has been opened once. */
    public boolean isFirstLaunch() {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // launch.
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void markMainOpened() {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH, false).apply();
    }

    /** True until the onboarding pages have been gone through once. */
    public boolean shouldShowOnboarding() {
        return sharedPreferences.getBoolean(KEY_SHOW_ONBOARDING, true);
    }

    public void setShowOnboarding(boolean show) {
        sharedPreferences.edit().putBoolean(KEY_SHOW_ONBOARDING, show).apply();
    }

    public void setShowPremium(boolean show) {
        sharedPreferences.edit().putBoolean(KEY_SHOW_PREMIUM, show).apply();
    }

    public void setGuideShown(boolean shown) {
        sharedPreferences.edit().putBoolean(KEY_GUIDE_SHOWN, shown).apply();
    }

    // sale dialog

    /** How many times the sale dialog's gates have been reached. */
    public long getCountDialogSale() {
        return sharedPreferences.getLong(KEY_COUNT_DIALOG_SALE, 0L);
    }

    public void setCountDialogSale(long count) {
        sharedPreferences.edit().putLong(KEY_COUNT_DIALOG_SALE, count).apply();
    }

    public void setSaleStartTime(long time) {
        sharedPreferences.edit().putLong(KEY_START_SALE, time).apply();
    }

    /** Marks the user as one the sale dialog may be offered to (or no longer). */
    public void setShowSaleDialog(boolean show) {
        sharedPreferences.edit().putBoolean(KEY_POWER_USER, show).apply();
    }

    /** Back to no counted sale offers. */
    public void reset() {
        // Only the counter is cleared; the sale start time and the flag set by setShowSaleDialog
        // keep their values.
        setCountDialogSale(0L);
    }

    // chat credits

    /** Chats left to the user; raised each new day by BaseActivity. */
    public int getCredits() {
        return sharedPreferences.getInt(KEY_CREDITS, 0);
    }

    public void setCredits(int credits) {
        sharedPreferences.edit().putInt(KEY_CREDITS, credits).apply();
    }

    /** The chats left, following every change. */
    public ObservableValue<Integer> getUsageLiveData() {
        // Each call makes a new observable, and its listener rereads getCredits on each change of
        // KEY_CREDITS.
        return new ObservableValue<Integer>(getCredits()) {
            // The listener is kept in a field so that the same instance is unregistered in
            // onInactive. SharedPreferences holds listeners weakly, so the field also keeps it
            // reachable while it is registered.
            private final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
                if (KEY_CREDITS.equals(key)) {
                    setState(getCredits());
                }
            };

            @Override
            protected void onActive() {
                super.onActive();
                // Rereads the value on activation, because changes made while the observable was
                // inactive were not heard.
                setValue(getCredits());
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
            }

            @Override
            protected void onInactive() {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
                super.onInactive();
            }
        };
    }

    // prompt categories (the server's list, cached as JSON)

    public String getCategoriesJson() {
        return sharedPreferences.getString(KEY_CATEGORIES, "");
    }

    public void saveCategoriesJson(String json) {
        sharedPreferences.edit().putString(KEY_CATEGORIES, json == null ? "" : json).apply();
    }

    public PrefStringLiveData dataLiveData() {
        return new PrefStringLiveData(sharedPreferences, KEY_CATEGORIES);
    }

    /** The cached categories, parsed, following every change of the cache (empty when nothing is cached). */
    public LiveData<List<ResCategory.Categories>> categoriesLiveData() {
        // The mapping runs on each change of KEY_CATEGORIES; for example, an empty cache or
        // malformed JSON gives an empty list rather than an error.
        return Transformations.map(dataLiveData(), json -> {
            if (json == null || json.isEmpty()) {
                return new ArrayList<>();
            }
            try {
                // A new Gson is made for each emission, and the JSON is read as the shape of
                // ResCategory.Data.
                ResCategory.Data data = new Gson().fromJson(json, ResCategory.Data.class);
                // fromJson gives null for blank text, which is turned into an empty list here.
                return data == null ? new ArrayList<>() : data.getCategories();
            } catch (JsonParseException e) {
                return new ArrayList<>();
            }
        });
    }

    public String selectedCategoryId() {
        return sharedPreferences.getString(KEY_SELECTED_CATEGORY, "");
    }

    /** The category last tapped on the prompt page (its prompts are the overlay's quick prompts). */
    public void setSelectedCategoryId(String id) {
        // Unlike the other string setters, this one stores id as given, without turning null into
        // "".
        sharedPreferences.edit().putString(KEY_SELECTED_CATEGORY, id).apply();
    }

    // assistant

    /** "OPENAI" or "GOOGLE". */
    public String getModelProvider() {
        return sharedPreferences.getString(KEY_ASSISTANT, DEFAULT_ASSISTANT);
    }

    // floating service

    public void setServiceRunning(boolean running) {
        sharedPreferences.edit().putBoolean(KEY_SERVICE_RUNNING, running).apply();
    }

    public void setMediaProjectionEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_SERVICE_ENABLE, enabled).apply();
    }
}
