/*
 * One Function1 class serving five observers of HistoryGroupChatFragment, with action choosing the
 * handler in invoke. Action 0 reacts to a rename by refetching the conversation briefs and
 * dismissing the popup. Action 1 shows or hides layoutPremium, and 2 drives the swipe-refresh
 * spinner. Action 3 parses a JSON list of conversations into the fragment's allItems and redraws
 * the list. Any other action shows a toast for a ResultCreateConversation and, on code 200,
 * refetches. Actions 1 to 3 and the default handler throw from a null check if the fragment's
 * binding is null.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.datas.models.ResGetAllConversation;
import com.zalnovex.aianywhere.datas.models.ResultCreateConversation;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;

public final class HistoryGroupChatObserver implements Function1 {
    /**
     * Fixed per instance: values 0 to 3 pick their own cases, and every other value picks the
     * create-result case.
     */
    public final int action;
    public final HistoryGroupChatFragment fragment;

    public HistoryGroupChatObserver(HistoryGroupChatFragment historyGroupChatFragment, int action) {
        this.action = action;
        this.fragment = historyGroupChatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Position counter for the conversation loop in action 3, starting at 0.
        int i = 0;
        HistoryGroupChatFragment historyGroupChatFragment = this.fragment;
        // Stays true when the JSON string in action 3 is null or empty, which selects the empty
        // view.
        boolean z = true;
        switch (this.action) {
            case 0:
                ConversationChange nameChangeResult = (ConversationChange) obj;
                // The change result is not applied to the list directly; the briefs are fetched
                // again, and then the popup is dismissed.
                NullChecks.checkNotNullParameter(historyGroupChatFragment, "this$0");
                NullChecks.checkNotNullParameter(nameChangeResult, "it");
                String msg = "change name oke: " + nameChangeResult;
                NullChecks.checkNotNullParameter(msg, "content");
                ((ChatViewModel) historyGroupChatFragment.getViewModel()).fetchConversationBriefs();
                historyGroupChatFragment.dismissPopupWindow();
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNullParameter(historyGroupChatFragment, "this$0");
                // The value is unboxed here, so a null Boolean throws; false hides layoutPremium
                // and true shows it.
                if (!bool) {
                    ViewBinding premiumBinding = historyGroupChatFragment.binding;
                    NullChecks.checkNotNull(premiumBinding);
                    ConstraintLayout constraintLayout = ((HistoryGroupChatBinding) premiumBinding).layoutPremium;
                    NullChecks.checkNotNullExpressionValue(constraintLayout, "layoutPremium");
                    ClickBinder.hide(constraintLayout);
                } else {
                    ViewBinding premiumBinding = historyGroupChatFragment.binding;
                    NullChecks.checkNotNull(premiumBinding);
                    ConstraintLayout constraintLayout2 = ((HistoryGroupChatBinding) premiumBinding).layoutPremium;
                    NullChecks.checkNotNullExpressionValue(constraintLayout2, "layoutPremium");
                    ClickBinder.show(constraintLayout2);
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                NullChecks.checkNotNullParameter(historyGroupChatFragment, "this$0");
                NullChecks.checkNotNullParameter("diComponent.callApiViewmodel.isLoading: " + bool2, "content");
                // The spinner follows the loading flag directly; a null value throws on unboxing.
                if (!bool2) {
                    ViewBinding loadingBinding = historyGroupChatFragment.binding;
                    NullChecks.checkNotNull(loadingBinding);
                    ((HistoryGroupChatBinding) loadingBinding).swipeRefresh.setRefreshing(false);
                } else {
                    ViewBinding loadingBinding = historyGroupChatFragment.binding;
                    NullChecks.checkNotNull(loadingBinding);
                    ((HistoryGroupChatBinding) loadingBinding).swipeRefresh.setRefreshing(true);
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                NullChecks.checkNotNullParameter(historyGroupChatFragment, "this$0");
                String msg2 = "getDataConversation: " + str;
                NullChecks.checkNotNullParameter(msg2, "content");
                ViewBinding listBinding = historyGroupChatFragment.binding;
                NullChecks.checkNotNull(listBinding);
                HistoryGroupChatBinding historyGroupChatBinding = (HistoryGroupChatBinding) listBinding;
                // The spinner is stopped first, whatever the response holds.
                historyGroupChatBinding.swipeRefresh.setRefreshing(false);
                RecyclerView recyclerView = historyGroupChatBinding.rcvGroupChat;
                ConstraintLayout constraintLayout3 = historyGroupChatBinding.layoutEmptyView;
                if (str != null && str.length() != 0) {
                    z = false;
                }
                // A null or empty response shows the empty view, hides the list and calls loadAds
                // without any parsing.
                if (z) {
                    NullChecks.checkNotNullExpressionValue(constraintLayout3, "layoutEmptyView");
                    ClickBinder.show(constraintLayout3);
                    NullChecks.checkNotNullExpressionValue(recyclerView, "rcvGroupChat");
                    ClickBinder.hide(recyclerView);
                    historyGroupChatFragment.loadAds();
                } else {
                    // Malformed JSON makes Gson throw here, and nothing in this method catches it.
                    ResGetAllConversation resGetAllConversation = new Gson().fromJson(str, ResGetAllConversation.class);
                    Collection conversations_history = resGetAllConversation.getData().getConversations_history();
                    // A response whose conversation list is null or empty is treated like an empty
                    // response.
                    if (conversations_history == null || conversations_history.isEmpty()) {
                        NullChecks.checkNotNullExpressionValue(constraintLayout3, "layoutEmptyView");
                        ClickBinder.show(constraintLayout3);
                        historyGroupChatFragment.loadAds();
                        NullChecks.checkNotNullExpressionValue(recyclerView, "rcvGroupChat");
                        ClickBinder.hide(recyclerView);
                    } else {
                        NullChecks.checkNotNullExpressionValue(constraintLayout3, "layoutEmptyView");
                        ClickBinder.hide(constraintLayout3);
                        NullChecks.checkNotNullExpressionValue(recyclerView, "rcvGroupChat");
                        ClickBinder.show(recyclerView);
                        // Both lists are cleared before the rebuild, so repeated responses do not
                        // stack duplicate rows.
                        historyGroupChatFragment.allItems.clear();
                        historyGroupChatFragment.displayedItems.clear();
                        // Conversations are added in the reverse of their order in the response.
                        for (Object item : CollectionsKt.reversed(resGetAllConversation.getData().getConversations_history())) {
                            int i2 = i + 1;
                            // i goes negative only if the int counter overflows, which the Kotlin
                            // collections helper reports by throwing.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ResGetAllConversation.Conversation conversation2 = (ResGetAllConversation.Conversation) item;
                            // An ad entry goes in every sixth position after the first few, for non-premium users.
                            if (i > 3 && i % 6 == 0 && !historyGroupChatFragment.getDiComponent().getPrefsManager().isPremium()) {
                                // With i counting from 0, ads precede the items at i = 6, 12, 18
                                // and so on; i = 0 also divides by 6 but fails i > 3. The premium
                                // flag is read again for each such item. An ad row has empty
                                // strings, a 0 timestamp and type ADS.
                                historyGroupChatFragment.allItems.add(new ConversationData("", "", 0L, "", ConversationType.ADS));
                            }
                            ArrayList arrayList = historyGroupChatFragment.allItems;
                            String conversation_id = conversation2.getConversation_id();
                            String conversation_name = conversation2.getConversation_name();
                            // A missing name becomes an empty string, so the row built below gets
                            // no null name.
                            if (conversation_name == null) {
                                conversation_name = "";
                            }
                            // Each real row gets the conversation's id, name and timestamp, an
                            // empty fourth field and type ITEM.
                            arrayList.add(new ConversationData(conversation_id, conversation_name, conversation2.getTimestamp(), "", ConversationType.ITEM));
                            i = i2;
                        }
                        historyGroupChatFragment.displayedItems.clear();
                        historyGroupChatFragment.populateChatList();
                    }
                    ((ChatViewModel) historyGroupChatFragment.getViewModel()).loadingState.update(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                ResultCreateConversation resultCreateConversation = (ResultCreateConversation) obj;
                NullChecks.checkNotNullParameter(historyGroupChatFragment, "this$0");
                ViewBinding resultBinding = historyGroupChatFragment.binding;
                NullChecks.checkNotNull(resultBinding);
                HistoryGroupChatBinding historyGroupChatBinding2 = (HistoryGroupChatBinding) resultBinding;
                int code = resultCreateConversation.getCode();
                // Only code 200 counts as success: it shows delete_successful and refetches. Any
                // other code shows the generic error toast and leaves the list as it is.
                if (code == 200) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the result arrives.
                    Context contextRequireContext = historyGroupChatFragment.requireContext();
                    NullChecks.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    String string = historyGroupChatFragment.getString(R.string.delete_successful);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(contextRequireContext, string, Toast.LENGTH_LONG).show();
                    ((ChatViewModel) historyGroupChatFragment.getViewModel()).fetchConversationBriefs();
                } else {
                    Context contextRequireContext3 = historyGroupChatFragment.requireContext();
                    NullChecks.checkNotNullExpressionValue(contextRequireContext3, "requireContext(...)");
                    String string3 = historyGroupChatFragment.getString(R.string.an_error_occurred_please_try_again_later);
                    NullChecks.checkNotNullExpressionValue(string3, "getString(...)");
                    Toast.makeText(contextRequireContext3, string3, Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
        }
    }
}
