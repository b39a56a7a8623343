/*
 * The command runs inside execute itself, so the caller waits for it and receives any exception it
 * throws.
 */
package ai

import java.util.concurrent.Executor

/**
 * Runs each task at once on the calling thread. kind tells the call sites apart; every kind runs
 * inline.
 */
class InlineExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
