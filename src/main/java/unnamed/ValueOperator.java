package unnamed;

/**
 * An operator whose input and output value types are the same.
 * @param <T> the type of the values produced
 */
public final class ValueOperator<T> extends ReactiveOperator<T, T> {

    /**
     * Passes the downstream subscriber to ReactiveOperator unchanged; the input and output types
     * are the same.
     */
    public ValueOperator(ReactiveSubscriber<T> downstream) {
        super(downstream);
    }
}
