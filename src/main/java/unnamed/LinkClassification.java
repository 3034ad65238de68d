/*
 * Small value holding a label and an applink flag; the constructor used sets kind, and kind
 * decides how toString renders.
 */
package unnamed;

public final class LinkClassification {
    public final String label;
    public final boolean applink;
    public final int kind;

    public LinkClassification(String label, boolean applink) {
        this.kind = 1;
        this.label = label;
        this.applink = applink;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 1, set by the label-first constructor, prints Applink or Unclassified and adds
            // the label in parentheses when it is not null, e.g. Applink(x).
            case 1:
                String type = this.applink ? "Applink" : "Unclassified";
                String str = this.label;
                if (str == null) {
                    return type;
                }
                return type + "(" + str + ")";
            default:
                return super.toString();
        }
    }

    public LinkClassification(boolean applink, String label) {
        this.kind = 0;
        this.applink = applink;
        this.label = label;
    }
}
