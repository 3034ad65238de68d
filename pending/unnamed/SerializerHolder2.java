/*
 * Holds four shared LazyValue wrappers, one per serializer initializer, each created once by
 * Lazies.lazyOf when the class initializes.
 */
package unnamed;

public final class SerializerHolder2 {
    public static final LazyValue templateSerializer = Lazies.lazyOf(LazyInitializers.TEMPLATE_SERIALIZER);
    public static final LazyValue promptSerializer = Lazies.lazyOf(LazyInitializers.PROMPT_SERIALIZER);
    public static final LazyValue categorySerializer = Lazies.lazyOf(LazyInitializers.CATEGORY_SERIALIZER);
    public static final LazyValue userSerializer = Lazies.lazyOf(LazyInitializers.USER_SERIALIZER);
}
