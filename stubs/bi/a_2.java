// Stand-in for CardStackView's CardStackListener (com.yuyakaido.android.cardstackview), under its obfuscated name bi.a_2.
package bi;

import android.view.View;

/** Told what happens to the cards of a CardStackLayoutManager. */
public interface a_2 {
    /** The top card is being dragged; ratio is how far, 1 being far enough to swipe it. */
    void x(b_2 direction, float ratio);

    /** The top card left the stack. */
    void f(b_2 direction);

    /** The last swiped card came back on top. */
    void z();

    /** A drag ended short of a swipe and the card went back. */
    void m();

    /** A card became the top card. */
    void l(View view, int position);

    /** The top card is about to leave. */
    void w(View view, int position);
}
