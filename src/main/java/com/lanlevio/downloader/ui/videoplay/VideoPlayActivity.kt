/*
 * Plays or shows a downloaded item chosen by id. open() starts the screen with the id as an extra,
 * setUpViews asks the view model to load it, and the observer in setUpObserver hands the result to
 * setupUI, which picks video or image display. The playback position goes through
 * viewModel.videoPosition: onPause saves it, onResume restores it, and it is reset to 0 on back
 * navigation, on completion, on error and on a final destroy. A CountDownTimer auto-hides the top
 * bar and touches toggle it. When a separate cached audio file exists, a MediaPlayer plays it
 * alongside the VideoView and follows the same lifecycle pauses and release.
 */
package com.lanlevio.downloader.ui.videoplay

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.MediaController
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.activity.viewModels
import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.ActivityVideoPlayBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.app.common.BaseActivity
import org.app.common.extensions.hide
import org.app.common.extensions.loadLocalImage
import org.app.common.extensions.show
import org.app.data.local.room.models.VideoModel

@AndroidEntryPoint
class VideoPlayActivity : Hilt_VideoPlayActivity<ActivityVideoPlayBinding>() {
    companion object {
        const val KEY_FILE_ID = "video_id_key"
        /**
         * Stores the id under KEY_FILE_ID; setUpViews reads it back with -1 as the missing marker,
         * so an id of -1 is treated as absent.
         */
        fun open(activity: Activity, videoId: Int) {
            val i = Intent(activity, VideoPlayActivity::class.java)
            i.putExtra(KEY_FILE_ID, videoId)
            activity.startActivity(i)
        }
    }

    private val viewModel: VideoPlayViewModel by viewModels()
    /**
     * Only set in setupUI when a separate audio track is found; otherwise null, so the lifecycle
     * calls on it are skipped.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var timer: CountDownTimer? = null
    var mediaControls: MediaController? = null
    /**
     * Tracks whether the app bar is visible; the touch listener flips it and the timer's onFinish
     * clears it.
     */
    var isShowTopBar = true

    override fun getLayoutId(): Int = R.layout.activity_video_play

