/*
 * Presenter component that starts active and, at construction, wires a Receiver, a
 * PresenterCallback and a ScriptObject to itself. initHandler creates a single MainHandler on the
 * main looper the first time it is called, after checkInitialized runs.
 */
package unnamed;

import android.os.Looper;

public final class HandlerPresenter extends BaseComponent {
    public boolean active;
    public MainHandler handler;
    public final PresenterCallback callback;
    public final ScriptObject listener;
    public final Receiver task;

    public HandlerPresenter(AppComponent appComponent) {
        super(appComponent);
        this.active = true;
        this.task = new Receiver(28, this);
        this.callback = new PresenterCallback(this);
        this.listener = new ScriptObject(this);
    }

    @Override // unnamed.BaseComponent
    public final boolean onInitialize() {
        return false;
    }

    public final void initHandler() {
        checkInitialized();
        // A second call keeps the existing handler instead of replacing it.
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper(), 2);
        }
    }
}
