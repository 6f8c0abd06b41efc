/*
 * Lists three modes: hidden, create and edit.
 */
package unnamed;

public enum EditMode {
    HIDDEN,
    CREATE,
    EDIT
}
