// Stand-in for ExoPlayer's subtitle cue (obfuscated name): the text shown.
package g9;

public class a_2 {
    public final CharSequence text;

    public a_2(CharSequence text) {
        this.text = text;
    }
}
