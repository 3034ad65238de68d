/*
 * A number-to-enum lookup that passes each number to ProtoEnumValue.forNumber.
 */
package unnamed;

public final class ProtoEnumMapper implements NumberLookup {
    @Override
    public ProtoEnumValue findValueByNumber(int i) {
        return ProtoEnumValue.forNumber(i);
    }
}
