/*
 * Abstract FrameLayout base that also implements CulletHost: subclasses must supply grid width and
 * height and the chart info, while the horizontal and vertical bleed both default to zero unless
 * overridden.
 */
package midero.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import geometry.ChartInfo
import callback.CulletHost

/** 玻璃容器抽象：网格宽高、出血、圖表信息與 CulletHost 契约。 */
abstract class BaseGlassLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), CulletHost {
    abstract fun getGridWidth(): Int
    abstract fun getGridHeight(): Int
    open val bleedX: Int get() = 0
    open val bleedY: Int get() = 0
    abstract override fun getMideroInfo(): ChartInfo
}
