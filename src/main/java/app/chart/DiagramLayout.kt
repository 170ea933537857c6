/*
 * Reads chart measurements from a ChartInfo and assembles a ShatterViewState. build runs the
 * subclass's layoutShapes to fill lines and shapes, then runs linkShapes, and returns null if
 * either list is empty. The other methods are geometry helpers for subclasses. The lists are never
 * cleared, so each build call appends to earlier results.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import app.shatter.ShatterViewState as TemplateDetailsViewState

/**
 * 图形布局
 */
abstract class DiagramLayout(val context: Context?, val layoutInfo: ChartInfo) {

    /**
     * Subclasses and linkShapes index this by position, so append order matters.
     */
    val lines: MutableList<BracketSegment> = mutableListOf()
    val shapes: MutableList<BracketCurve> = mutableListOf()

    // 这里从 layoutInfo 中获取各项数据，并进行计算
    val edgeCount: Int = layoutInfo.c() // 线段数量
    val width: Float = layoutInfo.b()
    val bottomBound: Float = layoutInfo.a()
    val top: Float = layoutInfo.h()
    val right: Float = layoutInfo.f()
    val bottom: Float = layoutInfo.a()
    val scale: Float = layoutInfo.e()
    val unit: Float = layoutInfo.d()

    // 1unit 在 x 轴和 y 轴上对应的实际长度
    val xUnit: Float = right / scale
    /**
     * bottom and bottomBound read the same accessor, so yUnit equals scaledHeight; a zero scale or
     * unit yields Infinity or NaN, not an exception.
     */
    val yUnit: Float = (bottom - top) / unit
    val scaledWidth: Float = width / scale
    val scaledHeight: Float = (bottomBound - top) / unit
    /**
     * scale cancels, leaving width / right; scaledRatio is the same value.
     */
    val ratio: Float = scaledWidth / xUnit
    val scaledRatio: Float = (scaledWidth / xUnit)
    val density: Float = layoutInfo.g()

    // The charts read some of these under other names.
    val diagrams: MutableList<BracketSegment> get() = lines
    val primaryAxis: Float get() = width
    val bottomAxis: Float get() = bottomBound
    val horizontalRatio: Float get() = ratio

    abstract fun layoutShapes()

    // 连接形状
    fun linkShapes() {
        for (i in 0 until shapes.size) {
            val shape = shapes[i]
            shape.a()
            // 获取到与当前形状关联的线段
            val relatedLine = shape.e()
            relatedLine?.let {
                val relatedLineIndex = it.e()
                // The related segment's e() is used as an index, so it must be below lines.size or
                // this throws; the segment receives the shape's position i.
                lines[relatedLineIndex].a(i)
            }
        }
    }

    // 计算 dp 换算到 pixel
    fun dpToPx(dp: Float): Float {
        return dp * density
    }

    /**
     * 布局详情
     */
    fun build(): TemplateDetailsViewState? {
        // Order matters: linkShapes looks up segments that layoutShapes appended.
        layoutShapes()
        linkShapes()
        return if (lines.isNotEmpty() && shapes.isNotEmpty()) {
            TemplateDetailsViewState(layoutInfo, lines, shapes)
        } else {
            null
        }
    }

    // 计算两直线交点
    fun intersect(a1: Double, b1: Double, c1: Double, a2: Double, b2: Double, c2: Double): ChartPoint? {
        // Cramer's rule for two lines of the form a·x + b·y + c = 0, and parallel lines give null;
        // e.g. x + y − 2 = 0 and x − y = 0 give delta −2 and the point (1, 1).
        val delta = a1 * b2 - a2 * b1
        if (delta == 0.0) return null
        val x = (c2 * b1 - c1 * b2) / delta
        val y = (c1 * a2 - c2 * a1) / delta
        return ChartPoint(x.toFloat(), y.toFloat())
    }

