/*
 * Holds one mutable JsonReader.Options value and has no behaviour of its own.
 */
package unnamed;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ConfigHolder {
    public JsonReader.Options config;
}
