package unnamed;

import org.reactivestreams.Subscriber;

/**
 * An operator whose input and output value types are the same.
 * @param <T> the type of the values produced
 */
public final class ValueOperator<T> extends ReactiveOperator<T, T> {

    /**
     * Passes the downstream subscriber to ReactiveOperator unchanged; the input and output types
     * are the same.
     */
    public ValueOperator(Subscriber<T> downstream) {
        super(downstream);
    }
}
