/*
 * Adapter that passes each item click and its position straight to the wrapped delegate.
 */
package unnamed;

public final class ForwardingListener implements OnItemClickListener {

    public final ItemClickDelegate listener;

    public ForwardingListener(ItemClickDelegate listener) {
        this.listener = listener;
    }

    @Override
    public final void onItemClick(ItemHolder item, int position) {
        listener.handleItemClick(item, position);
    }

}
