/*
 * Immutable value of one menu row. Equality covers all four fields, so two rows that differ only
 * in selection or icon are unequal.
 */
package unnamed;

/** A row of the floating expand menu: its key, shown name, selection and icon (drawable id). */
public final class ExpandMenuItem {
    public final String key;
    public final String name;
    public final boolean selected;
    public final int icon;

    public ExpandMenuItem(String key, String name, boolean selected, int icon) {
        this.key = key;
        this.name = name;
        this.selected = selected;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpandMenuItem)) {
            return false;
        }
        ExpandMenuItem other = (ExpandMenuItem) obj;
        // key and name must be non-null, or equals and hashCode throw NullPointerException.
        return key.equals(other.key) && name.equals(other.name) && selected == other.selected && icon == other.icon;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares with the usual 31 multiplier, so equal
        // rows always hash equally.
        return ((key.hashCode() * 31 + name.hashCode()) * 31 + Boolean.hashCode(selected)) * 31 + icon;
    }
}
