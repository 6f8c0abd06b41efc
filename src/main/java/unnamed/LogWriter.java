/*
 * Writer that sends text to the Android debug log under the FragmentManager tag, one log entry per
 * line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    /**
     * Logs the pending characters as one entry and empties the buffer; an empty buffer logs
     * nothing, so "a" followed by two newlines gives one entry.
     */
    public final void flushLine() {
        StringBuilder sb = this.buffer;
        if (sb.length() > 0) {
            String message = sb.toString();
            Log.d("FragmentManager", message);
            int length = sb.length();
            sb.delete(0, length);
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = chars[offset + i];
            // Newlines are never stored; they only end the current entry.
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
