/*
 * Converts a JsonValue into an object and reports its target Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonConverter {
	
	Object deserialize(JsonValue value);
	
	Type getType();
}
