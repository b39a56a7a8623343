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

        val orNull: Data?
            @JvmName("orNull") get() = getOrNull()
    }

    object Cancelled : LoadingStatus()
    data class LoadedData<T>(val data: T) : LoadingStatus()

    // States of paged lists: the first page of an empty list, newer items above the list, the
    // whole list again, the next page below it.
    object Starting : LoadingStatus()
    object LoadingTop : LoadingStatus()
    object Refreshing : LoadingStatus()
    object LoadingFooter : LoadingStatus()

    /**
     * Loading finished; data, when given, is what it brought. The bare name stands for the
     * instance without data.
     */
    open class Success(val data: Any? = null) : LoadingStatus() {
        companion object : Success()
    }

    /**
     * Loading failed; error, when given, tells how (a message, or the error view of a list). The
     * bare name stands for the instance without one.
     */
    open class Error(val error: Any? = null) : LoadingStatus() {
        companion object : Error()
    }

    /**
     * A later page failed to load; the items loaded before stay. ErrorFooter is the same for a
     * list that shows the error below its items.
     */
    class NewItemsError(val errMsg: String) : LoadingStatus()
    class ErrorFooter(val error: Any?) : LoadingStatus()

    companion object {
        val LOADING: LoadingStatus
            get() = Loading
        val SUCCESS: LoadingStatus
            get() = Success
        val ERROR: LoadingStatus
            get() = Error

        /**
         * Failed with the message, or with an empty one when there is none.
         */
        fun Failure(errMsg: String?): LoadingStatus = Failed(errMsg.orEmpty())
    }
}
