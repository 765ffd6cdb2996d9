package unnamed;

/**
 * Root contract of every presenter; destroy() releases what the presenter holds when its view goes.
 */
public interface Presenter {

    void destroy();
}
