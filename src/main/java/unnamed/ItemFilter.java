package unnamed;

/**
 * Interface for checking items and indicate if the item satisfies some criteria.
 * @param <T> the type of the item to check
 */
public interface ItemFilter<T> {
    /**
     * Tests an item and return true if it satisfies some criteria.
     * @param item the item to test
     * @return true if the element satisfies some criteria
     */
    boolean test(T item);
}
