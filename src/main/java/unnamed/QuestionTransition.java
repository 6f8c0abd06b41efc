package unnamed;

/**
 * What a question game does once an answer's feedback has been shown. The order is relied on:
 * StateTransitionTask switches on the ordinals.
 */
public enum QuestionTransition {
    /** Nothing follows. */
    NONE,
    /** The result stays, with the buttons of an untimed question. */
    SHOW_NO_TIME_BUTTONS,
    /** The next word is loaded. */
    LOAD_NEXT_WORD
}
