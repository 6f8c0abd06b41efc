package unnamed;

/** Stand-in for Performance Monitoring's application process state a trace is logged under. */
public enum ApplicationState {
    FOREGROUND_BACKGROUND
}
