@file:JvmName("TinnitusKt")

package solbenor.app.data

/**
 * Values stored in Tinnitus.tinnitus; a higher value means better.
 */
const val TINNITUS_BAD = 1
const val TINNITUS_OKAY = 2
const val TINNITUS_GOOD = 3
