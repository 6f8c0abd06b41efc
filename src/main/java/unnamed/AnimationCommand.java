/*
 * Names six animation operations, from setting the animation to a play option.
 */
package unnamed;

public enum AnimationCommand {
   SET_ANIMATION,
   SET_PROGRESS,
   SET_REPEAT_MODE,
   SET_REPEAT_COUNT,
   SET_IMAGE_ASSETS,
   PLAY_OPTION;
}
