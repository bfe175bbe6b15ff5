/*
 * Sets a default flag of 0 and, when the class loads, compiles a lazy pattern that matches ${...}
 * placeholders.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderPatterns {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
