package unnamed;

public final class FragmentManagerFactory implements eap {
  private final esp<aw> provider;

  private FragmentManagerFactory(final esp<aw> provider) {
    this.provider = provider;
  }

  /**
   * A new value is obtained from the provider on every call.
   */
  @Override
  public final Object a() {
    return (uw) eat.a(provider.a().e(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to construct this factory.
   */
  public static FragmentManagerFactory create(final esp<aw> provider) {
    return new FragmentManagerFactory(provider);
  }
}
