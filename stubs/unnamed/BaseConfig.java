package unnamed;

/**
 * Stand-in for the configuration base class: it keeps the parameters it was made with, if any.
 */
public class BaseConfig {

    protected ConfigParams params;

    public BaseConfig() {
    }

    public BaseConfig(ConfigParams params) {
        this.params = params;
    }
}
