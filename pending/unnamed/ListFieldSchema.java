/*
 * Manages list-valued fields that are read and written by raw memory offset through
 * UnsafeAccessor, switching a field between an appendable list and a read-only one.
 * getMutableListWithCapacity swaps in an appendable list when the current one can't take new
 * elements, and both mutableListAt and mergeList go through it. makeUnmodifiable works the other
 * way, freezing the list in place or replacing it with a read-only view. Replacements are written
 * back into the same field, so callers should reread the field rather than keep an old reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchemaBase {
    /**
     * Runtime class of a JDK read-only wrapper over an empty list. A list whose class is this one
     * or a subclass is treated as already unmodifiable.
     */
    public static final Class<?> unmodifiableListClass;

    static {
        Class<?> unmodifiableListClass2;
        unmodifiableListClass2 = Collections.unmodifiableList(Collections.emptyList()).getClass();
        unmodifiableListClass = unmodifiableListClass2;
    }

    /**
     * An empty field list is always replaced by a fresh list of newListCapacity. A non-empty list
     * is copied only if it is a JDK read-only wrapper, an IterableList or a frozen MarkableList;
     * any other list is returned unchanged.
     */
    public static List getMutableListWithCapacity(Object obj, long offset, int newListCapacity) {
        List list;
        List list3 = (List) UnsafeAccessor.memoryAccessor.getObject(obj, offset);
        if (list3.isEmpty()) {
            if (list3 instanceof UnmodifiableList) {
                list = new GrowableList(newListCapacity);
            } else if (list3 instanceof MarkableList && list3 instanceof CopyableList) {
                list = ((CopyableList) list3).mutableCopyWithCapacity(newListCapacity);
            } else {
                list = new ArrayList(newListCapacity);
            }
            UnsafeAccessor.putObject(obj, offset, list);
            return list;
        } else {
            Class<?> clazz = list3.getClass();
            if (ListFieldSchema.unmodifiableListClass.isAssignableFrom(clazz)) {
                // The copy is sized for the old and new elements together, e.g. 3 existing
                // elements and capacity 10 give an initial capacity of 13.
                ArrayList arrayList = new ArrayList(list3.size() + newListCapacity);
                arrayList.addAll(list3);
                UnsafeAccessor.putObject(obj, offset, arrayList);
                return arrayList;
            } else {
                if (list3 instanceof IterableList) {
                    GrowableList growableList = new GrowableList(list3.size() + newListCapacity);
                    growableList.addAll((IterableList) list3);
                    UnsafeAccessor.putObject(obj, offset, growableList);
                    return growableList;
                }
                if (list3 instanceof MarkableList && list3 instanceof CopyableList) {
                    CopyableList copyableList = (CopyableList) list3;
                    // Only a frozen list is copied; a list still marked mutable is returned and
                    // appended to in place.
                    if (!((AbstractImmutableList) copyableList).mutable) {
                        list = copyableList.mutableCopyWithCapacity(list3.size() + newListCapacity);
                        UnsafeAccessor.putObject(obj, offset, list);
                        return list;
                    }
                }
                return list3;
            }
        }
    }

    @Override
    public final void makeUnmodifiable(Object obj, long offset) {
        List list;
        List list2 = (List) UnsafeAccessor.memoryAccessor.getObject(obj, offset);
        if (list2 instanceof UnmodifiableList) {
            list = ((UnmodifiableList) list2).getUnmodifiableView();
        } else {
            Class<?> clazz = list2.getClass();
            if (ListFieldSchema.unmodifiableListClass.isAssignableFrom(clazz)) {
                return;
            }
            if (list2 instanceof MarkableList && list2 instanceof CopyableList) {
                AbstractImmutableList abstractImmutableList = (AbstractImmutableList) (CopyableList) list2;
                if (abstractImmutableList.mutable) {
                    abstractImmutableList.mutable = false;
                }
                return;
            }
            list = Collections.unmodifiableList(list2);
        }
        UnsafeAccessor.putObject(obj, offset, list);
    }

    @Override
    public final List mutableListAt(Object obj, long offset) {
        // Ten is the spare capacity used whenever the list has to be replaced.
        return ListFieldSchema.getMutableListWithCapacity(obj, offset, 10);
    }

    @Override
    public final void mergeList(Object obj, Object obj2, long offset) {
        List otherList = (List) UnsafeAccessor.memoryAccessor.getObject(obj2, offset);
        List mergedList = ListFieldSchema.getMutableListWithCapacity(obj, offset, otherList.size());
        int orig1Size = mergedList.size();
        int orig2Size = otherList.size();
        // Example: field [a, b] and other [c] become [a, b, c]. If the field list is empty, the
        // field is instead set to the other object's list instance itself, so both objects then
        // share it.
        if (orig1Size > 0 && orig2Size > 0) {
            mergedList.addAll(otherList);
        }
        if (orig1Size > 0) {
            otherList = mergedList;
        }
        UnsafeAccessor.putObject(obj, offset, otherList);
    }
}
