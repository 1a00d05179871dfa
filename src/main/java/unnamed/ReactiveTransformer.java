package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Used to transform a source sequence by operating on a single stream
 * @param <Upstream> the value type of the source sequence
 * @param <Downstream> the value type of the resulting sequence after the transformation
 */
public interface ReactiveTransformer<Upstream, Downstream> {
    /**
     * Applies a function to the given stream and returns a new stream to transform.
     * @param source ReactiveSource to transform
     * @return the transformed ReactiveSource
     */
    ObservableSource<Downstream> apply(Observable<Upstream> source);
}
