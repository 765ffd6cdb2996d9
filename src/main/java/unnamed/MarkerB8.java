package unnamed;

/**
 * Declares no members of its own; everything comes from eai.
 */
public interface MarkerB8 extends eai {
}
