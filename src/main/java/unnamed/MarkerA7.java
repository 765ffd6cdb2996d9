package unnamed;

/**
 * Declares no members of its own; everything comes from eag.
 */
public interface MarkerA7 extends eag {
}
