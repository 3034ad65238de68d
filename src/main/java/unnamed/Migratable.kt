package unnamed

/** One data migration: whether it applies to a value, the migration itself, and its clean-up afterwards. */
interface Migratable {
    suspend fun shouldMigrate(currentData: Any?): Boolean

    suspend fun migrate(currentData: Any?): Any?

    suspend fun cleanUp()
}
