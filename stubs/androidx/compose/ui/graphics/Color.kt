package androidx.compose.ui.graphics

// Stand-in for Compose's ColorKt.toArgb: an sRGB colour holds its ARGB int in the high 32 bits.
fun Color.toArgb(): Int = toArgb(value)

fun toArgb(color: Long): Int = (color ushr 32).toInt()
