package unnamed;

public interface FavoriteFragmentListener {

    /**
     * Fired by FavoriteFragment's take-test button; BaseActivity starts the favorites test mode.
     */
    void onFavoritesTestRequested();

}
