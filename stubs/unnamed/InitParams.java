package unnamed;

/**
 * Stand-in for the crash SDK's init parameters; the plain SDK reads none.
 */
public class InitParams {
}
