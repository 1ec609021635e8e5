// Stand-in for CardStackView's CardStackListener (com.yuyakaido.android.cardstackview).
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Told what happens to the cards of a CardStackLayoutManager. */
public interface CardStackListener {
    /** The top card is being dragged; ratio is how far, 1 being far enough to swipe it. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card left the stack. */
    void onCardSwiped(Direction direction);

    /** The last swiped card came back on top. */
    void onCardRewound();

    /** A drag ended short of a swipe and the card went back. */
    void onCardCanceled();

    /** A card became the top card. */
    void onCardAppeared(View view, int position);

    /** The top card is about to leave. */
    void onCardDisappeared(View view, int position);
}
