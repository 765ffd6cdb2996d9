package unnamed;

/**
 * Declares no members of its own; everything comes from eai.
 */
public interface MarkerB7 extends eai {
}
