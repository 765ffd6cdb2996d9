/*
 * Three visibility settings: always, adaptive or never.
 */
package unnamed;

public enum VisibilityMode {
    ALWAYS, ADAPTIVE, NEVER
}
