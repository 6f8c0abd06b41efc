/*
 * Handler callback with two modes chosen by kind. Kind 0 dispatches queued messages (what 1) or
 * drops them from the queue (what 2). Other kinds supervise service connections under the map's
 * lock: what 0 unbinds and forgets a connection with no clients, and what 1 treats a connection
 * still waiting for its callback as disconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public final class SupervisorHandlerCallback implements Handler.Callback {
    public final Object target;

    public final int kind;

    public SupervisorHandlerCallback(int i, final Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(final Message message) {

        switch (this.kind) {
            case 0:
                final MessageDispatcher dispatcher = (MessageDispatcher) this.target;

                switch (message.what) {
                    case 1: {
                        dispatcher.dispatch((QueuedMessage) message.obj);
                        return true;
                    }
                    case 2: {

                        final QueuedMessage obj = (QueuedMessage) message.obj;
                        dispatcher.queue.remove(obj);

                        // Returning false lets the Handler's own handleMessage process the message
                        // after removal.
                        return false;
                    }

                    default:
                        return false;
                }
            default:
                final int what = message.what;

                // what 0 falls through to the unbind block below, what 1 handles the timeout, and
                // any other value is left unhandled.
                if (what != 0) {
                    if (what != 1) {

                        return false;

                    } else {
                        final ConnectionSupervisor supervisor = (ConnectionSupervisor) this.target;
                        final HashMap map = supervisor.connections;
                        synchronized (map) {
                            final ConnectionKey key = (ConnectionKey) message.obj;
                            final ConnectionRecord record = (ConnectionRecord) supervisor.connections.get(key);

                            // Only a record still in state 3 counts as timed out; the record is
                            // kept in the map and told it is disconnected.
                            if (record != null && record.state == 3) {
                                final String s = String.valueOf(key);
                                // The prefix is exactly 47 characters, so the builder is sized to
                                // hold the whole message.
                                final int length = s.length() + 47;
                                final StringBuilder sb = new StringBuilder(length);
                                sb.append("Timeout waiting for ServiceConnection callback ");
                                sb.append(s);
                                // The new Exception is passed only so that the log entry carries a
                                // stack trace.
                                Log.e("GmsClientSupervisor", sb.toString(), (Throwable) new Exception());
                                final ComponentName recordName = record.componentName;
                                ComponentName componentName;
                                if (recordName == null) {
                                    key.getClass();
                                    componentName = null;
                                } else {
                                    componentName = recordName;
                                }
                                ComponentName componentName2;
                                // Without a component name from the record, a placeholder
                                // component named "unknown" in the fixed package is reported.
                                if (componentName == null) {
                                    key.getClass();
                                    componentName2 = new ComponentName("com.google.android.gms", "unknown");
                                } else {
                                    componentName2 = componentName;
                                }
                                record.onServiceDisconnected(componentName2);
                            }
                        }
                        return true;
                    }
                }

                final ConnectionSupervisor supervisor2 = (ConnectionSupervisor) this.target;
                final HashMap connections = supervisor2.connections;

                synchronized (connections) {
                    final ConnectionKey key2 = (ConnectionKey) message.obj;
                    final ConnectionRecord record2 = (ConnectionRecord) supervisor2.connections.get(key2);
                    // Only connections with no remaining clients are released; any other record is
                    // left untouched.
                    if (record2 != null && record2.clients.isEmpty()) {

                        if (record2.bound) {
                            // The pending timeout for this key is cancelled first so that it
                            // cannot fire for a connection being unbound.
                            record2.supervisor.handler.removeMessages(1, (Object) record2.key);
                            try {
                                final ConnectionSupervisor owner = record2.supervisor;
                                owner.tracker.unbind(owner.appContext, record2);
                            } finally {
                                // The finally block marks the record unbound in state 2 even if
                                // unbind throws, and the record is then removed from the map.
                                record2.bound = false;
                                record2.state = 2;
                            }
                        }
                        supervisor2.connections.remove(key2);
                    }
                }
                return true;
        }
    }
}
