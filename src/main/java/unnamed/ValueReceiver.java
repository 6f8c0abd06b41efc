package unnamed;

/** Takes a value, then hears that nothing more will come (StringHelper.bindAndComplete). */
public interface ValueReceiver {
    void receive(Object value);

    void complete();
}
