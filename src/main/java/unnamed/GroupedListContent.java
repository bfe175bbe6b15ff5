/*
 * Fills a list builder with an optional header, one entry per element of items, and a footer, in
 * that order. invoke casts its argument to z42 and adds the header under the fixed key
 * "@@header@@" only when hasHeader is true. It then registers items.size() entries through c0,
 * using key, type and content functions built from items. It ends with a footer built from
 * bottomPadding and showFooter.
 */
package unnamed;

import java.util.List;

public final class GroupedListContent implements zk1 {
    public final boolean hasHeader;
    public final List items;
    public final dl1 headerContent;
    public final wa0 itemContent;
    public final float spacing;
    public final float bottomPadding;
    public final boolean showFooter;

    public GroupedListContent(boolean hasHeader, List items, dl1 headerContent,
                              wa0 itemContent, float spacing, float bottomPadding, boolean showFooter) {
        this.hasHeader = hasHeader;
        this.items = items;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.spacing = spacing;
        this.bottomPadding = bottomPadding;
        this.showFooter = showFooter;
    }

    @Override
    public Object invoke(Object p1) {
        z42 p = (z42) p1;
        if (hasHeader) {
            ScreenContentLambda4 header = new ScreenContentLambda4(10, this.headerContent);
            z42.b0(p, "@@header@@",
                    new wa0(-700527721, header, true), 2);
        }
        // Each of the three functions below wraps the same items list; spacing and itemContent
        // reach only the per-entry content.
        int size = this.items.size();
        ItemKeyLambda uniqueIds = new ItemKeyLambda(9, new ServiceFactory(9), this.items);
        ItemTypeLambda itemKeyFunction = new ItemTypeLambda(this.items, 7);
        GroupedListItemContent contentTypeFunction = new GroupedListItemContent(this.items, this.itemContent, this.spacing);
        wa0 content = new wa0(2039820996, contentTypeFunction, true);
        p.c0(size, uniqueIds, itemKeyFunction, content);
        GroupedListFooterContent content1 = new GroupedListFooterContent(this.bottomPadding, this.showFooter);
        z42.b0(p, null, new wa0(140821180, content1, true), 3);
        return ip5.a;
    }
}
