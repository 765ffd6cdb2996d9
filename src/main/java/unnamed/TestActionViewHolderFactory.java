package unnamed;

/**
 * Builds a new TestActionViewHolder from the ActionHost provider on each a() call.
 */
public final class TestActionViewHolderFactory implements eap {

    private final esp<ActionHost> commanderProvider;

    public TestActionViewHolderFactory(esp<ActionHost> commanderProvider) {
        this.commanderProvider = commanderProvider;
    }

    @Override
    public final Object a() {
        return new TestActionViewHolder(commanderProvider.a());
    }
}
