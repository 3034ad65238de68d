package unnamed;

import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.listener.OnItemDragListener;
import com.zalnovex.aianywhere.ui.fragments.PromtsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Drag listener of the prompts screen's reorderable grid: once a prompt is dropped at a new place,
 * the new order (without the add entry) is sent to the server.
 */
public final class PromptDragListener implements OnItemDragListener<ResCategory.Templates> {
    public final PromtsFragment fragment;

    public PromptDragListener(PromtsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDragged(int previousPosition, int newPosition, ResCategory.Templates item) {
    }

    @Override
    public void onItemDropped(int initialPosition, int finalPosition, ResCategory.Templates item) {
        if (initialPosition == finalPosition) {
            return;
        }
        List<String> promptIds = new ArrayList<>();
        for (ResCategory.Templates template : fragment.adapterPromt.items) {
            if (!"plus_promt".equals(template.getPrompt_id())) {
                promptIds.add(template.getPrompt_id());
            }
        }
        fragment.getViewModel().reorderPrompts(fragment.getCategories().getId(), promptIds);
    }
}
