package unnamed;

/**
 * Stand-in for the device id SDK's string helper.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
