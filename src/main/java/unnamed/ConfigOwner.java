package unnamed;

/** The owner for which ConfigFactory builds a fresh Config. */
public class ConfigOwner {
}
