/*
 * Drives a player screen that either speaks a book's text through the platform TextToSpeech engine
 * or mirrors music progress reported over EventBus. Book playback starts in startPlayback, which
 * needs onInit to have set ttsReady, reads the saved character offset from the text_play_prefs
 * store, starts SpeechPoller on a Handler, and then hands the text to speakChunk in 3000-character
 * pieces or speaks a short text in one call. Utterance callbacks are posted back to the UI thread,
 * and stopSpeaking, pauseIfSpeaking and resetPlayback unwind the flags, timers and disc animation.
 * Play state and mode persist through MenuStateHelper, and finishing or a track list update sets
 * MusicFragment.playEndedSignal.
 */
package com.dorrorio.qillq.ui.play

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import app.playback.tasks.ChunkAdvanceTask
import app.playback.tasks.PlayFailTask
import app.playback.tasks.PlayMusicBookObserver
import app.playback.tasks.PlayMusicCoverResizeRunnable
import app.playback.tasks.PlayMusicListObserver
import app.playback.tasks.PlayMusicLoopClickListener
import app.playback.tasks.PlayMusicNextClickListener
import app.playback.tasks.PlayMusicPlayClickListener
import app.playback.tasks.PlayMusicPlayPauseClickListener
import app.playback.tasks.SeekToTask
import app.playback.tasks.SpeechPoller
import app.playback.tasks.TtsProgressListener
import com.dorrorio.qillq.helper.MenuStateHelper
import app.main.core.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.bean.UpdateList
import com.dorrorio.qillq.bean.UpdateMusicTime
import com.dorrorio.qillq.databinding.ActivityPlayerPageBinding
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.MainViewModel
import com.dorrorio.qillq.ui.music.MusicFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import common.utils.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnInitListener so the engine built in initView reports to onInit. The seek bar and
 * progress labels serve two modes: character offsets while a book is loaded, and time values from
 * UpdateMusicTime otherwise.
 */
@SuppressLint("SetTextI18n")
class PlayMusicFragment : MvvmFragment<ActivityPlayerPageBinding, BaseViewModel>(), TextToSpeech.OnInitListener {

    companion object {
        const val ZERO = 0
    }

    // 播放模式管理
    val playModeIds = listOf(0, 1, 2)
    val playModeIcons = listOf(
        R.drawable.ic_player_loop_bt_list_type,
        R.drawable.ic_player_loop_bt_single_type,
        R.drawable.btn_random
    )
    /**
     * Index into playModeIcons, loaded in refreshPlayerState; it must stay within 0..2.
     */
    var playModeIndex = 0

    /**
     * Null means music mode: the UpdateMusicTime handler updates the seek bar only while this is
     * null, and the UpdateList handler stops speech only when it is set.
     */
    var currentBook: BookBean? = null  // 当前播放的书籍
    var isPlaying = false  // 播放状态标志（暂停/播放）
    var isSpeaking = false  // 朗读状态标志（是否正在朗读）
    /**
     * A character offset into textContent, not a chunk index.
     */
    var savedPosition = 0  // 当前朗读位置
    var totalLength = 0  // 文本总长度

    /**
     * Runs SpeechPoller while speaking; cancelProgressTimer removes the post and nulls both
     * fields.
     */
    var progressHandler: Handler? = null  // 进度更新Handler
    var progressRunnable: Runnable? = null  // 进度更新Runnable

    var rotationHandler: Handler? = null
    var rotationRunnable: Runnable? = null
    /**
     * Holds the looping cover spin from startDiscRotation so that resetDiscRotation can cancel it.
     */
    var discRotation: RotateAnimation? = null  // 封面旋转动画

    var tts: TextToSpeech? = null  // 文字转语音引擎
    /**
     * Set only by onInit; startPlayback refuses to speak while it is false.
     */
    var ttsReady = false  // TTS引擎是否准备好
    var textContent = ""  // 朗读的文本内容

