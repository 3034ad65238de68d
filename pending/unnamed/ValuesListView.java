/*
 * A read-only list whose behaviour is chosen by the constructor. Built from a FrozenMapView, it
 * exposes the values of a list of map entries. Otherwise it forwards every call to the wrapped
 * ArrayFrozenList. Every override switches on kind, and in kind 0 only get and getOrigin differ
 * from the inherited FrozenList behaviour.
 */
package unnamed;

import java.util.ListIterator;
import java.util.Map;
import java.util.function.Consumer;

public class ValuesListView extends FrozenList {
    // 0 = values of a map's entry list, 1 = plain delegation to the wrapped list
    public int kind;
    /**
     * This is the collection that getOrigin reports; in kind 0 it is the FrozenMapView.
     */
    public final FrozenCollection base;
    /**
     * The backing list. In kind 0 its elements must be Map.Entry objects, or get throws
     * ClassCastException.
     */
    public final ArrayFrozenList wrapped;

    /**
     * Overload resolution picks this constructor when the static type of base is FrozenMapView,
     * which gives kind 0.
     */
    public ValuesListView(FrozenMapView base, ArrayFrozenList wrapped) {
        this.kind = 0;
        this.base = base;
        this.wrapped = wrapped;
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        switch (this.kind) {
            case 0:
                return super.copyIntoArray(dst);
            default:
                return this.wrapped.copyIntoArray(dst);
        }
    }

    @Override
    public Object[] rawArray() {
        switch (this.kind) {
            case 0:
                return super.rawArray();
            default:
                return this.wrapped.rawArray();
        }
    }

    @Override
    public int rawEnd() {
        switch (this.kind) {
            case 0:
                return super.rawEnd();
            default:
                return this.wrapped.rawEnd();
        }
    }

    @Override
    public int rawStart() {
        switch (this.kind) {
            case 0:
                return super.rawStart();
            default:
                return this.wrapped.rawStart();
        }
    }

    @Override
    public void forEach(Consumer consumer) {
        switch (this.kind) {
            case 0:
                super.forEach(consumer);
                return;
            default:
                this.wrapped.forEach(consumer);
                return;
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                // The element at i is cast to an entry and its value is returned; for example, an
                // entry ("a", 1) at index 0 gives 1.
                return ((Map.Entry) this.wrapped.get(i)).getValue();
            default:
                return this.wrapped.get(i);
        }
    }

    @Override
    public FrozenCollection getOrigin() {
        switch (this.kind) {
            case 0:
                return (FrozenMapView) this.base;
            default:
                return this.base;
        }
    }

    @Override
    public FrozenListIterator iteratorAt(int i) {
        switch (this.kind) {
            case 0:
                return super.iteratorAt(i);
            default:
                return this.wrapped.iteratorAt(i);
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                return super.listIterator(i);
            default:
                // In kind 1 the list iterator comes from wrapped.iteratorAt, so it is the same
                // kind of iterator that iteratorAt returns.
                return this.wrapped.iteratorAt(i);
        }
    }

    /**
     * This constructor is chosen when base is typed only as FrozenCollection, which gives kind 1
     * and plain delegation.
     */
    public ValuesListView(FrozenCollection base, ArrayFrozenList wrapped) {
        this.kind = 1;
        this.base = base;
        this.wrapped = wrapped;
    }

    public ValuesListView(FrozenCollection base, Object[] data) {
        // The whole array, at its full length, becomes the backing list, and the view is kind 1
        // because base is typed FrozenCollection.
        this(base, ArrayFrozenList.ofArray(data.length, data));
    }
}
