package app.media

import android.os.Handler
import android.os.Looper
import org.mp4parser.ParsableBox
import org.mp4parser.boxes.iso14496.part12.EditBox
import org.mp4parser.boxes.iso14496.part12.EditListBox
import org.mp4parser.muxer.Edit
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.tracks.ClippedTrack
import java.io.FileOutputStream
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.max

/** Hears how one cut ended; both calls arrive on the main thread. */
interface CutCallback {
    /** The part was written; [endSeconds] is where it ends in the source, so the next part starts there. */
    fun onSuccess(endSeconds: Long)

    fun onError(error: String?)
}

/**
 * Writes one part of an MP4 to a new file by copying its samples (no re-encoding) with mp4parser.
 * A copied part has to start on a sync sample (key frame) of the video, so both ends move to one:
 * slow mode takes the sync sample nearest to each requested time, which keeps parts closest to
 * the chosen length; fast mode takes the one at or before it. Both ends move by the same rule and
 * the requested end is reported, so the next cut, started there, begins exactly where this part
 * ended. A part that would leave less than a second of video runs to the end instead.
 */
class VideoCutter {
    private var listener: CutCallback? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setListener(listener: CutCallback) {
        this.listener = listener
    }

    fun cut(source: String, startSeconds: String, lengthSeconds: String, outputPath: String, slowMode: Boolean) {
        thread(name = "VideoCutter") {
            val result = try {
                Result.success(write(source, startSeconds.toDouble(), startSeconds.toDouble() + lengthSeconds.toDouble(), outputPath, slowMode))
            } catch (e: Exception) {
                Result.failure(e)
            }
            mainHandler.post {
                result.onSuccess { listener?.onSuccess(it) }.onFailure { listener?.onError(it.message) }
            }
        }
    }

    private fun write(source: String, start: Double, end: Double, outputPath: String, slowMode: Boolean): Long {
        val movie = MovieCreator.build(source)
        val tracks = movie.tracks
        try {
            val video = tracks.firstOrNull { it.handler == "vide" } ?: tracks.first()
            val times = sampleTimes(video)
            val duration = times.last()
            // Sync sample numbers are 1-based; none listed means every sample is one.
            val syncTimes = video.syncSamples?.takeIf { it.isNotEmpty() }?.map { times[(it - 1).toInt()] } ?: times.dropLast(1)
            if (start >= duration) throw IllegalArgumentException("Start $start s is past the end of the video")
            val from = snap(syncTimes, start, slowMode)
            var to = if (end > duration - 1) duration else snap(syncTimes, end, slowMode)
            if (to <= from) to = syncTimes.firstOrNull { it > from } ?: duration
            val edits = HashMap<Track, List<Edit>>()
            movie.tracks = tracks.mapNotNull { track ->
                val trackTimes = sampleTimes(track)
                val first = trackTimes.indexOfFirst { it >= from - 1e-9 }
                val ending = trackTimes.indexOfFirst { it >= to - 1e-9 }
                val last = if (to >= duration || ending < 0) trackTimes.size - 1 else ending
                if (first in 0 until last) ClippedTrack(track, first.toLong(), last.toLong()).also { edits[it] = partEdits(track, it) } else null
            }
            FileOutputStream(outputPath).use { PartBuilder(edits).build(movie).writeContainer(it.channel) }
            return Math.round(end)
        } finally {
            tracks.forEach { it.close() }
        }
    }

    /** The start time of every sample in seconds, followed by the track's end time. */
    private fun sampleTimes(track: Track): List<Double> {
        val timescale = track.trackMetaData.timescale.toDouble()
        var ticks = 0L
        return listOf(0.0) + track.sampleDurations.map { ticks += it; ticks / timescale }
    }

    /**
     * The source's edit list for a part: the B-frame shift and the audio priming skip stay, so the
     * streams start together as in the source, and the last segment loses what was cut away.
     */
    private fun partEdits(source: Track, part: Track): List<Edit> {
        val cut = (source.duration - part.duration).toDouble() / source.trackMetaData.timescale
        return source.edits.mapIndexed { i, edit ->
            if (i < source.edits.lastIndex) edit else Edit(edit.mediaTime, edit.timeScale, edit.mediaRate, max(0.0, edit.segmentDuration - cut))
        }
    }

    /**
     * Writes each part's edit list in the movie header's own timescale (the plain builder scales it
     * by another one, and sizes the headers from whole seconds of it when a track holds edits).
     */
    private class PartBuilder(private val edits: Map<Track, List<Edit>>) : DefaultMp4Builder() {
        override fun createEdts(track: Track, movie: Movie): ParsableBox? {
            val list = edits[track]?.takeIf { it.isNotEmpty() } ?: return null
            val timescale = getTimescale(movie)
            val editList = EditListBox()
            // 64-bit durations: the movie timescale is the tracks' common multiple and can be large.
            editList.version = 1
            editList.entries = list.map {
                EditListBox.Entry(editList, Math.round(it.segmentDuration * timescale), it.mediaTime * track.trackMetaData.timescale / it.timeScale, it.mediaRate)
            }
            return EditBox().apply { addBox(editList) }
        }
    }

    private fun snap(candidates: List<Double>, time: Double, nearest: Boolean): Double =
        if (nearest) candidates.minByOrNull { abs(it - time) }!! else candidates.lastOrNull { it <= time + 1e-9 } ?: candidates.first()
}
