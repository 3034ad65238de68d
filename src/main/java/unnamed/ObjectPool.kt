/*
 * A fixed-capacity stack of reusable objects: release and push store at the top, and acquire takes
 * from the top.
 */
package unnamed

import androidx.core.util.Pools.Pool
/**
 * Basic [Pool] implementation.
 *
 * @param T the type of elements maintained in the pool
 */
open class ObjectPool<T> : Pool<T> where T : Any {

    val items: Array<Any?>
    /**
     * The number of occupied slots; slots at or above it are null.
     */
    var size = 0

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }

    constructor() {
        items = arrayOfNulls(256)
    }

    /**
     * Unlike release, this skips the duplicate check and silently drops the instance when the pool
     * is full.
     */
    fun push(instance: T) {
        if (size < items.size) {
            items[size++] = instance
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        return if (size > 0) {
            val lastIndex = size - 1
            val instance = items[lastIndex] as T
            items[lastIndex] = null
            size--
            instance
        } else {
            null
        }
    }

    /**
     * The identity scan costs one comparison per pooled item; a full pool returns false and keeps
     * nothing.
     */
    override fun release(instance: T): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size++] = instance
            return true
        }
        return false
    }
}
