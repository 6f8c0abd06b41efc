package unnamed;

/**
 * How a button is drawn: a tab of the home bar NORMAL or SELECTED, a word page button PRIMARY or
 * SECONDARY.
 */
public enum ButtonStyle {
    NORMAL,
    SELECTED,
    PRIMARY,
    SECONDARY
}
