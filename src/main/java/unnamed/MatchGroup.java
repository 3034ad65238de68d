/*
 * Holds a matched string and its index range, with value-based equality, hashing and text form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MatchGroup {
	public String toString() {
		return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
	}

	public int hashCode() {
		// Value hash times 31 plus range hash, over the same two fields equals compares, so equal
		// groups hash alike.
		int valueHash = this.value.hashCode() * 31;
		return this.range.hashCode() + valueHash;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MatchGroup)) {
			return false;
		} else {
			MatchGroup that = (MatchGroup)other;
			return Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.range, that.range);
		}
	}

    public final String value;
    public final IntRange range;

	public MatchGroup(String value, IntRange range) {
		this.value = value;
		this.range = range;
	}
}
