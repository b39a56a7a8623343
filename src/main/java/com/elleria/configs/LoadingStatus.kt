package com.elleria.configs

sealed class LoadingStatus {
    object Loaded : LoadingStatus()
    object Loading : LoadingStatus()
    class Failed : LoadingStatus {
        private var handled = false
        val isHandled get() = handled

        data class Data(val errMsg: String, val retryCallback: (() -> Unit)?)

        /**
         * The Result must be a failure whose exception has a message, or the !! throws.
         */
        constructor(failedResult: Result<*>, retryCallback: (() -> Unit)? = null)
                : this(failedResult.exceptionOrNull()!!.message!!, retryCallback)

        constructor(errMsg: String, retryCallback: (() -> Unit)? = null) {
            errorData = Data(errMsg, retryCallback)
        }

        private val errorData: Data

        /**
         * One-shot: the first call returns the error and marks it handled, and every later call
         * returns null.
         */
        fun getOrNull(): Data? =
            if (handled) null
            else {
                handled = true
                errorData
            }
    }

    object Cancelled : LoadingStatus()
    data class LoadedData<T>(val data: T) : LoadingStatus()
}
