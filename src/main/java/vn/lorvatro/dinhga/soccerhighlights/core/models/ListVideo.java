/*
 * A clip entry: the id used to fetch or open the clip, and its title.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.models;

public class ListVideo {
    private String _id;
    private String title;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }
}
