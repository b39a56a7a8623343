/*
 * Built with only bitrate, localVideo and fps, remoteVideo takes localVideo's value. copy keeps
 * the old remoteVideo unless it is passed again.
 */
package com.elleria.accesspoint.intercom.data.model

/**
 * Quality of an intercom video call, picked from the remote config levels (0 low, 1 medium,
 * 2 high). Each level keeps its config value, which the analytics report. The remote video is
 * asked for at the local video's quality.
 */
data class IntercomCallQuality(
    val bitrate: BitrateQuality,
    val localVideo: VideoQuality,
    val fps: VideoFpsQuality,
    val remoteVideo: VideoQuality = localVideo,
) {
    enum class BitrateQuality(val value: Int) { LOW(0), MEDIUM(1), HIGH(2) }

    enum class VideoQuality(val value: Int) { LOW(0), MEDIUM(1), HIGH(2) }

    enum class VideoFpsQuality(val value: Int) { LOW(0), MEDIUM(1), HIGH(2) }
}
