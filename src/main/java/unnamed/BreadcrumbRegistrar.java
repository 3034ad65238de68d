package unnamed;

/** Takes the sink that analytics events are written to as crash breadcrumbs. */
public interface BreadcrumbRegistrar {
    void registerHandler(EventBreadcrumbSink handler);
}
