/*
 * One callback type whose kind field picks the handler run for a prompts fragment. Kind 0 parses
 * category JSON with Gson and selects the fragment's current category. For category 0 it prepends
 * an add-prompt entry, then feeds the templates to one adapter and an ad-interleaved copy to
 * another. Kinds 1 and 2 redraw the prompt adapter after like or create responses, and kind 3
 * ignores reorder responses. Kind 4 and every other kind send a tapped template either to
 * AddPromptActivity or through the fragment's ad gate.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.datas.models.ResCreatePromt;
import com.zalnovex.aianywhere.datas.models.ResLikePrompt;
import com.zalnovex.aianywhere.datas.models.ResReorderPrompt;
import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;
import com.zalnovex.aianywhere.ui.fragments.PromtsFragment;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;

public final class PromptsFragmentHandler implements Function1 {
    /**
     * Set at construction and never changed; it alone decides which switch branch invoke runs.
     */
    public final int kind;

    public final PromtsFragment fragment;

    public PromptsFragmentHandler(PromtsFragment this_, int i) {
        this.kind = i;
        this.fragment = this_;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String json = (String) obj;
                // A fresh Data object is parsed on every call, so the insert below adds the entry
                // to a new list each time instead of piling up duplicates.
                ResCategory.Data data = new Gson().fromJson(json, ResCategory.Data.class);
                ArrayList templates;
                if (fragment.categoryPosition == 0) {
                    templates = ((ResCategory.Categories) data.getCategories().get(fragment.categoryPosition)).getTemplates();
                    String title = fragment.requireContext().getString(R.string.add_prompts);
                    String description = fragment.requireContext().getString(R.string.add_prompts_to_your_liking);
                    // the first category starts with an "add prompt" entry
                    templates.add(0,
                            new ResCategory.Templates("plus_promt", "", title, description, new ArrayList<>(), "", false, false,
                                    "admin", "", false, ConversationType.ITEM));
                } else {
                    templates = ((ResCategory.Categories) data.getCategories().get(fragment.categoryPosition)).getTemplates();
                }
                fragment.setPromptList(templates);
                PromptAdapter adapter = fragment.adapterPromt;
                if (adapter == null) {
                    // Reports an adapter field that is still unset; the same guard comes before
                    // every adapter and launcher use below.
                    Checks.throwUninitialized("adapterPromt");
                    throw null;
                }
                adapter.submitList(templates);
                // Builds a second list with an ADS placeholder ahead of indices 8, 16, 24 and so
                // on. For example, 20 templates (the add entry counts as one) give ads before
                // indices 8 and 16, so 22 rows. Premium users get no ads, and isPremium is checked
                // on each step where the index matches.
                ArrayList<Object> list = new ArrayList<>();
                int index = 0;
                try {
                    for (Object item : templates) {
                        // an ad slot goes before every eighth item for users who are not premium
                        if (index > 7 && index % 8 == 0 && !fragment.getDiComponent().getPrefsManager().isPremium()) {
                            list.add(new ResCategory.Templates("", "", "", "", new ArrayList<>(), "", false, false,
                                    "admin", "", false, ConversationType.ADS));
                        }
                        list.add(templates.get(index));
                        index++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NoChangeAdapter adapterNoChange = fragment.noChangeAdapter;
                if (adapterNoChange == null) {
                    Checks.throwUninitialized("adapterPromtNoChange");
                    throw null;
                }
                adapterNoChange.submitList(list);
                return result;
            }
            case 1: {
                ResLikePrompt.Data data = (ResLikePrompt.Data) obj;
                String id = data.getId();
                // Only a response with a non-empty id triggers a full redraw; the response data is
                // not written into the list.
                if (id != null && id.length() != 0) {
                    PromptAdapter adapter = fragment.adapterPromt;
                    if (adapter == null) {
                        Checks.throwUninitialized("adapterPromt");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                }
                return result;
            }
            case 2: {
                ResCreatePromt.Data data = (ResCreatePromt.Data) obj;
                String categoryId = data.getCategory_id();
                // Same pattern, keyed on the category id of the created prompt.
                if (categoryId != null && categoryId.length() != 0) {
                    PromptAdapter adapter = fragment.adapterPromt;
                    if (adapter == null) {
                        Checks.throwUninitialized("adapterPromt");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                }
                return result;
            }
            case 3: {
                ResReorderPrompt.Data data = (ResReorderPrompt.Data) obj;
                return result;
            }
            case 4: {
                ResCategory.Templates templates = (ResCategory.Templates) obj;
                // The sentinel id written by kind 0 marks the add-prompt entry. It opens
                // AddPromptActivity with the current category position instead of using the
                // template.
                if (Checks.areEqual(templates.getPrompt_id(), "plus_promt")) {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, AddPromptActivity.class);
                    intent.putExtra("postionCate", fragment.categoryPosition);
                    ActivityResultLauncher launcher = fragment.goToAddPromt;
                    if (launcher == null) {
                        Checks.throwUninitialized("goToAddPromt");
                        throw null;
                    }
                    launcher.launch(intent);
                } else {
                    // Other templates go through showAdThen with a TemplateAction tagged 0; the
                    // default branch is identical except for tag 1.
                    fragment.showAdThen(new TemplateAction(fragment, templates, 0));
                }
                return result;
            }
            default: {
                ResCategory.Templates templates = (ResCategory.Templates) obj;
                if (Checks.areEqual(templates.getPrompt_id(), "plus_promt")) {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, AddPromptActivity.class);
                    intent.putExtra("postionCate", fragment.categoryPosition);
                    ActivityResultLauncher launcher = fragment.goToAddPromt;
                    if (launcher == null) {
                        Checks.throwUninitialized("goToAddPromt");
                        throw null;
                    }
                    launcher.launch(intent);
                } else {
                    fragment.showAdThen(new TemplateAction(fragment, templates, 1));
                }
                return result;
            }
        }
    }
}
