/*
 * Streams one audio item at a time through a MediaPlayer and keeps a foreground notification in
 * step with playback. Clients bind to get ServiceBinder, call newPlay to load an item and
 * togglePlayPause to pause or resume, while the notification's buttons send ACTION_TOGGLE and
 * ACTION_STOP intents back through onStartCommand. The first newPlay builds the notification and
 * promotes the service to the foreground; later calls only rewrite that builder and post it again.
 * On API 26 and up the notification uses MediaStyle with a media session; below that it uses two
 * RemoteViews layouts.
 */
package solbenor.app.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import com.google.android.material.floatingactionbutton.FloatingActionButton

import solbenor.app.R
import solbenor.app.toast
import solbenor.app.activities.MainActivity
import solbenor.app.data.CategoryItem
import solbenor.app.interfaces.MediaPlayCallback
import solbenor.app.utils.Utils

/**
 * Intent actions that the notification's PendingIntents deliver back to this service through
 * onStartCommand.
 */
const val ACTION_TOGGLE = "solbenor.app.action.TOGGLE_PLAY_PAUSE"
const val ACTION_STOP = "solbenor.app.action.STOP"
const val NOTIFICATION_CHANNEL_ID = "audio_player_channel"
/**
 * The same id is used by startForeground, notify and cancel, so all of them address one
 * notification.
 */
private const val AUDIO_PLAYER_NOTIFICATION_ID = 1

class AudioService : Service() {

    private val mBinder: ServiceBinder = ServiceBinder()
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Handed to every binding client; service is filled in onCreate, and playBtn is never assigned
     * in this class, only read to reset its icon on ACTION_STOP.
     */
    class ServiceBinder : Binder() {
        var service: AudioService? = null
        var playBtn: FloatingActionButton? = null
    }

    /**
     * Null until the first newPlay; newPlay uses that to choose between building the notification
     * and updating it.
     */
    private var mBuilder: NotificationCompat.Builder? = null
    private var mNotificationManager: NotificationManager? = null

    /**
     * Only set below API 26, where the notification uses custom layouts instead of MediaStyle.
     */
    private var bigViews: RemoteViews? = null
    private var smallViews: RemoteViews? = null

    private var mCategoryItem: CategoryItem? = null
    private var mMediaSession: MediaSessionCompat? = null

    /**
     * Told about onPlay after preparation or resume and onPause after a pause.
     */
    var mediaPlayCallback: MediaPlayCallback? = null

    override fun onCreate() {
        super.onCreate()
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Set here so any client that binds afterwards reaches this instance through the binder.
        mBinder.service = this
    }

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    /**
     * Any exception from the actions is printed and swallowed, and START_NOT_STICKY means the
     * system does not recreate the service with these intents after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // While offline, every action but ACTION_STOP is skipped, and only a toast is shown.
            if (Utils.isNetworkAvailable() || intent?.action == ACTION_STOP) {
                when (intent?.action) {
                    ACTION_TOGGLE -> {
                        togglePlayPause()
                    }
                    ACTION_STOP -> {
                        // MainActivity's static flags and the play icon are reset before the
                        // player is released, the foreground state and notification are removed,
                        // and the service stops itself.
                        MainActivity.serviceConnected = false
                        MainActivity.isPlaying = false
                        mBinder.playBtn?.setImageResource(R.drawable.ic_play)
                        onStop()
                        stopForeground(true)
                        mNotificationManager?.cancel(AUDIO_PLAYER_NOTIFICATION_ID)
                        stopSelf()
                    }
                }
            } else {
                toast(
                    getString(R.string.internet_not_connected)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return START_NOT_STICKY
    }

    /**
     * Returns true only when this call started playback; it returns false both after pausing and
     * when no player exists yet, for example before the first newPlay.
     */
    fun togglePlayPause(): Boolean {
        var isPlaying = false
        mediaPlayer?.let {
            if (it.isPlaying) {
                mediaPlayer?.pause()
                mediaPlayCallback?.onPause()
                // False for updateAudio keeps the title as is and only swaps the action to Play.
                updateNotifPlay(false, false)
            } else {
                mediaPlayer?.start()
                mediaPlayCallback?.onPlay()
                updateNotifPlay(true, false)
                isPlaying = true
            }
        }
        return isPlaying
    }

    /**
     * The old player is stopped and released before a fresh one is created, so at most one player
     * is held at a time.
     */
    fun newPlay(categoryItem: CategoryItem?) {
        mCategoryItem = categoryItem
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null

        val player = MediaPlayer()
        mediaPlayer = player

        if (player.isPlaying) {
            player.stop()
        }
        mediaPlayer?.setDataSource(categoryItem?.content)

        // Playback and onPlay happen only when preparation completes, which can be after newPlay
        // has returned.
        mediaPlayer?.setOnPreparedListener {
            mediaPlayer?.start()
            mediaPlayCallback?.onPlay()
        }
        mediaPlayer?.prepareAsync()

        // On later items the notification shows Pause and the new title straight away, before the
        // new stream has started.
        if (mBuilder == null) {
            createNotification()
        } else {
            updateNotifPlay(true, true)
        }
    }

