/*
 * Immutable value holding a key, a display name and a checked flag, with equality, hashing and
 * text built from all three fields.
 */
package unnamed;

public final class ChecklistItem {
    public final boolean checked;
    public final String key;
    public final String name;

    public ChecklistItem(String key, String name, boolean checked) {
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(name, "name");
        this.key = key;
        this.name = name;
        this.checked = checked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChecklistItem)) {
            return false;
        }
        ChecklistItem checklistItem = (ChecklistItem) obj;
        // Two items are equal only when key, name and checked all match, so a differing flag alone
        // makes them unequal.
        return Checks.areEqual(this.key, checklistItem.key) && Checks.areEqual(this.name, checklistItem.name) && this.checked == checklistItem.checked;
    }

    public final int hashCode() {
        // The hash combines the same three fields that equals compares, so equal items share a
        // hash.
        return Boolean.hashCode(this.checked) + HashUtils.combineHash(this.key.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        return ListUtils.closeWith(new StringBuilder("Item(key=").append(this.key).append(", name=").append(this.name).append(", checked="), this.checked, ")");
    }
}
