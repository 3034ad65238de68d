/*
 * Reacts to values pushed to a ChatMainFragment, picking one of four behaviours by the variant
 * fixed at construction. Variant 0 shows a credit count, and 1 swaps that count for an infinity
 * animation. Variant 2 parses conversation-history JSON into the fragment's chat list and adapter,
 * and any other variant parses category JSON into the fragment's template list. Each branch reads
 * or writes the fragment's fields directly, and every call returns Unit.INSTANCE.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.zalnovex.aianywhere.base.fragment.BaseFragment;
import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.datas.models.ResGetAllConversation;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.ChatMainFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;

public final class ChatMainCallback implements Function1 {
    /**
     * Variants 0, 1 and 2 have their own cases, and every other value falls to the
     * category-parsing branch.
     */
    public final int variant;
    public final ChatMainFragment fragment;

    public ChatMainCallback(ChatMainFragment chatMainFragment, int i) {
        this.variant = i;
        this.fragment = chatMainFragment;
    }

    /**
     * The argument must be an Integer for variant 0, a Boolean for 1 and a String for all others,
     * or the cast fails with ClassCastException.
     */
    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                final Integer num = (Integer) obj;
                final BaseFragment baseFragment = this.fragment;
                Checks.checkParameter(baseFragment, "this$0");
                final String str = "diComponent.sharedPreferenceUtils.getCredits(): " + num;
                Checks.checkParameter(str, "content");
                // Only positive counts are shown as given; zero or a negative value such as -3
                // displays "0".
                if (num.intValue() > 0) {
                    ViewBinding fragmentBinding = baseFragment.binding;
                    Checks.checkNotNull(fragmentBinding);
                    ((ChatMainBinding) fragmentBinding).tvCountAskAI.setText(String.valueOf(num));
                } else {
                    ViewBinding fragmentBinding2 = baseFragment.binding;
                    Checks.checkNotNull(fragmentBinding2);
                    ((ChatMainBinding) fragmentBinding2).tvCountAskAI.setText("0");
                }
                return Unit.INSTANCE;
            case 1:
                final Boolean bool = (Boolean) obj;
                final BaseFragment baseFragment2 = this.fragment;
                Checks.checkParameter(baseFragment2, "this$0");
                ViewBinding fragmentBinding3 = baseFragment2.binding;
                Checks.checkNotNull(fragmentBinding3);
                ChatMainBinding chatMainBinding = (ChatMainBinding) fragmentBinding3;
                boolean booleanValue = bool.booleanValue();
                LottieAnimationView lottieAnimationView = chatMainBinding.lottieInfinity;
                TextView textView = chatMainBinding.tvCountAskAI;
                // true hides the numeric count and shows the infinity animation, and false does
                // the reverse, so the two views swap on each change.
                if (booleanValue) {
                    Checks.checkExpressionValue(textView, "tvCountAskAI");
                    ClickBinder.hide(textView);
                    Checks.checkExpressionValue(lottieAnimationView, "lottieInfinity");
                    ClickBinder.show(lottieAnimationView);
                } else {
                    Checks.checkExpressionValue(textView, "tvCountAskAI");
                    ClickBinder.show(textView);
                    Checks.checkExpressionValue(lottieAnimationView, "lottieInfinity");
                    ClickBinder.hide(lottieAnimationView);
                }
                return Unit.INSTANCE;
            case 2:
                final String str2 = (String) obj;
                final ChatMainFragment chatMainFragment = this.fragment;
                Checks.checkParameter(chatMainFragment, "this$0");
                final String str3 = "getDataConversation: " + str2;
                Checks.checkParameter(str3, "content");
                ViewBinding fragmentBinding4 = chatMainFragment.binding;
                Checks.checkNotNull(fragmentBinding4);
                ChatMainBinding chatMainBinding2 = (ChatMainBinding) fragmentBinding4;
                RecyclerView recyclerView = chatMainBinding2.rcvGroupChat;
                ConstraintLayout constraintLayout = chatMainBinding2.layoutEmptyView;
                // Null or empty input goes straight to the empty view, and in that path isLoading
                // is not posted.
                if (str2 != null && str2.length() != 0) {
                    // The parse is not inside a try, so malformed JSON throws out of invoke; the
                    // result of getData() is used without a null check.
                    ResGetAllConversation resGetAllConversation = new Gson().fromJson(str2, ResGetAllConversation.class);
                    List<ResGetAllConversation.Conversation> conversations_history = resGetAllConversation.getData().getConversations_history();
                    if (conversations_history == null || conversations_history.isEmpty()) {
                        Checks.checkExpressionValue(constraintLayout, "layoutEmptyView");
                        ClickBinder.show(constraintLayout);
                        Checks.checkExpressionValue(recyclerView, "rcvGroupChat");
                        ClickBinder.hide(recyclerView);
                    } else {
                        Checks.checkExpressionValue(constraintLayout, "layoutEmptyView");
                        ClickBinder.hide(constraintLayout);
                        Checks.checkExpressionValue(recyclerView, "rcvGroupChat");
                        ClickBinder.show(recyclerView);
                        // chatItems is cleared and rebuilt from scratch on each call rather than
                        // appended to.
                        ArrayList arrayList = chatMainFragment.chatItems;
                        arrayList.clear();
                        List<ResGetAllConversation.Conversation> allConversations = resGetAllConversation.getData().getConversations_history();
                        Checks.checkParameter(allConversations, "<this>");
                        // Keep only the last five conversations
                        int size = allConversations.size();
                        List lastConversations;
                        // For example, with 8 conversations the copy starts at 8 - 5 = 3, so
                        // indices 3 to 7 are taken in order; with 5 or fewer the whole list is
                        // copied.
                        if (5 >= size) {
                            lastConversations = ListUtils.toList(allConversations);
                        } else {
                            ArrayList taken = new ArrayList<>(5);
                            for (int index = size - 5; index < size; index++) {
                                taken.add(allConversations.get(index));
                            }
                            lastConversations = taken;
                        }
                        int i = 0;
                        for (Object obj2 : lastConversations) {
                            int i2 = i + 1;
                            // i can only become negative after int overflow, which throws here
                            // instead of wrapping.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ResGetAllConversation.Conversation conversation = (ResGetAllConversation.Conversation) obj2;
                            // Adds an ad placeholder with an empty id and name and a zero
                            // timestamp before the items at index 8, 16, 24 and so on, only for
                            // non-premium users; the premium check runs only once the index test
                            // passes.
                            if (i > 7 && i % 8 == 0 && !chatMainFragment.getDiComponent().getPrefsManager().isPremium()) {
                                arrayList.add(new ConversationData("", "", 0L, "", ConversationType.ADS));
                            }
                            String conversation_name = conversation.getConversation_name();
                            // A missing name becomes an empty string, so ConversationData never
                            // receives null for it.
                            if (conversation_name == null) {
                                conversation_name = "";
                            }
                            arrayList.add(new ConversationData(conversation.getConversation_id(), conversation_name, conversation.getTimestamp(), "", ConversationType.ITEM));
                            i = i2;
                        }
                        ConversationAdapter conversationAdapter = chatMainFragment.adapterGroupChat;
                        // adapterGroupChat has to be assigned in the fragment before this runs; if
                        // it is still null, throwUninitialized throws and the list is never
                        // submitted.
                        if (conversationAdapter == null) {
                            Checks.throwUninitialized("adapterGroupChat");
                            throw null;
                        }
                        conversationAdapter.submitList(arrayList);
                        ConversationAdapter conversationAdapter2 = chatMainFragment.adapterGroupChat;
                        if (conversationAdapter2 == null) {
                            Checks.throwUninitialized("adapterGroupChat");
                            throw null;
                        }
                        // After submitList, notifyDataSetChanged redraws every row from the
                        // rebuilt chatItems.
                        conversationAdapter2.notifyDataSetChanged();
                    }
                    // The loading flag is cleared after a successful parse, whether the history
                    // turned out empty or not.
                    chatMainFragment.getDiComponent().getAppViewModel().isLoading.post(Boolean.FALSE);
                } else {
                    Checks.checkExpressionValue(constraintLayout, "layoutEmptyView");
                    ClickBinder.show(constraintLayout);
                    Checks.checkExpressionValue(recyclerView, "rcvGroupChat");
                    ClickBinder.hide(recyclerView);
                }
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                ChatMainFragment chatMainFragment2 = this.fragment;
                Checks.checkParameter(chatMainFragment2, "this$0");
                // Unlike the conversation branch, this parse runs before the try, so malformed
                // JSON throws out of invoke, while a null result or null templates fail inside the
                // try and are only printed.
                ResCategory.Data data = new Gson().fromJson(str4, ResCategory.Data.class);
                ArrayList arrayList3 = chatMainFragment2.templates;
                // Templates are cleared first, so a failure partway leaves the list empty or only
                // partly filled.
                arrayList3.clear();
                try {
                    List<ResCategory.Categories> categories = data.getCategories();
                    if (categories != null && !categories.isEmpty()) {
                        Iterator<ResCategory.Categories> it = data.getCategories().iterator();
                        while (it.hasNext()) {
                            // Templates from every category are flattened into one list in
                            // category order.
                            arrayList3.addAll(it.next().getTemplates());
                        }
                        // changePrompts runs only after all categories have been merged, and it is
                        // skipped when there are no categories.
                        chatMainFragment2.changePrompts();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
