package unnamed;

/** The three ratings of the review dialog; the constant's name is what the feedback request sends. */
public enum RatingType {
    GOOD,
    NEUTRAL,
    BAD
}
