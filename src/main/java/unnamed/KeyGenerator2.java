package unnamed;

/**
 * Makes a new instance each time it is asked; kind 1 makes the AnimationUtil that
 * AnimationUtil.sharedMetrics keeps (it remembers when the last touch feedback ran).
 */
public final class KeyGenerator2 implements ActionTask {
    public final int kind;

    public KeyGenerator2(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return new AnimationUtil();
    }

    @Override
    public Object invoke() {
        return create();
    }
}
