/*
 * Wraps an iterator and, for kinds 0 and 1, unpacks each Map.Entry to its key or value. For those
 * kinds the delegate must be a BaseIterator over entries, or the casts fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class KeyOrValueIterator extends BaseIterator {

	public final Iterator delegate;
	// 0 yields keys, 1 yields values, anything else passes elements through
	public final int kind;

	/**
	 * Iterates the values of the holder's backing map.
	 */
	public KeyOrValueIterator(MapWrapper holder) {
		super();
		this.kind = 1;
		this.delegate = holder.backingMap.entrySet().entryIterator();
	}

	@Override
	public final boolean hasNext() {
		switch (this.kind) {
			case 0: {
				return ((BaseIterator) this.delegate).hasNext();
			}
			case 1: {
				return ((BaseIterator) this.delegate).hasNext();
			}
			default: {
				return this.delegate.hasNext();
			}
		}
	}

	@Override
	public final Object next() {
		switch (this.kind) {
			case 0: {
				return ((Map.Entry) ((BaseIterator) this.delegate).next()).getKey();
			}
			case 1: {
				return ((Map.Entry) ((BaseIterator) this.delegate).next()).getValue();
			}
			default: {
				return this.delegate.next();
			}
		}
	}

	/**
	 * The caller's kind decides whether elements are unpacked.
	 */
	public KeyOrValueIterator(Iterator iterator, int kind) {
		super();
		this.kind = kind;
		this.delegate = iterator;
	}
}
