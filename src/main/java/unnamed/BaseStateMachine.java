package unnamed;

public abstract class BaseStateMachine extends sm3 implements Marker2 {
    public static final int DEFAULT_STATE = 0;

    /**
     * Passes 0 to the superclass, the same value as DEFAULT_STATE.
     */
    protected BaseStateMachine() {
        super(0);
    }
}
