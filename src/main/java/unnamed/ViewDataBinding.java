package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnovex.aichat.chatbot.R;

/**
 * Base of every data binding (the role of ViewDataBinding): holds the root view, maps the views of
 * an inflated layout into slots, tags the root with its binding and runs pending bindings.
 */
public abstract class ViewDataBinding implements ViewBinding {
    public final View rootLayout;
    public final Object bindingComponent;
    /** The binding whose layout includes this one, if any. */
    public ViewDataBinding parentBinding;
    private boolean rebindPosted;

    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            rebindPosted = false;
        }
        executePendingBindings();
    };

    public ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.rootLayout = root;
        this.bindingComponent = bindingComponent;
    }

    /** Runs the bindings of this layout and clears the dirty flags. */
    public abstract void executeBindings();

    /** True while some binding still has to run. */
    public abstract boolean hasPendingBindings();

    /** Marks every binding dirty and asks for a rebind. */
    public abstract void invalidateAll();

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** Asks for a rebind on the root's next message loop turn; several requests give one pass. */
    public void requestRebind() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        rootLayout.post(rebindRunnable);
    }

    /** Runs the bindings now when some are pending. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Stores this binding on the root view, where {@link #getBinding(View)} finds it. */
    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Inflates a layout and asks the mapper for its binding. With attachToParent the layout's root
     * is the last child the inflation added to the parent.
     */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View inflated = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : inflated;
        return BindingRegistry.mapper.getDataBinder(layoutId, root);
    }

    /**
     * Collects the views of a layout into an array of count slots. The root tagged
     * "layout/&lt;name&gt;_N" goes to slot N, a view tagged "binding_N" to slot N, and a view whose
     * id is in viewsWithIds to the slot stored for that id. A child whose tag names a layout
     * included at this view's slot is bound through the mapper into the include's slot.
     */
    public static Object[] mapBindings(View root, int count, ProcessingState includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, ProcessingState includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        int index = -1;
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseSuffix(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseSuffix(tag, "binding_".length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes != null && index >= 0 && bindInclude(child, index, bindings, includes)) {
                continue;
            }
            mapBindings(child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(View child, int parentIndex, Object[] bindings, ProcessingState includes) {
        Object childTag = child.getTag();
        if (!(childTag instanceof String) || !((String) childTag).startsWith("layout/")) {
            return false;
        }
        String name = (String) childTag;
        name = name.substring("layout/".length(), name.lastIndexOf('_'));
        String[] names = includes.layouts[parentIndex];
        if (names == null) {
            return false;
        }
        for (int k = 0; k < names.length; k++) {
            if (names[k].equals(name)) {
                int slot = includes.indexes[parentIndex][k];
                if (bindings[slot] == null) {
                    bindings[slot] = BindingRegistry.mapper.getDataBinder(includes.layoutIds[parentIndex][k], child);
                }
                return true;
            }
        }
        return false;
    }

    private static int parseSuffix(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
