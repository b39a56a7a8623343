/*
 * Models a card download's state as four cases: None and Downloading are singletons, while
 * Downloaded and DownloadFailed carry a status code and message. Every case overrides toString for
 * readable logs.
 */
package com.elleria.app.stid

sealed class DownloadStatus {
    object None : DownloadStatus() {
        override fun toString(): String {
            return "None"
        }
    }

    object Downloading : DownloadStatus() {
        override fun toString(): String {
            return "Downloading"
        }
    }

    class Downloaded(val code: Int, val msg: String) : DownloadStatus() {
        override fun toString(): String {
            return "Downloaded(code=$code, msg=$msg)"
        }
    }

    /**
     * This is a plain class without equals, so two failures with the same code and msg are never
     * equal and a StateFlow emits each one.
     */
    class DownloadFailed(val code: Int, val msg: String) : DownloadStatus() {
        override fun toString(): String {
            return "DownloadFailed(code=$code, msg=$msg)"
        }
    }
}
