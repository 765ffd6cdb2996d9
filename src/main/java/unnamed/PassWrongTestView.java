/*
 * Empty view type for the wrong-answers screen; only MessageListener's members apply.
 */
package unnamed;

public interface PassWrongTestView extends MessageListener {
}
