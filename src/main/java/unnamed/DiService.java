package unnamed;

/** A service the ServiceLocator creates on first request. */
public final class DiService {
}
