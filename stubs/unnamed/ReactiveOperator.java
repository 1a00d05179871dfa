package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Stand-in for the library's operator base: a subscriber that passes the upstream subscription,
 * each value, the error and the completion on to the downstream subscriber.
 */
public class ReactiveOperator<T, R> implements Subscriber<T> {

    protected final Subscriber<? super R> downstream;

    public ReactiveOperator(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        downstream.onSubscribe(subscription);
    }

    /**
     * Passes the value on as it is, which suits operators whose input and output types match.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T value) {
        downstream.onNext((R) value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
