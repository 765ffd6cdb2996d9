/*
 * Host view type: an ActionListener parameterised with the ToolbarConfig header.
 */
package unnamed;

public interface HostView extends ActionListener<ToolbarConfig> {
}
