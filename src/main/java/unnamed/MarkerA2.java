package unnamed;

/**
 * Declares no members of its own; everything comes from eag.
 */
public interface MarkerA2 extends eag {
}
