package app.diagnostics

/**
 * Builds the diagnostics map from the latest values of six sources; DispatchAdapter hands it the
 * values that an Rx combiner gets.
 */
typealias DiagnosticsInfoBuilder = (Any, Any, Any, Any, Any, Any) -> Any
