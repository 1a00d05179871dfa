package unnamed;

/**
 * Stand-in for the configuration's parameters; no caller sets any.
 */
public class ConfigParams {
}
