/*
 * Turns an inflated root view into its binding object. getDataBinder maps a layout resource id to
 * a local id from 1 to 60 through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against that
 * layout's expected tag string, and then builds the matching binding class. Some layouts go
 * straight to a one-argument binding constructor. Others are built inline: they map slot views,
 * build the binding and reset its state in a fixed order. getLayoutId goes the other way, from a
 * tag string to an int through LayoutIdLookup, and collectDependencies hands back two more mappers
 * taken from libraries.
 */
package com.zalnovex.aianywhere;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.zalnovex.aianywhere.ui.customview.eyeBrowsVideoView.EyebrowsVideoView;
import com.zalnovex.aianywhere.ui.customview.pulltorefresh.PullRefreshLayout;
import com.zalnovex.aianywhere.ui.customview.recordView.AnimatedRecordingView;
import com.zalnovex.aianywhere.ui.customview.typerwriter.TypeWriterTextView;
import com.zalnovex.aichat.chatbot.R;
import com.developer.messageview.MessageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lihang.ShadowLayout;
import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.skydoves.androidveil.VeilLayout;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import unnamed.ActivityAddPromptBinding;
import unnamed.ChatLayoutBinding;
import unnamed.ConversationScope;
import unnamed.ProfileLayoutBinding;
import unnamed.LanguageLayoutBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityOnboardingBinding;
import unnamed.ActivityPremiumBinding;
import unnamed.ActivitySelectLoginBinding;
import unnamed.ProfileBinding;
import unnamed.ActivitySplashScreenBinding;
import unnamed.AdmobNativeLargeBinding;
import unnamed.BottomSheetAiPromtsBinding;
import unnamed.BottomSheetRewardAdsServiceBinding;
import unnamed.BottomsheetSelectIconCustomBinding;
import unnamed.BottomsheetViewRewardAdsBinding;
import unnamed.OnboardingDialogBinding;
import unnamed.DialogChangePasswordBinding;
import unnamed.DialogChangeProfileBinding;
import unnamed.DialogChatSettingBinding;
import unnamed.DialogChooseAssistantBinding;
import unnamed.FloatingPopupBinding;
import unnamed.DialogCustomRatebarBinding;
import unnamed.DialogInstructChatPdfBinding;
import unnamed.DialogInstructChatSpecialBinding;
import unnamed.DialogLoadingBinding;
import unnamed.DialogSettingAppBinding;
import unnamed.DialogShowRmsSpeechBinding;
import unnamed.DialogViewImageBinding;
import unnamed.DialogViewVideoBinding;
import unnamed.ChatMainBinding;
import unnamed.HistoryGroupChatBinding;
import unnamed.FragmentLoginBinding;
import unnamed.PromptFragmentBinding;
import unnamed.FragmentPromtsBinding;
import unnamed.FragmentRegisterBinding;
import unnamed.FragmentResetPasswordBinding;
import unnamed.GptContentItemBinding;
import unnamed.ItemCatePromtsBinding;
import unnamed.ItemGroupChat2Binding;
import unnamed.ItemGroupChatBinding;
import unnamed.ItemIconCustomBinding;
import unnamed.ItemInlineNativeAdFixBinding;
import unnamed.ItemInlineNativeAdLargeBinding;
import unnamed.ItemInlineNativeAdSmallBinding;
import unnamed.ItemInlineNativeAds2Binding;
import unnamed.NativeAdItemBinding;
import unnamed.ItemPromtsMainBinding;
import unnamed.ItemQuickPromptResultBinding;
import unnamed.ItemSelectLanguageBinding;
import unnamed.ItemSettingChatBinding;
import unnamed.ItemTypingGuideChatBinding;
import unnamed.LayoutIdLookup;
import unnamed.LayoutShimmerLoadAdsNativeBannerBinding;
import unnamed.LayoutShimmerLoadAdsNativeFixBinding;
import unnamed.LayoutShimmerLoadAdsNativeLargeBinding;
import unnamed.LayoutShimmerLoadAdsNativeSmallBinding;
import unnamed.PopupMenuBinding;
import unnamed.PopupMenuGroupChatBinding;
import unnamed.PopupMenuPromtBinding;
import unnamed.ShimerTopLayoutRecyclerNativeBinding;
import unnamed.StringUtil;
import unnamed.UserContentItemBinding;
import unnamed.DataBinderMapper;
import unnamed.ViewDataBinding;

