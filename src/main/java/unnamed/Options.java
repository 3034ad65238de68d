package unnamed;

/** The options an {@link OptionsBuilder} fills: where the request comes from, its label, its scope and who gets the result. */
public final class Options {
    public SourceConfig source;
    public String label;
    public ScopeConfig scope;
    public ResultHandler handler;
}
