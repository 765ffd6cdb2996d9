/*
 * Empty view type for the history screen; only MessageListener's members apply.
 */
package unnamed;

public interface HistoryView extends MessageListener {
}
