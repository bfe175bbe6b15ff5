/*
 * An encoder whose toText renders its bundle, cast to FactoryBundle, into a fresh StringBuilder
 * via render with argument 5.
 */
package unnamed;

public final class Stringifier extends BaseEncoder {

    public Stringifier(EncoderInput input) {
        super(input);
    }

    @Override
    public final String toText() throws EncodingException, ReaderException {
        StringBuilder builder = new StringBuilder();
        return ((FactoryBundle) bundle).render(5, builder);
    }

}
