/*
 * Favorites view type; it adds nothing to MessageListener.
 */
package unnamed;

public interface FavoriteView extends MessageListener {

}
