@file:JvmName("FavoriteKt")

package solbenor.app.data

/**
 * Stored in Favorite.type, so these values must stay fixed.
 */
const val MEDITATION_TYPE = 0

const val AUDIO_TYPE = 1

const val TIP_TYPE= 2

const val SOUND_TYPE = 3
