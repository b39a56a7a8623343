/*
 * Reacts to a finished Result by posting a status to the view model's loadingStatus LiveData. A
 * success posts Loaded. A failure posts Failed, carrying the Result and a ViewModelActionRunner
 * built from the view model, the given statusLiveData and a code derived from mode. postValue lets
 * the update come from a background thread, with observers seeing it later on the main thread.
 */
package app.callbacks6

import androidx.lifecycle.MutableLiveData
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.configs.LoadingStatus

class LoadStatusUpdater(private val viewModel: VisitorAccessCreateViewModel, private val statusLiveData: MutableLiveData<Any?>, private val mode:Int) : (Result<Any?>) -> Unit {

        override operator fun invoke(it: Result<Any?>) {

            viewModel.apply {

                when {
                    it.isSuccess -> loadingStatus.postValue(LoadingStatus.Loaded)

                    // Mode is translated before it reaches the runner: 0→2, 1→1, 2→4, 3→0,
                    // anything else→3. For example, an updater built with mode 2 hands code 4 to
                    // ViewModelActionRunner. The `as () -> Unit` cast throws ClassCastException at
                    // runtime if the runner is not that function type.
                    it.isFailure -> loadingStatus.postValue(
                            LoadingStatus.Failed(
                                    it,
                                    ViewModelActionRunner(this, statusLiveData, when(mode){
                                       0->{
                                           2
                                       }
                                        1->{
                                            1
                                        }
                                        2->{
                                            4
                                        }
                                        3->{
                                            0
                                        }

                                        else->{3}
                                    }) as () -> Unit
                            ))
                }
            }
        }
    }
