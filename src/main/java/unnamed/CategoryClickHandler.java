/*
 * Handles a tap on a prompt category in MainPromtFragment. It stores the category on the fragment
 * and in prefs, logs an analytics event, marks the matching items selected and refreshes the
 * category adapter. It then finds the tapped category's index in promtList. Index 0 shows the info
 * panel and the drag-drop list, with the templates passed through addPlusPromtTemplate. Any other
 * index shows the fixed list, which gets ad rows for non-premium users, and posts a
 * BindingRunnable after 200 ms. If the category is not in the list, nothing after the index search
 * runs.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class CategoryClickHandler implements ItemClickListener {
    public final MainPromtFragment fragment;
    public final PromptFragmentBinding binding;

    public CategoryClickHandler(MainPromtFragment mainPromtFragment, PromptFragmentBinding fragmentPromptBinding) {
        this.fragment = mainPromtFragment;
        this.binding = fragmentPromptBinding;
    }

    @Override
    public final void onItemClick(Object obj) {
        ArrayList templates;
        Checks.checkNotNullParameter(obj, "data");
        // The data must be a ResCategory.Categories; any other type throws ClassCastException
        // here.
        ResCategory.Categories categories = (ResCategory.Categories) obj;
        MainPromtFragment mainPromtFragment = this.fragment;
        mainPromtFragment.category = categories;
        mainPromtFragment.getDiComponent().getPrefsManager().setSelectedCategoryId(categories.getId());
        AnalyticsLogger.logEvent("adr_tap_category_" + categories.getCategory_code());
        // Each item's selected flag is cleared, then set again on every item whose id equals the
        // tapped category's id.
        Iterator categoryIterator = mainPromtFragment.promtList.iterator();
        while (categoryIterator.hasNext()) {
            ResCategory.Categories item = (ResCategory.Categories) categoryIterator.next();
            item.setSelected(false);
            if (Checks.areEqual(categories.getId(), item.getId())) {
                item.setSelected(true);
            }
        }
        // adapterCatePromts is a late-initialized property. Reaching this point before it is set
        // throws instead of continuing.
        ConversationAdapter catesAdapter = mainPromtFragment.adapterCatePromts;
        if (catesAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("adapterCatePromts");
            throw null;
        }
        catesAdapter.submitList(mainPromtFragment.promtList);
        androidx.recyclerview.widget.RecyclerView.Adapter catesRecyclerAdapter = mainPromtFragment.adapterCatePromts;
        if (catesRecyclerAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("adapterCatePromts");
            throw null;
        }
        // The selected flags changed on the existing objects, so the full notifyDataSetChanged
        // makes every row rebind.
        catesRecyclerAdapter.notifyDataSetChanged();
        // Linear search for the first item with the tapped id. With ids [5, 9, 3] and 9 tapped,
        // the result is 1; if nothing matches, position ends as -1.
        Iterator positionIterator = mainPromtFragment.promtList.iterator();
        int position = 0;
        while (true) {
            if (!positionIterator.hasNext()) {
                position = -1;
                break;
            }
            if (Checks.areEqual(((ResCategory.Categories) positionIterator.next()).getId(), categories.getId())) {
                break;
            } else {
                position++;
            }
        }
        mainPromtFragment.selectedCategoryIndex = position;
        Checks.checkNotNullParameter("positionCateSelected: " + position, "content");
        int selectedIndex = mainPromtFragment.selectedCategoryIndex;
        // -1 means the tapped category is not in promtList, so the templates and lists are left as
        // they are.
        if (selectedIndex != -1) {
            // Only the first category's templates pass through addPlusPromtTemplate before they
            // are stored and shown.
            if (selectedIndex == 0) {
                templates = mainPromtFragment.category.getTemplates();
                mainPromtFragment.addPlusPromtTemplate(templates);
            } else {
                templates = mainPromtFragment.category.getTemplates();
            }
            Checks.checkNotNullParameter("listDataUpdate: " + templates, "content");
            Checks.checkNotNullParameter(templates, "<set-?>");
            mainPromtFragment.templates = templates;
            // Index 0 shows layoutInfo and rcvPrompt and hides rcvPromptNoChange; every other
            // index does the reverse below.
            if (mainPromtFragment.selectedCategoryIndex == 0) {
                PromptFragmentBinding infoBinding = (PromptFragmentBinding) mainPromtFragment.binding;
                Checks.checkNotNull(infoBinding);
                LinearLayout linearLayout = infoBinding.layoutInfo;
                Checks.checkNotNullExpressionValue(linearLayout, "layoutInfo");
                AndroidUtils.setVisible(linearLayout);
                PromptFragmentBinding promptBinding = (PromptFragmentBinding) mainPromtFragment.binding;
                Checks.checkNotNull(promptBinding);
                DragDropSwipeRecyclerView dragDropSwipeRecyclerView = promptBinding.rcvPrompt;
                Checks.checkNotNullExpressionValue(dragDropSwipeRecyclerView, "rcvPrompt");
                AndroidUtils.setVisible(dragDropSwipeRecyclerView);
                PromptFragmentBinding noChangeBinding = (PromptFragmentBinding) mainPromtFragment.binding;
                Checks.checkNotNull(noChangeBinding);
                RecyclerView recyclerView = noChangeBinding.rcvPromptNoChange;
                Checks.checkNotNullExpressionValue(recyclerView, "rcvPromptNoChange");
                AndroidUtils.setGone(recyclerView);
                PromptAdapter promtAdapter = mainPromtFragment.adapterPromt;
                if (promtAdapter == null) {
                    Checks.throwUninitializedPropertyAccessException("adapterPromt");
                    throw null;
                }
                promtAdapter.submitList(templates);
                return;
            }
            PromptFragmentBinding infoBinding = (PromptFragmentBinding) mainPromtFragment.binding;
            Checks.checkNotNull(infoBinding);
            LinearLayout linearLayout = infoBinding.layoutInfo;
            Checks.checkNotNullExpressionValue(linearLayout, "layoutInfo");
            AndroidUtils.setGone(linearLayout);
            PromptFragmentBinding promptBinding = (PromptFragmentBinding) mainPromtFragment.binding;
            Checks.checkNotNull(promptBinding);
            DragDropSwipeRecyclerView dragDropSwipeRecyclerView = promptBinding.rcvPrompt;
            Checks.checkNotNullExpressionValue(dragDropSwipeRecyclerView, "rcvPrompt");
            AndroidUtils.setGone(dragDropSwipeRecyclerView);
            PromptFragmentBinding noChangeBinding = (PromptFragmentBinding) mainPromtFragment.binding;
            Checks.checkNotNull(noChangeBinding);
            RecyclerView recyclerView = noChangeBinding.rcvPromptNoChange;
            Checks.checkNotNullExpressionValue(recyclerView, "rcvPromptNoChange");
            AndroidUtils.setVisible(recyclerView);
            // With 10 templates and a non-premium user, ads are inserted before indices 4 and 8.
            // That gives 12 rows: t0–t3, ad, t4–t7, ad, t8, t9.
            ArrayList displayList = new ArrayList();
            try {
                Iterator templateIterator = templates.iterator();
                int index = 0;
                while (templateIterator.hasNext()) {
                    Object next = templateIterator.next();
                    int nextIndex = index + 1;
                    // Guards against the running index wrapping past Integer.MAX_VALUE into
                    // negatives.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ResCategory.Templates template = (ResCategory.Templates) next;
                    // non-premium users get an ad entry before every fourth template after the third
                    if (index > 2 && index % 4 == 0 && !mainPromtFragment.getDiComponent().getPrefsManager().isPremium()) {
                        // The ad row is a placeholder Templates with empty text fields, the value
                        // "admin" and type ConversationType.ADS.
                        displayList.add(new ResCategory.Templates("", "", "", "", new ArrayList<>(), "", false, false, "admin", "", false, ConversationType.ADS));
                    }
                    displayList.add(templates.get(index));
                    index = nextIndex;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ConversationAdapter noChangeAdapter = mainPromtFragment.adapterPromtNoChange;
            if (noChangeAdapter == null) {
                Checks.throwUninitializedPropertyAccessException("adapterPromtNoChange");
                throw null;
            }
            noChangeAdapter.submitList(displayList);
            // After the fixed list is submitted, a BindingRunnable for this handler's binding runs
            // 200 ms later on the fragment's main handler.
            mainPromtFragment.mainHandler.postDelayed(new BindingRunnable(this.binding, 1), 200L);
        }
    }
}
