package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalnovex.aianywhere.datas.models.ResChatSetting;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ChatActivity's one-argument callbacks, chosen by kind: 0..8 observe the screen's states
 * (conversation id, credits, purchase, created prompt, chat settings, settings flag, URL submit,
 * attachment, PDF upload), 9 stores the settings saved in the settings dialog, 11 takes the PDF
 * upload result, 12 and 15 open the image picker.
 */
public final class ChatActionLambda implements Function1, ItemChangeCallback {
    public final ChatActivity activity;
    public final int kind;

    public ChatActionLambda(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ChatActivity activity = this.activity;
        ConversationScope binding = (ConversationScope) activity.getBinding();
        PrefsManager prefs = activity.getDiComponent().getPrefsManager();
        ChatViewModel viewModel = (ChatViewModel) activity.getViewModel();
        switch (kind) {
            case 0: {
                // The open conversation: later sends and uploads use its id.
                String id = (String) value;
                if (id != null && id.length() != 0) {
                    activity.conversationId = id;
                }
                break;
            }
            case 1:
            case 2: {
                // Credits or purchase changed: the out-of-credit button shows only for a user who
                // is not premium and has no credit left; the sale animation only for non-premium.
                boolean premium = prefs.isPremium();
                if (!premium && prefs.getCredits() <= 0) {
                    ClickBinder.show(binding.layoutCountAskAI);
                } else {
                    ClickBinder.hide(binding.layoutCountAskAI);
                }
                if (premium) {
                    AndroidUtils.setInvisible(binding.aniSaleDialog);
                }
                break;
            }
            case 3:
                // A prompt request ended.
                activity.dismissLoadingDialog();
                break;
            case 4: {
                // The stored chat settings: the selected length and tone are listed under the
                // input.
                String json = (String) value;
                activity.chatSettingItems.clear();
                if (json != null && json.length() != 0) {
                    ResChatSetting.Data data = new Gson().fromJson(json, ResChatSetting.Data.class);
                    if (data != null) {
                        addSelected(data.getResponse_length());
                        addSelected(data.getResponse_tone());
                    }
                }
                activity.adapterChatSetting.submitList(activity.chatSettingItems);
                if (activity.chatSettingItems.isEmpty()) {
                    AndroidUtils.setGone(binding.rcvChatSettingSelected);
                } else {
                    AndroidUtils.setVisible(binding.rcvChatSettingSelected);
                }
                break;
            }
            case 5:
                activity.refreshMessageLists();
                break;
            case 6:
            case 8:
                // A URL submission or a PDF upload is running.
                if (Boolean.TRUE.equals(value)) {
                    activity.showLoadingDialog();
                } else {
                    activity.dismissLoadingDialog();
                }
                break;
            case 7: {
                // What the input carries besides text. NONE drops any attachment.
                if (value == ChatState.PDF) {
                    activity.isPdfPickerOpen = true;
                    activity.isImageFromService = false;
                    ClickBinder.show(binding.layoutDataSpecial);
                    ClickBinder.show(binding.cardViewPDF);
                    ClickBinder.hide(binding.cardViewImage);
                } else {
                    activity.isPdfPickerOpen = false;
                    activity.isImageFromService = false;
                    activity.imageUri = Uri.EMPTY;
                    activity.fileUri = Uri.EMPTY;
                    ClickBinder.hide(binding.layoutDataSpecial);
                    ClickBinder.hide(binding.cardViewPDF);
                    ClickBinder.hide(binding.cardViewImage);
                }
                break;
            }
            case 9:
                // The settings dialog saved: stored for every chat; the observer of kind 4 shows
                // them.
                prefs.sharedPreferences.edit().putString("chat_setting_global_key", new Gson().toJson(value)).apply();
                break;
            case 11: {
                // The PDF upload result: its group id, or "" when it failed.
                String groupId = (String) value;
                if (groupId == null || groupId.length() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_LONG).show();
                    viewModel.promptSubmitState.setState(ChatState.NONE);
                } else {
                    int left = prefs.sharedPreferences.getInt("count_up_file_pdf", RemoteConfigKeys.INSTANCE.getPlusEveryDayUpPdf());
                    prefs.sharedPreferences.edit().putInt("count_up_file_pdf", Math.max(0, left - 1)).apply();
                    viewModel.promptSubmitState.setState(ChatState.PDF);
                }
                break;
            }
            default: {
                // 12 and 15: pick an image to send with the next message.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                activity.imagePickerLauncher.launch(Intent.createChooser(intent, "Select image"));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private void addSelected(java.util.List<ResChatSetting.ChatSetting> list) {
        if (list == null) {
            return;
        }
        for (ResChatSetting.ChatSetting item : list) {
            if (item.is_selected()) {
                activity.chatSettingItems.add(item);
            }
        }
    }
}
