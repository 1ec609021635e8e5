// Stand-in for MarkdownView's rendering options (under the name the preview screen imports).
package markdown;

public class MarkdownConfig {
}
