/*
 * Holds a Ga.i_2 built with the arguments (4, 0). Every CacheKey equals every other CacheKey, and
 * all of them share the class's hash code.
 */
package app.cache;

public final class CacheKey {
    public final Ga.i_2 semaphore;

    public CacheKey() {
        int ignored = Ga.j.a;
        this.semaphore = new Ga.i_2(4, 0);
    }

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof CacheKey)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return CacheKey.class.hashCode();
	}
}
