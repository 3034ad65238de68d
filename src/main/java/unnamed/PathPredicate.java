package unnamed;

/** Decides for one path string whether it is accepted. */
public interface PathPredicate {
    boolean matches(String path);
}
