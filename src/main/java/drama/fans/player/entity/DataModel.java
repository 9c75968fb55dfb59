/*
 * A plain holder passed from TypeSource lists to DetailSelfActivity through an Intent extra.
 * equals is not overridden, so callers compare fields such as title.
 */
package drama.fans.player.entity;

import java.io.Serializable;

/**
 * A type entry: its title and image address. Serializable so it can travel in an Intent.
 */
public class DataModel implements Serializable {
    public String title;
    public String img;

    public DataModel(String title, String img) {
        this.title = title;
        this.img = img;
    }
}
