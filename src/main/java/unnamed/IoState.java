package unnamed;

/** The state of one HTTP call as it passes its interceptors, handed to each WorkerFactory. */
public interface IoState {
}
