package unnamed;

/**
 * The handler a dialog's parameters (DialogParams.pickerConfig) keep for its list of choices; its
 * calls are declared by the types that implement it.
 */
public interface DialogButtonHandler {
}
