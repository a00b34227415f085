@file:JvmName("a_2")

package androidx.compose.ui.graphics

// Stand-in for Compose's ColorKt.toArgb: an sRGB colour holds its ARGB int in the high 32 bits.
fun f0.q_2.toArgb(): Int = n(a)

fun n(color: Long): Int = (color ushr 32).toInt()
