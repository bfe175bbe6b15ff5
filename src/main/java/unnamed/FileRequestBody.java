/*
 * Request body that streams a file's bytes into a sink, reporting the file's current length and a
 * fixed media type.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileRequestBody extends RequestBodyBase {
    public final MediaType contentType;
    public final File file;

    public FileRequestBody(MediaType mediaType, File file) {
        this.contentType = mediaType;
        this.file = file;
    }

    /**
     * Reads the size again on each call; File.length returns 0 when the file does not exist.
     */
    @Override
    public final long contentLength() {
        File file = this.file;
        return file.length();
    }

    @Override
    public final MediaType contentType() {
        MediaType mediaType = this.contentType;
        return mediaType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        File file = this.file;
        file.getClass();
        // Throws FileNotFoundException before anything is written if the file cannot be opened.
        FileInputStream fileInputStream = new FileInputStream(file);
        InputSource source = new InputSource(fileInputStream, Timeout.NONE);
        
        try {
            bufferedSink.writeAll(source);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ProviderKeys.closeSuppressed(source, th);
            }
        }
        source.close();
    }
}
