/*
 * Interface for a source of text style, returned as a ProviderBuilder.
 */
package unnamed;

public interface TextStyleProvider {
    ProviderBuilder getTextStyle();
}