    private fun createNotification() {
        val ctx = this
        val toggleIntent = Intent(ctx, AudioService::class.java).apply {
            action = ACTION_TOGGLE
        }
        // This PendingIntent and the content intent wrap the same toggle intent with request code
        // 0, so they resolve to one PendingIntent; the close intent differs by action and stays
        // separate. API 23 and up get FLAG_IMMUTABLE, older versions FLAG_CANCEL_CURRENT.
        val startActIntent = PendingIntent.getService(
            ctx,
            0,
            toggleIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_CANCEL_CURRENT
        )

        val closeIntent = PendingIntent.getService(
            ctx,
            0,
            Intent(ctx, AudioService::class.java).apply {
                action = ACTION_STOP
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_CANCEL_CURRENT
        )
        // Tapping the notification body sends the toggle intent, so it pauses or resumes rather
        // than opening an activity.
        mBuilder = NotificationCompat.Builder(ctx, NOTIFICATION_CHANNEL_ID)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setTicker(mCategoryItem?.title)
            .setContentTitle(mCategoryItem?.title)
            .setContentText(getString(R.string.app_name))
            .setContentIntent(
                PendingIntent.getService(
                    ctx,
                    0,
                    toggleIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE
                    else PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSmallIcon(R.drawable.ic_music_note)
            .setChannelId(NOTIFICATION_CHANNEL_ID)
            .setOnlyAlertOnce(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var audioLocalChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )

            mNotificationManager?.createNotificationChannel(audioLocalChannel)

            // This local shadows the field; the assignment below keeps it so onDestroy can release
            // the session.
            val mMediaSession = MediaSessionCompat(ctx, getString(R.string.app_name))
            this.mMediaSession = mMediaSession
            mMediaSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )
            // The toggle action must stay at index 0 and Close at index 1: the compact view shows
            // both, and updateNotifPlay replaces index 0.
            mBuilder?.setStyle(
                MediaStyle()
                    .setMediaSession(mMediaSession.sessionToken)
                    .setShowCancelButton(true)
                    .setShowActionsInCompactView(0, 1)
                    .setCancelButtonIntent(
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                            ctx,
                            PlaybackStateCompat.ACTION_STOP
                        )
                    )
            )?.addAction(R.drawable.ic_pause, "Pause", startActIntent)
                ?.addAction(R.drawable.ic_close, "Close", closeIntent)
        } else {
            // Below API 26 the large layout carries play and close buttons, while the small layout
            // only wires its collapse view to close.
            bigViews = RemoteViews(
                packageName,
                R.layout.lyt_notification_large
            )
            smallViews = RemoteViews(
                packageName,
                R.layout.lyt_notification_small
            )

            bigViews?.setOnClickPendingIntent(R.id.img_notification_play, startActIntent)
            bigViews?.setOnClickPendingIntent(R.id.img_notification_close, closeIntent)

            smallViews?.setOnClickPendingIntent(R.id.status_bar_collapse, closeIntent)

            bigViews?.setImageViewResource(
                R.id.img_notification_play,
                android.R.drawable.ic_media_pause
            )

            bigViews?.setTextViewText(R.id.txt_notification_name, mCategoryItem?.title)
            smallViews?.setTextViewText(
                R.id.status_bar_track_name,
                mCategoryItem?.title
            )
            bigViews?.setImageViewResource(R.id.img_notification, R.mipmap.ic_launcher)
            smallViews?.setImageViewResource(R.id.status_bar_album_art, R.mipmap.ic_launcher)

            mBuilder?.setCustomContentView(smallViews)?.setCustomBigContentView(bigViews)
        }

        // From API 29 the foreground type is declared as media playback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            startForeground(
                AUDIO_PLAYER_NOTIFICATION_ID,
                mBuilder!!.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        else
            startForeground(AUDIO_PLAYER_NOTIFICATION_ID, mBuilder!!.build())
    }

    /**
     * isPlay selects the Pause or Play icon and label; updateAudio also refreshes the title from
     * mCategoryItem; the result is posted again under the same id.
     */
    private fun updateNotifPlay(isPlay: Boolean, updateAudio: Boolean) {
        val ctx = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val startActIntent = PendingIntent.getService(
                ctx,
                0,
                Intent(ctx, AudioService::class.java).apply {
                    action = ACTION_TOGGLE
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_CANCEL_CURRENT
            )
            // Index 0 is the toggle action added in createNotification; removing it and inserting
            // the new one keeps Close at index 1.
            mBuilder?.mActions?.removeAt(0)
            mBuilder?.mActions?.add(
                0, NotificationCompat.Action(
                    if (isPlay) R.drawable.ic_pause else R.drawable.ic_play,
                    if (isPlay) "Pause" else "Play",
                    startActIntent
                )
            )

            if (updateAudio) {
                mBuilder?.setTicker(mCategoryItem?.title)
                mBuilder?.setContentTitle(mCategoryItem?.title)
            }
        } else {
            // Only the large layout has a play image, so the small layout changes only when the
            // title does.
            bigViews?.setImageViewResource(
                R.id.img_notification_play,
                if (isPlay) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
            )

            if (updateAudio) {
                bigViews?.setTextViewText(R.id.txt_notification_name, mCategoryItem?.title)
                smallViews?.setTextViewText(R.id.status_bar_track_name, mCategoryItem?.title)
            }
        }

        // Failures while posting are printed and ignored, so playback state and notification can
        // drift apart.
        try {
            mNotificationManager?.notify(AUDIO_PLAYER_NOTIFICATION_ID, mBuilder?.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a player that is currently playing is stopped and released. A paused or still-preparing
     * player is kept until the service is destroyed.
     */
    private fun onStop() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onStop leaves a paused player in place, so it is released here; after onStop nulls a playing
     * player this call does nothing.
     */
    override fun onDestroy() {
        onStop()
        mediaPlayer?.release()
        mMediaSession?.release()
        super.onDestroy()
    }
}
