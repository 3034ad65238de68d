package unnamed;

public abstract class ReaderOptions {
  /**
   * Shared option sets, each built once when the class loads.
   */
  public static final ConfigItem firstOptions = ConfigItem.of("ef");
  public static final ConfigItem secondOptions = ConfigItem.of("ty", "v");
}
