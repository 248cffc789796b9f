package com.bratevex.core.widget.chinder.bus.events;

import com.bratevex.core.widget.chinder.TinderCardView;

/**
 * Event to notify that the top card has moved.
 */
public class TopCardMovedEvent {

    /**
     * Both fields are final, so each event is a fixed snapshot of one move; a later position needs
     * a new event.
     */
    private final TinderCardView mTinderCardView;
    private final float mPosX;

    public TopCardMovedEvent(TinderCardView tinderCardView, float posX) {
        mTinderCardView = tinderCardView;
        mPosX = posX;
    }

    /**
     * Gets the card view that moved.
     */
    public TinderCardView getTinderCardView() {
        return mTinderCardView;
    }

    /**
     * Gets the current 'x' position of the top card.
     */
    public float getPosX() {
        return mPosX;
    }
}
