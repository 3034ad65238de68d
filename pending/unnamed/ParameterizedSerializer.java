package unnamed;

/**
 * Serializer that also exposes the serializers of its type parameters and children.
 */
public interface ParameterizedSerializer extends Result {

    /**
     * Returns the serializers of the type parameters.
     */
    Result[] typeParametersSerializers();

    /**
     * Returns the serializers of the child elements.
     */
    Result[] childSerializers();
}
