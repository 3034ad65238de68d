package unnamed;

import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a category of the add-prompt screen: it becomes the prompt's category, the only one marked. */
public final class CategoryLambda implements Function1<Object, Unit> {
    public final AddPromptActivity activity;

    public CategoryLambda(AddPromptActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object item) {
        ResCategory.Categories category = (ResCategory.Categories) item;
        for (Object each : activity.categories) {
            ((ResCategory.Categories) each).setSelected(each == category);
        }
        activity.selectedCategory = category;
        activity.categoryAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
