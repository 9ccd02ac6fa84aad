/*
 * Mutable holder for a video's playback state plus a flag marking whether a pause was automatic; a
 * new instance starts ready and not auto-paused.
 */
package com.elsatec.livehomeshopping.define;

public class VideoState {
    public static final int STATE_READY   = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED  = 3;
    /**
     * No constant has the value 4.
     */
    public static final int STATE_STOPPED = 5;

    public int mState;
    public boolean isPausedByAuto;

    public VideoState() {
        mState = STATE_READY;
        isPausedByAuto = false;
    }

    /**
     * Accepts any int without checking it against the constants.
     */
    public void setState(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public boolean isPausedByAuto() {
        return isPausedByAuto;
    }

    public void setPauseByAuto(boolean pauseByAuto) {
        isPausedByAuto = pauseByAuto;
    }
}
