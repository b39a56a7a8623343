package com.elleria.app.intercom.twilio

/**
 * Marks the data of an audio-only Twilio call; its analytics carry only the call type.
 */
interface AudioData
