package org.app.core

import android.media.MediaFormat
import com.lanlevio.downloader.HostRunner
import java.io.File
import org.app.core.feature.CoreFeature
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

@RunWith(HostRunner::class)
class MediaMergeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun videoAndAudioTracksGoIntoOneFile() {
        val video = File(app.cacheDir, "video.mp4").apply { writeBytes(byteArrayOf(0)) }.path
        val audio = File(app.cacheDir, "audio.m4a").apply { writeBytes(byteArrayOf(0)) }.path
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video),
            MediaFormat.createVideoFormat("video/avc", 16, 16), byteArrayOf(1, 2, 3, 4))
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(audio),
            MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), byteArrayOf(5, 6))
        val merged = File(app.cacheDir, "merged.mp4")
        assertTrue(CoreFeature.getInstance().mediaPostProcessing(app, video, audio, merged.path, 1))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6), merged.readBytes())

        // an "audio" file without an audio track: no merge, the video part is left alone in its place
        val failed = File(app.cacheDir, "failed.mp4")
        assertFalse(CoreFeature.getInstance().mediaPostProcessing(app, video, video, failed.path, 2))
        assertArrayEquals(File(video).readBytes(), failed.readBytes())
    }
}
