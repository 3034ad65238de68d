/*
 * Declares a fixed set of remotely configurable settings, each a PreferenceProperty with a key
 * string and a typed default, all created once in the static initializer and reached through the
 * singleton INSTANCE. The initializer first fills PROPERTIES with 38 property descriptors, then
 * creates INSTANCE and registers a default for the network-ads key in the shared RemoteDefaults
 * map. It then builds and binds one PreferenceProperty for each of descriptors 1 through 37. Each
 * getter reads its property with getValue, passing this object and the descriptor at the index
 * used in bind, and casts the result to the default's type.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

/**
 * The object for the Remote Config Keys.
 */
public final class RemoteConfigKeys implements RemoteConfigSource {

    /**
     * Created after PROPERTIES is filled and before the first bind, because every bind call and
     * every getter receives this instance as the owner.
     */
    public static final RemoteConfigKeys INSTANCE;

    /**
     * The 37 PreferenceProperty fields from here down are bound, in declaration order, to
     * PROPERTIES[1] through PROPERTIES[37]; a getter for any of them must pass that same index.
     */
    public static final PreferenceProperty bottomAdsMain;

    public static final PreferenceProperty bottomAdsOnboard;

    public static final PreferenceProperty bottomAdsLanguage;

    public static final PreferenceProperty bottomAdsSetting;

    public static final PreferenceProperty bottomAdsAddPrompt;

    public static final PreferenceProperty bottomAdsAuthentication;

    public static final PreferenceProperty bottomAdsEditInfo;

    public static final PreferenceProperty centerMainPrompt;

    public static final PreferenceProperty centerChatMain;

    public static final PreferenceProperty bottomAdsSelectLogin;

    public static final PreferenceProperty bottomAdsChatActivity;

    public static final PreferenceProperty bottomAdsSettingChat;

    public static final PreferenceProperty bottomAdsSelectAssistant;

    /**
     * These three fields, the two showReward fields and saleWhenBackChat carry Boolean defaults,
     * matching the Z-suffixed getter signatures of their descriptors.
     */
    public static final PreferenceProperty showInterBackEditInfo;

    public static final PreferenceProperty showInterBackChat;

    public static final PreferenceProperty showInterBackAddPrompt;

    public static final PreferenceProperty intervalInterAds;

    public static final PreferenceProperty showRewardAddPrompt;

    public static final PreferenceProperty showRewardPlusUseChat;

    public static final PreferenceProperty plusEveryDayChat;

    public static final PreferenceProperty plusEveryDayUpPdf;

    public static final PreferenceProperty plusEveryDayChatWeb;

    /**
     * Bound to descriptor 23, named count_remaining_use_chat_key, while its own key string is
     * plus_number_use_chat; the key string and the descriptor name are separate arguments and are
     * not compared in this class.
     */
    public static final PreferenceProperty plusNumberUseChat;

    public static final PreferenceProperty timeingShowDialogSale;

    public static final PreferenceProperty countCanShowDialogSale;

    public static final PreferenceProperty saleWhenBackChat;

    public static final PreferenceProperty countPowerUserChat;

    public static final PreferenceProperty countPowerUserOcrSuccess;

    public static final PreferenceProperty countPowerUserWatchAds;

    public static final PreferenceProperty countPowerUserDayUse;

    public static final PreferenceProperty keyShareText;

    public static final PreferenceProperty assistantAiSelectDefault;

    public static final PreferenceProperty keyPrivacy;

    public static final PreferenceProperty keyTermOfUse;

    public static final PreferenceProperty appConfigAndroid;

    public static final PreferenceProperty cappingTimeCollapsible;

    public static final PreferenceProperty timeSaleShowDialogMinute;

    /**
     * Index 0 describes network_ads_in_project, which gets no PreferenceProperty here and is
     * defaulted through RemoteDefaults instead; indices 1 to 37 follow the field order above.
     */
    public static final KProperty[] PROPERTIES;