    // 计算 oa 或者 ob 这样的线段的 y 位置
    fun solveYFromXEdge(edge: BracketSegment, x: Float, add: Boolean): Float {
        val o = edge.c()
        val a = edge.d()
        // With ax and ay as the absolute b() and a() differences, the two cosines reduce to ay/oa
        // and ax/oa, so realX is |x| · ax / ay; e.g. ax 30, ay 90 and x 60 give 20. An ay of 0
        // yields NaN.
        val oa = sqrt(abs(a.b() - o.b()).toDouble().pow(2) + abs(a.a() - o.a()).toDouble().pow(2)).toFloat()
        val ax = abs(a.b() - o.b())
        val ay = abs(a.a() - o.a())
        val cosBOa = (ax.toDouble().pow(2) - oa.toDouble().pow(2) - ay.toDouble().pow(2)) / (-2 * oa * ay)
        val cosoAB = (ay.toDouble().pow(2) - oa.toDouble().pow(2) - ax.toDouble().pow(2)) / (-2 * oa * ax)
        val oAB = Math.toDegrees(acos(cosBOa))
        val aOB = Math.toDegrees(acos(cosoAB))
        val rOAB = Math.toRadians(oAB)
        val aOBr = Math.toRadians(aOB)

        val realX = (abs(x) / sin(aOBr) * sin(rOAB)).toFloat()
        return if (add) o.b() + realX else o.b() - realX
    }

    // 计算 ob 或者 oa 这样的线段的 y 位置
    fun solveYFromX(edge: BracketSegment, x: Float, add: Boolean): Float {
        // Same ratio as solveYFromXEdge, but the offset starts from edge.d() instead of edge.c().
        val o = edge.d()
        val a = edge.c()
        val oa = sqrt(abs(a.b() - o.b()).toDouble().pow(2) + abs(a.a() - o.a()).toDouble().pow(2)).toFloat()
        val ax = abs(a.b() - o.b())
        val ay = abs(a.a() - o.a())
        val cosBOa = (ax.toDouble().pow(2) - oa.toDouble().pow(2) - ay.toDouble().pow(2)) / (-2 * oa * ay)
        val cosoAB = (ay.toDouble().pow(2) - oa.toDouble().pow(2) - ax.toDouble().pow(2)) / (-2 * oa * ax)
        val oAB = Math.toDegrees(acos(cosBOa))
        val aOB = Math.toDegrees(acos(cosoAB))
        val rOAB = Math.toRadians(oAB)
        val aOBr = Math.toRadians(aOB)

        val realX = (abs(x) / sin(aOBr) * sin(rOAB)).toFloat()
        return if (add) o.b() + realX else o.b() - realX
    }

    // 计算 ob 或者 oa 这样的线段的 x 位置
    fun solveXFromY(edge: BracketSegment, y: Float, add: Boolean): Float {
        val o = edge.c()
        val a = edge.d()
        val oa = sqrt(abs(a.b() - o.b()).toDouble().pow(2) + abs(a.a() - o.a()).toDouble().pow(2)).toFloat()
        val ax = abs(a.b() - o.b())
        val ay = abs(a.a() - o.a())
        val cosBOa = (ax.toDouble().pow(2) - oa.toDouble().pow(2) - ay.toDouble().pow(2)) / (-2 * oa * ay)
        val cosoAB = (ay.toDouble().pow(2) - oa.toDouble().pow(2) - ax.toDouble().pow(2)) / (-2 * oa * ax)
        val oAB = Math.toDegrees(acos(cosBOa))
        val aOB = Math.toDegrees(acos(cosoAB))
        val rOAB = Math.toRadians(oAB)
        val aOBr = Math.toRadians(aOB)

        // Inverse scaling: |o.b() − y| · ay / ax is added to or subtracted from o.a(); e.g. ax 30,
        // ay 90 and a distance of 10 give 30.
        val realX = (abs(o.b() - y) / sin(rOAB) * sin(aOBr)).toFloat()
        return if (add) o.a() + realX else o.a() - realX
    }

    // 计算两条直线的交点
    fun intersectLines(line1: BracketSegment, line2: BracketSegment): ChartPoint? {
        val l1 = line1.b()
        val l2 = line2.b()
        return intersect(l1.a(), l1.b(), l1.c(), l2.a(), l2.b(), l2.c())
    }

    // y 到底为止
    fun clampToBottom(y: Float): Float {
        // Caps only from above: 2000 with bottomBound 1800 gives 1800, and NaN passes through.
        return if (y > bottomBound) bottomBound else y
    }

    fun diagramBottomSafe(y: Float): Float = clampToBottom(y)

    fun fixToBottom(y: Float): Float = clampToBottom(y)
}
