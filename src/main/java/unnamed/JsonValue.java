/*
 * Base type for JSON values whose toString writes the value through a lenient JSON writer into a
 * string; typeName throws unless a subclass overrides it.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonValue {

	public String typeName() {
		throw new UnsupportedOperationException(getClass().getSimpleName());
	}

	/**
	 * Returns this value written as JSON.
	 */
	@Override
	public final String toString() {
		try {
			StringWriter sos = new StringWriter();
			JsonTextWriter writer = new JsonTextWriter(sos);
			writer.lenient = true;
			JsonElementWriter.write(this, writer);

			return sos.toString();
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

}
