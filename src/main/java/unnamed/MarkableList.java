package unnamed;

/** A message list that can be marked immutable. */
public interface MarkableList {
}
