/*
 * Prepared name lists for the JSON reader, so matching a field name yields its position in the
 * list.
 */
package unnamed;
import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ReaderOptions {
  public static final JsonReader.Options firstOptions = JsonReader.Options.of("ef");
  /**
   * A match on "ty" yields index 0 and a match on "v" yields index 1.
   */
  public static final JsonReader.Options secondOptions = JsonReader.Options.of("ty", "v");
}
