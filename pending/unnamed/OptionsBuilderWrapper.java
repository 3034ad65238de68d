/*
 * Builder wrapper for an OptionsMessage, tied to a parent builder through AbstractMessageBuilder.
 * Each setter and clearOverrides run the same two steps: copyOnWrite from the superclass, then a
 * cast of the held instance to OptionsMessage followed by getClass. That cast throws
 * ClassCastException if the instance is of another type, and getClass throws NullPointerException
 * if it is null.
 */
package unnamed;

// Each setter only makes sure the builder owns a private copy of the message; no value is stored.
public final class OptionsBuilderWrapper extends AbstractMessageBuilder implements OptionsOwner {
    public final void setRefreshInterval(RefreshInterval refreshInterval) {
        // copyOnWrite runs before instance is read, so the type check below applies to whatever
        // instance copyOnWrite leaves in place.
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    public final void setTimeout(Timeout timeout) {
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    public final void setRetryPolicy(RetryPolicy retryPolicy) {
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    public final void setBatchSize(BatchSize batchSize) {
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    public final void setMaxSize(MaxSize maxSize) {
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    public final void setEncryptionKey(OptionValue optionValue) {
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    public final void setProxyHost(ProxyHost proxyHost) {
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    public final void setLocale(LocaleSetting localeSetting) {
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    public final void setTheme(OptionValue optionValue) {
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    public final void clearOverrides() {
        this.copyOnWrite();
        ((OptionsMessage) this.instance).getClass();
    }

    /**
     * The parent builder goes straight to the superclass; this class adds no fields of its own.
     */
    public OptionsBuilderWrapper(ParentBuilder parentBuilder) {
        super(parentBuilder);
    }
}
