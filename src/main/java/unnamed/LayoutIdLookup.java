/*
 * Gives the layout resource for a data-binding root tag through one static map, filled when the
 * class loads. A caller reads the tag on an inflated root, such as "layout/activity_language_0",
 * and gets R.layout.activity_language back. For a tag that is not in the map, get returns null, so
 * the caller has to check the result before unboxing it to an int.
 */
package unnamed;

import com.zalnovex.aichat.chatbot.R;

import java.util.HashMap;

/** The layout id of every data-binding layout by its root tag "layout/<name>_0". */
public final class LayoutIdLookup {
    /**
     * The capacity of 60 matches the 60 entries put below, one for each data-binding layout.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(60);

    static {
        // Keys are matched as exact strings. Each must equal the layout's file name with the
        // "layout/" prefix and the "_0" suffix, so a renamed layout file needs its key renamed
        // here too.
        keys.put("layout/activity_add_prompt_0", R.layout.activity_add_prompt);
        keys.put("layout/activity_authentication_0", R.layout.activity_authentication);
        keys.put("layout/activity_chat_0", R.layout.activity_chat);
        keys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
        // This is the tag of the layout that LanguageLayoutBinding maps.
        keys.put("layout/activity_language_0", R.layout.activity_language);
        keys.put("layout/activity_main_0", R.layout.activity_main);
        keys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
        keys.put("layout/activity_premium_0", R.layout.activity_premium);
        keys.put("layout/activity_select_login_0", R.layout.activity_select_login);
        keys.put("layout/activity_setting_app_0", R.layout.activity_setting_app);
        keys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
        keys.put("layout/admob_native_large_0", R.layout.admob_native_large);
        // Names such as bottom_sheet_ai_promts are copied exactly from R.layout, so a key and its
        // field name must change together.
        keys.put("layout/bottom_sheet_ai_promts_0", R.layout.bottom_sheet_ai_promts);
        keys.put("layout/bottom_sheet_reward_ads_service_0", R.layout.bottom_sheet_reward_ads_service);
        keys.put("layout/bottom_sheet_select_icon_custom_0", R.layout.bottom_sheet_select_icon_custom);
        keys.put("layout/bottom_sheet_view_reward_ads_0", R.layout.bottom_sheet_view_reward_ads);
        // Dialog and bottom-sheet layouts are keyed the same way as screens.
        keys.put("layout/dialog_ask_permission_overlay_0", R.layout.dialog_ask_permission_overlay);
        keys.put("layout/dialog_change_password_0", R.layout.dialog_change_password);
        keys.put("layout/dialog_change_profile_0", R.layout.dialog_change_profile);
        keys.put("layout/dialog_chat_setting_0", R.layout.dialog_chat_setting);
        keys.put("layout/dialog_choose_assistant_0", R.layout.dialog_choose_assistant);
        keys.put("layout/dialog_connect_internet_fail_0", R.layout.dialog_connect_internet_fail);
        keys.put("layout/dialog_custom_ratebar_0", R.layout.dialog_custom_ratebar);
        keys.put("layout/dialog_instruct_chat_pdf_0", R.layout.dialog_instruct_chat_pdf);
        keys.put("layout/dialog_instruct_chat_spicial_0", R.layout.dialog_instruct_chat_spicial);
        keys.put("layout/dialog_loading_0", R.layout.dialog_loading);
        keys.put("layout/dialog_setting_app_0", R.layout.dialog_setting_app);
        keys.put("layout/dialog_show_rms_speech_0", R.layout.dialog_show_rms_speech);
        keys.put("layout/dialog_view_image_0", R.layout.dialog_view_image);
        keys.put("layout/dialog_view_video_0", R.layout.dialog_view_video);
        // Fragment layouts are listed like activities. The lookup makes no difference between a
        // screen, a dialog and a list row.
        keys.put("layout/fragment_chat_main_0", R.layout.fragment_chat_main);
        keys.put("layout/fragment_history_group_chat_0", R.layout.fragment_history_group_chat);
        keys.put("layout/fragment_login_0", R.layout.fragment_login);
        keys.put("layout/fragment_main_promt_0", R.layout.fragment_main_promt);
        keys.put("layout/fragment_promts_0", R.layout.fragment_promts);
        keys.put("layout/fragment_register_0", R.layout.fragment_register);
        keys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
        keys.put("layout/gpt_content_item_0", R.layout.gpt_content_item);
        keys.put("layout/item_cate_promts_0", R.layout.item_cate_promts);
        keys.put("layout/item_group_chat_0", R.layout.item_group_chat);
        keys.put("layout/item_group_chat_2_0", R.layout.item_group_chat_2);
        keys.put("layout/item_icon_custom_0", R.layout.item_icon_custom);
        keys.put("layout/item_inline_native_ad_fix_0", R.layout.item_inline_native_ad_fix);
        keys.put("layout/item_inline_native_ad_large_0", R.layout.item_inline_native_ad_large);
        keys.put("layout/item_inline_native_ad_small_0", R.layout.item_inline_native_ad_small);
        keys.put("layout/item_inline_native_ads_0", R.layout.item_inline_native_ads);
        keys.put("layout/item_inline_native_ads_2_0", R.layout.item_inline_native_ads_2);
        keys.put("layout/item_promts_main_0", R.layout.item_promts_main);
        // These rows are bound by ItemQuickPromptResultBinding, ItemSelectLanguageBinding,
        // ItemSettingChatBinding and ItemTypingGuideChatBinding, in that order.
        keys.put("layout/item_quick_prompt_result_0", R.layout.item_quick_prompt_result);
        keys.put("layout/item_select_language_0", R.layout.item_select_language);
        keys.put("layout/item_setting_chat_0", R.layout.item_setting_chat);
        keys.put("layout/item_typing_guide_chat_0", R.layout.item_typing_guide_chat);
        // The banner shimmer key belongs to the layout of LayoutShimmerLoadAdsNativeBannerBinding.
        // Each of the other three shimmer variants needs its own entry.
        keys.put("layout/layout_shimmer_load_ads_native_banner_0", R.layout.layout_shimmer_load_ads_native_banner);
        keys.put("layout/layout_shimmer_load_ads_native_fix_0", R.layout.layout_shimmer_load_ads_native_fix);
        keys.put("layout/layout_shimmer_load_ads_native_large_0", R.layout.layout_shimmer_load_ads_native_large);
        keys.put("layout/layout_shimmer_load_ads_native_small_0", R.layout.layout_shimmer_load_ads_native_small);
        keys.put("layout/popup_menu_group_chat_0", R.layout.popup_menu_group_chat);
        keys.put("layout/popup_menu_promt_0", R.layout.popup_menu_promt);
        keys.put("layout/shimer_top_layout_recycler_native_0", R.layout.shimer_top_layout_recycler_native);
        // A new data-binding layout needs a new key here. Without one, the lookup returns null for
        // that layout's tag.
        keys.put("layout/user_content_item_0", R.layout.user_content_item);
    }

    /**
     * The constructor is private because the class only holds the static map.
     */
    private LayoutIdLookup() {
    }
}
