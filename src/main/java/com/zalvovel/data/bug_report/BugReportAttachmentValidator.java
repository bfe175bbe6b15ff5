/*
 * Checks a list of bug-report attachments against fixed limits and returns the first problem as a
 * message for the user, or null when there is none. validate walks the files in order and stops at
 * the first failure. Only files with a video extension go on to readVideoDurationMs, which reads
 * the duration from the media metadata. The limits are public constants, so other code can show
 * the same numbers.
 */
package com.zalvovel.data.bug_report;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class BugReportAttachmentValidator {
    public static final int $stable = 0;
    public static final BugReportAttachmentValidator.Companion Companion = new Companion(0);
    public static final int MAX_FILES = 5;
    public static final int MAX_FILE_SIZE_MB = 5;
    /**
     * 5 * 1024 * 1024 bytes, the byte form of MAX_FILE_SIZE_MB. The messages spell out 5 MB and 5
     * files as literal text, so changing a constant also means changing that text.
     */
    public static final long MAX_FILE_SIZE_BYTES = 5242880L;
    /**
     * 120000 ms is two minutes, which matches the wording of the duration error.
     */
    public static final long MAX_VIDEO_DURATION_MS = 120000L;
    private static final Set<String> VIDEO_EXTENSIONS = SetsKt.setOf(new String[]{"mp4", "webm"});
    
    public BugReportAttachmentValidator() {
        super();
    }
    
    public BugReportAttachmentValidator(int i) {
    }
    
    /**
     * Validates [files]; returns a user-facing error message, or null when every file is acceptable.
     */
    @org.jetbrains.annotations.Nullable()
    public final String validate(@org.jetbrains.annotations.NotNull()
    List<? extends File> files) throws IOException {
        // Checked before any file is touched, so a list of six files fails here even if each one
        // would pass. An empty list skips the loop and returns null.
        if (files.size() > MAX_FILES) {
            return "A bug report can include at most 5 files.";
        }
        for (File file : files) {
            if (!file.isFile() || !file.canRead()) {
                return "Could not read attachment " + file.getName() + ".";
            }
            if (file.length() > MAX_FILE_SIZE_BYTES) {
                return file.getName() + " is larger than 5 MB. Remove it or choose a smaller file.";
            }
            // Lower-cased with Locale.ROOT so a name like CLIP.MP4 matches the lower-case set
            // whatever the device language.
            String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
            if (VIDEO_EXTENSIONS.contains(extension)) {
                Long durationMs = readVideoDurationMs(file);
                // null covers both a file the retriever could not open and a duration that is
                // missing or not a number.
                if (durationMs == null) {
                    return "Could not check the duration of " + file.getName() + ".";
                }
                if (durationMs > MAX_VIDEO_DURATION_MS) {
                    return "A screen recording must be at most 2 minutes long.";
                }
            }
        }
        return null;
    }
    
    /**
     * release runs in finally, so the retriever is freed on every path, including both null
     * returns.
     */
    private final Long readVideoDurationMs(File file) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? StringsKt.toLongOrNull(duration) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            retriever.release();
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
        }
        
        public Companion(int i) {
        }
        
        @org.jetbrains.annotations.NotNull()
        public final Set<String> getVIDEO_EXTENSIONS() {
            return BugReportAttachmentValidator.VIDEO_EXTENSIONS;
        }
    }
}
