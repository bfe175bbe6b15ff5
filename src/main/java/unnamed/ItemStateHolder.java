/*
 * Supplies an ItemFactory built from the given transform, and creates item states whose third
 * argument flags whether the item object is null.
 */
package unnamed;

public final class ItemStateHolder extends StateHolderBase {
    public final ItemFactory factory;

    public ItemStateHolder(ResultTransform resultTransform) {
        super(new TextStyleSpec(2));
        this.factory = new ItemFactory(resultTransform);
    }

    @Override
    public final ItemState createItemState(Object obj) {
        return new ItemState(this, obj, obj == null, null, null, true);
    }

    @Override
    public final StateFactory getFactory() {
        return this.factory;
    }
}
