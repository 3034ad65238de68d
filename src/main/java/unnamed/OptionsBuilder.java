/*
 * Creates an Options with the given source, scope and handler and an empty label. values and
 * extras start null for the caller to fill.
 */
package unnamed;

public final class OptionsBuilder {
    public final Options options;

    public Object values;
    public Object extras;

    public OptionsBuilder(
            SourceConfig source,
            ScopeConfig scope,
            ResultHandler handler) {
        Options options = new Options();
        options.source = source;
        options.label = "";
        options.scope = scope;
        options.handler = handler;
        this.options = options;
    }
}
