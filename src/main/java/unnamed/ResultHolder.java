package unnamed;

/** Holds one computed result, a value or a kotlin.Result failure, so a null result can be cached too. */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
