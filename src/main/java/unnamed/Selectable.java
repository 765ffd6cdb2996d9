/*
 * Reports a selected state as a single boolean.
 */
package unnamed;

public interface Selectable {
    boolean isSelected();
}
