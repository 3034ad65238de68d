/*
 * Single-method callback that receives the clicked ItemHolder and an int ord.
 */
package unnamed;

public interface OnItemClickListener {
    void onItemClick(ItemHolder item, int ord);
}
