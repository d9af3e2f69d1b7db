/*
 * Merges a separately downloaded video file and audio file into one MP4 without re-encoding,
 * through one lazily created shared instance. mediaPostProcessing opens both inputs with
 * MediaExtractor and picks the first matching track of each with findTrack. It adds both tracks to
 * a MediaMuxer, then streams each track's samples with copyTrack, video first and audio after. The
 * muxer must get both tracks before start() and may be stopped only after it; the started flag
 * tracks this for the finally block. Any failure ends in a plain copy of the video file to the
 * output path.
 */
package org.app.core.feature

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import java.io.File
import java.nio.ByteBuffer

class CoreFeature private constructor() {

    /**
     * Writes outputPath as one MP4 holding the first video track of videoPath and the first audio
     * track of audioPath, samples copied as they are (no re-encoding). Runs on the calling thread;
     * returns false when the merge fails, with the video part alone left at outputPath, as the
     * download falls back to when its audio part fails.
     */
    fun mediaPostProcessing(
        context: Context,
        videoPath: String,
        audioPath: String,
        outputPath: String,
        notiId: Int
    ): Boolean {
        val video = MediaExtractor()
        val audio = MediaExtractor()
        var muxer: MediaMuxer? = null
        // True only between muxer.start() and the normal stop. The finally block therefore stops
        // the muxer only when a copy failed midway; MediaMuxer.stop throws if called before start.
        var started = false
        val merged = try {
            video.setDataSource(videoPath)
            audio.setDataSource(audioPath)
            val videoTrack = findTrack(video, "video/")
            val audioTrack = findTrack(audio, "audio/")
            // require throws IllegalArgumentException. The catch below turns that into a false
            // result and the video-only fallback.
            require(videoTrack >= 0) { "No video track in $videoPath" }
            require(audioTrack >= 0) { "No audio track in $audioPath" }
            muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val videoFormat = video.getTrackFormat(videoTrack)
            val audioFormat = audio.getTrackFormat(audioTrack)
            // Both tracks are added before start(), because MediaMuxer accepts no addTrack once it
            // has started.
            val outVideo = muxer.addTrack(videoFormat)
            val outAudio = muxer.addTrack(audioFormat)
            muxer.start()
            started = true
            copyTrack(video, videoTrack, videoFormat, muxer, outVideo)
            copyTrack(audio, audioTrack, audioFormat, muxer, outAudio)
            // Cleared before stop(), so a stop that throws is not tried a second time in the
            // finally block.
            started = false
            muxer.stop()
            Log.i(TAG, "mediaPostProcessing($notiId): merged into $outputPath")
            true
        } catch (e: Exception) {
            // notiId only tags the log lines.
            Log.e(TAG, "mediaPostProcessing($notiId): merge failed, keeping the video alone", e)
            false
        } finally {
            // The muxer calls are wrapped in runCatching, so a throwing stop or release does not
            // keep the two extractors from being released.
            runCatching { if (started) muxer?.stop() }
            runCatching { muxer?.release() }
            video.release()
            audio.release()
        }
        // On failure the video file is copied over whatever partial file the muxer left. If that
        // copy also fails, the output is deleted so no half-written file remains.
        if (!merged) {
            runCatching { File(videoPath).copyTo(File(outputPath), overwrite = true) }
                .onFailure { File(outputPath).delete() }
        }
        return merged
    }

    /**
     * Returns the index of the first track whose MIME type starts with the prefix, or -1 when none
     * does. A track without a MIME type never matches.
     */
    private fun findTrack(extractor: MediaExtractor, mimePrefix: String): Int =
        (0 until extractor.trackCount).firstOrNull {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true
        } ?: -1

    private fun copyTrack(extractor: MediaExtractor, track: Int, format: MediaFormat, muxer: MediaMuxer, outTrack: Int) {
        // The buffer is at least 1 MiB. A track reporting a max input size of 300000 gets 1048576
        // bytes; one reporting 2000000 gets 2000000.
        val size = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
            format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE).coerceAtLeast(BUFFER_SIZE)
        } else {
            BUFFER_SIZE
        }
        val buffer = ByteBuffer.allocate(size)
        val info = MediaCodec.BufferInfo()
        // readSampleData returns samples only from selected tracks. Each extractor serves one
        // track here, so one select is enough.
        extractor.selectTrack(track)
        while (true) {
            val sampleSize = extractor.readSampleData(buffer, 0)
            // A negative size marks the end of the track and ends the copy.
            if (sampleSize < 0) break
            // The extractor's sync flag becomes the muxer's key-frame flag; other sample flags are
            // dropped.
            val flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                MediaCodec.BUFFER_FLAG_KEY_FRAME
            } else {
                0
            }
            info.set(0, sampleSize, extractor.sampleTime, flags)
            muxer.writeSampleData(outTrack, buffer, info)
            extractor.advance()
        }
    }

    companion object {
        private const val TAG = "CoreFeature"
        private const val BUFFER_SIZE = 1024 * 1024

        @Volatile
        private var instance: CoreFeature? = null

        /**
         * Double-checked locking on the volatile field creates at most one instance, even on a
         * first call from several threads.
         */
        @JvmStatic
        fun getInstance(): CoreFeature =
            instance ?: synchronized(this) { instance ?: CoreFeature().also { instance = it } }
    }
}
