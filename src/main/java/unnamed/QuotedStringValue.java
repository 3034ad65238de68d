/*
 * Value that decodes an okio ByteString to a String with Utf8Codec.decode once, at construction,
 * and returns that string from getValue. Two instances are equal when both are exactly
 * QuotedStringValue and their strings match. hashCode is the string's own hash, so equal instances
 * hash alike.
 */
package unnamed;

import okio.ByteString;

public final class QuotedStringValue implements Value {
    public final String value;

    public QuotedStringValue(ByteString byteString) {
        this.value = Utf8Codec.decode(byteString);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<QuotedStringValue> cls2 = QuotedStringValue.class;
            if (cls2.equals(cls)) {
                return Checks.areEqual(this.value, ((QuotedStringValue) obj).value);
            }
        }
        return false;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("q:'");
        sb.append(this.value);
        sb.append('\'');
        return sb.toString();
    }
}
