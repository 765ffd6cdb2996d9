package unnamed;

public interface TransactionAnimator {
    vi applyAnimation(vi transaction);
}
