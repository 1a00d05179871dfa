package unnamed;

import org.reactivestreams.Subscription;

/**
 * Stand-in for the library's subscriber, shaped like a Reactive Streams subscriber.
 */
public interface ReactiveSubscriber<T> {

    void onSubscribe(Subscription subscription);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
