/*
 * Wraps an output stream so that each successful write adds to a running byte count, which is
 * reported to the usage recorder after the write. Closing reports the last count if one was
 * recorded, stamps an end time from the timer onto the recorder's builder, then closes the wrapped
 * stream. Any IOException from the wrapped stream is first passed, with the timer and recorder, to
 * a helper and then rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public final OutputStream delegate;
    public final ElapsedTimer clock;
    public final UsageRecorder recorder;
    /**
     * -1 means no count has been recorded yet; close checks for it before reporting.
     */
    public long bytesWritten = -1;

    public ByteCountingOutputStream(OutputStream delegate, UsageRecorder recorder, ElapsedTimer clock) {
        this.delegate = delegate;
        this.recorder = recorder;
        this.clock = clock;
    }

    @Override
    public final void close() throws IOException {
        long count = this.bytesWritten;
        UsageRecorder usageRecord = this.recorder;
        if (count != -1) {
            usageRecord.sendTrackingEvent(count);
        }
        ElapsedTimer clock = this.clock;
        long lastEventTimestamp = clock.getElapsed();
        // The builder is prepared with copyOnWrite before its instance is changed; the end time is
        // set even if closing the wrapped stream then fails.
        usageRecord.builder.copyOnWrite();
        ((UsageData) usageRecord.builder.instance).setEndTime(lastEventTimestamp);
        try {
            this.delegate.close();
        } catch (IOException e) {
            StringHelper.bindAndComplete(clock, usageRecord, usageRecord);
            throw e;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            ElapsedTimer clock = this.clock;
            StringHelper.bindAndComplete(clock, this.recorder, this.recorder);
            throw e;
        }
    }

    @Override
    public final void write(int value) throws IOException {
        UsageRecorder usageRecord = this.recorder;
        try {
            this.delegate.write(value);
            // The count grows only after the wrapped write returns, so a write that throws is not
            // counted.
            long bytesWritten = this.bytesWritten + 1;
            this.bytesWritten = bytesWritten;
            usageRecord.sendTrackingEvent(bytesWritten);
        } catch (IOException e) {
            StringHelper.bindAndComplete(this.clock, usageRecord, usageRecord);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        UsageRecorder usageRecord = this.recorder;
        try {
            this.delegate.write(buffer);
            // The whole array length is added, e.g. 10 bytes on a count of 100 sends 110 to the
            // recorder.
            long bytesWritten = this.bytesWritten + ((long) buffer.length);
            this.bytesWritten = bytesWritten;
            usageRecord.sendTrackingEvent(bytesWritten);
        } catch (IOException e) {
            StringHelper.bindAndComplete(this.clock, usageRecord, usageRecord);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        UsageRecorder usageRecord = this.recorder;
        try {
            this.delegate.write(buffer, offset, length);
            // Only length is added, not offset, because only that many bytes were passed on.
            long bytesWritten = this.bytesWritten + ((long) length);
            this.bytesWritten = bytesWritten;
            usageRecord.sendTrackingEvent(bytesWritten);
        } catch (IOException e) {
            StringHelper.bindAndComplete(this.clock, usageRecord, usageRecord);
            throw e;
        }
    }
}
