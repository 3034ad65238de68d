/*
 * Holds an item view binding so a RecyclerView row keeps its views together with the binding's
 * root view.
 */
package unnamed;

public final class AdapterHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public static final int DEFAULT_VALUE = 0;
   public final ItemViewBinding source;

   public AdapterHolder(ItemViewBinding source) {
      super(source.root);
      this.source = source;
   }

}
