/*
 * Five selectable level modes; the enum holds only constants.
 */
package unnamed;

public enum LevelMode {
    AUTO,
    CURRENT_LEVEL,
    HSK_COMPLETE,
    DICTIONARY_APP,
    RADICAL
}
