/*
 * View that can report messages and look up strings by resource id.
 */
package unnamed;

public interface LocalizedView extends MessageListener {

    String getString(int id);
}