/**
 * All methods are final and all state is the static table below, which every instance shares;
 * class initialisation fills the table before any method can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps R.layout resource ids to local ids 1 to 60. SparseIntArray.get returns 0 for a key it
    * does not hold, and no entry stores 0 or a negative number, so 0 means the layout is not
    * handled here. That is why getDataBinder tests for <= 0. The initial capacity of 60 equals the
    * number of entries put in the static block.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

   static {
      // Local ids run from 1 to 60 without gaps, in alphabetical order of layout name. Each number
      // must match a case label in getDataBinder. A layout put here without a case falls to a
      // default branch and yields null, and a case whose number is never put here can never be
      // reached.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_prompt, 1);
      // The layout activity_authentication gets 2. Its case below builds a ChatLayoutBinding, so
      // this pairing lives only in that case label and tag string.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_login, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_app, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, 11);
      // The name admob_native_large sorts after every activity_ name, which puts it at 12, between
      // the activities and the bottom sheets.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_native_large, 12);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ai_promts, 13);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reward_ads_service, 14);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_icon_custom, 15);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_view_reward_ads, 16);
      // The layout dialog_ask_permission_overlay gets 17, and case 17 pairs it with
      // OnboardingDialogBinding.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_permission_overlay, 17);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, 18);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_profile, 19);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_setting, 20);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_assistant, 21);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_internet_fail, 22);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_ratebar, 23);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_instruct_chat_pdf, 24);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_instruct_chat_spicial, 25);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, 26);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_app, 27);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_rms_speech, 28);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_image, 29);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_video, 30);
      // The layout fragment_chat_main gets 31, and its case maps the most slots of any layout
      // here: 41.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_main, 31);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_group_chat, 32);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 33);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_promt, 34);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promts, 35);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 36);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, 37);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gpt_content_item, 38);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cate_promts, 39);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat, 40);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_2, 41);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_custom, 42);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inline_native_ad_fix, 43);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inline_native_ad_large, 44);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inline_native_ad_small, 45);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inline_native_ads, 46);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inline_native_ads_2, 47);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promts_main, 48);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_prompt_result, 49);
      // The layout item_select_language gets 50, the last id in dispatch group 0, because (50 - 1)
      // / 50 = 0.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_language, 50);
      // The layout item_setting_chat gets 51, the first id past 50, so (51 - 1) / 50 = 1 sends it
      // to the second inner switch.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_chat, 51);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_typing_guide_chat, 52);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_load_ads_native_banner, 53);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_load_ads_native_fix, 54);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_load_ads_native_large, 55);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_load_ads_native_small, 56);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_group_chat, 57);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_promt, 58);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimer_top_layout_recycler_native, 59);
      // The layout user_content_item gets 60, the highest id; (60 - 1) / 50 = 1 keeps it in group
      // 1 as well.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_content_item, 60);
   }

   /**
    * Returns a new list on every call, holding a new mapper from the androidx data binding base
    * adapters package first and one from the tedimagepicker library second. Nothing is cached, so
    * two calls give two distinct lists of distinct mapper instances.
    */
   @Override
   public final List collectDependencies() {
      // A capacity of 2 matches the two mappers added below, so the list never grows.
      ArrayList result = new ArrayList(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
      return result;
   }

   /**
    * Builds the binding for one inflated root view; layoutId is an R.layout resource id. An id
    * missing from the table returns null before the view is touched. For a known layout, a missing
    * tag throws RuntimeException, and a tag other than the exact "layout/<name>_0" literal throws
    * IllegalArgumentException naming the layout. For example, R.layout.dialog_loading looks up 26,
    * which falls in group (26 - 1) / 50 = 0; with the tag "layout/dialog_loading_0" the method
    * returns new DialogLoadingBinding(view).
    */
   @Override
   public final ViewDataBinding getDataBinder(int layoutId, View view) {
      // Yields 0 for any resource id that the static block did not put in the table.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Stored values are all 1 to 60, so this test only separates "absent" (0) from a real local
      // id.
      if (localizedLayoutId <= 0) {
         return null;
      } else {
         // Only the plain tag from View.getTag() is read here. Keyed tags, such as the one stored
         // later under R.id.dataBinding, are kept apart by View and play no part in this check.
         Object tag = view.getTag();
         if (tag == null) {
            // Every known layout fails here on a null tag, before its own tag literal is compared.
            throw new RuntimeException("view must have a tag");
         } else {
            // Layouts are handled in groups of 50.
            switch((localizedLayoutId - 1) / 50) {
            // Group 0 holds local ids 1 to 50. Each case calls equals on the string literal with
            // the tag as argument, so a tag that is not a String fails the match and reaches the
            // IllegalArgumentException rather than a cast error.
            case 0:
               switch(localizedLayoutId) {
               // In the one-argument cases the root view is the only input; no slot array is
               // built, and no flags or tags are reset in this method.
               case 1:
                  if ("layout/activity_add_prompt_0".equals(tag)) {
                     return new ActivityAddPromptBinding(view);
                  }

                  // The message is built with StringUtil.concat from the received tag and this
                  // text. The throw comes before any binding is created, so nothing is attached to
                  // the view on this path.
                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_add_prompt is invalid. Received: "));
               case 2:
                  if ("layout/activity_authentication_0".equals(tag)) {
                     // ChatLayoutBinding is the class this tag resolves to. Change this case, not
                     // the class name, to move activity_authentication to another binding.
                     return new ChatLayoutBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_authentication is invalid. Received: "));
               case 3:
                  if ("layout/activity_chat_0".equals(tag)) {
                     // ConversationScope is returned where a ViewDataBinding is expected, so it
                     // must be a subtype of it.
                     return new ConversationScope(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_chat is invalid. Received: "));
               case 4:
                  if ("layout/activity_edit_profile_0".equals(tag)) {
                     // The layout activity_edit_profile resolves to ProfileLayoutBinding through
                     // its one-argument constructor.
                     return new ProfileLayoutBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_edit_profile is invalid. Received: "));
               case 5:
                  if ("layout/activity_language_0".equals(tag)) {
                     // The layout activity_language resolves to LanguageLayoutBinding; like the
                     // other plain cases, the constructor receives only the root view.
                     return new LanguageLayoutBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_language is invalid. Received: "));
               case 6:
                  if ("layout/activity_main_0".equals(tag)) {
                     // The layout activity_main resolves to ActivityMainBinding through its
                     // one-argument constructor.
                     return new ActivityMainBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_main is invalid. Received: "));
               case 7:
                  if ("layout/activity_onboarding_0".equals(tag)) {
                     // Expanded cases all follow one fixed sequence. Fetch the slot array for the
                     // layout, cast the slots to their view types, construct the binding, set
                     // dirtyFlags to -1L, clear the root's tag, then call setRootTag(view) and invalidateAll(). New
                     // expanded cases should keep the same order.
                     Object viewIds = ActivityOnboardingBinding.viewIds;
                     // A slot count of 7 means indices 0 to 6 are read below. Each cast throws
                     // ClassCastException if that slot holds another view type, for example if
                     // slot 2 were not a ViewPager.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ActivityOnboardingBinding.viewIds);
                     MaterialCardView cardView3 = (MaterialCardView) bindings[3];
                     FrameLayout frameLayout6 = (FrameLayout) bindings[6];
                     ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                     TextView textView5 = (TextView) bindings[5];
                     AnimatedGradientTextView gradientTextView4 = (AnimatedGradientTextView) bindings[4];
                     EyebrowsVideoView videoView1 = (EyebrowsVideoView) bindings[1];
                     ViewPager viewPager2 = (ViewPager) bindings[2];
                     // The constructor takes slot views in its own parameter order, not in slot
                     // order: 3, 6, 0, 5, 4, 1, 2. All seven slots are passed.
                     ActivityOnboardingBinding binding = new ActivityOnboardingBinding(null, view, cardView3, frameLayout6, constraintLayout0, textView5, gradientTextView4, videoView1, viewPager2);
                     // -1L has all 64 bits set, so every bit of dirtyFlags starts set before
                     // invalidateAll runs.
                     binding.dirtyFlags = -1L;
                     // The tag comparison above has already run, so clearing the tag here cannot
                     // change the outcome of this call.
                     binding.rootLayout.setTag(null);
                     // setRootTag runs after the tag is cleared and before invalidateAll. This holds in every expanded
                     // case except 51, 57 and 58.
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_onboarding is invalid. Received: "));
               case 8:
                  if ("layout/activity_premium_0".equals(tag)) {
                     // The layout activity_premium resolves to ActivityPremiumBinding with the
                     // root view alone.
                     return new ActivityPremiumBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_premium is invalid. Received: "));
               case 9:
                  if ("layout/activity_select_login_0".equals(tag)) {
                     // The layout activity_select_login resolves to ActivitySelectLoginBinding
                     // with the root view alone.
                     return new ActivitySelectLoginBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_select_login is invalid. Received: "));
               case 10:
                  if ("layout/activity_setting_app_0".equals(tag)) {
                     // The layout activity_setting_app resolves to ProfileBinding; the class name
                     // and the layout name differ, and only this case ties them together.
                     return new ProfileBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_setting_app is invalid. Received: "));
               case 11:
                  if ("layout/activity_splash_screen_0".equals(tag)) {
                     Object viewIds = ActivitySplashScreenBinding.viewIds;
                     // A count of 6 covers slots 0 to 5; the Lottie view at 5 and the Guideline at
                     // 3 come from the same array.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ActivitySplashScreenBinding.viewIds);
                     LottieAnimationView lottieView5 = (LottieAnimationView) bindings[5];
                     AnimatedGradientTextView gradientTextView4 = (AnimatedGradientTextView) bindings[4];
                     ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                     Guideline guideline3 = (Guideline) bindings[3];
                     RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                     ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                     // Of the six cast slots, only constraintLayout0 reaches the constructor. The
                     // other five casts still throw if a slot changes to an unexpected view type.
                     ActivitySplashScreenBinding binding = new ActivitySplashScreenBinding(null, view, constraintLayout0);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_splash_screen is invalid. Received: "));
               case 12:
                  if ("layout/admob_native_large_0".equals(tag)) {
                     // The layout admob_native_large resolves to AdmobNativeLargeBinding through
                     // the one-argument path.
                     return new AdmobNativeLargeBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for admob_native_large is invalid. Received: "));
               case 13:
                  if ("layout/bottom_sheet_ai_promts_0".equals(tag)) {
                     Object viewIds = BottomSheetAiPromtsBinding.viewIds;
                     // This case has 7 slots. Slot 4 is cast to plain View, which accepts any
                     // view, so that slot can never fail its cast.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, BottomSheetAiPromtsBinding.viewIds);
                     LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                     FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                     CoordinatorLayout coordinatorLayout1 = (CoordinatorLayout) bindings[1];
                     LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                     RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                     View childView4 = (View) bindings[4];
                     ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                     // Passes slots 6, 2, 5, 4 and 0. The CoordinatorLayout at 1 and the
                     // LinearLayout at 3 are cast but not passed.
                     BottomSheetAiPromtsBinding binding = new BottomSheetAiPromtsBinding(null, view, linearLayout6, frameLayout2, recyclerView5, childView4, constraintLayout0);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bottom_sheet_ai_promts is invalid. Received: "));
               case 14:
                  if ("layout/bottom_sheet_reward_ads_service_0".equals(tag)) {
                     Object viewIds = BottomSheetRewardAdsServiceBinding.viewIds;
                     // This case has 12 slots, indices 0 to 11. Slot 0, the root, is a
                     // CoordinatorLayout here rather than a ConstraintLayout.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, BottomSheetRewardAdsServiceBinding.viewIds);
                     LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                     LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                     ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                     Guideline guideline2 = (Guideline) bindings[2];
                     ImageView imageView3 = (ImageView) bindings[3];
                     LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                     LottieAnimationView lottieView8 = (LottieAnimationView) bindings[8];
                     CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
                     TextView textView4 = (TextView) bindings[4];
                     TextView textView5 = (TextView) bindings[5];
                     TextView textView9 = (TextView) bindings[9];
                     TextView textView10 = (TextView) bindings[10];
                     // Only slots 11, 6 and 0 go to the constructor. The other nine casts still
                     // check that each slot's view type matches.
                     BottomSheetRewardAdsServiceBinding binding = new BottomSheetRewardAdsServiceBinding(null, view, linearLayout11, linearLayout6, coordinatorLayout0);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bottom_sheet_reward_ads_service is invalid. Received: "));
               case 15:
                  if ("layout/bottom_sheet_select_icon_custom_0".equals(tag)) {
                     // The layout bottom_sheet_select_icon_custom resolves to
                     // BottomsheetSelectIconCustomBinding with the root view alone.
                     return new BottomsheetSelectIconCustomBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bottom_sheet_select_icon_custom is invalid. Received: "));
               case 16:
                  if ("layout/bottom_sheet_view_reward_ads_0".equals(tag)) {
                     Object viewIds = BottomsheetViewRewardAdsBinding.viewIds;
                     // The 12 slots have the same types, slot for slot, as in case 14:
                     // LinearLayouts at 6, 7 and 11, a ConstraintLayout at 1, a Guideline at 2, an
                     // ImageView at 3, Lottie at 8, the CoordinatorLayout root at 0, and TextViews
                     // at 4, 5, 9 and 10.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, BottomsheetViewRewardAdsBinding.viewIds);
                     LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                     LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                     ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                     Guideline guideline2 = (Guideline) bindings[2];
                     ImageView imageView3 = (ImageView) bindings[3];
                     LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                     CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
                     LottieAnimationView lottieView8 = (LottieAnimationView) bindings[8];
                     TextView textView4 = (TextView) bindings[4];
                     TextView textView5 = (TextView) bindings[5];
                     TextView textView9 = (TextView) bindings[9];
                     TextView textView10 = (TextView) bindings[10];
                     // Unlike case 14, seven slots are passed here: 11, 6, 1, 7, 0, 5 and 10.
                     BottomsheetViewRewardAdsBinding binding = new BottomsheetViewRewardAdsBinding(null, view, linearLayout11, linearLayout6, constraintLayout1, linearLayout7, coordinatorLayout0, textView5, textView10);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bottom_sheet_view_reward_ads is invalid. Received: "));
               case 17:
                  if ("layout/dialog_ask_permission_overlay_0".equals(tag)) {
                     // OnboardingDialogBinding is the class returned for
                     // dialog_ask_permission_overlay.
                     return new OnboardingDialogBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_ask_permission_overlay is invalid. Received: "));
               case 18:
                  if ("layout/dialog_change_password_0".equals(tag)) {
                     Object viewIds = DialogChangePasswordBinding.viewIds;
                     // This case has 14 slots, indices 0 to 13, and the root at slot 0 is a
                     // ScrollView.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 14, null, DialogChangePasswordBinding.viewIds);
                     LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                     ImageView imageView13 = (ImageView) bindings[13];
                     LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                     // Three TextInputEditText slots (8, 6, 4) and three TextInputLayout slots (7,
                     // 5, 3) are cast. A plain EditText in any of these slots would fail its cast.
                     TextInputEditText editText8 = (TextInputEditText) bindings[8];
                     TextInputEditText editText6 = (TextInputEditText) bindings[6];
                     TextInputEditText editText4 = (TextInputEditText) bindings[4];
                     LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                     ScrollView scrollView0 = (ScrollView) bindings[0];
                     TextInputLayout inputLayout7 = (TextInputLayout) bindings[7];
                     TextInputLayout inputLayout5 = (TextInputLayout) bindings[5];
                     TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
                     TextView textView2 = (TextView) bindings[2];
                     TextView textView10 = (TextView) bindings[10];
                     TextView textView12 = (TextView) bindings[12];
                     // Passes 11 views in the order 9, 13, 11, 8, 6, 4, 1, 0, 7, 5, 3. The
                     // TextViews at 2, 10 and 12 are cast but not passed.
                     DialogChangePasswordBinding binding = new DialogChangePasswordBinding(null, view, linearLayout9, imageView13, linearLayout11, editText8, editText6, editText4, linearLayout1, scrollView0, inputLayout7, inputLayout5, inputLayout3);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_change_password is invalid. Received: "));
               case 19:
                  if ("layout/dialog_change_profile_0".equals(tag)) {
                     // The layout dialog_change_profile resolves to DialogChangeProfileBinding
                     // through the one-argument path.
                     return new DialogChangeProfileBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_change_profile is invalid. Received: "));
               case 20:
                  if ("layout/dialog_chat_setting_0".equals(tag)) {
                     // The layout dialog_chat_setting resolves to DialogChatSettingBinding with
                     // the root view alone.
                     return new DialogChatSettingBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_chat_setting is invalid. Received: "));
               case 21:
                  if ("layout/dialog_choose_assistant_0".equals(tag)) {
                     // The layout dialog_choose_assistant resolves to DialogChooseAssistantBinding
                     // with the root view alone.
                     return new DialogChooseAssistantBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_choose_assistant is invalid. Received: "));
               case 22:
                  if ("layout/dialog_connect_internet_fail_0".equals(tag)) {
                     // This case reads FloatingPopupBinding.sViewsWithIds and later writes
                     // mDirtyFlags; every other expanded case uses viewIds and dirtyFlags. The
                     // steps and their order are the same.
                     Object viewIds = FloatingPopupBinding.sViewsWithIds;
                     // This case has 9 slots, indices 0 to 8, with a ConstraintLayout root at 0.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, FloatingPopupBinding.sViewsWithIds);
                     ImageView imageView5 = (ImageView) bindings[5];
                     ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                     ImageView imageView2 = (ImageView) bindings[2];
                     ImageView imageView4 = (ImageView) bindings[4];
                     ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                     ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                     ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
                     TextView textView6 = (TextView) bindings[6];
                     TextView textView8 = (TextView) bindings[8];
                     // Passes slots 5, 0 and 3. The ImageViews at 2 and 4, the ConstraintLayouts
                     // at 1 and 7, and the TextViews at 6 and 8 are cast only.
                     FloatingPopupBinding binding = new FloatingPopupBinding(null, view, imageView5, constraintLayout0, constraintLayout3);
                     binding.mDirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_connect_internet_fail is invalid. Received: "));
               case 23:
                  if ("layout/dialog_custom_ratebar_0".equals(tag)) {
                     Object viewIds = DialogCustomRatebarBinding.viewIds;
                     // This case has 11 slots, indices 0 to 10. Slot 8 is a plain EditText and
                     // slot 6 a MaterialRatingBar from the zhanghai library.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 11, null, DialogCustomRatebarBinding.viewIds);
                     TextView textView10 = (TextView) bindings[10];
                     TextView textView9 = (TextView) bindings[9];
                     EditText editText8 = (EditText) bindings[8];
                     ImageView imageView2 = (ImageView) bindings[2];
                     ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                     ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                     ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                     MaterialRatingBar ratingBar6 = (MaterialRatingBar) bindings[6];
                     TextView textView7 = (TextView) bindings[7];
                     TextView textView3 = (TextView) bindings[3];
                     TextView textView5 = (TextView) bindings[5];
                     // Passes 10, 9, 8, 2, 0, 1 and 6. The TextViews at 3, 5 and 7 and the
                     // ConstraintLayout at 4 are cast but not handed on.
                     DialogCustomRatebarBinding binding = new DialogCustomRatebarBinding(null, view, textView10, textView9, editText8, imageView2, constraintLayout0, constraintLayout1, ratingBar6);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_custom_ratebar is invalid. Received: "));
               case 24:
                  if ("layout/dialog_instruct_chat_pdf_0".equals(tag)) {
                     Object viewIds = DialogInstructChatPdfBinding.viewIds;
                     // This case has 11 slots. Slot 1 must be an EyebrowsVideoView, the same
                     // custom video view used by cases 7 and 30.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 11, null, DialogInstructChatPdfBinding.viewIds);
                     ImageView imageView10 = (ImageView) bindings[10];
                     LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                     LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                     Guideline guideline2 = (Guideline) bindings[2];
                     FrameLayout frameLayout5 = (FrameLayout) bindings[5];
                     LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                     ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                     TextView textView4 = (TextView) bindings[4];
                     TextView textView8 = (TextView) bindings[8];
                     TextView textView3 = (TextView) bindings[3];
                     EyebrowsVideoView videoView1 = (EyebrowsVideoView) bindings[1];
                     // Passes 10, 7, 9, 5, 0 and 1. The Guideline at 2, the LinearLayout at 6 and
                     // the TextViews at 3, 4 and 8 are cast only.
                     DialogInstructChatPdfBinding binding = new DialogInstructChatPdfBinding(null, view, imageView10, linearLayout7, linearLayout9, frameLayout5, constraintLayout0, videoView1);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_instruct_chat_pdf is invalid. Received: "));
               case 25:
                  if ("layout/dialog_instruct_chat_spicial_0".equals(tag)) {
                     Object viewIds = DialogInstructChatSpecialBinding.viewIds;
                     // The smallest expanded case has 2 slots: the ConstraintLayout root at 0 and
                     // a TypeWriterTextView at 1. Both are passed.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, DialogInstructChatSpecialBinding.viewIds);
                     ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                     TypeWriterTextView typeWriterView1 = (TypeWriterTextView) bindings[1];
                     DialogInstructChatSpecialBinding binding = new DialogInstructChatSpecialBinding(null, view, constraintLayout0, typeWriterView1);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_instruct_chat_spicial is invalid. Received: "));
               case 26:
                  if ("layout/dialog_loading_0".equals(tag)) {
                     // The layout dialog_loading resolves to DialogLoadingBinding with the root
                     // view alone.
                     return new DialogLoadingBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_loading is invalid. Received: "));
               case 27:
                  if ("layout/dialog_setting_app_0".equals(tag)) {
                     // The layout dialog_setting_app resolves to DialogSettingAppBinding through
                     // the one-argument path.
                     return new DialogSettingAppBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_setting_app is invalid. Received: "));
               case 28:
                  if ("layout/dialog_show_rms_speech_0".equals(tag)) {
                     Object viewIds = DialogShowRmsSpeechBinding.viewIds;
                     // This case has 4 slots: the root at 0, a MaterialCardView at 1, an
                     // AnimatedRecordingView at 2 and an ImageView at 3.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, DialogShowRmsSpeechBinding.viewIds);
                     ImageView imageView3 = (ImageView) bindings[3];
                     AnimatedRecordingView recordingView2 = (AnimatedRecordingView) bindings[2];
                     MaterialCardView cardView1 = (MaterialCardView) bindings[1];
                     // Only slots 3 and 2 are passed. The RelativeLayout root at slot 0 is not a
                     // constructor argument, so the statement after the dirtyFlags assignment
                     // clears its tag through bindings[0] instead of binding.rootLayout, and that
                     // cast is its only type check.
                     DialogShowRmsSpeechBinding binding = new DialogShowRmsSpeechBinding(null, view, imageView3, recordingView2);
                     binding.dirtyFlags = -1L;
                     ((RelativeLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_show_rms_speech is invalid. Received: "));
               case 29:
                  if ("layout/dialog_view_image_0".equals(tag)) {
                     // The layout dialog_view_image resolves to DialogViewImageBinding with the
                     // root view alone.
                     return new DialogViewImageBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_view_image is invalid. Received: "));
               case 30:
                  if ("layout/dialog_view_video_0".equals(tag)) {
                     Object viewIds = DialogViewVideoBinding.viewIds;
                     // This case has 8 slots, indices 0 to 7, with a ConstraintLayout root and an
                     // EyebrowsVideoView at 1.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, DialogViewVideoBinding.viewIds);
                     LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                     ImageView imageView7 = (ImageView) bindings[7];
                     Guideline guideline2 = (Guideline) bindings[2];
                     ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                     TextView textView6 = (TextView) bindings[6];
                     TextView textView4 = (TextView) bindings[4];
                     TextView textView3 = (TextView) bindings[3];
                     EyebrowsVideoView videoView1 = (EyebrowsVideoView) bindings[1];
                     // Passes 5, 7, 0 and 1. The Guideline at 2 and the TextViews at 3, 4 and 6
                     // are cast only.
                     DialogViewVideoBinding binding = new DialogViewVideoBinding(null, view, linearLayout5, imageView7, constraintLayout0, videoView1);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_view_video is invalid. Received: "));
               case 31:
                  if ("layout/fragment_chat_main_0".equals(tag)) {
                     Object viewIds = ChatMainBinding.viewIds;
                     // This case has 41 slots, indices 0 to 40, the largest array mapped in this
                     // method.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 41, null, ChatMainBinding.viewIds);
                     LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                     LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                     LinearLayout linearLayout14 = (LinearLayout) bindings[14];
                     LinearLayout linearLayout16 = (LinearLayout) bindings[16];
                     // Slots 18 to 37 repeat one five-slot pattern four times: ConstraintLayout,
                     // Guideline, ImageView, TextView, TextView. The groups are 18 to 22, 23 to
                     // 27, 28 to 32 and 33 to 37.
                     ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
                     ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
                     ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
                     ConstraintLayout constraintLayout33 = (ConstraintLayout) bindings[33];
                     ImageView imageView3 = (ImageView) bindings[3];
                     LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                     LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                     Guideline guideline19 = (Guideline) bindings[19];
                     Guideline guideline24 = (Guideline) bindings[24];
                     Guideline guideline29 = (Guideline) bindings[29];
                     Guideline guideline34 = (Guideline) bindings[34];
                     ImageView imageView1 = (ImageView) bindings[1];
                     ImageView imageView40 = (ImageView) bindings[40];
                     ImageView imageView20 = (ImageView) bindings[20];
                     ImageView imageView25 = (ImageView) bindings[25];
                     ImageView imageView30 = (ImageView) bindings[30];
                     ImageView imageView35 = (ImageView) bindings[35];
                     ImageView imageView9 = (ImageView) bindings[9];
                     FrameLayout frameLayout17 = (FrameLayout) bindings[17];
                     LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                     ConstraintLayout constraintLayout39 = (ConstraintLayout) bindings[39];
                     ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
                     LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                     LottieAnimationView lottieView6 = (LottieAnimationView) bindings[6];
                     RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                     RecyclerView recyclerView38 = (RecyclerView) bindings[38];
                     TextView textView10 = (TextView) bindings[10];
                     TextView textView11 = (TextView) bindings[11];
                     TextView textView5 = (TextView) bindings[5];
                     TextView textView22 = (TextView) bindings[22];
                     TextView textView27 = (TextView) bindings[27];
                     TextView textView32 = (TextView) bindings[32];
                     TextView textView37 = (TextView) bindings[37];
                     TextView textView21 = (TextView) bindings[21];
                     TextView textView26 = (TextView) bindings[26];
                     TextView textView31 = (TextView) bindings[31];
                     TextView textView36 = (TextView) bindings[36];
                     // Thirty views are passed. The eleven left out are slots 1, 2, 7, 9, 10, 11
                     // and 40 and the four Guidelines at 19, 24, 29 and 34, whose casts still
                     // check their types. In each five-slot group, the second TextView (22, 27,
                     // 32, 37) is passed before the first (21, 26, 31, 36).
                     ChatMainBinding binding = new ChatMainBinding(null, view, linearLayout13, linearLayout12, linearLayout14, linearLayout16, constraintLayout18, constraintLayout23, constraintLayout28,
                           constraintLayout33, imageView3, linearLayout15, imageView20, imageView25, imageView30, imageView35, frameLayout17, linearLayout4, constraintLayout39,
                           constraintLayout8, lottieView6, relativeLayout0, recyclerView38, textView5, textView22, textView27, textView32, textView37, textView21,
                           textView26, textView31, textView36);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for fragment_chat_main is invalid. Received: "));
               case 32:
                  if ("layout/fragment_history_group_chat_0".equals(tag)) {
                     // The layout fragment_history_group_chat resolves to HistoryGroupChatBinding
                     // with the root view alone.
                     return new HistoryGroupChatBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for fragment_history_group_chat is invalid. Received: "));
               case 33:
                  if ("layout/fragment_login_0".equals(tag)) {
                     // The layout fragment_login resolves to FragmentLoginBinding through the
                     // one-argument path.
                     return new FragmentLoginBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for fragment_login is invalid. Received: "));
               case 34:
                  if ("layout/fragment_main_promt_0".equals(tag)) {
                     Object viewIds = PromptFragmentBinding.viewIds;
                     // This case has 28 slots, indices 0 to 27, with a RelativeLayout root at 0.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 28, null, PromptFragmentBinding.viewIds);
                     LottieAnimationView lottieView27 = (LottieAnimationView) bindings[27];
                     LinearLayout linearLayout18 = (LinearLayout) bindings[18];
                     LinearLayout linearLayout17 = (LinearLayout) bindings[17];
                     LinearLayout linearLayout19 = (LinearLayout) bindings[19];
                     LinearLayout linearLayout21 = (LinearLayout) bindings[21];
                     ImageView imageView3 = (ImageView) bindings[3];
                     ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
                     ShadowLayout shadowLayout15 = (ShadowLayout) bindings[15];
                     LinearLayout linearLayout20 = (LinearLayout) bindings[20];
                     LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                     VeilLayout veilLayout10 = (VeilLayout) bindings[10];
                     Guideline guideline14 = (Guideline) bindings[14];
                     ImageView imageView1 = (ImageView) bindings[1];
                     ImageView imageView11 = (ImageView) bindings[11];
                     ImageView imageView16 = (ImageView) bindings[16];
                     FrameLayout frameLayout22 = (FrameLayout) bindings[22];
                     LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                     LinearLayout linearLayout24 = (LinearLayout) bindings[24];
                     LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                     LottieAnimationView lottieView6 = (LottieAnimationView) bindings[6];
                     RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                     // Slot 7 must be the custom PullRefreshLayout and slot 25 the
                     // DragDropSwipeRecyclerView. A plain layout or a plain RecyclerView in either
                     // slot fails its cast.
                     PullRefreshLayout refreshLayout7 = (PullRefreshLayout) bindings[7];
                     RecyclerView recyclerView23 = (RecyclerView) bindings[23];
                     DragDropSwipeRecyclerView dragDropRecyclerView25 = (DragDropSwipeRecyclerView) bindings[25];
                     RecyclerView recyclerView26 = (RecyclerView) bindings[26];
                     TextView textView12 = (TextView) bindings[12];
                     TextView textView13 = (TextView) bindings[13];
                     TextView textView5 = (TextView) bindings[5];
                     // Twenty views are passed. Slots 1, 2, 8, 11, 12, 13, 14 and 27 are cast but
                     // not passed.
                     PromptFragmentBinding binding = new PromptFragmentBinding(null, view, linearLayout18, linearLayout17, linearLayout19, linearLayout21, imageView3, constraintLayout9, shadowLayout15,
                           linearLayout20, veilLayout10, imageView16, frameLayout22, linearLayout4, linearLayout24, lottieView6, relativeLayout0, refreshLayout7,
                           recyclerView23, dragDropRecyclerView25, recyclerView26, textView5);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for fragment_main_promt is invalid. Received: "));
               case 35:
                  if ("layout/fragment_promts_0".equals(tag)) {
                     // The layout fragment_promts resolves to FragmentPromtsBinding with the root
                     // view alone.
                     return new FragmentPromtsBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for fragment_promts is invalid. Received: "));
               case 36:
                  if ("layout/fragment_register_0".equals(tag)) {
                     // The layout fragment_register resolves to FragmentRegisterBinding through
                     // the one-argument path.
                     return new FragmentRegisterBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for fragment_register is invalid. Received: "));
               case 37:
                  if ("layout/fragment_reset_password_0".equals(tag)) {
                     // The layout fragment_reset_password resolves to FragmentResetPasswordBinding
                     // with the root view alone.
                     return new FragmentResetPasswordBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for fragment_reset_password is invalid. Received: "));
               case 38:
                  if ("layout/gpt_content_item_0".equals(tag)) {
                     Object viewIds = GptContentItemBinding.viewIds;
                     // This case has 9 slots. Slot 3 holds a MessageView from the messageview
                     // library, and slot 6 holds a HorizontalScrollView.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, GptContentItemBinding.viewIds);
                     ImageView imageView1 = (ImageView) bindings[1];
                     TextView textView2 = (TextView) bindings[2];
                     MaterialCardView cardView7 = (MaterialCardView) bindings[7];
                     MaterialCardView cardView8 = (MaterialCardView) bindings[8];
                     MessageView messageView3 = (MessageView) bindings[3];
                     TextView textView5 = (TextView) bindings[5];
                     HorizontalScrollView scrollView6 = (HorizontalScrollView) bindings[6];
                     TextView textView4 = (TextView) bindings[4];
                     // Passes only slots 7, 8 and 4. Slot 0 gets no named local; its tag is
                     // cleared after the dirtyFlags assignment through bindings[0] cast to
                     // ConstraintLayout, and setRootTag follows.
                     GptContentItemBinding binding = new GptContentItemBinding(null, view, cardView7, cardView8, textView4);
                     binding.dirtyFlags = -1L;
                     ((ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for gpt_content_item is invalid. Received: "));
               case 39:
                  if ("layout/item_cate_promts_0".equals(tag)) {
                     Object viewIds = ItemCatePromtsBinding.viewIds;
                     // This case has 4 slots, all passed in the order 2, 1, 0, 3. The root at slot
                     // 0 is a MaterialCardView, not a layout class.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ItemCatePromtsBinding.viewIds);
                     ImageView imageView2 = (ImageView) bindings[2];
                     LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                     MaterialCardView cardView0 = (MaterialCardView) bindings[0];
                     TextView textView3 = (TextView) bindings[3];
                     ItemCatePromtsBinding binding = new ItemCatePromtsBinding(null, view, imageView2, linearLayout1, cardView0, textView3);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_cate_promts is invalid. Received: "));
               case 40:
                  if ("layout/item_group_chat_0".equals(tag)) {
                     Object viewIds = ItemGroupChatBinding.viewIds;
                     // This case has 4 slots, passed as 3, 0, 1, 2, again with a MaterialCardView
                     // root at 0.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ItemGroupChatBinding.viewIds);
                     ImageView imageView3 = (ImageView) bindings[3];
                     MaterialCardView cardView0 = (MaterialCardView) bindings[0];
                     TextView textView1 = (TextView) bindings[1];
                     TextView textView2 = (TextView) bindings[2];
                     ItemGroupChatBinding binding = new ItemGroupChatBinding(null, view, imageView3, cardView0, textView1, textView2);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_group_chat is invalid. Received: "));
               case 41:
                  if ("layout/item_group_chat_2_0".equals(tag)) {
                     Object viewIds = ItemGroupChat2Binding.viewIds;
                     // This case has 3 slots, all passed in slot order 0, 1, 2.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ItemGroupChat2Binding.viewIds);
                     MaterialCardView cardView0 = (MaterialCardView) bindings[0];
                     TextView textView1 = (TextView) bindings[1];
                     TextView textView2 = (TextView) bindings[2];
                     ItemGroupChat2Binding binding = new ItemGroupChat2Binding(null, view, cardView0, textView1, textView2);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_group_chat_2 is invalid. Received: "));
               case 42:
                  if ("layout/item_icon_custom_0".equals(tag)) {
                     Object viewIds = ItemIconCustomBinding.viewIds;
                     // This case has 4 slots. The MaterialCardView at slot 1 is neither passed nor
                     // the root.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ItemIconCustomBinding.viewIds);
                     MaterialCardView cardView1 = (MaterialCardView) bindings[1];
                     ImageView imageView3 = (ImageView) bindings[3];
                     ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                     // Passes slots 3 and 2. The slot-0 root then has its tag cleared through a
                     // ConstraintLayout cast, not through rootLayout.
                     ItemIconCustomBinding binding = new ItemIconCustomBinding(null, view, imageView3, constraintLayout2);
                     binding.dirtyFlags = -1L;
                     ((ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_icon_custom is invalid. Received: "));
               case 43:
                  if ("layout/item_inline_native_ad_fix_0".equals(tag)) {
                     // The layout item_inline_native_ad_fix resolves to
                     // ItemInlineNativeAdFixBinding with the root view alone.
                     return new ItemInlineNativeAdFixBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_inline_native_ad_fix is invalid. Received: "));
               case 44:
                  if ("layout/item_inline_native_ad_large_0".equals(tag)) {
                     // The layout item_inline_native_ad_large resolves to
                     // ItemInlineNativeAdLargeBinding through the one-argument path.
                     return new ItemInlineNativeAdLargeBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_inline_native_ad_large is invalid. Received: "));
               case 45:
                  if ("layout/item_inline_native_ad_small_0".equals(tag)) {
                     // The layout item_inline_native_ad_small resolves to
                     // ItemInlineNativeAdSmallBinding with the root view alone.
                     return new ItemInlineNativeAdSmallBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_inline_native_ad_small is invalid. Received: "));
               case 46:
                  if ("layout/item_inline_native_ads_0".equals(tag)) {
                     // The layout item_inline_native_ads resolves to NativeAdItemBinding; the
                     // class name does not follow the layout name.
                     return new NativeAdItemBinding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_inline_native_ads is invalid. Received: "));
               case 47:
                  if ("layout/item_inline_native_ads_2_0".equals(tag)) {
                     // The layout item_inline_native_ads_2 resolves to ItemInlineNativeAds2Binding
                     // with the root view alone.
                     return new ItemInlineNativeAds2Binding(view);
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_inline_native_ads_2 is invalid. Received: "));
               case 48:
                  if ("layout/item_promts_main_0".equals(tag)) {
                     Object viewIds = ItemPromtsMainBinding.viewIds;
                     // This case has 7 slots. The Guidelines at 3 and 4 are cast but not passed.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ItemPromtsMainBinding.viewIds);
                     MaterialCardView cardView1 = (MaterialCardView) bindings[1];
                     Guideline guideline3 = (Guideline) bindings[3];
                     Guideline guideline4 = (Guideline) bindings[4];
                     ImageView imageView2 = (ImageView) bindings[2];
                     ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                     TextView textView5 = (TextView) bindings[5];
                     TextView textView6 = (TextView) bindings[6];
                     // Passes 1, 2, 0, 5 and 6, with the ConstraintLayout root third.
                     ItemPromtsMainBinding binding = new ItemPromtsMainBinding(null, view, cardView1, imageView2, constraintLayout0, textView5, textView6);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_promts_main is invalid. Received: "));
               case 49:
                  if ("layout/item_quick_prompt_result_0".equals(tag)) {
                     Object viewIds = ItemQuickPromptResultBinding.viewIds;
                     // This case has 3 slots, all passed in slot order. The root at 0 is a
                     // LinearLayout.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ItemQuickPromptResultBinding.viewIds);
                     LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                     ImageView imageView1 = (ImageView) bindings[1];
                     TextView textView2 = (TextView) bindings[2];
                     ItemQuickPromptResultBinding binding = new ItemQuickPromptResultBinding(null, view, linearLayout0, imageView1, textView2);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_quick_prompt_result is invalid. Received: "));
               case 50:
                  if ("layout/item_select_language_0".equals(tag)) {
                     Object viewIds = ItemSelectLanguageBinding.viewIds;
                     // This case has 5 slots. Slots 1 to 4 are passed as 1, 4, 2, 3, and the
                     // ConstraintLayout at slot 0 has its tag cleared directly.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ItemSelectLanguageBinding.viewIds);
                     LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                     ImageView imageView4 = (ImageView) bindings[4];
                     ImageView imageView2 = (ImageView) bindings[2];
                     TextView textView3 = (TextView) bindings[3];
                     ItemSelectLanguageBinding binding = new ItemSelectLanguageBinding(null, view, linearLayout1, imageView4, imageView2, textView3);
                     binding.dirtyFlags = -1L;
                     ((ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }

                  throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_select_language is invalid. Received: "));
               // Every id from 1 to 50 has a case above, so this returns null only if the table
               // gains an id in this range without a matching case.
               default:
                  return null;
               }
            // Group 1 holds ids 51 to 60. These cases put the throw in an else branch, which
            // behaves the same as the trailing throw in group 0.
            case 1:
               switch(localizedLayoutId) {
               case 51:
                  if ("layout/item_setting_chat_0".equals(tag)) {
                     Object viewIds = ItemSettingChatBinding.viewIds;
                     // This case has 3 slots, passed as 1, 0, 2, with a MaterialCardView root at
                     // 0.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ItemSettingChatBinding.viewIds);
                     LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                     MaterialCardView cardView0 = (MaterialCardView) bindings[0];
                     TextView textView2 = (TextView) bindings[2];
                     ItemSettingChatBinding binding = new ItemSettingChatBinding(null, view, linearLayout1, cardView0, textView2);
                     binding.dirtyFlags = -1L;
                     binding.rootLayout.setTag(null);
                     // Stores the binding on the root view under the R.id.dataBinding key. View
                     // keeps keyed tags apart from the plain tag read by getTag(), so this does
                     // not restore the layout tag cleared just before.
                     view.setTag(R.id.dataBinding, binding);
                     binding.invalidateAll();
                     return binding;
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_setting_chat is invalid. Received: "));
                  }
               case 52:
                  if ("layout/item_typing_guide_chat_0".equals(tag)) {
                     Object viewIds = ItemTypingGuideChatBinding.viewIds;
                     // This case has 3 slots. The ImageView at 1 is cast but not passed; only the
                     // TextView at 2 reaches the constructor.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ItemTypingGuideChatBinding.viewIds);
                     ImageView imageView1 = (ImageView) bindings[1];
                     TextView textView2 = (TextView) bindings[2];
                     ItemTypingGuideChatBinding binding = new ItemTypingGuideChatBinding(null, view, textView2);
                     binding.dirtyFlags = -1L;
                     ((ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for item_typing_guide_chat is invalid. Received: "));
                  }
               case 53:
                  if ("layout/layout_shimmer_load_ads_native_banner_0".equals(tag)) {
                     // The shimmer placeholders for ids 53 to 56 all go through one-argument
                     // constructors, so each needs only the right tag.
                     return new LayoutShimmerLoadAdsNativeBannerBinding(view);
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for layout_shimmer_load_ads_native_banner is invalid. Received: "));
                  }
               case 54:
                  if ("layout/layout_shimmer_load_ads_native_fix_0".equals(tag)) {
                     // The layout layout_shimmer_load_ads_native_fix resolves to
                     // LayoutShimmerLoadAdsNativeFixBinding with the root view alone.
                     return new LayoutShimmerLoadAdsNativeFixBinding(view);
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for layout_shimmer_load_ads_native_fix is invalid. Received: "));
                  }
               case 55:
                  if ("layout/layout_shimmer_load_ads_native_large_0".equals(tag)) {
                     // The layout layout_shimmer_load_ads_native_large resolves to
                     // LayoutShimmerLoadAdsNativeLargeBinding through the one-argument path.
                     return new LayoutShimmerLoadAdsNativeLargeBinding(view);
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for layout_shimmer_load_ads_native_large is invalid. Received: "));
                  }
               case 56:
                  if ("layout/layout_shimmer_load_ads_native_small_0".equals(tag)) {
                     // The layout layout_shimmer_load_ads_native_small resolves to
                     // LayoutShimmerLoadAdsNativeSmallBinding with the root view alone.
                     return new LayoutShimmerLoadAdsNativeSmallBinding(view);
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for layout_shimmer_load_ads_native_small is invalid. Received: "));
                  }
               case 57:
                  if ("layout/popup_menu_group_chat_0".equals(tag)) {
                     Object viewIds = PopupMenuGroupChatBinding.viewIds;
                     // This case has 8 slots, but only the FrameLayout root at 0 goes to the
                     // constructor. Slots 1 to 7 are cast for their types only.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, PopupMenuGroupChatBinding.viewIds);
                     LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                     LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                     ImageView imageView4 = (ImageView) bindings[4];
                     MaterialCardView cardView1 = (MaterialCardView) bindings[1];
                     LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                     FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                     TextView textView2 = (TextView) bindings[2];
                     TextView textView3 = (TextView) bindings[3];
                     PopupMenuGroupChatBinding binding = new PopupMenuGroupChatBinding(null, view, frameLayout0);
                     // This is the same object as binding, seen through the PopupMenuBinding type.
                     // The tag clearing, the keyed tag and the return all use this reference,
                     // while dirtyFlags and invalidateAll() go through binding.
                     PopupMenuBinding menuBinding = binding;
                     binding.dirtyFlags = -1L;
                     menuBinding.rootLayout.setTag(null);
                     // As in case 51, the binding is stored under R.id.dataBinding directly rather
                     // than through setRootTag(view).
                     view.setTag(R.id.dataBinding, menuBinding);
                     binding.invalidateAll();
                     return menuBinding;
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for popup_menu_group_chat is invalid. Received: "));
                  }
               case 58:
                  if ("layout/popup_menu_promt_0".equals(tag)) {
                     Object viewIds = PopupMenuPromtBinding.viewIds;
                     // This case has 10 slots. As in case 57, only the FrameLayout root at 0 is
                     // passed, and slots 1 to 9 are cast only.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, PopupMenuPromtBinding.viewIds);
                     LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                     LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                     LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                     LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                     MaterialCardView cardView1 = (MaterialCardView) bindings[1];
                     ImageView imageView2 = (ImageView) bindings[2];
                     LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                     FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                     TextView textView3 = (TextView) bindings[3];
                     TextView textView4 = (TextView) bindings[4];
                     PopupMenuPromtBinding binding = new PopupMenuPromtBinding(null, view, frameLayout0);
                     // This is the same PopupMenuBinding view of the binding as in case 57. It is
                     // used for the tag clear, the keyed tag and the return.
                     PopupMenuBinding menuBinding = binding;
                     binding.dirtyFlags = -1L;
                     menuBinding.rootLayout.setTag(null);
                     view.setTag(R.id.dataBinding, menuBinding);
                     binding.invalidateAll();
                     return menuBinding;
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for popup_menu_promt is invalid. Received: "));
                  }
               case 59:
                  if ("layout/shimer_top_layout_recycler_native_0".equals(tag)) {
                     Object viewIds = ShimerTopLayoutRecyclerNativeBinding.viewIds;
                     // This case has 6 slots. Slots 1 to 5 are all cast to plain View, which
                     // accepts any view, and are passed in the order 5, 2, 1, 4, 3.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ShimerTopLayoutRecyclerNativeBinding.viewIds);
                     View childView5 = (View) bindings[5];
                     View childView2 = (View) bindings[2];
                     View childView1 = (View) bindings[1];
                     View childView4 = (View) bindings[4];
                     View childView3 = (View) bindings[3];
                     ShimerTopLayoutRecyclerNativeBinding binding = new ShimerTopLayoutRecyclerNativeBinding(null, view, childView5, childView2, childView1, childView4, childView3);
                     binding.dirtyFlags = -1L;
                     ((ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for shimer_top_layout_recycler_native is invalid. Received: "));
                  }
               case 60:
                  if ("layout/user_content_item_0".equals(tag)) {
                     Object viewIds = UserContentItemBinding.viewIds;
                     // This case has 13 slots, indices 0 to 12. The ConstraintLayout root at 0 has
                     // its tag cleared directly.
                     Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, UserContentItemBinding.viewIds);
                     MaterialCardView cardView12 = (MaterialCardView) bindings[12];
                     MaterialCardView cardView5 = (MaterialCardView) bindings[5];
                     MessageView messageView1 = (MessageView) bindings[1];
                     TextView textView10 = (TextView) bindings[10];
                     ImageView imageView4 = (ImageView) bindings[4];
                     ImageView imageView6 = (ImageView) bindings[6];
                     ImageView imageView7 = (ImageView) bindings[7];
                     ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                     HorizontalScrollView scrollView11 = (HorizontalScrollView) bindings[11];
                     MaterialCardView cardView3 = (MaterialCardView) bindings[3];
                     // Slot 8 must be a CircularProgressIndicator from the Material library, and
                     // slots 3, 5 and 12 must be MaterialCardViews.
                     CircularProgressIndicator progressIndicator8 = (CircularProgressIndicator) bindings[8];
                     TextView textView9 = (TextView) bindings[9];
                     // Passes 12, 5, 4, 6, 7, 2, 11, 3 and 9. The MessageView at 1, the TextView
                     // at 10 and the progress indicator at 8 are cast but not passed.
                     UserContentItemBinding binding = new UserContentItemBinding(null, view, cardView12, cardView5, imageView4, imageView6, imageView7, constraintLayout2, scrollView11, cardView3,
                           textView9);
                     binding.dirtyFlags = -1L;
                     ((ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  } else {
                     throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for user_content_item is invalid. Received: "));
                  }
               // Ids 51 to 60 all have cases, so only a table id from 61 to 100 would reach this.
               default:
                  return null;
               }
            // (id - 1) / 50 is 0 or 1 for ids 1 to 100, so only a table value of 101 or more would
            // land here.
            default:
               return null;
            }
         }
      }
   }

   /**
    * Overload for a layout inflated into several root views. An empty array returns null without a
    * table lookup. For a known layout, a null tag on views[0] throws RuntimeException. Every other
    * path returns null, so no layout gets a binding through this method, and views after index 0
    * are never read.
    */
   @Override
   public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
      if (views.length == 0) {
         return null;
      } else {
         // The && short-circuits, so the tag of views[0] is read only when the table holds
         // layoutId.
         if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
         return null;
      }
   }

   /**
    * Reverse lookup from a tag string to an int through LayoutIdLookup.keys; a return of 0 means
    * not found.
    */
   @Override
   public final int getLayoutId(String tag) {
      if (tag == null) {
         // A null tag returns 0 without touching the map.
         return 0;
      } else {
         // The cast to Integer throws ClassCastException if the map holds another type for this
         // tag. Unboxing happens only after the null test, so a missing key returns 0 instead of
         // throwing NullPointerException.
         Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
         return tmpVal == null ? 0 : tmpVal;
      }
   }
}
