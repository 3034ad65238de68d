/*
 * Shows a list of chat messages in a RecyclerView using three row layouts. getItemViewType maps
 * each message's role to a view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder branches on the role again to fill that holder. Every row renders its content
 * as Markdown with Markwon. Assistant rows get copy and re-ask buttons, with re-ask visible only
 * on the last row, while user rows show an attachment area chosen by message type and an extension
 * strip controlled by showExtension. Button taps reach onItemClick through MessageClickAction,
 * each button carrying its own action code.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.zalnovex.aianywhere.datas.models.AppConfigModel;
import com.zalnovex.aianywhere.datas.models.ResMessageNew;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;
import io.noties.markwon.Markwon;
import kotlin.text.StringsKt;

public final class ChatMessageAdapter extends ConversationAdapter {
    /**
     * Fixed at construction; decides whether every user row shows its extension strip.
     */
    public final boolean showExtension;
    /**
     * Receives each button tap from bound rows, together with the tapped message and an action
     * code.
     */
    public final OnItemClickAdapter onItemClick;

    public ChatMessageAdapter(boolean showExtension, OnItemClickAdapter onItemClick) {
        super();
        this.showExtension = showExtension;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // Counts the inherited items list directly, while binding reads each row through
        // getItem(i).
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Role strings map to view types: "assistant" gives 1, "user" gives 2, and "typing" or any
        // other role gives 3.
        String role = ((ResMessageNew.Message) this.items.get(i)).getRole();
        if (Checks.areEqual(role, "assistant")) {
            return 1;
        }
        if (Checks.areEqual(role, "user")) {
            return 2;
        }
        return Checks.areEqual(role, "typing") ? 3 : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Checks.checkParameter(holder, "holder");
        // Binding branches on the role rather than on the holder class, so the message's role must
        // still map to the view type its holder was created for, or the casts below fail.
        ResMessageNew.Message message = (ResMessageNew.Message) getItem(i);
        String role = message.getRole();
        boolean isAssistant = Checks.areEqual(role, "assistant");
        OnItemClickAdapter onItemClickAdapter = this.onItemClick;
        if (isAssistant) {
            AssistantMessageHolder assistantHolder = (AssistantMessageHolder) holder;
            int size = this.items.size();
            Checks.checkParameter(onItemClickAdapter, "onItemClickAdapter");
            Markwon.create(assistantHolder.itemView.getContext()).setMarkdown(assistantHolder.binding.textContent, message.getContent());
            // Re-ask is visible only at the last adapter position; with 5 items, only position 4
            // shows it. Both branches set visibility explicitly because recycled holders keep the
            // state of their previous row.
            if (assistantHolder.getAbsoluteAdapterPosition() == size - 1) {
                MaterialCardView reaskButton = assistantHolder.binding.btnReask;
                Checks.checkExpression(reaskButton, "btnReask");
                ClickBinder.show(reaskButton);
            } else {
                MaterialCardView reaskButton = assistantHolder.binding.btnReask;
                Checks.checkExpression(reaskButton, "btnReask");
                ClickBinder.hide(reaskButton);
            }

            GptContentItemBinding binding = assistantHolder.binding;
            MaterialCardView copyButton = binding.btnCopy;
            Checks.checkExpression(copyButton, "btnCopy");
            // Listeners are replaced on every bind so that a recycled holder acts on its current
            // message; copy sends code 0 and re-ask sends code 1.
            ClickBinder.setOnClick(copyButton, new MessageClickAction(onItemClickAdapter, message, 0));

            MaterialCardView reaskButton = binding.btnReask;
            Checks.checkExpression(reaskButton, "btnReask");
            ClickBinder.setOnClick(reaskButton, new MessageClickAction(onItemClickAdapter, message, 1));
            return;
        }

        if (Checks.areEqual(role, "user")) {
            UserMessageHolder userHolder = (UserMessageHolder) holder;
            Checks.checkParameter(onItemClickAdapter, "onItemClickAdapter");
            Checks.checkParameter("item UserChatVH: " + message, "content");

            Markwon.create(userHolder.itemView.getContext()).setMarkdown(userHolder.binding.textContent, message.getContent());
            UserContentItemBinding userBinding = userHolder.binding;
            String type = message.getType();
            ChatState chatState = ChatState.NONE;
            // Each type branch sets the visibility of the attachment views it uses, since a
            // recycled holder may still show the previous message's attachment.
            if (Checks.areEqual(type, "TEXT")) {
                Checks.checkExpression(userBinding.layoutDataSpecial, "layoutDataSpecial");
                ClickBinder.hide(userBinding.layoutDataSpecial);
            } else if (Checks.areEqual(type, "IMAGE")) {
                Checks.checkExpression(userBinding.layoutDataSpecial, "layoutDataSpecial");
                ClickBinder.show(userBinding.layoutDataSpecial);
                MaterialCardView imageCard = userBinding.materialCardView;
                Checks.checkExpression(imageCard, "materialCardView");
                ClickBinder.show(imageCard);
                MaterialCardView cardViewPDF = userBinding.cardViewPDF;
                Checks.checkExpression(cardViewPDF, "cardViewPDF");
                ClickBinder.hide(cardViewPDF);
                ViewTarget target;
                // Depending on StringsKt.startsWith with "content", the path is either loaded as given or
                // appended to the remote files base.
                if (StringsKt.startsWith(message.getImage_path(), "content", false)) {
                    target = Glide.with(userHolder.itemView.getContext()).load(message.getImage_path()).into((ImageView) userBinding.imvFileSend);
                } else {
                    RequestManager requestManager = Glide.with(userHolder.itemView.getContext());
                    AppConfigModel appConfigModel = AppConfigHolder.config;
                    // Any other path is treated as relative to the remote files base; for example,
                    // "/a.png" is loaded from that base followed by "/a.png".
                    target = requestManager.load("https://app.example/files" + message.getImage_path()).into((ImageView) userBinding.imvFileSend);
                }
                Checks.checkNotNull(target);
            } else if (Checks.areEqual(type, "PDF")) {
                Checks.checkExpression(userBinding.layoutDataSpecial, "layoutDataSpecial");
                ClickBinder.show(userBinding.layoutDataSpecial);
                MaterialCardView imageCard = userBinding.materialCardView;
                Checks.checkExpression(imageCard, "materialCardView");
                ClickBinder.hide(imageCard);
                MaterialCardView cardViewPDF = userBinding.cardViewPDF;
                Checks.checkExpression(cardViewPDF, "cardViewPDF");
                ClickBinder.show(cardViewPDF);
                ImageView imvPDF = userBinding.imvPDF;
                Checks.checkExpression(imvPDF, "imvPDF");
                ClickBinder.show(imvPDF);
                ImageView imvURL = userBinding.imvURL;
                Checks.checkExpression(imvURL, "imvURL");
                ClickBinder.hide(imvURL);
            } else if (Checks.areEqual(type, "URL")) {
                Checks.checkExpression(userBinding.layoutDataSpecial, "layoutDataSpecial");
                ClickBinder.show(userBinding.layoutDataSpecial);
                MaterialCardView imageCard = userBinding.materialCardView;
                Checks.checkExpression(imageCard, "materialCardView");
                ClickBinder.hide(imageCard);
                MaterialCardView cardViewPDF = userBinding.cardViewPDF;
                Checks.checkExpression(cardViewPDF, "cardViewPDF");
                ClickBinder.show(cardViewPDF);
                ImageView imvPDF = userBinding.imvPDF;
                Checks.checkExpression(imvPDF, "imvPDF");
                ClickBinder.hide(imvPDF);
                ImageView imvURL = userBinding.imvURL;
                Checks.checkExpression(imvURL, "imvURL");
                ClickBinder.show(imvURL);
            } else {
                Checks.checkExpression(userBinding.layoutDataSpecial, "layoutDataSpecial");
                ClickBinder.hide(userBinding.layoutDataSpecial);
            }

            // A single adapter-wide flag, so every user row shows or hides the strip alike.
            boolean extensionVisible = this.showExtension;
            HorizontalScrollView layoutExtension = userBinding.layoutExtension;
            if (extensionVisible) {
                Checks.checkExpression(layoutExtension, "layoutExtension");
                ClickBinder.show(layoutExtension);
            } else {
                Checks.checkExpression(layoutExtension, "layoutExtension");
                ClickBinder.hide(layoutExtension);
            }

            MaterialCardView btnCopy = userBinding.btnCopy;
            Checks.checkExpression(btnCopy, "btnCopy");
            // User-row copy sends code 2, which keeps it apart from a tap on the attached image,
            // which sends code 3.
            ClickBinder.setOnClick(btnCopy, new MessageClickAction(onItemClickAdapter, message, 2));

            ImageView imvFileSend = userBinding.imvFileSend;
            Checks.checkExpression(imvFileSend, "imvFileSend");
            ClickBinder.setOnClick(imvFileSend, new MessageClickAction(onItemClickAdapter, message, 3));
            return;
        }

        // Typing rows only render their content and have no buttons to wire.
        if (Checks.areEqual(role, "typing")) {
            TypingMessageHolder typingHolder = (TypingMessageHolder) holder;
            Checks.checkParameter(onItemClickAdapter, "onItemClickAdapter");
            Markwon.create(typingHolder.itemView.getContext()).setMarkdown(typingHolder.binding.textContent, message.getContent());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder holder;

        Checks.checkParameter(parent, "parent");
        // View types 1 and 2 inflate data-bound layouts, while 3 and any other value build a
        // typing holder, which matches the fallback in getItemViewType.
        if (i == 1) {
            int holderStability = AssistantMessageHolder.STABILITY;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int bindingStability = GptContentItemBinding.STABILITY;
            DataBinderMapperImpl dataBinderMapper = BindingRegistry.mapper;
            // Inflated with attachToParent set to false, because RecyclerView attaches item views
            // itself.
            GptContentItemBinding binding = (GptContentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gpt_content_item, parent, false, null);
            Checks.checkExpression(binding, "inflate(...)");
            holder = new AssistantMessageHolder(binding);
        } else if (i == 2) {
            int holderStability = UserMessageHolder.STABILITY;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int bindingStability = UserContentItemBinding.STABILITY;
            DataBinderMapperImpl dataBinderMapper = BindingRegistry.mapper;
            UserContentItemBinding binding = (UserContentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_content_item, parent, false, null);
            Checks.checkExpression(binding, "inflate(...)");
            holder = new UserMessageHolder(binding);
        } else if (i == 3) {
            int holderStability = TypingMessageHolder.STABILITY;
            holder = TypingMessageHolder.create(parent);
        } else {
            int holderStability = TypingMessageHolder.STABILITY;
            holder = TypingMessageHolder.create(parent);
        }
        return holder;
    }
}
