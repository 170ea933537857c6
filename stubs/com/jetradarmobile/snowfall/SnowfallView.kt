// Stand-in for com.jetradarmobile.snowfall.SnowfallView of the android-snowfall library, which no
// registry serves: a view on which white flakes fall from top to bottom and start again at the top.
package com.jetradarmobile.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * attrs reach only View in this stub: the library's snowflake attributes (count, size, speed,
 * alpha, image) are not read, so setting them in a layout changes nothing.
 */
class SnowfallView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    private class Flake(var x: Float, var y: Float, val radius: Float, val speed: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val flakes = mutableListOf<Flake>()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        flakes.clear()
        if (w > 0 && h > 0) {
            repeat(FLAKES) {
                flakes += Flake(Random.nextFloat() * w, Random.nextFloat() * h, 2f + Random.nextFloat() * 6f, 2f + Random.nextFloat() * 6f)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (flake in flakes) {
            canvas.drawCircle(flake.x, flake.y, flake.radius, paint)
            flake.y += flake.speed
            if (flake.y - flake.radius > height) {
                flake.y = -flake.radius
                flake.x = Random.nextFloat() * width
            }
        }
        if (isShown) postInvalidateOnAnimation()
    }

    private companion object {
        const val FLAKES = 150
    }
}
