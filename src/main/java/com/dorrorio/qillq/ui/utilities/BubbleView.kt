/*
 * Each onDraw paints a grey outer ring, a small grey centre ring and a filled green bubble.
 * Callers move the bubble by setting bubbleX and bubbleY in view pixels; the properties are plain
 * fields, so a caller must invalidate the view to redraw it.
 */
package com.dorrorio.qillq.ui.utilities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The level's vial: a ring with the bubble drawn at (bubbleX, bubbleY), the centre until set. */
class BubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * A negative value on either axis falls back to the centre of that axis, so -1 means not yet
     * placed.
     */
    var bubbleX = -1f
    var bubbleY = -1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        paint.color = 0xFF9E9E9E.toInt()
        // The radius is inset by half of the 4px stroke so the outer ring is not clipped at the
        // view's edge.
        canvas.drawCircle(width / 2f, height / 2f, radius - 2f, paint)
        canvas.drawCircle(width / 2f, height / 2f, radius / 5f, paint)
        paint.style = Paint.Style.FILL
        paint.color = 0xFF4CAF50.toInt()
        canvas.drawCircle(if (bubbleX < 0) width / 2f else bubbleX, if (bubbleY < 0) height / 2f else bubbleY, radius / 6f, paint)
    }
}