    override fun setUpViews() {
        binding.viewModel = viewModel
        binding.playingVideoAppBar?.toolbar?.setTitle("")
        binding.playingVideoAppBar?.toolbar?.setNavigationIcon(
            AppCompatResources.getDrawable(
                this, R.drawable.ic_back
            )
        )
        // Resetting the position to 0 before finish makes the next playback start at the beginning
        // rather than at the saved point.
        binding.playingVideoAppBar?.toolbar?.setNavigationOnClickListener {
            binding.videoView.seekTo(0)
            viewModel.videoPosition = 0
            finish()
        }
        val videoId = intent.getIntExtra(KEY_FILE_ID, -1)
        if (videoId != -1) {
            viewModel.getVideo(videoId)
        } else {
            Toast.makeText(
                applicationContext,
                getString(R.string.txt_da_xay_ra_loi),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Each touch toggles the bar: hiding it cancels any pending auto-hide, and showing it
        // schedules one after 2000 ms. Returning false leaves the event to VideoView's own
        // handling, such as its media controller.
        binding.videoView.setOnTouchListener { v, _ ->
            v.performClick()
            if (isShowTopBar) {
                isShowTopBar = false
                binding.playingVideoAppBar?.appbar?.hide()
                cancelTimer()
            } else {
                binding.playingVideoAppBar?.appbar?.show()
                isShowTopBar = true
                startTimer(2000)
            }
            false
        }
        viewModel.sendFirebaseAnalytics("ViewVideo")
    }

    override fun onResume() {
        super.onResume()
        if (isHideAds()) viewModel.setHideAd(true)
        // Both players seek to the same saved position so the separate audio stays in line with
        // the video.
        binding.videoView.seekTo(viewModel.videoPosition)
        mediaPlayer?.seekTo(viewModel.videoPosition)
    }

    override fun setUpObserver(){
        viewModel.videoEvent.observe(this) { video ->
            if (video != null) setupUI(video)
            else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.txt_da_xay_ra_loi),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Read before pausing so onResume can seek back to this point; for example, pausing at
        // 42000 ms stores 42000.
        viewModel.videoPosition = binding.videoView.currentPosition
        cancelTimer()
        mediaPlayer?.pause()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The saved position is cleared here, so it does not carry over to a new instance of this
        // screen; a rotation's new instance keeps it.
        if (!isChangingConfigurations) viewModel.videoPosition = 0
        cancelTimer()
        mediaPlayer?.release()
    }

    /**
     * Chooses by ext: "mp4" plays in videoView, "jpg" shows in imageView, and anything else shows
     * the error toast. A 3000 ms auto-hide of the bar is scheduled first in every case.
     */
    private fun setupUI(video: VideoModel) {
        startTimer(3000)
        if (video.ext == "mp4") {
            // The controller is created once and reused if the event fires again.
            if (mediaControls == null) {
                mediaControls = MediaController(this)
                mediaControls!!.setAnchorView(binding.videoView)
            }
            binding.videoView.visibility = View.VISIBLE
            binding.imageView?.visibility = View.GONE
            binding.videoView.setMediaController(mediaControls)
            // The separate audio and the silent video are looked up in the cache dir by idVideo;
            // for example, idVideo 7 gives FbAudio_7.mp4a and FbVideo_7.mp4.
            val audioFilePath =
                applicationContext.cacheDir.path + "/FbAudio_" + video.idVideo + ".mp4a"
            val audioFile = File(audioFilePath)
            val videoNoAudioPath =
                applicationContext.cacheDir.path + "/FbVideo_" + video.idVideo + ".mp4"
            val videoUri: Uri
            // A cached separate audio track is played alongside the silent cached video
            if (audioFile.exists()) {
                val audioUri = Uri.fromFile(audioFile)
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(this@VideoPlayActivity, audioUri)
                }
                // prepare() blocks until the audio is ready, so it can be started in the video's
                // prepared callback.
                mediaPlayer?.prepare()
                videoUri = Uri.fromFile(File(videoNoAudioPath))
            } else {
                // Without the audio file, the stored path is played directly.
                videoUri = Uri.fromFile(File(video.path ?: ""))
            }
            binding.videoView.setVideoURI(videoUri)
            binding.videoView.requestFocus()
            // The audio starts in the same callback as the video so both begin together.
            binding.videoView.setOnPreparedListener {
                if (audioFile.exists()) {
                    mediaPlayer?.start()
                }
                binding.videoView.start()
            }
            binding.videoView.setOnCompletionListener {
                viewModel.videoPosition = 0
                Toast.makeText(
                    applicationContext,
                    "Video completed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The position is reset so that a retry starts from 0. Returning false tells VideoView
            // the error was not fully handled here.
            binding.videoView.setOnErrorListener { _, _, _ ->
                Toast.makeText(
                    applicationContext,
                    getString(R.string.txt_da_xay_ra_loi),
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.videoPosition = 0
                false
            }
        } else if (video.ext == "jpg") {
            binding.videoView.visibility = View.GONE
            binding.imageView?.visibility = View.VISIBLE
            binding.imageView?.loadLocalImage(video.path)
        } else {
            Toast.makeText(
                applicationContext,
                getString(R.string.txt_da_xay_ra_loi),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun startTimer(time: Long) {
        // Ticks every 1000 ms, but only onFinish acts. Each call replaces the field, so
        // cancelTimer stops only the latest timer.
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                try {
                    binding.playingVideoAppBar?.appbar?.hide()
                    isShowTopBar = false
                } catch (ignore: Exception) { }
            }
        }.start()
    }
    /**
     * Does nothing when no timer has been started.
     */
    private fun cancelTimer() {
        timer?.cancel()
    }
}
