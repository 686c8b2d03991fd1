package app.pool

import record.RecordRef

open class ObjectPool {

    val pool: Array<Any?>
    var size = 0
    val mode: Int

    constructor(maxSize: Int) {
        mode = MODE_SIZED
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls<Any>(maxSize)
    }

    /**
     * Capacity is MAX_POOL_SIZE (256) whichever mode is passed.
     */
    constructor(mode: Int, unused: Byte) {
        this.mode = mode
        pool = when (mode) {
            MODE_FIXED_NOT_NULL -> {
                arrayOfNulls<Any>(MAX_POOL_SIZE)
            }

            else -> {
                arrayOfNulls<Any>(MAX_POOL_SIZE)
            }
        }
    }

    /**
     * gets an instance from the pool if it is available, or null otherwise.
     * Note that this will only return null when the pool is empty and an instance needs to be created.
     * Application logic should account for this, and initialize/reset the instance accordinly.
     */
    fun acquire(): Any? {
        // Both branches hand out the most recently recycled instance first and clear its slot so
        // the pool drops its reference.
        return when (mode) {
            MODE_FIXED -> {
                if (size > 0) {
                    val lastIndex = size - 1
                    val instance: Any? = pool[lastIndex]
                    pool[lastIndex] = null
                    size--
                    instance
                } else {
                    null
                }
            }

            else -> {
                if (size > 0) {
                    size--
                    val instance: Any? = pool[size]
                    pool[size] = null
                    instance
                } else {
                    null
                }
            }
        }
    }

    /**
     * To be called after an object has been used and is to be released back into the pool.
     * @param instance the object to put back
     */
    fun recycle(instance: PooledItem?) {
        // ensures we don't over-fill the pool.
        // If a needed object cannot be added to the pool, there's no issue.
        // But for paranoid coders, make it easier to trace usage errors with the use of releaseUnique(Any) method
        if (size < pool.size) {
            // A null instance is stored and counted too, so acquire can return null while size is
            // above zero.
            pool[size] = instance
            size++
        }
    }

    /**
     * Same capacity rule as recycle: when the pool is full the record is silently dropped.
     */
    fun recycleRecord(instance: RecordRef) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Like [recycle], but first checks whether the pool already holds this instance.
     * If so, an IllegalStateException is raised with the message "Already in the pool!"
     * @param instance the object to put back
     * @return true if it was added, false if the pool is full
     */
    fun releaseUnique(instance: Any): Boolean {
        var isInThePoolAlready = false

        // The duplicate check compares by identity and scans every held slot, so equal but
        // distinct objects are accepted.
        for (i in 0 until size) {
            if (pool[i] === instance) {
                isInThePoolAlready = true
                break
            }
        }

        // A duplicate throws even when the pool is full.
        if (isInThePoolAlready) {
            throw IllegalStateException("Already in the pool!")
        }

        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }

        // Pool full: the instance is not kept and the caller still owns it.
        return false
    }

    companion object {
        private const val MAX_POOL_SIZE = 256
        const val MODE_SIZED = 1
        const val MODE_FIXED = 0

        const val MODE_FIXED_NOT_NULL = 2
    }
}
