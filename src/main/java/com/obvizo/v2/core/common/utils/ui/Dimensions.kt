package com.obvizo.v2.core.common.utils.ui

import android.content.res.Resources

/** Turns a size in dp into pixels at the display density. */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
