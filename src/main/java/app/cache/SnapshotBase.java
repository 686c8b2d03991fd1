/*
 * Defines a closeable snapshot contract with two methods: source() for reading and metadata().
 */
package app.cache;

import java.io.Closeable;

public abstract class SnapshotBase implements Closeable {
    public abstract Sa.j source();

    public abstract V6.g_2 metadata();
}
