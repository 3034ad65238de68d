package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a drag-and-swipe list that knows whether it is being dragged or swiped right now. */
public abstract class ExpirableDataViewHolder extends RecyclerView.ViewHolder {
    public boolean isDragging;
    public boolean isSwiping;

    public ExpirableDataViewHolder(View itemView) {
        super(itemView);
    }
}
