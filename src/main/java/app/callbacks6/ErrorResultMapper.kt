/*
 * Turns a Throwable from an RxJava stream into a failed Result by passing it through the view
 * model's errorMapper and wrapping the mapped value in an Exception. The constructor's mode picks
 * what else happens first. Modes 0, 3, 5 and 6 report the mapped error to AnalyticsTracker under a
 * visitors action, with the selected site ids attached. Mode 4 reports without extra data. Modes
 * 1, 2 and any other value only wrap. It implements RxJava's Function, so one instance can be
 * passed wherever a Throwable-to-value function is expected.
 */
package app.callbacks6

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import io.reactivex.functions.Function

/**
 * The mode is fixed at construction, so each instance always maps errors the same way and keeps no
 * other state between calls.
 */
class ErrorResultMapper(private val viewModel: VisitorAccessCreateViewModel,private val mode:Int) : Function<Throwable, Result<Any?>> {
        override fun apply(it: Throwable): Result<Any?> {

            // Every branch ends in Result.failure, so the stream gets a value instead of the
            // error. Only the analytics side effect differs between branches.
            return when(mode){
                0->{
                    with(viewModel) {
                        errorMapper.mapError(it).let {
                            // Inside let, `it` is the mapped error, not the raw Throwable. The
                            // "ID" extra joins the selected site ids with ", ", so sites 4 and 9
                            // give "4, 9". When selectedSites holds null, the extra falls back to
                            // the Long 0L instead of a String.
                            AnalyticsTracker.trackErrorAction(
                                    AnalyticsConstant.visitors,
                                    AnalyticsConstant.A_VISITORS_ERROR_IN_LOAD_TIMEZONE,
                                    it,
                                    mapOf("ID" to (selectedSites.value?.map { it.id }?.joinToString(", ") ?: 0L)))

                            Result.failure(Exception(it))


                        }
                    }
                }

                // Modes 1 and 2 behave the same: they map and wrap with no analytics call.
                1->{
                    with(viewModel) {
                        Result.failure(Exception(errorMapper.mapError(it)))
                    }
                }

                2->{
                    with(viewModel) {
                        Result.failure(Exception(errorMapper.mapError(it)))
                    }
                }
                3->{
                    with(viewModel) {
                        errorMapper.mapError(it).let {

                            // Same shape as mode 0, but tracked under the load-units-in-site
                            // action, with the same site-id extra.
                            AnalyticsTracker.trackErrorAction(
                                    AnalyticsConstant.visitors,
                                    AnalyticsConstant.A_VISITORS_ERROR_IN_LOAD_UNITS_IN_SITE,
                                    it,
                                    mapOf("ID" to (selectedSites.value?.map { it.id }?.joinToString(", ") ?: 0L)
                                    )
                            )


                            Result.failure(Exception(it))


                        }
                    }
                }
                // Unlike the other tracked modes, this one sends no "ID" map, so no site ids are
                // reported with the sites-load error.
                4->{
                    with(viewModel) {
                        errorMapper.mapError(it).let {
                            AnalyticsTracker.trackErrorAction(
                                    AnalyticsConstant.visitors,
                                    AnalyticsConstant.A_VISITORS_LOAD_SITES,
                                    it)
                            Result.failure(Exception(it))


                        }

                    }

                }

                5->{
                    with(viewModel) {

                        errorMapper.mapError(it).let {
                            // Tracked under the load-floors-in-site action, with the joined site
                            // ids or 0L.
                            AnalyticsTracker.trackErrorAction(
                                    AnalyticsConstant.visitors,
                                    AnalyticsConstant.A_VISITORS_ERROR_IN_LOAD_FLOORS_IN_SITE,
                                    it,
                                    mapOf("ID" to (selectedSites.value?.map { it.id }?.joinToString(", ") ?: 0L)
                                    )
                            )

                            Result.failure(Exception(it))
                        }

                    }
                }

                6->{
                    with(viewModel) {
                        errorMapper.mapError(it).let {

                            // Tracked under the load-doors-in-site action, with the same site-id
                            // extra as the other site-scoped modes.
                            AnalyticsTracker.trackErrorAction(
                                    AnalyticsConstant.visitors,
                                    AnalyticsConstant.A_VISITORS_LOAD_DOORS_IN_SITE,
                                    it,
                                    mapOf("ID" to (selectedSites.value?.map { it.id }?.joinToString(", ") ?: 0L)
                                    ))
                            Result.failure(Exception(it))


                        }
                    }

                }

                else->{
                    // Any mode outside 0 to 6 falls back to plain mapping without tracking.
                    with(viewModel) {
                        Result.failure(Exception(errorMapper.mapError(it)))
                    }
                }
            }

        }
    }
