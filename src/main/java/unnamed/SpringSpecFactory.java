/*
 * Builds a spec from a SpringConfig by wrapping it in a SpringSpecAdapter, then a ProviderBuilder,
 * then a BinaryBitmap constructed with 5.
 */
package unnamed;

public final class SpringSpecFactory extends BaseFactory {

   public final BinaryBitmap createSpec(SpringConfig config) {
      SpringSpecAdapter adapter = new SpringSpecAdapter(config);
      ProviderBuilder builder = new ProviderBuilder(adapter);
      return new BinaryBitmap(5, builder);
   }

   public SpringSpecFactory(FactoryContext context) {
      super(context);
   }
}
