/*
 * Classifies a URL or file key as image, video or document by whether the whole string ends in a
 * listed extension, with at least one character before the final dot. Each check compiles its
 * pattern again on every call.
 */
package com.gardetia.cloud.photofs

import java.util.regex.Pattern

object MediaTypeMatcher {

    fun isImageUrl(sourceUrl: String): Boolean {
        // Case-sensitive: "a.jpg" matches, "A.JPG" does not.
        val imagePattern = Pattern.compile(".+\\.(bmp|jpg|jpeg|png|gif|heic|)")
        val matcher = imagePattern.matcher(sourceUrl)
        return matcher.matches()
    }

    fun isVideoUrl(sourceUrl: String): Boolean {
        val videoPattern =
            Pattern.compile(".+\\.(mp4|wmv|avi|mpeg|rm|rmvb|flv|3gp|mov|mkv|mod|ts|webm|mpg|mpe|dat|vob|asf|)", Pattern.CASE_INSENSITIVE)
        val matcher = videoPattern.matcher(sourceUrl)
        return matcher.matches()
    }

    fun isDocumentUrl(sourceUrl: String): Boolean {
        // Unlike the image check, this pattern ignores case, so "REPORT.PDF" matches.
        val documentPattern =
            Pattern.compile(".+\\.(pdf|doc|docx|xls|xlsx|ppt|pptx|)", Pattern.CASE_INSENSITIVE)
        val matcher = documentPattern.matcher(sourceUrl)
        return matcher.matches()
    }

}
