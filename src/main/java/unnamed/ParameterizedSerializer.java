package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * Serializer that also exposes the serializers of its type parameters and children.
 */
public interface ParameterizedSerializer extends KSerializer {

    /**
     * Returns the serializers of the type parameters.
     */
    KSerializer[] typeParametersSerializers();

    /**
     * Returns the serializers of the child elements.
     */
    KSerializer[] childSerializers();
}
