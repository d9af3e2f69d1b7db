/*
 * A RecyclerView with no added behaviour; the JvmOverloads constructor lets XML layouts inflate
 * it.
 */
package org.app.common.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MyCustomRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
