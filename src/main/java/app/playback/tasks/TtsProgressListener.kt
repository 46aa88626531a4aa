/*
 * Passes text-to-speech utterance callbacks to the playback screen, and each callback switches to
 * the UI thread before touching views. Start spins the disc and posts a fresh ProgressTicker on a
 * new handler. Done moves progress to the end, clears the saved position, playing state and
 * current book, then signals the music list. Error stops speech and shows a toast.
 */
package app.playback.tasks

import android.os.Handler
import android.util.Log
import android.speech.tts.UtteranceProgressListener
import com.dorrorio.qillq.helper.MenuStateHelper
import com.dorrorio.qillq.ui.music.MusicFragment
import com.dorrorio.qillq.ui.play.PlayMusicFragment
import common.utils.CommonUtils

class TtsProgressListener(
    private val fragment: PlayMusicFragment
) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String?) {
        fragment.requireActivity().runOnUiThread {
            fragment.startDiscRotation()
            // The bar starts at the offset that speech resumed from.
            fragment.updateProgressBar()
            // Runs before rotationHandler and rotationRunnable are replaced, so
            // cancelRotationTimer still sees the previous ones.
            fragment.cancelRotationTimer()
            fragment.rotationHandler = Handler()
            fragment.rotationRunnable = ProgressTicker(fragment)
            fragment.rotationHandler?.post(fragment.rotationRunnable!!)
        }
    }

    override fun onDone(utteranceId: String?) {
        fragment.requireActivity().runOnUiThread {
            fragment.cancelRotationTimer()
            // Forces the bar to full even if the ticker had not yet reached totalLength.
            fragment.savedPosition = fragment.totalLength
            fragment.updateProgressBar()
            fragment.clearSavedPosition()
            fragment.stopSpeaking()
            fragment.resetDiscRotation()
            fragment.baseActivity?.let { CommonUtils.showToast(it, "播放完成") }
            MenuStateHelper.setPlaying(fragment.requireContext(), false)
            fragment.clearPlayBook()
            MusicFragment.playEndedSignal.value = true
        }
    }

    override fun onError(utteranceId: String?) {
        Log.e("TextToSpeech", "短文本播放出错: $utteranceId")
        fragment.requireActivity().runOnUiThread {
            fragment.cancelRotationTimer()
            fragment.stopSpeaking()
            fragment.resetDiscRotation()
            fragment.baseActivity?.let { CommonUtils.showToast(it, "播放出错") }
        }
    }
}
