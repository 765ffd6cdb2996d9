package unnamed;

public interface FavoriteFragmentListener {

    /**
     * Fired by FavoriteFragment's open button; BaseActivity starts the favorites test mode.
     */
    void onFavoritesOpened();

}
