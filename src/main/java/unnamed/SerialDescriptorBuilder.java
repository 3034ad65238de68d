/*
 * Collects a descriptor's element details in parallel lists, where index i in each list describes
 * element i. Names are also kept in a set so that duplicates are rejected. Annotations for the
 * whole descriptor start out empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorBuilder {
    public List annotations;
    public final ArrayList elementAnnotations;
    public final ArrayList elementDescriptors;
    public final HashSet elementNameSet;
    public final ArrayList elementNames;
    public final ArrayList elementOptionals;

    public SerialDescriptorBuilder(String serialName) {
        Checks.checkNotNullParameter(serialName, "serialName");
        this.annotations = EmptyElementList.INSTANCE;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptionals = new ArrayList();
    }

    /**
     * Appends one element with empty annotations and optional set to false, keeping all four lists
     * the same length.
     */
    public static void addElement(SerialDescriptorBuilder builder, String serialName, SerialDescriptor descriptor) {
        EmptyElementList annotations = EmptyElementList.INSTANCE;
        builder.getClass();
        Checks.checkNotNullParameter(descriptor, "descriptor");
        // The duplicate check runs before any list is touched, so a rejected name leaves the lists
        // aligned. Adding "id" twice throws on the second call.
        if (!builder.elementNameSet.add(serialName)) {
            throw new IllegalArgumentException(StringConcat.concat3("Element with name '", serialName, "' is already registered").toString());
        }
        builder.elementNames.add(serialName);
        builder.elementDescriptors.add(descriptor);
        builder.elementAnnotations.add(annotations);
        Object valueOf = false;
        builder.elementOptionals.add(valueOf);
    }
}
