/*
 * Holds a clip's url, which ListVideoAdapter opens in a player.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.models;

public class Video {
    private String url;

    public String getUrl() {
        return url;
    }
}
