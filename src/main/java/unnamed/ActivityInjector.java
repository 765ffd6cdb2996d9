package unnamed;

/**
 * Declares no members of its own beyond eag.
 */
public interface ActivityInjector extends eag { }
