/*
 * Callback contract for starting video at a given position and for stopping it.
 */
package ai.homebase.essential.ui.map;

public interface SplitScreenVideoMap {
    void startVideo(int position);
    void stopVideo();
}
