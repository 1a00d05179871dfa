/*
 * A concrete BaseConfig with no additions; both constructors defer to BaseConfig.
 */
package unnamed;

public class DefaultConfig extends BaseConfig {
    public DefaultConfig(ConfigParams params) {
        super(params);
    }

    public DefaultConfig() {
    }
}
