/*
 * Applies new peer settings to the connection's reporter and spreads any window-size change to its
 * open streams. Under both locks it builds the combined settings, installs them, snapshots the
 * streams and schedules an onSettings task. It then writes the settings out while still holding
 * frameWriter, and adjusts stream windows only after both locks are released.
 */
package unnamed

import java.io.IOException

internal class SettingsApplier(val connection: ReaderLoopTask, val settings: PeerSettings) : Function0<Unit> {
    val mergeSettings: Boolean = false
    override fun invoke() {
        val mw = connection.reporter
        val r: Array<MultiplexedStream>?
        val oldSettings: PeerSettings
        val delta: Long
        // frameWriter is locked before the reporter, and the write below stays under it, so
        // settings are written in the order they were installed.
        synchronized(mw.frameWriter) {
            synchronized(mw) {
                val s: PeerSettings
                val peerSettings = mw.peerSettings
                //如果是false，计算新的设置
                if (!mergeSettings) {
                    val merged = PeerSettings()
                    merged.merge(peerSettings)
                    merged.merge(settings)
                    s = merged
                } else {
                    s = settings
                }
                oldSettings = s
                //新旧设置的窗口大小之差
                delta = (s.windowSize() - peerSettings.windowSize()).toLong()
                if (delta == 0L || mw.streams.isEmpty()) {
                    r = null
                } else {
                    r = mw.streams.values.toTypedArray()
                }
                mw.peerSettings = s
                TaskRunner2.schedule(
                    mw.taskQueue,
                    mw.connectionName + " onSettings",
                    MultiTask(4, mw, oldSettings)
                )
            }
            try {
                mw.frameWriter.applySettings(oldSettings)
            } catch (e: IOException) {
                mw.failConnection(2, 2, e)
            }
        }
        //锁外
        if (r != null) {
            for (stream in r) {
                synchronized(stream) {
                    stream.window += delta
                    // Only a growing window wakes threads waiting on the stream.
                    if (delta > 0L) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
    }
}
