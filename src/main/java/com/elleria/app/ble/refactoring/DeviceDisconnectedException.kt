/*
 * Signals that a device connection was lost; it carries no message or cause.
 */
package com.elleria.app.ble.refactoring

class DeviceDisconnectedException : Exception()
