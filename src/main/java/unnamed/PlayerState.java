package unnamed;

/**
 * Public States of a Video Player.
 */
public enum PlayerState {

    UNKNOWN,

    UNSTARTED,

    ENDED,

    PLAYING,

    PAUSED,

    BUFFERING,

    VIDEO_CUED;
}
