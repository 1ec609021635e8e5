/*
 * Checks the MediaTypeMatcher singleton on bare names and paths. Only the final extension decides
 * image or video, so a.jpg.txt is no image and clip.png no video. Document matching ignores letter
 * case, as REPORT.PDF shows, while a .txt name is no document.
 */
package com.gardetia.cloud.photofs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backup and photo screens sort files into images, videos and documents by name. */
@RunWith(RobolectricTestRunner.class)
public class MediaTypeMatcherTest {

    @Test
    public void imagesAndVideosMatchByTheExtensionThatEndsTheName() {
        assertTrue(MediaTypeMatcher.INSTANCE.isImageUrl("/DCIM/a.jpg"));
        assertFalse(MediaTypeMatcher.INSTANCE.isImageUrl("/DCIM/a.jpg.txt"));
        assertTrue(MediaTypeMatcher.INSTANCE.isVideoUrl("clip.mkv"));
        assertFalse(MediaTypeMatcher.INSTANCE.isVideoUrl("clip.png"));
    }

    @Test
    public void documentsMatchAnyCase() {
        assertTrue(MediaTypeMatcher.INSTANCE.isDocumentUrl("REPORT.PDF"));
        assertFalse(MediaTypeMatcher.INSTANCE.isDocumentUrl("report.txt"));
    }
}
