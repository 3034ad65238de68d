/*
 * RecyclerView list adapter for ChecklistItem rows. onCreateViewHolder inflates the checkable or
 * the plain menu layout according to checkable. onBindViewHolder writes each item's name and
 * checked state into a MenuItemViewHolder and sets a click handler built from this adapter and the
 * item. Diffing between submitted lists is done by the MenuState passed to ListAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aichat.chatbot.R;
import kotlin.jvm.functions.Function1;

public final class MenuItemAdapter extends ListAdapter {
    public final boolean checkable;
    public final Context context;
    public final Function1 listener;

    public MenuItemAdapter(Context context, MenuState menuState, boolean checkable, MultiCaseLambda listener) {
        super(menuState);
        NullChecks.checkNotNullParameter(menuState, "diffCallback");
        this.context = context;
        this.checkable = checkable;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(menuItemViewHolder, "holder");
        ChecklistItem checklistItem = (ChecklistItem) getItem(position);
        menuItemViewHolder.title.setText(checklistItem.name);
        CompoundButton checkBox = menuItemViewHolder.checkBox;
        // checkBox is null in holders that have none, and then only the title is bound.
        if (checkBox != null) {
            checkBox.setChecked(checklistItem.checked);
        }
        View itemView = menuItemViewHolder.itemView;
        NullChecks.checkNotNullExpressionValue(itemView, "itemView");
        // The handler is rebuilt on every bind, so a recycled row reports the item it currently
        // shows.
        ClickBinder.setOnClick(itemView, new SwitchLambda(19, this, checklistItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        int layoutId = this.checkable ? R.layout.item_menu_checkable : R.layout.item_menu;
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(layoutId, parent, false);
        NullChecks.checkNotNullExpressionValue(view, "inflate(...)");
        return new MenuItemViewHolder(view);
    }
}
