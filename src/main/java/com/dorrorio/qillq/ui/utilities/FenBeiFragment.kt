/*
 * startRecording is a static entry that takes the fragment. It opens a mono 16-bit microphone
 * recorder at 8000 Hz and reads it on a background thread about ten times a second. Each read
 * becomes a level through decibel and is posted to the main thread, where show writes the text and
 * turns the pointer. The volatile recording flag is shared by both threads: onPause clears it, the
 * loop ends, and the recorder is stopped and released on that thread.
 */
package com.dorrorio.qillq.ui.utilities

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.utilities.listeners.FenBeiBackClickListener
import app.utilities.listeners.FenBeiRecordAudioClickListener
import app.utilities.listeners.FenBeiStandardClickListener
import com.dorrorio.qillq.R
import kotlin.concurrent.thread
import kotlin.math.log10

/** Decibel meter: records from the microphone and shows the sound level of each read on a dial. */
class FenBeiFragment : Fragment(R.layout.fragment_fenbei) {
    private lateinit var pointer: ImageView
    private lateinit var dbText: TextView
    private lateinit var recordText: TextView

    /**
     * Volatile because the recording thread reads it in its loop while the main thread sets and
     * clears it.
     */
    @Volatile
    private var recording = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pointer = view.findViewById(R.id.iv_pointer)
        dbText = view.findViewById(R.id.tv_db)
        recordText = view.findViewById(R.id.tv_record)
        view.findViewById<View>(R.id.tv_back).setOnClickListener(FenBeiBackClickListener(this))
        view.findViewById<View>(R.id.tv_standard).setOnClickListener(FenBeiStandardClickListener(this))
        recordText.setOnClickListener(FenBeiRecordAudioClickListener(this))
    }

    override fun onPause() {
        // Clearing the flag ends the loop at its next check, after the current read and at most a
        // 100 ms sleep.
        recording = false
        recordText.text = "开始测试"
        super.onPause()
    }

    /** The pointer sweeps from -120° at 0 dB to 120° at 120 dB. */
    private fun show(db: Int) {
        // Drops readings that were posted before a pause but run after it, so the dial stays still
        // once stopped.
        if (!recording) return
        dbText.text = "$db dB"
        // Example: 60 dB gives 60 × 2 − 120 = 0°; values outside 0-120 pin the pointer at either
        // end.
        pointer.rotation = db.coerceIn(0, 120) * 2f - 120f
    }

    companion object {
        private const val SAMPLE_RATE = 8000

        @JvmStatic
        @SuppressLint("MissingPermission")
        fun startRecording(fragment: FenBeiFragment) {
            // Keeps a second start from opening another recorder while one is already running.
            if (fragment.recording) return
            // getMinBufferSize returns a negative error code for unsupported settings; the floor
            // of 1600 bytes keeps the size usable and equals 800 samples, 0.1 s at 8000 Hz.
            val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(1600)
            val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
            // Without microphone permission, or with the microphone unavailable, the recorder may
            // fail to initialise; it is released and a toast is shown.
            if (recorder.state != AudioRecord.STATE_INITIALIZED) {
                recorder.release()
                Toast.makeText(fragment.requireContext(), "无法打开麦克风", Toast.LENGTH_SHORT).show()
                return
            }
            fragment.recording = true
            fragment.recordText.text = "测试中"
            recorder.startRecording()
            // Captured on the main thread while the fragment is attached, because requireActivity
            // throws once it is detached.
            val activity = fragment.requireActivity()
            thread {
                // size is in bytes and each 16-bit sample takes two, so the buffer holds size/2
                // shorts.
                val buffer = ShortArray(size / 2)
                while (fragment.recording) {
                    val n = recorder.read(buffer, 0, buffer.size)
                    // read returns 0 or a negative error code when it gets nothing; those reads
                    // are skipped, so decibel never divides by zero.
                    if (n > 0) {
                        val db = decibel(buffer, n)
                        activity.runOnUiThread { fragment.show(db) }
                    }
                    try {
                        Thread.sleep(100)
                    } catch (e: InterruptedException) {
                        break
                    }
                }
                // Stop and release run on the reading thread after its loop, so the recorder is
                // not released in the middle of a read.
                recorder.stop()
                recorder.release()
            }
        }

        /** 10·log10 of the mean square of 16-bit samples: silence 0, full scale about 90. */
        private fun decibel(buffer: ShortArray, count: Int): Int {
            var sum = 0.0
            for (i in 0 until count) sum += buffer[i].toDouble() * buffer[i]
            val mean = sum / count
            // Example: samples all at ±100 give a mean square of 10000 and 10·log10 = 40. A mean
            // below 1 returns 0 so the log never goes negative or to minus infinity.
            return if (mean < 1) 0 else (10 * log10(mean)).toInt()
        }
    }
}
