/*
 * Pipeline event carrying the file that finished. Equality and hash code depend only on that file,
 * so two events for equal files compare equal and collapse to one entry in a set or map.
 */
package unnamed;

import java.io.File;

public final class FinishedEvent implements PipelineEvent {

    public final File file;

    public FinishedEvent(File file) {
        super();
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof FinishedEvent) {
                FinishedEvent event = (FinishedEvent)other;
                return this.file.equals(event.file);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Finished(file=" + this.file + ')';
    }
}
