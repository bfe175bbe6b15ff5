/*
 * Builder whose createElement makes a DelegateElement from its context and source block; build
 * then copies the title, subtitle, icon and badge transforms onto that element.
 */
package unnamed;

public final class DelegateBuilder extends ElementBuilder {
    public final ComposableBlock source;
    public final BuilderContext context;
    public ResultTransform titleLine;
    public ResultTransform subtitleLine;
    public ResultTransform iconLine;
    public ResultTransform badgeLine;

    public DelegateBuilder(BuilderContext context, String channelId, ComposableBlock source) {
        super(context, channelId);
        this.context = context;
        this.source = source;
    }

    @Override
    public final Element build() {
        // The cast relies on the base build returning the element made by createElement.
        DelegateElement b = (DelegateElement) super.build();
        b.titleLine=titleLine;
        b.subtitleLine=subtitleLine;
        b.iconLine=iconLine;
        b.badgeLine=badgeLine;
        return b;
    }

    @Override
    public final Element createElement() {
        return new DelegateElement(context, source);
    }

}
