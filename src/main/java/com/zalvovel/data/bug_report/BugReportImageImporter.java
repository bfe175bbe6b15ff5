package com.zalvovel.data.bug_report;

import java.io.File;

import unnamed.Continuation;

/**
 * Imports a bug-report attachment referenced by a URI string as a [File].
 */
public abstract interface BugReportImageImporter {
    
    /**
     * Imports the content at [uriString] and returns the resulting [File].
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object import_(@org.jetbrains.annotations.NotNull()
    java.lang.String uriString, @org.jetbrains.annotations.NotNull()
    Continuation<? super File> $completion);
}
