/*
 * Moves text playback on to the next chunk, saving and showing the new position before speaking
 * that chunk.
 */
package app.playback.tasks

import com.dorrorio.qillq.ui.play.PlayMusicFragment
import kotlin.math.min

class ChunkAdvanceTask(
    private val fragment: PlayMusicFragment,
    private val chunkIndex: Int,
    private val chunks: List<String>
) : Runnable {

    override fun run() {
        val nextIndex = chunkIndex + 1
        // Uses 3000 units per chunk, capped at totalLength: chunkIndex 2 gives 9000 unless the
        // total is smaller.
        fragment.savedPosition = min(nextIndex * 3000, fragment.totalLength)
        fragment.savePlaybackPosition(fragment.savedPosition)
        fragment.updateProgressBar()
        fragment.speakChunk(chunks, nextIndex)
    }
}
