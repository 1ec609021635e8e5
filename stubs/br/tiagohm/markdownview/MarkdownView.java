// Stand-in for MarkdownView: a WebView that shows the markdown text as a page (paragraphs, headings, code kept as text).
package br.tiagohm.markdownview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.webkit.WebView;

import markdown.MarkdownConfig;

public class MarkdownView extends WebView {
    private MarkdownConfig config;
    private String markdown = "";

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConfig(MarkdownConfig config) {
        this.config = config;
    }

    public String getMarkdown() {
        return markdown;
    }

    public void setMarkdown(String text) {
        markdown = text == null ? "" : text;
        StringBuilder html = new StringBuilder("<html><body>");
        // Only leading '#' headings become markup; other markdown stays escaped text, one
        // paragraph per line, where the library renders full markdown.
        for (String line : markdown.split("\n")) {
            int level = 0;
            while (level < line.length() && level < 6 && line.charAt(level) == '#') {
                level++;
            }
            String body = Html.escapeHtml(line.substring(level).trim());
            html.append(level > 0 ? "<h" + level + ">" + body + "</h" + level + ">" : "<p>" + body + "</p>");
        }
        loadDataWithBaseURL(null, html.append("</body></html>").toString(), "text/html", "UTF-8", null);
    }
}
