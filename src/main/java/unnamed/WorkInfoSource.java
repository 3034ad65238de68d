package unnamed;

/**
 * One event a Reporter sends in a batch.
 */
public interface WorkInfoSource {
}
