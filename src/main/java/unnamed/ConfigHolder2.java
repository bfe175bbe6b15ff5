/*
 * Immutable holder that wraps one LocationInventoryApi value in a final field.
 */
package unnamed;

public final class ConfigHolder2 {
    public final LocationInventoryApi config;

    public ConfigHolder2(LocationInventoryApi config) {
        super();
        this.config = config;
    }
}
