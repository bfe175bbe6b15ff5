/*
 * Holds one static constant: the default log level.
 */
package unnamed;

public abstract class LogDefaults {

    public static final LogLevel defaultLogLevel = LogLevel.DEFAULT;
}
