/*
 * Marker view contract for statistics; it only inherits MessageListener.
 */
package unnamed;

public interface StatisticsView extends MessageListener {


}
