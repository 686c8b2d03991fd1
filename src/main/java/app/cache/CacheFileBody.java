/*
 * Declares an empty final subclass of V6.g_2 with no fields or methods.
 */
package app.cache;

public final class CacheFileBody extends V6.g_2 {}
