/*
 * Plays a looping video from a raw resource on the given `TextureView`. The `start` method records
 * which resource to play and attaches the surface listener. The listener creates the `MediaPlayer`
 * once the surface exists and fades the view in over 500 ms. The `stop` method fades the view out
 * over 50 ms, then releases the player, hides the view and runs the callback. The `player` and
 * `currentMediaResource` fields are shared between these paths.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.util.AnimatorListener
import ai.homebase.essential.util.Logger
import android.animation.Animator
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View

class MediaService(
  private val context: Context,
  private val mMenuFrameVideo: TextureView
) {
  private var player: MediaPlayer? = null

  /**
   * This is the resource played if the surface becomes ready before `start` sets another.
   */
  private var currentMediaResource: Int = R.raw.schlage

  fun start(resId: Int) {
    try {
      currentMediaResource = resId
      mMenuFrameVideo.apply {
        surfaceTextureListener = listener
        // The view starts fully transparent so nothing shows until the player is running and the
        // fade-in begins.
        alpha = 0F
        visibility = View.VISIBLE
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun stop(onComplete: (() -> Unit)? = null) {
    try {
      // When the view is not visible, nothing is done, and `onComplete` is never invoked.
      if (mMenuFrameVideo.visibility == View.VISIBLE) {
        mMenuFrameVideo.animate().alpha(0F).setDuration(50).setListener(object : AnimatorListener() {
          override fun onAnimationEnd(animation: Animator) {
            player?.takeIf { it != null }?.run {
              stop()
              release()
            }
            player = null
            mMenuFrameVideo.visibility = View.GONE
            onComplete?.invoke()
          }
        })
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private val listener = object : TextureView.SurfaceTextureListener {
    private fun start(surface: SurfaceTexture) {
      try {
        // Already playing
        player?.takeIf { it != null }?.run { return }
        player = MediaPlayer()
        val path = "android.resource://" + context.packageName + "/" + currentMediaResource
        player?.run {
          setDataSource(context, Uri.parse(path))
          setSurface(Surface(surface))
          // Preparing synchronously means the call only returns once the video is ready to start.
          prepare()
          isLooping = true
          start()
        }
        mMenuFrameVideo.animate().alpha(1F).setDuration(500).setListener(null);
      } catch (e: Exception) {
        Logger.error("startVideo error");
        e.printStackTrace();
        // The partly set-up player is released and cleared, so a later surface callback can try
        // again.
        player?.release()
        player = null
      }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
      Logger.error("Surface Available")
      start(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
      Logger.error("Surface Size Changed")
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
      Logger.error("Surface destroyed")
      player?.release()
      player = null
      // Returning true lets the `TextureView` release the surface texture itself once playback
      // stops here.
      return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
      // This callback fires on every frame. The visibility check stops playback from restarting
      // after `stop` has hidden the view.
      if (mMenuFrameVideo.visibility == View.VISIBLE) {
        start(surface)
      }
    }

  }

}
