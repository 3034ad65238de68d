package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.fragments.PromtsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the chat with a prompt of the prompts screen, after the ad (0: from the reorderable grid,
 * 1: from the fixed grid).
 */
public final class TemplateAction implements Function0 {
    public final PromtsFragment fragment;
    public final ResCategory.Templates template;
    public final int source;

    public TemplateAction(PromtsFragment fragment, ResCategory.Templates template, int source) {
        this.fragment = fragment;
        this.template = template;
        this.source = source;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(fragment.requireContext(), ChatActivity.class);
        intent.putExtra("dataTemplatePrompt", new Gson().toJson(template));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
