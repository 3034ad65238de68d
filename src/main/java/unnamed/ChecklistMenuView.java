package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

/**
 * A list of options, one of them selected (a check shown when showCheck). A tap selects the
 * option and hands (this view, its key) to onOptionSelected.
 */
public final class ChecklistMenuView extends FrameLayout {
    public final MenuState menuState = new MenuState(1);
    public final boolean showCheck;
    public final ArrayList options = new ArrayList();
    public String selectedKey;
    public final Lazy adapter;
    public Function2 onOptionSelected;

    public ChecklistMenuView(Context context, boolean showCheck) {
        super(context);
        this.showCheck = showCheck;
        this.adapter = LazyFactory.lazy(new SwitchLambda(18, context, this));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter((MenuItemAdapter) adapter.getValue());
        addView(list);
    }
}
