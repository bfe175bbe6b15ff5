/*
 * Holds four ComposableBlock constants built once in the static initializer. Each wraps one
 * SpringContentLambdas content lambda under its own fixed integer key, with false as the third
 * argument.
 */
package unnamed;

public abstract class SpringSpecs2 {

    public static final ComposableBlock springDefault;

    public static final ComposableBlock springMedium;

    public static final ComposableBlock springBouncy;

    public static final ComposableBlock springFast;

    static {
        springDefault = new ComposableBlock(-39202156, SpringContentLambdas.defaultContent, false);

        springMedium = new ComposableBlock(1582488484, SpringContentLambdas.mediumContent, false);

        springBouncy = new ComposableBlock(414328099, SpringContentLambdas.bouncyContent, false);

        springFast = new ComposableBlock(-1514016380, SpringContentLambdas.fastContent, false);
    }

}