    static {
        // 38 slots, indices 0 through 37, one per setting descriptor.
        KProperty[] refs = new KProperty[38];
        NamedPropertyRef networkAdsProperty = new NamedPropertyRef("network_ads_in_project", "getNetwork_ads_in_project()Ljava/lang/String;", RemoteConfigKeys.class);
        // Only this first descriptor is passed through Reflection.property1; the rest are stored
        // without that call.
        Reflection.property1(networkAdsProperty);
        refs[0] = networkAdsProperty;
        refs[1] = new NamedPropertyRef("bottom_ads_main", "getBottom_ads_main()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[2] = new NamedPropertyRef("bottom_ads_onboard", "getBottom_ads_onboard()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[3] = new NamedPropertyRef("bottom_ads_language", "getBottom_ads_language()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[4] = new NamedPropertyRef("bottom_ads_setting", "getBottom_ads_setting()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[5] = new NamedPropertyRef("bottom_ads_add_prompt", "getBottom_ads_add_prompt()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[6] = new NamedPropertyRef("bottom_ads_authentication", "getBottom_ads_authentication()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[7] = new NamedPropertyRef("bottom_ads_edit_infor", "getBottom_ads_edit_infor()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[8] = new NamedPropertyRef("center_main_prompt", "getCenter_main_prompt()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[9] = new NamedPropertyRef("center_chat_main", "getCenter_chat_main()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[10] = new NamedPropertyRef("bottom_ads_select_login", "getBottom_ads_select_login()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[11] = new NamedPropertyRef("bottom_ads_chat_activity", "getBottom_ads_chat_activity()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[12] = new NamedPropertyRef("bottom_ads_setting_chat", "getBottom_ads_setting_chat()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[13] = new NamedPropertyRef("bottom_ads_select_assistant", "getBottom_ads_select_assistant()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[14] = new NamedPropertyRef("show_inter_back_from_edit_user", "getShow_inter_back_from_edit_user()Z", RemoteConfigKeys.class);
        refs[15] = new NamedPropertyRef("show_inter_back_from_chat", "getShow_inter_back_from_chat()Z", RemoteConfigKeys.class);
        refs[16] = new NamedPropertyRef("show_inter_back_from_add_prompt", "getShow_inter_back_from_add_prompt()Z", RemoteConfigKeys.class);
        refs[17] = new NamedPropertyRef("interval_inter_ads", "getInterval_inter_ads()I", RemoteConfigKeys.class);
        refs[18] = new NamedPropertyRef("show_reward_ads_add_prompt", "getShow_reward_ads_add_prompt()Z", RemoteConfigKeys.class);
        refs[19] = new NamedPropertyRef("show_reward_ads_plus_use_chat", "getShow_reward_ads_plus_use_chat()Z", RemoteConfigKeys.class);
        refs[20] = new NamedPropertyRef("plus_every_day_chat", "getPlus_every_day_chat()I", RemoteConfigKeys.class);
        refs[21] = new NamedPropertyRef("plus_every_day_up_pdf", "getPlus_every_day_up_pdf()I", RemoteConfigKeys.class);
        refs[22] = new NamedPropertyRef("plus_every_day_chat_web", "getPlus_every_day_chat_web()I", RemoteConfigKeys.class);
        refs[23] = new NamedPropertyRef("count_remaining_use_chat_key", "getCount_remaining_use_chat_key()I", RemoteConfigKeys.class);
        refs[24] = new NamedPropertyRef("timeing_show_dialog_sale", "getTimeing_show_dialog_sale()I", RemoteConfigKeys.class);
        refs[25] = new NamedPropertyRef("count_can_show_dialog_sale", "getCount_can_show_dialog_sale()I", RemoteConfigKeys.class);
        refs[26] = new NamedPropertyRef("is_show_dialogsale_when_back_chat", "is_show_dialogsale_when_back_chat()Z", RemoteConfigKeys.class);
        refs[27] = new NamedPropertyRef("count_power_user_chat", "getCount_power_user_chat()I", RemoteConfigKeys.class);
        refs[28] = new NamedPropertyRef("count_power_user_ocr_success", "getCount_power_user_ocr_success()I", RemoteConfigKeys.class);
        refs[29] = new NamedPropertyRef("count_power_user_watch_ads", "getCount_power_user_watch_ads()I", RemoteConfigKeys.class);
        refs[30] = new NamedPropertyRef("count_power_user_day_use", "getCount_power_user_day_use()I", RemoteConfigKeys.class);
        refs[31] = new NamedPropertyRef("shareText", "getShareText()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[32] = new NamedPropertyRef("assistant_ai_select_default", "getAssistant_ai_select_default()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[33] = new NamedPropertyRef("privacy_text", "getPrivacy_text()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[34] = new NamedPropertyRef("term_text", "getTerm_text()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[35] = new NamedPropertyRef("app_config_android", "getApp_config_android()Ljava/lang/String;", RemoteConfigKeys.class);
        refs[36] = new NamedPropertyRef("capping_time_collapsible", "getCapping_time_collapsible()I", RemoteConfigKeys.class);
        refs[37] = new NamedPropertyRef("time_sale_show_dialog_minute", "getTime_sale_show_dialog_minute()I", RemoteConfigKeys.class);
        // From here PROPERTIES is shared by bind and every getter; none of its slots is reassigned
        // in this class.
        PROPERTIES = refs;
        // The bind calls below need both PROPERTIES and this instance to be set before they run.
        INSTANCE = new RemoteConfigKeys();

        AdNetwork[] adNetworks = AdNetwork.values();
        // Throws if the descriptor is null, before the shared defaults map is touched.
        Intrinsics.checkNotNullParameter(networkAdsProperty, "property");
        HashMap defaults = RemoteDefaults.defaults;
        HashMap registry = RemoteDefaults.defaults;
        // The defaults map is shared, so another class may already have put this key. In that case
        // the existing value is kept and a warning naming this class is logged under the
        // RemoteKonfig tag; otherwise admob is stored as the default.
        if (registry.containsKey("network_ads_in_project")) {
            Log.w("RemoteKonfig",
                    ProductTypes.joinToBuilder("Key ", "network_ads_in_project", " of ").append((Object) RemoteConfigKeys.class.getSimpleName())
                    .append(" is already registered.").toString());
        } else {
            registry.put("network_ads_in_project", "admob");
        }

        AdFormat[] adFormats = AdFormat.values();
        // Each setting repeats three steps: construct it with its key string and default, bind it
        // to INSTANCE and the descriptor at its index, then publish it in the static field. No
        // field is assigned before its property is bound.
        PreferenceProperty property = new PreferenceProperty("bottom_ads_main", "banner");
        property.bind(INSTANCE, PROPERTIES[1]);
        bottomAdsMain = property;
        property = new PreferenceProperty("bottom_ads_onboard", "native");
        property.bind(INSTANCE, PROPERTIES[2]);
        bottomAdsOnboard = property;
        property = new PreferenceProperty("bottom_ads_language", "collapsible");
        property.bind(INSTANCE, PROPERTIES[3]);
        bottomAdsLanguage = property;
        property = new PreferenceProperty("bottom_ads_setting", "native");
        property.bind(INSTANCE, PROPERTIES[4]);
        bottomAdsSetting = property;
        property = new PreferenceProperty("bottom_ads_add_prompt", "banner");
        property.bind(INSTANCE, PROPERTIES[5]);
        bottomAdsAddPrompt = property;
        property = new PreferenceProperty("bottom_ads_authentication", "banner");
        property.bind(INSTANCE, PROPERTIES[6]);
        bottomAdsAuthentication = property;
        property = new PreferenceProperty("bottom_ads_edit_infor", "banner");
        property.bind(INSTANCE, PROPERTIES[7]);
        bottomAdsEditInfo = property;
        property = new PreferenceProperty("center_main_prompt", "native");
        property.bind(INSTANCE, PROPERTIES[8]);
        centerMainPrompt = property;
        property = new PreferenceProperty("center_chat_main", "native");
        property.bind(INSTANCE, PROPERTIES[9]);
        centerChatMain = property;
        property = new PreferenceProperty("bottom_ads_select_login", "collapsible");
        property.bind(INSTANCE, PROPERTIES[10]);
        bottomAdsSelectLogin = property;
        property = new PreferenceProperty("bottom_ads_chat_activity", "banner");
        property.bind(INSTANCE, PROPERTIES[11]);
        bottomAdsChatActivity = property;
        property = new PreferenceProperty("bottom_ads_setting_chat", "banner");
        property.bind(INSTANCE, PROPERTIES[12]);
        bottomAdsSettingChat = property;
        property = new PreferenceProperty("bottom_ads_sselect_assistant", "banner");
        property.bind(INSTANCE, PROPERTIES[13]);
        bottomAdsSelectAssistant = property;
        // From index 14 the defaults switch from String to boolean, and ints appear from index 17;
        // readers cast to Boolean or Number to match.
        property = new PreferenceProperty("show_inter_back_edit_info", true);
        property.bind(INSTANCE, PROPERTIES[14]);
        showInterBackEditInfo = property;
        property = new PreferenceProperty("show_inter_back_chat", false);
        property.bind(INSTANCE, PROPERTIES[15]);
        showInterBackChat = property;
        property = new PreferenceProperty("show_inter_back_add_prompt", false);
        property.bind(INSTANCE, PROPERTIES[16]);
        showInterBackAddPrompt = property;
        property = new PreferenceProperty("interval_inter_asd", 15);
        property.bind(INSTANCE, PROPERTIES[17]);
        intervalInterAds = property;
        property = new PreferenceProperty("show_reward_add_prompt", true);
        property.bind(INSTANCE, PROPERTIES[18]);
        showRewardAddPrompt = property;
        property = new PreferenceProperty("show_reward_plus_use_chat", true);
        property.bind(INSTANCE, PROPERTIES[19]);
        showRewardPlusUseChat = property;
        property = new PreferenceProperty("plus_every_day_chat", 6);
        property.bind(INSTANCE, PROPERTIES[20]);
        plusEveryDayChat = property;
        property = new PreferenceProperty("plus_every_day_up_pdf", 5);
        property.bind(INSTANCE, PROPERTIES[21]);
        plusEveryDayUpPdf = property;
        property = new PreferenceProperty("plus_every_day_chat_web", 5);
        property.bind(INSTANCE, PROPERTIES[22]);
        plusEveryDayChatWeb = property;
        property = new PreferenceProperty("plus_number_use_chat", 3);
        property.bind(INSTANCE, PROPERTIES[23]);
        plusNumberUseChat = property;
        property = new PreferenceProperty("timeing_show_dialog_sale", 30000);
        property.bind(INSTANCE, PROPERTIES[24]);
        timeingShowDialogSale = property;
        property = new PreferenceProperty("count_can_show_dialog_sale", 5);
        property.bind(INSTANCE, PROPERTIES[25]);
        countCanShowDialogSale = property;
        property = new PreferenceProperty("sale_when_back_chat", true);
        property.bind(INSTANCE, PROPERTIES[26]);
        saleWhenBackChat = property;
        property = new PreferenceProperty("count_power_user_chat", 10);
        property.bind(INSTANCE, PROPERTIES[27]);
        countPowerUserChat = property;
        property = new PreferenceProperty("count_power_user_ocr_success", 4);
        property.bind(INSTANCE, PROPERTIES[28]);
        countPowerUserOcrSuccess = property;
        property = new PreferenceProperty("count_power_user_watch_ads", 3);
        property.bind(INSTANCE, PROPERTIES[29]);
        countPowerUserWatchAds = property;
        property = new PreferenceProperty("count_power_user_day_use", 2);
        property.bind(INSTANCE, PROPERTIES[30]);
        countPowerUserDayUse = property;
        property = new PreferenceProperty("key_share_text", "AI Anywhere: ");
        property.bind(INSTANCE, PROPERTIES[31]);
        keyShareText = property;
        AssistantType[] assistantTypes = AssistantType.values();
        // The default is stored as the plain string OPENAI, not as an AssistantType constant.
        property = new PreferenceProperty("assistant_ai_select_default", "OPENAI");
        property.bind(INSTANCE, PROPERTIES[32]);
        assistantAiSelectDefault = property;
        property = new PreferenceProperty("key_privacy", "https://app.example/privacy-policy/");
        property.bind(INSTANCE, PROPERTIES[33]);
        keyPrivacy = property;
        property = new PreferenceProperty("key_term_of_use", "https://app.example/privacy-policy/");
        property.bind(INSTANCE, PROPERTIES[34]);
        keyTermOfUse = property;
        // The default is the empty string rather than null, so a String cast of this default
        // cannot fail.
        property = new PreferenceProperty("app_config_android", "");
        property.bind(INSTANCE, PROPERTIES[35]);
        appConfigAndroid = property;
        property = new PreferenceProperty("capping_time_collapsible", 15);
        property.bind(INSTANCE, PROPERTIES[36]);
        cappingTimeCollapsible = property;
        property = new PreferenceProperty("time_sale_show_dialog_minute", 60);
        property.bind(INSTANCE, PROPERTIES[37]);
        timeSaleShowDialogMinute = property;
    }

    public final boolean isSaleWhenBackChat() {
        // Unboxes a Boolean: a null from getValue raises NullPointerException, and any other type
        // raises ClassCastException. Reads descriptor 26, the index saleWhenBackChat was bound
        // with; its default is true.
        return (Boolean) saleWhenBackChat.getValue(this, PROPERTIES[26]);
    }

    public final int getCountCanShowDialogSale() {
        // Reads through Number so Integer, Long or Double values are all accepted. intValue
        // truncates, so 5.9 would become 5, and a Long above Integer.MAX_VALUE wraps. Descriptor
        // 25, default 5.
        return ((Number) countCanShowDialogSale.getValue(this, PROPERTIES[25])).intValue();
    }

    public final String getCenterChatMain() {
        // Descriptor 9 with default native; the cast accepts only a String or null.
        return (String) centerChatMain.getValue(this, PROPERTIES[9]);
    }

    public final int getPlusEveryDayChat() {
        // Descriptor 20, default 6. The neighbouring getters use 21 and 22, and a swapped index
        // would silently return another setting's number.
        return ((Number) plusEveryDayChat.getValue(this, PROPERTIES[20])).intValue();
    }

    public final int getPlusEveryDayUpPdf() {
        // Descriptor 21, default 5.
        return ((Number) plusEveryDayUpPdf.getValue(this, PROPERTIES[21])).intValue();
    }

    public final int getPlusEveryDayChatWeb() {
        // Descriptor 22, default 5.
        return ((Number) plusEveryDayChatWeb.getValue(this, PROPERTIES[22])).intValue();
    }

    public final int getTimeingShowDialogSale() {
        // Descriptor 24 with default 30000, read as an int through Number.
        return ((Number) timeingShowDialogSale.getValue(this, PROPERTIES[24])).intValue();
    }

    public final int getTimeSaleShowDialogMinute() {
        // Descriptor 37, the last slot; default 60.
        return ((Number) timeSaleShowDialogMinute.getValue(this, PROPERTIES[37])).intValue();
    }

    public final String getKeyPrivacy() {
        // Descriptor 33; a null stored value passes the String cast and is returned as null.
        return (String) keyPrivacy.getValue(this, PROPERTIES[33]);
    }

    public final int getIntervalInterAds() {
        // Descriptor 17 with default 15.
        return ((Number) intervalInterAds.getValue(this, PROPERTIES[17])).intValue();
    }

    public final int getCountPowerUserDayUse() {
        // Descriptor 30, default 2.
        return ((Number) countPowerUserDayUse.getValue(this, PROPERTIES[30])).intValue();
    }

    public final String getAppConfigAndroid() {
        // Descriptor 35; its default is the empty string.
        return (String) appConfigAndroid.getValue(this, PROPERTIES[35]);
    }
}
