/*
 * One Robolectric test: startMarkdownPreview, called from a bare Activity, starts
 * MarkdownPreviewActivity with a title and text, and the preview built from that intent shows the
 * same text in its MarkdownView.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import br.tiagohm.markdownview.MarkdownView;

import com.dranelio.easyexplorer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Open a markdown file: the editor's preview starts with the text and shows it in the markdown view. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownPreviewActivityTest {

    @Test
    public void previewShowsTheTextItWasStartedWith() {
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        MarkdownPreviewActivity.startMarkdownPreview(editor, "notes.md", "# Notes\nfirst line");
        // The started intent carries the extras the preview reads on creation.
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(MarkdownPreviewActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent hands the preview exactly what startMarkdownPreview
        // put in.
        MarkdownPreviewActivity preview = Robolectric.buildActivity(MarkdownPreviewActivity.class, started).setup().get();
        MarkdownView view = preview.findViewById(R.id.markdown_view);
        // The text arrives unchanged, newline included.
        assertEquals("# Notes\nfirst line", view.getMarkdown());
    }
}
