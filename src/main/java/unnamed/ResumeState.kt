package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * State handed through a resume step; handled turns true once the step has dealt with it.
 */
class ResumeState(@JvmField val handled: AtomicBoolean = AtomicBoolean(false))
