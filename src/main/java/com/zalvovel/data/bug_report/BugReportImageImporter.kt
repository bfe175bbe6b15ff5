package com.zalvovel.data.bug_report

import java.io.File

/**
 * Imports a bug-report attachment referenced by a URI string as a [File].
 */
interface BugReportImageImporter {

    /**
     * Imports the content at [source] and returns the resulting [File].
     */
    suspend fun import(source: String): File?
}
