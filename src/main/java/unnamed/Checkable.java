/*
 * Reports a checked state as a single boolean.
 */
package unnamed;

public interface Checkable {
    boolean isChecked();
}
