package com.elleria.app.intercom.twilio

/**
 * Marks the data of a Twilio video call; its analytics carry the video quality.
 */
interface VideoData
