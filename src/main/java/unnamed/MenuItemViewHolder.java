package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aichat.chatbot.R;

/** Holder of a menu row: its title and, in the checkable layout only, its check box. */
public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final CompoundButton checkBox;

    public MenuItemViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.title);
        this.checkBox = itemView.findViewById(R.id.checkBox);
    }
}
