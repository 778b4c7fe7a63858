@file:JvmName("GlanceInterop")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.lang.reflect.InvocationTargetException

// Kotlin gives members that take or return value classes (Dp, Color, TextUnit, alignments) mangled
// JVM names such as width-3ABfNKs, which Java cannot write. These give the Java composables plain
// names for the same library members.

@JvmName("width") fun width(modifier: GlanceModifier, width: Dp): GlanceModifier = modifier.width(width)

@JvmName("background")
fun background(modifier: GlanceModifier, color: Color): GlanceModifier = modifier.background(color)

@JvmName("cornerRadius")
fun cornerRadius(modifier: GlanceModifier, radius: Dp): GlanceModifier = modifier.cornerRadius(radius)

@JvmName("centerVertically") fun centerVertically(): Alignment.Vertical = Alignment.CenterVertically

@JvmName("bold") fun bold(): FontWeight = FontWeight.Bold

/** Boxes the weight, as the nullable TextStyle parameter takes it. */
@JvmName("fontWeight") fun fontWeight(weight: FontWeight): FontWeight? = weight

/** Boxes the size, as the nullable TextStyle parameter takes it. */
@JvmName("textUnit") fun textUnit(size: TextUnit): TextUnit? = size

/** The Kotlin constructor with its defaults: Java cannot reach the synthetic one that takes them. */
@JvmName("TextStyle")
fun textStyle(color: ColorProvider, fontSize: TextUnit?, fontWeight: FontWeight?): TextStyle =
  TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)

@JvmName("black") fun black(): Color = Color.Black

@JvmName("withAlpha") fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("ColorProvider") fun colorProvider(color: Color): ColorProvider = ColorProvider(color)

// Row and Column are composables: only the Compose compiler could call them from Kotlin, so they
// are called by their JVM names, with the Composer and change flags the Java callers pass.
private val row =
  Class.forName("androidx.glance.layout.RowKt").getMethod(
    "Row-lMAjyxE", GlanceModifier::class.java, Int::class.java, Int::class.java,
    Function3::class.java, Composer::class.java, Int::class.java, Int::class.java
  )

private val column =
  Class.forName("androidx.glance.layout.ColumnKt").getMethod(
    "Column-K4GKKTE", GlanceModifier::class.java, Int::class.java, Int::class.java,
    Function3::class.java, Composer::class.java, Int::class.java, Int::class.java
  )

fun Row(
  modifier: GlanceModifier?, horizontalAlignment: Int, verticalAlignment: Int,
  content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
) {
  try {
    row.invoke(null, modifier, horizontalAlignment, verticalAlignment, content, composer, changed, defaults)
  } catch (e: InvocationTargetException) {
    throw e.targetException
  }
}

fun Column(
  modifier: GlanceModifier?, verticalAlignment: Int, horizontalAlignment: Int,
  content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
) {
  try {
    column.invoke(null, modifier, verticalAlignment, horizontalAlignment, content, composer, changed, defaults)
  } catch (e: InvocationTargetException) {
    throw e.targetException
  }
}
