package app.threading

import java.util.concurrent.ThreadFactory

/**
 * Creates threads with a fixed name.
 *
 * @param threadName name given to each created thread.
 * @param daemon whether the created threads are daemon threads.
 */
class NamedThreadFactory(
    private val threadName: String,
    private val daemon: Boolean
) : ThreadFactory {

    /**
     * Every thread gets the same name, so the name cannot tell threads from one factory apart.
     */
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, threadName).apply { isDaemon = daemon }
}
