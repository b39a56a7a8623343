/*
 * Posts a value into any MutableLiveData, chosen by an integer type: type 0 turns a Result into a
 * LoadedData or Failed status, and the other types post either the argument as a list or an empty
 * list.
 */
package app.login.actions

import androidx.lifecycle.MutableLiveData
import com.elleria.configs.LoadingStatus

class LiveDataPoster(
    val liveData: MutableLiveData<*>,
    val type: Int,
) : Function1<Any?, Unit> {
    // Type 0 posts a loading status; odd types post the received list, the other types post an empty list on error
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // For type 0, p1 must be a Result; anything else throws ClassCastException before
                // anything is posted.
                val result = p1 as Result<Any?>
                if (result.isSuccess) {
                    (liveData as MutableLiveData<Any?>).postValue(LoadingStatus.LoadedData(result.getOrThrow()))
                } else if (result.isFailure) {
                    (liveData as MutableLiveData<Any?>).postValue(LoadingStatus.Failed(result))
                }
            }
            // Even types from 2 to 8 ignore p1, and any type above 9 or below 0 falls to the else
            // branch, so type 11 also posts an empty list.
            1 -> (liveData as MutableLiveData<Any?>).postValue(p1 as List<*>)
            2 -> (liveData as MutableLiveData<Any?>).postValue(emptyList<Any?>())
            3 -> (liveData as MutableLiveData<Any?>).postValue(p1 as List<*>)
            4 -> (liveData as MutableLiveData<Any?>).postValue(emptyList<Any?>())
            5 -> (liveData as MutableLiveData<Any?>).postValue(p1 as List<*>)
            6 -> (liveData as MutableLiveData<Any?>).postValue(emptyList<Any?>())
            7 -> (liveData as MutableLiveData<Any?>).postValue(p1 as List<*>)
            8 -> (liveData as MutableLiveData<Any?>).postValue(emptyList<Any?>())
            9 -> (liveData as MutableLiveData<Any?>).postValue(p1 as List<*>)
            else -> (liveData as MutableLiveData<Any?>).postValue(emptyList<Any?>())
        }
    }
}
