package unnamed

// Runs each migration that applies to the current value, in order, and records a clean-up step for it.
suspend fun migrateItemsCoroutine(
    data: List<Migratable>,
    migrations: MutableList<suspend () -> Unit>,
    initialValue: Any?
): Any? {
    var value = initialValue
    for (migratable in data) {
        if (migratable.shouldMigrate(value)) {
            // The clean-up is queued before migrate runs, so it stays recorded even if migrate
            // throws.
            migrations.add { migratable.cleanUp() }
            value = migratable.migrate(value)
        }
    }
    return value
}
