// Stand-in for Material's tab view (obfuscated i4.j_2), named by
// app/tarot/CardImageResolver.kt: the size of its content is its size less its padding.
@file:Suppress("ClassName")

package i4

import android.content.Context
import android.widget.LinearLayout

open class j_2(context: Context) : LinearLayout(context) {
    val contentWidth: Int get() = width - paddingLeft - paddingRight
    val contentHeight: Int get() = height - paddingTop - paddingBottom
}
