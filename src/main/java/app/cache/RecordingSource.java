/*
 * Forwards each z(byteCount, sink) read to the q_2 parent built around the given J_2 source. If
 * that read throws, the exception is first stored in the exception field and then rethrown, so the
 * failure stays visible after the call.
 */
package app.cache;

import Sa.J_2;
import Sa.q_2;

public final class RecordingSource extends q_2 {
    public Exception exception;
    public final int mode;

    public RecordingSource(J_2 source, int mode) {
        super(source);
        this.mode = mode;
    }

    @Override
    public final long z(long byteCount, Sa.h_2 sink) {
        // Both branches run the same code, so mode has no effect on reads.
        switch (this.mode) {
            case 0:
                try {
                    return super.z(byteCount, sink);
                } catch (Exception e) {
                    this.exception = e;
                    throw e;
                }
            default:
                try {
                    return super.z(byteCount, sink);
                } catch (Exception e) {
                    this.exception = e;
                    throw e;
                }
        }
    }
}
