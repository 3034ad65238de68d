package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aichat.chatbot.R;

import kotlin.jvm.functions.Function1;

/**
 * Rows of the floating expand menu: icon and name, checked when selected. A tap hands the row's
 * key to onItemChecked, which selects it and tells the menu's listener.
 */
public final class MenuAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1 onItemChecked;

    public MenuAdapter(Context context, MenuState menuState, Function1 onItemChecked) {
        super(menuState);
        this.context = context;
        this.onItemChecked = onItemChecked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The list's own context carries the app theme the row's selectable background needs; the
        // service's does not.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_checkable, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuItemViewHolder holder = (MenuItemViewHolder) viewHolder;
        ExpandMenuItem item = (ExpandMenuItem) getItem(position);
        holder.title.setText(item.name);
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        holder.checkBox.setChecked(item.selected);
        holder.itemView.setOnClickListener(v -> onItemChecked.invoke(item.key));
    }
}
