/*
 * Immutable implementation of ParameterizedType: a raw type, an optional owner type and type
 * arguments. The constructor checks and canonicalizes its inputs, and equality with any other
 * ParameterizedType is decided by TypeUtil.typesEqual.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {

  public final Type ownerType;
  public final Type rawType;
  public final Type[] typeArguments;

  public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
    // Require an owner type if the raw type needs it.
    if (rawType instanceof Class<?>) {
      Class<?> enclosingClass = ((Class<?>) rawType).getEnclosingClass();

      // When the raw type is a Class, an owner must be given exactly when that class has an
      // enclosing class, and the owner's raw type must be that class. For example, Map.Entry needs
      // an owner whose raw type is Map, while List with any owner throws. Non-Class raw types skip
      // this check.
      if (ownerType != null) {
        if (enclosingClass == null || TypeUtil.getRawType(ownerType) != enclosingClass) {
          throw new IllegalArgumentException(
              "unexpected owner type for " + rawType + ": " + ownerType);
        }
      } else if (enclosingClass != null) {
        throw new IllegalArgumentException(
            "unexpected owner type for " + rawType + ": null");
      }
    }

    this.ownerType = ownerType == null ? null : TypeCanonicalizer.canonicalize(ownerType);
    this.rawType = TypeCanonicalizer.canonicalize(rawType);
    // Copying the array means later changes to the caller's array cannot alter this type.
    this.typeArguments = typeArguments.clone();
    for (int t = 0, length = this.typeArguments.length; t < length; t++) {
      // Null arguments are rejected, and each argument must pass checkNotPrimitive before it is
      // stored in canonical form.
      if (this.typeArguments[t] == null) throw new NullPointerException();
      TypeCanonicalizer.checkNotPrimitive(this.typeArguments[t]);
      this.typeArguments[t] = TypeCanonicalizer.canonicalize(this.typeArguments[t]);
    }
  }

  @Override public Type[] getActualTypeArguments() {
    // Returns a copy so callers cannot change the stored arguments.
    return typeArguments.clone();
  }

  @Override public Type getRawType() {
    return rawType;
  }

  @Override
  public Type getOwnerType() {
    return ownerType;
  }

  @Override public boolean equals(Object other) {
    return other instanceof ParameterizedType
        && TypeUtil.typesEqual(this, (ParameterizedType) other);
  }

  @Override public int hashCode() {
    // XOR of the argument array hash, the raw type hash and the owner hash, with a null owner
    // contributing 0.
    return Arrays.hashCode(typeArguments)
        ^ rawType.hashCode()
        ^ (ownerType != null ? ownerType.hashCode() : 0);
  }

  @Override public String toString() {
    // Capacity is a rough guess of 30 characters for the raw name and for each argument.
    StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
    stringBuilder.append(TypeCanonicalizer.typeName(rawType));

    if (typeArguments.length == 0) {
      // With no arguments only the raw name is printed, without brackets; the owner is never
      // printed.
      return stringBuilder.toString();
    }

    // Arguments are joined with ", " inside angle brackets; with names A, B and C the result is
    // A<B, C>.
    stringBuilder.append("<").append(TypeCanonicalizer.typeName(typeArguments[0]));
    for (int i = 1; i < typeArguments.length; i++) {
      stringBuilder.append(", ").append(TypeCanonicalizer.typeName(typeArguments[i]));
    }
    return stringBuilder.append(">").toString();
  }
}
