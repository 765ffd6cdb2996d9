package unnamed;

/**
 * Declares no members of its own; everything comes from eag.
 */
public interface MarkerA1 extends eag {
}