    /**
     * Runs only when no book is selected. A stored track with a non-empty title is bound at once
     * if MenuStateHelper reports playing; a missing title or a stopped state falls back to
     * observing musicList through PlayMusicListObserver.
     */
    override fun initData() {
        if ((requireActivity() as MainActivity).mainViewModel.selectedBook.getValue() == null) {
            val music: MusicBean =  MenuStateHelper.getCurrentMusic(requireContext())
            if ((music.muTitle?:"").length==0) {
                observeMusicList()
            } else {
                if (MenuStateHelper.isPlaying(requireContext())) {
                    bindMusic(music)
                } else {
                    observeMusicList()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initListener() {
        binding.ivPlayPause.setOnClickListener(PlayMusicPlayPauseClickListener(this))
        binding.ivPlayControl.setOnClickListener(PlayMusicPlayClickListener(this))
        binding.ivNext.setOnClickListener(PlayMusicNextClickListener(this))
        binding.ivPlayMode.setOnClickListener(PlayMusicLoopClickListener(this))
        (requireActivity() as MainActivity).mainViewModel.selectedBook.observe(this, PlayMusicBookObserver(this))
    }

    /**
     * The EventBus registration here is paired with the unregister in onDestroy. The TextToSpeech
     * engine initializes asynchronously and reports through onInit, so playback can't start until
     * that callback has run.
     */
    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        tts = TextToSpeech(requireContext(), this)

    }

    override fun createViewModel(): BaseViewModel = provideViewModel(PlayMusicViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_player_page

    override fun getBindingVariableId(): Int = 14
    /**
     * Removes the offset that savePlaybackPosition writes and startPlayback reads, so the next
     * start reads the default 0.
     */
    fun clearSavedPosition() {
        val sharedPrefs =
            requireActivity().getSharedPreferences("text_play_prefs", Context.MODE_PRIVATE)
        sharedPrefs.edit().remove("text_play_position").apply()
    }

    /**
     * Drops the loaded book and text and zeroes the counters, then cancels both timers and clears
     * the saved offset; the UpdateList handler calls it before rebinding the current track.
     */
    fun resetPlayback() {
        currentBook = null
        textContent = ""
        isPlaying = false
        isSpeaking = false
        savedPosition = 0
        totalLength = 0

        pauseIfSpeaking()
        cancelProgressTimer()
        cancelRotationTimer()
        clearSavedPosition()
    }

    /**
     * The engine is stopped before shutdown so queued speech ends first, and cancelling the timers
     * removes any pending SpeechPoller post.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        tts?.stop()
        tts?.shutdown()

        cancelProgressTimer()
        cancelRotationTimer()

        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(msg: UpdateList) {

        if (currentBook != null) {
            if (isPlaying) {
                tts?.stop()
                stopSpeaking()
                resetDiscRotation()
                binding.ivPlayPause.isSelected = false
                MenuStateHelper.setPlaying(requireContext(), false)
            }
        }

        resetPlayback()
        clearPlayBook()
        refreshPlayerState()

        val music: MusicBean =  MenuStateHelper.getCurrentMusic(requireContext())
        bindMusic(music)
        MusicFragment.playEndedSignal.setValue(true)
    }



    /**
     * Called by the engine after construction; on failure the flag stays false and a toast is
     * shown.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            ttsReady = true
        } else {
            ttsReady = false
            baseActivity?.let { CommonUtils.showToast(it, "TTS初始化失败") }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the persisted play mode and play state each time the screen resumes.
        refreshPlayerState()
    }

    // With no playlist, previous/next switch to the music tab.
    fun openMusicList() {
        (requireActivity() as MainActivity).mainViewModel.pageState.value = 3
    }

    fun showMessage(msg: String) {
        baseActivity?.let { CommonUtils.showToast(it, msg) }
    }

    // Book rows show "播放中" only while this flag is set (BookPlayObserver).
    fun clearPlayBook() {
        requireContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
            .putBoolean("isPlayBook", false).apply()
    }

    fun observeMusicList() {
        (requireActivity() as MainActivity).mainViewModel.musicList.observe(
            this,
            PlayMusicListObserver(this)
        )
    }

    /**
     * Swings the needle from 20 degrees back to 0 about its own centre over one second, with
     * fillAfter holding the end pose, then cancels the cover spin.
     */
    fun resetDiscRotation() {
        val rotateAnimation = RotateAnimation(
            20f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 1000
        rotateAnimation.fillAfter = true
        binding.ivNeedle.startAnimation(rotateAnimation)

        discRotation?.cancel()
    }

    /**
     * Acts only while isPlaying. Unlike stopSpeaking, it also halts the engine and stores
     * savedPosition, so a later startPlayback resumes from there.
     */
    fun pauseIfSpeaking() {
        if (isPlaying) {
            tts?.stop()
            stopSpeaking()
            savePlaybackPosition(savedPosition)
            resetDiscRotation()
            MenuStateHelper.setPlaying(requireContext(), false)
        }
    }

    /**
     * playModeIcons has three entries, so a stored mode outside 0..2 throws
     * IndexOutOfBoundsException. The current track is rebound only while the stored playing flag
     * is true.
     */
    fun refreshPlayerState() {

        playModeIndex =  MenuStateHelper.getPlayMode(requireContext())
        binding.ivPlayMode.setImageResource(playModeIcons[playModeIndex])

        val isPlay =  MenuStateHelper.isPlaying(requireContext())
        binding.ivPlayPause.setSelected(isPlay)
        val music =  MenuStateHelper.getCurrentMusic(requireContext())
        if (MenuStateHelper.isPlaying(requireContext())) {
            bindMusic(music)
        }
    }

    /**
     * The needle swings from 0 to 20 degrees in one second. The cover turns 36000 degrees over
     * 600000 ms, which is 100 turns in 10 minutes or one every 6 seconds, and it repeats until
     * resetDiscRotation cancels it.
     */
    fun startDiscRotation() {
        val rotateAnimation = RotateAnimation(
            0f,
            20f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 1000
        rotateAnimation.fillAfter = true
        binding.ivNeedle.startAnimation(rotateAnimation)


        val animation = RotateAnimation(
            0f,
            36000f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.fillAfter = true
        animation.duration = 10 * 60 * 1000L

        animation.repeatCount = Animation.INFINITE
        discRotation = animation
        binding.ivCover.startAnimation(animation)
    }

    fun updateProgressBar() {
        binding.seekBar.progress = savedPosition
        // Integer percent: 1500 of 6000 characters gives 25%, and a zero length shows 0% instead
        // of dividing by zero.
        val percent = if (totalLength > 0) (savedPosition * 100 / totalLength) else 0
        binding.tvProgress.text = "$percent%"
        binding.seekBar.invalidate()
    }

    /**
     * Speaks one chunk and leaves the next step to the callbacks below; an index at or past
     * chunks.size means the whole text is done.
     */
    fun speakChunk(chunks: List<String>, chunkIndex: Int) {
        if (chunkIndex >= chunks.size) {
            // 整篇播放完成，恢复初始状态
            stopSpeaking()
            updateProgressBar()
            resetDiscRotation()
            // Clearing the offset makes the next start begin at character 0 instead of at the last
            // chunk.
            clearSavedPosition()
            baseActivity?.let { CommonUtils.showToast(it, "播放完成") }
            MenuStateHelper.setPlaying(requireContext(), false)
            clearPlayBook()
            MusicFragment.playEndedSignal.setValue(true)
            return
        }

        // The id carries the chunk index, e.g. chunk_2 for the third piece.
        val uid = "chunk_$chunkIndex"
        val params = Bundle()
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, uid)

        // A new listener per chunk captures this chunkIndex and list. The engine may call it off
        // the main thread, so every callback hops to the UI thread through runOnUiThread.
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                requireActivity().runOnUiThread(

                    SeekToTask(
                        this@PlayMusicFragment,
                        chunkIndex
                    )
                )
            }

            override fun onDone(utteranceId: String?) {
                requireActivity().runOnUiThread(

                    ChunkAdvanceTask(
                        this@PlayMusicFragment,
                        chunkIndex,
                        chunks
                    )
                )
            }

            override fun onError(utteranceId: String?) {
                Log.e("TextToSpeech", "播放出错: $utteranceId")
                requireActivity().runOnUiThread(PlayFailTask(this@PlayMusicFragment))
            }
        })

        // QUEUE_FLUSH drops anything still queued. An ERROR return only resets the flags and
        // timers, with no toast, unlike the short-text path.
        val res = tts?.speak(chunks[chunkIndex], TextToSpeech.QUEUE_FLUSH, params, uid)
        if (res == TextToSpeech.ERROR) {
            stopSpeaking()
        }
    }

    /**
     * Resets the flags, the button and both timers but leaves the engine running; callers that
     * must silence speech call tts?.stop() first.
     */
    fun stopSpeaking() {
        isPlaying = false
        isSpeaking = false
        binding.ivPlayPause.setSelected(false)
        cancelProgressTimer()
        cancelRotationTimer()
    }

    // 保存播放进度
    fun savePlaybackPosition(position: Int) {
        // Uses the same store and key that startPlayback reads and clearSavedPosition removes;
        // apply writes asynchronously.
        val sharedPrefs =
            requireActivity().getSharedPreferences("text_play_prefs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putInt("text_play_position", position).apply()
    }

    // startPlayback方法，支持大文本分段处理
    fun startPlayback() {
        // A tap before onInit reports success only shows a toast.
        if (!ttsReady) {
            baseActivity?.let { CommonUtils.showToast(it, "语音播放初始化中，请稍后再试") }
            return
        }
        if (textContent.isNotEmpty()) {
            isPlaying = true
            isSpeaking = true
            binding.ivPlayPause.setSelected(true)
            val sharedPrefs =
                requireActivity().getSharedPreferences("text_play_prefs", Context.MODE_PRIVATE)
            // A long text resumes at the chunk that holds the saved offset, a short one at the
            // offset itself.
            savedPosition = sharedPrefs.getInt("text_play_position", 0)
            totalLength = textContent.length

            // Here the range is in characters, from 0 to the text length.
            binding.seekBar.max = totalLength
            binding.seekBar.progress = 0
            binding.tvProgress.text = "0%"
            binding.tvDuration.text = "100%"

            // Handler() binds to the calling thread's looper; SpeechPoller is posted once here and
            // removed by cancelProgressTimer.
            progressHandler = Handler()
            progressRunnable = SpeechPoller(this)
            progressHandler?.post(progressRunnable!!)

            // Stops any speech still running before a new utterance is queued.
            tts?.stop()
            // 如果文本过长，分段处理
            if (textContent.length > 3000) { // 使用固定值3000
                // Consecutive 3000-character pieces: 7500 characters give [0,3000), [3000,6000)
                // and [6000,7500).
                val chunks = ArrayList<String>()
                var start = 0
                while (start < textContent.length) {
                    val end = Math.min(start + 3000, textContent.length)
                    val chunk = textContent.substring(start, end)
                    chunks.add(chunk)
                    start = end
                }

                // A saved offset of 6500 maps to chunk 6500 / 3000 = 2, so speech restarts at
                // character 6000.
                speakChunk(chunks, savedPosition / 3000)

            } else {
                // A time-based id keeps each short utterance distinct; TtsProgressListener takes
                // the callbacks here instead of the per-chunk listener.
                val utteranceId = "short_text_" + System.currentTimeMillis()
                tts?.setOnUtteranceProgressListener(TtsProgressListener(this))
                val params = Bundle()
                params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)

                // savedPosition must not exceed the text length, or substring throws
                // StringIndexOutOfBoundsException; 500 on a 2000-character text speaks the last
                // 1500 characters.
                val result =
                    tts?.speak(textContent.substring(savedPosition), TextToSpeech.QUEUE_FLUSH, params, utteranceId)
                if (result == TextToSpeech.ERROR) {
                    Log.e("TextToSpeech", "TTS播放出错")
                    cancelRotationTimer()
                    baseActivity?.let { CommonUtils.showToast(it, "播放失败") }
                    stopSpeaking()
                }
            }
            // False when speech failed to start and stopSpeaking cleared the flag.
            MenuStateHelper.setPlaying(requireContext(), isPlaying)
        } else {
            // Empty text leaves the player stopped without changing the stored play state.
            isPlaying = false
            isSpeaking = false
            binding.ivPlayPause.setSelected(false)
        }
    }

    /**
     * Removes any pending rotationRunnable and nulls both fields, so a second call skips the
     * removal.
     */
    fun cancelRotationTimer() {
        if (rotationHandler != null) {
            rotationHandler?.removeCallbacks(rotationRunnable!!)
        }
        rotationRunnable = null
        rotationHandler = null
    }

    // 取消进度更新定时器
    fun cancelProgressTimer() {
        // Clears isSpeaking too, so every path that stops the poller also marks speech as ended.
        isSpeaking = false
        if (progressHandler != null) {
            progressHandler?.removeCallbacks(progressRunnable!!)
        }
        progressRunnable = null
        progressHandler = null
    }

    /**
     * Shows a track's title and singer, wires the seek bar to broadcast seeks, loads the cover,
     * and starts or resets the disc animation from the stored playing flag.
     */
    fun bindMusic(info: MusicBean) {
        binding.tvTitle.text = info.muTitle
        binding.tvSinger.text = info.signer
        // Posted to the cover view's queue, so it runs after the current UI work instead of at
        // once.
        binding.ivCover.post(PlayMusicCoverResizeRunnable(this))
        binding.seekBar.isEnabled = true
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }


            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }


            // Only the release acts, so one drag sends one broadcast carrying the bar's progress
            // in MUSIC_PARAMS_SET_PROGRESS.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val position = seekBar.progress

                val intent = Intent()
                intent.setAction(
                    "MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS"
                )
                intent.putExtra(
                    "MUSIC_PARAMS_SET_PROGRESS",
                    position
                )
                requireContext().sendBroadcast(intent)
            }
        })
        // A null or empty image URL shows the default icon without a Glide request.
        if (info.muImg.isNullOrEmpty()) {

            binding.ivCover.setImageResource(R.drawable.icon_head_default)
        } else {
            // The default icon serves as both placeholder and error image, and
            // DiskCacheStrategy.ALL caches both the source and the transformed data.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_head_default)
                .error(R.drawable.icon_head_default)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
            Glide.with(requireContext()).load(info.muImg)
                .apply(options)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivCover)
        }
        val isPlay =  MenuStateHelper.isPlaying(requireContext())
        if (isPlay) {
            startDiscRotation()
        } else {
            resetDiscRotation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(time: UpdateMusicTime) {

        // Applies only while no book is loaded, so time updates never overwrite the character
        // progress of book speech.
        if (currentBook == null) {
            binding.seekBar.max = time.duration
            binding.seekBar.progress = time.progress
            binding.tvProgress.text =
                TimeUtils.formatTime(time.progress)
            binding.tvDuration.text =
                TimeUtils.formatTime(time.duration)

        }
    }
}
