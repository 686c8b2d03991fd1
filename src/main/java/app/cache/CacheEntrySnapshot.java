/*
 * Gives read access to one cached file. The first source() call opens path through fileSystem.K,
 * wraps the result with Sa.b_2.c and stores it; later calls return that same stored source.
 * close() marks the snapshot closed and quietly closes both that source and the supplied
 * closeable. source() throws once closed is set, and metadata() always returns null.
 */
package app.cache;

import Sa.D_2;
import Sa.z_2;

import app.imaging.ImageUtils;

import java.io.Closeable;

public final class CacheEntrySnapshot extends SnapshotBase {
    public boolean closed;
    public D_2 bufferedSource;
    public final z_2 path;
    public final Sa.n_2 fileSystem;
    public final String cacheKey;
    public final Closeable closeable;

    public CacheEntrySnapshot(z_2 path, Sa.n_2 fileSystem, String cacheKey, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.cacheKey = cacheKey;
        this.closeable = closeable;
    }

    @Override
    public final synchronized Sa.j source() {
        // Checked under the same lock as close(), so no new source is opened after close() has
        // run.
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        D_2 bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        // The opened source is kept in bufferedSource, so close() can release it.
        return this.bufferedSource = Sa.b_2.c(this.fileSystem.K(this.path));
    }

    @Override
    public final V6.g_2 metadata() {
        return null;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        D_2 bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            ImageUtils.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            ImageUtils.closeQuietly(closeable);
        }
    }
}
