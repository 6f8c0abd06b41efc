package unnamed;

/** Stand-in for the transport's log event: the model type its encoders take; the fields live in the value class (jl). */
public abstract class LogEvent {
}
